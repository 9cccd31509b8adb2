/*
 * Runs one PIN authentication step. If the given HiddenBase is a ResultCode2, it first sends a
 * history-certification registration request through the common repository and waits for it to
 * finish. It then reports state to the FIDO manager with the error count, checks the passcode
 * result and stores it on the view model. Since run suspends, it must be called from a coroutine.
 */
package com.quasarix.core_libs.fido

import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationReqData
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationRespData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.fido.data.AuthenticatorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import unnamed.FidoBioHelper
import unnamed.HiddenBase
import unnamed.ResultCode2
import unnamed.STLcnt

class RequestAuthPin2_1(
    private val thisRun: HiddenBase,
    private val model: FidoViewModel,
    private val srnId: String,
    private val errorCount: Int,
    private val pinCode: String
) {
    /**
     * ResultCode2 결과인 경우 인증 이력을 등록한 뒤 PIN 인증 결과를 확인한다.
     */
    suspend fun run() {
        // The type check alone decides whether registration happens; any other result goes
        // straight to the PIN check.
        val shouldRegisterHistory = thisRun is ResultCode2
        if (shouldRegisterHistory) {
            val repository = model.commonRepository
            // Both the key and the default come from STLcnt; the stored string becomes the first
            // request field.
            val storedValue = model.dataStoreManager.getString(
                STLcnt.STLcog(byteArrayOf(), -1649664354, 998548002, false),
                STLcnt.STLcol(1546844924, 1345816757, ByteArray(0), 2140977319, false)
            )
            // On the LOGIN_SIMPLEPASSWORD_INPUT screen the last two fields hold STLcnt values; on
            // any other screen the last field carries srnId itself.
            val flow: Flow<RequestResult<RegisterHistoryCertificationRespData>> = repository.registerHistoryCertification(
                RegisterHistoryCertificationReqData(
                    storedValue,
                    STLcnt.STLcoj(byteArrayOf(-66, -8), -590658323, -675041715, -61517462, false),
                    STLcnt.STLcop(-387989625, 893773689, byteArrayOf(), 1401458822, 1243283058, false),
                    if (srnId == QuasarixScreenInfo.LOGIN_SIMPLEPASSWORD_INPUT.screenId)
                        STLcnt.STLcor(2063883471, 2000780086, 1415712591, -256621103, byteArrayOf(), false)
                    else
                        STLcnt.STLcol(1546844924, 1345816757, ByteArray(0), 2140977319, false),
                    if (srnId == QuasarixScreenInfo.LOGIN_SIMPLEPASSWORD_INPUT.screenId)
                        STLcnt.STLcol(1546844924, 1345816757, ByteArray(0), 2140977319, false)
                    else
                        srnId
                )
            )
            // Collecting with no action drains the flow, so the request completes before the PIN
            // check, and its emitted results are discarded.
            flow.collect()
        }
        // This runs for every result, after any registration.
        FidoBioHelper.notifyState(thisRun, model.fidoManager, errorCount)
        val result = model.checkFidoResult(AuthenticatorType.TYPE_PASSCODE, thisRun, pinCode)
        // The checked outcome is handed to setAuthResult unchanged.
        model.setAuthResult(result)
    }
}
