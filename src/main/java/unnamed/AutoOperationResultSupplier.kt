package unnamed

import com.fendetra.fidota.auth.PatternMgr

// Supplies the pattern manager's result after a successful operation.
internal class AutoOperationResultSupplier(private val mgr: PatternMgr) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return mgr.afterOperationSuccess()!!
    }
}
