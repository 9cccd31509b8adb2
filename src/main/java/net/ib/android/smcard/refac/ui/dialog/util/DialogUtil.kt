/*
 * Builds Android dialogs from either a ready-made content view or a DialogData description. Both
 * public getDialog overloads pack their arguments into an array and pass it, with an int id, to
 * one private dispatcher. Each branch of the dispatcher casts the arguments back in the same order
 * they were packed. In the DialogData path, one branch calls getDialogViewData, which calls
 * getDialogBodyView; each helper re-enters the dispatcher. The resulting DialogViewData is then
 * placed in a slide, full-screen or default dialog according to the DialogType.
 */
package net.ib.android.smcard.refac.ui.dialog.util

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kh.ConstantProvider
import net.ib.android.smcard.component.dialog.BaseDialog
import net.ib.android.smcard.component.dialog.BaseFullDialog
import net.ib.android.smcard.component.dialog.BaseSlideDialog
import net.ib.android.smcard.component.dialog.data.ContentOnly
import net.ib.android.smcard.component.dialog.data.DefaultBody
import net.ib.android.smcard.component.dialog.data.DialogBody
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.component.dialog.data.DialogType
import net.ib.android.smcard.component.dialog.data.DialogViewData
import net.ib.android.smcard.component.dialog.data.EmptyBody
import net.ib.android.smcard.refac.ui.dialog.body.ContentOnlyView
import net.ib.android.smcard.refac.ui.dialog.body.DefaultBodyView

object DialogUtil {

    /**
     * Gives callers direct access to the dispatcher with a raw id. The arguments must match the
     * order and types that the chosen branch casts to, or the casts and indexing inside that
     * branch throw.
     */
    fun valueOf(i: Int, vararg args: Any?): Any? {
        return dispatchDialog(i, *args)
    }

    fun getDialog(
        ctx: Context,
        view: View,
        leftBtnData: DialogBtnData? = null,
        rightBtnData: DialogBtnData? = null,
        dialogType: DialogType = DialogType.DEFAULT,
        isCancelable: Boolean = false,
        isTouchOutside: Boolean = false
    ): Dialog {
        // The booleans are boxed as java.lang.Boolean so they fit the Any? array, and the
        // dispatcher unboxes them with `as Boolean`. The argument order must match the reads at
        // args[0] through args[6].
        return dispatchDialog(
            718051,
            *arrayOf(
                ctx, view, leftBtnData, rightBtnData, dialogType,
                java.lang.Boolean.valueOf(isCancelable), java.lang.Boolean.valueOf(isTouchOutside)
            )
        ) as Dialog
    }

    fun getDialog(
        ctx: Context,
        data: DialogData,
        isCancelable: Boolean = false,
        isTouchOutside: Boolean = false
    ): Dialog? {
        // The result is nullable, so a null from the dispatcher, such as when no view data can be
        // built, comes back to the caller as null.
        return dispatchDialog(
            181908,
            *arrayOf(
                ctx, data, java.lang.Boolean.valueOf(isCancelable),
                java.lang.Boolean.valueOf(isTouchOutside)
            )
        ) as Dialog?
    }

    /**
     * Turns a body description into its view. An EmptyBody yields null rather than a layout.
     */
    private fun getDialogBodyView(ctx: Context, data: DialogBody): ConstraintLayout? {
        return dispatchDialog(
            373393,
            *arrayOf(ctx, data)
        ) as ConstraintLayout?
    }

    /**
     * Returns null when the DialogData fails its validity check. Otherwise it returns the body
     * view paired with the two button data objects.
     */
    private fun getDialogViewData(ctx: Context, data: DialogData): DialogViewData? {
        return dispatchDialog(
            191488,
            *arrayOf(ctx, data)
        ) as DialogViewData?
    }

    // Routes each call by its id; the branch is picked by the id modulo a runtime key.
    private fun dispatchDialog(i: Int, vararg args: Any?): Any? {
        // Any remainder other than 1, 2, 7 or 8 skips every branch and reaches the null return at
        // the end.
        when (i % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                val ctx = args[0] as Context
                val view = args[1] as View
                val leftBtnData = args[2] as DialogBtnData?
                val rightBtnData = args[3] as DialogBtnData?
                val dialogType = args[4] as DialogType
                val isCancelable = args[5] as Boolean
                val isTouchOutside = args[6] as Boolean
                // The caller's view is used as is and only wrapped together with the optional left
                // and right button data.
                val dialogViewData = DialogViewData(view, leftBtnData, rightBtnData)
                // The when has no else, so these three constants are every DialogType the compiler
                // accepts. Each dialog class receives the same view data and flags.
                return when (dialogType) {
                    DialogType.SLIDE_BOTTOM -> {
                        BaseSlideDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                    DialogType.FULLVIEW -> {
                        BaseFullDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                    DialogType.DEFAULT -> {
                        BaseDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                }
            }
            2 -> {
                val ctx = args[0] as Context
                val data = args[1] as DialogData
                val isCancelable = args[2] as Boolean
                val isTouchOutside = args[3] as Boolean
                // Returns early so that no dialog is constructed when the description is invalid.
                val dialogViewData = getDialogViewData(ctx, data) ?: return null
                // Uses the same type-to-class mapping as the view-based branch, but the type is
                // read from the DialogData itself.
                return when (data.dialogType) {
                    DialogType.SLIDE_BOTTOM -> {
                        BaseSlideDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                    DialogType.FULLVIEW -> {
                        BaseFullDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                    DialogType.DEFAULT -> {
                        BaseDialog(ctx, dialogViewData, isCancelable, isTouchOutside)
                    }
                }
            }
            7 -> {
                val ctx = args[0] as Context
                val dialogBody = args[1] as DialogBody
                // The when has no else, so DefaultBody, ContentOnly and EmptyBody are every body
                // kind the compiler accepts here. Each non-empty kind gets its own view class.
                return when (dialogBody) {
                    is DefaultBody -> {
                        DefaultBodyView(ctx, dialogBody)
                    }
                    is ContentOnly -> {
                        ContentOnlyView(ctx, dialogBody)
                    }
                    is EmptyBody -> null
                }
            }
            8 -> {
                val ctx = args[0] as Context
                val data = args[1] as DialogData
                // Checks validity before building any body view, so an invalid description never
                // creates views.
                if (!data.isValid) {
                    return null
                }
                // This can be null for an EmptyBody, in which case the DialogViewData holds a null
                // view alongside the buttons.
                val dialogBodyView = getDialogBodyView(ctx, data.dialogBody)
                return DialogViewData(dialogBodyView, data.leftButtonData, data.rightButtonData)
            }
        }
        // Fall-through result for ids that match no branch.
        return null
    }

}
