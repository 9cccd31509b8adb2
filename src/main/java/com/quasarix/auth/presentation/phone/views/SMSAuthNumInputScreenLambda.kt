package com.quasarix.auth.presentation.phone.views

import androidx.compose.runtime.Composer
import com.quasarix.util.compose.component.PopupData
import kotlin.jvm.functions.Function2

internal class SMSAuthNumInputScreenLambda(
    private val title: String,
    private val description: String,
    private val popupData: PopupData,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val showBack: Boolean,
    private val showClose: Boolean,
    private val onTextChanged: (String) -> Unit,
    private val onAction: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onHelp: () -> Unit,
    private val resId: Int,
    private val resId2: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(p1: Composer, p2: Int) = SMSAuthNumInputScreenContent(
        title = title,
        description = description,
        popupData = popupData,
        isEnabled = isEnabled,
        isLoading = isLoading,
        showBack = showBack,
        showClose = showClose,
        onTextChanged = onTextChanged,
        onAction = onAction,
        onBack = onBack,
        onClose = onClose,
        onHelp = onHelp,
        txtActionId = resId,
        dscId = resId2,
        p1,
        p2
    )
}
