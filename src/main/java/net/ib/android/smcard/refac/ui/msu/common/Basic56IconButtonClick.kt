/*
 * Wraps onClickEvent as a zero-argument function object for the icon button's click. invoke goes
 * through dispatch and click goes straight to the private switch, each with its own key. The
 * branch that calls onClickEvent returns null, and the branch that calls click returns Unit.
 */
package net.ib.android.smcard.refac.ui.msu.common

import guard.DispatchKey

import kotlin.jvm.internal.Lambda

/**
 * 아이콘 버튼의 클릭 이벤트를 onClickEvent로 전달한다
 */
class Basic56IconButtonClick(private val onClickEvent: () -> Unit) : Lambda<Any?>(0), Function0<Any?> {

    // 호출 키에 따라 클릭 처리 또는 click()으로 분기
    private fun runOnClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x67230008 xor DispatchKey.get())) {
            1 -> {
                onClickEvent()
                return null
            }
            4836 -> {
                click()
                return Unit
            }
        }
        return null
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runOnClick(i, *os)
    }


    override operator fun invoke(): Any? {
        // Returns whatever the switch yields, so a caller may see null or Unit.
        return dispatch(71854)
    }

    fun click() {
        runOnClick(47871)
    }

}
