package shared

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import java.util.WeakHashMap

private val progressDialogs = WeakHashMap<Activity, Dialog>()

/** Shows the old screens' progress dialog (a spinner that cannot be cancelled) over this activity. */
fun Activity.showProgressDialog() {
    if (isFinishing || progressDialogs[this]?.isShowing == true) return
    val dialog = Dialog(this).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    progressDialogs[this] = dialog
    dialog.show()
}

/** Closes the progress dialog [showProgressDialog] opened. */
fun Activity.hideProgressDialog() {
    progressDialogs.remove(this)?.takeIf { it.isShowing }?.dismiss()
}
