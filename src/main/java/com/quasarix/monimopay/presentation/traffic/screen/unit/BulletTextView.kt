/*
 * Renders gray round bullet points beside text in Jetpack Compose, with design-time previews. Each
 * row places a fixed-width column holding a small dot next to the text, with a gap between them.
 * The annotated variant can be hidden entirely and makes only its text clickable. The plain
 * variant always draws and takes a caller modifier.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * Draws a bullet row for styled text, or nothing at all when showBullet is false.
 */
@Composable
fun BulletAnnotatedTextView(
    showBullet: Boolean = StringDecoder.decode(-1186706341, 1396877945, 743529927, byteArrayOf(), false).toInt() > 0,
    text: AnnotatedString,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition while being handed to
    // noRippleClickable.
    val interactionSource = remember { MutableInteractionSource() }

    // No else branch, so a false flag emits no row and takes up no space.
    if (showBullet) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4dp-wide column reserves a fixed slot so the text starts at the same offset
            // whatever the dot draws.
            Column(
                modifier = Modifier.width(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 7dp top spacer lowers the dot toward the first text line. The row aligns to
                // Top, so with wrapped text the dot stays beside the first line.
                Spacer(modifier = Modifier.height(7.dp))

                // The 1.5dp corner radius is half of the 3dp side, so the rounded rectangle draws
                // as a circle. toPx converts the radius for the current screen density.
                Canvas(modifier = Modifier.size(3.dp)) {
                    drawRoundRect(
                        color = Color(134, 138, 147),
                        size = size,
                        cornerRadius = CornerRadius(1.5.dp.toPx(), 1.5.dp.toPx())
                    )
                }
            }
            // Text starts 24 + 4 + 10 = 38dp from the row's left edge.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = text,
                modifier = Modifier.noRippleClickable(interactionSource) { onClick.invoke()},
                color = color_868A93,
                style = quasarixTypography.style1420Regular
            )
        }
    }
}
/**
 * Same layout as the annotated variant, but always shown and not clickable.
 */
@Composable
fun BulletTextView(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes before the padding, so a size or background it sets also covers
    // the 24dp padding.
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.width(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(7.dp))

            Canvas(modifier = Modifier.size(3.dp)) {
                drawRoundRect(
                    color = Color(134, 138, 147),
                    size = size,
                    cornerRadius = CornerRadius(1.5.dp.toPx(), 1.5.dp.toPx())
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = text,
            color = color_868A93,
            style = quasarixTypography.style1420Regular
        )
    }
}
@Preview(showBackground = true)
@Composable
fun PreviewBulletAnnotatedTextView() {
    // The preview renders the row only when this decoded value is greater than 1.
    val showBullet = StringDecoder.decodeNumber(6552785, -487952526, 1165347147, -912041901, byteArrayOf(), false).toInt() > 1

    // Creating AnnotatedString with multiple styles
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color_868A93)) {
            append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_1))
        }
        // Appended outside any withStyle block, so this separator gets no span style.
        append(StringDecoder.decode(-372540460, 1228479701, -756170415, byteArrayOf(), false))
        withStyle(
            style = SpanStyle(
                color = color_868A93,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            // The middle span adds bold weight and an underline on top of the shared gray colour.
            append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_2))
        }
        append(StringDecoder.decode(-372540460, 1228479701, -756170415, byteArrayOf(), false))
        withStyle(style = SpanStyle(color = color_868A93)) {
            append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_3))
        }
    }

    // Render BulletAnnotatedTextView with the provided text and onClick lambda
    BulletAnnotatedTextView(
        showBullet = showBullet,
        text = annotatedText,
        onClick = {}
    )
}
@Preview(showBackground = true)
@Composable
fun PreviewBulletTextView() {
    // Sample text for previewing the plain variant.
    val text = StringDecoder.decodeText(2046998230, byteArrayOf(), 1773916415, 1537125546, 1199721652, false)
    BulletTextView(text = text)
}
