/*
 * Watches the view model's registration result and calls onFinish for each value above zero; other
 * values are only logged.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import com.quasarix.util.log.MLog
import kotlinx.coroutines.flow.collectLatest
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel

private suspend fun collectRegistResult(manageViewModel: QuasarixPayManageViewModel, onFinish: () -> Unit) {
    // collectLatest cancels a running block when a newer value arrives.
    manageViewModel.registResult.collectLatest {
        MLog.d(msg = "" + it)

        if (it > 0)
            onFinish()
    }
}
