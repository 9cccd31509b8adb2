package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.PrcsWakctData
import com.quasarix.util.android.DateUtil
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.STLcnt
import unnamed.WalkUseCase

class HealthHomeViewModel(
    @JvmField val healthWalkUseCase: WalkUseCase
) : BaseViewModel(), StepCountObserver {


    private fun requestProcessRwdDsb() {
        // The adjusted current time, formatted in Korean time, is the request parameter
        val calendar = Calendar.getInstance().apply {
            set(
                if (STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false).toInt() > 1) 2 else 1,
                if (STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0
            )

        }.time.let {
            DateUtil.getKoreanTime(
                it.time,
                STLcnt.STLcoo(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
            )
        }
        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchProcessRewardDisbursement(calendar).collectLatest {
                collectRewardResult(it)
            }
        }
    }


    private fun requestProcessWalkCountSync(prcsWakct: PrcsWakctData) {
        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchWalkCountSync(
                prcsWakct.wakctSyncrnDtm,
                bsdtWakctList = prcsWakct.bsdtWakctList
            ).collectLatest {
                collectWalkCountResult(it)
            }
        }
    }



}
