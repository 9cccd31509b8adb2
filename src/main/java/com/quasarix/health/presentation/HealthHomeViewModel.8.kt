package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.util.android.DateUtil
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.DateCalls
import unnamed.HealthNotiUseCase
import unnamed.HealthWalkMnmCstSvuUseCase
import unnamed.STLcnt

internal class HealthHomeViewModel(
    @JvmField val healthWalkMnmCstSvuUseCase: HealthWalkMnmCstSvuUseCase,
    @JvmField val healthNotiUseCase: HealthNotiUseCase,
) : BaseViewModel(), StepCountObserver {

    companion object {
        @JvmField
        val TAG: String = HealthHomeViewModel::class.java.simpleName
    }

    fun requestUpdateMnmCstSvU(mnmCstSvVt1MrtnUYn: String) {
        AppLogger.log(TAG, STLcnt.STLcoq(1182399760, 1717561144, 71944826, byteArrayOf(), -1369769552, false))
        val zoneId = STLcnt.STLcoq(-1749006379, 300735082, 553697788, byteArrayOf(), -1272780785, false)
        val zoneArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0) 1 else 0
        )
        zoneArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0] = zoneId
        val zone = DateCalls.call(null, DateCalls.TIME_ZONE_BY_ID, zoneArgs) as TimeZone
        val calendarArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0) 1 else 0
        )
        calendarArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0] = zone
        val calendar = DateCalls.call(null, DateCalls.CALENDAR_FOR_ZONE, calendarArgs) as Calendar
        Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false))
        val field = if (Integer.parseInt(STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)) > 3) 3 else 2
        val amount = if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0
        val fieldArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)) > 3) 3 else 2
        )
        fieldArgs[0] = field
        fieldArgs[1] = amount
        DateCalls.call(calendar, DateCalls.CALENDAR_FIELD_CHANGE, fieldArgs)
        val date = DateCalls.call(calendar, DateCalls.CALENDAR_TIME, arrayOf<Any?>()) as Date
        val koreanTime = DateUtil.getKoreanTime(
            DateCalls.call(date, DateCalls.DATE_MILLIS, arrayOf<Any?>()) as Long,
            STLcnt.STLcoo(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
        )
        viewModelScope.launch {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthWalkMnmCstSvuUseCase.updateMnmCstSvu(
                TermServiceType.HEALTH.code, koreanTime, mnmCstSvVt1MrtnUYn
            )
            flow.collectLatest {
                hideProgressDialog()
            }
        }
    }

    private fun requestUpdateNotyRcvYn(setEnable: Boolean, onResult: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthNotiUseCase.updateNotyRcvYn(
                STLcnt.STLcor(-702953337, 1123159060, 299019183, -1478227652, byteArrayOf(), false),
                TermServiceType.HEALTH.code,
                if (setEnable) STLcnt.STLcom(23717991, 1885227952, 8917928, byteArrayOf(44), false)
                else STLcnt.STLcoq(-2063248605, 1179228220, -2115306662, byteArrayOf(), 255168721, false)
            )
            flow.collectLatest {
                onResult?.invoke(setEnable)
            }
        }
    }

}
