package unnamed

import com.fendetra.fidota.auth.OnFIDOListener

// No-op listener for the default passcode manager.
internal class DefaultPassCodeListener : OnFIDOListener {
    override fun onFIDOSuccess() {}
    override fun onFIDOFail(errorCode: Int, message: String) {}
}
