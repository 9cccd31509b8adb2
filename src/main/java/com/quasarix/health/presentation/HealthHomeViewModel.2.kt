package com.quasarix.health.presentation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.TermsData
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.HealthStepRepository
import unnamed.MigrationHandler
import unnamed.NotificationHelper
import unnamed.StringDecoder

// Health home screen: checks the health app permission and the system notification
// setting, and fetches parent information.
class HealthHomeViewModel(
    val application: Application,
    val healthManager : HealthStepRepository,
    val commonUseCase: MigrationHandler,
    val isJunior: Boolean,
) : BaseViewModel(), StepCountObserver {

    fun checkHealthAppPermission( context: Activity) {
        viewModelScope.launch {
            if (healthManager.checkPermission(context)) {
                // 개발서버에서 만 동작한다.
                if(isDevServer()){
                    testAlertNeedChangeInnerWifi {
                        requestSvcJoinYn()
                    }
                }
                else{
                    requestSvcJoinYn()
                }
            } else {
                requestHealthAppPermission(context)
            }
        }
    }

    private fun checkSystemNotiService(){
        //설정된 상태 체크
        if(NotificationHelper.isNotificationEnabled(application)){

            requestUpdateNotyRcvYn(true){
                CallDispatcher.dispatch(
                    null,
                    CallDispatcher.NOTY_RCV_RESULT_CALL,
                    arrayOf<Any?>(
                        this,
                        StringDecoder.decodeFromBytes(byteArrayOf(), -1215702822, -1848175451, -1725678576, 258770404, false)
                    )
                )
                if (isJunior){
                    showPopup(
                        PopupData(
                            isBacked = true,
                            type = PopupType.IMAGE,
                            title = application.getString(R.string.health_notification_on_popup),
                            imageResource = R.drawable.image_1_basic_2_status_1_2_d_complete
                        )
                    )
                }
            }
        }else{
            //미설정된 상태 팝업 안내
            showSystemNotificationSettingPopup()
        }
    }
    fun fetchParentInfo(data : TermsData) {

        viewModelScope.launch {
            val response =
                commonUseCase.searchLgrpInfo().first()

            response.onSuccess { parentInfo ->
                launch {
                    handleParentInfo(parentInfo, data)
                }
            }.onError { data, exception ->
                showPopup(
                    PopupData(
                        isBacked = true,
                        title = data?.message ?: exception?.message
                            ?: StringDecoder.decodeWithKeys(2005803420, -1397551221, byteArrayOf(), 1016271423, -1774982613, false)
                    )
                )
            }
        }
    }
}
