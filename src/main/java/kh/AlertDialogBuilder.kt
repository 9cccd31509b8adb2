/*
 * Three public constructors feed the private one, and show builds and displays the dialog in one
 * call. The dialog cannot be closed by the back key or an outside touch, so pressing a button is
 * the only way out, and each button calls run on its DialogOptions.
 */
package kh

import android.content.Context
import androidx.appcompat.app.AlertDialog

// Message dialog of the old screens: an optional title, a message (and a second line), OK and, when given, Cancel.
class AlertDialogBuilder private constructor(
    private val context: Context,
    private val title: String?,
    private val message: String,
    private val positive: DialogOptions?,
    private val negative: DialogOptions?,
) {
    constructor(context: Context, message: String, positive: DialogOptions) :
        this(context, null, message, positive, null)

    constructor(context: Context, message: String, positive: DialogOptions, negative: DialogOptions) :
        this(context, null, message, positive, negative)

    /**
     * Joins the two lines with a newline, so "Saved" and "Tap OK" show as two lines of one
     * message.
     */
    constructor(context: Context, title: String?, message: String, subMessage: String, positive: DialogOptions) :
        this(context, title, "$message\n$subMessage", positive, null)

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> positive?.run() }
        title?.let { builder.setTitle(it) }
        negative?.let { options -> builder.setNegativeButton(android.R.string.cancel) { _, _ -> options.run() } }
        return builder.show()
    }
}
