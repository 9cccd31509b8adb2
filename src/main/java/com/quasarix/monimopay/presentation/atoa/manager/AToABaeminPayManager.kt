/*
 * Fetches the cards the Baemin pay flow can use, keeps them, and hands the caller a joined list of
 * ids for the matching cards stored on the device. It then builds a deep-link URI from the fields
 * that callers set and starts an intent with it. The manager keeps state: the fetch fills
 * baeminCardVoList, and callers set callbackUri, pocketNo and selectedVo before calling
 * startBaemin.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.data.model.a2a.baemin.BaeminPossibleCardVo
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import unnamed.AToABaeminPayUseCase
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.STLcnt
import java.net.URLEncoder
import java.util.stream.Collectors
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AToABaeminPayManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToABaeminPayUseCase: AToABaeminPayUseCase,
) : BaseManager() {
    /**
     * Set by the caller. While it is empty, startBaemin does nothing.
     */
    var callbackUri: String = STLcnt.STLcor(-1111557899, -464710880, 1157225715, -1902268429, ByteArray(0), false)
    var pocketNo: String = STLcnt.STLcor(-1111557899, -464710880, 1157225715, -1902268429, ByteArray(0), false)
    /**
     * Replaced with the filtered list on each response that has data. It keeps its old value when
     * data is null.
     */
    var baeminCardVoList: List<BaeminPossibleCardVo> = emptyList()
    /**
     * When null, startBaemin appends the same default value that callbackUri and pocketNo start
     * with, in place of the encrypted id and the session info.
     */
    var selectedVo: BaeminPossibleCardVo? = null

    suspend fun requestBaeminPayCardListExternal(onList: (String) -> Unit) {
        val apcResponseType = aToABaeminPayUseCase()
        apcResponseType.data?.let { data ->
            val cardVoList = data.filter { it.vtCdno.isEmpty() }
            baeminCardVoList = cardVoList

            // ids of stored cards that are in the Baemin list and not ad-pay-for-all cards
            val myCardList = context.mpayDataStore.data.first().cards.stream()
                .map { it.toCard() }
                .filter { card -> cardVoList.stream().anyMatch { card.cdnoId == it.cdnoId } }
                .filter { !it.isAdPayCardForAll }
                .map { it.cdnoId }
                .collect(Collectors.toList())

            // Stored-card order is kept. An empty match still calls onList, with an empty joined
            // string.
            onList(
                myCardList.joinToString(
                    STLcnt.STLcoo(247879892, byteArrayOf(), -7752803, 1035062176, -1403386859, false)
                )
            )
        }

        // Checked apart from data, so a response carrying both calls onList first and then
        // sendError.
        apcResponseType.apcFailure?.run { sendError(this) }
    }

    fun startBaemin(activity: Activity) {
        if (callbackUri.isNotEmpty()) {
            val urlBuilder: StringBuilder = StringBuilder(callbackUri)
            val parameterSb: StringBuilder =
                StringBuilder(STLcnt.STLcop(318693763, -1760243209, byteArrayOf(), 870416550, 327141636, false))
            parameterSb.append(STLcnt.STLcoi(679830661, -201545969, byteArrayOf(), false))
            parameterSb.append(STLcnt.STLcom(-1210985742, 756858534, -1090892275, byteArrayOf(), false))
            // Parts are joined in a fixed order with no added separators, so the receiver depends
            // on this order.
            parameterSb.append(
                selectedVo?.cdnoIdEncr
                    ?: STLcnt.STLcor(-1111557899, -464710880, 1157225715, -1902268429, ByteArray(0), false)
            )
            parameterSb.append(
                selectedVo?.sesInfCn
                    ?: STLcnt.STLcor(-1111557899, -464710880, 1157225715, -1902268429, ByteArray(0), false)
            )
            parameterSb.append(pocketNo)
            // Logs only lengths, not the values, which hold the encrypted id and the session info.
            Logger.log(TAG, "test 배민 makeParameter > length ${parameterSb.length}")
            // Only the parameter part is URL-encoded. The callbackUri prefix is appended
            // unchanged, so its scheme and separators stay intact.
            val fullScheme =
                urlBuilder.append(
                    URLEncoder.encode(
                        parameterSb.toString(),
                        STLcnt.STLcoo(-216505793, byteArrayOf(), -1719981485, -1986808805, 777765086, false)
                    )
                ).toString()
            Logger.log(TAG, "test 배민 makedFullScheme > length ${fullScheme.length}")
            val intent = Intent(
                STLcnt.STLcop(-418361195, 1921674991, byteArrayOf(), -385275833, -1420373574, false),
                Uri.parse(fullScheme)
            )
            // The context is an Activity, so this flag is not required. It lets the target open in
            // its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    companion object {
        const val TAG = "AToABaeminPayManager"
    }
}
