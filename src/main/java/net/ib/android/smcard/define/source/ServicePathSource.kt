package net.ib.android.smcard.define.source

import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathInfo

interface ServicePathSource {

    val servicePathInfo : ServicePathInfo

    /**
     * 선택 코드에 따라 구현 멤버로 분기
     */
    fun dispatchServicePath(i: Int, vararg os: Any?): Any?
}
