package support

import android.content.Context
import net.ib.android.smcard.R

/** The screening screen's confirm dialog for a scraping action: the action's own message, the same number types. */
class ActionConfirmDialog(
    context: Context,
    numberType: Int,
    onConfirm: () -> Unit,
) : ScreeningConfirmDialog(context, numberType, onConfirm) {

    override val messageResId: Int = R.string.scraping_action_confirm_message
}
