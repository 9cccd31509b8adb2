/*
 * Captures every argument of one InternalCommonTextField2MiniMode call so that the call can be
 * repeated later as a (Composer, Int) -> Unit function. The constructor stores the values and the
 * caller's four changed-flag words. invoke hands them all back in the same order, with the given
 * composer, and adjusts only the flag words.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * The changed words hold the change bits of the captured call, and they map in order to the flag
 * arguments that follow the composer. Every content field is passed through without being read or
 * altered here.
 */
class TextFieldLambda2(
    val modifier: Modifier,
    val onValueChange: Function1<String, Unit>,
    val enabled: Boolean,
    val value: String,
    val label: String,
    val placeholder: String,
    val textColor: Long,
    val fontSize: Float,
    val prefix: String,
    val suffix: String,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val helper: String,
    val maxLength: Int,
    val focusRequester: FocusRequester,
    val keyboardOptions: KeyboardOptions,
    val onClick: Function0<Unit>,
    val onFocusChange: Function1<Boolean, Unit>,
    val onDone: Function0<Unit>,
    val onClear: Function0<Unit>,
    val onInput: Function1<String, Unit>,
    val isError: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the first flag word before it passes through updateChangedFlags, so a
        // captured changed of 4 enters as 5. changed1 and changed2 go through updateChangedFlags
        // unmodified. changed3 is passed exactly as captured.
        InternalCommonTextField2MiniMode(
            this@TextFieldLambda2.modifier,
            this@TextFieldLambda2.onValueChange,
            this@TextFieldLambda2.enabled,
            this@TextFieldLambda2.value,
            this@TextFieldLambda2.label,
            this@TextFieldLambda2.placeholder,
            this@TextFieldLambda2.textColor,
            this@TextFieldLambda2.fontSize,
            this@TextFieldLambda2.prefix,
            this@TextFieldLambda2.suffix,
            this@TextFieldLambda2.singleLine,
            this@TextFieldLambda2.readOnly,
            this@TextFieldLambda2.helper,
            this@TextFieldLambda2.maxLength,
            this@TextFieldLambda2.focusRequester,
            this@TextFieldLambda2.keyboardOptions,
            this@TextFieldLambda2.onClick,
            this@TextFieldLambda2.onFocusChange,
            this@TextFieldLambda2.onDone,
            this@TextFieldLambda2.onClear,
            this@TextFieldLambda2.onInput,
            this@TextFieldLambda2.isError,
            composer,
            updateChangedFlags(
                this@TextFieldLambda2.changed or 1
            ),
            updateChangedFlags(this@TextFieldLambda2.changed1),
            updateChangedFlags(this@TextFieldLambda2.changed2),
            this@TextFieldLambda2.changed3
        )
    }
}
