package com.quasarix.auth.presentation.phone.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.launch
import unnamed.AppOptionManager
import unnamed.DataStoreManager
import unnamed.JobInfoManager
import unnamed.PrivateXSignManager
import unnamed.StringDecoder

/**
 * View model for the SMS auth number input screen; issues and upgrades the Quasarix certificate.
 */
class SMSAuthNumInputViewModel(
    @JvmField val application: Application,
    @JvmField val appOptionManager: AppOptionManager,
    @JvmField val jobInfoManager: JobInfoManager,
    @JvmField val dataStoreManager: DataStoreManager,
    @JvmField val privateXSignManager: PrivateXSignManager
) : BaseViewModel() {

    fun reqIssueQuasarixCert() {
        showProgressDialog()
        viewModelScope.launch {
            // A stored flag means no new certificate has to be generated
            if (dataStoreManager.getBoolean(
                    StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                    false
                )
            ) {
                jobInfoManager.clearJob()
                setRequestResult(true)
            } else {
                privateXSignManager.initialize()
                privateXSignManager.generateKeyPair()
                val name = jobInfoManager.getJobInfo().name
                val value = dataStoreManager.getString(
                    StringDecoder.revealString(byteArrayOf(), -728914646, 444551293, -1829330959, false),
                    StringDecoder.loadString(ByteArray(0), 866538919, 1220143932, false)
                )
                val subjectDn = privateXSignManager.buildSubjectDn(name, value)
                privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                    hideProgressDialog()
                    if (csr.isEmpty() || privateKey == null || privateKey.isEmpty()) {
                        val message = application.getString(R.string.quasarix_cert_issue_fail)
                        showSnackbar(QuasarixSnackbarData(message))
                        viewModelScope.launch {
                            dataStoreManager.setBoolean(
                                StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                                false
                            )
                        }
                        setRequestResult(false)
                    } else {
                        reqIssueQuasarixCert(csr, privateKey)
                    }
                }
            }
        }
    }

    fun requestUpgradeImportantQuasarixCert() {
        showProgressDialog()
        viewModelScope.launch {
            val cstNm = appOptionManager.getAppOption().loginInfo.cstNm
            val value = dataStoreManager.getString(
                StringDecoder.restoreString(-1550258084, 912044635, byteArrayOf(), 634126732, false),
                StringDecoder.restoreString(1552853474, -1645828952, ByteArray(0), 1818884312, false)
            )
            val subjectDn = privateXSignManager.buildSubjectDn(cstNm, value)
            privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                hideProgressDialog()
                if (csr.isEmpty() || privateKey == null || privateKey.isEmpty()) {
                    val message = application.getString(R.string.quasarix_cert_upgrade_fail)
                    showSnackbar(QuasarixSnackbarData(message))
                    setRequestResult(false)
                } else {
                    reqUpgradeQuasarixCert(csr, privateKey)
                }
            }
        }
    }
}
