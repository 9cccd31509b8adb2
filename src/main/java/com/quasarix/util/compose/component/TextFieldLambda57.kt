/*
 * Captures the arguments of one TextField call, including the optional topContent and
 * bottomContent slots and the error and supporting texts. It exposes them as a (Composer, Int) ->
 * Unit function. Each invocation repeats the same call against the composer it is given, together
 * with the three stored changed-flag words.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * Nullable fields such as label, errorText, prefix and the slot lambdas are forwarded as null when
 * absent; this class never substitutes defaults.
 */
class TextFieldLambda57(
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val onValueChange: Function1<String, Unit>,
    val value: String,
    val label: String?,
    val placeholder: String,
    val supportingText: String,
    val errorText: String?,
    val isError: Boolean,
    val prefix: String?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val topContent: Function2<Composer, Int, Unit>?,
    val bottomContent: Function2<Composer, Int, Unit>?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // The first flag word gets bit 0 set before updateChangedFlags, so changed 6 becomes 7.
        // changed1 passes only through updateChangedFlags, and changed2 is forwarded unchanged.
        TextField(
            this@TextFieldLambda57.modifier,
            this@TextFieldLambda57.focusRequester,
            this@TextFieldLambda57.leadingIcon,
            this@TextFieldLambda57.onValueChange,
            this@TextFieldLambda57.value,
            this@TextFieldLambda57.label,
            this@TextFieldLambda57.placeholder,
            this@TextFieldLambda57.supportingText,
            this@TextFieldLambda57.errorText,
            this@TextFieldLambda57.isError,
            this@TextFieldLambda57.prefix,
            this@TextFieldLambda57.trailingIcon,
            this@TextFieldLambda57.topContent,
            this@TextFieldLambda57.bottomContent,
            composer,
            updateChangedFlags(
                this@TextFieldLambda57.changed or 1
            ),
            updateChangedFlags(this@TextFieldLambda57.changed1),
            this@TextFieldLambda57.changed2
        )
    }
}
