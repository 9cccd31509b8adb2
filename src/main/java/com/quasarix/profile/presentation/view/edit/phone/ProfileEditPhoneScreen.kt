/*
 * Renders a phone number editing screen that splits a stored number into an area code and a local
 * part, lets the user edit both, and reports the result through a dispatcher. The formatted full
 * number is the shared source: it seeds the area code and local fields, and every edit rebuilds it
 * from them. The area code can also be picked from a bottom sheet, which suppresses field errors
 * while it is open. Confirm sends the formatted full number, and the header back event sends
 * OnBack, each only when a dispatcher is given.
 */
package com.quasarix.profile.presentation.view.edit.phone

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneAction
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneActionDispatcher
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneState
import com.quasarix.util.android.formatPhoneNumber
import com.quasarix.util.android.isValidPhoneNumber
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PhoneTextField
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SelectAreaCodeBottomSheetScreen
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.STLcnt

/**
 * Without a dispatcher, the back and confirm events have no effect; enabled is passed to the
 * scaffold as its loading flag.
 */
@Composable
fun ProfileEditPhoneScreen(
    enabled: Boolean = false,
    data: PopupData?,
    state: ProfileEditPhoneState,
    dispatcher: ProfileEditPhoneActionDispatcher? = null
) {
    // Seeded once from state.number because remember has no key, so a later change to state.number
    // does not reseed the field.
    var fullNumber = remember { mutableStateOf(state.number.formatPhoneNumber()) }
    // Stays null until the split below or a user choice sets it; while null, the field shows the
    // select-area-code text.
    var areaCode = remember { mutableStateOf<String?>(null) }
    // Starts from the value that STLcnt.STLcop returns, until the split below or user input
    // replaces it.
    var phoneNumber = remember { mutableStateOf(STLcnt.STLcop(1270338017, 1244282655, ByteArray(0), -65469097, 2049166774, false)) }
    // Confirm stays disabled until an edit produces a full number that splits into exactly three
    // parts.
    val buttonEnable = remember { mutableStateOf(false) }
    // Runs on every recomposition, so the two fields are refilled from fullNumber whenever it
    // splits into more than two parts.
    val phoneNumberSplit = fullNumber.value.split(STLcnt.STLcok(850669425, byteArrayOf(), -1689707903, -1250510562, false))
    // For example, parts A, B and C give area code A and local number BC; with two or fewer parts
    // the fields keep their values.
    if (phoneNumberSplit.isNotEmpty() && phoneNumberSplit.size > 2) {
        areaCode.value = phoneNumberSplit[0]
        phoneNumber.value = phoneNumberSplit[1] + phoneNumberSplit[2]
    }
    val focusManager: FocusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    QuasarixScaffold(
        data = data,
        isLoading = enabled,
        info   = QuasarixScreenInfo.MORE_MAIN_PROFILECHANGEINFOSELECTAREACODE,
        headerTitle = stringResource(R.string.phone_input_header_title, stringResource(state.typeTitle)),
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK && dispatcher != null) {
                dispatcher.dispatch(ProfileEditPhoneAction.OnBack)
            }
        },
        useBottomContent = true,
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                enabled = buttonEnable.value,
                onClick = {
                    dispatcher?.dispatch(ProfileEditPhoneAction.OnConfirm(fullNumber.value))
                }
            )
        },
    ) {
        // Local to the scaffold content; while true, the bottom sheet is shown and the error
        // handler returns null.
        val showAreaCodePopup = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.noRippleClickable(interactionSource) {
                focusManager.clearFocus()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (state.isShowTitle) {
                ContentTitle(title = stringResource(R.string.phone_input_title, stringResource(state.typeTitle)))
            } else {
                HeightSpacer(height = 20)
            }
            // Both messages are resolved here so the error handler below can be remembered with
            // them as keys and rebuilt only when they change.
            val emptyErrorMessage = stringResource(R.string.phone_input_empty_error_text, stringResource(state.typeTitle))
            val inValidErrorMessage = stringResource(R.string.phone_input_invalid_error_text, stringResource(state.typeTitle))

            // On each edit, both parts are stored, fullNumber is rebuilt by concatenating them
            // with a null area code treated as nothing and formatting the result, and the button
            // state is recomputed.
            PhoneTextField(
                modifier = Modifier.wrapContentHeight(),
                title = stringResource(state.typeTitle),
                areaCode = areaCode.value ?: stringResource(R.string.area_code_select_text),
                number = phoneNumber.value,
                errorHandler = remember(emptyErrorMessage, inValidErrorMessage) {
                    { aC, pN ->
                        if (showAreaCodePopup.value) null
                        else {
                            // An empty local number wins over validity; otherwise the area code
                            // and local number are checked together as one number.
                            when {
                                pN.isEmpty() -> emptyErrorMessage
                                !(aC + pN).isValidPhoneNumber -> inValidErrorMessage
                                else -> null
                            }
                        }
                    }
                },
                firstNumberClickCallback = {
                    showAreaCodePopup.value = true
                },
                onValueChanged = { aC, pN ->
                    areaCode.value = aC
                    phoneNumber.value = pN
                    fullNumber.value = ((areaCode.value ?: "") + (phoneNumber.value)).formatPhoneNumber()
                    buttonEnable.value = fullNumber.value.split(*emptyArray<String>()).size == 3
                }
            )
        }
        // Choosing a code sets only areaCode and closes the sheet; dismissing just closes it.
        if (showAreaCodePopup.value) {
            BottomSheetPopup(
                onDismiss = { showAreaCodePopup.value = false },
                content = {
                    SelectAreaCodeBottomSheetScreen(
                        checkedItem = areaCode.value ?: "",
                        onClick = { code ->
                            areaCode.value = code
                            showAreaCodePopup.value = false
                        }
                    )
                }
            )
        }
    }
}

/**
 * Shows the screen with a hidden popup, default state and no dispatcher, so its buttons do
 * nothing.
 */
@Preview
@Composable
fun ProfileEditPhoneScreenPreview() {
    val data = PopupData(
        isShow = false,
        titleText = STLcnt.STLcop(1270338017, 1244282655, ByteArray(0), -65469097, 2049166774, false),
        positiveText = STLcnt.STLcop(1270338017, 1244282655, ByteArray(0), -65469097, 2049166774, false),
        positiveInvoker = {}
    )

    ProfileEditPhoneScreen(
        data = data,
        state = ProfileEditPhoneState()
    )
}
