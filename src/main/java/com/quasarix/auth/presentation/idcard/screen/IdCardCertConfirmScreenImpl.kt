/*
 * Builds the ID card confirmation screen. IdCardCertConfirmScreen hands its arguments to a private
 * content composable. That composable calls IdCardCertConfirmScreenImpl with the validation
 * callback as onConfirm and empty lambdas for retry and close. The implementation remembers a
 * keypad flag and a countdown value. It also builds two handlers that turn a keypad show or hide
 * event into that flag and an IdCardCertAction.ShowNFilter dispatch for DLN_SECOND or DLN_THIRD.
 * Two private helpers assemble the ID and license numbers for validation and set the semantics of
 * keypad buttons.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.util.compose.data.NFilterEvent

@Composable
fun IdCardCertConfirmScreen(
    modifier: Modifier = Modifier,
    state: IdCardCertState,
    actionDispatcher: IdCardCertActionDispatcher? = null,
    onValidationClick: (Boolean, String, String, String, String) -> Unit,
    onDisagreeTextChange: (String) -> Unit,
    onClickNiceTerms: () -> Unit = {},
    onBackClick: (String) -> Unit = {},
) {
    // All arguments are passed by name, so their order in this call does not matter.
    IdCardCertConfirmScreenContent(
        modifier = modifier,
        state = state,
        onValidationClick = onValidationClick,
        onClickNiceTerms = onClickNiceTerms,
        actionDispatcher = actionDispatcher,
        onDisagreeTextChange = onDisagreeTextChange,
        onBackClick = onBackClick,
    )
}

/**
 * 보안키패드 버튼의 접근성 정보를 설정한다. 숨김 상태면 접근성 트리에서 제외한다.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.nFilterButtonSemantics(isHidden: Boolean, description: String) {
    // invisibleToUser is experimental, hence the opt-in on this function.
    if (isHidden) {
        invisibleToUser()
    } else {
        // A visible button is announced with the given description and with the Button role.
        contentDescription = description
        role = Role.Button
    }
}

/**
 * 입력값을 조합해 검증을 요청한다. 면허번호는 지역 코드와 세 입력 칸을 이어 만든다.
 */
private fun onConfirmClick(
    isEnabled: Boolean,
    name: String,
    firstNumber: String,
    lastNumber: String,
    regionCode: CodeDataModel,
    licenseNumber1: String,
    licenseNumber2: String,
    licenseNumber3: String,
    focusManager: FocusManager,
    onValidationClick: (Boolean, String, String, String, String) -> Unit,
    isChecked: Boolean,
    serialNumber: String,
) {
    // When disabled, nothing happens: focus stays where it is and no callback runs.
    if (isEnabled) {
        // For example, "111111" and "2222222" give "1111112222222".
        val idNumber = firstNumber + lastNumber
        // For example, region code "11" with "22", "333333" and "44" gives "112233333344".
        val licenseNumber = "${regionCode.code}$licenseNumber1$licenseNumber2$licenseNumber3"
        // Focus is cleared before the callback, so no text field still holds focus while
        // validation runs.
        focusManager.clearFocus()
        // The callback's order is checkbox flag, name, ID number, serial number, license number,
        // which differs from this function's parameter order.
        onValidationClick(isChecked, name, idNumber, serialNumber, licenseNumber)
    }
}

@Composable
fun IdCardCertConfirmScreenImpl(
    modifier: Modifier = Modifier,
    state: IdCardCertState,
    dispatcher: IdCardCertActionDispatcher? = null,
    onConfirm: (Boolean, String, String, String, String) -> Unit,
    onRetry: (Boolean) -> Unit,
    onClose: () -> Unit,
    onShowDatePicker: ((String) -> Unit)? = null,
) {
    val actionDispatcher = dispatcher
    // Whether a secure keypad is open; both handlers below write to it.
    var isShowNFilter by remember { mutableStateOf(false) }
    var countdownText by remember { mutableIntStateOf(-1) }

    val focusManager = LocalFocusManager.current

    // Any event other than SHOW counts as hiding; the dispatcher is optional, so without one only
    // the local flag changes.
    val onDlnSecondNFilterEvent: (NFilterEvent) -> Unit = { event ->
        val isShow = event == NFilterEvent.SHOW
        isShowNFilter = isShow
        actionDispatcher?.dispatch(IdCardCertAction.ShowNFilter(isShow, IdCardCertNFilterField.DLN_SECOND))
    }

    // The same logic as the handler above, tagged DLN_THIRD.
    val onDlnThirdNFilterEvent: (NFilterEvent) -> Unit = { event ->
        val isShow = event == NFilterEvent.SHOW
        isShowNFilter = isShow
        actionDispatcher?.dispatch(IdCardCertAction.ShowNFilter(isShow, IdCardCertNFilterField.DLN_THIRD))
    }
}

/**
 * Adapts the public signature to the implementation: actionDispatcher becomes dispatcher, and
 * onValidationClick becomes onConfirm.
 */
@Composable
private fun IdCardCertConfirmScreenContent(
    modifier: Modifier,
    state: IdCardCertState,
    onValidationClick: (Boolean, String, String, String, String) -> Unit,
    onDisagreeTextChange: (String) -> Unit,
    onClickNiceTerms: () -> Unit,
    onBackClick: (String) -> Unit,
    actionDispatcher: IdCardCertActionDispatcher?,
) {
    // Only modifier, state, the dispatcher and the validation callback reach the implementation;
    // retry and close receive empty lambdas, and onShowDatePicker keeps its null default.
    IdCardCertConfirmScreenImpl(
        modifier = modifier,
        state = state,
        dispatcher = actionDispatcher,
        onConfirm = onValidationClick,
        onRetry = {},
        onClose = {},
    )
}
