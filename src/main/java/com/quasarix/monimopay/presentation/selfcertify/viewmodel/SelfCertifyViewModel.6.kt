/*
 * Drives the self-certification screens by holding one SelfCertifyUiState in a StateFlow and
 * emitting navigation targets through a SharedFlow. UI events are routed through createEvent to
 * private request helpers. Each helper wraps a use-case flow in withRetry and folds its success or
 * error into the state with updateUiState or setError. A successful auth lookup can lead to
 * proceeding with auth or to a screen for creating a PIN or biometrics. A successful proceed step
 * picks the next screen or reloads the history list.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class SelfCertifyViewModel(
  private val getSelfCertifyHistoryList: GetSelfCertifyHistoryList,
  private val getSelfCertifyPayInfo: GetSelfCertifyPayInfo,
  private val requestSelfCertifyAuth: RequestSelfCertifyAuth,
  private val proceedSelfCertifyAuth: ProceedSelfCertifyAuth,
  private val authentication: AuthenticationQuasarixPay,
) : BaseQuasarixPayViewModel() {

  /**
   * Backing store for every screen field; callers outside see only the read-only uiState view
   * below.
   */
  private var _uiState = MutableStateFlow(SelfCertifyUiState())
  val uiState: StateFlow<SelfCertifyUiState>
    get() = _uiState

  val historyData by lazy { MutableSharedFlow<String>() }
  private val _moveScreen = MutableSharedFlow<SelfCertifyScreeenType>()

  val moveScreen: SharedFlow<SelfCertifyScreeenType> = _moveScreen

  val moveTermDetail: SharedFlow<WebPageCallData> = MutableSharedFlow()

  val validPassword: SharedFlow<QuasarixPayPasswordValidData> = MutableSharedFlow()

  /**
   * Read once from the singleton when the view model is built, so later changes to the singleton
   * do not affect this instance.
   */
  val isSelfCertify: Boolean = QuasarixPaySingleton.isSelfCertify


  var sesInfCn: String? = null
    private set
  var isRegistered: Boolean? = null
    private set

  /**
   * isRegistered is declared above and is still null here, so this reduces to COMMON_PAY_INFO when
   * isSelfCertify is false and SELF_CERTIFY_MAIN otherwise.
   */
  var initScreen: SelfCertifyScreeenType = when {
    isSelfCertify.not() && isRegistered == null -> SelfCertifyScreeenType.COMMON_PAY_INFO
    else -> SelfCertifyScreeenType.SELF_CERTIFY_MAIN
  }
    private set


  override fun initialize() {
    observe()
  }

  /**
   * Clears the search-history flag before loading, so a fresh list replaces any search view.
   */
  fun initHistoryList() {
    updateUiState(isSearchHistoryList = false)
    reqHistoryList(isInit = true)
  }

  /**
   * A refusal leaves isTermResult at its previous value rather than resetting it.
   */
  fun handleTermResult(isAgree: Boolean) {
    if (isAgree) {
      updateUiState(isTermResult = true)
    }
  }

  /**
   * State is updated before the emit, so a collector that reads uiState on receiving the event
   * already sees the new screenType.
   */
  fun moveScreen(screen: SelfCertifyScreeenType): Job = viewModelScope.launch {
    updateUiState(screenType = screen)
    _moveScreen.emit(screen)

    // for transaction history when move to the main screen
    if (screen == SelfCertifyScreeenType.SELF_CERTIFY_MAIN) {
      delay(300)
      initHistoryList()
    }
  }

  /**
   * Runs in viewModelScope with the base exceptionHandler attached, so a failure in these
   * collectors goes to that handler.
   */
  private fun observe(): Job {
    val scopeWithHandler = viewModelScope + exceptionHandler()

    return scopeWithHandler.launch {
      isConnectedFlow.collect { isConnected ->
        updateUiState(isConnected = isConnected)
      }

      isClosedFlow.collect { isClosed ->
        updateUiState(isClosed = isClosed)
      }

      isClosedByMonimopayApp.collect { isClosed ->
        updateUiState(isClosedByMonimopayApp = isClosed)
      }
    }
  }

  /**
   * Dispatches each UI event on the main dispatcher inside withLogResult.
   */
  private fun createEvent(event: BaseUiEvent, data: Any?) = launch(isMain = true) {
    withLogResult(event) {
      when (event) {

        is QuasarixPayEvent.QuasarixPayMenuClose -> {
          updateUiState(isClosed = event.isClosed)
          // Closing the menu also drops the certification data held for the session.
          clearCertificationData()
        }

        is QuasarixPayEvent.CommonMoveScreen -> {
          moveScreen(screen = event.screen)
        }

        is QuasarixPayEvent.CommonRequestHistoryList -> {
          reqHistoryList(isInit = false)
        }

        is QuasarixPayEvent.CommonSearchPastHistory -> {
          onSearchPastHisotry()
        }

        is QuasarixPayEvent.CommonSetCurrentScreen -> {
          updateUiState(screenType = event.screen)
        }

        is QuasarixPayEvent.CommonLoadNextPastHistory -> {
          onLoadNextPastHistory()
        }

        is QuasarixPayEvent.CommonRemoveOldTemporarySelectedDates -> {
          onRemoveOldTemporarySelectedDates()
        }

        is QuasarixPayEvent.CommonRequestSearchPastHistory -> {
          onRequestSearchPastHistory(queries = event.queries)
        }

        is QuasarixPayEvent.CommonRemoveOldSearchQueries -> {
          onRemoveOldSearchQueries(time = event.time)
        }

        is QuasarixPayEvent.CommonAddSearchQuery -> {
          addSearchQuery(query = event.query)
        }

        is QuasarixPayEvent.SelfCertifyRequestSelfCertifyPayInfo -> {
          reqSelfCertifyPayInfo()
        }

        is QuasarixPayEvent.SelfCertifyRequestToken -> {
          setError(isRegistered = event.isPin, error = null)

          val param = RequestSelfCertifyAuthRequest(sesInfCn = sesInfCn)
          requestSelfCertifyAuth(param.asDomain()).onStart { updateUiState(isLoading = true) }
        }

        is QuasarixPayEvent.CardRegisterSetIsOpenTransactionDateTimeSelector -> {
          // Copies the current filter so that only the selector-open flag changes and the chosen
          // dates and queries are kept.
          val historyFilter = uiState.value.historyFilter.copy(isOpenTransactionDateTimeSelector = event.isOpen)
          updateUiState(historyFilter = historyFilter)
        }

        is QuasarixPayEvent.CardRegisterSetSelectedDateFilter -> {
          onSetSelectedDate(index = event.index)
        }

        is QuasarixPayEvent.CardRegisterSetStartDate -> {
          onSetStartDate(time = event.time)
        }

        is QuasarixPayEvent.CardRegisterSetEndDate -> {
          onSetEndDate(time = event.time)
        }
      }
    }
  }

  /**
   * On start the request flag, term check and loading flag are all reset to false. Success sets
   * the flag to true and stores the pay info. Error leaves the flag at false, so a screen gated on
   * it stays closed.
   */
  private fun reqSelfCertifyPayInfo() = withRetry {
    getSelfCertifyPayInfo(
      param = SelfCertifyPayInfoRequest().asDomain(),
    )
      .onStart { updateUiState(isLoading = false, isRequestSelfCertifyPayInfo = false, isTermCheck = false) }
      .onEach { result ->
        result.onSuccess { res ->
          updateUiState(
            isRequestSelfCertifyPayInfo = true,
            selfCertifyPayInfo = res
          )
        }.onError { _, _ ->
          updateUiState(isRequestSelfCertifyPayInfo = false)
        }
      }
  }

  /**
   * isInit inverts the loading indicator. The first load (isInit = true) starts with isLoading =
   * false, and a paging request (false) starts with isLoading = true. Success clears loading and
   * the status-error flag and maps the response to the list model. Failures go to setError.
   */
  private fun reqHistoryList(isInit: Boolean) = withRetry {
    getSelfCertifyHistoryList(GetSelfCertifyHistoryListRequest().asDomain()).onStart { updateUiState(isLoading = !isInit) }
      .onEach { result ->
        result.onSuccess { data ->
          updateUiState(
            isLoading = false,
            selfCertifyHistoryList = data.mapToModel(),
            isStatusError = false,
          )
        }.onError { status, error ->
          setError(error = ErrorModel(status = status, error = error))
        }
      }
  }

  private fun reqSelfCertifyHistoryResponse() =
    withRetry(_uiState.value) {
      getSelfCertifyHistoryList(
        param = GetSelfCertifyHistoryListRequest().asDomain(),
      ).onEach { result ->
        result.onSuccess { res -> }.onError { _, _ -> }
      }
    }

  /**
   * prodCode comes from the state read when this is called, not when the response arrives.
   */
  private fun reqRequestSelfCertifyAuth(isPin: Boolean) =
    _uiState.value.run {
      withRetry {
        requestSelfCertifyAuth(
          param = RequestSelfCertifyAuthRequest(
            prodCode = selfCertifyPayInfo.prodCode,
          ).asDomain(),
        ).onEach { result ->
          result.onSuccess { res ->
            if (isPin) {
              // Routing by (isPin, isRegistered): (true, true) proceeds with password auth; (true,
              // false) opens CREATE_NUMBER_PASSWORD; (false, true) proceeds with biometric auth;
              // (false, false) opens CREATE_BIOMETRICS.
              if (res.isRegistered) {
                createEventForAccessToken(QuasarixPayEvent.SelfCertifyProceedAuth(isPassword = true), isPin)
              } else {
                moveScreen(SelfCertifyScreeenType.CREATE_NUMBER_PASSWORD)
              }
            } else {
              if (res.isRegistered) {
                createEventForAccessToken(QuasarixPayEvent.SelfCertifyProceedAuth(isPassword = false), isPin)
              } else {
                moveScreen(SelfCertifyScreeenType.CREATE_BIOMETRICS)
              }
            }
          }.onError { status, error -> setError(error = ErrorModel(status = status, error = error)) }
        }
      }
    }

  /**
   * Inside run, unqualified names resolve first against the state object read at call time.
   * updateUiState below does not change that receiver, so the request uses the values from before
   * loading was set.
   */
  private fun reqProceedSelfCertifyAuth(newAccessToken: String, isPin: Boolean) =
    _uiState.value.run {
      updateUiState(isLoading = true)

      withRetry(_uiState.value) {
        // A registered user sends a count of 1; otherwise the count is taken from auth.certCnt.
        proceedSelfCertifyAuth(
          param = ProceedSelfCertifyAuthRequest(
            certCnt = if (isRegistered) 1 else auth.certCnt,
            nPassword = nPassword,
            validNums = validNums,
            sesInfCn = sesInfCn,
            authMthdCd = authMethod,
          ).asDomain(),
        ).onEach { result ->
          result.onSuccess { data ->
            if (isPin) {
              // Success routing: a PIN flow always goes to term agreement. Otherwise, if the view
              // model started on COMMON_PAY_INFO, it moves to the main screen, which reloads
              // history after its delay. If it is already on the main screen, only the history is
              // reloaded. Any other screen goes to the pay-complete screen.
              moveScreen(SelfCertifyScreeenType.CREATE_TERM_AGREEMENT)
            } else if (initScreen == SelfCertifyScreeenType.COMMON_PAY_INFO) {
              moveScreen(screen = SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
            } else {
              if (uiState.value.screenType == SelfCertifyScreeenType.SELF_CERTIFY_MAIN) {
                initHistoryList()
              } else {
                moveScreen(SelfCertifyScreeenType.SELE_CERTIFY_PAY_COMPLETE)
              }
            }
          }.onError { status, error -> setError(error = ErrorModel(status = status, error = error)) }
        }
      }
    }
}
