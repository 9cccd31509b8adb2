package support

import android.app.Activity
import net.ib.android.smcard.R
import shared.hideProgressDialog

/**
 * Answer to the OCR result screen's submit: the screen closes once the server took it (RESULT_OK), or at once
 * after a cancel was sent (RESULT_CANCELED); a failed submit shows the server-error message and stays.
 */
class SubmitResultCallback(private val isCancel: Boolean, private val activity: Activity) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, response: String?) {
        activity.hideProgressDialog()
        if (isCancel) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        if (success) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return
        }
        AlertDialogBuilder(activity, activity.getString(R.string.dialog_server_error), DialogOptions()).show()
    }
}
