/*
 * Renders the certificate password verification screen: a certificate summary, a password field
 * and, when the UI state asks for it, a registration number field, all above a confirm button. The
 * caller passes in state and text values and receives user actions through callbacks. The screen
 * keeps only local UI flags for keyboard, keypad and auto-focus state. The confirm button's
 * enabled flag comes from certVerifyUiState, while the accessibility descriptions use the
 * separately passed certPass, birth and regNo strings. Birth digits typed into the ID field go to
 * the optional view model through setBirth.
 */
package com.quasarix.auth.presentation.cert.views.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.auth.presentation.cert.views.screen.unit.CertItemUnit
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.CertTextField
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.IdTextField
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.HeightSpacer
import unnamed.CertItemData
import unnamed.STLcnt

/**
 * Holds no state except the remembered flags below. isLoading drives the scaffold's progress
 * indicator, and popupData is handed straight to the scaffold. certVerifyViewModel defaults to
 * null, in which case this screen passes birth input to nothing.
 */
@Composable
internal fun CertVerifyScreen(
    certVerifyUiState: CertVerifyUiState,
    isLoading: Boolean = false,
    popupData: PopupData,
    certItemData: CertItemData,
    pinVisible: Boolean,
    isShowNumNFilter: Boolean,
    certPass: String,
    birth: String,
    regNo: String,
    onClickRegNo: () -> Unit,
    onConfirm: () -> Unit,
    showCertNFilter: (Boolean) -> Unit,
    showIdNFilter: (Boolean) -> Unit,
    certVerifyViewModel: CertVerifyViewModel? = null,
    onClearClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Holds the keyboard state seen on the effect's previous run, so a keyboard closing can be
    // told apart from a screen that starts with the keyboard already closed.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val currentKeyboardState = keyboardAsState()
    // Mirrors the last value the password field reported through showNfilter. It is passed back
    // into the field and also forwarded to showCertNFilter.
    var isShowCertKeypad by remember { mutableStateOf(false) }
    // True only while the birth input is exactly six characters long. It is passed to IdTextField
    // as autoFocus.
    var autoFocus by remember { mutableStateOf(false) }
    var confirmBtnEnable by remember { mutableStateOf(false) }

    // Drop the focus once the keyboard has been closed after being open
    LaunchedEffect(currentKeyboardState.value) {
        if (isKeyboardOpen) {
            if (currentKeyboardState.value == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }
        // Updated after the check, so the next run compares against this state. For example,
        // Opened then Closed clears focus once, while Closed then Closed does nothing.
        isKeyboardOpen = currentKeyboardState.value == Keyboard.Opened
    }

    // Runs only when certPass or regNo in the UI state change. When the registration field is
    // shown, both must be non-empty, so a password with an empty regNo keeps the button disabled.
    LaunchedEffect(certVerifyUiState.certPass, certVerifyUiState.regNo) {
        confirmBtnEnable = if (certVerifyUiState.isShowRegNo) {
            certVerifyUiState.certPass.isNotEmpty() && certVerifyUiState.regNo.isNotEmpty()
        } else {
            certVerifyUiState.certPass.isNotEmpty()
        }
    }

    QuasarixScaffold(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp),
        onHeaderEvent = {
            if (it == HeaderEventType.BACK) {
                // Back header events go to onClickRegNo, and all other header event types are
                // ignored.
                onClickRegNo()
            }
        },
        useSystemBarsPadding = true,
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                enabled = confirmBtnEnable,
                onClick = { onConfirm() }
            )
        },
        showProgress = isLoading,
        popupData = popupData,
        screenInfo = QuasarixScreenInfo.VERIFICATION_CERTIFICATE_PASSWORDINPUT
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeightSpacer(height = 40)
            CertItemUnit(certItemData) { }
            HeightSpacer(height = 20)
            // clearAndSetSemantics replaces the field's own semantics, so accessibility services
            // hear only a description formatted with the password length, such as 4 for a
            // four-character certPass. The polite live region announces changes without
            // interrupting.
            CertTextField(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .clearAndSetSemantics {
                        contentDescription = context.getString(
                            R.string.cert_verify_contents_description_input_password,
                            certPass.length
                        )
                        liveRegion = LiveRegionMode.Polite
                    },
                certPass,
                isShowCertKeypad,
                true,
                placeHolderText = stringResource(id = R.string.cert_list_text_08),
                showNfilter = {
                    isShowCertKeypad = it
                    showCertNFilter(it)
                },
                onClickClear = { onClearClick() }
            )
            // The registration field is composed only when the state asks for it, which matches
            // the two-field rule used for confirmBtnEnable.
            if (certVerifyUiState.isShowRegNo) {
                HeightSpacer(height = 30)
                IdTextField(
                    Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .clearAndSetSemantics {
                            liveRegion = LiveRegionMode.Polite
                            // Announces the combined length of birth and regNo rather than their
                            // digits; for example, 6 + 1 gives 7.
                            contentDescription = context.getString(
                                R.string.cert_verify_contents_description_input_regno,
                                birth.length + regNo.length
                            )
                        },
                    birth,
                    regNo,
                    autoFocus = autoFocus,
                    isEnabled = false,
                    isShowNFilter = isShowNumNFilter,
                    placeHolderText = stringResource(R.string.cert_reg_no),
                    showNfilter = {
                        showIdNFilter(it)
                    },
                    onEvent = { isComplete, input ->
                        if (isComplete) {
                            // A completed entry closes the numeric keypad through the same
                            // callback the field uses to open it.
                            showIdNFilter(false)
                        }
                        // Six digits complete the birth part
                        autoFocus = input.length == 6
                        certVerifyViewModel?.setBirth(input)
                    }
                )
            }
        }
    }
}

@Composable
@Preview
private fun CertImportScreenPreview() {
    // The preview builds a default state and an empty certificate item and leaves
    // certVerifyViewModel null, so typing into the ID field calls no setBirth.
    val viewState = CertVerifyUiState()
    val popupData = PopupData(
        message = STLcnt.STLcog(ByteArray(0), 59059482, -1431744423, false),
        onConfirm = {}
    )
    val certItem = CertItemData()
    CertVerifyScreen(
        certVerifyUiState = viewState,
        popupData = popupData,
        certItemData = certItem,
        pinVisible = false,
        isShowNumNFilter = false,
        certPass = STLcnt.STLcog(ByteArray(0), 59059482, -1431744423, false),
        birth = STLcnt.STLcog(ByteArray(0), 59059482, -1431744423, false),
        regNo = STLcnt.STLcog(ByteArray(0), 59059482, -1431744423, false),
        onClickRegNo = {},
        onConfirm = {},
        showCertNFilter = {},
        showIdNFilter = {},
        onClearClick = {}
    )
}
