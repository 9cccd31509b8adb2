/*
 * Captures the arguments of one CommonTextField call, including the optional composable icon,
 * prefix and suffix slots. It exposes them as a (Composer, Int) -> Unit function that repeats the
 * call with whatever composer invoke receives. Three changed-flag words travel with the values.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class TextFieldLambda27(
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val onValueChange: Function1<String, Unit>,
    val value: String,
    val label: String,
    val enabled: Boolean,
    val placeholder: String?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is OR-ed into changed before updateChangedFlags, so 0 becomes 1. changed1 is only
        // passed through updateChangedFlags, and changed2 goes through untouched.
        CommonTextField(
            this@TextFieldLambda27.modifier,
            this@TextFieldLambda27.focusRequester,
            this@TextFieldLambda27.leadingIcon,
            this@TextFieldLambda27.onValueChange,
            this@TextFieldLambda27.value,
            this@TextFieldLambda27.label,
            this@TextFieldLambda27.enabled,
            this@TextFieldLambda27.placeholder,
            this@TextFieldLambda27.trailingIcon,
            this@TextFieldLambda27.prefix,
            this@TextFieldLambda27.suffix,
            composer,
            updateChangedFlags(
                this@TextFieldLambda27.changed or 1
            ),
            updateChangedFlags(this@TextFieldLambda27.changed1),
            this@TextFieldLambda27.changed2
        )
    }
}
