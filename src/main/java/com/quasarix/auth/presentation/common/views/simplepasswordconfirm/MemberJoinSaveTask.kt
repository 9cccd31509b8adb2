/*
 * Persists a successful member join and then continues PIN registration. It stores the management
 * number, signs up through the SelveDex manager and records a flag for junior members, then calls
 * checkFdsAndRegPinCode.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.auth.domain.model.RegistMbjData
import com.quasarix.core_libs.selvedex.SelveDexAction
import unnamed.StringDecoder

internal class MemberJoinSaveTask(
    private val model: SimplePasswordConfirmViewModel,
    private val registMbjData: RegistMbjData,
) {
    suspend fun run() {
        model.dataStoreManager.putValue(
            StringDecoder.decode(-696317978, -1983378742, byteArrayOf(), -1639256480, false),
            registMbjData.mnmCstMngtNo
        )
        // Here a null management number is replaced by a decoded constant, while the data store
        // write above receives it unchanged.
        model.selveDexManager.doAction(
            SelveDexAction.SignUp(
                StringDecoder.decode(byteArrayOf(), 22424428, 1495684148, -563528886, false),
                registMbjData.mnmCstMngtNo
                    ?: StringDecoder.decode(byteArrayOf(), 1557202127, 1007252201, 523864991, 790287824, false)
            )
        )
        if (model.jobInfoManager.isJunior()) {
            model.dataStoreManager.putValue(
                StringDecoder.decode(346779875, 170199469, 673004856, byteArrayOf(), false),
                StringDecoder.decode(byteArrayOf(54), -1200710778, 1607203991, false).toInt() > 0
            )
        }
        // Runs last, once the suspending writes and sign-up call have returned.
        model.checkFdsAndRegPinCode()
    }
}
