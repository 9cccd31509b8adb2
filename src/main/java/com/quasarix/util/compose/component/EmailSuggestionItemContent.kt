/*
 * Renders one row of the email suggestion list: the text typed before '@' in a regular style,
 * followed by '@' and the suggested domain in a highlight style. Which part of the input is kept
 * depends on where the first '@' sits and where the stored cursor is. If the row has nothing to
 * show, it is left out entirely. Tapping a row gives the full built string to
 * EmailSuggestionClickHandler, which writes it back into the same emailValue, cursorPosition and
 * expanded state that this class reads.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

internal class EmailSuggestionItemContent(
    private val items: List<String>,
    private val emailValue: MutableState<TextFieldValue>,
    private val cursorPosition: MutableIntState,
    private val focusManager: FocusManager,
    private val onEvent: EmailTextFieldTypeCallback,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise this lookup throws.
        val suggestion = items[index]
        // Applied to '@' and the suggested domain; its size, weight and family are taken from
        // style1824Bold.
        val highlighStyle = SpanStyle(
            color = Color_0068FF,
            fontSize = quasarixTypography.style1824Bold.fontSize,
            fontWeight = quasarixTypography.style1824Bold.fontWeight,
            fontFamily = quasarixTypography.style1824Bold.fontFamily
        )
        // Applied to the part the user typed; it uses the same size as the highlight but the
        // regular weight.
        val textStyle = SpanStyle(
            color = Color_0B0D0F,
            fontSize = quasarixTypography.style1824Regular.fontSize,
            fontWeight = quasarixTypography.style1824Regular.fontWeight,
            fontFamily = quasarixTypography.style1824Regular.fontFamily
        )
        // Typed local part followed by the suggested domain; empty when the suggestion doesn't fit the input
        val value =
            if (emailValue.value.text.contains("@")) {
                // The first '@' decides the split, and any later '@' stays part of the domain side
                // of the input.
                val atIndex = emailValue.value.text.indexOf("@")

                // An input that starts with '@' has no local part, so the row gets an empty string
                // and is hidden.
                if (atIndex == 0) {
                    buildAnnotatedString {
                        this.append("")
                    }
                } else if (atIndex == emailValue.value.text.length - 1) {
                    buildAnnotatedString {
                        withStyle(
                            ParagraphStyle(lineHeight = quasarixTypography.style1824Bold.lineHeight)
                        ) {
                            withStyle(textStyle) {
                                this.append(
                                    emailValue.value.text.replace(
                                        "@",
                                        ""
                                    )
                                )
                            }
                            withStyle(
                                highlighStyle
                            ) {
                                this.append("@$suggestion")
                            }
                        }
                    }
                } else if ((atIndex + 1) <= cursorPosition.value) {
                    val currentKey = emailValue.value.text.substring(
                        startIndex = atIndex + 1,
                        endIndex = cursorPosition.value
                    )
                    // This is a substring match, not a prefix match. For "ann@mp" with the cursor
                    // at 6, currentKey is "mp" and "example.com" still matches. When the cursor is
                    // right after '@', currentKey is empty and every suggestion matches.
                    if (suggestion.contains(
                            currentKey
                        )
                    ) {
                        buildAnnotatedString {
                            withStyle(
                                ParagraphStyle(lineHeight = quasarixTypography.style1824Bold.lineHeight)
                            ) {
                                withStyle(textStyle) {
                                    // Only the local part is kept, and anything typed after '@' is
                                    // replaced by the suggestion.
                                    this.append(
                                        emailValue.value.text.substring(
                                            startIndex = 0,
                                            endIndex = atIndex
                                        )
                                    )
                                }
                                withStyle(
                                    highlighStyle
                                ) {
                                    this.append("@$suggestion")
                                }
                            }
                        }
                    } else {
                        // The suggestion does not contain the typed domain fragment, so the row is
                        // hidden.
                        buildAnnotatedString {
                            this.append("")
                        }
                    }
                } else {
                    buildAnnotatedString {
                        withStyle(
                            ParagraphStyle(lineHeight = quasarixTypography.style1824Bold.lineHeight)
                        ) {
                            withStyle(textStyle) {
                                this.append(
                                    emailValue.value.text.substring(
                                        startIndex = 0,
                                        endIndex = atIndex
                                    )
                                )
                            }
                            withStyle(
                                highlighStyle
                            ) {
                                this.append("@$suggestion")
                            }
                        }
                    }
                }
            } else {
                buildAnnotatedString {
                    withStyle(
                        ParagraphStyle(lineHeight = quasarixTypography.style1824Bold.lineHeight)
                    ) {
                        withStyle(textStyle) {
                            this.append(emailValue.value.text)
                        }
                        withStyle(
                            highlighStyle
                        ) {
                            this.append("@${suggestion}")
                        }
                    }
                }
            }
        // Only non-empty strings produce a row, so a filtered-out suggestion takes up no height in
        // the list.
        if (value.isNotEmpty())
            // Each row is a single line with a fixed height of 40dp across the full width.
            // Clicking it commits the entire displayed address as the new field text.
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(
                        onClick = EmailSuggestionClickHandler(
                            text = value,
                            focusManager = focusManager,
                            onEvent = onEvent,
                            emailValue = emailValue,
                            cursorPosition = cursorPosition,
                            expanded = expanded
                        )
                    ),
                maxLines = 1
            )
    }

}
