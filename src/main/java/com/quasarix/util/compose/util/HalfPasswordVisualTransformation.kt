/*
 * Keeps the first two characters visible and replaces each later one with the mask, so the shown
 * text always has the typed text's length and the identity offset mapping fits. Texts of two
 * characters or fewer pass unchanged, and equality rests on the mask alone.
 */
package com.quasarix.util.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the first two characters and masks the rest: 123456 → 12••••, 12 → 12.
 */
class HalfPasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = if (text.text.length > 2) {
            text.text.subSequence(0, 2).toString() + mask.toString().repeat(text.text.length - 2)
        } else {
            text.text
        }
        return TransformedText(AnnotatedString(transformedText), OffsetMapping.Identity)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is HalfPasswordVisualTransformation && mask == other.mask)

    override fun hashCode(): Int = mask.hashCode()
}
