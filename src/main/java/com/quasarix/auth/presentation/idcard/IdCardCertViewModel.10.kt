package com.quasarix.auth.presentation.idcard

import android.app.Application

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.auth.presentation.idcard.util.messageResource
import com.quasarix.base.BaseViewModel
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.IdCardCertRecognizeData
import unnamed.PrivateXSignManager
import unnamed.ZenrerixManager
import unnamed.StringDecoder
import unnamed.DataStoreManager
import unnamed.Logger
import unnamed.JobInfoManager
import unnamed.StringConfig
import unnamed.IdCardCertManager

class IdCardCertViewModel(
    val application: Application,
    val zenrerixManager: ZenrerixManager,
    val jobInfoManager: JobInfoManager,
    val dataStoreManager: DataStoreManager,
    val privateXSignManager: PrivateXSignManager,
    val idCardCertManager: IdCardCertManager,
) : BaseViewModel(), StringConfig, IdCardCertActionDispatcher, IdCardCertCaptureScreenInterface {

    /**
     * 중요 자산 전용 인증서 업그레이드
     */
    fun requestUpgradeImportantQuasarixCert() {
        showProgressDialog()
        val subName = jobInfoManager.getMemberVerification().name
        val subSerial = dataStoreManager.getValue(
            key = StringDecoder.decode(-1325692156, byteArrayOf(), -912830721, 1208830336, -279460790, false),
            defaultValue = StringDecoder.decode(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
        )

        val subjectDn = privateXSignManager.buildSubjectDn(subName, subSerial)
        privateXSignManager.generateQuasarixCsr(subjectDn) { csrValue, priKeyValue ->
            hideProgressDialog()
            if (csrValue.isEmpty() || priKeyValue == null) {
                val failMessage = application.getString(R.string.quasarix_cert_upgrade_fail)
                showSnackbar(QuasarixSnackbarData(failMessage))
                viewModelScope.launch {
                    finishScreen()
                }
                return@generateQuasarixCsr
            }
            if (csrValue.isNotEmpty() && priKeyValue.isNotEmpty()) {
                reqUpgradeQuasarixCert(csrValue, priKeyValue)
            }
        }
    }

    fun setPermissionResult(isGrant: Boolean) {
        if (isGrant) {
            requestTermsData()
        } else {
            setProcessInit(isProcess = false)
        }
    }

    fun setProcessInit(isProcess: Boolean): Job = viewModelScope.launch {
        val startTime = System.currentTimeMillis()

        val screenType = IdCardCertScreenType.ProcessInit
        showContent(screenType)

        val minProgress = 3000L

        if (isProcess) {
            runCatching {
                screenType.setContentSource(id = R.string.idcard_process_agreement)
                if (screenType is IdCardCertUiType.BodyContent) {
                    val data = termsData.filter { it.termsType == TermsType.OPTIONAL }
                        ?.map { it.setTitle(it.title?.trim() ?: "") }

                    screenType.setContentSource(
                        id = R.string.idcard_process_title,
                        content = data
                    )
                }

                val endTime = System.currentTimeMillis()
                val progressTime = (endTime - startTime)

                if (minProgress >= progressTime) {
                    val subTime = minProgress - progressTime
                    delay(subTime)
                }

                showContent(screenType)
            }
        } else {
            requestTermsData()
        }
    }

    fun setScreenData(type: IdCardCertScreenType, recognizeData: IdCardCertRecognizeData?): Job = viewModelScope.launch {
        showContent(
            screenType = type,
            recognizeData = recognizeData
        )
    }

    fun showErrorPopup(code: IdCardCertResponseCode, message: String, onAction: () -> Unit) {
        val text: String = message.ifEmpty {
           code.messageResource()?.let {
               application.getString(it)
           } ?: kotlin.run {
               application.getString(R.string.idcard_warning_error)
           }
        }

        val confirmBtnText = application.getString(com.quasarix.util.compose.R.string.common_confirm)

        val popupData = PopupData(
            isTouchOutside = true,
            text = text,
            confirmBtnText = confirmBtnText,
            action = onAction
        )

        Logger.log(
            message = "showErrorPopup.code: $code / text: $text"
        )

        idCardCertManager.pause()
        showPopup(popupData = popupData)
    }

    override fun startCapture(): Boolean {
        return idCardCertManager.start()
    }

    fun uiTag(tagType: UITagType) {
        zenrerixManager.sendTag(type = tagType)
    }

    fun updateIssueDate(date: String): Job = viewModelScope.launch {
        showProgressDialog()

        certRepository.updateIssueDate(date)
            .onSuccess {
                hideProgressDialog()
            }
            .onFailure {
                runCatching {
                    hideProgressDialog()
                    showErrorPopup(
                        code = IdCardCertResponseCode.etc,
                        message = it.message.toString()
                    ) {}
                }
            }
    }
}
