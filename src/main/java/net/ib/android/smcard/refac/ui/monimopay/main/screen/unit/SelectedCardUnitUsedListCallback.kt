/*
 * Gates the used-list option on a boolean state. True passes USED_LIST to onOption; false shows
 * toastText as a toast and calls nothing else.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import android.content.Context

import kh.ToastUtil

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

class SelectedCardUnitUsedListCallback(
    private val onOption: (PaymentCardOptionType) -> Unit,
    private val context: Context?,
    private val toastText: String
) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        if (state) {
            onOption.invoke(PaymentCardOptionType.USED_LIST)
        } else {
            ToastUtil.showToast(context, toastText, 1)
        }
    }
}
