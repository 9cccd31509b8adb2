/*
 * Lists and registers cards with an external pay app through the injected use case, and launches
 * that app. Each request returns a result whose data goes to a callback and whose failure goes to
 * sendError. The listing call combines the response with cards read once from the local data
 * store.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import unnamed.AToALPayUseCase
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.StringDecoder

class AToALPayManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToALPayUseCase: AToALPayUseCase,
) : BaseManager() {

    /**
     * Sent as the second argument of every registration request; being a var, it can be replaced
     * before requestLPayRegCard is called.
     */
    var akPh: String = StringDecoder.decode(17834701, byteArrayOf(64), -1308208067, false)

    suspend fun requestLPayCardListExternal(onList: (String) -> Unit) {
        val result = aToALPayUseCase.requestAppCardListForPossibleRegLPay()

        result.data?.run {
            // Only response entries whose vtCdno is empty are matched against stored cards.
            val filterDataList = filter { it.vtCdno.isEmpty() }
            // Stored cards that appear in the filtered response list and are not ad-pay cards
            val cards = context.mpayDataStore.data.first().cards.map { it.toCard() }.filter { card ->
                filterDataList.any { card.cdnoId == it.cdnoId }
            }.filterNot { it.isAdPayCardForAll }.map { it.cdnoId }

            // Card IDs are joined into one string; if no stored card matches, onList still runs
            // with an empty string.
            onList(cards.joinToString(separator = StringDecoder.decode(byteArrayOf(-110), 1671778754, -684713557, -2066460164, -1171359123, false)))
        }

        // Data and failure are checked independently, so if neither is set, no callback or error
        // is raised.
        result.apcFailure?.run {
            sendError(this)
        }
    }

    suspend fun requestLPayRegCard(
        cdnoId: String,
        sesInfCn: String,
        function: (SAPCMM0504I01Resp) -> Unit,
    ) {
        val result = aToALPayUseCase.requestRegCardToLPay(cdnoId, akPh, sesInfCn)
        result.data?.run { function(this) }
        result.apcFailure?.run { sendError(this) }
    }

    fun startLPay(activity: Activity) {
        val action = StringDecoder.decode(1327568087, 1447140368, byteArrayOf(), false)
        val uriString = StringDecoder.decode(-857121858, -1296403918, byteArrayOf(), false)
        val uri: Uri = Uri.parse(uriString)
        val intent = Intent(action, uri)
        // If no activity can handle the intent, the exception is only logged and nothing is shown
        // to the caller.
        try {
            activity.startActivity(intent)
            val rule = StringDecoder.decode(1773671173, byteArrayOf(), -1100187775, 185288883, 235145960, false).toInt()
            intent.addFlags(if (rule <= 268435457) Intent.FLAG_ACTIVITY_NEW_TASK else 268435457)
        } catch (e: ActivityNotFoundException) {
            Logger.e(e)
        }
    }
}
