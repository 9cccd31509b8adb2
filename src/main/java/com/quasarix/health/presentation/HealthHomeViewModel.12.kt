package com.quasarix.health.presentation

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.core_libs.health.data.StepBinningData
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.core_libs.health.data.getWalkItem
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.PrcsWakctData
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.checkFinalConsonant
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppDataStore
import unnamed.HealthManager
import unnamed.Logger
import unnamed.StringDecoder

class HealthHomeViewModel(
    private val application: Application,
    private val healthManager: HealthManager,
    private val appOptionManager: AppDataStore,
    private val firstSyncSuccessState: StateFlow<Boolean>
) : BaseViewModel(), StepCountObserver {
    companion object {
        @JvmField
        val TAG: String = HealthHomeViewModel::class.java.simpleName
    }

    private var serviceConnectionState = false

    private var parentInfo: SearchLgrpInfOfrData? = null

    var currentStartTime = 0L

    private var requestFlag = false

    lateinit var bsdtWakctItem: BsdtWakctData

    private var calledRefreshTimeMs = 0L

    private lateinit var prcsWakct: PrcsWakctData

    private val healthChildTermParentCheckFormat
        get() =
            if (parentInfo?.lgrpFrnm?.checkFinalConsonant() == true)
                R.string.health_child_term_parent_check_format
            else
                R.string.health_child_term_parent_check_format_no_consonant

    fun makeChildTermTitle(): String =
        application.getString(
            healthChildTermParentCheckFormat,
            parentInfo?.lgrpFrnm,
            appOptionManager.getAccountInfo().loginInfo.cstNm,
            application.getString(R.string.health_service_name)
        )

    override fun onChanged(count: Int) {
        Logger.log(TAG, "$count")
    }

    override fun onBinningDataChanged(binningCountList: List<StepBinningData>) {
        Logger.log(TAG, "onBinningDataChanged :: binningCountList : $binningCountList")
        binningCountList.forEach {
            Logger.log(
                TAG,
                "updateBinningListView :: TIME : ${it.time}  COUNT : ${it.count}"
            )

        }
        bsdtWakctItem = binningCountList.getWalkItem()
        healthManager.updateStartTime(currentStartTime)
    }

    override fun onStepDailyTrend(totalCount: Int, distance: Double) {
        Logger.log(
            TAG,
            "onStepDailyTrend :: ${DateUtil.getKoreanTime(currentStartTime)} totalCount : $totalCount / distance : $distance"
        )
        bsdtWakctItem.wakctMesureBsdt = DateUtil.getKoreanTime(currentStartTime)
        bsdtWakctItem.criDTotWakct = maxOf(bsdtWakctItem.sumTotalCount, totalCount)
        bsdtWakctItem.criDTotWakDstn =
            (Math.rint((distance / 1000) * 100.0) / 100.0)

        prcsWakct.bsdtWakctList.add(bsdtWakctItem)

        if (!requestFlag) {
            getDailyStep()
        } else {
            Calendar.getInstance().apply { add(Calendar.MONTH, 0) }.time.let {
                prcsWakct.wakctSyncrnDtm =
                    DateUtil.getKoreanTime(
                        it.time,
                        StringDecoder.decode(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
                    )
            }
            requestProcessWalkCountSync(prcsWakct)
        }
    }

    var pendingRwdDsbResultData: ProcessRewardDisbursementData? = null

    fun refreshStepSyncProcess() {
        if (!firstSyncSuccessState.value)
            return

        if (serviceConnectionState) {
            requestSearchWalkNoti()

            // 1500ms 이내에서 refresh가 들어오는 경우에는 무시한다.
            if (System.currentTimeMillis() - calledRefreshTimeMs < 1500L)
                return

            requestFlag = false
            prcsWakct = PrcsWakctData()
            startStepSync()
        }
    }

    fun onReceiveJellyComplete() {
        closeReceivedJellyAnimVisible()
        startStepSync()
        val rwdData = pendingRwdDsbResultData?.takeIf { it.needShowEvent() }
        if (rwdData != null) {
            showEventPopup(rwdData)
        }
        pendingRwdDsbResultData = null
    }
}
