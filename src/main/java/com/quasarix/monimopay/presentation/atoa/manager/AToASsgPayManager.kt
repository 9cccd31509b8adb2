/*
 * Links the app's cards to an external payment app that is opened through a custom URI scheme. The
 * suspend methods call the injected use case, pass any returned data to a caller callback and send
 * any failure to sendError from BaseManager. Both branches run if a result carries data and a
 * failure. The card-list method matches the server list against cards kept in the app's DataStore.
 * The two startSsgPay overloads build a run or registration URI, log it without its query and
 * start it as a new-task activity.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.data.model.a2a.ssg.ApcMMSgpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import unnamed.A2aSsgPayUseCase
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.STLcnt

class AToASsgPayManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToASsgUseCase: A2aSsgPayUseCase
) : BaseManager() {

    companion object {
        @JvmField
        val SCHEME_RUN_EXIST_CARDNO: String = STLcnt.STLcoh(-1073356461, byteArrayOf(), 1495303140, false)
        @JvmField
        val SCHEME_RUN_NOT_EXIST_CARDNO: String = STLcnt.STLcoi(-2054766203, -1761465392, byteArrayOf(), false)
        @JvmField
        val SCHEME_AUTH_RETURN: String = STLcnt.STLcoi(-2054766203, -1761465392, byteArrayOf(), false)

        @JvmField
        val TAG :String? = AToASsgPayManager::class.simpleName
    }

    /**
     * Fetches auth info for one card id. Data and failure are checked separately, so a result with
     * neither calls nothing.
     */
    suspend fun requestSsgPayAuthInfo (cdnoId: String, onResult: (SAPCMM0509S01Resp) -> Unit) {
        val result = aToASsgUseCase.requestAuthInfoSsgPay(cdnoId)

        result.data?.let { data ->
            onResult(data)
        }

        result.apcFailure?.let { apcFailure ->
            sendError(apcFailure)
        }
    }

    /**
     * Passes on, as one joined string, the ids of stored cards whose server entry has an empty
     * virtual card number. For example, server entries A (empty) and B (set) with stored cards A
     * and C give just A. If no card matches, onList gets an empty string.
     */
    suspend fun requestSsgPayCardListExternal (onList: (String) -> Unit) {
        val result = aToASsgUseCase.requestAvailableCardListSsgPay()

        result.data?.let { data ->
            // Entries without a virtual card number are not yet registered
            val noAuthList = data.filter { svo ->
                svo.vtCdnoEncr == ""
            }

            // first() reads one snapshot of the stored cards instead of collecting later updates.
            val cardList = context.mpayDataStore.data.first()
                .cards.map { it.toCard() }
                .filter { card ->
                    noAuthList.any { svo -> card.cdnoId == svo.cdnoId }
                }.joinToString(STLcnt.STLcon(byteArrayOf(-1), 699025143, -1464443166, -462689685, 1932559028, false)) { card ->
                    card.cdnoId
                }

            onList(cardList)
        }

        result.apcFailure?.let { apcFailure ->
            sendError(apcFailure)
        }
    }

    fun startSsgPay (activity: Activity, svo: ApcMMSgpyRgPsbSpacdSub01SVO) {
        // A non-empty virtual card number means the card can run directly. Otherwise the
        // registration URI is built with the id, session key and BIN.
        val uri = if (svo.vtCdnoEncr.isNotEmpty()) {
            Uri.parse("belrelor.ssgpay://appcardRun?cardNo=" + svo.vtCdnoEncr)
        } else {
            Uri.parse("belrelor.ssgpay://appcardReg?cardId=" + svo.cdnoIdEncr + "&sessionKey=" + svo.sesInfCn + "&cardBin=" + svo.itgBinNo)
        }

        val intent = Intent(STLcnt.STLcom(-1820522844, -1818784134, -1497800043, byteArrayOf(), false), uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Query holds the card number and session key, so it is left out of the log
        Logger.log(log = "ssgpay :: target uri :: ${uri.buildUpon().clearQuery().build()}")

        // If no installed app handles the URI, the exception is logged instead of crashing the
        // caller.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }

    /**
     * Always opens the registration URI, using the fields of the auth-info response that
     * requestSsgPayAuthInfo delivers.
     */
    fun startSsgPay (activity: Activity, res: SAPCMM0509S01Resp) {
        val uri = Uri.parse("belrelor.ssgpay://appcardReg?cardId=" + res.cdnoIdEncr + "&sessionKey=" + res.sesInfCn + "&cardBin=" + res.itgBinNo)
        // Query holds the session key, so it is left out of the log
        Logger.log(log = "ssgpay :: target uri :: ${uri.buildUpon().clearQuery().build()}")

        val intent = Intent(STLcnt.STLcom(-1820522844, -1818784134, -1497800043, byteArrayOf(), false), uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }

}
