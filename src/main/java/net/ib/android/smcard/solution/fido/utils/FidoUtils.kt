/*
 * Builds the dialog data shown for FIDO failures, turns a FIDO check result into an auto-login
 * result, and builds an auto-login PIN string. Both dialog builders read their texts from the
 * given context and wrap a body in DialogData with an OK button that calls the caller's listener.
 * The result conversion relies on the private validity check, and the same flag chooses both the
 * check and the kind of success returned.
 */
package net.ib.android.smcard.solution.fido.utils

import android.content.Context
import common.DeviceIdentifier
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.SecureRandom
import net.ib.android.smcard.R
import net.ib.android.smcard.component.dialog.data.ContentOnly
import net.ib.android.smcard.component.dialog.data.DefaultBody
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.solution.fido.data.AuthAutoValidationFailed
import net.ib.android.smcard.solution.fido.data.AuthAutoValidationResult
import net.ib.android.smcard.solution.fido.data.AuthAutoValidationSuccess
import net.ib.android.smcard.solution.fido.data.FailAuth
import net.ib.android.smcard.solution.fido.data.FidoCheckFailed
import net.ib.android.smcard.solution.fido.data.FidoCheckSuccess
import net.ib.android.smcard.solution.fido.data.FidoConst
import net.ib.android.smcard.solution.fido.data.FidoValidationResult

/**
 *
 * 간편인증(FIDO) 관련 유틸 함수를 제공하는 파일
 *
 */

/**
 * 간편인증 서버 오류 다이얼로그 생성
 */
fun getFidoAuthErrorDialogData(
    @ApplicationContext context: Context,
    authType: FidoConst.AuthenticatorType,
    confirmListener: () -> Unit = {}
): DialogData {
    // For any authenticator type other than fingerprint or passcode, the message is an empty
    // string, and the dialog is still built with that empty text.
    val msg = when (authType) {
        FidoConst.AuthenticatorType.TYPE_FINGERPRINT -> context.getString(R.string.fingerprint_msg_server_error)
        FidoConst.AuthenticatorType.TYPE_PASSCODE -> context.getString(R.string.simple_password_server_error_msg)
        else -> ""
    }

    ContentOnly(
        errorMsg = msg
    ).let {
        // This return exits the whole function from inside let. The button wraps the listener in
        // its own lambda, so the no-op default runs when no listener is given.
        return DialogData(
            body = it,
            confirmData = DialogBtnData(
                context.getString(R.string.btn_ok),
                confirmListener = { confirmListener() }
            )
        )
    }
}

/**
 * 간편인증 생체정보 변경 오류 다이얼로그 생성
 */
fun getFidoAuthBioChangedErrorDialogData(
    @ApplicationContext context: Context,
    confirmListener: () -> Unit = {}
): DialogData {

    val msg = context.getString(R.string.fingerprint_msg_error_changed_main)
    val subMsg = context.getString(R.string.fingerprint_msg_error_changed_sub)

    // Unlike the server error dialog, this body has a fingerprint image, a title and a sub
    // message, whatever the authenticator type.
    DefaultBody(
        img = R.drawable.image_basic_status_fingerprint,
        titleMsg = msg,
        contentMsg = subMsg
    ).let {
        return DialogData(
            body = it,
            confirmData = DialogBtnData(
                context.getString(R.string.btn_ok),
                confirmListener = { confirmListener() }
            )
        )
    }
}


/**
 * 간편인증 결과가 유효한지 확인
 * - useQuasarixAutoLogin 값에 따라 Quasarix 자동 로그인 시 2개가 유효값이어야 한다.
 */
private fun isValidAutoLoginResult(fidoResult: FidoCheckSuccess, useQuasarixAutoLogin: Boolean): Boolean {
    // A serial number of 0 counts as missing. Only when the flag is set must the transaction id
    // also be non-empty.
    return if (useQuasarixAutoLogin) {
        fidoResult.authSerialNumber != 0 && fidoResult.transactionId.isNotEmpty()
    } else {
        fidoResult.authSerialNumber != 0
    }
}

/**
 * 간편인증 검증 결과에 따라 자동 로그인 처리 시 사용할 결과 및 값 리턴
 */
fun FidoValidationResult.getCheckedAutoLoginAuthResult(useQuasarixAutoLogin: Boolean): AuthAutoValidationResult {
    // A failed check passes its reason through unchanged.
    return when (this) {
        is FidoCheckFailed -> AuthAutoValidationFailed(reason = reason)
        is FidoCheckSuccess -> {
            if (isValidAutoLoginResult(this, useQuasarixAutoLogin)) {
                // Example: serial 5 with an empty transaction id becomes a Fido success when the
                // flag is false, but a failure when it is true.
                if (useQuasarixAutoLogin) {
                    AuthAutoValidationSuccess.Quasarix(
                        authSerialNumber = authSerialNumber,
                        transactionId = transactionId
                    )
                } else {
                    AuthAutoValidationSuccess.Fido(authSerialNumber = authSerialNumber)
                }
            } else {
                // A success that fails the validity check is reported as a failure with
                // FailAuth(601), dropping the original values.
                AuthAutoValidationFailed(reason = FailAuth(601))
            }
        }
    }
}

/**
 * 자동로그인 간편비밀번호 생성 (timestamp + 기기 식별값 + random)
 */
fun createAutoPinCode(@ApplicationContext context: Context): String {
    // The three parts are joined with no separator, and nextInt can be negative, so the random
    // part may begin with '-' and the string length varies.
    return System.currentTimeMillis().toString() +
            DeviceIdentifier.Companion.getDeviceId(context) +
            SecureRandom().nextInt()
}
