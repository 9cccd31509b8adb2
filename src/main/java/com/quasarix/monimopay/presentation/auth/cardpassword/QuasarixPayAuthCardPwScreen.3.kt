package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.noRippleClickable
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

// Card password screen: collects the view model state, shows the popups, starts the effects
// that load and validate the cards and hands everything to the screen's content.
@Composable
fun QuasarixPayAuthCardPwScreen(
    cardList: List<SsCard> = listOf(),
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    showTopBar: Boolean = false,
    onBackClick: Boolean = false,
    showRetry: Boolean = false,
    onClick: (() -> Unit)? = null,
    onComplete: () -> Unit,
) {
    with(authCardPwViewModel) {

        val interactionSource = remember { MutableInteractionSource() }

        // state
        val authCardPwData by authCardPwData.collectAsState()
        val combinedCardList by combinedCardList.collectAsState()
        val cacheCardList by cacheCardList.collectAsState()
        val topPosition by nFilterViewModel.topPosition.collectAsState()
        var showCancelDialog by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current

        // popup
        if (showCancelDialog) {
            val paymentPwCancelMessage =
                stringResource(R.string.m_pay_payment_password_cancel_msg)
            val yes = stringResource(com.quasarix.base.R.string.common_yes)
            val no = stringResource(com.quasarix.base.R.string.common_no)

            Popup(
                data = PopupData(
                    isShow = true,
                    bodyText = paymentPwCancelMessage,
                    positiveText = yes,
                    negativeText = no,
                    positiveInvoker = {
                        showCancelDialog = false
                        onClick?.invoke()
                    },
                    negativeInvoker = { showCancelDialog = false }
                )
            )
        }

        authCardPwData.popupData?.let {
            Popup(popupData = it)
        }

        // ui
        val modifier = defaultModifier.noRippleClickable(interactionSource) {
            if (!authCardPwData.showSkeleton) {
                setState(AuthCardPwState.NO_FOCUS)
            }
        }

        val authCardPwState = authCardPwData.authCardPwState
        val cardItemList = authCardPwData.cardList
        val password = authCardPwData.password
        val cvc = authCardPwData.cvc
        val showCvC = authCardPwData.showCvC
        val pwError = authCardPwData.pwError
        val cvcError = authCardPwData.cvcError
        val buttonEnabled = authCardPwData.buttonEnabled
        val topSpaceMax = DeviceUtil.pixelToDp(context, topPosition.second).roundToInt() - 62
        val bottomPadding = DeviceUtil.pixelToDp(context, topPosition.first).roundToInt()
        val showSkeleton = authCardPwData.showSkeleton

        fun onCardSelected(it: AuthCardPwState) {
            if (it == AuthCardPwState.INPUT_PW) {
                setText(
                    SecureTextField.CARD_PASSWORD,
                    STLcnt.STLcop(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false)
                )
            }

            if (it == AuthCardPwState.INPUT_CVC) {
                setText(
                    SecureTextField.CARD_CVC,
                    STLcnt.STLcop(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false)
                )
            }
            setState(it)
        }

        fun onClearButtonClicked() {
        }

        fun onScrollTo(index: Int) {
            setIndex(index)
        }

        fun onCanceled() {
            coroutineScope.launch {
                requestAuthCardPw(context, onComplete)
            }
        }

        fun showCancelPopup() {
            showCancelDialog = true
        }

        QuasarixPayAuthCardPw(
            modifier,
            authCardPwState,
            cardItemList,
            password,
            cvc,
            showCvC,
            pwError,
            cvcError,
            buttonEnabled,
            topSpaceMax,
            bottomPadding,
            showSkeleton,
            showTopBar,
            showRetry,
            ::onCardSelected,
            ::onClearButtonClicked,
            ::onScrollTo,
            ::onCanceled,
            ::showCancelPopup,
            onComplete
        )

        // effect
        LaunchedEffect(Unit) {
            Logger.print(message = "cardList isEmpty ${cardList.isEmpty()}")
            if (cardList.isNotEmpty()) {
                loadCombinedCardList(cardList)
            } else {
                getCardList()
            }
        }

        LaunchedEffect(cacheCardList) {
            if (cacheCardList.isNotEmpty()) {
                loadCombinedCardList(cacheCardList)
            }
        }

        LaunchedEffect(combinedCardList) {
            if (combinedCardList.isNotEmpty()) {
                if (isAvailableAuthCard(combinedCardList)) {
                    onComplete()
                } else {
                    startCombinedCard(combinedCardList)
                }
            }
        }

        LaunchedEffect(authCardPwData.authCardPwState) {
            val state = authCardPwData.authCardPwState
            Logger.log(message = "state : $state")
            when (state) {
                AuthCardPwState.INPUT_PW -> {
                    clearError()
                    nFilterViewModel.showNFilterKeypad(
                        SecureTextField.CARD_PASSWORD,
                        {
                            setText(
                                SecureTextField.CARD_PASSWORD,
                                STLcnt.STLcoh(-1633476694, byteArrayOf(), -1019929057, false)
                            )
                        },
                        { i, s -> setText(SecureTextField.CARD_PASSWORD, i.length, s) }
                    )
                }

                AuthCardPwState.INPUT_CVC -> {
                    clearError()
                    nFilterViewModel.showNFilterKeypad(
                        SecureTextField.CARD_CVC,
                        {
                            setText(
                                SecureTextField.CARD_CVC,
                                STLcnt.STLcoh(-1633476694, byteArrayOf(), -1019929057, false)
                            )
                        },
                        { i, s -> setText(SecureTextField.CARD_CVC, i.length, s) }
                    )
                }

                AuthCardPwState.NO_FOCUS, AuthCardPwState.COMPLETE -> {
                    validation()
                    nFilterViewModel.hideNFilter()
                }
                else -> {
                }
            }
        }

        BackHandler(onBackClick) {
            if (nFilterViewModel.isShow()) {
                setState(AuthCardPwState.NO_FOCUS)
            } else {
                showCancelDialog = true
            }
        }
    }
}
