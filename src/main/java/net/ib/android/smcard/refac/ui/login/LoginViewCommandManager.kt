/*
 * Turns login-screen commands into on-screen effects on a given Activity: a toast, a generic
 * dialog, or a full-view quick-link dialog. Every entry point forwards its arguments with an
 * integer key to dispatchAction. That method picks a branch from the key modulo a divisor computed
 * with DispatchKey, casts the untyped args back, and does the work. The command path logs the
 * command, then re-enters dispatch to choose a branch by the command's type. No state is kept
 * between calls.
 */
package net.ib.android.smcard.refac.ui.login

import android.app.Activity
import android.app.Dialog

import common.CharCodec
import common.CodePointReader
import common.DispatchKey
import common.StringKey
import common.StringKeyTable
import common.ToastUtil

import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.component.dialog.data.DialogType
import net.ib.android.smcard.refac.data.cdn.QuickLinkData
import net.ib.android.smcard.refac.ui.dialog.body.QuickLinkBodyView
import net.ib.android.smcard.refac.ui.dialog.util.DialogUtil
import net.ib.android.smcard.refac.ui.login.data.LoginViewCommand
import net.ib.android.smcard.refac.ui.login.data.ShowDialog
import net.ib.android.smcard.refac.ui.login.data.ShowQuickLinkDialog
import net.ib.android.smcard.refac.ui.login.data.ShowToast

import timber.log.Timber

class LoginViewCommandManager {

    fun execute(activity: Activity, command: LoginViewCommand) {
        dispatchAction(430831, activity, command)
    }

    private fun processExecute(activity: Activity, command: LoginViewCommand) {
        dispatchAction(47873, activity, command)
    }

    private fun showToast(activity: Activity, text: String) {
        dispatchAction(794648, activity, text)
    }

    private fun showDialog(activity: Activity, data: DialogData) {
        dispatchAction(899960, activity, data)
    }

    private fun showQuickLinkDialog(activity: Activity, data: QuickLinkData, callback: (data: QuickLinkData) -> Unit) {
        dispatchAction(928683, activity, data, callback)
    }

    /**
     * Exposes the untyped router. Callers must pass args in the order and types that the selected
     * branch casts to, or a ClassCastException or an index error follows.
     */
    fun dispatch(k: Int, vararg args: Any?) = dispatchAction(k, *args)

    // Routes each call by its key; the divisor is supplied by DispatchKey at runtime.
    private fun dispatchAction(k: Int, vararg args: Any?): Any? {

        // A key whose remainder matches no branch does nothing. Every path returns null, so the
        // return value carries no result.
        when (k % (0x67230008 xor DispatchKey.value())) {
            1 -> {
                val activity = args[0] as Activity
                val command = args[1] as LoginViewCommand
                // Logs each command at error level before it is handled.
                Timber.e(command.toString())
                processExecute(activity, command)
            }

            3 -> {
                val activity = args[0] as Activity
                val command = args[1] as LoginViewCommand

                // A command type not listed here falls to the logging branch and shows nothing on
                // screen.
                when (command) {
                    is ShowToast -> showToast(activity, command.text)
                    is ShowDialog -> showDialog(activity, command.data)
                    is ShowQuickLinkDialog -> showQuickLinkDialog(activity, command.data, command.result)
                    else -> {
                        // The log message is decoded at runtime.
                        val base = (StringKey.value() xor 0x6bf8).toShort()
                        val step = (StringKey.value() xor 0x202e).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val code = codec.toCode(codePoint)
                            val table = StringKeyTable.table
                            // Each code point is offset by a table entry, cycled by index, xored
                            // with twice base plus index times step.
                            decoded[index] = codec.fromCode((table[index % table.size].toInt() xor (base + base + index * step)) + code)
                            index++
                        }
                        Timber.d(String(decoded, 0, index))
                    }
                }
            }

            6 -> {
                val activity = args[0] as Activity
                val text = args[1] as String
                ToastUtil.showToast(activity, text)
            }

            4 -> {
                val activity = args[0] as Activity
                val data = args[1] as DialogData
                // getDialog may return null, in which case nothing is shown.
                val dialog: Dialog? = DialogUtil.getDialog(activity, data)
                dialog?.show()
            }

            5 -> {
                val activity = args[0] as Activity
                val data = args[1] as QuickLinkData
                val result = args[2] as (quickLinkData: QuickLinkData) -> Unit

                // Declared before the body view so that its lambda can capture it. It is assigned
                // only after the view exists, so a callback firing earlier would skip the dismiss
                // but still pass the data on.
                var dialog: Dialog? = null

                val quickLinkBodyView = QuickLinkBodyView(activity, data) {
                    // Closes the dialog before handing the chosen link to the caller's callback.
                    dialog?.dismiss()
                    result(it)
                }

                dialog = DialogUtil.getDialog(activity, quickLinkBodyView, null, null, DialogType.FULLVIEW)
                dialog?.show()
            }
        }
        return null
    }

}
