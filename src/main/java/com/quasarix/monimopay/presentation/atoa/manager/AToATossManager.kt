/*
 * Wraps AToATossUseCase calls for registering a session and a card with Toss and for building a
 * card list, and launches an external app through an intent. Each suspend request calls the use
 * case, passes any returned data to the caller's callback and any failure to sendError; if a
 * result holds both, both run. The card-list request combines the use-case list with cards stored
 * in the app's mpayDataStore. The Retrofit client comes lazily from a Hilt entry point and is
 * refreshed only before card registration.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import unnamed.AToATossUseCase
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.RetrofitClient
import unnamed.STLcnt
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AToATossManager @Inject constructor(
    @ApplicationContext val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToATossUseCase: AToATossUseCase,
) : BaseManager() {
    val akPh: String = STLcnt.STLcok(-1048679892, byteArrayOf(), -560748093, 1553287500, false)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface A2ATossManagerEntryPoint {
        fun getTossClient(): RetrofitClient
    }

    /**
     * Resolved on first access through the singleton component using the application context, so
     * the entry point lookup runs once per manager instance.
     */
    val client: RetrofitClient by lazy {
        val entryPoint = EntryPoints.get(context, A2ATossManagerEntryPoint::class.java)
        entryPoint.getTossClient()
    }

    /**
     * The callback gets only the data and is skipped when data is null; failures never reach the
     * callback and go to sendError instead.
     */
    suspend fun requestRegToss(cdnoId: String?, sesInfCn: String?, akPh: String?, response: (SAPCMM0510I01Resp) -> Unit) {
        val result = aToATossUseCase.regToss(cdnoId, sesInfCn, akPh)
        result.data?.let(response)
        result.apcFailure?.let { sendError(it) }
    }

    suspend fun requestRegTossCardA2A(
        ci: String?,
        cardId: String?,
        transactionId: String?,
        appCardSessionKey: String?,
        apiKey: String?,
        response: (Pair<Int, RegTossCardResp>) -> Unit,
    ) {
        // Refresh runs before every card registration, which also forces the lazy client to be
        // created here; requestRegToss does not refresh.
        client.refresh()
        val result = aToATossUseCase.regTossCard(ci, cardId, transactionId, appCardSessionKey, apiKey)
        result.data?.let(response)
        result.apcFailure?.let { sendError(it) }
    }

    suspend fun requestTossListExternal(onList: (String) -> Unit) {
        val result = aToATossUseCase.tossList()
        result.data?.let { listHomeCard ->
            // toss 안되는 카드 제외
            val listTossNotPossible = listHomeCard.filter { it.vtCdnoEncr.isEmpty() }
            // 에이펙스서버의 mpay 카드 + toss불가 카드 제외
            val cdNoList = context.mpayDataStore.data.first().cards.map {
                it.toCard()
            }.filter { apcCard ->
                listTossNotPossible.any { homeCard ->
                    apcCard.cdnoId == homeCard.cdnoId
                }
            }.filter {
                !it.isAdPayCardForAll
            }.map {
                it.cdnoId //단말저장 카드아이디 필터로 리스트 만들어 이후에 제거
            }.joinToString(STLcnt.STLcoi(-1542973146, 590780569, byteArrayOf(72), false))
            onList(cdNoList)
        }
        result.apcFailure?.let { sendError(it) }
    }

    // 실제 토스 앱 실행 시점
    fun startToss(activity: Activity) {
        val uri = Uri.parse(STLcnt.STLcoh(586433034, byteArrayOf(), 111110189, false))
        // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
        // catches it.
        val flags = if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(), 1944444400, -2024916205, 2113613383, false)) > 268435455) 268435456 else 268435455
        val intent = Intent(STLcnt.STLcol(-918107734, -945223747, byteArrayOf(), 1829533356, false), uri).addFlags(flags)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing target activity is only logged, so the caller gets no signal that nothing
            // was launched.
            Logger.logException(e)
        }
    }

    companion object {
        @JvmField
        val SCHEME_TOSS: String = STLcnt.STLcoh(586433034, byteArrayOf(), 111110189, false)
    }
}
