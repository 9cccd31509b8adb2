/*
 * Fills the view model's member state from a MemberInfoData, then disables the button. The name,
 * birth, sex, carrier and mobile number fields are set, and the fields are marked read-only. The
 * step list and the ID-input type depend on the request type and on isAuthChangeAdult, both read
 * from the model. The button is disabled only after the state is written.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.CarrierUtil
import kotlinx.collections.immutable.persistentListOf
import unnamed.StringDecoder

class MemberInfoUpdateState(
    private val model: MemberInfoInputViewModel,
    private val data: MemberInfoData,
) {
    fun invokeSuspend(result: Any?): Any {
        // For an adult auth change this takes a decoded string. Otherwise it takes the digit field
        // followed by six asterisks, so "1" becomes "1******".
        val originBkpsnRrnoDgt1No = if (model.isAuthChangeAdult) {
            StringDecoder.decode(169496796, -1671351370, byteArrayOf(), -2086179561, false)
        } else {
            data.bkpsnRrnoDgt1No + "******"
        }
        // This is one plain read-copy-write with no retry loop. Carrier lookup falls back to the
        // first carrier when nothing matches.
        model._memberData.value = model._memberData.value.copy(
            mbKnm = data.cstNm,
            basicInfoBird = data.bird,
            basicInfoBkpsnRrnoDgt1No = originBkpsnRrnoDgt1No,
            basicInfoSexC = data.sexC,
            selectedAuthReqCodeInfo = CarrierUtil.getCarrier().find { it.sccd == data.mnmMtcmcoDvC }
                ?: CarrierUtil.getCarrier().first(),
            mpno = data.mpno,
            totalStep = if (model.jobInfoManager.requestType == AuthRequestType.FINANCIAL) {
                // FINANCIAL requests get three steps and skip the carrier and mobile-number
                // screens. Every other request type gets all five steps.
                persistentListOf(
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_IDNUMBERINPUT,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO
                )
            } else {
                persistentListOf(
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_IDNUMBERINPUT,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_MOBILENUMBERINPUT,
                    QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO
                )
            },
            readOnly = true,
            isReqGuideforMobile = model.jobInfoManager.jobInfo.isForQuasarixPay,
            authChange = model.isAuthChangeAdult,
            changedAuthType = if (model.isAuthChangeAdult) {
                // FULL goes with the decoded digit value, and ONE goes with the masked single
                // digit built above.
                IdTextInputType.FULL
            } else {
                IdTextInputType.ONE
            },
        )
        // The button is disabled after the prefilled, read-only state is applied.
        model.setEnableButton(false)
        return Unit
    }
}
