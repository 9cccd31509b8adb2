/*
 * Renders a step-by-step guardian information form in Jetpack Compose, where the entries in
 * parentData.step decide which fields appear (phone number, carrier, birth and ID number, name)
 * and which title and button label are shown. Each field edit is sent up through setData as a
 * copied ParentData plus a validity flag, so the caller holds the data and recomposes the screen
 * with the new value. Remembered local state follows the keyboard height to switch the scaffold's
 * IME padding on and off. It also hides the bottom button while the keyboard or the NFilter keypad
 * is up, and opens a carrier bottom sheet. An NFilter numeric keypad view is inflated through
 * AndroidView and drawn over the scaffold at the bottom.
 */
package com.quasarix.auth.presentation.parent.views.parent

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quasarix.auth.domain.model.ParentData
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.CarrierTextField
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.IdTextField
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.QuasarixTextFieldInputType
import com.quasarix.util.compose.component.QuasarixTextFieldInputTypeCallback
import com.quasarix.util.compose.component.QuasarixTextField
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.delay
import unnamed.StringDecoder

@Composable
fun ParentInfoInputScreen(
    parentData: ParentData,
    isMemberJoin: Boolean,
    popupData: PopupData,
    isFirstClick: Boolean,
    isEnableFirstClick: Boolean,
    isRead: Boolean = false,
    isLoading: Boolean,
    isShowNFilter: Boolean,
    isQuasarixLgrpCert: Boolean,
    isChangePhoneNumber: Boolean = false,
    parentMaxYear: String,
    showCarrier: Boolean,
    carrierLists: ArrayList<ReqCodeInfo>,
    onCarrierCallback: (ReqCodeInfo) -> Unit,
    showNFilter: (Boolean) -> Unit,
    setData: (ParentData, Boolean) -> Unit,
    showChangeAgreePopup: () -> Unit,
    onBackClick: () -> Unit,
    enableButton: Boolean,
    onBtnClick: () -> Unit,
    clearFocus: Boolean
) {
    val density = LocalDensity.current
    // IME inset height in pixels for the current density; any value above zero counts as the
    // keyboard being open.
    val bottom = WindowInsets.ime.getBottom(density)
    val isKeyboardVisible = bottom > 0
    // Holds the open or closed state seen on the previous run of the keyboard effect, so a
    // closed-to-open change can be detected.
    val wasKeyboardVisible = remember { mutableStateOf(isKeyboardVisible) }
    val previousImeBottom = remember { mutableStateOf(bottom) }
    // Set once a shrink of the keyboard has been handled, so the close branch runs only once until
    // the next opening resets it.
    val hasCloseStared = remember { mutableStateOf(false) }
    // Fed to QuasarixScaffold as useImePadding; the effects below are the only places that change
    // it.
    val isUseImePadding = remember { mutableStateOf(false) }
    val controller = LocalSoftwareKeyboardController.current
    val keyboardState by keyboardAsState()
    // Passed to IdTextField and recomputed on every birth edit.
    val autoFocus = remember { mutableStateOf(false) }
    // Decides whether the bottom button shows when the screen has more than one step; a
    // single-step screen always shows it.
    val isUseBottomBtn = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }
    val manager = LocalFocusManager.current
    // Interaction source for noRippleClickable on the column, so tapping the background clears
    // focus without a ripple.
    val source = remember { MutableInteractionSource() }
    val isHasFocus = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Runs once when the screen enters composition: IME padding starts on only for a single-step
    // form such as the name-only screen.
    LaunchedEffect(Unit) {
        // 키패드 상태 잡기
        isUseImePadding.value = parentData.step.size == 1
    }

    // Restarts whenever visibility or inset height changes; any unfinished run is cancelled, and
    // the captured bottom value stays fixed within a run.
    LaunchedEffect(isKeyboardVisible, bottom) {
        // 이전 상태가 닫혀 있고, 현재 상태가 열려 있다면 => 열림 처리
        if (isKeyboardVisible && !wasKeyboardVisible.value) {
            // A new opening re-arms the close handling below.
            hasCloseStared.value = false

            // Because bottom cannot change inside this run, the loop stops by its second pass at
            // the latest: it stores bottom, then finds it equal and turns padding on.
            while (isKeyboardVisible) {
                if (bottom == previousImeBottom.value) {
                    isUseImePadding.value = true
                    break
                }
                previousImeBottom.value = bottom
            }
        }

        // 열려 있다가 닫혔다면 => 닫힘 처리
        if (bottom > 0 && bottom < previousImeBottom.value && !hasCloseStared.value) {
            hasCloseStared.value = true
            isUseImePadding.value = false
        }

        // 현재 상태 저장
        wasKeyboardVisible.value = isKeyboardVisible
        // Saving the height here gives the next run the value to compare against for both the open
        // and the close checks.
        previousImeBottom.value = bottom
    }

    // Re-evaluated whenever the keyboard state, NFilter visibility or button enablement changes.
    LaunchedEffect(keyboardState, isShowNFilter, enableButton) {
        if (keyboardState == Keyboard.Opened || isShowNFilter) {
            isUseBottomBtn.value = false
        } else {
            // If a key changes within these 50 ms, the effect is cancelled before the button is
            // shown, which avoids a flash between keyboard and keypad.
            delay(50)
            isUseBottomBtn.value = true
        }

        // For a logged-in flow that is not a member join, the confirm step shows the button once
        // every field is valid, which repeats the result of the else branch above.
        if (keyboardState != Keyboard.Opened && !isShowNFilter && !isMemberJoin && parentData.isLogin) {
            if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO) && parentData.isValidAll()) {
                isUseBottomBtn.value = true
            }
        }
    }

    // Only opens the sheet; the sheet closes through dismissal or a carrier pick, not when
    // showCarrier turns false.
    LaunchedEffect(showCarrier) {
        if (showCarrier) {
            showBottomSheet.value = true
        }
    }

    // Focus is cleared only when the flag changes to true, because the effect is keyed on its
    // value.
    LaunchedEffect(clearFocus) {
        if(clearFocus) {
            manager.clearFocus()
        }
    }

    Box(
        modifier = Modifier
    ) {
        QuasarixScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            useImePadding = isUseImePadding.value,
            popupData = popupData,
            isLoading = isLoading,
            info = QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFONAMEINPUT,
            onHeaderEvent = { type ->
                if (type == HeaderEventType.BACK) {
                    // Back is the only header event handled; other header events are ignored.
                    onBackClick()
                }
            },
            useBottomContent = if (parentData.step.size == 1) true else isUseBottomBtn.value,
            bottomContent = {
                Basic56Button(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    if (!isQuasarixLgrpCert && !parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOMONUMBERINPUT)) {
                        // The generic confirm label is used when not in LGRP certification mode
                        // and the phone step is absent; otherwise the screen-specific label is
                        // used.
                        stringResource(com.quasarix.util.compose.R.string.common_confirm)
                    } else {
                        stringResource(R.string.parent_info_input_btn)
                    },
                    enabled = enableButton,
                    onClick = {
                        onBtnClick()
                    }
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .noRippleClickable(source) {
                        // Tapping empty space in the form drops focus, which in turn lets the
                        // keyboard effects bring the bottom button back.
                        manager.clearFocus()
                    },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                ContentTitle(
                    when {
                        // Checks run in order, so a step list holding several entries takes the
                        // first match: confirm, then phone, carrier, birth, with name as the
                        // fallback.
                        parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO) -> stringResource(R.string.parent_info_input_title_confirm)
                        parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOMONUMBERINPUT) -> stringResource(R.string.parent_info_input_title_phone)
                        parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER) -> stringResource(R.string.parent_info_input_title_carrier)
                        parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOIDNUMBERINPUT) -> stringResource(R.string.parent_info_input_title_birth)
                        else -> stringResource(R.string.parent_info_input_title_name)
                    },
                    if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO)) {
                        // Only the confirm step takes its subtitle from StringDecoder.decodeText;
                        // every other step uses the shared subtitle resource.
                        StringDecoder.decodeText(-2145251458, -281994694, 986675599, -1124351737, byteArrayOf(), false)
                    } else {
                        stringResource(R.string.parent_info_input_subtitle)
                    }
                )

                if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOMONUMBERINPUT)) {
                    // Phone input is editable only when isRead is true and the number is not being
                    // changed.
                    QuasarixTextField(
                        text = parentData.phoneNo,
                        enabled = isRead && !isChangePhoneNumber,
                        placeHolderText = stringResource(R.string.parent_info_input_hint_phone),
                        inputType = QuasarixTextFieldInputType.PHONE,
                        onEvent = QuasarixTextFieldInputTypeCallback { hasFocus, isValid, value ->
                            isHasFocus.value = hasFocus
                            if (hasFocus) {
                                // Focusing the phone field hides the bottom button right away,
                                // before the keyboard state effect reacts.
                                isUseBottomBtn.value = false
                            }
                            if (hasFocus) {
                                showNFilter(false)
                            }
                            // Every callback, even a focus-only change, pushes a new ParentData
                            // copy with the field's own validity result.
                            setData(parentData.copy(phoneNo = value), isValid)
                            // The change-consent popup opens only for a read-only record, outside
                            // phone-change mode, on focus, and only while both first-click flags
                            // are true.
                            if (isRead && !isChangePhoneNumber && hasFocus && isFirstClick && isEnableFirstClick) {
                                showChangeAgreePopup()
                            }
                        }
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER)) {
                    // The carrier field is locked under the same condition that enables the phone
                    // field.
                    CarrierTextField(
                        isLocked = isRead && !isChangePhoneNumber,
                        placeHolderText = stringResource(R.string.parent_info_input_hint_carrier),
                        carrier = parentData.carrier,
                        onEditClick = {
                            if (isRead && !isChangePhoneNumber && isFirstClick && isEnableFirstClick) {
                                // The edit icon opens the consent popup under the same first-click
                                // rules as the phone field, while a plain tap opens the carrier
                                // sheet.
                                showChangeAgreePopup()
                            }
                        },
                        onClick = {
                            showBottomSheet.value = true
                        }
                    )
                    // The larger 30 dp gap after the carrier separates it from the birth field
                    // below.
                    Spacer(modifier = Modifier.height(30.dp))
                }

                if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOIDNUMBERINPUT)) {
                    // Positional arguments are birth, registration number, input type, the maximum
                    // year and the auto-focus flag, in that order.
                    IdTextField(
                        Modifier.fillMaxWidth(),
                        parentData.birth,
                        parentData.regNo,
                        IdTextInputType.ONE,
                        parentMaxYear,
                        autoFocus.value,
                        isEnabled = isRead,
                        isShowNFilter = isShowNFilter,
                        placeHolderText = stringResource(R.string.parent_info_input_hint_birth),
                        showNfilter = showNFilter,
                        onEvent = { hasFocus, value ->
                            if (hasFocus) {
                                showNFilter(false)
                            }
                            // 생년월일 6자리 입력이 막 끝났을 때 자동 포커스 이동
                            autoFocus.value = value.length == 6 && parentData.birth.length == 5
                            setData(parentData.copy(birth = value), false)
                            if (isRead && !isChangePhoneNumber && hasFocus && isFirstClick && isEnableFirstClick) {
                                showChangeAgreePopup()
                            }
                        }
                    )
                    // Spacing after the ID field so the name field does not touch it.
                    Spacer(modifier = Modifier.height(10.dp))
                }

                if (parentData.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFONAMEINPUT)) {
                    // The name field asks for focus only when it is the sole step.
                    QuasarixTextField(
                        text = parentData.name,
                        enabled = isRead,
                        autoFocus = parentData.step.size == 1,
                        placeHolderText = stringResource(R.string.parent_info_input_hint_name),
                        onDone = {
                            if (parentData.step.size == 1 && enableButton && parentData.name.isNotEmpty()) {
                                // Keyboard Done submits directly on a single-step form with an
                                // enabled button and a non-empty name; otherwise it only hides the
                                // keyboard.
                                onBtnClick()
                            } else {
                                controller?.hide()
                            }
                        },
                        onEvent = QuasarixTextFieldInputTypeCallback { hasFocus, isValid, value ->
                            if (hasFocus) {
                                showNFilter(false)
                            }
                            setData(parentData.copy(name = value), isValid)
                            // Unlike the other fields, this popup check needs only focus and
                            // isFirstClick, without the isRead or isEnableFirstClick checks.
                            if (hasFocus && isFirstClick) {
                                showChangeAgreePopup()
                            }
                        }
                    )
                }
            }

            // Drawn inside the scaffold content, so the sheet overlays the form while
            // showBottomSheet is true.
            if (showBottomSheet.value) {
                BottomSheetPopup(
                    onDismissRequest = {
                        showBottomSheet.value = false
                    }
                ) {
                    // Each carrier is listed by its toString text; an empty list gives an empty
                    // sheet.
                    carrierLists.forEach { carrier ->
                        BasicText(
                            text = carrier.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onCarrierCallback(carrier)
                                    // The sheet closes only after the choice has been passed to
                                    // the caller through onCarrierCallback.
                                    showBottomSheet.value = false
                                }
                        )
                    }
                }
            }
        }

        // Drawn after the scaffold in the Box, so the inflated keypad sits above the form, aligned
        // to the bottom and kept clear of the navigation bar.
        AndroidView(
            factory = { context ->
                val layoutInflater = LayoutInflater.from(context)
                val targetView = layoutInflater.inflate(com.quasarix.core_libs.nfilterkeypad.R.layout.nfilter_num_key_view, null)
                targetView.findViewById<View>(com.quasarix.core_libs.nfilterkeypad.R.id.nf_num_view)
                targetView as LinearLayout
            },
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
        )
    }
}

