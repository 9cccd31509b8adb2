/*
 * Command that carries a URL and an aflCode. When movingStepYn is omitted, defaultMovingStepYn
 * builds its value one code at a time, shifting each code by its position and by two values
 * derived from Xh.yC().
 */
package net.ib.android.smcard.refac.ui.main.data

import kh.HN
import kh.Xh
import kh.qq

/**
 * Kotlin evaluates the default argument on each construction that omits it, so the decoding runs
 * every time.
 */
class MoveQuickLinkWebActivity(val url:String, val aflCode:String, val movingStepYn:String = defaultMovingStepYn()) : MainViewCommand()

// Decodes the protected default value of movingStepYn.
private fun defaultMovingStepYn(): String {
    val first = (Xh.yC() xor 0x2d29).toShort()
    val second = (Xh.yC() xor 0x1d2c).toShort()
    val codes = IntArray("".length)
    val reader = qq("")
    var index = 0
    while (reader.ku()) {
        val code = reader.Xu()
        val hn = HN.KC(code)
        codes[index] = hn.gJ(hn.YJ(code) - (first + index) + second)
        index++
    }
    return String(codes, 0, index)
}
