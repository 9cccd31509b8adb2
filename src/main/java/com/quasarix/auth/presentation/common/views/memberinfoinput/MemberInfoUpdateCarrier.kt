/*
 * Copies the carrier code and mobile number from a MemberInfoData into the view model's shared
 * member state. It picks the carrier whose sccd matches the data's carrier code and leaves every
 * other field unchanged.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.util.android.CarrierUtil

class MemberInfoUpdateCarrier(
    private val model: MemberInfoInputViewModel,
    private val data: MemberInfoData,
) {
    fun invokeSuspend(result: Any?): Any {
        val fd = model._memberData
        // Retries until the carrier and mobile number are applied atomically.
        while (true) {
            val prevMemberData = fd.value
            val authReqCodeList = CarrierUtil.getCarrier()
            // When no carrier's sccd matches mnmMtcmcoDvC, the first entry of the carrier list is
            // used. The copy is rebuilt from the freshly read value on each pass.
            val nextMemberData = prevMemberData.copy(
                selectedAuthReqCodeInfo = authReqCodeList.firstOrNull { it.sccd == data.mnmMtcmcoDvC }
                    ?: CarrierUtil.getCarrier().first(),
                mpno = data.mpno,
            )
            if (fd.compareAndSet(prevMemberData, nextMemberData)) return Unit
        }
    }
}
