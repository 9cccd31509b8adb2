package kh

import android.content.Context
import androidx.appcompat.app.AlertDialog

// One-button message dialog; the OK button runs the given options' action.
class MessageDialog(
    private val context: Context,
    private val message: String,
    private val options: DialogOptions? = null,
) {
    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> options?.run() }
            .show()
}
