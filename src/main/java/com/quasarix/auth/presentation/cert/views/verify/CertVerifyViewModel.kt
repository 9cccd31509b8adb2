/*
 * Drives a certificate password screen: startCertVerify checks the password, and the registration
 * number when that field is shown, against the stored certificate through publicXSignManager. It
 * then branches on the CertAuthType held by jobInfoManager into medical scraping, MyData signing,
 * payment or card-web verification, or charge-card signing. Form values live in one
 * MutableStateFlow that the setters copy forward, while one-shot events such as closing the
 * activity travel through a Channel exposed as sideEffect. Medical scraping runs two jobs through
 * scrapingManager; medicalScrapingEnd later parses their JSON, makes sure a session id exists and
 * posts both results concurrently. A CERT_CARE_WEB_RE round trip rewrites the stored web data and,
 * on confirm, restores the original fields and calls startCertVerify again.
 */
package com.quasarix.auth.presentation.cert.views.verify

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.MedicalQualificationSubData
import com.quasarix.affiliate.domain.model.MedicalPaymentData
import com.quasarix.affiliate.domain.model.MedicalPaymentSubData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertSideEffect
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.auth.presentation.cert.model.FinishActivity
import com.quasarix.base.BaseViewModel
import com.belrelor.appcard.domain.usecase.VerifyUseCase
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertAuthType.CERT_CARD_WEB
import com.quasarix.common.model.auth.CertAuthType.CERT_PAY_AUTH
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.core_libs.cert.data.MydataSignRequest
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.soltato.magicxsign.MagicXSign_Exception
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AffiliateUseCase
import unnamed.AppEnv
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CertAction
import unnamed.CertFieldFormatter
import unnamed.CertItemData
import unnamed.CertVerifyResult
import unnamed.CodeRouter
import unnamed.DataSaved
import unnamed.ExceptionLogger
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.PririRa
import unnamed.PublicXSignManager
import unnamed.ResultCallback
import unnamed.STLcnt
import unnamed.STR_
import unnamed.ScrapingManager
import unnamed.SessionStorage2
import unnamed.StringCipher
import unnamed.StringDecoder
import unnamed.XSignCertManager

/**
 * Every certificate operation targets certIndex, read once from SavedStateHandle, or -1 when
 * absent. The CertAuthData in jobInfoManager decides which flow startCertVerify, getRegNo,
 * getBizNo and isShowRegNo follow, so it must be set before this screen acts.
 */
