package com.quasarix.auth.presentation.cert.views.verify

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.ErrorData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.CertVerifyResult
import unnamed.Logger
import unnamed.STLcnt
import unnamed.XSignCertManager

class CertVerifyViewModel(
    val application: Application,
    val publicXSignManager: XSignCertManager,
    val certIndex: Int
) : BaseViewModel(application) {

    private fun reqVerifyCertForChargeCard(specialKey: String, idNumber: String, vidNumber: String): CertVerifyResult {
        Logger.v("certAuthData.signData : $specialKey, password: ****, regNo: ****")
        return try {
            if (publicXSignManager.verifyIdentity(certIndex, vidNumber, idNumber)) {
                val signAndEncode = publicXSignManager.signAndEncode(
                    certIndex,
                    specialKey.toByteArray(),
                    idNumber.toByteArray()
                )

                signAndEncode.takeIf { it.isEmpty() }?.let {
                    // sign error
                    val message = application.getString(R.string.certificate_login_error_invalid)
                    CertVerifyResult(message)
                } ?: run {
                    val random = publicXSignManager.generateRandomBase64(
                        certIndex,
                        idNumber
                    )
                    CertVerifyResult(
                        STLcnt.STLcop(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false),
                        signAndEncode,
                        random
                    )
                }
            } else {
                // 주민번호 오류
                val message = application.getString(R.string.certificate_login_error_invalid_vid)
                CertVerifyResult(message)

            }

        } catch (exception: MagicXSign_Exception) {
            Logger.e("MagicXSign_Exception $exception")
            val message = when (exception.errorCode) {
                2004 -> {
                    // 비밀번호 오류
                    application.getString(R.string.certificate_login_error_invalid_passwd)
                }
                3502 -> application.getString(R.string.certificate_login_error_invalid_vid)
                else -> {
                    // 기타오류
                    application.getString(R.string.certificate_login_error_invalid)
                }
            }
            CertVerifyResult(message)

        } catch (exception: Exception) {
            Logger.e("Exception $exception")
            // 기타오류
            val message = application.getString(R.string.certificate_login_error_invalid)
            CertVerifyResult(message)

        }
    }

    private fun sendMedicalScrapingData(errCodeList: ArrayList<Int>, jobResultJsonList: ArrayList<String>, id: String) {
        viewModelScope.launch {
            val jobKeys = awaitAll(
                async { medicalScrapingResult(jobResultJsonList, errCodeList) },
                async { medicalScrapingResult(jobResultJsonList, id, errCodeList) }
            )
            hideProgressDialog()
            // first result whose success flag is false
            jobKeys.firstOrNull {
                it.first.not()
            }?.let {
                val errorData = it.second as ErrorData
                showPopup(
                    PopupData(
                        isShow = true,
                        title = errorData.message
                    )
                )
            } ?: {
                setFinishActivity(Activity.RESULT_OK)
            }.invoke()
        }

    }

}
