/*
 * Function object for a UI callback that writes a debug log entry first and then asks the view
 * model to call customer service.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import com.quasarix.util.log.MLog
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

private class CustomerServiceAction(
    private val viewModel: QuasarixPayRegisterViewModel,
) : () -> Unit {
    override fun invoke() {
        MLog.d(msg = "")
        viewModel.callCustomerService()
    }
}
