package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.core_libs.fido.data.AuthenticatorType
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Quasarix auto login on the server: registers the FIDO auto token, certifies the stored auto-login id, discards it.
// The member no. and the auto-login id are read under the keys FidoViewModel keeps them by; the public key and uuid
// of the registration are not in the tree ("").
class AutoLoginManager(
    private val scope: CoroutineScope,
    private val sessionStore: SessionStore,
    private val repository: AutoLoginRepository,
) {
    private val memberNo: String
        get() = sessionStore.getValue(STLcnt.STLcom(2052132187, -702678282, -440413964, byteArrayOf(), false), "")

    private val autoLoginId: String
        get() = sessionStore.getValue(STLcnt.STLcol(-1066558761, -1000212711, byteArrayOf(), -1724542293, false), "")

    // Certifies the stored auto-login id: FidoSuccess with the certificate and the login transaction id, else the server's code.
    suspend fun certificationAutoLogin(): FidoResult =
        when (val result = repository.certifyAutoLogin(autoLoginId, memberNo).first()) {
            is RequestResult.Success ->
                if (result.data.ctfVlYn.toYNBoolean()) FidoSuccess(result.data.mnmCtfCn, token = result.data.autoLgnDlngId)
                else FidoFailure(FidoError(601))
            is RequestResult.Error -> FidoFailure(FidoError(result.code?.toIntOrNull() ?: 601))
        }

    // Registers the token of the FIDO auto registration: AutoLoginSuccess with the new auto-login id, else the server's code.
    suspend fun certificationAutoLogin(token: String, isNewRegister: Boolean): FidoResponse =
        when (val result = repository.registerAutoLogin(memberNo, token, AuthenticatorType.TYPE_AUTO.loginAuthCode, "", "").first()) {
            is RequestResult.Success -> AutoLoginSuccess(result.data.autoLgnDrmNoEncr)
            is RequestResult.Error -> FidoError(result.code?.toIntOrNull() ?: 601)
        }

    // Discards the member's auto login on the server; onResult(true) once the server confirms.
    fun disableDeviceCredentials(onResult: (Boolean) -> Unit) {
        scope.launch {
            val result = repository.deleteAutoLogin(memberNo, "").first()
            onResult(result is RequestResult.Success && result.data.success)
        }
    }

    suspend fun disableAutoLogin() {
        sessionStore.putValue(STLcnt.STLcol(-1066558761, -1000212711, byteArrayOf(), -1724542293, false), "")
    }
}
