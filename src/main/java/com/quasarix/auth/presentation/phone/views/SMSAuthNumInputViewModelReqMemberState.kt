/*
 * Reacts to the member-state request result after SMS verification, acting as a suspend function
 * that takes the result. It first closes the progress dialog. On success it stores the returned
 * member values in jobInfoManager and picks a route: a popup that finishes the application, a card
 * check or next step for the PIN-forgotten job, or the terms screen. On error it either moves to
 * service inspection or shows the error message.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * Handles the member state response after SMS verification.
 */
class SMSAuthNumInputViewModelReqMemberState(private val model: SMSAuthNumInputViewModel) : suspend (RequestResult<MemberStateData>) -> Unit {

  override suspend fun invoke(requestResult: RequestResult<MemberStateData>) {
    model.hideProgressDialog()
    // The copy keeps the other verification fields and replaces only the two member values.
    val handleMemberState: (MemberStateData) -> Unit = { data: MemberStateData ->
      model.jobInfoManager.setMemberVerification(
        model.jobInfoManager.getMemberVerification().copy(mnmCstMngtNo = data.mnmCstMngtNo, emlInNcst = data.emlInNcst)
      )
      if (data.todSoMbYn == StringDecoder.decrypt(-1372019989, byteArrayOf(), 375914473, -818373444, false)) {
        val isShow = StringDecoder.decrypt(-1663730281, byteArrayOf(), 766413321, 880850105, false).toInt() > 0
        val message = model.application.getString(com.quasarix.auth.presentation.R.string.auth_tod_so_mb_title)
        val confirmText = model.application.getString(com.quasarix.util.compose.R.string.common_confirm)
        model.showPopup(
          PopupData(
            isShow = isShow,
            message = message,
            confirmText = confirmText,
            onConfirm = {
              model.setNextStep(SMSAuthNumInputNextStepData.FINISH_APPLICATION)
            },
          )
        )
      } else if (model.jobInfoManager.getJobKind() == JobKind.JOB_PINCODE_FORGET) {
        // Cards are checked only when the service is not inspected and the card manager is ready.
        if (!model.appOptionManager.isServiceInspected() && model.appCardManager.isReady()) {
          // Launched in viewModelScope, so the card fetch is cancelled when the view model is
          // cleared.
          model.viewModelScope.launch(block = SMSAuthNumInputViewModelReqMemberStateCheckCards(model))
        } else {
          model.goNextStep()
        }
      } else {
        // Every other job kind goes to the terms screen.
        model.goTerms()
      }
    }
    requestResult.onSuccess(handleMemberState)
    // A null error shows no popup and changes no step.
    requestResult.onError { error, _ ->
      if (error != null) {
        if (error.code == StringDecoder.restore(172453657, 627523034, byteArrayOf(), -1102266778, -828536173, false)) {
          model.setNextStep(SMSAuthNumInputNextStepData.SERVICE_INSPECTION_DEAD)
        } else {
          // On confirm, the entered SMS number is replaced so the user can enter it again.
          model.showPopup(
            PopupData(
              isShow = StringDecoder.decrypt(-1663730281, byteArrayOf(), 766413321, 880850105, false).toInt() > 0,
              message = error.message,
              onConfirm = {
                model.setInputSmsNo(StringDecoder.decode(ByteArray(0), 1908935559, 1085132965, -1499848006, false))
              },
            )
          )
        }
      }
    }
  }
}
