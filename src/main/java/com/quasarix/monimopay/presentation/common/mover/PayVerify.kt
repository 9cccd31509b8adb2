/*
 * Describes a move to the verification screen. The required requestData supplies screenType,
 * isPayPassword and requestType. The other fields are optional inputs: a card item, the sesInfCn
 * and ctfMthC strings, a PaymentEntity, a card list, and markers for login, post-biometric
 * registration, CVC display and card-auth origin.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData

import java.util.ArrayList

class PayVerify(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayVerifyActivity::class.java,
    val requestData: QuasarixPayVerifyRequestData,
    val forLogin: Boolean = false,
    val afterRegBio: Boolean = false,
    val cardItem: CardItem? = null,
    val sesInfCn: String? = null,
    val ctfMthC: String? = null,
    val entity: PaymentEntity? = null,
    val cardList: ArrayList<SsCard> = arrayListOf(),
    val showCvc: Boolean = false,
    val fromCardAuth: Boolean = false,

    launcher: ActivityResultLauncher<Intent>? = null,
) : PayTarget(context, launcher) {

    /**
     * Prints three requestData properties rather than requestData itself. The sesInfCn, ctfMthC
     * and showCvc values are appended right after the preceding value.
     */
    override fun toString(): String {
        return "PayVerify, class: $clazz, flags: $flags, screenType: ${requestData.screenType} isPayPassword: ${requestData.isPayPassword} requestType: ${requestData.requestType} forLogin: $forLogin, afterRegBio: $afterRegBio, cardItem: $cardItem${sesInfCn}${ctfMthC}, entity: $entity, cardList size: ${cardList.size}${showCvc}, launcher?: $launcher"
    }
}
