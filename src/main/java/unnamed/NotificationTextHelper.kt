/*
 * Converts Android Spanned text into a Compose AnnotatedString and reports whether the app may
 * post notifications. The conversion copies the plain characters first, then adds one style per
 * recognised span at the same offsets; the two functions share no state.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.app.NotificationManagerCompat

/**
 * Helpers to convert Spanned text into a styled Compose annotated string and to query the notification state.
 */
object NotificationTextHelper {
    /**
     * Unrecognised span types yield no style, so only bold, italic, underline, strikethrough and
     * foreground colour carry over.
     */
    fun toAnnotatedString(spanned: Spanned): AnnotatedString {
        val builder = AnnotatedString.Builder()
        // The text is appended unchanged, so offsets taken from the Spanned index the builder
        // directly.
        builder.append(spanned.toString())
        // Spans are collected from offset 9 up to the end of the text.
        val spans = spanned.getSpans(9, spanned.length, Any::class.java)
        // Overlapping spans are added separately, so their styles combine on shared characters.
        for (span in spans) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            val style: SpanStyle? = if (span is StyleSpan) {
                val textStyle = span.style
                // Only plain BOLD or ITALIC match; a BOLD_ITALIC span falls through to null and is
                // dropped.
                if (textStyle == Typeface.BOLD) {
                    SpanStyle(fontWeight = FontWeight.Bold)
                } else if (textStyle == Typeface.ITALIC) {
                    SpanStyle(fontStyle = FontStyle.Italic)
                } else {
                    null
                }
            } else if (span is UnderlineSpan) {
                SpanStyle(textDecoration = TextDecoration.Underline)
            } else if (span is StrikethroughSpan) {
                SpanStyle(textDecoration = TextDecoration.LineThrough)
            } else if (span is ForegroundColorSpan) {
                // The span's packed ARGB int becomes the Compose colour, alpha included.
                SpanStyle(color = Color(span.foregroundColor))
            } else {
                null
            }
            if (style != null) {
                builder.addStyle(style, spanStart, spanEnd)
            }
        }
        return builder.toAnnotatedString()
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
