/*
 * Bridges an external card-payment flow to this app's card data and remote calls, reporting any
 * service failure through sendError from BaseManager. The card-list request keeps only service
 * cards with an empty vtCdno and matches their cdnoId against cards saved in the local data store.
 * It hands the surviving IDs to a callback as one joined string. Registration sends the current
 * tranNo and callbackServerUrl with each request, so callers should set them first. startCouPay
 * opens an intent whose URI starts with callbackAppScheme.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import java.util.stream.Collectors
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.AToACouPayUseCase
import unnamed.AppPreferenceStore
import unnamed.ErrorLogger
import unnamed.STLcnt

class AToACouPayManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToACouPayUseCase: AToACouPayUseCase,
) : BaseManager() {

    /**
     * Sent with every registration request, so it must hold the current value before
     * requestCouPayRegCard runs.
     */
    var tranNo: String = STLcnt.STLcon(byteArrayOf(), 1108394491, 1430925091, -944203235, -201404289, false)

    var callbackServerUrl: String = STLcnt.STLcon(byteArrayOf(), 1108394491, 1430925091, -944203235, -201404289, false)

    /**
     * Used as the start of the URI that startCouPay opens.
     */
    var callbackAppScheme: String = STLcnt.STLcon(byteArrayOf(), 1108394491, 1430925091, -944203235, -201404289, false)

    var clientAppFlow: String = STLcnt.STLcon(byteArrayOf(), 1108394491, 1430925091, -944203235, -201404289, false)

    /**
     * onList runs only when the service returns data, and still runs when no card matches.
     * Example: service cards A (empty vtCdno) and B, stored cards A and C, gives "A" unless A is
     * ad-pay-for-all.
     */
    suspend fun requestCouPayCardListExternal(onList: (String) -> Unit) {
        with(aToACouPayUseCase.requestCouPayAvailableCardList()) {
            data?.let { 
                val list = it
                    .filter { card -> card.vtCdno.isEmpty() }
                // Suspends for one snapshot of the stored cards rather than observing later
                // changes.
                context.mpayDataStore.data.first().cards.stream()
                    .map { sp -> sp.toCard() }
                    .filter { spCard -> list.stream().anyMatch { couPayCard -> spCard.cdnoId == couPayCard.cdnoId } }
                    .filter { spCard -> spCard.isAdPayCardForAll.not() }
                    .map { spCard -> spCard.cdnoId }
                    .collect(Collectors.toList())
                    .joinToString(STLcnt.STLcom(-762283709, 871096553, 240533652, byteArrayOf(), false))
                    .let(onList)
            }
            // Checked separately from data, so one response can both deliver a list and report an
            // error.
            apcFailure?.let { sendError(it) }
        } 
    }

    suspend fun requestCouPayRegCard(cdnoId: String, sesInfCn: String, onResult: (SAPCMM0511I01Resp) ->  Unit) {
        with(aToACouPayUseCase.requestCouPayRegCard(cdnoId, sesInfCn, tranNo, callbackServerUrl)) {
            data?.let { onResult(it) }
            apcFailure?.let { sendError(it) }
        }
    }

    fun startCouPay(activity: Activity) {
        Intent(
            STLcnt.STLcoq(-227848997, 1335266271, -1327919076, byteArrayOf(), -522271479, false),
            (callbackAppScheme + STLcnt.STLcon(byteArrayOf(), 567183782, -1769534806, -1189536961, 1291884901, false)).toUri(),
        ).apply {
                try {
                    // If no app can handle the intent, the exception is only logged and the caller
                    // gets no signal.
                    activity.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    ErrorLogger.logException(e)
                }
            }
    }

}
