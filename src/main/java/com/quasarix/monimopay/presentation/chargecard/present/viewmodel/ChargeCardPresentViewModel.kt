/*
 * Drives the charge-card present flow. It loads recent present receivers, checks a recipient's
 * phone number with the server, and collects the amount, bonus, schedule, image and message
 * choices into one StateFlow. It then sends or cancels the present through ChargeCardManager. UI
 * events come in through the lambdas from getActions, and each one becomes a state update or a
 * request. Navigation, popups and back presses go out to the UI over shared flows. A successful
 * reqCheckMemberPhone must happen before a send or cancel, since both read the recipient from its
 * stored response, and cancel also reuses what reqPresentSend stored.
 */
package com.quasarix.monimopay.presentation.chargecard.present.viewmodel

import android.app.Application
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.chargecard.APCMMPpymCardGiftFwSVO
import com.quasarix.monimopay.data.model.chargecard.PresentReceiver
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ContactInfo
import com.quasarix.monimopay.presentation.chargecard.present.model.data.PresentImageData
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.PresentProcessType
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.PopupData
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil
import unnamed.FieldCrypto
import unnamed.AppPreferenceStore
import unnamed.ImagePathUtil
import unnamed.ServerConfig
import unnamed.SystemConstants
import unnamed.StringDecoder

/**
 * Dependencies are constructor-injected. The SavedStateHandle is read once, to fill
 * chargeCardData, and is not kept.
 */
