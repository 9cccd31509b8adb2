/*
 * Renders the mobile-number edit form: phone number, carrier, birth and registration number, and
 * name fields in a scrolling column. The form sits inside a scaffold with a back header and a
 * confirm button at the bottom. The caller owns `memberData`: each phone edit is sent up through
 * `setData` as a copy, and the field shows only what the caller passes back in. Local remembered
 * flags track whether the confirm button is visible (following the keyboard) and whether the
 * carrier bottom sheet is open. The caller can open that sheet through `showCarrier` and drop
 * focus through `clearFocus`.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.profile.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheet
import com.quasarix.util.compose.component.CarrierTextField
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.IdTextField
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.QuasarixTextField
import com.quasarix.util.compose.component.QuasarixTextFieldInputType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.noRippleClickable

import kotlinx.coroutines.delay

import unnamed.STLcnt

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileEditMobileScreen(
    memberData: MemberData,
    authType: AuthRequestType,
    popupData: PopupData,
    isVisible: Boolean,
    showCarrier: Boolean,
    carrierLists: ArrayList<ReqCodeInfo>,
    onCarrierCallback: (ReqCodeInfo) -> Unit,
    setData: (MemberData, Boolean) -> Unit,
    onBack: () -> Unit,
    enableButton: Boolean,
    isComplete: Boolean,
    onBtnClick: () -> Unit,
    clearFocus: Boolean,
) {
    // Read during composition, so each keyboard show or hide recomposes this screen and restarts
    // the effect keyed on it.
    val keyboardState = WindowInsets.isImeVisible

    var autoFocus by remember {
        mutableStateOf(false)
    }

    // Starts false, so with more than one step the confirm button stays hidden until the keyboard
    // effect below has run once.
    var isUseBottomBtn by remember {
        mutableStateOf(false)
    }

    var showBottomSheet by remember {
        mutableStateOf(false)
    }
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // The effect restarts on every change of keyboard visibility. When the keyboard hides, the
    // button appears only after 50 ms. If the keyboard shows again within that time, the pending
    // coroutine is cancelled and the button stays hidden, so a quick close-and-reopen does not
    // flash it.
    LaunchedEffect(key1 = keyboardState) {
        if (keyboardState) {
            isUseBottomBtn = false
        } else {
            delay(50)
            isUseBottomBtn = true
        }

    }

    // Only a change of `showCarrier` to true opens the sheet, and nothing here sets it back. If
    // the caller leaves it true after the sheet is closed, the sheet will not reopen until the
    // flag goes false and then true again.
    LaunchedEffect(key1 = showCarrier) {
        if (showCarrier) {
            showBottomSheet = true
        }
    }

    // Focus is cleared only when `clearFocus` changes to true; keeping it true does nothing more.
    LaunchedEffect(key1 = clearFocus) {
        if (clearFocus) {
            focusManager.clearFocus()
        }
    }
    // The bottom button is always shown when `memberData.step` has exactly one entry, whatever the
    // keyboard state. Otherwise it follows `isUseBottomBtn`.
    QuasarixScaffold(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp),
        useHeader = true,
        popupData = popupData,
        showProgress = isVisible,
        screenInfo = QuasarixScreenInfo.MORE_MAIN_PROFILEPHONEINPUT,
        onHeaderEvent = remember(onBack) {
            { headerType ->
                if (headerType == HeaderEventType.BACK) {
                    // Header events other than BACK are ignored. Keying `remember` on `onBack`
                    // keeps the same lambda until the caller passes a new one.
                    onBack.invoke()
                }
            }
        },
        useBottomContent = memberData.step.size == 1 || isUseBottomBtn,
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
                enabled = enableButton,
                onClick = remember(onBtnClick) {
                    {
                        // `enableButton` from the caller decides whether this click can happen at
                        // all.
                        onBtnClick.invoke()
                    }
                }
            )
        },
        mainContent = {


            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .noRippleClickable(
                    interactionSource = interactionSource,
                    onClick = {
                        focusManager.clearFocus()
                    }
                )) {
                // The completed title replaces the input title once the caller reports
                // `isComplete`.
                val title = if (isComplete) {
                    stringResource(id = R.string.input_complete_title)
                } else {
                    stringResource(id = R.string.mobile_input_title)
                }
                ContentTitle(title = title)
                // Each phone edit sends a copy of `memberData` with only `phoneNo` replaced. The
                // flag is inverted, so `setData` gets true when the field reports no error. For
                // example, a phone with `isError` false arrives as `setData(copy, true)`.
                QuasarixTextField(
                    placeHolderText = stringResource(id = R.string.edit_mobile_input_hint_phone),
                    text = memberData.phoneNo,
                    inputType = QuasarixTextFieldInputType.PHONE,
                    onEvent = { _, isError, phone ->
                        setData.invoke(memberData.copy(phoneNo = phone), !isError)
                    })

                Spacer(modifier = Modifier.height(10.dp))
                CarrierTextField(
                    placeHolderText = stringResource(id = R.string.edit_mobile_input_hint_carrier),
                    carrier = memberData.carrier,
                    onClick = remember(isComplete) {
                        {
                            // After completion, taps on the carrier field do nothing. The lambda
                            // is keyed on `isComplete` so it is rebuilt whenever that value flips.
                            if (!isComplete) {
                                showBottomSheet = true
                            }
                        }
                    })
                Spacer(modifier = Modifier.height(30.dp))
                //생년월일+성별
                IdTextField(
                    modifier = Modifier.fillMaxWidth(),
                    birth = memberData.birth,
                    regNo = memberData.regNo,
                    autoFocus = autoFocus,
                    labelText = STLcnt.STLcoj(ByteArray(0), 1298267824, 187301407, 889135741, false),
                    placeHolderText = stringResource(id = R.string.edit_mobile_input_hint_birth),
                    showNfilter = { _ ->
                    },
                    onEvent = { _, _ ->
                    })
                Spacer(modifier = Modifier.height(10.dp))
                //이름
                QuasarixTextField(
                    placeHolderText = stringResource(id = R.string.edit_mobile_input_hint_name),
                    text = memberData.name,
                    onEvent = { _, _, _ ->

                    })
            }

            if (showBottomSheet) {
                // This call sits in the composition body rather than an effect, so it runs on
                // every recomposition while the sheet is shown, keeping any text field from
                // holding focus under it.
                focusManager.clearFocus()
                BottomSheet(
                    content = {

                    },
                    closeSheet = remember {
                        {
                            // Closing resets only the local flag; the caller's `showCarrier` is
                            // left as it was.
                            showBottomSheet = false
                        }
                    }
                )
            }

        }
    )
}


/**
 * The preview passes a default `MemberData`, no-op callbacks and a popup, so only the initial
 * layout is drawn.
 */
@Preview(showSystemUi = true)
@Composable
private fun ProfileEditMobileScreenPreview() {
    val memberData = MemberData()
    val authType = AuthRequestType.PHONE
    val popupData = PopupData(
        titleText = STLcnt.STLcor(-1835243738, -580442308, 872327428, 1760869569, ByteArray(0), false),
        positiveText = STLcnt.STLcor(-1835243738, -580442308, 872327428, 1760869569, ByteArray(0), false)
    )
    ProfileEditMobileScreen(
        memberData = memberData,
        setData = { data, isPhoneVerify -> },
        onBack = {},
        enableButton = true,
        isComplete = false,
        onBtnClick = {},
        authType = authType,
        popupData = popupData,
        isVisible = false,
        showCarrier = false,
        carrierLists = arrayListOf(),
        onCarrierCallback = { _ -> },
        clearFocus = false
    )

}
