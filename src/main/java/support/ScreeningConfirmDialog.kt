package support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import kh.BaseDialogFragment
import net.ib.android.smcard.R

/**
 * Asks the screening screen's user to confirm the number type entered (0: identity number, 1: business number) before
 * the certificate list opens; OK runs [onConfirm], cancel only closes.
 */
open class ScreeningConfirmDialog(
    context: Context,
    private val numberType: Int,
    private val onConfirm: () -> Unit,
) : BaseDialogFragment(context) {

    protected open val messageResId: Int = R.string.scraping_screening_confirm_message

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val typeName = ownerContext.getString(
            if (numberType == 1) R.string.scraping_screening_corporate_num else R.string.scraping_screening_jumin_num
        )
        return AlertDialog.Builder(ownerContext)
            .setMessage(ownerContext.getString(messageResId, typeName))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
