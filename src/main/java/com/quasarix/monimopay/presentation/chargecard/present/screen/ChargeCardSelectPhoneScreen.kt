/*
 * Lets the user choose a receiver phone number and pass it to actions.reqCheckMemberPhone. There
 * are three ways to pick one: typing it, tapping a recent receiver, or choosing a device contact.
 * ChargeCardSelectPhoneScreen wraps everything in a QuasarixScaffold and clears focus when the
 * keyboard closes or empty space is tapped. ChargeCardSelectPhoneScreenContent holds one
 * phone-number state that the input field, the contact button and the confirm button all read or
 * write. A picked contact only fills that state and is recorded through
 * actions.setSelectedContactInfo, so the user still confirms with the bottom button.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.chargecard.PresentReceiver
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ContactInfo
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.formatMobileNumber
import com.quasarix.util.android.toMaskedName
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.getQuasarixTypography
import java.util.Locale
import unnamed.STLcnt

/**
 * isOpen drives only the scaffold's progress indicator. Both header OPTION and BACK events go to
 * onBack, and all other header events are ignored.
 */
@Composable
fun ChargeCardSelectPhoneScreen(
    data: PopupData,
    isOpen: Boolean = false,
    presentReceiverList: List<PresentReceiver>,
    actions: ChargeCardPresentActions,
    onBack: () -> Unit
) {
    // Shared by the no-ripple clickable below, so tapping the background gives no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // 키보드 관련 state
    var isKeyboardOpen by remember { mutableStateOf(false) }
    // Gives the current keyboard state. The effect below compares it with the previous value held
    // in isKeyboardOpen.
    val currentKeyboard by keyboardAsState()

    // 키보드 상태 감지
    LaunchedEffect(currentKeyboard) {
        if (isKeyboardOpen) {
            if (currentKeyboard == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }
        isKeyboardOpen = currentKeyboard == Keyboard.Opened
    }

    QuasarixScaffold(
        modifier = Modifier,
        data = data,
        showProgress = isOpen,
        screenInfo = QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_PHONE,
        headerIcon = painterResource(id = R.drawable.header_x_close),
        onHeaderEvent = { eventType ->
            when (eventType) {
                HeaderEventType.OPTION, HeaderEventType.BACK -> {
                    onBack()
                }
                else -> {}
            }
        },
    ) {
        // Tapping any empty part of the column drops focus from the input, which in turn lets the
        // keyboard close.
        Column(
            modifier = defaultModifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // 콘텐츠 렌더
            ChargeCardSelectPhoneScreenContent(presentReceiverList, actions)
        }

    }
}

@Composable
private fun ChargeCardSelectPhoneScreenContent(
    presentReceiverList: List<PresentReceiver>,
    actions: ChargeCardPresentActions
) {
    // Starts at the STLcnt.STLcok value that onClear also restores, so clearing returns the field
    // to its first state. Because it is remembered here, the content composable owns it and the
    // child buttons reach it only through callbacks.
    val phoneNumberState = remember {
        mutableStateOf(STLcnt.STLcok(1914246104, ByteArray(0), -704805697, 299526163, false))
    }

    Column(
        modifier = defaultModifier
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleText(
                modifier = Modifier.padding(top = 40.dp, bottom = 30.dp),
                text = stringResource(R.string.charge_card_select_phone_title)
            )

            // Each edit is passed through PhoneNumberUtils.formatNumber using the default locale's
            // country. maxLength 13 matches the exact length the confirm button requires.
            FormattedInput(
                filter = {
                    PhoneNumberUtils.formatNumber(it, Locale.getDefault().country)
                },
                value = phoneNumberState.value,
                label = stringResource(R.string.text_field_phone),
                placeHolderText = stringResource(R.string.text_field_account_input_placeholder_text),
                placeHolderColor = Color_9095A1,
                maxLength = 13,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                onClear = {
                    phoneNumberState.value =
                        STLcnt.STLcok(1914246104, ByteArray(0), -704805697, 299526163, false)
                },
                onValueChange = {
                    phoneNumberState.value = it
                }
            )

            Text(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 10.dp),
                text = stringResource(R.string.charge_card_recent_list),
                color = Color_0B0D0F,
                style = getQuasarixTypography().style2024Bold,
            )

            // Each recent receiver shows a masked name and a formatted number. A tap calls
            // reqCheckMemberPhone right away with giftRltdMpnoe, a different field from the
            // displayed giftRltdMpno, and skips both the input field and the confirm button.
            presentReceiverList.forEach {
                DetailHistoryInfoItem(
                    label = it.giftRltdFnm.toMaskedName(),
                    value = it.giftRltdMpno.formatMobileNumber(),
                    onClick = {
                        actions.reqCheckMemberPhone(it.giftRltdMpnoe)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        // A contact's number is written straight into phoneNumberState rather than through the
        // input's onValueChange.
        GetPhoneNumberButton(
            actions,
            onActivityResult = {
                phoneNumberState.value = it
            }
        )

        Spacer(Modifier.weight(1f))

        // Enabled only when the stored text is exactly 13 characters. For example, a 12-character
        // value keeps it disabled, and the input's maxLength stops it going past 13.
        BottomButton(
            text = stringResource(R.string.btn_ok),
            textStyle = getQuasarixTypography().style1820Bold,
            enabled = phoneNumberState.value.length == 13
        ) {
            // Before the check is sent, every occurrence of the string from STLcnt.STLcor is
            // replaced with the STLcnt.STLcok string used as the empty field value.
            actions.reqCheckMemberPhone(
                phoneNumberState.value.replace(
                    STLcnt.STLcor(1776841325, -1522440063, 1730728191, -184347307, byteArrayOf(), false),
                    STLcnt.STLcok(1914246104, ByteArray(0), -704805697, 299526163, false)
                )
            )
        }
    }
}

@Composable
fun GetPhoneNumberButton(
    actions: ChargeCardPresentActions,
    onActivityResult: (String) -> Unit
) {
    // Captured for its ContentResolver, which reads the picked contact when the result comes back.
    val context = LocalContext.current
    // Runs when the picker launched below returns. Results other than RESULT_OK, or results with
    // no data Uri, are silently ignored.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val contactUri: Uri? = it.data?.data
            if (contactUri != null) {
                val contentResolver: ContentResolver = context.contentResolver
                // Queries the returned Uri with an empty projection and no selection or sort
                // order.
                val cursor: Cursor? = contentResolver.query(contactUri, arrayOf(), null, null, null)

                // use closes the cursor even if reading throws. Only the first row is read, and an
                // empty cursor does nothing.
                cursor?.use {
                    if (cursor.moveToFirst()) {
                        // Column names come from STLcnt calls, and getColumnIndex looks each one
                        // up in the returned row.
                        val nameIndex = cursor.getColumnIndex(
                            STLcnt.STLcoi(-1915468664, -215942382, byteArrayOf(), false)
                        )
                        val phoneNumberIndex = cursor.getColumnIndex(
                            STLcnt.STLcon(byteArrayOf(), 810440052, 410775114, -240779615, -1417843735, false)
                        )

                        val name = cursor.getString(nameIndex)
                        val phoneNumber = cursor.getString(phoneNumberIndex)

                        // The contact is recorded in actions before the number is handed back, so
                        // both the chosen name and the number reach the caller.
                        actions.setSelectedContactInfo(ContactInfo(name, phoneNumber))
                        onActivityResult(phoneNumber)
                    }
                }
            }
        }
    }
    Basic56Button(
        modifier = Modifier
            .height(40.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.charge_card_select_phone),
        textStyle = getQuasarixTypography().style1420Bold,
        buttonType = ButtonType.SECONDARY
    ) {
        // The Intent action comes from STLcnt and the data is the phone contacts' CONTENT_URI. Its
        // result is handled by the launcher callback above.
        val intent = Intent(
            STLcnt.STLcoi(-888488435, 235012901, byteArrayOf(), false),
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        launcher.launch(intent)
    }
}


@Composable
@Preview
fun PreviewChargeCardSelectPhoneScreen() {
    // The popup flag is false and bodyText uses the same STLcnt.STLcok value the phone field
    // starts with.
    val previewPopupData = PopupData(
        false,
        bodyText = STLcnt.STLcok(1914246104, ByteArray(0), -704805697, 299526163, false)
    )
    // Uses an empty receiver list so no recent items render, preview actions from
    // ChargeCardPreviewUtils, and a no-op onBack.
    ChargeCardSelectPhoneScreen(
        data = previewPopupData,
        presentReceiverList = emptyList(),
        actions = ChargeCardPreviewUtils.provideChargeCardPresentActionsData()
    ) {

    }
}
