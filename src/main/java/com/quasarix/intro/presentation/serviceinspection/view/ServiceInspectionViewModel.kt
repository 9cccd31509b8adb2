/*
 * Runs the two emergency paths of the service-inspection screen. The emergency login stores the
 * returned tokens only when the identifier inside the access token matches the stored user. The
 * certificate step fetches a server certificate and a keypad key in parallel and installs both.
 * Each path runs in viewModelScope, shows the progress dialog around network work, and reports
 * failures through showPopup. Navigation is signalled one-shot through sideEffectState.
 */
package com.quasarix.intro.presentation.serviceinspection.view

import android.app.Application
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.EmgcLoginRequestData
import com.quasarix.common.domain.model.emergency.EmgcNfilterData
import com.quasarix.common.domain.model.emergency.EmgcSvrCertEncData
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.common.model.storage.LoginInfo
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.intro.presentation.serviceinspection.model.InspectionEffectState
import com.quasarix.intro.presentation.serviceinspection.model.MoveEmcgCert
import com.quasarix.intro.presentation.serviceinspection.model.MoveWeb
import com.quasarix.util.compose.component.PopupData
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AffiliateManager
import unnamed.AppLogger
import unnamed.AppOptionManager
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.E2EKeyManager
import unnamed.JobInfoManager
import unnamed.SecureKeypadController
import unnamed.NetworkManager
import unnamed.StringCipher

