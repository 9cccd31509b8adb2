package unnamed

import com.fendetra.fidota.auth.OnFIDOListener

// No-op listener for the default auto manager.
internal class DefaultAutoListener : OnFIDOListener {
    override fun onFIDOSuccess() {}
    override fun onFIDOFail(errorCode: Int, message: String) {}
}
