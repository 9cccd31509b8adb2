/*
 * Gates the shortcut option on a boolean state. True copies data.isAdPayCardForMoniMoney into
 * SHORTCUT's monimoney and then passes SHORTCUT to onOption; false shows toastText instead.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import android.content.Context

import com.belrelor.appcard.data.model.Card

import kh.ToastUtil

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

class SelectedCardUnitShortcutCallback(
    private val onOption: (PaymentCardOptionType) -> Unit,
    private val context: Context?,
    private val toastText: String,
    private val data: Card
) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        if (state) {
            val shortcut = PaymentCardOptionType.SHORTCUT
            // SHORTCUT is one shared enum constant, so this flag stays set for every later reader
            // until the next true call overwrites it.
            shortcut.monimoney = data.isAdPayCardForMoniMoney
            onOption.invoke(shortcut)
        } else {
            ToastUtil.showToast(context, toastText, 1)
        }
    }
}
