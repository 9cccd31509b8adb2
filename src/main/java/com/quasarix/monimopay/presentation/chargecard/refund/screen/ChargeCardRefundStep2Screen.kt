package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder

@Composable
fun ChargeCardRefundStep2Screen(
    popUpData: PopupData,
    isTwoDepth: Boolean = StringDecoder.decodeText3(
        2059102440,
        887929945,
        -314105542,
        byteArrayOf(),
        false
    ).toInt() > 1,
    chargeCardData: ChargeCardData?,
    uiState: ChargeCardRefundUiState,
    actions: ChargeCardRefundActions,
    navigateBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    var isKeyboardOpen by remember { mutableStateOf(false) }
    val keyboardState = keyboardAsState()

    LaunchedEffect(keyboardState.value) {
        if(isKeyboardOpen){
            if(keyboardState.value == Keyboard.Closed) {
                // Clear focus when keyboard is hiding
                focusManager.clearFocus()
            }
        }
        isKeyboardOpen = when (keyboardState.value) {
            Keyboard.Opened -> true
            Keyboard.Closed -> false
        }
    }

    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = QuasarixScreenInfo.CHARGECARD_REFUND_SELECT_WAY,
        onHeaderEvent = {headerEvent->
            when (headerEvent) {
                HeaderEventType.BACK -> {
                    navigateBack()
                }
                else -> {
                    //nothing
                }
            }
        },
        data = popUpData
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            // Tapping the content area clears focus
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    focusManager.clearFocus()
                }
            )
        ) {

            ChargeCardRefundStep2ScreenContent(
                chargeCardData = chargeCardData,
                totalUsageChargeDetail = uiState.selectedFinancialItem,
                usageChargeUnpaidLabel = uiState.totChgeAm,
                usageChargeAmountText = uiState.totUseAm,
                termLabel = uiState.totRfndAm,
                termText = uiState.name,
                accountList = uiState.refundableBankList,
                depositAccList = uiState.refundableBrokerList,
                settlementBankName = uiState.balance,
                folioList = uiState.selectedRefundItem,
                actions = actions,
            )

        }

    }

}
