package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.checkFinalConsonant
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.IntroDataFlows
import unnamed.SecureKeypadController

class MemberInfoInputViewModel(): BaseViewModel() {

    val application: Application = AuthProvider.getApplication()
    val nFilterKeypad: SecureKeypadController = AuthProvider.getKeyPadController()
    val jobInfoManager: AuthStateStore = AuthProvider.getAppJobInfoManager()
    val introUseCase: IntroDataFlows = AuthProvider.getIntroUseCase()
    val appOptionManager = AuthProvider.getAppDataStore()
    var parentInfo: SearchLgrpInfOfrData? = null

    fun isQuasarixPayResister(): Boolean = jobInfoManager.getMPayData().isRegister()

    fun isServiceInspection(context: Context) {
        viewModelScope.launch {
            showProgressDialog()
            introUseCase.getServiceInspectionByCode(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_BLOCK.getScreenId())
                .first().also {
                    hideProgressDialog()
                    when (it) {
                        is RequestResult.Success -> {
                            if (!it.data.prms) {
                                showPopup(
                                    popupData = PopupData(
                                        isShow = true,
                                        popupType = PopupType.IMAGE,
                                        titCn = it.data.titCn,
                                        blcMsgCn = it.data.blcMsgCn,
                                        confirmAction = {},
                                    )
                                )
                            } else onClickOk(context)
                        }
                        is RequestResult.Error -> {
                            onClickOk(context)
                        }
                    }
                }
        }
    }

    fun makeChildTermTitle(): String {
        val format = parentInfo?.lgrpFrnm?.let {
            when(it.checkFinalConsonant()) {
                true -> R.string.child_term_parent_check_format
                else -> R.string.child_term_parent_check_format_no_consonant
            }
        } ?: R.string.child_term_parent_check_format_no_consonant
        return application.getString(format, parentInfo?.lgrpFrnm, appOptionManager.getAccountInfo().loginInfo.cstNm)
    }

    override fun onCleared() {
        super.onCleared()
        nFilterKeypad.clearInput()
    }

    fun onClickOk(context: Context) {
        setFocusClear()
        authTypeCheck(context)
    }
}
