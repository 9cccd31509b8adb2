package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.SessionStore
import unnamed.StringDecoder

class SimplePasswordConfirmViewModel(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    val authCommonUseCase: AuthInteractor,
): BaseViewModel(), QuaviFenController {
    val TAG = SimplePasswordConfirmViewModel::class.java.simpleName

    var encPinCode = ""

    /**
     * 기기변경 요청
     */
    private fun reqDeviceChange() {
        Logger.d(TAG, StringDecoder.decode(990771786, -1501693905, -230481128, byteArrayOf(), 2034762908, false))

        viewModelScope.launch {
            showProgressDialog()
            val mnmCstMngtNo = jobInfoManager.getMemberVerification().mnmCstMngtNo
            val androidId = DeviceUtil.getAndroidID(application)
            val deviceId = dataStoreManager.getDeviceInfo(
                StringDecoder.unscramble(1386085693, -1949076498, 430763962, -1323704452, byteArrayOf(), false),
                StringDecoder.decipher(byteArrayOf(), 125835443, -107381382, -799922853, -1568457093, false)
            )
            val deviceVersion = Build.MODEL

            authCommonUseCase.changeDeviceMbj(
                ChangeDeviceMbjReqData(
                    mnmCstMngtNo,
                    androidId,
                    deviceId,
                    StringDecoder.decrypt(byteArrayOf(), -1740240105, -1874858317, false),
                    deviceVersion,
                    Build.MANUFACTURER,
                    getTermsList(),
                    getTransMethodTerms(),
                    jobInfoManager.getMemberVerification().email
                )
            ).first()
                .onSuccess { changeDeviceMbjData ->
                    jobInfoManager.updateMemberVerification(
                        jobInfoManager.getMemberVerification().copy(
                            bfMnmCstStsDvC = changeDeviceMbjData.bfMnmCstStsDvC
                                ?: StringDecoder.decipher(byteArrayOf(), 125835443, -107381382, -799922853, -1568457093, false)
                        )
                    )

                    launch { goQuaviFen(this@SimplePasswordConfirmViewModel) }
                }
                .onError { errorData, _ ->
                    hideProgressDialog()

                    showPopup(
                        PopupData(
                            StringDecoder.reveal(34081865, byteArrayOf(), 1632560637, false).toInt() > 0,
                            message = errorData.message,
                            onClickNegativeButton = {
                                showNumberKeypad(encPinCode)
                                setMoveTo(ConfirmMoveTo.BACK)
                            }
                        )
                    )
                }
        }
    }
}
