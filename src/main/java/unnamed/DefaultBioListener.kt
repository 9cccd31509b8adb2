package unnamed

import com.fendetra.fidota.auth.OnFIDOListener

// No-op listener for the default biometric manager.
internal class DefaultBioListener : OnFIDOListener {
    override fun onFIDOSuccess() {}
    override fun onFIDOFail(errorCode: Int, message: String) {}
}
