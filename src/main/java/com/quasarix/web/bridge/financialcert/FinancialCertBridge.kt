/*
 * Runs a certificate sign-in through a JavaScript bridge to a web page, then carries on with the
 * activity's current job. The page calls the three @JavascriptInterface methods. sendMessage
 * dispatches on the message type, and the auto-connection info is either made or reused and handed
 * back to the page. succSetAutoConnInfo then starts a server nonce request, and the result is
 * pushed into the page's sign function. The signed value comes back through sendMessage and is
 * checked with the stored nonce, and goNextStep chooses member-state lookup, certificate issuing,
 * account input or a plain OK finish by job kind.
 */
package com.quasarix.web.bridge.financialcert

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.android.bridgeObserve
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.bridge.BaseBridge
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.financialcert.FinancialCertInit
import com.quasarix.web.domain.module.financialcert.FinancialCertResultData
import com.quasarix.web.domain.module.financialcert.UcpidInfo
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.web.R as WebR
import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

/**
 * Bridge object exposed to the WebView. Each path ends by hiding the progress dialog and either
 * moving to the next step, showing an error popup whose confirm closes the activity, or setting a
 * result and finishing.
 */
class FinancialCertBridge(
    val activity: BridgeActivity,
    val webViewModel: BaseWebViewModel,
    val bridgeInterface: BridgeInterface,
) : BaseBridge(STLcnt.STLcok(136071999, byteArrayOf(), 667803327, -1036093994, false)) {
    /**
     * Nonce from the last successful fetchNonce. fetchValidateFinancialCert sends it with the
     * signed value, so validation before a nonce fetch uses this initial value instead of a server
     * nonce.
     */
    private var nonce = STLcnt.STLcoi(-1132541641, -1775109509, byteArrayOf(), false)

    /**
     * Asks the server for a nonce built from the stored member verification. On success it keeps
     * the nonce and hands the sign request to the page; on error it logs and shows the error
     * popup.
     */
    private fun fetchNonce() {
        activity.lifecycleScope.launch {
            val memberVerification = activity.jobInfoManager.getMemberVerification()
            activity.commonUseCase.getNonce(
                activity.jobInfoManager.getAuthFrom().code,
                memberVerification.name,
                memberVerification.birthDay,
                memberVerification.encRegNo,
                memberVerification.genderCd
            ).first().onSuccess {
                nonce = it.nonce
                val json = getFinancialSignData(it.nonce)
                // JSONObject.quote turns the JSON into an escaped JavaScript string literal, so
                // the page's sign function receives a string rather than an object literal.
                val jsStr = "sign(${JSONObject.quote(json.toString())})"
                webViewModel.evaluateJavascript(jsStr)
                webViewModel.hideProgressDialog()
            }.onError { errorData, errorStatus ->
                Logger.log(msg = errorData.message)
                showErrorPopup(errorData.message)
            }
        }
    }

    /**
     * Sends the page's signed value with the stored nonce for validation. On success it records
     * the returned mnmCtfSn in the member verification before goNextStep, which depends on the job
     * kind saved in jobInfoManager.
     */
    private fun fetchValidateFinancialCert(signString: String) {
        activity.lifecycleScope.launch {
            webViewModel.showProgressDialog()
            activity.commonUseCase.validateFinancialCert(signString, nonce).first().onSuccess {
                Logger.log(msg = "${it.mnmCtfSn}")
                webViewModel.hideProgressDialog()
                activity.jobInfoManager.saveMemberVerification(
                    activity.jobInfoManager.getMemberVerification()
                        .copy(mnmCtfSn = it.mnmCtfSn)
                )

                // The bridge job also stores the value as bridgeMnmCtfSn. The copy is made from a
                // fresh read after the first save, not from the earlier copy.
                if (activity.jobInfoManager.getJobKind() == JobKind.JOB_JS_BRIDGE) {
                    activity.jobInfoManager.saveMemberVerification(
                        activity.jobInfoManager.getMemberVerification()
                            .copy(bridgeMnmCtfSn = it.mnmCtfSn)
                    )
                }
                goNextStep()
            }.onError { errorData, errorStatus ->
                Logger.log(msg = errorData.message)
                showErrorPopup(errorData.message)
            }
        }
    }

    /**
     * Reads the saved auto-connection info. The same STLcoi value is the default here, the nonce
     * field's starting value and saveAutoInfo's default argument.
     */
    private fun getAutoInfo(): String {
        return activity.dataStoreManager.getValue(
            STLcnt.STLcol(-660446929, -1641246309, byteArrayOf(), -1140558379, false),
            STLcnt.STLcoi(-1132541641, -1775109509, byteArrayOf(), false)
        )
    }

    /**
     * Builds the payload for the page's sign call. UcpidInfo is encoded with a default Json, which
     * leaves out properties still at their default values. It is parsed back into a JSONObject,
     * nested under an inner key inside an outer key, and a second top-level key holds an empty
     * object.
     */
    private fun getFinancialSignData(nonce: String): JSONObject {
        val ucpidInfo = UcpidInfo(ucpidNonce = nonce)
        val json = Json { }
        val data = json.encodeToString(UcpidInfo.serializer(), ucpidInfo)

        val jsonObject = JSONObject().apply {
            put(
                STLcnt.STLcol(148447477, 2143435554, byteArrayOf(), 2135580347, false), JSONObject().apply {
                    put(
                        STLcnt.STLcok(-1845325085, byteArrayOf(), -250340654, -434789554, false),
                        JSONObject(data)
                    )
                }
            )
            put(
                STLcnt.STLcop(-2003641324, -509482303, byteArrayOf(), 235931275, 1661895360, false),
                JSONObject().apply { }
            )
        }
        return jsonObject
    }

    /**
     * Chooses the step after a successful validation. Any job kind without its own branch just
     * returns RESULT_OK to the caller.
     */
    private fun goNextStep() {
        when (activity.jobInfoManager.getJobKind()) {
            JobKind.JOB_MEMBER_JOIN -> reqMemberState()
            JobKind.JOB_ISSUE_QUASARIX_CERT -> reqIssueQuasarixCert()
            JobKind.JOB_UPGRADE_QUASARIX_CERT -> requestAccount()

            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Shows the progress dialog before the coroutine starts, so each branch below is responsible
     * for hiding it or finishing the activity.
     */
    private fun reqIssueQuasarixCert() {
        webViewModel.showProgressDialog()
        activity.lifecycleScope.launch {
            val skipValidation = activity.dataStoreManager.getValue(
                STLcnt.STLcok(1187777397, byteArrayOf(), 1121891477, 44982619, false), false)

            // With the stored flag set (default false), the job is cleared and the activity
            // returns OK without touching keys or certificates.
            if (skipValidation) {
                activity.jobInfoManager.clearJob()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }else{
                // The pass key and every stored certificate are removed before the CSR is
                // generated. If CSR generation then fails, the activity finishes with
                // RESULT_CANCELED and no certificate is left.
                activity.privateXSignManager.resetPassKey()
                activity.privateXSignManager.deleteAllCerts()

                val cstNm = activity.jobInfoManager.getMemberVerification().name
                val cstRgstIdnfrTxt =activity.dataStoreManager.getValue(
                    STLcnt.STLcol(-89451504, -1435200761, byteArrayOf(), 1962171139, false),
                    STLcnt.STLcor(-1891648736, -1923731982, 238511554, 1854475308, byteArrayOf(), false)
                )

                val subjectDn = activity.privateXSignManager.buildSubjectDn(cstNm, cstRgstIdnfrTxt)
                activity.privateXSignManager.generateQuasarixCsr(userKey = subjectDn) { csr, encPriKey ->
                    webViewModel.hideProgressDialog()
                    // Both the CSR and the encrypted private key must be non-empty to request
                    // issuing. Otherwise the caller gets RESULT_CANCELED.
                    if (csr.isNullOrEmpty() == false && encPriKey != null && encPriKey.isNotEmpty()) {
                        reqIssueQuasarixCert(csr, encPriKey)
                    } else {
                        // ❗필요 시 에러 처리
                        activity.lifecycleScope.launch {
                            webViewModel.hideProgressDialog()
                        }
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                }
            }
        }

    }

    /**
     * Sends the CSR for issuing and stores the returned certificates together with the encrypted
     * private key. The subject DN here is built from the account's login name and a different
     * data-store key than the one used before CSR generation.
     */
    private fun reqIssueQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        val clientName = activity.appOptionManager.getAccountInfo().loginInfo.cstNm
        val cstRgstIdnfrTxt =activity.dataStoreManager.getValue(
            STLcnt.STLcok(1883639645, byteArrayOf(), -1334081316, 1961881869, false),
            STLcnt.STLcoi(-1132541641, -1775109509, byteArrayOf(), false)
        )

        val subjectDn = activity.privateXSignManager.buildSubjectDn(clientName, cstRgstIdnfrTxt)

        webViewModel.showProgressDialog()

        activity.lifecycleScope.launch {
            activity.authQuasarixUseCase.issueQuasarixCert(subjectDn, base64Csr).first().onSuccess {
                webViewModel.hideProgressDialog()

                activity.privateXSignManager.issueQuasarixCert(it.mnmCerts, encPriKey)

                activity.jobInfoManager.clearJob()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()

            }.onError { errMessage, errCode ->
                webViewModel.hideProgressDialog()
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    /**
     * Collects the member-state flow with collectLatest. A success only hides the progress dialog,
     * and an error shows the error popup, which finishes the activity.
     */
    private fun reqMemberState() {
        activity.lifecycleScope.launch {
            webViewModel.showProgressDialog()
            activity.authCommonUseCase.getMemberState().collectLatest { result ->
                result.onSuccess {
                    webViewModel.hideProgressDialog()
                }.onError { errorData, errorStatus ->
                    showErrorPopup(errorData.message)
                }
            }
        }
    }

    /**
     * The observer is registered before navigating, so the account-input screen's result code is
     * passed on as this activity's result and the activity then finishes.
     */
    private fun requestAccount() {
        bridgeInterface.onActivityResult.bridgeObserve(activity) {
            activity.setResult(it.resultCode)
            activity.finish()
        }

        activity.mover.navigate(
            target = MoveTarget2(
                type = TargetType.ACCOUNT_INPUT,
                context = activity,
                launcher = bridgeInterface.activityResultLauncher
            )
        )
    }

    /**
     * The write runs in a launched coroutine, so callers continue before it completes. Calling
     * with no argument stores the same default value getAutoInfo falls back to.
     */
    private fun saveAutoInfo(info: String = STLcnt.STLcoi(-1132541641, -1775109509, byteArrayOf(), false)) {
        activity.lifecycleScope.launch {
            activity.dataStoreManager.putValue(
                STLcnt.STLcon(byteArrayOf(), 1504583124, 1836186888, -1886757848, -728889056, false),
                info
            )
        }
    }

    /**
     * Runs a fixed script in the page on the UI thread, because evaluateJavascript must not be
     * called from the JavaBridge thread that invokes the interface methods.
     */
    private fun sendMakeAutoConnInfo() {
        activity.runOnUiThread {
            webViewModel.evaluateJavascript(
                STLcnt.STLcok(-1860037060, byteArrayOf(), -1798183974, 225968379, false)
            )
        }
    }

    private fun sendSetAutoConnInfo(info: String) {
        activity.runOnUiThread {
            val jsonObject = JSONObject()
            // Wraps the info under one key and passes it quoted, so the page receives the JSON as
            // a single string argument.
            jsonObject.put(STLcnt.STLcor(988120097, -1621247207, -1068354538, 730946504, byteArrayOf(), false), info)
            webViewModel.evaluateJavascript("setAutoConnInfo(${JSONObject.quote(jsonObject.toString())})")
        }
    }

    @JavascriptInterface
    fun sendMessage(message: String) {
        Logger.log(msg = "yeskey sendMessage")
        val json = Json { ignoreUnknownKeys = false }
        val data = json.decodeFromString(FinancialCertResultData.serializer(), message)
        if (data.success) {
            when (data.type) {
                // SDK start-up: the package name and the Android ID are sent to the page's initSdk
                // on the UI thread.
                STLcnt.STLcoo(-354267344, byteArrayOf(), -140377227, 1539181959, 1649599296, false) -> {
                    activity.runOnUiThread {
                        val initJson = FinancialCertInit(
                            clientOrigin = activity.packageName,
                            uniqVal = DeviceUtil.getAndroidID(activity)
                        )
                        val json = Json { }
                        val data = json.encodeToString(FinancialCertInit.serializer(), initJson)
                        webViewModel.evaluateJavascript("initSdk(${JSONObject.quote(data)})")
                    }
                }

                STLcnt.STLcog(byteArrayOf(), -850299553, -1431232614, false) -> {
                    fetchValidateFinancialCert(data.signedVal)
                }

                // Reuses saved auto-connection info when there is any; an empty value makes the
                // page create new info, which then comes back through succMakeAutoConnInfo.
                STLcnt.STLcoi(2102581046, 1507629823, byteArrayOf(13), false) -> {
                    if (getAutoInfo().isEmpty()) {
                        sendMakeAutoConnInfo()
                    } else {
                        sendSetAutoConnInfo(getAutoInfo())
                    }
                }

                else -> {}
            }

        } else {
            Logger.log(msg = "error: ${data.errCode} : ${data.message}")
            // Failure codes are handled by value. One asks the page to make new auto-connection
            // info, one closes the activity, and one first resets the saved info to its default
            // before closing. Any other code shows the message in the error popup.
            when (data.errCode) {
                200040 -> {
                    sendMakeAutoConnInfo()
                }
                800000 -> {
                    webViewModel.hideProgressDialog()
                    activity.finish()
                }
                800004 -> {
                    saveAutoInfo()
                    webViewModel.hideProgressDialog()
                    activity.finish()
                }
                else -> {
                    showErrorPopup(data.message)
                }
            }
        }
    }

    @JavascriptInterface
    fun succMakeAutoConnInfo(message: String) {
        Logger.log(msg = "yeskey succMakeAutoConnInfo")
        val json = Json { ignoreUnknownKeys = false }
        val data = json.decodeFromString(FinancialCertResultData.serializer(), message)
        saveAutoInfo(data.autoConnInfo)
        sendSetAutoConnInfo(data.autoConnInfo)
    }

    @JavascriptInterface
    fun succSetAutoConnInfo(message: String) {
        Logger.log(msg = "yeskey succSetAutoConnInfo: $message")
        fetchNonce()
    }

    /**
     * Hides the progress dialog first so the popup is not covered. Confirming the popup finishes
     * the activity.
     */
    fun showErrorPopup(message: String) {
        webViewModel.hideProgressDialog()
        webViewModel.showPopup(
            PopupData(
                bodyText = message,
                positiveInvoker = {
                    activity.finish()
                }
            )
        )
    }


    /**
     * Json configuration lambdas whose flags come from decoded strings parsed with toInt. A string
     * that is not a number throws NumberFormatException when the lambda runs.
     */
    private val sendMessageJsonBuilder : JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = StringDecoder.decode(byteArrayOf(73), -1329521504, -967364134, 1102939310, -2092970334, false).toInt() > 0
    }

    private val sendMessageEncodeDefaults : JsonBuilder.() -> Unit = {
        encodeDefaults = StringDecoder.decode(ByteArray(0), 1988223629, -371479389, false).toInt() > 0
    }

    private val getFinancialSignDataEncodeDefaults : JsonBuilder.() -> Unit = {
        encodeDefaults = StringDecoder.decode(1115544043, byteArrayOf(18), 1558628468, 1078067473, false).toInt() > 0
    }

    private val succMakeAutoConnInfoJsonBuilder : JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = StringDecoder.decode(1698113637, 5685501, -526179621, byteArrayOf(-20), false).toInt() > 0
    }

    // Stores two flags in the data store, one after the other
    private suspend fun reqIssueQuasarixCertResult() {
        // Both keys receive the same boolean, since each is computed from an identical decode call
        // compared with 1.
        activity.dataStoreManager.putValue(
            StringDecoder.decode(ByteArray(0), 611844585, 1886511984, false),
            StringDecoder.decode(-584852659, -1951616336, 2069939282, byteArrayOf(18), -2073088704, false).toInt() > 1
        )
        activity.dataStoreManager.putValue(
            StringDecoder.decode(-180652088, ByteArray(0), 404165839, false),
            StringDecoder.decode(-584852659, -1951616336, 2069939282, byteArrayOf(18), -2073088704, false).toInt() > 1
        )
    }

    /**
     * Handles a member-state result. It always hides the progress dialog, then on success stores
     * mnmCstMngtNo as trNo before deciding how to finish.
     */
    private suspend fun reqMemberStateResult(result : RequestResult<MemberStateData>) {
        webViewModel.hideProgressDialog()
        result.onSuccess { data ->

            activity.jobInfoManager.saveMemberVerification(
                activity.jobInfoManager.getMemberVerification().copy(
                    trNo = data.mnmCstMngtNo
                )
            )

            // A matching todSoMbYn shows a popup whose confirm calls finishAffinity and closes
            // every activity in the task. Any other value returns RESULT_OK and finishes.
            if (data.todSoMbYn == StringDecoder.decode(-1221573693, 840839612, -1565019169, byteArrayOf(2), -794089838, false)) {
                // Popup; confirming closes the whole task
                webViewModel.showPopup(PopupData(
                    isShow = StringDecoder.decode(1467316867, ByteArray(0), 1646135206, false).toInt() > 0,
                    bodyText = activity.getString(WebR.string.auth_tod_so_mb_title),
                    positiveText = activity.getString(R.string.common_confirm),
                    positiveInvoker = {
                        activity.finishAffinity()
                    }
                ))


            } else {
                // activity result code ok 직후 finish
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

        }
        // onSuccess and onError are attached separately to the same result, and only a non-null
        // error produces a popup.
        result.onError { error, _ ->
            error?.also {
                showErrorPopup(it.message)
            }
        }
    }
}
