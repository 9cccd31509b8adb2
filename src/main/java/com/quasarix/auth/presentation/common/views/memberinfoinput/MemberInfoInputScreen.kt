/*
 * Renders a stepwise member-details form in which a phone number, carrier, ID number and name
 * section each appear once its QuasarixScreenInfo entry is in memberData.step, and the bottom
 * button reads "next" until the confirm step is reached. The screen owns none of the entered data:
 * every edit goes up through setData with a validity flag, and the parent sends back the updated
 * MemberData, enableButton, isShowNFilter and the trigger flags. Local remembered state only
 * controls layout: IME padding, whether the bottom button is shown, the carrier bottom sheet and
 * ID-number autofocus. A keypad view inflated from an XML layout sits over the bottom of the outer
 * Box, and the nFilter flag decides when the layout reserves space for it.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheet
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.QuasarixCheckBox
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.QuasarixTextField
import com.quasarix.util.compose.component.QuasarixTextFieldInputTypeCallback
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.STLcnt

/**
 * The trigger inputs clearFocus and showCarrier are read only inside keyed LaunchedEffects, so
 * they act on a change of value; to repeat an action the parent has to reset the flag to false and
 * set it to true again.
 */
@Composable
fun MemberInfoInputScreen(
    memberData: MemberData,
    authRequestType: AuthRequestType,
    isMemberJoin: Boolean,
    popupData: PopupData,
    isShowPopup: Boolean,
    isShowNFilter: Boolean,
    showCarrier: Boolean,
    carrierLists: ArrayList<ReqCodeInfo>,
    onCarrierCallback: (ReqCodeInfo) -> Unit,
    showNFilter: (Boolean) -> Unit,
    setData: (MemberData, Boolean) -> Unit,
    onCheckOtherAuth: (() -> Unit)? = null,
    onEditClick: (() -> Unit)? = null,
    onBack: () -> Unit,
    enableButton: Boolean,
    onBtnClick: () -> Unit,
    clearFocus: Boolean,
    isJoin: Boolean,
    isLoading: Boolean,
    from: AuthFrom
) {
    // Set only by the effect below: true while exactly one step is present, false once more steps
    // are added.
    var isUseImePadding by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Observed keyboard state; the effect below hides the bottom button while the keyboard is
    // open.
    val keyboardState by keyboardAsState()
    // Owned here and handed to IdNumberInput together with its setter, so the child reads and
    // clears the flag through this screen.
    var autoFocus by remember {
        mutableStateOf(false)
    }
    // Visibility of the bottom button once more than one step exists; with a single step the
    // scaffold ignores this flag and always shows the button.
    var isUseBottomBtn by remember { mutableStateOf(false) }
    // Set by the showCarrier effect or by the carrier section and the sheet content; cleared when
    // the sheet is dismissed.
    var showBottomSheet by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Kept separate from interactionSource so that background taps and taps on the other-auth row
    // have their own interaction streams.
    val focusClearInteractionSource = remember {
        MutableInteractionSource()
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // True when isJoin is set or from is one of the four listed AuthFrom values; for example from
    // = NONE with isJoin = false gives false. Only the phone and carrier sections receive it.
    val fromFindPw =
        isJoin || from == AuthFrom.QUASARIX_FIND_PASSWORD || from == AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX ||
                from == AuthFrom.MPAY_FIND_PASSWORD || from == AuthFrom.MPAY_REGIST
    // Keyed on the step count, so the effect runs again only when a step is added or removed;
    // going from one step to two turns IME padding off.
    LaunchedEffect(key1 = memberData.step.size) {
        isUseImePadding = memberData.step.size == 1
    }

    // Restarts whenever the keyboard state, the keypad flag or enableButton changes. Because a
    // restart cancels the previous run, a keyboard that reopens within the 50 ms delay stops the
    // pending "show button" assignment.
    LaunchedEffect(keyboardState, isShowNFilter, enableButton) {
        if (keyboardState == Keyboard.Opened || isShowNFilter) {
            isUseBottomBtn = false
        } else {
            delay(50L)
            isUseBottomBtn = true
        }
        // Override for logged-in, non-join flows: at the confirm step with every field valid, the
        // button is forced visible even when the keyboard or keypad is open.
        if (isMemberJoin.not() && memberData.isLogin) {
            if (memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO) && memberData.isValidAll()) {
                isUseBottomBtn = true
            }
        }
    }

    // Only opens the sheet. Closing happens through the sheet callbacks, so showCarrier staying
    // true does not reopen it.
    LaunchedEffect(showCarrier) {
        if (showCarrier) showBottomSheet = true
    }
    // Focus is cleared only on the transition to true.
    LaunchedEffect(key1 = clearFocus) {
        if (clearFocus) focusManager.clearFocus()
    }
    Box {
        // The screenInfo passed here is fixed to the name-input value whatever the current step
        // is. Only the BACK header event is handled; every other event is ignored.
        QuasarixScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            useImePadding = isUseImePadding,
            popupData = popupData,
            showProgress = isShowPopup,
            screenInfo = QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT,
            onHeaderEvent = {
                when (it) {
                    HeaderEventType.BACK -> {
                        onBack()
                    }

                    else -> {}
                }
            },
            useBottomContent = if (memberData.step.size == 1) true else isUseBottomBtn,
            bottomContent = {
                Basic56Button(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    text = if (!memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO)) {
                        // The label depends only on whether the confirm step is present, not on
                        // how many steps exist.
                        stringResource(id = com.quasarix.base.R.string.common_next)
                    } else {
                        stringResource(id = com.quasarix.util.compose.R.string.common_confirm)
                    },
                    enabled = enableButton
                ) {
                    // Taps are forwarded as they are; whether a tap is possible depends only on
                    // enableButton from the parent.
                    onBtnClick()
                }
            }
        ) {
            // Tapping empty space in the scrolling column removes focus from the fields. The
            // noRippleClickable modifier suggests no ripple is drawn.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .noRippleClickable(focusClearInteractionSource) {
                        focusManager.clearFocus()
                    }
            ) {
                // The first matching branch wins, so the newest section sets the title. Example:
                // with steps [name, ID number, carrier] the carrier title is shown, and once
                // confirm is added the confirm title takes over whatever else is present.
                val contentTitle = when {
                    memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO) ->
                        stringResource(id = R.string.member_info_input_title_confirm)

                    memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_MOBILENUMBERINPUT) ->
                        stringResource(id = R.string.member_info_input_title_phone)

                    memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER) ->
                        stringResource(id = R.string.member_info_input_title_carrier)

                    memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_IDNUMBERINPUT) ->
                        stringResource(id = R.string.member_info_input_title_birth)

                    else -> stringResource(id = R.string.member_info_input_title_name)
                }
                ContentTitle(title = contentTitle)
                // While loading, only the title is composed, and none of the input sections
                // appear.
                if (isLoading.not()) {
                    // Sections animate in and out only in the member-join flow; in other flows
                    // they appear and disappear instantly.
                    AnimatedVisibility(
                        visible = memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_MOBILENUMBERINPUT),
                        enter = if (isMemberJoin) fadeIn() + expandVertically(expandFrom = Alignment.Top) else EnterTransition.None,
                        exit = if (isMemberJoin) fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top) else ExitTransition.None
                    ) {
                        PhoneNumberInput(
                            isMemberJoin = isMemberJoin,
                            memberData = memberData,
                            fromFindPw = fromFindPw,
                            onEditClick = onEditClick,
                            showNFilter = showNFilter,
                            setData = setData,
                            keyboardController = keyboardController
                        )
                    }

                    // This 10 dp gap is always laid out, even when neither the phone section nor
                    // the carrier section is visible.
                    Spacer(modifier = Modifier.height(10.dp))
                    AnimatedVisibility(
                        visible = memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER),
                        enter = if (isMemberJoin) fadeIn() + expandVertically(expandFrom = Alignment.Top) else EnterTransition.None,
                        exit = if (isMemberJoin) fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top) else ExitTransition.None
                    ) {
                        CarrierSelect(
                            memberData = memberData,
                            fromFindPw = fromFindPw,
                            isMemberJoin = isMemberJoin,
                            onEditClick = onEditClick,
                            setShowBottomSheet = { showBottomSheet = it }
                        )
                    }
                    AnimatedVisibility(
                        visible = memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_IDNUMBERINPUT),
                        enter = if (isMemberJoin) fadeIn() + expandVertically(expandFrom = Alignment.Top) else EnterTransition.None,
                        exit = if (isMemberJoin) fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top) else ExitTransition.None
                    ) {
                        // The ID-number section gets isShowNFilter and showNFilter, which suggests
                        // it can open the keypad overlay that the bottom spacer below makes room
                        // for.
                        IdNumberInput(
                            memberData = memberData,
                            authRequestType = authRequestType,
                            isMemberJoin = isMemberJoin,
                            isShowNFilter = isShowNFilter,
                            showNFilter = showNFilter,
                            autoFocus = autoFocus,
                            setAutoFocus = { autoFocus = it },
                            setData = setData
                        )
                    }
                    // The name field is always present below the stepped sections. It is read-only
                    // when isJoin is set and takes focus on its own only outside the member-join
                    // flow.
                    QuasarixTextField(
                        placeHolderText = stringResource(id = R.string.member_info_input_hint_name),
                        text = memberData.name,
                        readOnly = isJoin,
                        autoFocus = !isMemberJoin,
                        onDone = {
                            // on the name-only step, submit right after the keyboard is hidden
                            if (memberData.step.size == 1 && enableButton && memberData.name.isNotEmpty()) {
                                // The button action is chained through invokeOnCompletion, so
                                // onBtnClick runs after the coroutine that hides the keyboard has
                                // ended. invokeOnCompletion also fires if that coroutine is
                                // cancelled.
                                coroutineScope.launch {
                                    keyboardController?.hide()
                                }.invokeOnCompletion {
                                    onBtnClick()
                                }
                            } else {
                                keyboardController?.hide()
                            }
                        },
                        onEvent = QuasarixTextFieldInputTypeCallback { isFocused, isValid, name ->
                            if (isFocused) {
                                // Focusing the name field closes the keypad, so the software
                                // keyboard and the keypad are not both shown.
                                showNFilter(false)
                            }
                            // Each edit produces a copy of memberData with only the name changed;
                            // validity is decided by the text field and passed up unchanged.
                            setData(memberData.copy(name = name), isValid)
                            if (isValid) {
                                coroutineScope.launch {
                                    // A valid name scrolls the form to its end, which brings any
                                    // section added below into view.
                                    scrollState.animateScrollTo(scrollState.maxValue)
                                }
                            }
                        }
                    )

                    // The other-auth row appears only when memberData allows it and the confirm
                    // step has been reached; tapping anywhere in the row calls the optional
                    // onCheckOtherAuth.
                    if (memberData.isVisibleCardAuthBtn && memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO)) {
                        HeightSpacer(size = 10)
                        Row(
                            modifier = Modifier
                                .height(34.dp)
                                .noRippleClickable(interactionSource) {
                                    onCheckOtherAuth?.invoke()
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Checked when the current request type is CARD or CARD_JUNIOR, and
                            // unchecked for every other type, such as PHONE.
                            QuasarixCheckBox(
                                authRequestType == AuthRequestType.CARD || authRequestType == AuthRequestType.CARD_JUNIOR
                            )
                            WidthSpacer(size = 10)
                            Text(
                                text = stringResource(id = R.string.member_info_input_other_auth),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = Color_0B0D0F,
                                style = QuasarixTypography.style1520Regular
                            )
                        }
                        // Adds 20 dp under the row while the keypad is up, on top of the 280 dp
                        // added below, for 300 dp in total.
                        if (isShowNFilter) {
                            HeightSpacer(size = 20)
                        }
                    }
                    // The 280 dp spacer lets the end of the form scroll above the keypad that is
                    // drawn over the bottom of the Box. At the confirm step, every composition
                    // pass made while the keypad is shown starts a scroll to the end.
                    if (isShowNFilter) {
                        HeightSpacer(size = 280)
                        if (memberData.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO)) {
                            coroutineScope.launch {
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        }
                    }
                }
            }

            // Focus is cleared during each composition pass while the sheet is shown. Picking a
            // carrier goes up through onCarrierCallback, and the sheet content can close itself
            // through setShowBottomSheet.
            if (showBottomSheet) {
                focusManager.clearFocus()
                BottomSheet(
                    content = {
                        CarrierBottomSheetContent(
                            carrierLists = carrierLists,
                            onCarrierCallback = onCarrierCallback,
                            setShowBottomSheet = { showBottomSheet = it }
                        )
                    }
                ) {
                    // Dismissing the sheet only hides it locally; showCarrier is not reset here.
                    showBottomSheet = false
                }
            }
        }

        // Declared after the scaffold, so it draws on top of it, anchored to the bottom centre
        // above the navigation bar. The factory runs once to inflate the keypad layout, and the
        // cast requires that layout's root to be a LinearLayout, otherwise it throws.
        AndroidView(modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .align(Alignment.BottomCenter), factory = { context ->
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(com.quasarix.core_libs.nfilterkeypad.R.layout.nfilter_num_key_view, null)
            view.findViewById<View>(com.quasarix.core_libs.nfilterkeypad.R.id.nf_num_view)
            view as LinearLayout
        })

    }
}

/**
 * Preview of the member-join variant with PHONE authentication, a default MemberData, from = NONE
 * and no-op callbacks; no popup, keypad or carrier sheet is shown.
 */
@Preview(showBackground = true)
@Composable
private fun MemberInfoInputScreenPreview() {
    MemberInfoInputScreen(memberData = MemberData(),
        authRequestType = AuthRequestType.PHONE,
        isMemberJoin = true,
        popupData = PopupData(
            false,
            title = STLcnt.STLcoh(-1396871251, ByteArray(0), -520883719, false),
            confirmText = STLcnt.STLcoh(-1396871251, ByteArray(0), -520883719, false)
        ),
        isShowPopup = false,
        isShowNFilter = false,
        showCarrier = false,
        carrierLists = ArrayList(),
        onCarrierCallback = {},
        showNFilter = {},
        setData = { member, isValid ->

        },
        onBack = {},
        enableButton = true,
        onBtnClick = {},
        clearFocus = false,
        isJoin = false,
        isLoading = false,
        from = AuthFrom.NONE)
}
