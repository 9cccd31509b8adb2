/*
 * Masks an expiry date field: every typed character becomes the mask, a slash goes in before the
 * third one, and the offset mapping moves cursor positions across that slash. equals and hashCode
 * use only the mask, so Compose treats two instances with the same mask as the same
 * transformation.
 */
package com.quasarix.util.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Masks an expiration date typed as MMYY and shows it as MM/YY: 1226 → ••/••.
 */
class ExpriationDatePasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val length = text.text.length
        val masked = buildString {
            for (index in 0 until length) {
                if (index == 2) append('/')
                append(mask)
            }
        }
        val offsetMapping = object : OffsetMapping {
            // Offsets after the first two shift by one for the slash: with 1226, original offset 4
            // becomes 5 in ••/••.
            override fun originalToTransformed(offset: Int): Int = if (offset > 2) offset + 1 else offset
            override fun transformedToOriginal(offset: Int): Int = if (offset > 2) (offset - 1).coerceAtMost(length) else offset
        }
        return TransformedText(AnnotatedString(masked), offsetMapping)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ExpriationDatePasswordVisualTransformation && mask == other.mask)

    override fun hashCode(): Int = mask.hashCode()
}
