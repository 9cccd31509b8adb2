/*
 * Shows a payment request panel: an animation whose asset name comes from decode, a bold title, a
 * centered detail caption and a full-width confirm button. Texts and colors come from app
 * resources. The only outward effect is the onConfirm callback, which the button fires after
 * writing a debug log line whose message also comes from decode. decode relies on XorSeed and
 * KeyTable whenever it runs.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import com.quasarix.util.log.MLog

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.XorSeed

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

// Decodes an obfuscated string against the shared key table, seeded from XorSeed
private fun decode(encoded: String, seedMask: Int): String {
    // Combines the shared seed with the per-call mask and keeps only the low 16 bits as a signed
    // value, so a combined 0x1FFFF becomes -1.
    val seed = (XorSeed.value() xor seedMask).toShort().toInt()
    // Sized by UTF-16 length, which is at least the code point count, so writes never run past the
    // end; any unused tail slots are dropped when the result is built.
    val out = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        val code = decoder.toCode(codePoint)
        val table = KeyTable.table
        // Key entries repeat cyclically, so with a 4-entry table index 5 uses entry 1. The offset
        // also mixes in seed + index, so the same input character yields different output at each
        // position.
        out[index] = decoder.fromCode(code - (table[index % table.size].toInt() xor (seed + index)))
        index++
    }
    // Builds the result only from the index slots actually filled.
    return String(out, 0, index)
}

/**
 * The default modifier supplies the white background and content-sized height; a caller passing
 * any modifier replaces both.
 */
@Composable
fun PaymentRequestUnit(
    modifier: Modifier = Modifier
        .background(color = colorResource(id = R.color.color_FFFFFF))
        .wrapContentHeight(), onConfirm: () -> Unit
) {
    // The composition loads asynchronously and may be null at first; LottieAnimation shows nothing
    // until it arrives.
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(decode("", 0xffffaa75.toInt())))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top section: 24dp side padding with children centered horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .size(200.dp, 100.dp),
            )

            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.m_pay_payment_request_msg),
                style = newQuasarixTypography.titleMediumBold,
                color = colorResource(id = R.color.color_0B0D0F)
            )

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.m_pay_payment_request_detail_msg),
                style = newQuasarixTypography.captionRegular,
                color = colorResource(id = R.color.color_868A93),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        // Bottom section holding the confirm button, with its own 20dp side and bottom padding.
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Always enabled; each click logs first, then calls onConfirm.
            Basic56Button(
                Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.m_pay_confirm_text),
                enable = true,
                buttonType = ButtonType.PRIMARY, onClick = {
                    MLog.d(msg = decode("", 0xfffff8ac.toInt()))
                    onConfirm.invoke()
                }
            )

        }

    }
}

@Preview
@Composable
fun PreviewPaymentRequest() {
    // Supplies an empty onConfirm, so a click here only writes the log line.
    PaymentRequestUnit {
    }
}
