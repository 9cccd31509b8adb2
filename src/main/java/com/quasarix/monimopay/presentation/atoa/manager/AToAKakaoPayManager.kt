/*
 * Fetches cards that can be registered with KakaoPay, registers a chosen card, and opens KakaoPay
 * through an intent URI. The two suspend functions call KakaoPayCardRepository and read the
 * response's data and apcFailure separately. Data goes to a caller-supplied callback, and a
 * failure goes to sendError from BaseManager, so one call can trigger both. The card-list path
 * also reads the first snapshot of the app's mpayDataStore, so the result depends on which cards
 * are stored at that moment.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.MPayCard
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard

import java.util.stream.Collectors

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import unnamed.AppPreferenceStore
import unnamed.CodeRouter
import unnamed.KakaoPayCardRepository
import unnamed.Logger
import unnamed.StringDecoder

class AToAKakaoPayManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToAKakaoPayUseCase: KakaoPayCardRepository
) : BaseManager(){

    /**
     * Passed unchanged to every requestRegCardToKakaoPay call; because it is a var, a caller can
     * replace it before calling requestKakaoRegCard.
     */
    var reqChCd: String = StringDecoder.decode(-1364129967, byteArrayOf(), 691802085, false)

    /**
     * Starts with the same decoded value as startKakaoPay's default callback argument.
     */
    var schemeCallbackStr: String = StringDecoder.decode(ByteArray(0), 1841138804, 892917546, false)

    /**
     * Keeps stored cards whose cdnoId matches an entry in the filtered KakaoPay list, then joins
     * the matching IDs into one string for onList.
     */
    suspend fun requestKakaoPayCardListExternal(onList: (String)->Unit) {
        //Step1.카카오 카드 발급가능 카드 리스트 조회
        val kakaoCardListResp = aToAKakaoPayUseCase.requestAvailableCardListKakaoPay()

        //full list item filtering
        val tempCardList: MutableList<KakaoPossibleCardVo> = mutableListOf()
        // When data is null, onList is never invoked. Each stored card is checked with anyMatch
        // against the whole filtered list, so the cost grows with stored cards times listed cards.
        kakaoCardListResp.data?.let {
            // keep only cards whose encrypted virtual card number is empty
            for(pcardVo in it) {
                if(pcardVo.vtCdnoEncr.length == 0) {
                    tempCardList.add(pcardVo)
                }
            }

            //카카오 카드 등록 가능 카드 리스트 전달
            // stored cards that appear in the filtered list, excluding ad-pay-for-all cards
            context.mpayDataStore.data.first().cards.stream().map { card: MPayCard ->
                card.toCard()
            }.filter({ ssCard: SsCard ->
                tempCardList.stream().anyMatch { pcardVo: KakaoPossibleCardVo ->
                    ssCard.cdnoId == pcardVo.cdnoId
                }
            }).filter({
                // Each branch compares a parsed constant with a fixed number, so only
                // isAdPayCardForAll decides the outcome for a card. Integer.parseInt throws
                // NumberFormatException if the decoded text is not an integer.
                if (!it.isAdPayCardForAll)
                    Integer.parseInt(StringDecoder.decode(-1364129967, byteArrayOf(), 691802085, false)) > 0
                else
                    Integer.parseInt(StringDecoder.decode(1199037749, -1978325965, -1519120204, -742579891, byteArrayOf(), false)) > 1
            }).map { ssCard: SsCard ->
                ssCard.cdnoId
            }.collect(Collectors.toList())
                .joinToString(StringDecoder.decode(byteArrayOf(), -1806652317, 1170073408, -1758830938, 461018234, false))
                .let(onList)
        }

        // This is checked regardless of whether data was present, so a response carrying both
        // still reports the error.
        kakaoCardListResp.apcFailure?.let { sendError(it) }
    }

    /**
     * The same order holds as in the list request: data goes to apiResult first, then any
     * apcFailure goes to sendError.
     */
    suspend fun requestKakaoRegCard(cdnoId: String, sesInfCn: String, apiResult: (SAPCMM0503I01Resp) -> Unit) {
        val regCardResp = aToAKakaoPayUseCase.requestRegCardToKakaoPay(cdnoId, reqChCd, sesInfCn)
        regCardResp.data?.let { apiResult.invoke(it) }
        regCardResp.apcFailure?.let { sendError(it) }
    }

    fun startKakaoPay(
        activity: Activity,
        callback: String = StringDecoder.decode(ByteArray(0), 1841138804, 892917546, false),
        isFinish: Boolean = Integer.parseInt(StringDecoder.decode(1199037749, -1978325965, -1519120204, -742579891, byteArrayOf(), false)) > 1
    ) {
        // a non-empty callback replaces the universal link only when the activity finishes
        val uriString = if (isFinish) {
            // Callback length only chooses which of two parsed constants is tested.
            if (if (callback.length > 0)
                    Integer.parseInt(StringDecoder.decode(-1364129967, byteArrayOf(), 691802085, false)) > 0
                else
                    Integer.parseInt(StringDecoder.decode(1199037749, -1978325965, -1519120204, -742579891, byteArrayOf(), false)) > 1
            ) {
                // The result is cast with as String, which throws if dispatch returns anything
                // else, including null.
                CodeRouter.dispatch(
                    null,
                    CodeRouter.BUILD_CALLBACK_URI,
                    arrayOf<Any?>(
                        callback,
                        StringDecoder.decode(1044204995, -1994096658, byteArrayOf(), -1250019013, 1775288413, false)
                    )
                ) as String
            } else {
                KAKAO_UNIVERSAL_LINK_OPER
            }
        } else {
            KAKAO_UNIVERSAL_LINK_OPER
        }
        val uri = Uri.parse(uriString)
        Logger.log(msg = "${uri}")
        Intent(StringDecoder.decode(byteArrayOf(), -1295801739, -880605132, 1469394351, -1900778060, false), uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            // A missing handler is only logged, so execution continues and finish still runs.
            try {
                activity.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                Logger.logException(e)
            }
        }
        // Finishes only after the launch attempt, whether or not it succeeded.
        if (isFinish) activity.finish()
    }

    companion object {

        @JvmField
        val PACKAGE_KAKAOPAY: String = StringDecoder.decode(-1807795005, byteArrayOf(), -1243481948, 168139833, false)

        @JvmField
        val KAKAO_UNIVERSAL_LINK_OPER: String = StringDecoder.decode(-178971792, byteArrayOf(), -1873087095, -1057412829, 1741743729, false)
    }
}
