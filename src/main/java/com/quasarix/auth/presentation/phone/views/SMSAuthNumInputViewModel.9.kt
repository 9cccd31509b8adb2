/*
 * Runs the SMS code screen of phone authentication. It requests a code, holds the typed digits and
 * the timeout flag as StateFlows, submits the code once six characters are entered, and turns the
 * server's answer into popups and navigation. Request fields are read from jobInfoManager, which
 * also receives the results (encrypted data, session info, job order sequence, file number, fail
 * count) for later screens. The session value returned by the code request is kept in sesInfCn and
 * sent back with the submission. retrySMS re-requests a code unless the daily limit is hit, and
 * setNextStep maps each outcome to a popup or route.
 */
package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.STLcnt
import unnamed.SessionStore

/**
 * application supplies string and drawable resources, jobInfoManager is the store every request
 * field is read from and every result is written to, and dataStoreManager holds the persisted
 * daily SMS request count.
 */
class SMSAuthNumInputViewModel(
    private val application: Application,
    private val jobInfoManager: AuthStateStore2,
    private val dataStoreManager: SessionStore
) : BaseViewModel() {

    /**
     * Current typed code, observed by the screen through smsNo; writes normally go through
     * setInputSmsNo so the six-character submit check runs.
     */
    private val _smsNo = MutableStateFlow("")
    val smsNo = _smsNo.asStateFlow()
    /**
     * While true, a completed six-character entry is rejected rather than submitted; each new code
     * request resets it to false.
     */
    private var _isTimeOver = MutableStateFlow(false)
    val isTimeOver = _isTimeOver.asStateFlow()
    /**
     * Raised after a fresh code arrives and after a retryable wrong-code popup is closed, so the
     * user can type again.
     */
    private var _showKeyBoard = MutableStateFlow(false)

    /**
     * Holds the session value from the latest code request or from setSesInfCn and is passed as
     * sesInfCn on submission; it is null until one of those sets it.
     */
    private var sesInfCn: String? = null

    /**
     * Requests a new SMS code from the stored phone, carrier, name and identity fields, sending
     * nullable codes as empty strings. On success the input is cleared, the session value kept and
     * the keyboard shown. Any exception becomes a popup of its message, and a null message shows
     * as the text "null" because toString on a null String? gives that.
     */
    private fun reqPhoneAuthSMSNum() {
        viewModelLaunch {
            // Cleared first so a timeout from the previous code does not block entry of the new
            // one.
            setIsTimeOver(false)

            try {
                repository.reqPhoneAuthSMSNum(
                    phNo = jobInfoManager.getPhoneNumber(),
                    amyPhTelCd = jobInfoManager.getTelecomAgency()?.code ?: "",
                    authLocalCd = jobInfoManager.getAuthLocalCd() ?: "",
                    authGbCd = jobInfoManager.getAuthGbCd() ?: "",
                    fnNm = jobInfoManager.getName(),
                    rrno = jobInfoManager.getRrno(),
                    phChgCd = jobInfoManager.getPhChgCd() ?: "",
                    lrauthCapaFlag = jobInfoManager.getLraUthCapaFlag() ?: "",
                    cityDocuSmsSvcClCd = jobInfoManager.getCityDocuSmsSvcClCd() ?: ""
                ).doIfSuccess {
                    // Empty input has length 0, so this clear never triggers a submission.
                    setInputSmsNo("")
                    sesInfCn = it.sesInfCn
                    showKeyBoard(true)


                }

            } catch(e: Exception) {
                showPopup(
                    PopupData(
                        message = e.message.toString()
                    )
                )
            }
        }
    }

    /**
     * Submits the typed code with the saved session value, filling emergency and spot fields with
     * empty strings. Success stores the results and shows a blocking popup whose button picks the
     * next step. WtException counts a failed attempt. CommonException shows a popup whose button
     * forces the attempt count to the limit.
     */
    private fun reqPhoneAuthResult(smsNo: String) {
        viewModelLaunch {

            try {
                repository.reqPhoneAuthResult(
                    phNo = jobInfoManager.getPhoneNumber(),
                    fnNm = jobInfoManager.getName(),
                    popupShow = false,
                    rrno = jobInfoManager.getRrno(),
                    phChgCd = jobInfoManager.getPhChgCd(),
                    sesInfCn = sesInfCn,
                    cfmCd = smsNo,
                    authGbCd = jobInfoManager.getAuthGbCd(),
                    authLocalCd = jobInfoManager.getAuthLocalCd(),
                    indCd = jobInfoManager.getIndCd(),
                    authNo = "",
                    memNo = jobInfoManager.getMemNo(),
                    lraStl = jobInfoManager.getLraStl(),
                    lrauthCapaFlag = jobInfoManager.getLraUthCapaFlag(),
                    cityDocuSmsSvcClCd = jobInfoManager.getCityDocuSmsSvcClCd(),
                    authClCd = jobInfoManager.getAuthClCd(),
                    jobOrdEccrCrrCd = jobInfoManager.getJobOrdEccrCrrCd(),
                    retvPapEllgYn = jobInfoManager.getRetvPapEllgYn(),
                    emgJobOrdYn = "",
                    emgPwd = "",
                    emgRltCd = "",
                    spotJobCnctDivCd = "",
                    spotOrgCtcTxt = "",
                    spotSignYn = "",
                    spotInpnFnNm = "",
                    spotRrno = "",
                    spotReltCd = "",
                ).doIfSuccess {

                    setIsTimeOver(false)

                    // Results kept for later screens; nullable text falls back to an empty string
                    // so the store never receives null here.
                    jobInfoManager.setRc1(it.encryptData)
                    jobInfoManager.setPapJobOrdTxt(it.papJobOrdTxt ?: "")
                    jobInfoManager.setSesInfCn(it.sesInfCn ?: "")

                    //추가서류 요청시 필요한 값 저장
                    jobInfoManager.setJobOrdSeq(it.outJobOrdSeq)
                    jobInfoManager.setFileNo(it.outFileNo)

                    // Used only to carry message, button text and click handler into the popup
                    // below, which adds an alert icon and disables the close button and back key,
                    // so leaving this screen requires pressing the button.
                    val popupData = PopupData(
                        message = "${application.getString(
                            R.string.common_s_guide_msg_00355105,
                            jobInfoManager.getName()
                        )}\n${application.getString(R.string.common_s_guide_msg_00355104)}",
                        positiveBtnText = application.getString(R.string.common_move)
                    ) {
                        // Logs the job codes read just before the next step is chosen.
                        Extensions.log(
                            """
                    jobInfoManager.getJobGbCd() = ${jobInfoManager.getJobGbCd()}
                    jobInfoManager.getJobClCd() = ${jobInfoManager.getJobClCd()}
                    jobInfoManager.getJobOrdEccrCrrCd() = ${jobInfoManager.getJobOrdEccrCrrCd()}
                """.trimIndent()
                        )
                        // Checks run in order, so authFrom wins over the job code. For example,
                        // INSURANCE with job code CO_JOB goes to EXTRA_DOCUMENT, not
                        // FULL_AUTH_DOWNLOAD. Only when no authFrom case matches do CO_JOB or
                        // EMERGENCY_LOGIN lead to FULL_AUTH_DOWNLOAD, and anything else goes to
                        // DOWNLOAD.
                        if (jobInfoManager.getAuthFrom() == AuthFrom.EASY_REGISTRATION_AUTH
                                || jobInfoManager.getAuthFrom() == AuthFrom.NATIONAL_TAX_AUTH) {
                            // For these two sources setNextStep also skips the step's popup, so
                            // the route is opened directly.
                            setNextStep(SMSAuthNumInputNextStepData.DOWNLOAD_NTSTAX)
                        }
                        else if (jobInfoManager.getAuthFrom() == AuthFrom.INSURANCE) {
                            setNextStep(SMSAuthNumInputNextStepData.EXTRA_DOCUMENT)
                        }
                        else if (jobInfoManager.getAuthFrom() == AuthFrom.NAVER_DOWNLOAD) {
                            setNextStep(SMSAuthNumInputNextStepData.NAVER_DOWNLOAD_AFTER)
                        }
                        else if (jobInfoManager.getJobGbCd() == JobGbCd.CO_JOB ||
                                (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN)
                            ) {
                            setNextStep(SMSAuthNumInputNextStepData.FULL_AUTH_DOWNLOAD)
                        } else {
                            setNextStep(SMSAuthNumInputNextStepData.DOWNLOAD)
                        }
                    }
                    showPopup(
                        PopupData(
                            message = popupData.message,
                            leftIconImgVec = ImageVector.vectorResource(
                                res = application.resources,
                                resId = R.drawable.ic_popup_alert
                            ),
                            positiveBtnText = popupData.positiveBtnText,
                            isCloseBtnVisible = false,
                            isBackKeyEnable = false,
                            onPositiveButtonClick = popupData.onPositiveButtonClick
                        )
                    )
                }
            } catch(e: WtException) {
                // When the exception carries a response model, its errorMsg is shown; the counting
                // below runs either way.
                e.wtResponseModel?.let {
                    application.getString(R.string.auth_sms_num_input_valid_num,(5 - jobInfoManager.getFailCount()).toString())
                    showPopup(
                        PopupData(
                            message = it.errorMsg
                        ) {
                            jobInfoManager.setFailCount(Constant.REG_NO_SLASH_LENGTH)
                        }
                    )
                }

                // Each wrong code adds one to the stored fail count before the limit is checked.
                jobInfoManager.apply { setFailCount(jobInfoManager.getFailCount() + 1) }
                // take(5) keeps at most five characters, so the entry stays below six and is not
                // resubmitted; "123456" becomes "12345".
                setInputSmsNo(_smsNo.value.take(5))
                // Remaining attempts are 7 minus the fail count. On the seventh failure this
                // reaches 0, and the popup's button logs the failure and moves to the fail screen.
                if(7-jobInfoManager.getFailCount() <= 0) {
                    showPopup(
                        PopupData(
                            message = application.getString(R.string.auth_sms_num_input_failed)
                        ) {
                            reqAuthFailLogApi(navigateToFail = true)
                        }
                    )
                } else {
                    // The remaining count is shown only in the range 1..5. After the first failure
                    // the count is 1 and 6 attempts remain, so no popup; after the third, 4 remain
                    // and "4" is shown.
                    if(7-jobInfoManager.getFailCount() in 1..5) {
                        showPopup(
                            PopupData(
                                message = getString(R.string.auth_sms_num_input_valid_num,(7 - jobInfoManager.getFailCount()).toString()) + "\n${getString(R.string.retry_auth)}",
                                positiveBtnText = getString(R.string.close),
                                onPositiveButtonClick = {
                                    showKeyBoard(true)
                                }
                            ),
                        )
                    }
                }
            } catch (e: CommonException) {
                // Closing sets the fail count to 7, the same value that ends the attempts above,
                // then logs the failure and navigates to the fail screen.
                showPopup(
                    PopupData(
                        message = e.errMsg
                    ) {
                        jobInfoManager.setFailCount(7)
                        reqAuthFailLogApi(navigateToFail = true)
                    }
                )
            }

        }
    }

    /**
     * Reads the persisted daily request count, defaulting to 0. At 5 or more a limit popup is
     * shown, and confirming goes to SELECT_AUTH_WAY for a member-join job or BEFORE otherwise.
     * Below 5 it resets the timeout, replaces the input and requests a new code through either the
     * emergency or the normal path.
     */
    fun retrySMS(context: Context) {

        // Daily SMS request count, limited to 5
        if (dataStoreManager.getValue(STLcnt.STLcog(byteArrayOf(), 1752503541, 1339508822, false), 0).toInt() >= 5) {

            showPopup(
                PopupData(
                    true,
                    PopupType.TEXT,
                    message = context.getString(com.quasarix.base.R.string.member_info_verify_5time_day_title),
                    positiveBtnText = context.getString(com.quasarix.util.compose.R.string.common_confirm),
                    onPositiveButtonClick = {
                        setNextStep(
                            if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                                SMSAuthNumInputNextStepData.SELECT_AUTH_WAY
                            } else {
                                SMSAuthNumInputNextStepData.BEFORE
                            }
                        )
                    },
                ),
            )

        } else {
            setIsTimeOver(false)
            // Goes through setInputSmsNo, so the six-character check runs on the replacement
            // value; the same value is written when a late entry is rejected.
            setInputSmsNo(STLcnt.STLcoi(174725528, -2083765228, ByteArray(0), false))
            if (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN) {
                fetchEmergencyPhoneAuth()
            } else {
                reqPhoneAuthSMSNum()
            }
        }
    }

    /**
     * Stores every value, but only an entry of exactly six characters acts. If the timer has run
     * out, the entry is replaced and a time-over popup shown. Otherwise the code goes to the
     * emergency confirmation or to reqPhoneAuthResult, depending on authFrom.
     */
    fun setInputSmsNo(smsNum: String) {

        _smsNo.value = smsNum

        if (_smsNo.value.length == 6) {
            if (isTimeOver.value) {
                // Written to _smsNo directly rather than through this method, so the six-character
                // check does not run again on the replacement.
                _smsNo.value = STLcnt.STLcoi(174725528, -2083765228, ByteArray(0), false)

                showPopup(
                    PopupData(
                        true,
                        message = application.getString(R.string.auth_sms_num_input_time_over),
                        positiveBtnText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                    )
                )
                return
            }
            if (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN) {
                fetchEmergencyCfmAuthNum(smsNum)
            } else {
                reqPhoneAuthResult(smsNum)
            }
        }
    }

    /**
     * The write runs in viewModelScope, whose Main.immediate dispatcher applies it at once when
     * called from the main thread.
     */
    fun setIsTimeOver(value: Boolean) {
        viewModelScope.launch {
            _isTimeOver.value = value
        }
    }

    /**
     * Replaces the session value that the next code submission sends.
     */
    fun setSesInfCn(sesInfCn: String) {
        this.sesInfCn = sesInfCn
    }

    /**
     * A step carrying popup data shows only that popup and navigates nowhere here, unless authFrom
     * is EASY_REGISTRATION_AUTH or NATIONAL_TAX_AUTH. Otherwise each step maps to a back move or a
     * route.
     */
    private fun setNextStep(data: SMSAuthNumInputNextStepData) {
        val popupData = data.getPopupData()

        if (popupData != null && !(jobInfoManager.getAuthFrom() == AuthFrom.EASY_REGISTRATION_AUTH || jobInfoManager.getAuthFrom() == AuthFrom.NATIONAL_TAX_AUTH)) {
            showPopup(popupData)
        } else {
            when (data) {
                SMSAuthNumInputNextStepData.BEFORE -> {
                    moveToBefore()
                }
                SMSAuthNumInputNextStepData.BACK_TO_BEFORE_AUTH -> {
                    // Goes back to the initial screen with navigateToFail set to true.
                    moveToInit(navigateToFail = true)
                }
                SMSAuthNumInputNextStepData.SELECT_AUTH_WAY -> {
                    moveToSelectAuthWay()
                }
                SMSAuthNumInputNextStepData.DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthDownloadDestinations
                            .CERTIFICATE_DOWNLOAD_ROUTE
                    )
                }
                SMSAuthNumInputNextStepData.FULL_AUTH_DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthDownloadDestinations
                            .FULL_AUTH_DOWNLOAD_ROUTE
                    )
                }
                // This step and the next share one route template; its
                // ADD_DOCUMENT_FULL_DATA_TO_DEL placeholder is filled with "false" here and with
                // "true" in the next step.
                SMSAuthNumInputNextStepData.NAVER_DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations
                            .NAVER_DOWNLOAD_ROUTE.replace(
                            "{${ActivityNavigator.Args.ADD_DOCUMENT_FULL_DATA_TO_DEL}}",
                            false.toString()
                        )
                    )
                }
                SMSAuthNumInputNextStepData.NAVER_DOWNLOAD_AFTER -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations
                            .NAVER_DOWNLOAD_ROUTE.replace(
                            "{${ActivityNavigator.Args.ADD_DOCUMENT_FULL_DATA_TO_DEL}}",
                            true.toString()
                        )
                    )
                }
                SMSAuthNumInputNextStepData.DOWNLOAD_NTSTAX -> {
                    ActivityNavigator.navigateTo(ActivityNavigator.AuthDownloadDestinations.CERTIFICATE_DOWNLOAD_NT_STAX)
                }
                SMSAuthNumInputNextStepData.EXTRA_DOCUMENT -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations.EXTRA_DOCUMENT_INFO_ROUTE
                    )
                }
            }
        }
    }

    fun showKeyBoard(isVisible: Boolean) {
        _showKeyBoard.value = isVisible
    }
}
