/*
 * Runs the app's first screen and decides which server it will talk to. On start, a debug build
 * lets the user pick a server in a dialog, while any other build at once asks the view model to
 * save the operation server and service path. After that, the view model's side effects drive
 * every step: the observer turns them into dialogs, a toast followed by app exit, a plain exit, or
 * navigation to the splash screen. The server dialog's callback sends the chosen target back to
 * the view model as a SaveTargetServer event.
 */
package net.ib.android.smcard.refac.ui.initial

import androidx.fragment.app.viewModels
import common.AssetKeyProvider
import common.CharDecoder
import common.CodePointReader
import common.InitialBindingType
import common.KeyTable
import common.SelectServerDialog
import common.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import net.ib.android.smcard.R
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogType
import net.ib.android.smcard.component.navigation.NavCommand
import net.ib.android.smcard.define.AppConst
import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.TargetType
import net.ib.android.smcard.refac.ui.dialog.body.PermissionBodyView
import net.ib.android.smcard.refac.ui.dialog.util.DialogUtil
import net.ib.android.smcard.refac.ui.initial.data.FinishApp
import net.ib.android.smcard.refac.ui.initial.data.GoAppPermissionSettingAndFinish
import net.ib.android.smcard.refac.ui.initial.data.MoveToSplash
import net.ib.android.smcard.refac.ui.initial.data.SaveTargetServer
import net.ib.android.smcard.refac.ui.initial.data.ShowDialog
import net.ib.android.smcard.refac.ui.initial.data.ShowPermissionInfoDialog
import net.ib.android.smcard.refac.ui.initial.data.ShowSelectServerDialog

@AndroidEntryPoint
class InitialFragment : Hilt_InitialFragment<InitialBindingType>(R.layout.fragment_initial) {

    private val viewModel: InitialViewModel by viewModels()

    /**
     * Non-debug builds skip the dialog, so the fixed OPERATION target and path are the only ones
     * they send.
     */
    override fun initialize() {
        if (AppConst.isDebugBuild) {
            showSelectServerDialog()
        } else {
            viewModel.handleEvent(SaveTargetServer(TargetType.OPERATION, ServicePathType.OPERATION))
        }
    }

    override fun setupObservers() {
        // The fragment is the lifecycle owner here, so events are delivered only while it is
        // active; unmatched event types fall to the else branch and are ignored.
        viewModel.sideEffect.observe(this@InitialFragment) {
            //즉 SideEffect가 다음 상태로의 전이를 수행한다
            when (it) {
                is ShowSelectServerDialog -> showSelectServerDialog()
                is ShowDialog -> context?.let { context ->
                    val dialog = DialogUtil.getDialog(context, it.data)

                    // getDialog may return null, and then nothing is shown.
                    dialog?.show()
                }

                is ShowPermissionInfoDialog -> showPermDialog(it.dialogButtonData)
                is GoAppPermissionSettingAndFinish -> {
                    context?.run {
                        // Decode the obfuscated message text
                        val key = (AssetKeyProvider.key() xor 0x7f2e).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val value = decoder.toValue(codePoint)
                            val keys = KeyTable.keys
                            // Each code point's value is shifted by a KeyTable entry XORed with
                            // twice the key plus the position, and index modulo the table size
                            // cycles through the table.
                            codePoints[index] = decoder.fromValue((keys[index % keys.size].toInt() xor (key + key + index)) + value)
                            index++
                        }
                        ToastHelper.show(this, String(codePoints, 0, index))
                    }
                    // This call is outside run, so the app finishes even when context is null and
                    // no toast appears.
                    finishApp()
                }

                is FinishApp -> finishApp()
                is MoveToSplash -> {
                    //화면 이동
                    navigate(NavCommand(R.id.splashFragment))
                }

                else -> {
                    //Nothing
                }
            }
        }
    }

    private fun showSelectServerDialog() {
        context?.let {
            val targetDlg = SelectServerDialog(it) { result: Boolean, targetType: TargetType, servicePathType: ServicePathType ->
                if (result) {
                    viewModel.handleEvent(SaveTargetServer(targetType, servicePathType))
                } else {
                    finishApp()
                }
            }

            targetDlg.show()
        }
    }

    private fun showPermDialog(dialogInfo: DialogBtnData) {
        context?.let {
            val permInfoBodyView = PermissionBodyView(it)

            // The permission body is shown full-view, with buttons taken from the event's data.
            DialogUtil.getDialog(it, permInfoBodyView, null, dialogInfo, DialogType.FULLVIEW).show()
        }
    }

    /**
     * Back never pops navigation on this screen; it exits the app.
     */
    override fun onBackPressed() {
        finishApp()
    }
}