class ChargeCardPresentViewModel @Inject constructor(
    internal val application: Application,
    private val mPayConfigValue: AppPreferenceStore,
    private val chargeCardManager: ChargeCardManager,
    handle: SavedStateHandle,
) : BaseQuasarixPayViewModel() {

    /**
     * Read from saved state under a decoded key. When it is null, initialize skips loading the
     * receiver list, and send and cancel use a decoded default card id instead.
     */
    val chargeCardData: ChargeCardData? =
        handle[StringDecoder.decode(-2021205665, -1965707287, byteArrayOf(), -303583602, -658924039, false)]
    /**
     * Set only when a checked number belongs to someone other than the user. Send, cancel and
     * getFromMpno read the recipient fields from it.
     */
    private var resCheckMemberPhoneData: SAPCMM0922S10Resp? = null
    /**
     * Set by a successful reqPresentSend. Cancel takes the gift serial number from it, so
     * cancelling before a send uses a decoded default.
     */
    private var resPresentSendData: SAPCMM0922N08Resp? = null
    /**
     * Written at the start of reqPresentSend and reused by reqCancelPresent, which falls back to a
     * decoded default while it is still null.
     */
    private var crdAprCdnoId: String? = null

    private val _uiState = MutableStateFlow(ChargeCardPresentUiState())
    val uiState: StateFlow<ChargeCardPresentUiState>
        get() = _uiState
    /**
     * A replay of 1 means a popup emitted before the UI starts collecting is still delivered. The
     * latest popup is also replayed to every new collector.
     */
    internal val _bizCardPopupData = MutableSharedFlow<PopupData>(replay = 1)
    val bizCardPopupData: SharedFlow<PopupData> = _bizCardPopupData.asSharedFlow()
    /**
     * Has no replay or buffer, so a navigation event emitted while nothing collects is dropped.
     * When a collector is present, emit suspends until it receives the event.
     */
    internal val _moveScreen = MutableSharedFlow<ChargeCardPresentScreenType>()
    val moveScreen: SharedFlow<ChargeCardPresentScreenType> = _moveScreen.asSharedFlow()
    private val _popBackStack = MutableSharedFlow<Unit>()
    val popBackStack: SharedFlow<Unit> = _popBackStack.asSharedFlow()
    private val _moveGiftBox = MutableSharedFlow<Unit>()
    val moveGiftBox: SharedFlow<Unit> = _moveGiftBox.asSharedFlow()

    companion object {
        const val TAG = "ChargeCardPresentViewModel"
    }

    /**
     * The error observer starts first so that it is already collecting when the receiver-list
     * request below is made.
     */
    override fun initialize() {
        observe()
        setPhoneNum()
        chargeCardData?.let { reqPresentReceiverInfo(it.cdnoId) }
    }

    /**
     * collectLatest cancels the handling of an earlier error if a newer one arrives first. Each
     * error gets a fresh ChargeCardPresentErrorObserver bound to this view model.
     */
    private fun observe(): Job = viewModelScope.launch {
        chargeCardManager.error
            .collectLatest { ChargeCardPresentErrorObserver(this@ChargeCardPresentViewModel)(it) }
    }

    /**
     * Every parameter defaults to the current state value, so a caller names only the fields that
     * change. Nullable strings are stored as empty strings, while selectedContactInfo and
     * regularPresentDate may stay null.
     */
    private fun updateUiState(
        presentReceiverList: List<PresentReceiver>? = _uiState.value.presentReceiverList,
        presentImageList: List<PresentImageData> = _uiState.value.presentImageList,
        selectedContactInfo: ContactInfo? = _uiState.value.selectedContactInfo,
        bonusPoint: String? = _uiState.value.bonusPoint,
        fmnGcfResAm: String? = _uiState.value.fmnGcfResAm,
        phoneNum: String? = _uiState.value.phoneNum,
        inputAmount: String = _uiState.value.inputAmount,
        selectedAmountBtnIndex: Int = _uiState.value.selectedAmountBtnIndex,
        isBonusChecked: Boolean = _uiState.value.isBonusChecked,
        selectedRegularDateIndex: Int = _uiState.value.selectedRegularDateIndex,
        isRegularChecked: Boolean = _uiState.value.isRegularChecked,
        regularPresentDate: String? = _uiState.value.regularPresentDate,
        presentImgIndex: Int = _uiState.value.presentImgIndex,
        presentMessage: String = _uiState.value.presentMessage,
    ) {
        _uiState.update {
            it.copy(
                presentReceiverList = presentReceiverList.orEmpty(),
                presentImageList = presentImageList,
                selectedContactInfo = selectedContactInfo,
                bonusPoint = bonusPoint.orEmpty(),
                fmnGcfResAm = fmnGcfResAm.orEmpty(),
                phoneNum = phoneNum.orEmpty(),
                inputAmount = inputAmount,
                selectedAmountBtnIndex = selectedAmountBtnIndex,
                isBonusChecked = isBonusChecked,
                selectedRegularDateIndex = selectedRegularDateIndex,
                isRegularChecked = isRegularChecked,
                regularPresentDate = regularPresentDate,
                presentImgIndex = presentImgIndex,
                presentMessage = presentMessage,
            )
        }
    }

    /**
     * Returns the number from the last accepted member check, or a decoded fallback before any
     * check has succeeded.
     */
    fun getFromMpno(): String = resCheckMemberPhoneData?.mpno
        ?: StringDecoder.decode(-588953170, -1555475029, byteArrayOf(), -1263412281, false)

    /**
     * Returns the encodedPhone value from the preference store. The UI reaches it through the last
     * lambda in getActions.
     */
    private fun getUserName(): String = mPayConfigValue.encodedPhone

    /**
     * The lambdas are passed by position, so their order must follow the parameters of
     * ChargeCardPresentActions. Swapping two of them would wire handlers to the wrong events. Most
     * of them only change one state field through updateUiState.
     */
    fun getActions(): ChargeCardPresentActions = ChargeCardPresentActions(
        { contactInfo -> setSelectedContactInfo(contactInfo) },
        { phoneNum -> reqCheckMemberPhone(phoneNum) },
        { reqBonusPoint() },
        { showPresentCancelPopup() },
        { inputAmount -> updateUiState(inputAmount = inputAmount) },
        { index -> updateUiState(selectedAmountBtnIndex = index) },
        { isChecked -> updateUiState(isBonusChecked = isChecked) },
        { index -> updateUiState(selectedRegularDateIndex = index) },
        { isChecked -> updateUiState(isRegularChecked = isChecked) },
        { date -> updateUiState(regularPresentDate = date) },
        { index -> updateUiState(presentImgIndex = index) },
        { message -> updateUiState(presentMessage = message) },
        { onNext() },
        { type -> moveScreen(type) },
        { getUserName() },
    )

    /**
     * Cleans the typed amount with a decoded string replacement and parses it, treating text that
     * is not a number as 0. A valid amount is at least 10000 and a multiple of 1000. For example,
     * 15000 moves to step 2, while 15500 (remainder 500) and 9000 (too small) show the
     * invalid-amount popup.
     */
    private fun onNext() {
        val inputAmount = _uiState.value.inputAmount
            .replace(
                StringDecoder.decode(byteArrayOf(), -1806094880, 840479976, 1695721747, false),
                StringDecoder.decode(-588953170, -1555475029, byteArrayOf(), -1263412281, false),
            )
            .toIntOrNull() ?: 0

        if (inputAmount >= 10000 && inputAmount % 1000 == 0) {
            moveScreen(ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP2)
        } else {
            val popupData = PopupData(
                bodyText = application.getString(R.string.charge_card_popup_present_amount_invalid),
                positiveText = application.getString(R.string.m_pay_confirm_text),
            )
            showPopup(popupData)
        }
    }

    /**
     * Emits on the replaying popup flow, so the popup still appears if the UI subscribes later.
     * Confirming it emits a back-stack event.
     */
    fun showBizCardErrorPopup(): Job = viewModelScope.launch {
        val popupData = PopupData(
            bodyText = application.getString(R.string.charge_card_popup_regular_present_bizcard_unavailable_body),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                viewModelScope.launch { _popBackStack.emit(Unit) }
            },
        )
        _bizCardPopupData.emit(popupData)
    }

    /**
     * Each emit runs in its own viewModelScope coroutine, so callers do not suspend. Events are
     * lost if no screen is collecting.
     */
    fun moveScreen(screen: ChargeCardPresentScreenType): Job =
        viewModelScope.launch { this@ChargeCardPresentViewModel._moveScreen.emit(screen) }

    fun popBackStack(): Job =
        viewModelScope.launch { this@ChargeCardPresentViewModel._popBackStack.emit(Unit) }

    private fun moveGiftBox(): Job =
        viewModelScope.launch { this@ChargeCardPresentViewModel._moveGiftBox.emit(Unit) }

    /**
     * Keeps the first three receivers from the response, or four when a decoded number parses
     * above 3. For example, a value of 5 keeps four entries and a value of 2 keeps three.
     * repositoryCall wraps the request.
     */
    private fun reqPresentReceiverInfo(cdnoId: String) {
        repositoryCall {
            chargeCardManager.requestAdpayPresentList(cdnoId) { resPresentList ->
                val presentReceiverList = resPresentList.svo.take(
                    if (StringDecoder.decode(byteArrayOf(), -727058352, 894311379, false).toInt() > 3) 4 else 3
                )
                updateUiState(presentReceiverList = presentReceiverList)
            }
        }
    }

    /**
     * Runs in a plain viewModelScope coroutine rather than repositoryCall. Available points and
     * fmnGcfResAm go into state, and null values are stored as empty strings.
     */
    internal fun reqBonusPoint(): Job = viewModelScope.launch {
        chargeCardManager.requestHaveBonusSingle { resHaveBonus ->
            updateUiState(
                bonusPoint = resHaveBonus.avlP,
                fmnGcfResAm = resHaveBonus.fmnGcfResAm,
            )
        }
    }

    /**
     * Builds the same request object as reqPresentSend, with four differences: it uses a cancel
     * process code, takes the gift serial from the last send response, uses a different message
     * fallback, and falls back for the approval id. Success opens the gift box and shows a toast
     * that depends on isRegular.
     */
    private fun reqCancelPresent(isRegular: Boolean) {
        repositoryCall {
            // Uses the first recipient returned by the last accepted member check.
            val svoGiftFwMsg = resCheckMemberPhoneData?.ojCstInfList?.get(0)
            val cstCdNoId = chargeCardData?.cdnoId
                ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false)
            val giftSn = resPresentSendData?.ppymCardAmGiftSn
                ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false)

            val dataClssDv = if (isRegular) {
                PresentProcessType.REGULAR_CANCEL.code
            } else {
                PresentProcessType.CANCEL.code
            }

            // Requires reqCheckMemberPhone to have stored a response with at least one recipient
            // that has a management number.
            val pOjCstMngtNo = svoGiftFwMsg?.ojCstMngtNo!!
            val pOjCstPpymCdnoId = svoGiftFwMsg.ojCstPpymCdnoId
            val pOjCstSpacdHvCardId = svoGiftFwMsg.ojCstSpacdHvCardId
            val pOjCstNm = svoGiftFwMsg.ojCstNm
            val pOjCstMpno = FieldCrypto.Masker.resolveText(
                resCheckMemberPhoneData?.mpno
                    ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false)
            )
            val pOjCstMsgC = svoGiftFwMsg.ojCstMsgC
            val pOjCstSpacdMbYn = svoGiftFwMsg.ojCstSpacdMbYn
            val pOjCstPushUseYn = svoGiftFwMsg.ojCstPushUseYn
            // The amount goes to the server as text, after the same kind of decoded string
            // replacement that onNext applies before parsing.
            val pPpymCardAm = _uiState.value.inputAmount.replace(
                StringDecoder.decode(byteArrayOf(), -217367843, -2122483760, 1939305959, false),
                StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false),
            )

            // When the user typed no message, a cancel sends the default message from resources,
            // not the selected image's message.
            val presentMessage = _uiState.value.presentMessage.takeIf { it.isNotEmpty() }
                ?: application.getString(R.string.charge_card_present_default_message)

            // Picks the image info at the selected image index from the check response, so
            // presentImgIndex must fall within giftFwMsgInfo.
            val imgInf = resCheckMemberPhoneData?.giftFwMsgInfo?.get(_uiState.value.presentImgIndex)?.imgInf
                ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false)

            val apcmmPpymCardGiftFwSvo = APCMMPpymCardGiftFwSVO(
                ppymCdnoId = cstCdNoId,
                ppymCardAmGiftSn = giftSn,
                ppymCardGiftProcsTpc = dataClssDv,
                giftRltdMngtNo = pOjCstMngtNo,
                giftRltdPpymCdnoId = pOjCstPpymCdnoId,
                giftRltSpacdHvCardId = pOjCstSpacdHvCardId,
                giftRltdFnm = pOjCstNm,
                giftRltdMpnoe = pOjCstMpno,
                giftRltdMsgC = pOjCstMsgC,
                giftRltdSpacdMbYn = pOjCstSpacdMbYn,
                giftRltdPushUseYn = pOjCstPushUseYn,
                ppymCardGiftAm = pPpymCardAm,
                crdAprCdnoId = crdAprCdnoId
                    ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false),
                bnsPUseYn = if (_uiState.value.isBonusChecked) {
                    StringDecoder.decode(1076359063, 1864890093, -2071297829, byteArrayOf(96), -1559882855, false)
                } else {
                    StringDecoder.decode(713780998, 1920084840, byteArrayOf(), -768299792, false)
                },
                rglrGiftChgeDt = _uiState.value.regularPresentDate
                    ?: StringDecoder.decode(-154189892, -824028448, 208674933, byteArrayOf(), false),
                giftMsgCn = presentMessage,
                imgInf = imgInf,
            )

            // Runs only on success. The gift-box event is emitted before the toast is shown.
            chargeCardManager.requestAdpayPresentSend(apcmmPpymCardGiftFwSvo) {
                moveGiftBox()

                val toastMessage = if (isRegular) {
                    application.getString(R.string.charge_card_gift_toast_sent_cancel_regular)
                } else {
                    application.getString(R.string.charge_card_gift_toast_sent_cancel)
                }
                showToast(toastMessage)
            }
        }
    }

    /**
     * Handles the server's answer for a phone number in three ways. A null or empty recipient list
     * shows an invalid-number popup. A match with the user's own token shows a self-present popup.
     * Any other result is stored, turned into contact and image state, and moves to step 1. Both
     * error popups close the whole flow when confirmed.
     */
    private fun reqCheckMemberPhone(phoneNumber: String) {
        repositoryCall {
            chargeCardManager.requestAdpayCheckMemberPhone(phoneNumber) { resCheckMemberPhone ->
                if (resCheckMemberPhone != null && resCheckMemberPhone.ojCstInfList.isNotEmpty()) {
                    val ojCstMngtNo = resCheckMemberPhone.ojCstInfList[0].ojCstMngtNo

                    // A present cannot be sent to the user's own number
                    if (mPayConfigValue.getEncodedToken() == ojCstMngtNo) {
                        val popupData = PopupData(
                            bodyText = application.getString(R.string.charge_card_popup_present_error_self),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = { closeSchemeProcessor() },
                        )
                        showPopup(popupData)
                    } else {
                        // Stored only in the accepted branch, so a rejected number leaves the
                        // previously accepted recipient in place.
                        resCheckMemberPhoneData = resCheckMemberPhone

                        val name = resCheckMemberPhone.ojCstInfList[0].ojCstNm
                        // Replaces the contact chosen in setSelectedContactInfo, using the
                        // server's name and the number that was checked.
                        val contactInfo = ContactInfo(name, phoneNumber)
                        // Each image URL is the configured image base URL followed by the path
                        // derived from imgInf, in the same order as giftFwMsgInfo.
                        val presentImageList =
                            resCheckMemberPhone.giftFwMsgInfo.map { giftFwMsgInfo ->
                                PresentImageData(
                                    SystemConstants.provider.getImageBaseUrl() + ImagePathUtil.toPath(giftFwMsgInfo.imgInf),
                                    giftFwMsgInfo.giftMsgCn,
                                )
                            }

                        updateUiState(
                            presentImageList = presentImageList,
                            selectedContactInfo = contactInfo,
                        )

                        moveScreen(ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP1)
                    }
                } else {
                    val popupData = PopupData(
                        bodyText = application.getString(R.string.charge_card_popup_present_error_invalid_phone_number),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = { closeSchemeProcessor() },
                    )
                    showPopup(popupData)
                }
            }
        }
    }

    /**
     * Formats the device's own number for the country of the default locale and stores it in state
     * for display.
     */
    private fun setPhoneNum() {
        val phoneNum1: String = PhoneNumberUtils.formatNumber(
            DeviceUtil.getPhoneNumber(application),
            Locale.getDefault().country,
        )
        updateUiState(phoneNum = phoneNum1)
    }

    /**
     * The chosen contact is shown right away, before the check finishes. The phone number then has
     * a decoded string replaced before it is sent for the member check.
     */
    private fun setSelectedContactInfo(contactInfo: ContactInfo) {
        updateUiState(selectedContactInfo = contactInfo)
        reqCheckMemberPhone(
            contactInfo.phone.replace(
                StringDecoder.decode(-522517030, -1595834795, byteArrayOf(), 1308357229, 368887906, false),
                StringDecoder.decode(-588953170, -1555475029, byteArrayOf(), -1263412281, false),
            )
        )
    }

    /**
     * A present counts as regular when regularPresentDate is non-empty, and that choice sets both
     * the popup text and the cancel type. The No button runs an empty handler.
     */
    private fun showPresentCancelPopup() {
        val isRegular = !_uiState.value.regularPresentDate.isNullOrEmpty()

        val popupData = PopupData(
            bodyText = if (isRegular) {
                application.getString(R.string.charge_card_popup_present_regular_cancel_body)
            } else {
                application.getString(R.string.charge_card_popup_present_cancel_body)
            },
            positiveText = application.getString(com.quasarix.base.R.string.common_yes),
            negativeText = application.getString(com.quasarix.base.R.string.common_no),
            negativeInvoker = {},
            positiveInvoker = { reqCancelPresent(isRegular) },
        )
        showPopup(popupData)
    }

    /**
     * Stores the approval id first, so a later cancel sends the same value. The process code is
     * SEND or REGULAR_SEND, depending on whether a regular date is set. The gift serial is a
     * decoded constant, because a new present has no serial yet.
     */
    fun reqPresentSend(crdAprCdnoId: String) {
        repositoryCall {
            this@ChargeCardPresentViewModel.crdAprCdnoId = crdAprCdnoId

            val svoGiftFwMsg = resCheckMemberPhoneData?.ojCstInfList?.get(0)
            val cstCdNoId = chargeCardData?.cdnoId
                ?: StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false)
            val giftSn = StringDecoder.decode(-1482636801, 2114392781, byteArrayOf(), 1580450997, -1110920252, false)

            val dataClssDv = if (_uiState.value.regularPresentDate.isNullOrEmpty()) {
                PresentProcessType.SEND.code
            } else {
                PresentProcessType.REGULAR_SEND.code
            }

            // Requires a stored member-check response with at least one recipient, as in
            // reqCancelPresent.
            val pOjCstMngtNo = svoGiftFwMsg?.ojCstMngtNo!!
            val pOjCstPpymCdnoId = svoGiftFwMsg.ojCstPpymCdnoId
            val pOjCstSpacdHvCardId = svoGiftFwMsg.ojCstSpacdHvCardId
            val pOjCstNm = svoGiftFwMsg.ojCstNm
            val pOjCstMpno = FieldCrypto.Masker.resolveText(
                resCheckMemberPhoneData?.mpno
                    ?: StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false)
            )
            val pOjCstMsgC = svoGiftFwMsg.ojCstMsgC
            val pOjCstSpacdMbYn = svoGiftFwMsg.ojCstSpacdMbYn
            val pOjCstPushUseYn = svoGiftFwMsg.ojCstPushUseYn
            val ppymCardAm = _uiState.value.inputAmount.replace(
                StringDecoder.decode(-1922657697, byteArrayOf(), 1007920016, -560440505, false),
                StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false),
            )

            // The message falls back in order: typed text, then the selected image's default
            // message, then a decoded fallback. For example, an empty message with image 1
            // selected sends presentImageList[1].message.
            val presentMessage = _uiState.value.presentMessage.takeIf { it.isNotEmpty() }
                ?: _uiState.value.presentImageList.getOrNull(_uiState.value.presentImgIndex)?.message
                ?: StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false)

            // Reads giftFwMsgInfo directly at presentImgIndex, unlike the getOrNull lookup used
            // for the message above.
            val imgInf = resCheckMemberPhoneData?.giftFwMsgInfo?.get(_uiState.value.presentImgIndex)?.imgInf
                ?: StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false)

            val apcmmPpymCardGiftFwSvo = APCMMPpymCardGiftFwSVO(
                ppymCdnoId = cstCdNoId,
                ppymCardAmGiftSn = giftSn,
                ppymCardGiftProcsTpc = dataClssDv,
                giftRltdMngtNo = pOjCstMngtNo,
                giftRltdPpymCdnoId = pOjCstPpymCdnoId,
                giftRltSpacdHvCardId = pOjCstSpacdHvCardId,
                giftRltdFnm = pOjCstNm,
                giftRltdMpnoe = pOjCstMpno,
                giftRltdMsgC = pOjCstMsgC,
                giftRltdSpacdMbYn = pOjCstSpacdMbYn,
                giftRltdPushUseYn = pOjCstPushUseYn,
                ppymCardGiftAm = ppymCardAm,
                crdAprCdnoId = crdAprCdnoId,
                bnsPUseYn = if (_uiState.value.isBonusChecked) {
                    // Sends one of two decoded flag values, depending on the bonus checkbox, as
                    // reqCancelPresent does.
                    StringDecoder.decode(-1133113711, 1610711123, byteArrayOf(), false)
                } else {
                    StringDecoder.decode(-431745005, 13427555, 1616203395, byteArrayOf(), false)
                },
                rglrGiftChgeDt = _uiState.value.regularPresentDate
                    ?: StringDecoder.decode(byteArrayOf(), -1502082511, -718717373, 1982958439, false),
                giftMsgCn = presentMessage,
                imgInf = imgInf,
            )

            // Success keeps the response for a later cancel and then moves to step 3.
            chargeCardManager.requestAdpayPresentSend(apcmmPpymCardGiftFwSvo) {
                resPresentSendData = it
                moveScreen(ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP3)
            }
        }
    }

    /**
     * Sends a Close(true) command through the base view model. Both recipient-error popups call
     * this when confirmed.
     */
    fun closeSchemeProcessor() {
        setCommand(Close(true))
    }
}
