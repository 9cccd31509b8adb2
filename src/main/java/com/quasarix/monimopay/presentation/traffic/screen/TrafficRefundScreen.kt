/*
 * Renders a refund form for a traffic balance: a summary card with balance and refund amount, a
 * bank selector, account number and owner inputs, notice bullets, a confirmation checkbox and a
 * submit button. The screen keeps remembered state holders that mirror the view model's flows, and
 * each flow is collected in its own LaunchedEffect keyed on Unit, so collection starts once when
 * the composable enters composition and stops when it leaves. The inputs do not write local state;
 * they call view model setters, and the shown text changes only when the matching flow emits back.
 * The free-refund flag decides which rows and bullets appear, and the submit button sends a
 * command to the view model only while the checkbox is ticked.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficRefundCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficRefundEventType
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.component.DropDownView
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.Logger
import unnamed.STLcnt

/**
 * Uses every default, so the view model is null: every safe call skips its collection or action,
 * and the form shows only its initial values with no bank list or popup.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTrafficRefundScreen() {
    TrafficRefundScreen()
}

/**
 * isShowPopup is passed to the scaffold as showProgress, while popupData drives the separate
 * popup. Only the first element of each bankList triple is read, as the label in the bank sheet.
 * With a null view model the screen still composes, but header, input and button actions do
 * nothing.
 */
