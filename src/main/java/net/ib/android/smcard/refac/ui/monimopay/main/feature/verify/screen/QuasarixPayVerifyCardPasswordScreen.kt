/*
 * Builds the card-password verification step. It first rebuilds a log message from encoded code
 * points and writes it with MLog.d. It then shows a header whose back action calls onCancel, above
 * QuasarixPayAuthCardPwScreen, which gets the card list and both view models and reports success
 * through onComplete.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.Card

import stringcipher.CharMapper
import stringcipher.CipherKey
import stringcipher.CodePointReader

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.msu.common.Header
import net.ib.android.smcard.refac.ui.msu.common.HeaderType

@Composable
fun QuasarixPayVerifyCardPasswordScreen(
    cardList: List<Card> = emptyList(),
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    onComplete: () -> Unit,
    onCancel: () -> Unit
) {
    // 로그 메시지 복호화
    val firstKey = (CipherKey.value() xor 0x3e65).toShort().toInt()
    // toShort cuts each key to 16 bits and toInt then sign-extends it, so either key can be
    // negative.
    val secondKey = (CipherKey.value() xor 0x220d).toShort().toInt()
    // The array is sized by the string's UTF-16 length, which is never smaller than its code-point
    // count, so index stays in bounds.
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each code point moves in its mapper's code space by a position-dependent offset, (index
        // * secondKey) xor firstKey, and is then mapped back.
        decoded[index] = mapper.fromCode(((index * secondKey) xor firstKey) + mapper.toCode(codePoint))
        index++
    }
    // Only the first index entries hold decoded code points, so the String is built from that
    // prefix alone.
    MLog.d(msg = String(decoded, 0, index))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            headerType = HeaderType.NORMAL_NONE,
            titleResId = QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD.screenId,
            onBack = { onCancel() }
        )
        // 카드 비밀번호 인증
        QuasarixPayAuthCardPwScreen(
            cardList = cardList,
            authCardPwViewModel = authCardPwViewModel,
            nFilterViewModel = nFilterViewModel,
            onComplete = { onComplete() }
        )
    }
}
