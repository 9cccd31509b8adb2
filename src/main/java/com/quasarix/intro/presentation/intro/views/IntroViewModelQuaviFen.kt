package com.quasarix.intro.presentation.intro.views

// Lines of IntroViewModel written against another version of QuaviFenController (and a DataStore key / Result API) that this tree does not hold; kept out of the build.

// from IntroViewModel.initLibs, in initManager.registerCallback { } before processNextStep()
            StringDecoder.decodeString(byteArrayOf(), -1198227253, -544181168, false).quavifenCall()

// from IntroViewModel.initProcess, after _eventState.value = IntroEventState()
        resetQuaviFen()

// from IntroViewModel (class body)
    private val quaviFenSuccess = GAConstants.E3034_Result.QUAVIFEN_SUCCESS

    private val quaviFenPostDelay = 3 * 1000L

    // region Quavifen
    /**
     * QuaviFen
     */
    override val quavifenScope: CoroutineScope?
        get() = quaviFenInterface.quavifenScope

    /**
     * Netfunnel에 개별적으로 등록 TODO 네트워크 수신 체결/체결 해제 로직을 전역적으로 이용하기 위한 이름값으로 비슷한 것을 복수로 테스트 할 때 구분해야 함
     */
    var mQuaviFenKey = ""

    /**
     * 3034넷퍼널 동작이 끝났을 때(기다리기 or 프로세스 중단/취소)
     * @param sessionKey 세션키
     */
    override fun quaviFenFinish(sessionKey: String?) {
        closeQuaviFen(sessionKey)
        unregisterQuaviFenKey()
        quaviFenInterface.quavifenFinish = true
    }

    /**
     * 3034넷퍼널 관련 동작 중지.(네트워크가 복구 되기 전으로 예상)
     */
    override fun quaviFenStop() {
        quaviFenFinish(quaviFenInterface.quavifenCallback.sessionKey)
    }

    /**
     * 3034넷퍼널 동작이 정상적으로 완료되었을 시. (기다리기 등 포함)
     * @param errorCode 에러코드
     * @param weburl 대기화면 URL
     * @param sessionKey 세션키
     * @return Boolean 플래그값
     */
    override fun quaviFenSuccess(errorCode: String?, weburl: String?, sessionKey: String?): Boolean {
        return if (errorCode == quaviFenSuccess) {
            quaviFenInterface.quavifenScope = viewModelScope.launch {
                quaviFenInterface.quavifenCallback.onSuccess(errorCode, weburl, sessionKey)
            }
            quaviFenInterface.tempEventValue = GAConstants.T30P_3040Proc.QUAVIFEN_SUPPORT_SUCCESS
            true
        } else {
            quaviFenInterface.tempEventValue = getQuaviFenTempNetValue(errorCode)
            false
        }
    }

    /**
     * 3034넷퍼널 동작이 정상적으로 완료되었을 시. (기다리기 등 포함)
     * [errorCode] 에러 코드로 구분
     * [weburl] 대기화면 URL
     * [sessionKey] 세션키
     * [success] 성공시 처리로직 콜백
     * $return Boolean 반환 플래그값
     */
    override fun quaviFenSuccessWithAction(errorCode: String?, weburl: String?, sessionKey: String?, success: (() -> Unit)?): Boolean {
        // 성공 상태로 넷퍼널 동작이 종료 되었을 경우.
        if (errorCode == quaviFenSuccess) {
            quaviFenInterface.quavifenScope = viewModelScope.launch {
                quaviFenInterface.quavifenCallback.onSuccess(errorCode, weburl, sessionKey)
                delay(quaviFenPostDelay)
                success?.invoke()
            }
            quaviFenInterface.tempEventValue = GAConstants.T30P_3040Proc.QUAVIFEN_SUPPORT_SUCCESS
            return true
        }

        // 성공 상태가 아닌 상태로 넷퍼널 동작이 종료 되었을 경우.
        else {
            quaviFenInterface.tempEventValue = getQuaviFenTempNetValue(errorCode)
            return false
        }
    }

    /**
     * 3034넷퍼널 등록 (단독 사용시)
     * [success] 등록에 성공했을 때
     * [fail] 등록에 실패했을 때
     */
    override fun registerQuaviFenKey(callbackRegisterNumber: Long, success: () -> Unit, fail: () -> Unit) {
        super.registerQuaviFenKey(callbackRegisterNumber = callbackRegisterNumber, success = success, fail = fail)
    }

    /**
     * 3034넷퍼널 등록 해제
     */
    override fun unregisterQuaviFenKey() {
        super.unregisterQuaviFenKey()
    }

    // 넷퍼널 캔슬 처리
    override fun cancelQ(sessionKey: String?) {
        val oKeyCode = 3040.toString() // 넷퍼널 키코드 값
        quaviFenInterface.cancelledQuaviFenResult = callQuaviFen(nETFService = quaviFenInterface.quaviFenService, oKeyCode)
    }

    // endregion

// from IntroViewModel: getAgree (key Compose_AGREE and EmptyResultException exist nowhere) and its only caller finishReAgree (nothing calls it)
    private suspend fun getAgree() {
        dataStoreManager.getValue(Compose_AGREE, false)
            .onSuccess { succAgreeState ->
                Log.d("로그인", "로그인 getAgree Success $succAgreeState")
                Mover.setAgreeState(succAgreeState)
            }
            .onFailure { failureAgreeState ->
                Log.d("로그인", "로그인 getAgree Fail $failureAgreeState")
                Mover.setAgreeState(failureAgreeState is EmptyResultException)
            }
    }

    internal fun finishReAgree(isFinish: Boolean) {
        viewModelScope.launch {
            val value = _eventState.value.copy(isFinish = isFinish)
            if (!isFinish) return@launch
            getAgree()
            _eventState.value = value

            if (!Mover.isAgreed()) return@launch
            _sideEffectState.send(
                IntroSideEffectState(
                    true, ViewModelMoveTarget(type = TargetType.LOGIN_PAGE)
                )
            )
        }
    }
