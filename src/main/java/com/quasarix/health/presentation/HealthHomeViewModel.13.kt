package com.quasarix.health.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.core_libs.health.data.StepCountObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.Logger
import unnamed.NotificationUtil
import unnamed.STLcnt

class HealthHomeViewModel(
    private val application: Application,
    private val authCommonUseCase: AuthCommonUseCase,
    val isChild: Boolean
) : BaseViewModel(), StepCountObserver {
    companion object {
        @JvmField
        val TAG: String = HealthHomeViewModel::class.java.simpleName
    }

    fun requestRegistPrvAgList(termResultData: TermResultData) {
        val agreeTermsList = getAgreeTermsList(termResultData)

        viewModelScope.launch {
            showProgressDialog()
            if (isChild) {
                Logger.v(
                    tag = TAG,
                    log = STLcnt.STLcoo(-1599320173, byteArrayOf(), 1468872394, -268173722, -260436586, false)
                )
                val notiTermsList = listOf(TermServiceType.HEALTH.code)
                val serviceAccountName = application.getString(R.string.health_term_type_service_name)
                authCommonUseCase.registerPrvAgWithTerms(
                    dataList = agreeTermsList,
                    notiTermsList = notiTermsList,
                    serviceAccountName = serviceAccountName
                ).collectLatest {
                    hideProgressDialog()
                }
            } else {
                Logger.v(
                    tag = TAG,
                    log = STLcnt.STLcop(-2142950898, -1794514719, byteArrayOf(), 103667346, 1708978848, false)
                )
                authCommonUseCase.registerPrvAg4NLG(dataList = agreeTermsList).collectLatest {
                    hideProgressDialog()
                }
            }
        }
    }

    /** 걷기 알림 수신 여부 업데이트 */
    fun updateWalkNoti(isNotiOn: Boolean) {
        if (isNotiOn) {
            // 시스템 알림이 꺼져 있으면 설정 안내 팝업을 띄운다
            if (!NotificationUtil.areNotificationsEnabled(application)) {
                showSystemNotificationSettingPopup()
                return
            }
            requestUpdateNotyRcvYn(
                Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0
            )
        } else {
            requestUpdateNotyRcvYn(
                Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1
            )
        }
    }
}