@Preview
@Composable
private fun ParentInfoInputScreenPreview() {

    // Preview with a blank ParentData in member-join mode, the popup hidden, no carriers and empty
    // callbacks; isChangePhoneNumber keeps its false default, so the name-input layout is shown.
    ParentInfoInputScreen(
        parentData =ParentData(),
        isMemberJoin = true,
        popupData = PopupData(
            isShow = false,
            content = StringDecoder.decodeString(-1308935255, byteArrayOf(), -1842237194, -1827996848, -1266598147, false),
            confirmText = StringDecoder.decodeString(-1308935255, byteArrayOf(), -1842237194, -1827996848, -1266598147, false)
        ),
        isFirstClick = false,
        isEnableFirstClick = false,
        isRead = false,
        isLoading = false,
        isShowNFilter = false,
        isQuasarixLgrpCert = false,
        parentMaxYear = StringDecoder.decodeString(-1308935255, byteArrayOf(), -1842237194, -1827996848, -1266598147, false),
        showCarrier = false,
        carrierLists = ArrayList(),
        onCarrierCallback = {
        },
        showNFilter = {
        },
        setData = { _, _ ->
        },
        showChangeAgreePopup = {
        },
        onBackClick = {
        },
        enableButton = true,
        onBtnClick = {
        },
        clearFocus = false
    )
}
