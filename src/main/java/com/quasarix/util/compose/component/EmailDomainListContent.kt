/*
 * Builds the email-domain suggestion rows for a dropdown column. Each row shows the typed local
 * part followed by "@" and one candidate domain. The invoke body reads the shared text and cursor
 * state and picks a rendering case by where "@" sits. It then builds a two-style annotated string
 * per domain. Rows whose text comes out empty are skipped, so the "@" position and the typed
 * domain fragment act as a filter.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F

/**
 * The fields hold state references, not copies of values, so each composition reads the field's
 * current text, cursor and expanded flag and passes the same objects to the click handler.
 */
class EmailDomainListContent(
    val domainLists: List<String>,
    val emailValue: MutableState<TextFieldValue>,
    val cursorPosition: MutableIntState,
    val focusManager: FocusManager,
    val onValueChange: (String) -> Unit,
    val expanded: MutableState<Boolean>

) :
    @Composable ColumnScope.() -> Unit {

    /**
     * The receiving ColumnScope is not used by the body; the lazy column is capped at 300 dp so a
     * long domain list scrolls.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        LazyColumn(
            modifier = Modifier
                .heightIn(max = 300.dp)
        ) {
            // An empty field produces no rows at all, so the column stays blank until at least one
            // character is typed.
            if (emailValue.value.text.length > 0) {
                items(domainLists.size) { domainIndex ->
                    val suggestionsText = domainLists[domainIndex]
                    val parentStyle = SpanStyle(
                        fontWeight = QuasarixTypography.style1824Bold.fontWeight,
                        fontFamily = QuasarixTypography.style1824Bold.fontFamily,
                        fontSize = QuasarixTypography.style1824Bold.fontSize,
                        color = color_0068FF

                    )

                    val childrenStyle = SpanStyle(
                        fontWeight = QuasarixTypography.style1824Regular.fontWeight,
                        fontFamily = QuasarixTypography.style1824Regular.fontFamily,
                        fontSize = QuasarixTypography.style1824Regular.fontSize,
                        color = color_0B0D0F
                    )

                    // Local part in the regular style, "@" + suggested domain highlighted
                    val displayText = buildAnnotatedString {
                        // Four cases follow. "@" first yields empty text. "@" last drops it and
                        // appends the suggestion. "@" in the middle filters by the typed domain
                        // fragment. No "@" appends "@domain" to the whole text.
                        if (emailValue.value.text.contains("@")) {
                            val emailIndex = emailValue.value.text.indexOf("@")
                            // With nothing before "@" there is no local part to complete, so the
                            // empty-text check below hides the row.
                            if (emailIndex == 0) {
                                append("")
                            } else if (emailIndex == emailValue.value.text.length - 1) {
                                pushStyle(
                                    style = ParagraphStyle(
                                        lineHeight = QuasarixTypography.style1824Bold.lineHeight
                                    )
                                )
                                pushStyle(
                                    style = childrenStyle
                                )
                                var getDefaultText = emailValue.value.text
                                getDefaultText = getDefaultText.replace("@", "")
                                append(getDefaultText)
                                pop()
                                pushStyle(
                                    style = parentStyle
                                )
                                append("@${suggestionsText}")
                                pop()
                                // The paragraph style is closed last, since pops undo pushes in
                                // reverse order.
                                pop()
                            } else {
                                // Domain part typed so far (up to the cursor) must match the suggestion
                                var lastChar = ""
                                // The fragment is read only when the cursor sits after the first
                                // "@"; with the cursor at or before it, lastChar stays empty and
                                // every domain matches.
                                val cursorIndex =
                                    if (emailIndex < cursorPosition.intValue) emailIndex + 1 else -1
                                if (cursorIndex != -1) {

                                    lastChar = emailValue.value.text.substring(
                                        startIndex = cursorIndex,
                                        endIndex = cursorPosition.intValue
                                    )
                                }
                                // This is a substring test, not a prefix test. For "john@gm" with
                                // the cursor at 7, lastChar is "gm", so "gmail.com" matches and a
                                // domain without "gm" is hidden. A fragment like "ma" would also
                                // match "gmail.com".
                                val isMatch = suggestionsText.contains(lastChar)
                                if (isMatch) {
                                    pushStyle(
                                        style = ParagraphStyle(
                                            lineHeight = QuasarixTypography.style1824Bold.lineHeight
                                        )
                                    )
                                    pushStyle(
                                        style = childrenStyle
                                    )
                                    // Only text before the first "@" is kept, so the typed domain
                                    // fragment is replaced by the full suggestion.
                                    val str = emailValue.value.text.substring(0, emailIndex)
                                    append(str)
                                    pop()
                                    pushStyle(
                                        style = parentStyle
                                    )
                                    append("@${suggestionsText}")
                                    pop()
                                    pop()
                                } else {
                                    append("")
                                }
                            }
                        } else {

                            pushStyle(
                                style = ParagraphStyle(
                                    lineHeight = QuasarixTypography.style1824Bold.lineHeight
                                )
                            )
                            pushStyle(
                                style = childrenStyle
                            )
                            append("${emailValue.value.text}")
                            pop()
                            pushStyle(
                                style = parentStyle
                            )
                            append("@${suggestionsText}")
                            pop()
                            pop()
                        }
                    }
                    // Empty strings come from the "@"-first and non-matching cases, and those rows
                    // get no Text at all.
                    if (displayText.isNotEmpty()) {
                        // Each row is a fixed 40 dp single-line item; the click handler receives
                        // the composed display text together with the shared field, cursor and
                        // expanded states.
                        Text(
                            text = displayText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable(
                                    onClick = EmailSuggestionClick(
                                        focusManager,
                                        displayText,
                                        onValueChange,
                                        emailValue,
                                        cursorPosition,
                                        expanded
                                    )
                                ),
                            maxLines = 1

                        )
                    }

                }
            }

        }
    }
}
