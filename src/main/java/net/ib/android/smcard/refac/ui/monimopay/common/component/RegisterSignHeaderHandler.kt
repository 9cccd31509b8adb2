/*
 * Handles header events by logging each type behind a computed prefix, then forwarding only BACK
 * to the optional back callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import com.quasarix.util.log.MLog
import decoder.CharDecoder
import decoder.CodePointReader
import decoder.KeyProvider
import net.ib.android.smcard.refac.ui.msu.common.HeaderEventType

/**
 * 헤더 이벤트 핸들러.
 *
 * 로그를 남기고, BACK일 때만 부모가 넘긴 [onBack]을 호출한다.
 */
class RegisterSignHeaderHandler(
    private val onBack: (() -> Unit)?,
) : (HeaderEventType) -> Unit {
    override fun invoke(type: HeaderEventType) {
        // 난독화된 로그 접두어를 복원한다.
        val seed = (KeyProvider.key() xor 0x4aa).toShort()
        // Both shifts come from the same provider key, XORed with different constants and cut to
        // Short.
        val offset = (KeyProvider.key() xor 0x7a32).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Each code point is shifted back by seed plus its index plus offset.
            codePoints[length] = decoder.charOf(decoder.codeOf(codePoint) - (seed + length) - offset)
            length++
        }
        MLog.d(msg = "${String(codePoints, 0, length)}$type")
        when (type) {
            // A null onBack leaves BACK with only the log.
            HeaderEventType.BACK -> onBack?.invoke()
            else -> {}
        }
    }
}
