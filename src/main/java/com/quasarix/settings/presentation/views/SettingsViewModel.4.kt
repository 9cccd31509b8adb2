package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.settings.presentation.model.SimplePasswordAuthData
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.DeviceInfo
import unnamed.HeaderManager
import unnamed.NetworkManager
import unnamed.STLcnt

class SettingsViewModel(
    private val application: Application,
    private val networkManager: NetworkManager,
) : BaseViewModel() {

    private val _simplePasswordAuth: MutableSharedFlow<SimplePasswordAuthData> = MutableSharedFlow()

    private fun emitFingerSideEffect(
        requestType: SettingAuthRequestType,
        sesInfCn: String = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
    ) {
        viewModelScope.launch {
            _simplePasswordAuth.emit(
                SimplePasswordAuthData(requestType, sesInfCn, isFingerAuth = true)
            )
        }
    }

    fun moveToChangeSimplePassword(
        isQuasarixPay: Boolean,
        sesInfCn: String = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
    ) {
        if (isQuasarixPay) {
            moveToCreatePassWordWithQuasarixPay(sesInfCn)
        } else {
            moveToCreatePassWordWithQuasarixID(sesInfCn)
        }
    }

    private fun getLoginPerformanceResult(): String {
        var result = 0f
        var endTimeMillis: Long = 0
        var startTime = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
        val performanceInfoJsonArray: JsonArray = HeaderManager.getLoginPerformanceInfo()
        if (performanceInfoJsonArray.isEmpty) {
            return STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
        }
        val format = DecimalFormat(STLcnt.STLcop(674416436, -505743831, byteArrayOf(), 161429274, -1399127789, false))
        format.roundingMode = RoundingMode.DOWN
        val sbLog = StringBuilder()
        sbLog.append(STLcnt.STLcog(byteArrayOf(), 1905876859, -2100671608, false))
        sbLog.append("${DeviceInfo.utils.getVersionInfo(this.application)}\n\n")

        // Entries come in pairs: the first marks the start, the second the end of one measured step
        for (data in performanceInfoJsonArray) {
            val timeMillis = data.asJsonObject[STLcnt.STLcoi(-1812663340, -1111203687, byteArrayOf(), false)].asLong
            val flow = data.asJsonObject[STLcnt.STLcop(2075593286, -223049475, byteArrayOf(), 117030518, 657216619, false)]
                .asJsonObject[STLcnt.STLcoo(769539241, byteArrayOf(), -1811927318, 1996522522, -121262725, false)]
            if (endTimeMillis == 0L) {
                endTimeMillis = timeMillis
                startTime += "$flow - "
            } else {
                val spendTime: Float = (timeMillis - endTimeMillis).toFloat() / 1000
                sbLog.append(
                    (startTime + flow).replace(
                        STLcnt.STLcoh(-331663383, byteArrayOf(-37), 755976321, false),
                        STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
                    )
                )
                sbLog.append("\n  ${format.format(spendTime)}")
                result += spendTime
                startTime = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
                endTimeMillis = 0
            }
        }
        sbLog.append(STLcnt.STLcoi(-2008197986, 1109478903, byteArrayOf(), false))
        sbLog.append("\n  ${format.format(result)}")
        return sbLog.toString()
    }

    private fun LoginAgeType.getNotificationUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcon(byteArrayOf(), 211111720, 1556797453, -1065721554, -26348964, false)
            }
            LoginAgeType.CHILD, LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcor(-236629299, 545261252, 1264741143, -339793738, byteArrayOf(), false)
            }
        }
    }

    private fun LoginAgeType.getSecurityInfoRuleUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcog(byteArrayOf(), 1957307097, -1503386105, false)
            }
            LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcoj(byteArrayOf(), 370269198, 1096648560, 1404369517, false)
            }
            LoginAgeType.CHILD -> networkManager.getSessionState().run {
                STLcnt.STLcoo(638607494, byteArrayOf(), -1055356752, 1480090741, -1588928149, false)
            }
        }
    }

    private fun LoginAgeType.getServiceInfoRuleUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcoj(byteArrayOf(), -1435986603, 764444118, 1026846691, false)
            }
            LoginAgeType.CHILD, LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcoq(-292648073, -313728150, 1650419547, byteArrayOf(), -2104621008, false)
            }
        }
    }
}
