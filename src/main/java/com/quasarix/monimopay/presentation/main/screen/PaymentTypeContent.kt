/*
 * Shows the payment screen that matches the current paymentIndex, inside an
 * AnimatedVisibilityScope. The on-site index sets the payment type and UI tag on the main view
 * model, then shows the on-site screen. The PC index starts a one-time effect that requests
 * permission and sets the type, then shows the PC screen with the current permission flag. Any
 * other index shows nothing. Reading paymentIndex.intValue makes this block recompose whenever the
 * selected tab changes.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType

import unnamed.ErrorContext
import unnamed.STLcnt

/**
 * isPermission is only read here, so another part of the code must update it before the PC screen
 * sees a change.
 */
internal class PaymentTypeContent constructor(private val viewModel: QuasarixPayMainViewModel,
                                              private val modifier: Modifier,
                                              private val termsViewModel: QuasarixPayTermsViewModel,
                                              private val payManageViewModel: QuasarixPayManageViewModel,
                                              private val onManagement: (Boolean, Boolean) -> Unit,
                                              private val paymentIndex: MutableIntState,
                                              private val isPermission: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = with(scope) {
        when(paymentIndex.intValue) {
            PaymentType.OnSitePayment.index -> {
                // These calls are not wrapped in an effect, so they run again on every
                // recomposition of this branch.
                viewModel.changedPaymentType(PaymentType.OnSitePayment)
                viewModel.uiTag(UITagType.PAY_MAIN_PC_NUM_SHEET)
                QuasarixPayOnSitePaymentScreen(
                    modifier = modifier,
                    viewModel = viewModel,
                    termsViewModel = termsViewModel,
                    payManageViewModel = payManageViewModel,
                    onUpdateCloudCardIdInPayment = onManagement
                )
            }
            PaymentType.PcPayment.index -> {
                ErrorContext.addErrorContext(
                    null,
                    STLcnt.STLcoo(-72001286, byteArrayOf(), 988040945, 251261704, -1638974928, false)
                )
                // Runs once when the PC payment content enters composition
                LaunchedEffect(Unit) {
                    // The effect is keyed on Unit, so leaving the PC branch and coming back starts
                    // it again.
                    viewModel.requestPermission()
                    viewModel.changedPaymentType(PaymentType.PcPayment)
                }

                // isPermission.value is read during composition, so a change to it recomposes this
                // screen.
                QuasarixPayPcPaymentScreen(
                    isPermitted = isPermission.value,
                    viewModel = viewModel,
                    payManageViewModel = payManageViewModel
                )
            }
            else -> Unit
        }
    }
}
