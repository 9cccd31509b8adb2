package unnamed

import android.app.Application
import android.content.Context
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode
import com.quasarix.core_libs.fido.data.TokenValidationData
import javax.inject.Inject

// The FIDO manager under the name the FIDO screen and the auth screens use; FidoAuthManager does the work.
class FidoManager @Inject constructor(application: Application, secureStore: SessionStore) :
    FidoAuthManager(application, secureStore) {

    suspend fun getPinErrorCount(): Int = getPinCodeErrorCount()

    suspend fun updatePinErrorCount(count: Int) = storePinErrorCount(count)

    suspend fun setPinRegistered(registered: Boolean) = storeAutoFlag(registered)

    suspend fun disableAutoLogin() = disableAuto()

    suspend fun isAutoLoginEnabled(): Boolean = isAutoAvailable()

    // One PIN authentication of the stored member: AuthParams with the authenticator's token, else the state that stopped it.
    // A PIN the authenticator refuses counts towards the stored error count.
    suspend fun authenticatePin(
        context: Context, pinCode: String, srnId: String, txData: TokenValidationData?, didChangedBio: Boolean, forPay: Boolean
    ): AuthStep {
        val step = authPin(context, getQuasarixId(), encPin = txData, regBio = didChangedBio)
        if (step !is AuthParams) return step
        val result = afterAuthPin(context, getQuasarixId(), pinCode)
        if (result is FidoTokenResponse) {
            updatePinErrorCount(0)
            return AuthParams(step.authSerialNumber, token = result.token)
        }
        val error = if (result is CodedErrorState) toPinError(result.code) else result
        if (error == WrongPinError || error == InvalidPinError || error is PinVerifyError) updatePinErrorCount(getPinErrorCount() + 1)
        return AuthStepState(error)
    }

    private fun toPinError(code: Int): HiddenBase = when (code) {
        ErrorCode.FIDO_INCORRECT_PASSWORD_ERROR.value(), ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value() -> WrongPinError
        ErrorCode.PINCODE_ERROR.value(), ErrorCode.BAD_PINCODE_PROTOCOL_ERROR.value() -> InvalidPinError
        ErrorCode.IS_FAILED_TA_AUTHENTICATION_ERROR.value() -> PinVerifyError(code)
        ErrorCode.FIDO_SERVER_CONNECT_FAILED_ERROR.value() -> ServerConnectionError
        else -> CodedErrorState(code)
    }
}