@Composable
fun TrafficRefundScreen(
    modifier: Modifier = Modifier,
    isShowPopup: Boolean = false,
    popupData: PopupData? = null,
    bankList: List<Triple<String, String, Int>> = listOf(),
    trafficRefundViewModel: TrafficRefundViewModel? = null,
    ) {
    // Paired with indication = null on the outer column, so a tap on empty space clears focus
    // without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // Holds the keyboard state from the previous run of the effect below, so the effect can tell a
    // change from Opened to Closed apart from a screen that started closed.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val currentKeyboardState = keyboardAsState()
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }

    // Local only and never sent to the view model; it is the sole gate for the submit button, and
    // it is lost when the composable leaves composition.
    val isConfirm = remember { mutableStateOf(false)}
    var isShowSelectBank by remember { mutableStateOf(false) }
    val trafficInfoVo = remember { mutableStateOf(TrafficInfoVo()) }
    val isFreeRefund = remember { mutableStateOf(true)}
    // Starts with the value returned by the STLcnt.STLcoo call and is replaced whenever bankName
    // or a matched customerState emits. The account number and owner name holders below start the
    // same way.
    val bankName = remember { mutableStateOf(STLcnt.STLcoo(914240687, byteArrayOf(), -278991939, 364376847, -902194216, false)) }
    // -1 stands for no bank icon; the customerState collector treats -1 as no match and ignores
    // it.
    val bankRes = remember { mutableIntStateOf(-1) }
    val accountNumber = remember { mutableStateOf(STLcnt.STLcoo(914240687, byteArrayOf(), -278991939, 364376847, -902194216, false)) }
    val accountOwnerName = remember { mutableStateOf(STLcnt.STLcoo(914240687, byteArrayOf(), -278991939, 364376847, -902194216, false)) }

    // Restarts on each keyboard change. The check must read isKeyboardOpen before it is updated:
    // if the flag were set first, it would already be false on a close and focus would never be
    // cleared. For example, with the previous state Opened (flag true) and the new state Closed,
    // focus is cleared and the flag becomes false.
    LaunchedEffect(currentKeyboardState.value) {
        // Clear focus when the keyboard has just been closed
        if(isKeyboardOpen && currentKeyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
        isKeyboardOpen = when (currentKeyboardState.value) {
            Keyboard.Opened -> true
            Keyboard.Closed -> false
        }
    }

    // Each emission replaces the whole object, which feeds the balance row and the refund amount
    // computed by getRefundBal.
    LaunchedEffect(Unit) {
        trafficRefundViewModel?.trafficInfoVo?.collect {
            trafficInfoVo.value = it
        }
    }

    // Bank name and icon can be written by this collector and by the separate bankName and bankRes
    // collectors, so whichever flow emits last wins.
    LaunchedEffect(Unit) {
        trafficRefundViewModel?.customerState?.collect {
            // The view model has already matched the customer's bank (selBankNm / selBankRes).
            if (it != null && it.selBankRes != -1) {
                bankName.value = it.selBankNm
                bankRes.intValue = it.selBankRes
            }
        }
    }

    // The holder defaults to true, so until this flow first emits, the balance and fee rows and
    // the extra bullets stay hidden.
    LaunchedEffect(Unit)   {
        trafficRefundViewModel?.isFreeRefund?.collect { isFreeRefund.value = it }
    }

    LaunchedEffect(Unit) {
        trafficRefundViewModel?.bankName?.collect { bankName.value = it }
    }

    LaunchedEffect(Unit) {
        trafficRefundViewModel?.bankRes?.collect { bankRes.intValue = it }
    }

    // Closes the round trip started by the account number input: a setter call reaches the view
    // model, and the field shows the new text only when this flow emits it.
    LaunchedEffect(Unit)   {
        trafficRefundViewModel?.accountNumber?.collect { accountNumber.value = it }
    }

    LaunchedEffect(Unit)   {
        trafficRefundViewModel?.accountOwnerName?.collect { accountOwnerName.value = it }
    }

    // The scaffold shows its progress indicator from isShowPopup and forwards header events to the
    // handler below.
    QuasarixScaffold(
        modifier = modifier,
        showProgress = isShowPopup,
        info = QuasarixScreenInfo.TRAFFIC_REFUND,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { type ->
            when(type) {
                // Only BACK is handled; every other header event is ignored.
                HeaderEventType.BACK -> trafficRefundViewModel?.setOnBack()
                else -> {}
            }
        },
        content = {

            if(popupData?.isShow == true) {
                // Drawn only when popupData is non-null and its isShow is true.
                Popup(popupData = popupData)
            }

            if(isShowSelectBank) {
                // Opened by the bank dropdown. Dismissal hides it and logs the message returned by
                // the STLcnt.STLcog call; each bank appears as a bullet line built from the first
                // element of its triple.
                BottomSheetPopup(
                    onDismiss = {
                        isShowSelectBank = false
                        Logger.log(message = STLcnt.STLcog(byteArrayOf(), -1304557518, -1177479429, false))
                    }
                ) {
                    bankList.forEach { it ->
                        BulletTextView(text = it.first)
                    }
                }
            }

            Column(
                modifier = defaultModifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    }
                ),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // weight(1f) gives the scroll area all height left after the bottom button row, so
                // the button stays pinned below the scrolling content.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    // Modifier order shapes the card. Padding before background works as an outer
                    // margin (20dp on each side, 40dp above and below). Padding after background
                    // pads the content inside the rounded 16dp card by 20dp vertically.
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 20.dp)
                            .padding(top = 40.dp, bottom = 40.dp)
                            .background(
                                colorResource(R.color.color_F7F8F9),
                                RoundedCornerShape(16.dp)
                            )
                            .padding(vertical = 20.dp)
                    ) {

                        // The balance and fee rows appear only for a refund that is not free.
                        if (!isFreeRefund.value) {
                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = LocalContext.current.getString(R.string.traffic_refund_text_02),
                                    color = colorResource(R.color.color_868A93),
                                    style = getQuasarixTypography().style1420Regular,
                                    modifier = modifier.weight(1f)
                                )
                                // The raw bal value goes into a string template, with no number
                                // formatting.
                                Text(
                                    text = "${trafficInfoVo.value.bal}",
                                    color = colorResource(R.color.color_5A5B63),
                                    style = getQuasarixTypography().style1420Regular,
                                    textAlign = TextAlign.Right,
                                    modifier = modifier.weight(1f)
                                )
                            }

                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = LocalContext.current.getString(R.string.traffic_refund_text_03),
                                    color = colorResource(R.color.color_868A93),
                                    style = getQuasarixTypography().style1420Regular,
                                    modifier = modifier.weight(1f)
                                )
                                // The fee text is the value returned by the STLcnt.STLcop call,
                                // not a field of trafficInfoVo.
                                Text(
                                    text = STLcnt.STLcop(-1748069918, -311050179, byteArrayOf(), 1020766324, -365427811, false),
                                    color = colorResource(R.color.color_5A5B63),
                                    style = getQuasarixTypography().style1420Regular,
                                    textAlign = TextAlign.Right,
                                    modifier = modifier.weight(1f)
                                )
                            }
                        }

                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = LocalContext.current.getString(R.string.traffic_refund_text_04),
                                color = colorResource(R.color.color_868A93),
                                style = getQuasarixTypography().style1420Regular,
                                modifier = modifier.weight(1f)
                            )
                            // The amount comes from getRefundBal with the current free-refund flag
                            // and is formatted into the traffic_refund_text_16 string, so a change
                            // to the flag recomputes the shown amount.
                            Text(
                                text = LocalContext.current.getString(R.string.traffic_refund_text_16, trafficInfoVo.value.getRefundBal(isFreeRefund.value)),
                                color = colorResource(R.color.color_5A5B63),
                                style = getQuasarixTypography().style1420Regular,
                                textAlign = TextAlign.Right,
                                modifier = modifier.weight(1f)
                            )
                        }
                    }

                    Text(
                        text = LocalContext.current.getString(R.string.traffic_refund_text_05),
                        color = colorResource(R.color.color_0B0D0F),
                        style = getQuasarixTypography().style1824Bold,
                        modifier = modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 40.dp, bottom = 19.dp)
                    )

                    // Receives the MutableState holders rather than their values, so it reads
                    // whatever the collectors last wrote; a click only opens the bank sheet.
                    DropDownView(
                        selectedText = bankName,
                        iconRes = bankRes,
                        onClick = {
                            isShowSelectBank = true
                        }
                    )

                    Spacer(modifier = modifier.height(40.dp))

                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(82.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {

                        // A numeric input of at most 30 characters whose IME action is Next. Every
                        // edit and every clear goes through setAccountNumber, and clearing passes
                        // the value returned by the STLcnt.STLcon call.
                        FormattedInput(
                            modifier = modifier.padding(horizontal = 20.dp),
                            isNumber = true,
                            value = accountNumber.value,
                            label = LocalContext.current.getString(R.string.traffic_refund_text_05_1),
                            hint = LocalContext.current.getString(R.string.traffic_refund_text_07),
                            maxLength = 30,
                            focusRequester = focusRequester1,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                            onClear = { trafficRefundViewModel?.setAccountNumber(STLcnt.STLcon(byteArrayOf(), 1985714468, -1854328790, 1251543897, -1530339130, false)) },
                            onValueChange = {
                                trafficRefundViewModel?.setAccountNumber(it)
                            }
                        )
                    }

                    Spacer(modifier = modifier.height(20.dp))

                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(82.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {

                        // A text input of at most 12 characters with no IME action set. As with
                        // the account number, edits and clears go through the view model setter,
                        // and the shown value follows the accountOwnerName flow.
                        FormattedInput(
                            modifier = modifier.padding(horizontal = 20.dp),
                            value = accountOwnerName.value,
                            label = LocalContext.current.getString(R.string.traffic_refund_text_08),
                            hint = LocalContext.current.getString(R.string.traffic_refund_text_09),
                            maxLength = 12,
                            focusRequester = focusRequester2,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                            onClear = { trafficRefundViewModel?.setAccountOwnerName(STLcnt.STLcon(byteArrayOf(), 1985714468, -1854328790, 1251543897, -1530339130, false))  },
                            onValueChange = {
                                trafficRefundViewModel?.setAccountOwnerName(it)
                            }
                        )
                    }

                    Spacer(modifier = modifier.height(10.dp))

                    // Bullets 10 and 13 appear only for a refund that is not free, while 11 and 12
                    // always appear. The spacers sit inside the same conditions, so a free refund
                    // leaves no doubled gaps.
                    if (!isFreeRefund.value) {
                        BulletTextView(text = LocalContext.current.getString(R.string.traffic_refund_text_10))

                        Spacer(modifier = modifier.height(10.dp))
                    }

                    BulletTextView(text = LocalContext.current.getString(R.string.traffic_refund_text_11))

                    Spacer(modifier = modifier.height(10.dp))

                    BulletTextView(text = LocalContext.current.getString(R.string.traffic_refund_text_12))

                    if(!isFreeRefund.value) {
                        Spacer(modifier = modifier.height(10.dp))

                        BulletTextView(text = LocalContext.current.getString(R.string.traffic_refund_text_13))
                    }

                    // The checkbox row is the last item inside the scroll area, so on short
                    // screens it may need scrolling to reach.
                    Row(
                        modifier = modifier
                            .padding(horizontal = 30.dp, vertical = 40.dp)
                            .height(50.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {

                        // Ticking updates isConfirm, which recomposes the submit button with a
                        // matching enabled state.
                        CheckBoxButton(
                            checked = isConfirm.value,
                            onCheckedChange = { isConfirm.value = it },
                        )

                        Text(
                            text = LocalContext.current.getString(R.string.traffic_refund_text_14),
                            color = colorResource(R.color.color_0B0D0F),
                            style = getQuasarixTypography().style1824Bold,
                            modifier = modifier.padding(start = 8.dp)
                        )
                    }
                }

                // Lies outside the weighted scroll column, so this 92dp row keeps a fixed place at
                // the bottom.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(92.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {

                    // Enabled only while the checkbox is ticked. The command carries only the
                    // CONFORM event type; the account number and owner name reach the view model
                    // earlier through their setters. The label is the value returned by the
                    // STLcnt.STLcoh call.
                    Basic56Button(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp, bottom = 20.dp),
                        text = STLcnt.STLcoh(-1242849118, byteArrayOf(), -1836252595, false),
                        enabled = isConfirm.value,
                        onClick = {
                            trafficRefundViewModel?.setTrafficCommand(TrafficRefundCmd(TrafficRefundEventType.CONFORM))
                        }
                    )
                }
            }
        }
    )
}
