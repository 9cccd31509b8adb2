package unnamed

// The APC repositories under the names their coroutine bodies use, and the request-header getters of
// the preference store. ChargeCardRepository (api: the store, session: ApiService) is the repository of the
// charge-card (Adpay) calls; AdpayRepository holds the same two as preferenceStore/apiService.

typealias ApiInfo = AppPreferenceStore

typealias AdPayRepository = ChargeCardRepository

typealias AdpayChargeRepository = ChargeCardRepository

typealias AdpayPresentRepository = ChargeCardRepository

typealias AdpayRefundRepository = ChargeCardRepository

typealias ChargeCardRepositoryImpl = ChargeCardRepository

typealias ApcRequester = ChargeCardRepository

val ChargeCardRepository.api: AppPreferenceStore get() = getApi()

val ChargeCardRepository.session: ApiService get() = getSession()

val ChargeCardRepository.dataSource: ApiService get() = getSession()

val AdpayRepository.api: AppPreferenceStore get() = preferenceStore

val AdpayRepository.session: ApiService get() = apiService

// The field after the store in an APC request (cstMngtNo ...): the built requests pass getEncodedToken() there.
val AppPreferenceStore.identifier: String get() = getEncodedToken()

fun AppPreferenceStore.getSessionId(): String = getEncodedToken()

fun AppPreferenceStore.getFnctId(): String = getEncodedToken()

fun AppPreferenceStore.getCardNo(): String = getEncodedToken()

fun AppPreferenceStore.requestHeader(): String = getEncodedToken()

fun AppPreferenceStore.getSessionKey(): String = getEncodedToken()

fun AppPreferenceStore.sessionKey(): String = getEncodedToken()

fun AppPreferenceStore.headerInfo(): String = getEncodedToken()

fun AppPreferenceStore.token(): String = getEncodedToken()

fun AppPreferenceStore.getLoginId(): String = getEncodedToken()

fun AppPreferenceStore.getUserKey(): String = getEncodedToken()

fun AppPreferenceStore.businessDate(): String = getEncodedToken()

fun AppPreferenceStore.requestInfo(): String = getEncodedToken()

fun AppPreferenceStore.getUserNo(): String = getEncodedToken()

// QuasarixRepositoryImpl's services under the names of its callers.
val QuasarixRepositoryImpl.commonQuasarixApisService: com.quasarix.common.data.service.CommonQuasarixApisService get() = apisService

val QuasarixRepositoryImpl.commonWCMSService: com.quasarix.common.data.service.CommonWCMSService get() = wcmsService
