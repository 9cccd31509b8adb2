package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.AffiliateService
import unnamed.AppLogger
import unnamed.AuthError
import unnamed.AuthParams
import unnamed.AuthResult
import unnamed.AuthStateStore2
import unnamed.FidoAuthManager2
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore

class SimplePasswordConfirmViewModel(
    private val application: Application,
    private val jobInfoManager: AuthStateStore2,
    private val dataStoreManager: SessionStore,
    private val affiliateManager: AffiliateService,
    private val fidoManager: FidoAuthManager2,
) : BaseViewModel(), QuaviFenController {

    private var serialNumber: String? = null

    private val TAG = SimplePasswordConfirmViewModel::class.java.simpleName

    private fun regPinCode(callback: ((AuthResult) -> Unit)? = null) {
        AppLogger.log(TAG, STLcnt.STLcoj(byteArrayOf(), 1510237279, 1036718858, 1007393915, false))

        viewModelScope.launch {
            showProgressDialog()
            fidoManager.regPin(
                application,
                getNFilterKeypad().getEncryptedInput()
            ).also { result ->
                callback?.invoke(result)

                when (result) {
                    is AuthError -> {
                        hideProgressDialog()

                        val errorMsg = application.getString(R.string.simple_password_confirm_save_error_msg)
                        showPopup(
                            PopupData(
                                content = errorMsg,
                                isPositiveVisible = true,
                                onPositiveAction = { setMoveTo(ConfirmMoveTo.BACK) }
                            )
                        )

                        return@also
                    }

                    is AuthParams -> serialNumber = result.getAuthSerialNumber()
                }

                if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                    dataStoreManager.putValue(
                        STLcnt.STLcoj(byteArrayOf(), -640299721, 2073921227, -188071945, false),
                        true
                    )

                    if (jobInfoManager.isParentVerified()) {
                        affiliateManager.requestAffiliate(jobInfoManager.getMemberVerification().mnmCstMngtNo)
                    }
                    successFido()
                } else if (jobInfoManager.getJobKind() == JobKind.JOB_PINCODE_FORGET) {
                    jobInfoManager.setJobKind(JobKind.JOB_NONE)
                    val nextMove = if (jobInfoManager.getAuthFrom() == AuthFrom.QUASARIX_FIND_PASSWORD && getAppOptionManager().isSimplePasswordEnabled()) {
                        // Either stored flag leads to password auth; with neither set, go to settings
                        if (!dataStoreManager.getValue(STLcnt.STLcog(byteArrayOf(), 630887633, 1446516003, false), false) &&
                            !dataStoreManager.getValue(STLcnt.STLcoi(-1227945568, 101406598, byteArrayOf(), false), false)) {
                            setMoveTo(ConfirmMoveTo.SETTING)
                            return@also
                        }
                        ConfirmMoveTo.PASSWORD_AUTH
                    } else if (jobInfoManager.getAuthFrom() == AuthFrom.WEB) {
                        ConfirmMoveTo.CLOSE
                    } else {
                        successFido()
                        return@also
                    }

                    jobInfoManager.clearJobKind()
                    setMoveTo(nextMove)
                    return@also
                }

                jobInfoManager.clearJobKind()
                setMoveTo(ConfirmMoveTo.CLOSE)
            }
        }
    }
}
