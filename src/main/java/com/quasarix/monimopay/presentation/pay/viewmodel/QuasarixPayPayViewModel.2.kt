package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.GoAuthCardPassword
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.data.SplashImageData
import com.quasarix.monimopay.presentation.pay.enums.PaymentTypeCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.ApcCardStore
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.PaymentCoroutineClient
import unnamed.SessionStore
import unnamed.SessionTimer
import unnamed.StringDecoder
import unnamed.UiEventSink

class QuasarixPayPayViewModel @Inject constructor(
    internal val application : Application,
    private val paymentUseCase : PaymentCoroutineClient,
    private val paymentCardManager : ApcCardStore,
    private val mPayConfigValue: AppPreferenceStore,
    private val authManager: AuthManager,
    private val appCardManager: ApcPreferences,
    private val deviceCheckUseCase: ApcDeviceApi,
    private val e2eValidManager: SessionTimer,
    private val zenrerixManager: UiEventSink,
    private val selfCertifyManager: SelfCertifyManager,
    private val dataStoreManager: SessionStore,
    private val registrationUseCase: PayCardRepository,
): BaseQuasarixPayViewModel() {

    companion object {
        const val TAG = "QuasarixPayPayViewModel"
    }

    private val _selectCardData = MutableStateFlow(SelectCardData())
    val selectCardData : StateFlow<SelectCardData>
        get() = _selectCardData

    val _splashImageData = MutableStateFlow(SplashImageData())
    val splashImageData : StateFlow<SplashImageData>
        get() = _splashImageData

    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData : StateFlow<PopupData?>
        get() = _popupData

    private val _complete = MutableStateFlow<Boolean?>(null)
    val complete : StateFlow<Boolean?>
        get() = _complete

    lateinit var payManager: QuasarixPayPayManager

    var paymentEntity: PaymentEntity? = null

    var _goRegistration = MutableSharedFlow<Unit>()

    var _goRemoteLock = MutableSharedFlow<Unit>()

    var _goPasswordLock = MutableSharedFlow<Unit>()

    private var shouldMoveTaskToBack = false

    var isScheme = false

    val originCardList: MutableList<SsCard> = ArrayList<SsCard>()

    var payCode : String =
        StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var subBizNo : String =
        StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var isOnlinePayAttributesActivie : Boolean = false

    var fncPdC = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var cardCompanyId = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var kbcdOnlStlmCSn = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var kbcdOnlStlmCtfDrmNo = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var kbcdOnlStlmCtfAkSn = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var noCreditCard: Boolean = false

    private fun authPayPassword(
        cardItem: CardItem,
        code : String = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
        regBio : Boolean = Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1
    ) {
        Logger.log(
            Logger.INSTANCE,
            TAG,
            StringDecoder.decodeWithThreeSeeds(1859890527, byteArrayOf(), 813335371, 1499009393, false),
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) <= 5) 4 else 5,
            null)
        setCommand(
            GoAuthPayPassword(
                cardItem = cardItem,
                code = code,
                regBio = regBio,
            )
        )

    }

    internal fun closeSchemeProcessor (moveTaskToBack : Boolean) {
        Logger.log(Logger.INSTANCE, TAG,
            "closeSchemeProcessor shouldMoveTaskToBack : ${shouldMoveTaskToBack}",
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
            null)
        this.shouldMoveTaskToBack = moveTaskToBack
        setCommand(Close(shouldMoveTaskToBack))
    }


    private fun doAfterAuth(
        sesInfCn : String,
        cardItem : CardItem,
        ctfMthC : String,
        entity : PaymentEntity,
        isLogin: Boolean = Integer.parseInt(
            StringDecoder.decodeWithFourSeeds(
                215201093,
                byteArrayOf(-53),
                1043023405,
                307920427,
                -389121763, false
            )
        ) > 1,
        isNeedAuthCard: Boolean = Integer.parseInt(
            StringDecoder.decodeWithFourSeeds(
                215201093,
                byteArrayOf(-53),
                1043023405,
                307920427,
                -389121763, false
            )
        ) > 1
    ) {
        Logger.log(Logger.INSTANCE, TAG, "doAfterAuth isLogin ${isLogin} isNeedAuthCard ${isNeedAuthCard} ",
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) <= 5) 4 else 5,
            null)

        if (isLogin) {
            payManager.processLogin(sesInfCn, cardItem, ctfMthC, entity)
        } else {
            if (isNeedAuthCard) {
                setCommand(GoAuthCardPassword(sesInfCn, cardItem, ctfMthC, entity))
            } else {
                Logger.log(Logger.INSTANCE, TAG, "doAfterAuth oacdCdcoDvC ${cardItem.oacdCdcoDvC} ",
                    Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
                    if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
                    null)
                if ((if (cardItem.oacdCdcoDvC.isEmpty())
                        Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false)) > 0
                    else
                        Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1)
                    || CardCompanyType.SSC.id == cardItem.oacdCdcoDvC) {
                    payManager.processPayment(
                        sesEncInfValue = sesInfCn,
                        cardItem = cardItem,
                        cardMco = entity.paymentDetailInfo.cardBrnC,
                        ctfMthC = ctfMthC,
                        entity = entity
                    )
                } else {
                    Logger.log(Logger.INSTANCE, TAG, "doAfterAuth  paymentDetailInfo ${entity.paymentDetailInfo} ",
                        Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
                        if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
                        null)
                    payManager.processThidPartyPayment(cardItem, entity, PaymentTypeCode.getCode(isScheme))
                }
            }
        }
    }

    private fun getFilteredCardCompanyList(cardList : List<Card>, onList : (List<Card>) -> Unit) : Job =
        viewModelScope.launch {
            onList(cardList)
        }

}
