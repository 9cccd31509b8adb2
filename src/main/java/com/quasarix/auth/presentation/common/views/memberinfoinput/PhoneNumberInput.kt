/*
 * Renders the phone number field of the member info form and sends every edit back through
 * setData. The field is read-only during member join or for logged-in members. It keeps requesting
 * focus while the number is not 11 characters long, and hides the soft keyboard once 11 characters
 * are entered.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.QuasarixTextField
import com.quasarix.util.compose.component.QuasarixTextFieldInputType
import com.quasarix.util.compose.component.QuasarixTextFieldInputTypeCallback
import com.quasarix.util.compose.theme.color_FF6060

/** 휴대폰 번호 입력: the phone step of MemberInfoInputScreen. */
@Composable
fun PhoneNumberInput(
    isMemberJoin: Boolean,
    memberData: MemberData,
    fromFindPw: Boolean,
    onEditClick: (() -> Unit)?,
    showNFilter: (Boolean) -> Unit,
    setData: (MemberData, Boolean) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // The error message is hidden only for a logged-in member who already has a number. The clear
    // button appears only when fromFindPw is set, and clearing calls onEditClick.
    QuasarixTextField(
        readOnly = isMemberJoin || memberData.isLogin,
        autoFocus = memberData.phoneNo.length != 11,
        placeHolderText = stringResource(R.string.member_info_input_hint_phone),
        text = memberData.phoneNo,
        showErrorMessage = !(memberData.isLogin && memberData.phoneNo.isNotBlank()),
        defaultErrorMsg = if (memberData.phoneNo.isBlank()) {
            // A blank number shows the message for a missing number; any other invalid value gets
            // the generic phone-format error.
            stringResource(R.string.member_info_input_phone_number_not_exist)
        } else {
            stringResource(com.quasarix.util.compose.R.string.quasarix_text_field_error_phone)
        },
        readOnlyErrorIndicatorColor = color_FF6060,
        showErrorOnFocusOut = true,
        showLabelInitially = memberData.phoneNo.trim().isNotEmpty(),
        labelEnabled = memberData.phoneNo.isNotBlank(),
        showClearButton = fromFindPw,
        inputType = QuasarixTextFieldInputType.PHONE,
        onClear = onEditClick,
        onEvent = QuasarixTextFieldInputTypeCallback { hasFocus, isValid, value ->
            if (hasFocus) showNFilter(false)
            // Stores the edited number with the validity the field reports; before this, gaining
            // focus closes the secure keypad.
            setData(memberData.copy(phoneNo = value), isValid)
            // Typing the eleventh digit hides the keyboard, while a shorter number leaves it open.
            if (value.length == 11) keyboardController?.hide()
        }
    )
}
