/*
 * Reloads the cards and picks the verification screen to open next, from whether a credit or debit
 * card exists and whether the caller reported a successful session. A load failure shows the
 * failure message in a popup, and the progress dialog is hidden only when the card list arrives.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.app.Application
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayManageViewModel.requestRegistCardsCoroutine(flowScope: CoroutineScope, isSuccess: Boolean, session: String?) {
    paymentCardManager.fetchCardsWithDefaults(
        onFailure = { case: ApcFailure ->
            showPopup(
                PopupData(
                    bodyText = case.message,
                    positiveText = application.getString(R.string.btn_ok)
                )
            )
        },
    ) { supportServiceCards: List<SsCard> ->
        hideProgressDialog()
        // A blank session counts as no success, so isSuccess true with session "" takes the else
        // branch.
        if (isSuccess && !session.isNullOrEmpty()) {
            val card = supportServiceCards.firstOrNull { it.isCreditOrDebit() }
            // When both a credit/debit card and verified registration exist nothing more happens;
            // otherwise registration is flagged as required before verifying with the auth card
            // only.
            if (card != null && verifiedRegistCards() != null) {
                return@fetchCardsWithDefaults
            }
            jobInfoManager.isRegistCardsRequired = true
            moveVerify(manageVerifyType = ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD)
        } else {
            val card = supportServiceCards.firstOrNull { it.isCreditOrDebit() }
            if (card != null) {
                Logger.log(QuasarixPayManageViewModel.TAG, "requestRegistCards.credit: $card")
                // A non-null result from moving to the append screen ends here; a null result or
                // no such card falls through to the auth-card route below.
                if (moveVerify(manageVerifyType = ManageVerifyType.VERIFY_CARD_APPEND) != null) {
                    return@fetchCardsWithDefaults
                }
            }
            jobInfoManager.isRegistCardsRequired = true
            Logger.log(
                QuasarixPayManageViewModel.TAG,
                StringDecoder.decode(104901269, byteArrayOf(), -2073164088, 1847232622, 2085410534, false)
            )
            moveVerify(manageVerifyType = ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD)
        }
    }
}