class ServiceInspectionViewModel @Inject constructor(
    private val application: Application,
    val commonUseCase: CommonUseCase,
    val nFilterKeypad: SecureKeypadController,
    val e2EManager: E2EKeyManager,
    val networkManager: NetworkManager,
    val jobInfoManager: JobInfoManager,
    val dataStoreManager: DataStoreManager,
    val affiliateManager: AffiliateManager,
    val appOptionManager: AppOptionManager,
) : BaseViewModel() {
    companion object {
        const val TAG = "ServiceInspectionViewModel"
        @JvmField
        val SUB = StringCipher.decrypt(byteArrayOf(), 1456355374, -1275639874, false)
    }

    /**
     * The default MutableSharedFlow has no replay and no buffer. An emit suspends until every
     * current collector receives it, and it is dropped if no one is collecting, so the screen must
     * collect before MoveWeb or MoveEmcgCert is emitted.
     */
    private val _sideEffectState = MutableSharedFlow<InspectionEffectState>()
    val sideEffectState = _sideEffectState.asSharedFlow()

    /**
     * Nothing runs at creation; all work starts from the two fetch calls.
     */
    override fun initialize() {

    }

    /**
     * Splits the token on a separator from StringCipher and Base64-decodes the second piece as
     * JSON. It compares the field keyed by SUB with quasarixId and returns true only on an exact
     * match.
     */
    private fun isValidAccessToken(accessToken: String, quasarixId: String): Boolean {
        val split = accessToken.split(StringCipher.decipher(51371993, 1510439989, byteArrayOf(-88), -795984252, 434713869, false))

        // Fewer than three pieces means there is no payload piece to read, so the token is
        // rejected without decoding.
        if (split.size < 3) {
            AppLogger.log(message = StringCipher.reveal(-1513536330, byteArrayOf(), 434367254, -800415491, false))
            return false
        }

        return try {
            // The flags accept the URL-safe alphabet, a missing trailing padding and no line
            // breaks.
            val decodedBytes = Base64.decode(split[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val decodedSUB = String(decodedBytes, Charsets.UTF_8)

            AppLogger.log(message = "DecodeAccessToken : $decodedSUB")

            // If the key is absent, optString yields the fallback value, and quasarixId is then
            // compared against that value instead.
            val accessTokenCID = JSONObject(decodedSUB).optString(SUB, StringCipher.reveal(1575918342, ByteArray(0), 1285824794, 591119458, false))

            // 추출한 CID와 비교
            quasarixId == accessTokenCID
        } catch (ex: Exception) {
            // Any decode or JSON failure ends here and is treated as an invalid token.
            AppLogger.logError(message = ex.message ?: StringCipher.reveal(1575918342, ByteArray(0), 1285824794, 591119458, false))
            false
        }
    }

    private fun setLoginResult(
        accessToken: String,
        refreshToken: String,
        aflcmpCstDrmNoList: List<AflcmpCstDrmNo>?,
        mnmCstMngtNo: String,
    ) {
        AppLogger.logWithTag(TAG, StringCipher.unmask(-1211960814, -2136632335, byteArrayOf(), -870860258, false))

        // Both values are written into the header info object returned by networkManager, changing
        // it in place.
        networkManager.getHeaderInfo().authKey = accessToken
        networkManager.getHeaderInfo().refreshAuthKey = refreshToken
        // A null list skips storing DRM numbers, but LoginInfo below still records the null.
        aflcmpCstDrmNoList?.let {
            affiliateManager.storeDrmNumbers(it)
        }

        // copy keeps every other account field and replaces only loginInfo.
        appOptionManager.setAccountInfo(
            appOptionManager.getAccountInfo().copy(
                loginInfo = LoginInfo(cstMngtNo = mnmCstMngtNo, aflcmpCstDrmNoList = aflcmpCstDrmNoList)
            )
        )
    }

    fun fetchEmergencyLogin() {
        viewModelScope.launch {//코루틴 시작
            // extractedCID is the value sent in the request and later saved as cstMngtNo in
            // setLoginResult.
            val extractedCID = dataStoreManager.getValue(StringCipher.unseal(1907553217, byteArrayOf(), -2058024088, false), StringCipher.unwrap(1692295443, -1822685434, 549726658, ByteArray(0), false))
            val mnmCtfSn = jobInfoManager.getMemberVerification().mnmCtfSn

            showProgressDialog()
            // The dialog is hidden on every emission, before the result is inspected.
            commonUseCase.fetchEmergencyLogin(EmgcLoginRequestData(extractedCID, mnmCtfSn)).collect {
                hideProgressDialog() // load End
                it.onSuccess { data ->
                    val loginUserCID = dataStoreManager.getStoredValue(StringCipher.restore(byteArrayOf(), 1237280590, 437183417, -2025049101, false), StringCipher.unscramble(ByteArray(0), -1824966382, -914953424, 469799682, 1809021024, false))

                    when {
                        // Only on a match are tokens stored and MoveWeb emitted. On a mismatch
                        // nothing is shown, and the user stays on this screen.
                        isValidAccessToken(data.accessToken, loginUserCID) -> {
                            setLoginResult(data.accessToken, data.refreshToken, data.aflcmpCstDrmNoList, extractedCID)
                            viewModelScope.launch {
                                _sideEffectState.emit(MoveWeb)
                            }
                        }
                    }
                }
                // An error with null errorData shows no popup.
                it.onError { errorData, requestType ->
                    errorData?.let {
                        showPopup(
                            PopupData(
                                isShow = true,
                                message = errorData.message,
                                confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                                onConfirm = { },
                            )
                        )
                    }
                }
            }
        }
    }

    fun fetchEmergencyScrCer() {
        viewModelScope.launch {//코루틴 시작
            try {
                showProgressDialog()
                // Both requests start at once. awaitAll then destructures the two results in start
                // order: certificate first, key second.
                val serverCerResult = async { commonUseCase.fetchEmergencyServerCert() }
                val nFilterKeypadResult = async { commonUseCase.fetchEmergencyNFilterKey() }
                awaitAll(serverCerResult, nFilterKeypadResult).let { (serverCer, nFilterKeypad) ->
                    serverCer.first().onSuccess { data ->
                        e2EManager.setKey((data as EmgcSvrCertEncData).svrCerts, E2EType.EMERGENCY)
                    }.onError { errorData, requestType ->
                        throw IOException(errorData?.message)
                    }
                    // This runs only if the certificate result succeeded, because a certificate
                    // error throws before reaching this point.
                    nFilterKeypad.first().onSuccess { data ->
                        this@ServiceInspectionViewModel.nFilterKeypad.inputText = (data as EmgcNfilterData).encrKeyCn
                    }.onError { errorData, requestType ->
                        throw IOException(errorData?.message)
                    }
                }
                // Reached only when both results succeeded, so MoveEmcgCert means both the E2E key
                // and the keypad input text are set.
                _sideEffectState.emit(MoveEmcgCert)
                hideProgressDialog()
            } catch (e:Exception) {
                // Hides the dialog on every failure path, including the IOExceptions thrown from
                // onError above.
                hideProgressDialog()
                // An exception without a message shows no popup and is only logged.
                e.message?.let {
                    showPopup(
                        PopupData(
                            isShow = true,
                            message = it.toString(),
                            confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                            onConfirm = { },
                        )
                    )
                }
                AppLogger.logWithTag(TAG, "data : ${e.message}")
            }
        }
    }
}
