package unnamed

import android.app.Application
import javax.inject.Inject

// The FIDO manager under the name the FIDO screen and the auth screens use; FidoAuthManager does the work.
class FidoManager @Inject constructor(application: Application, secureStore: SessionStore) :
    FidoAuthManager(application, secureStore) {

    suspend fun getPinErrorCount(): Int = getPinCodeErrorCount()

    suspend fun updatePinErrorCount(count: Int) = storePinErrorCount(count)

    suspend fun setPinRegistered(registered: Boolean) = storeAutoFlag(registered)

    suspend fun disableAutoLogin() = disableAuto()

    suspend fun isAutoLoginEnabled(): Boolean = isAutoAvailable()
}