@HiltViewModel
class CertVerifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val publicXSignManager: PublicXSignManager,
    private val verifyUseCase: VerifyUseCase,
    val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: JobInfoManager,
    private val scrapingManager: ScrapingManager,
    val networkManager: NetworkManager
) : BaseViewModel() {
    // 인증서 Index
    val certIndex: Int = savedStateHandle.get<Int>(
        STLcnt.STLcol(1814968822, 1276504946, byteArrayOf(), 1455212855, false)
    ) ?: -1

    // 인증서 비밀번호 연속 오류 카운트
    private var errorCount: Int = 0

    /**
     * The only store for form values and flags. Every setter copies the current value so untouched
     * fields carry over, except getCertItem, which emits a fresh CertVerifyUiState.
     */
    private val _uiState = MutableStateFlow(CertVerifyUiState())

    /**
     * Read-only view collected by the screen; internal reads such as startCertVerify's isShowRegNo
     * check also go through it.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Created with the default capacity, so send suspends until a collector takes the effect; each
     * coroutine that sends keeps running until the screen collects it.
     */
    private val _sideEffect = Channel<CertSideEffect>()

    /**
     * receiveAsFlow hands each effect to a single collector, so an effect is consumed once rather
     * than replayed to later collectors.
     */
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Closes the screen by queueing FinishActivity. The defaults give result code 0, the value of
     * Activity.RESULT_CANCELED, with no data, while the success paths pass Activity.RESULT_OK.
     */
    fun setFinishActivity(resultCode: Int = 0, resultData: Intent? = null) {
        // Sent from a launched coroutine because Channel.send suspends; callers, including the IO
        // coroutine in getMyDataSign, can request the close without suspending themselves.
        viewModelScope.launch { _sideEffect.send(FinishActivity(resultCode, resultData)) }
    }

    companion object {
        /**
         * MagicXSign_Exception error code that reqVerifyApcCert, reqVerifyCertForChargeCard and
         * getMyDataSign map to the wrong-password message or to the errorCount increment.
         */
        const val INVALID_PASSWD = 2004

        /**
         * Error code for a failed identity (VID) check, mapped to
         * certificate_login_error_invalid_vid in both verification methods.
         */
        const val INVALID_VID = 3502

        /**
         * Exposed to Java as a static field; its value is computed by STLcnt once, when the
         * companion is initialised.
         */
        @JvmField
        val WCSHP0223: String = STLcnt.STLcop(-99475065, -1567951535, byteArrayOf(), 2037410867, 1550512665, false)

        /**
         * Entry for callers that omit regNo: when the tested mask bit is set, a decoded default
         * replaces regNo before startCertVerify runs. The marker argument is ignored.
         */
        @JvmStatic
        fun `startCertVerify$default`(model: CertVerifyViewModel, password: String, regNo: String, mask: Int, marker: Any?) {
            // The mask is ANDed with 2 or 3, chosen by a decoded comparison; with a mask of 0 the
            // given regNo always passes through unchanged.
            model.startCertVerify(
                password,
                if ((mask and (if (StringDecoder.decodeSeeded(1262751999, byteArrayOf(-94), 844972666, false).toInt() <= 3) 2 else 3)) != 0)
                    StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
                else regNo
            )
        }

        /**
         * Same pattern for updateNFilterState: each flag is replaced by a decoded comparison
         * result when its mask bit is set, otherwise the caller's value is kept. The marker
         * argument is ignored.
         */
        @JvmStatic
        fun `updateNFilterState$default`(
            model: CertVerifyViewModel,
            isShowQwertyNFilter: Boolean,
            isShowNumNFilter: Boolean,
            mask: Int,
            marker: Any?
        ) {
            // Local copies, so each flag can be overridden independently of the other.
            var showQwerty = isShowQwertyNFilter
            var showNum = isShowNumNFilter
            // The mask is ANDed with 1 or 0; when the decoded comparison yields 0, the qwerty flag
            // is never overridden, whatever the mask.
            if (((if (StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0) 1 else 0) and mask) != 0) {
                showQwerty = StringDecoder.decodeMasked(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt() > 1
            }
            // The second flag tests bit 2 or bit 1, depending on its own decoded comparison.
            if ((mask and (if (StringDecoder.decodeSeeded(1262751999, byteArrayOf(-94), 844972666, false).toInt() > 1) 2 else 1)) != 0) {
                showNum = StringDecoder.decodeMasked(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt() > 1
            }
            // Both flags reach uiState through a single copy.
            model.updateNFilterState(showQwerty, showNum)
        }

    }


    //인증서 암호 verify
    private fun checkPassword(password: String): Boolean {
        // Tests the password by asking the certificate to sign a fixed decoded payload. A
        // non-empty signature counts as a match; an empty one returns false without touching
        // errorCount.
        return try {
            with(publicXSignManager) {
                val signData = signData(
                    certIndex,
                    STLcnt.STLcok(1316942241, byteArrayOf(), 1309907484, 1735697390, false),
                    password
                )

                signData.isNotEmpty()
            }
        } catch (e: com.soltato.magicxsign.MagicXSign_Exception) {
            // Only MagicXSign_Exception is counted here. errorCount only ever grows in this class,
            // so failures accumulate for the ViewModel's lifetime and are shared with
            // getMyDataSign's INVALID_PASSWD branch.
            errorCount++

            if (errorCount > (if (Integer.parseInt(STLcnt.STLcol(986002735, -825883375, byteArrayOf(), 1530179764, false)) > 3) 4 else 3)) {
                // The threshold is 3 or 4, chosen by a decoded value. With 4, for example, the
                // first four failures show the counted retry popup and the fifth shows the closing
                // popup.
                showPassword5TimesError()
            } else {
                showPasswordError()
            }
            // False makes startCertVerify stop before any flow-specific work begins.
            false
        }
    }

    // 사업자등록번호 검증
    private fun checkVID(password: String, regNo: String): Boolean {

        // verifyIdentity runs only while the registration number field is shown; otherwise the
        // check passes. A MagicXSign_Exception from verifyIdentity is not caught here and reaches
        // the caller of startCertVerify.
        val isRegnoVerified = if (uiState.value.isShowRegNo) {
            with(publicXSignManager) {
                verifyIdentity(
                    certIndex,
                    regNo,
                    password
                )
            }
        } else {
            true
        }

        return isRegnoVerified
    }

    /**
     * Reading the certificate and key happens in readCertAndKey, and all job setup and the
     * scraping start below run inside its callback, using the two blobs it supplies.
     */
    @Throws(MagicXSign_Exception::class)
    private fun fetchMedicalScraping(password: String, id: String) {
        publicXSignManager.readCertAndKey(certIndex = certIndex) { certData, pKeyData ->
            // 인증서 정보
            val certBin = STR_.getEstimateIntoStr(
                certData,
                if (Integer.parseInt(STLcnt.STLcoh(1262751999, byteArrayOf(-94), 844972666, false)) > 3) 3 else 2
            )
            // The certificate is converted with mode 3 or 2, chosen by a decoded value, and the
            // key always with mode 2. Both strings, plus password and id, feed the two jobs.
            val keyBin = STR_.getEstimateIntoStr(pKeyData, 2)

            // Two jobs are built from the same inputs, one by getCacheCaminData and one by
            // getDetailCaminData; medicalScrapingEnd later rejects a run with fewer than two JSON
            // results.
            val cacheJob = DataSaved.getCacheCaminData(certBin, keyBin, password, id)

            val accountJob = DataSaved.getDetailCaminData(certBin, keyBin, password, id)

            // Jobs and the callback are registered before handleContentEventWithDebounce is called
            // in either branch below, so the result callback is in place before scraping starts.
            scrapingManager.apply {
                clearLists()                    // 이전 잡 정보를 비우고 다시 넣는다
                addJob(cacheJob)
                addJob(accountJob)
                setCallback(object : ResultCallback {
                    // Runs when scraping reports its result. The job state in jobInfoManager is
                    // reset first for both outcomes, and id is stored as the business number with
                    // a fixed corp code and name.
                    override fun onResult(result: Boolean) {
                        with(jobInfoManager) {
                            setStatusStop(from = this@CertVerifyViewModel)
                            setIsJobStarted(false)
                            setIsAgreedMedical(false)
                            setBusinessNumber(id)
                            setCorpCide("CC")
                            setCorpName("국세청")
                        }

                        // Success closes the current popup and emits OnMedicalSuccess. Failure
                        // shows a popup whose confirm clears the initialised and agreed flags and
                        // sends BackToSocialActivity.
                        if (result) {
                            dismissPopup()

                            viewModelScope.launch {
                                _sideEffect.send(
                                    CertSideEffect.OnMedicalSuccess
                                )
                            }
                        } else {
                            showPopup(
                                PopupData(
                                    isVisible = true,
                                    message = application.getString(R.string.education_scraping_not_success_message),
                                    confirmText = application.getString(R.string.btn_ok),
                                    onConfirm = {

                                        // 스크래핑 중지
                                        with(jobInfoManager) {
                                            setIsInitialized(false)
                                            setIsAgreedMedical(false)
                                        }

                                        dismissPopup()

                                        viewModelScope.launch {
                                            _sideEffect.send(CertSideEffect.BackToSocialActivity)
                                        }
                                    }
                                )
                            )
                        }
                    }
                })

                // Outside the production environment, a popup must be confirmed before scraping
                // begins; in production the progress dialog shows and scraping begins at once.
                // Both paths call the same start method.
                if (AppEnv.rtEnv != AppEnv.System.PRODUCT) {
                    showPopup(
                        PopupData(
                            isVisible = true,
                            title = application.getString(R.string.string_text_on_lte),
                            confirmText = application.getString(R.string.btn_ok),
                            onConfirm = {
                                showProgressDialog()

                                // 의료스크래핑 시작
                                scrapingManager.apply {
                                    handleContentEventWithDebounce()
                                }

                            }
                        )
                    )
                } else {
                    showProgressDialog()

                    // 의료스크래핑 시작
                    scrapingManager.apply {
                        handleContentEventWithDebounce()
                    }
                }
            }
        }
    }

    // Turns the scraped qualification JSON into MedicalQualificationData and its sub-data entries.
    // Keys, sizes and indices come from StringDecoder; JSON access goes through the dispatchers.
    internal fun getMedicalQualification(scrapingResult: String, rspC: String): MedicalQualificationData {
        // The catch below rethrows any Throwable unchanged, so JSON or cast failures propagate to
        // the caller instead of yielding an empty result.
        try {
            // Throws JSONException when scrapingResult is not a JSON object.
            val json = JSONObject(scrapingResult)
            // Each dispatched lookup gets an args array of one or zero slots, sized by a decoded
            // comparison, with the key placed at an index chosen the same way.
            val certMetaKey = StringDecoder.decodeObjectKey(-355915419, 1580459945, byteArrayOf(), -1232215735,
                1485040942, false)
            val certMetaArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
            )
            certMetaArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                    1542851076, false).toInt() > 1) 1 else 0] = certMetaKey
            // A null certMeta leads straight to the default MedicalQualificationData at the end.
            val certMeta = PririRa.dispatch(json, PririRa.opGetObject, certMetaArgs) as JSONObject?

            val subRes: JSONArray? = if (certMeta != null) {
                val subResultKey = StringDecoder.decodeKey(864073543, -1714737319, 2034674197, -1814881123,
                    byteArrayOf(), false)
                val subResultArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
                )
                subResultArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0] = subResultKey
                PririRa.dispatch(certMeta, PririRa.opGetArray, subResultArgs) as JSONArray?
            } else {
                null
            }

            // Only a present array is processed; a missing array, or one whose length is 0,
            // returns a default MedicalQualificationData.
            if (subRes != null) {
                StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt()
                if ((PririRa.dispatch(subRes, PririRa.opLength,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580,
                                664959096, 1542851076, false).toInt() > 1) 1 else 0)) as Int) == 0) {
                    return MedicalQualificationData()
                }

                // firstIndex is 1 or 0, from a decoded comparison. The item at that index supplies
                // mediResult, read with a decoded key.
                val firstIndex = if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0
                val firstItemArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
                )
                firstItemArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0] = firstIndex
                val subResult = PririRa.dispatch(subRes, PririRa.opGetItem, firstItemArgs) as JSONObject?
                val mediResultKey = StringDecoder.decodeKey(522435836, 1386617753, 2008559422, 1944590005,
                    byteArrayOf(), false)
                val mediResultArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() <= 0) 0 else 1
                )
                mediResultArgs[0] = mediResultKey
                // The String cast throws if the dispatcher returns null or another type; the
                // following not-null check adds a second guard carrying a decoded message.
                val mediResult = CodeRouter.dispatch(subResult, CodeRouter.opGetString, mediResultArgs) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediResult,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                // The front and back image values are both read from element 0 through
                // opGetString, called with no key argument.
                val frontItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(0)) as JSONObject?
                val mediCardFrontImage = CodeRouter.dispatch(frontItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediCardFrontImage,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                val backItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(0)) as JSONObject?
                val mediCardBackImage = CodeRouter.dispatch(backItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediCardBackImage,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                // The parent record combines mediResult, both images and the rspC passed in by the
                // caller; the loop below fills its sub-data list.
                val data = MedicalQualificationData(mediResult, mediCardFrontImage, mediCardBackImage, rspC)
                // Every element of subRes is visited. For each, five strings are read from that
                // same element and one MedicalQualificationSubData is appended, so a 3-element
                // array yields 3 entries.
                val subResCount = PririRa.dispatch(subRes, PririRa.opLength, arrayOfNulls<Any>(0)) as Int
                for (i in 0 until subResCount) {
                    val typeItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val joinUserType = CodeRouter.dispatch(typeItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(joinUserType,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val secondItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val secondSubValue = CodeRouter.dispatch(secondItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(secondSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val thirdItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val thirdSubValue = CodeRouter.dispatch(thirdItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(thirdSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val fourthItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val fourthSubValue = CodeRouter.dispatch(fourthItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(fourthSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val fifthItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val fifthSubValue = CodeRouter.dispatch(fifthItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(fifthSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    // Appended through the dispatcher's add operation on
                    // data.mediQualificationSubData; the Boolean result is cast and then
                    // discarded.
                    CallDispatcher2.dispatch(data.mediQualificationSubData, CallDispatcher2.opAdd, arrayOf<Any?>(
                        MedicalQualificationSubData(joinUserType, secondSubValue, thirdSubValue, fourthSubValue, fifthSubValue)
                    )) as Boolean
                }
                return data
            }
            return MedicalQualificationData()
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Signs a MyData request off the main thread: reads the certificate info for its CA, builds
     * the signature with makeSignData, hands both to CertAction.applySignResult and closes the
     * screen. Only MagicXSign_Exception is handled inside the coroutine.
     */
    private fun getMyDataSign(
        password: String,
        certSignReq: MydataSignRequest
    ) {
        // The progress dialog opens before the IO coroutine starts and is hidden on both the
        // success path and the MagicXSign_Exception path.
        showProgressDialog()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val certInfo = publicXSignManager.readCertInfo(certIndex)
                val wrapData = publicXSignManager.makeSignData(certIndex, password, certSignReq)
                // The CA text passed on is formatted with a decoded pattern; when readCertInfo
                // returns null, a decoded default is used as ca.
                CertAction.applySignResult(
                        wrapData,
                        CertFieldFormatter.format(
                                STLcnt.STLcol(2024794315, -778497440, byteArrayOf(), 44383252, false),
                                certInfo?.ca ?: STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false)
                        )
                )
                // The result code is -1 or -2, depending on a decoded number; -1 is the value of
                // Activity.RESULT_OK.
                setFinishActivity(
                        if (Integer.parseInt(STLcnt.STLcoi(-1764681345, -918278594, byteArrayOf(), false)) > -2) -1 else -2
                )
                hideProgressDialog()
            } catch (mException: MagicXSign_Exception) {
                hideProgressDialog()
                // Code 1004 shows an input-error popup whose confirm clears the stored password
                // through setCertPassData. INVALID_PASSWD counts toward errorCount, as
                // checkPassword does. Any other code is only logged, with no popup.
                when (mException.errorCode) {
                    1004 -> {
                        showPopup(PopupData(
                                isShow = true,
                                content = application.getString(R.string.cert_pw_input_error),
                                confirmText = application.getString(R.string.btn_ok),
                                onClick = {
                                    setCertPassData(
                                            STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false),
                                            STLcnt.STLcom(2146257375, 1889439458, -1204026312, ByteArray(0), false)
                                    )
                                })
                        )
                    }

                    INVALID_PASSWD -> {
                        errorCount++
                        if (errorCount > (if (Integer.parseInt(STLcnt.STLcog(byteArrayOf(-28), -1507105997, -1768468341, false)) > 5) 5 else 4)) {
                            showPopup(PopupData(
                                    isShow = true,
                                    content = application.getString(R.string.cert_pw_verify_error_5time),
                                    confirmText = application.getString(R.string.btn_ok),
                                    onClick = {
                                        setFinishActivity()
                                    }
                            ))
                        } else {
                            showPopup(
                                    PopupData(
                                            true,
                                            title = application.getString(R.string.cert_pw_verify_error_01, errorCount),
                                            content = application.getString(R.string.cert_pw_verify_error_02),
                                            confirmText = application.getString(R.string.btn_ok),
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

    /**
     * Prefers the web data's rrnoe and falls back to regNo when webData is null or rrnoe is null
     * or empty. For example, rrnoe "" with regNo "R1" returns "R1".
     */
    private fun getRrnoe(regNo: String, webData: CertVerifyWebData?): String {
        val rrnoe = webData?.rrnoe
        return if (rrnoe.isNullOrEmpty()) {
            regNo
        } else {
            rrnoe
        }
    }

    /**
     * Produces the signature that reqVerifyCert sends as signMsgCn. Without webData nothing is
     * signed and the decoded default is returned; a MagicXSign_Exception during signing is logged
     * and the same default is returned.
     */
    fun getSignData(password: String, regNo: String, webData: CertVerifyWebData?): String {
        var signedInfo = STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        if (webData != null) {
            // Null web fields fall back to the same decoded default, so the comparisons below
            // never see null.
            val msg: String = webData.pbcrtSndmsg
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            val changeResident: String = webData.hsVdRrnoChoYn
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            val recipePatientssn2: String = webData.rrnoe
                    ?: STLcnt.STLcop(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            try {
                var loginOption = regNo
                // Chooses the text to sign. When hsVdRrnoChoYn matches a decoded flag, it is
                // rrnoe, URL-encoded with a decoded charset name. Otherwise it is pbcrtSndmsg when
                // non-empty, else the regNo argument.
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

    /**
     * Random value derived from the certificate and password; reqVerifyCert sends it as
     * spacdSignImgCne. A MagicXSign_Exception from generateRandom is not caught here.
     */
    private fun getVID(password: String): String {
        return publicXSignManager.generateRandom(certIndex, password)
    }


    private val _resData = MutableLiveData<String>()

    private val _errorList = MutableLiveData<ArrayList<Int>>()

    // =========== 빙고퀘스트 추가 ================
    private val _isOpen = MutableLiveData<Boolean>()   // 열림 확인

    // =========== 빙고퀘스트 추가 종료 ================

    private val _isScrapingComplete1 = MutableLiveData<MutableMap<String, Boolean>>()

    private val _isScrapingComplete2 = MutableLiveData<Boolean>()

    // =========== 빙고퀘스트 추가 종료 ================

    private val _showRegNo = MutableLiveData<Boolean>()

    /**
     * Mirrors uiState.isShowRegNo for LiveData observers; showRegNo writes both stores together so
     * they stay equal.
     */
    val showRegNo: LiveData<Boolean>
        get() = _showRegNo

    private fun showRegNo(isShow: Boolean) {
        _showRegNo.value = isShow
        _uiState.value = _uiState.value.copy(isShowRegNo = isShow)
    }


    /**
     * CERT_CARD_WEB shows the field only when sesInfCn equals the literal "00.00.00-0000000";
     * CERT_PAY_AUTH leaves both stores unchanged; every other type shows it. isShowRegNo below
     * differs, using a decoded value for CERT_CARD_WEB and returning true for CERT_PAY_AUTH.
     */
    private fun checkRegNoType(certAuthType: CertAuthType) {
        when (certAuthType) {
            CERT_CARD_WEB -> {
                val data = jobInfoManager.getCertAuth().certVerifyWebData?.sesInfCn
                val isShow = data == "00.00.00-0000000"
                showRegNo(isShow)
            }
            CERT_PAY_AUTH -> {}
            else -> {
                showRegNo(true)
            }
        }
    }

    /**
     * Only codes 2100 and 3000 block completion, and when both appear, 2100's message wins. The
     * message is logged and shown in a popup with an empty action. Any other code, or an empty
     * list, counts as complete.
     */
    private fun isScrapingComplete(errorCodeList: ArrayList<Int>): Boolean {
        if (errorCodeList.contains(2100) || errorCodeList.contains(3000)) {
            val msg = if (errorCodeList.contains(2100)) {
                application.getString(R.string.msg_nation_err_2100)
            } else {
                application.getString(R.string.msg_nation_err_3000)
            }
            Logger.e(msg)
            showPopup(PopupData(true, message = msg) {})
            return false
        } else {
            return true
        }

    }

    /**
     * Sets the initial field visibility in getCertItem. CERT_CARD_WEB depends on sesInfCn matching
     * a decoded value, CERT_PAY_AUTH always shows the field, and every other type hides it, which
     * also lets checkVID pass without calling verifyIdentity.
     */
    private fun isShowRegNo(certAuthType: CertAuthType): Boolean {
        return when (certAuthType) {
            CERT_CARD_WEB -> {
                val data = jobInfoManager.getCertAuth().certVerifyWebData?.sesInfCn
                data == STLcnt.STLcoi(-244184188, -1622260565, byteArrayOf(-105), false)
            }
            CERT_PAY_AUTH -> true
            else -> false
        }
    }


    /**
     * Takes only the first emission of fetchScssnIssue. On success, the new scssn is copied into
     * the session info before onResult runs, so the follow-up request sees it. On error, onResult
     * is not called and a popup shows the error message, or string_frimeloan_error_all when that
     * is null.
     */
    suspend fun reqScssnIssue(onResult: ()->Unit ) {
        val scssnIssueResult: Flow<RequestResult<ScssnIssueData>> = affiliateUseCase.fetchScssnIssue()
        scssnIssueResult.first().onSuccess {
            networkManager.setSessionInfo(networkManager.getSessionInfo().copy(scssn = it.scssn))
            onResult.invoke()

        }.onError { errorType: ErrorData, e: Exception? ->
            var msg = errorType.message
            if (msg == null){
                msg = application.getString(R.string.string_frimeloan_error_all)
            }
            showReqVerifyError(msg)
        }
    }

    /**
     * Turns the validity flow into a Boolean. A child coroutine in viewModelScope collects it,
     * logs each value, and resumes with true when the last emission succeeds and false when it is
     * an error.
     */
    suspend fun reqScssnValid(): Boolean =
            suspendCancellableCoroutine<Boolean> { continuation ->
                viewModelScope.launch {
                    affiliateUseCase.fetchScssnValid()
                        .onEach { Logger.logI(message = "reqScssnValid $it") }
                        .last()
                        .onSuccess { continuation.resume(true) }
                        .onError { _, _ -> continuation.resume(false) }
                }
            }

    /**
     * Returns an error message, or the decoded value at the success return when the server
     * accepts. vid and signature are produced only after verifyIdentity succeeds; otherwise both
     * keep their decoded defaults and the request is still sent with them.
     */
    suspend fun reqVerifyApcCert(password: String, regNo: String, orderNo: String): String {
        // For example, regNo "R1" with orderNo "O9" gives the sign target "R1/O9"; an empty
        // orderNo signs regNo alone.
        val signTarget =
            if (orderNo.isNotEmpty())
                "$regNo/$orderNo"
            else regNo
        var vid: String = StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        var signature: String = StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
        try {
            if (publicXSignManager.verifyIdentity(certIndex, regNo, password)) {
                vid = publicXSignManager.signAndEncode(
                    certIndex,
                    signTarget.toByteArray(Charsets.UTF_8),
                    password.toByteArray(Charsets.UTF_8)
                ).orEmpty()
                // an empty result means the signing failed
                if (vid.isEmpty()) {
                    return application.getString(R.string.certificate_login_error_invalid)
                }
                // orEmpty turns a null random into an empty string; unlike an empty vid, an empty
                // signature does not end the method early.
                signature = publicXSignManager.generateRandomBase64(certIndex, password).orEmpty()
            }
            val response = verifyUseCase.reqApcCertAnsimClickVerify(vid, signature)
            Logger.logI(message = "reqApcCertAnsimClickVerify $response")
            // A rejected response returns apcFailure's message, or m_pay_error_unknown when that
            // is absent.
            if (response.success) {
                return StringCipher.decrypt(-811612762, -1731432734, ByteArray(0), 1028837523, 831416304, false)
            }
            return response.apcFailure?.message
                ?: application.getString(R.string.m_pay_error_unknown)
        } catch (e: MagicXSign_Exception) {
            Logger.logI(message = "MagicXSign_Exception $e")
            // INVALID_PASSWD and INVALID_VID have their own messages; every other code, and any
            // other Exception below, yields certificate_login_error_invalid.
            when (e.errorCode) {
                // wrong certificate password
                INVALID_PASSWD -> {
                    return application.getString(R.string.certificate_login_error_invalid_passwd)
                }
                // identity (VID) check failed
                INVALID_VID -> {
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

    /**
     * Assembles VerifyCertReqData from webData, falling back field by field to decoded defaults,
     * plus a signature from getSignData, a random value from getVID and the rrnoe from getRrnoe.
     * authResult is called only on success, always with true.
     */
    suspend fun reqVerifyCert(
        password: String,
        regNo: String,
        webData: CertVerifyWebData?,
        authResult: (Boolean) -> Unit
    ) {
        val kordSt = webData?.pbcrtSappChnlDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val sauthDv = webData?.pbcrtSappProcsDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val dgtlMmbrDvC = webData?.dgtlMmbrDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val sesInfCn = webData?.sesInfCn
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        // hsVdRrnoChoYn falls back to a different decoded default than the other fields.
        val hsVdRrnoChoYn = webData?.hsVdRrnoChoYn
            ?: StringDecoder.decodeString(-244184188, -1622260565, byteArrayOf(-105), false)

        // Signing and the random value run on the calling coroutine before any request is sent;
        // getVID can throw MagicXSign_Exception at this point.
        val signData = getSignData(password, regNo, webData)

        val vidData = getVID(password)

        val verifyRegNo = getRrnoe(regNo, webData)

        val reqData = VerifyCertReqData(
            pbcrtSappChnlDvC = kordSt,
            pbcrtSappProcsDvC = sauthDv,
            dgtlMmbrDvC = dgtlMmbrDvC,
            sesInfCn = sesInfCn,
            hsVdRrnoChoYn = hsVdRrnoChoYn,
            signMsgCn = signData,
            spacdSignImgCne = vidData,
            rrnoe = verifyRegNo
        )

        // Only the first emission of verifyCert is used.
        affiliateUseCase.verifyCert(reqData).first()
            .onSuccess { _ ->
                authResult(true)
            }.onError { data, _ ->
                if (data.code != StringDecoder.decryptString(-99475065, -1567951535, byteArrayOf(), 2037410867, 1550512665, false)) {
                    showReqVerifyError(data.message ?: application.getString(R.string.string_frimeloan_error_all))
                } else {
                    showPopup(
                        popupData = PopupData(
                            showPopup = true,
                            message = data.message,
                            confirmText = application.getString(R.string.btn_ok),
                            onConfirm = {
                                _uiState.value = uiState.value.copy(
                                    isTransferPasswordClearEnable = true, // 이체 비밀번호 Field Clear 버튼 활성화
                                )

                                jobInfoManager.getCertAuth().certVerifyWebData?.let { data ->
                                    jobInfoManager.setCertAuth(
                                        jobInfoManager.getCertAuth().copy(
                                            certAuthType = CertAuthType.CERT_CARE_WEB_RE,
                                            certVerifyWebData = data.copy(
                                                pbcrtSappProcsDvC = StringDecoder.restoreString(-20176750, byteArrayOf(), -985208907, -240537836, false),
                                                pbcrtSappProcsDvCOri = data.pbcrtSappProcsDvC,
                                                hsVdRrnoChoYn = StringDecoder.decodeString(-244184188, -1622260565, byteArrayOf(-105), false),
                                                hsVdRrnoChoYnOri = data.hsVdRrnoChoYn
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            }
    }

    /**
     * Called from startCertVerify with (signData, password, regNo), so idNumber carries the
     * password and vidNumber the registration number. Failures return a message-only
     * CertVerifyResult; success carries the encoded signature and a Base64 random. startCertVerify
     * treats a non-empty errorMsg as failure.
     */
    private fun reqVerifyCertForChargeCard(specialKey: String, idNumber: String, vidNumber: String): CertVerifyResult {
        // Only signData is written to the log; the password and registration number are masked in
        // the message.
        Logger.v("certAuthData.signData : $specialKey, password: ****, regNo: ****")
        return try {
            if (publicXSignManager.verifyIdentity(certIndex, vidNumber, idNumber)) {
                val signAndEncode = publicXSignManager.signAndEncode(
                    certIndex,
                    specialKey.toByteArray(),
                    idNumber.toByteArray()
                ).orEmpty()

                // An empty signature, including a null one turned empty by orEmpty, becomes the
                // generic error; a non-empty one goes on to the random value.
                signAndEncode.takeIf { it.isEmpty() }?.let {
                    // sign error
                    val message = application.getString(R.string.certificate_login_error_invalid)
                    CertVerifyResult(message)
                } ?: run {
                    val random = publicXSignManager.generateRandomBase64(
                        certIndex,
                        idNumber
                    ).orEmpty()
                    // The success result passes a decoded default as its first argument, followed
                    // by the signature and the random value.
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
            // Same code-to-message mapping as reqVerifyApcCert; any other Exception also gives the
            // generic message.
            val message = when (exception.errorCode) {
                INVALID_PASSWD -> {
                    // 비밀번호 오류
                    application.getString(R.string.certificate_login_error_invalid_passwd)
                }
                INVALID_VID -> application.getString(R.string.certificate_login_error_invalid_vid)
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

    /**
     * Runs the qualification and payment fetchers concurrently and waits for both before hiding
     * the progress dialog that medicalScrapingEnd opened. The first result whose first value is
     * false supplies the ErrorData shown as the popup title; if none failed, the screen closes
     * with Activity.RESULT_OK.
     */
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
                // The lambda after ?: is invoked only when no failure was found, because the
                // invoke call binds tighter than the elvis operator.
                setFinishActivity(Activity.RESULT_OK)
            }.invoke()
        }

    }

    /**
     * Popup for a wrong password below the lockout threshold. The title is formatted with
     * errorCount, the message and OK text come from resources, and each is looked up through the
     * dispatchers and null-checked. isShow comes from a decoded comparison.
     */
    private fun showPasswordError() {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0
        val type = PopupType.TITLE
        // Format arguments for the title: the current error count
        val formatArgs = arrayOf<Any?>(
            CallDispatcher2.dispatch(null, CallDispatcher2.valueOfId, arrayOf<Any?>(errorCount)) as Int
        )
        val title = CallDispatcher3.dispatch(
            application,
            CallDispatcher3.getFormattedStringId,
            arrayOf<Any?>(R.string.cert_pw_verify_error_01, formatArgs)
        ) as String
        val message = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.cert_pw_verify_error_02)
        ) as String
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.checkNotNullId,
            arrayOf<Any?>(
                message,
                StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
            )
        )
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.checkNotNullId,
            arrayOf<Any?>(
                positive,
                StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
            )
        )
        // model captures this, so the confirm lambda can pass the ViewModel to the parameter check
        // before clearing certPass and certPassEnc.
        val model = this
        val onConfirm: () -> Unit = {
            val decoded = StringDecoder.decodeString(2011668988, 2110491234, -1194575721, 1891794286, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.checkParameterId, arrayOf<Any?>(model, decoded))
            model.setCertPassData(
                StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false),
                StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            )
        }
        showPopup(
            PopupData(
                isShow = isDismissOutside,
                popupType = type,
                title = title,
                message = message,
                confirmText = positive,
                onConfirm = onConfirm
            )
        )
    }

    /**
     * Shows errorMsg with an OK button whose confirm does nothing more. Used for failures in
     * reqScssnIssue, reqVerifyCert and the charge-card flow.
     */
    internal fun showReqVerifyError(errorMsg: String) {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        val expression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(positive, expression))
        val onConfirm: () -> Unit = {}
        showPopup(
            PopupData(
                isShow = isDismissOutside,
                message = errorMsg,
                confirmText = positive,
                onConfirm = onConfirm
            )
        )
    }

    /**
     * Popup for a failed identity match. On confirm, if the registration number field is shown, a
     * coroutine in viewModelScope reopens the numeric keypad so the user can retype; otherwise the
     * screen closes with the default result.
     */
    internal fun showVIDError() {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0
        val message = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.alert_not_matched_cert_identification)
        ) as String
        val messageExpression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(message, messageExpression))
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        val positiveExpression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(positive, positiveExpression))
        val model = this
        val onConfirm: () -> Unit = {
            val decoded = StringDecoder.decodeString(2011668988, 2110491234, -1194575721, 1891794286, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.checkParameterId, arrayOf<Any?>(model, decoded))
            val state = CallDispatcher2.dispatch(model.uiState, CallDispatcher2.getValueId, arrayOf<Any?>()) as CertVerifyUiState
            if (state.isShowRegNo) {
                // Stay on the screen and let the user enter the registration number again
                val scope = CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.viewModelScopeId,
                    arrayOf<Any?>(model)
                ) as CoroutineScope
                // The block runs through the dispatcher's launch operation with a mask of 3 or 2,
                // from a decoded value.
                val block: suspend CoroutineScope.() -> Unit = {
                    model.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = true)
                }
                val launchMask = if (StringDecoder.decodeSeeded(-841654926, byteArrayOf(96), 40416429, false).toInt() > 2) 3 else 2
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.launchId,
                    arrayOf<Any?>(scope, null, null, block, launchMask, null)
                )
            } else {
                model.setFinishActivity()
            }
        }
        showPopup(
            PopupData(
                isShow = isDismissOutside,
                message = message,
                confirmText = positive,
                onConfirm = onConfirm
            )
        )
    }


    /**
     * For SCRAPING_MEDICAL the three stored parts are joined in order, so "123", "45" and "67890"
     * give "1234567890"; every other type gets a decoded default.
     */
    fun getBizNo(): String {
        val data = jobInfoManager.getCertAuth()
        return when (data.certAuthType) {
            CertAuthType.SCRAPING_MEDICAL -> data.bizNo1 + data.bizNo2 + data.bizNo3
            else -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        }
    }

    /**
     * Loads the certificate summary for certIndex. The new CertVerifyUiState sets only the item
     * and isShowRegNo, so every other field takes its constructor default. If readCertInfo returns
     * null, an error is reported and a popup closes the screen on confirm.
     */
    fun getCertItem() {
        publicXSignManager.readCertInfo(certIndex)?.let { certDetailInfo ->
            viewModelScope.launch {
                val certAuthType = jobInfoManager.getCertAuth().certAuthType
                _uiState.emit(
                    CertVerifyUiState(
                        certItemData = CertItemData.create(certAuthType, certDetailInfo, publicXSignManager),
                        isShowRegNo = isShowRegNo(certAuthType)
                    )
                )
            }
        } ?: run {
            // Certificate could not be read: report it and close the screen after confirmation
            val message = application.getString(R.string.cert_info_error)
            // The message is passed to the dispatcher with a decoded second argument before the
            // popup is shown.
            CallDispatcher.dispatch(
                null,
                CallDispatcher.ERROR_MESSAGE_CALL,
                arrayOf<Any?>(
                    message,
                    StringDecoder.decodeString(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
                )
            )
            showPopup(
                PopupData(
                    isShow = true,
                    content = message,
                    onConfirm = {
                        val key = StringDecoder.decodeText(byteArrayOf(), 2057974930, 983689429, 2048419359, 1648698097, false)
                        CallDispatcher.dispatch(
                            null,
                            CallDispatcher.CONFIRM_EVENT_CALL,
                            arrayOf<Any?>(this@CertVerifyViewModel, key)
                        )
                        setFinishActivity()
                    }
                )
            )
        }
    }

    /**
     * Picks the registration number per flow. Payment and re-verification use the typed birth +
     * regNo from uiState; CERT_CARD_WEB uses the web rrnoe when non-empty, else the typed pair;
     * medical and charge-card flows use the stored pair; other types get a decoded default. For
     * example, "900101" + "1234567" gives "9001011234567".
     */
    fun getRegNo(): String {
        val data = jobInfoManager.getCertAuth()
        return when (data.certAuthType) {
            CertAuthType.CERT_PAY_AUTH -> uiState.value.birth + uiState.value.regNo
            CertAuthType.CERT_CARD_WEB -> data.certVerifyWebData?.rrnoe?.takeIf { it.isNotEmpty() }
                ?: (uiState.value.birth + uiState.value.regNo)
            CertAuthType.CERT_CARE_WEB_RE -> uiState.value.birth + uiState.value.regNo
            CertAuthType.CERT_MY_DATA -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            CertAuthType.SCRAPING_MEDICAL -> data.birth + data.regNo
            CertAuthType.CERT_CHARGE_CARD -> data.birth + data.regNo
            else -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        }
    }

    /**
     * update applies the copy atomically, so a concurrent write between reading and setting the
     * state is not lost.
     */
    fun clearPassword() {
        _uiState.update {
            it.copy(
                certPass = StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false),
                certPassEnc = StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            )
        }
    }

    override fun initialize() {
    }

    /**
     * Each setter replaces only its own fields by copying the current state.
     */
    fun setBirth(birth: String) {
        _uiState.value = _uiState.value.copy(birth = birth)
    }

    /**
     * Besides the screen itself, the error popups call this to wipe the entered password; the
     * stored certPass is what the CERT_CARE_WEB_RE retry submits again.
     */
    fun setCertPassData(certPass: String, certPassEnc: String) {
        _uiState.value = _uiState.value.copy(certPass = certPass, certPassEnc = certPassEnc)
    }

    fun setIdData(regNo: String, regNoEnc: String) {
        _uiState.value = _uiState.value.copy(regNo = regNo, regNoEnc = regNoEnc)
    }

    /**
     * Continues only when no blocking error code is present and the flow is still
     * SCRAPING_MEDICAL. It needs at least two JSON results; with fewer, it shows
     * msg_nation_err_2000 and stops. The progress dialog opened here is hidden in
     * sendMedicalScrapingData.
     */
    fun medicalScrapingEnd(errCodeList: ArrayList<Int>, jobResultJsonList: ArrayList<String>, id: String) {
        if (isScrapingComplete(errCodeList) && jobInfoManager.getCertAuth().certAuthType == CertAuthType.SCRAPING_MEDICAL) {
            if (jobResultJsonList.size < 2) {
                Logger.s(msg = STLcnt.STLcok(1975215307, byteArrayOf(), -382019485, -1377835057, false))
                showPopup(
                    PopupData(
                        isVisible = true,
                        content = application.getString(R.string.msg_nation_err_2000),
                    )
                )
                return
            }

            showProgressDialog()

            viewModelScope.launch {
                // Send right away only with a valid existing session; otherwise issue a new one first.
                if (networkManager.getSessionInfo().scssn.isEmpty() || !reqScssnValid()) {
                    // Because of short-circuiting, reqScssnValid runs only when a scssn exists; if
                    // issuing fails, sendMedicalScrapingData is never called.
                    reqScssnIssue { sendMedicalScrapingData(errCodeList, jobResultJsonList, id) }
                } else {
                    sendMedicalScrapingData(errCodeList, jobResultJsonList, id)
                }
            }
        }
    }

    /**
     * Entry point for the confirm action. The order of steps matters: the empty-field checks come
     * first, then checkPassword, which counts failures, then the per-flow work. Only the payment
     * and web flows call checkVID; the charge-card flow verifies identity inside
     * reqVerifyCertForChargeCard.
     */
    fun startCertVerify(password: String, regNo: String) {
        if (password.isEmpty()) {
            // Shown before any certificate call, so an empty password never counts toward
            // errorCount.
            showEmptyPasswordError()
            return
        }

        // The registration number is required only when the field is shown.
        if (_uiState.value.isShowRegNo && regNo.isEmpty()) {
            showEmptyRegNoError()
            return
        }

        val certAuth: CertAuthData = jobInfoManager.getCertAuth()

        if (!checkPassword(password)) {
            return
        }
        when (certAuth.certAuthType) {
            CertAuthType.SCRAPING_MEDICAL -> {
                // A MagicXSign_Exception from reading the certificate and key is not caught in
                // this branch.
                fetchMedicalScraping(password, regNo)
            }

            CertAuthType.CERT_MY_DATA -> {
                // Malformed or missing actionData falls back to a default MydataSignRequest
                // instead of failing.
                val signRequest = try {
                    Gson().fromJson(
                        certAuth.actionData, MydataSignRequest::class.java
                    )
                } catch (e: Exception) {
                    MydataSignRequest()
                }

                getMyDataSign(password, signRequest)
            }

            CertAuthType.CERT_PAY_AUTH -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                // Payment verification continues in a coroutine through startCertPayAuthVerify,
                // after the synchronous VID check above.
                viewModelScope.launch {
                    startCertPayAuthVerify(certAuth, this@CertVerifyViewModel, password, regNo)
                }
            }

            CertAuthType.CERT_CHARGE_CARD ->
            {
                // Runs synchronously on the caller's thread. On success, the signature and vid go
                // back to the calling activity in an Intent under decoded keys, with
                // Activity.RESULT_OK.
                val result = reqVerifyCertForChargeCard(certAuth.signData, password, regNo)

                if (result.errorMsg.isNotEmpty()) {
                    showReqVerifyError(result.errorMsg)
                } else {
                    val returnIntent = Intent()
                    returnIntent.putExtra(StringDecoder.decode(-646974461, 2145325879, byteArrayOf(), -618710363, false), result.signMsg)
                    returnIntent.putExtra(StringDecoder.decode(2122354865, byteArrayOf(), -690416388, -782292080, 779415326, false), result.vid)
                    setFinishActivity(Activity.RESULT_OK, returnIntent)
                }
            }

            CertAuthType.CERT_CARD_WEB -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                viewModelScope.launch {
                    startCertVerify3Inner(this@CertVerifyViewModel, password, regNo, certAuth)
                }
            }

            // After a successful re-verification, confirm restores the original web fields saved
            // in reqVerifyCert, switches back to CERT_CARD_WEB and calls startCertVerify again
            // with the stored password and getRegNo, which reruns every check on the original
            // flow.
            CertAuthType.CERT_CARE_WEB_RE -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                viewModelScope.launch {
                    reqVerifyCert(password, regNo, certAuth.certVerifyWebData) { _ ->
                        showPopup(
                            PopupData(
                                isShow = true,
                                message = application.getString(R.string.text_cert_registered),
                                confirmText = application.getString(R.string.btn_ok),
                                onConfirm = {
                                    // 확인 시 원래 웹 데이터로 CERT_CARD_WEB 전환 후 재시도
                                    val webData = jobInfoManager.getCertAuth().certVerifyWebData
                                    if (webData != null) {
                                        jobInfoManager.setCertAuth(jobInfoManager.getCertAuth().copy(
                                            certAuthType = CertAuthType.CERT_CARD_WEB,
                                            certVerifyWebData = webData.copy(
                                                pbcrtSappProcsDvC = webData.pbcrtSappProcsDvCOri,
                                                hsVdRrnoChoYn = webData.hsVdRrnoChoYnOri
                                            )
                                        ))
                                    }
                                    startCertVerify(_uiState.value.certPass, getRegNo())
                                }
                            )
                        )
                    }
                }
            }

            else -> {
            }
        }

    }

    /**
     * Writes both keypad flags in one copy; showVIDError and showEmptyRegNoError pass false and
     * true to bring up the numeric keypad.
     */
    fun updateNFilterState(isShowQwertyNFilter: Boolean, isShowNumNFilter: Boolean) {
        _uiState.value = _uiState.value.copy(
            isShowQwertyNFilter = isShowQwertyNFilter,
            isShowNumNFilter = isShowNumNFilter
        )
    }


    /**
     * Calls showPopup with no popup data; fetchMedicalScraping uses it on success and in the
     * failure popup's confirm.
     */
    private fun dismissPopup() = showPopup()

    /**
     * Reached once errorCount passes checkPassword's threshold; confirm closes the screen with the
     * default result.
     */
    private fun showPassword5TimesError() {
        showPopup(PopupData(
                isShow = true,
                content = application.getString(R.string.cert_pw_verify_error_5time),
                confirmText = application.getString(R.string.btn_ok),
                onClick = { setFinishActivity() }
        ))
    }

    private fun showEmptyPasswordError() {
        showPopup(PopupData(
                isShow = true,
                content = application.getString(R.string.cert_password_input_empty_error),
                confirmText = application.getString(R.string.btn_ok)
        ))
    }

    // the registration number is still empty: open its keypad again (as showVIDError does)
    private fun showEmptyRegNoError() {
        updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = true)
    }

    /**
     * Wraps the qualification fetcher in its own coroutineScope and invokes it with that scope;
     * sendMedicalScrapingData reads the first and second values of the result.
     */
    private suspend fun medicalScrapingResult(jobResultJsonList: ArrayList<String>, errCodeList: ArrayList<Int>) =
        coroutineScope { MedicalQualificationFetcher(this@CertVerifyViewModel, jobResultJsonList, errCodeList)(this) }

    /**
     * Overload for the payment fetcher, which also receives id.
     */
    private suspend fun medicalScrapingResult(jobResultJsonList: ArrayList<String>, id: String, errCodeList: ArrayList<Int>) =
        coroutineScope { MedicalPaymentFetcher(this@CertVerifyViewModel, jobResultJsonList, id, errCodeList)(this) }

    // Turns the scraped payment JSON into MedicalPaymentData and its monthly entries.
    internal fun getMedicalPayment(scrapingResult: String, id: String, rspC: String): MedicalPaymentData {
        // Uses the opt accessors, so missing keys yield empty strings instead of exceptions. Only
        // the first element of the list is read, and a missing result, list or element returns a
        // default MedicalPaymentData. JSONObject still throws on text that is not JSON.
        val result = JSONObject(scrapingResult).optJSONObject(MedicalPaymentData.MEDICAL_PAYMENT_DATA_RESULT)
        val item = result?.optJSONArray(MedicalPaymentData.MEDICAL_PAYMENT_DATA_LISTS)?.optJSONObject(0)
            ?: return MedicalPaymentData()
        // A missing amount list becomes an empty array, and mapNotNull drops elements that are not
        // objects, so subData can be empty.
        val amounts = item.optJSONArray(MedicalPaymentData.RES_INSURANCE_AMT_LIST) ?: JSONArray()
        val subData = (0 until amounts.length()).mapNotNull { amounts.optJSONObject(it) }.map {
            MedicalPaymentSubData(
                it.optString(MedicalPaymentSubData.SUB_RES_PAY_MONTH),
                it.optString(MedicalPaymentSubData.SUB_RES_RECTAL_HEALTH_NOTICE_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_RECTAL_LTC_NOTICE_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_RECTAL_HEALTH_PAY_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_RECTAL_LTC_PAY_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_INCOMES_HEALTH_NOTICE_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_INCOMES_LTC_NOTICE_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_INCOMES_HEALTH_PAY_AMT),
                it.optString(MedicalPaymentSubData.SUB_RES_INCOMES_LTC_PAY_AMT)
            )
        }
        // rrnoe comes from the id argument rather than from the JSON, and rspC is passed through
        // unchanged.
        return MedicalPaymentData(
            isNo = item.optString(MedicalPaymentData.RES_ISSUE_NO),
            fnm = item.optString(MedicalPaymentData.RES_USER_NM),
            rrnoe = id,
            bzplcNm = item.optString(MedicalPaymentData.RES_COMPANY_NM),
            pyerNo = item.optString(MedicalPaymentData.RES_PAYER_NO),
            isDt = item.optString(MedicalPaymentData.RES_ISSUE_DATE),
            inqrStrtYm = item.optString(MedicalPaymentData.COMM_START_DATE),
            inqrEndYm = item.optString(MedicalPaymentData.COMM_END_DATE),
            sscbDv = item.optString(MedicalPaymentData.RES_JOIN_USER_TYPE),
            rspC = rspC,
            mediPaymentVo = subData
        )
    }

}

