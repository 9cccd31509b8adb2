/*
 * Shows a full-screen network error dialog while the device is offline and dismisses it once
 * connectivity returns. The open dialog is kept in a field of one lazily created shared instance.
 */
package net.ib.android.smcard.refac.web

import android.app.Dialog
import android.content.Context
import android.view.View
import support.NetworkUtil
import net.ib.android.smcard.component.dialog.data.DialogType
import net.ib.android.smcard.refac.ui.dialog.util.DialogUtil
import timber.log.Timber

class WebErrorManager {

    companion object {
        private var instance: WebErrorManager? = null

        fun getInstance(): WebErrorManager {
            if(instance == null) {
                instance = WebErrorManager()
            }
            return instance!!
        }
    }

    var dialog: Dialog? = null

    fun showNetworkErrorDialog(context: Context, errorView: View) {
        try {
            // The null check keeps repeated calls from stacking dialogs, and nothing is shown
            // while the network is connected.
            if(!NetworkUtil.isNetworkConnected(context) && dialog == null) {
                dialog = DialogUtil.getDialog(
                    context = context,
                    customView = errorView,
                    dialogType = DialogType.FULLVIEW
                )
                dialog!!.show()
            }
        }catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun dismissErrorDialog(context: Context) {
        try {
            // Clearing the field after dismissing lets the next disconnect show a fresh dialog,
            // while the dialog stays open as long as the device is still offline.
            if (NetworkUtil.isNetworkConnected(context) && dialog != null) {
                this.dialog!!.dismiss()
                this.dialog = null
            }
        }catch (e: Exception) {
            Timber.e(e)
        }
    }
}
