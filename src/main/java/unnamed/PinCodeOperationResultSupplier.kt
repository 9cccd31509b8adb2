package unnamed

import com.fendetra.fidota.auth.PasscodeMgr

// Supplies the passcode manager's result after a successful operation.
internal class PinCodeOperationResultSupplier(private val mgr: PasscodeMgr) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return mgr.afterOperationSuccess()!!
    }
}
