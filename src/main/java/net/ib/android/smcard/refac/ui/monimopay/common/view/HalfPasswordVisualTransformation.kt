/*
 * Masks Compose text-field input, showing the first two characters and replacing each later one
 * with the mask character.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * 앞 2자리만 보이고 나머지는 마스킹 처리하는 클래스
 * ex
 * 123456 → 12••••
 * 12     → 12
 */
class HalfPasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = if (text.text.length > 2) {
            // For 123456 this keeps 12 and repeats the mask 6 - 2 = 4 times.
            text.text.subSequence(0, 2).toString() + mask.toString().repeat(text.text.length - 2)
        } else {
            text.text
        }
        // Output length always equals input length, so identity offsets keep the cursor aligned.
        return TransformedText(AnnotatedString(transformedText), OffsetMapping.Identity)
    }

    /**
     * Equality and hashCode use only the mask, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is HalfPasswordVisualTransformation) {
            false
        } else {
            mask == other.mask
        }
    }

    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
