package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.ApcResponseType
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AffiliateApiUseCase
import unnamed.CertVerifyUseCase
import unnamed.Logger
import unnamed.PublicXSignManager
import unnamed.StringCipher

class CertVerifyViewModel(
    val application: Application,
    val publicXSignManager: PublicXSignManager,
    val verifyUseCase: CertVerifyUseCase,
    val affiliateUseCase: AffiliateApiUseCase,
    val certIndex: Int
) : BaseViewModel()
{
    private suspend fun reqScssnValid(): Boolean =
            suspendCancellableCoroutine<Boolean> { continuation ->
                viewModelScope.launch {
                    affiliateUseCase.getScssnValid()
                        .onEach { Logger.logI(message = "reqScssnValid $it") }
                        .last()
                        .onSuccess { continuation.resume(true) }
                        .onError { _, _ -> continuation.resume(false) }
                }
            }

    private suspend fun reqVerifyApcCert(password: String, regNo: String, orderNo: String): String {
        val signTarget =
            if (orderNo.isNotEmpty())
                "$regNo/$orderNo"
            else regNo
        var vid: String = StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        var signature: String = StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        try {
            if (publicXSignManager.verifyIdentity(certIndex, regNo, password)) {
                vid = publicXSignManager.signAndEncode(
                    certIndex = certIndex,
                    originData = signTarget.toByteArray(Charsets.UTF_8),
                    password = password.toByteArray(Charsets.UTF_8)
                )
                // an empty result means the signing failed
                if (vid.isEmpty()) {
                    return application.getString(R.string.certificate_login_error_invalid)
                }
                signature = publicXSignManager.generateRandomBase64(certIndex, password)
            }
            val response: ApcResponseType = verifyUseCase.submitRequest(vid, signature)
            Logger.logI(message = "reqApcCertAnsimClickVerify $response")
            if (response.success) {
                return StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            }
            return response.apcFailure?.message
                ?: application.getString(R.string.m_pay_error_unknown)
        } catch (e: MagicXSign_Exception) {
            Logger.logI(message = "MagicXSign_Exception $e")
            when (e.errorCode) {
                // wrong certificate password
                2004 -> {
                    return application.getString(R.string.certificate_login_error_invalid_passwd)
                }
                // identity (VID) check failed
                3502 -> {
                    return application.getString(R.string.certificate_login_error_invalid_vid)
                }
                else -> {
                    return application.getString(R.string.certificate_login_error_invalid)
                }
            }
        } catch (e: Exception) {
            Logger.logI(message = "Exception $e")
            return application.getString(R.string.certificate_login_error_invalid)
        }
    }
}
