package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.core_libs.cert.data.MydataSignRequest
import com.quasarix.util.compose.component.PopupData
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CertAction
import unnamed.CertFieldFormatter
import unnamed.ExceptionLogger
import unnamed.STLcnt
import unnamed.XSignCertManager

class CertVerifyViewModel(
    private val application: Application,
    private val publicXSignManager: XSignCertManager,
    private val certIndex: Int
) : BaseViewModel() {
    private var errorCount = 0

    private fun getMyDataSign(
        password: String,
        certSignReq: MydataSignRequest
    ) {
        showProgressDialog()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val certInfo = publicXSignManager.readCertInfo(certIndex)
                val wrapData = publicXSignManager.makeSignData(certIndex, password, certSignReq)
                CertAction.applySignResult(
                        wrapData,
                        CertFieldFormatter.format(
                                STLcnt.STLcol(2024794315, -778497440, byteArrayOf(), 44383252, false),
                                certInfo?.CA ?: STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false)
                        )
                )
                setFinishActivity(
                        if (Integer.parseInt(STLcnt.STLcoi(-1764681345, -918278594, byteArrayOf(), false)) > -2) -1 else -2
                )
                hideProgressDialog()
            } catch (mException: MagicXSign_Exception) {
                hideProgressDialog()
                when (mException.error_code) {
                    1004 -> {
                        showPopup(PopupData(
                                cancelAbleOutSide = true,
                                content = application.getString(R.string.cert_pw_input_error),
                                btnRight1 = application.getString(R.string.btn_ok),
                                onClick = {
                                    setCertPassData(
                                            STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false),
                                            STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false)
                                    )
                                })
                        )
                    }

                    2004 -> {
                        errorCount++
                        if (errorCount > (if (Integer.parseInt(STLcnt.STLcog(byteArrayOf(-28), -1507105997, -1768468341, false)) > 5) 5 else 4)) {
                            showPopup(PopupData(
                                    cancelAbleOutSide = true,
                                    content = application.getString(R.string.cert_pw_verify_error_5time),
                                    btnRight1 = application.getString(R.string.btn_ok),
                                    onClick = {
                                        setFinishActivity()
                                    }
                            ))
                        } else {
                            showPopup(
                                    PopupData(
                                            true,
                                            header = application.getString(R.string.cert_pw_verify_error_01, errorCount),
                                            content = application.getString(R.string.cert_pw_verify_error_02),
                                            btnRight1 = application.getString(R.string.btn_ok),
                                            onClick = {
                                                setCertPassData(
                                                        STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false),
                                                        STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false)
                                                )
                                            }
                                    )
                            )
                        }
                    }

                    else ->
                        ExceptionLogger.logException(mException)
                }
            }
        }
    }

    private fun getRrnoe(regNo: String, webData: CertVerifyWebData?): String {
        val rrnoe = webData?.rrnoe
        return if (rrnoe.isNullOrEmpty()) {
            regNo
        } else {
            rrnoe
        }
    }

    fun getSignData(password: String, regNo: String, webData: CertVerifyWebData?): String {
        var signedInfo = STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        if (webData != null) {
            val msg: String = webData.pbcrtSndmsg
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            val changeResident: String = webData.hsVdRrnoChoYn
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            val recipePatientssn2: String = webData.rrnoe
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            try {
                var loginOption = regNo
                if (changeResident == STLcnt.STLcoq(822651402, 1097987684, 380073407, byteArrayOf(), -343150094, false)) {
                    loginOption = URLEncoder.encode(
                            recipePatientssn2,
                            STLcnt.STLcol(-1224094837, -1096362919, byteArrayOf(), 1363447227, false)
                    )
                } else {
                    if (msg.isNotEmpty()) {
                        loginOption = msg
                    }
                }

                signedInfo = publicXSignManager.signData(certIndex, loginOption, password)

            } catch (e: MagicXSign_Exception) {
                ExceptionLogger.logException(e)
            }
        }
        return signedInfo
    }

    private fun getVID(password: String): String {
        return publicXSignManager.generateRandom(certIndex, password)
    }
}
