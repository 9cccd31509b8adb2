/*
 * Restart lambda for SMSAuthNumInputScreen: it keeps the arguments of one call and, when invoked,
 * calls the screen again with them under the given composer and change flags. The screen receives
 * the stored values from title through onHelp, in constructor order.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.util.compose.component.PopupData
import kotlin.jvm.functions.Function2

internal class SMSAuthNumInputScreenRestart(
    private val title: String,
    private val description: String,
    private val popupData: PopupData,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val showBack: Boolean,
    private val showClose: Boolean,
    private val onTextChanged: (Boolean) -> Unit,
    private val onAction: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onHelp: () -> Unit,
    private val resId: Int,
    private val resId2: Int
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The block is cast to (Composer, Int) -> Unit so it can be called directly with the composer
     * and flags given to invoke.
     */
    override fun invoke(composer: Composer, changed: Int) = (@Composable { SMSAuthNumInputScreen(
        title,
        description,
        popupData,
        isEnabled,
        isLoading,
        showBack,
        showClose,
        onTextChanged,
        onAction,
        onBack,
        onClose,
        onHelp) } as (Composer, Int) -> Unit)(composer, changed)
}
