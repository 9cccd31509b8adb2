/*
 * Turns error data into a one-button popup and hands it to the view model to show. The body is the
 * error's message, and the confirm action adds no behaviour of its own.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData

@Suppress("SENSELESS_COMPARISON", "UnusedEquals", "UNREACHABLE_CODE", "RedundantConstructorKeyword", "USELESS_CAST", "KotlinConstantConditions", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "NAME_SHADOWING", "UnnecessaryVariable", "RedundantSetter", "ConstantConditionIf", "LoopToCallChain", "MoveLambdaOutsideParentheses", "EmptyRange", "UnusedPrivateMember")
internal fun TrafficTermsActivity.showErrorPopup(
    value: ErrorData
) {
    trafficTermsViewModel.showPopup(popupData = PopupData(
        bodyText = value.message,
        positiveText = getString(R.string.m_pay_confirm_text),
        positiveInvoker = {}
    ))
}
