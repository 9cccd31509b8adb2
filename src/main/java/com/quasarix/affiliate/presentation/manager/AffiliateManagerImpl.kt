/*
 * Checks, registers and unregisters a member's accounts with affiliate companies through
 * AffiliateUseCase, and tracks a login state for each AflType. Each request needs a URL and an
 * encrypted payload. These come from the cache filled by saveAffiliateData or are fetched on
 * demand with fetchProcessTrsDtaEncr. CARD requests first make sure the session info holds a valid
 * SCSSN. Callback-style results are turned into suspending calls by launching in the injected
 * scope and resuming a cancellable continuation. Account outcomes go to the job info store, the
 * card preferences and the in-memory contract map, and refresh clears the in-memory parts.
 */
package com.quasarix.affiliate.presentation.manager

import android.os.Bundle
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.affiliate.presentation.R
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AffiliateData
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.DuplicatedLogin
import com.quasarix.common.model.affiliate.UpdateAffiliateState
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import unnamed.AffiliateManager
import unnamed.AffiliateUseCase
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.E2EKeyManager
import unnamed.EnvironmentHolder
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StringDecoder

/**
 * The injected coroutineScope runs every bridged request and the parallel account checks.
 * networkManager holds the session info carrying the SCSSN. jobInfoManager keeps
 * AffiliateAccountData per type, appCardManager receives the certificate flags, and
 * dataStoreManager is read by isLinked.
 */
class AffiliateManagerImpl @Inject constructor(
    val coroutineScope: CoroutineScope,
    private val networkManager: SessionStorage2,
    val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: AuthStateStore2,
    private val appCardManager: ApcPreferences,
    val dataStoreManager: SessionStore,
    private val e2eManager: E2EKeyManager,
) : AffiliateManager {

    companion object {
        val PREFIX_AFFILIATED_ACCOUNT: String = StringDecoder.decode(-154608942, 1779147185, byteArrayOf(), 1811259863, -837359336, false)
        /**
         * checkScssn assigns cardRetryCnt back to this value each time it issues a new SCSSN.
         */
        const val RETRY_COUNT = 3
    }

    /**
     * Public and mutable. Within this class it is only assigned, in checkScssn, back to
     * RETRY_COUNT.
     */
    var cardRetryCnt = RETRY_COUNT

    /**
     * Appended to by saveAffiliateData, searched by aflCode when checking or registering, and
     * emptied by refresh. Because lookups take the first match, an earlier entry for a code
     * shadows later duplicates until refresh.
     */
    private val aflEncDatas = ArrayList<AflEncData>()
    /**
     * Keyed by AflType code and written only by saveCredentials with non-empty values. Cleared by
     * refresh.
     */
    val aflcmpCntrCstYn = HashMap<String, String>()

    /**
     * There is one state flow per AflType, selected through getAflStateFlow. storeDrmNumbers moves
     * a flow to SUCCESS and clearAflLoginStats moves it back to NONE.
     */
    private val _cardStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _lifeStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _fireStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _stockStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    /**
     * A MutableSharedFlow with default arguments has no replay and no buffer, so an emission made
     * while nothing collects is lost.
     */
    private val _moveToHomeWithInitAflScreenEvent = MutableSharedFlow<Unit>()
    override val refreshFlow = _moveToHomeWithInitAflScreenEvent.asSharedFlow()

    /**
     * register emits here. With no replay, only collectors already subscribed see the dialog data.
     */
    private val _duplicatedLoginEvent = MutableSharedFlow<DuplicatedLogin>()
    override val duplicatedLoginFlow = _duplicatedLoginEvent.asSharedFlow()

    /**
     * STOCK is left out, so aflTypes exposes only CARD, LIFE and FIRE.
     */
    private val aflTypesForCheckChannelTerm =
        listOf(AflType.CARD, AflType.LIFE, AflType.FIRE)

    override val aflTypes: List<AflType>
        get() = aflTypesForCheckChannelTerm

    // Checks the member's affiliate account and stores the resulting account data.
    suspend fun aflCheckAccount(aflType: AflType, memberId: String, aflEncData: AflEncData): Boolean {
        // CARD affiliate calls need a valid SCSSN in the session info, so it is checked or
        // reissued before building the request.
        if (aflType == AflType.CARD) {
            checkScssn()
        }

        // Takes the cached check-member payload when it is non-empty and otherwise fetches a fresh
        // one. A fetch error is rethrown from here.
        val res = checkEncData(aflType, AffiliateRequestType.MEMBER_STATUS, memberId, aflEncData)
        // With no payload the method returns false before storing any account data.
        if(res.encrDta.isNullOrEmpty()) return false

        // Only a Success whose rspC matches the expected code stores the real membership flags and
        // returns true. An Error, or a Success with another code, falls through to the placeholder
        // below.
        when(val r = fetchIsJoinMember(aflType, res)) {
            is RequestResult.Success -> {
                if (r.data.rspC == StringDecoder.decode(-1617062391, byteArrayOf(), 1995512540, false))
                    AffiliateAccountData(
                        r.data.chnlMbYn,
                        r.data.cntrMbYn,
                        r.data.mnmAflcmpC,
                        r.data.dgtlMmbrIdNoe
                    ).let {
                        jobInfoManager.setAffiliateAccount(it)
                        return true
                    }
            }
            else -> {}
        }

        // A placeholder account with fixed flag values, the type code and memberId is stored, so
        // the store still gets an entry for this type when the check fails.
        AffiliateAccountData(
            StringDecoder.decode(117403583, -218219535, -82677932, byteArrayOf(27), false),
            StringDecoder.decode(117403583, -218219535, -82677932, byteArrayOf(27), false),
            aflType.code,
            memberId,
        ).let { jobInfoManager.setAffiliateAccount(it) }

        return false
    }

    /**
     * Follows the same steps as aflCheckAccount but with REGISTER, so checkEncData uses the
     * register URL and payload fields. It stores nothing itself and reports success only through
     * its return value.
     */
    suspend fun aflRegisterMember(aflType: AflType, memberId: String, aflEncData: AflEncData): Boolean {
        if (aflType == AflType.CARD) {
            checkScssn()
        }
        val preCheckResult = checkEncData(
            aflType = aflType,
            requestType = AffiliateRequestType.REGISTER,
            memberId = memberId,
            aflEncData = aflEncData,
        )

        if (preCheckResult.encrDta.isNullOrEmpty()) return false

        val result = affiliateUseCase.fetchAffiliateCommonA(
            aflType,
            preCheckResult.mnmAflcmpUrl,
            preCheckResult.encrDta
                ?: StringDecoder.decodeTwoKeysBytesKey(-1541288378, 1154209230, byteArrayOf(), 1501125946, false),
        ).first()

        // onSuccess and onError return the same result, so response is the fetched RequestResult
        // and the chain only adds logging.
        val response = result.onSuccess {
            Logger.log(
                message = aflType.companyName +
                        " - registerMember result : " +
                        (it.rspC == StringDecoder.decodeKeyBytesKey(-1617062391, byteArrayOf(), 1995512540, false)),
            )
        }.onError { error, _ ->
            Logger.log(
                message = aflType.companyName +
                        " - registerMember fail : " + error.message,
            )
        }
        // True only for a Success carrying the expected response code. Any error or other code
        // yields false.
        return response is RequestResult.Success &&
                response.data.rspC == StringDecoder.decodeKeyBytesKey(-1617062391, byteArrayOf(), 1995512540, false)
    }

    private suspend fun aflUnregistMember(
        aflType: AflType,
        memberId: String
    ) {
        // Unregistration never uses the cache and always fetches an UNREGISTER payload. A failed
        // fetch throws here, which stops fetchAflTypes from processing later types.
        val preCheckResult = fetchProcessTrsDtaEncr(
            mnmCstMngtNo = memberId,
            aflType = aflType,
            requestType = AffiliateRequestType.UNREGISTER,
        )

        val encData = preCheckResult.encrDta
        if (encData.isNullOrEmpty() &&
            StringDecoder.decodeTwoKeysBytesKey(-691158026, 1400418478, byteArrayOf(), 1136299528, false).toInt() > 0
        ) return

        // Here the SCSSN check comes after the payload fetch, while the check and register paths
        // run it first.
        if (aflType == AflType.CARD) {
            checkScssn()
        }

        // The outcome is only logged. Callers get no success or failure signal.
        val response = affiliateUseCase.fetchAffiliateCommonB(
            aflType,
            preCheckResult.mnmAflcmpUrl,
            preCheckResult.encrDta
                ?: StringDecoder.decodeTwoKeysBytesKey(-1541288378, 1154209230, byteArrayOf(), 1501125946, false),
        ).first()

        if (response is RequestResult.Success) {
            Logger.log(message = "AffiliateManagerImpl / aflUnregistMember / 탈퇴 성공 / aflType : ${aflType.name}")
        } else {
            Logger.logError(message = "AffiliateManagerImpl / aflUnregistMember / 탈퇴 실패 / aflType : ${aflType.name}")
        }
    }

    /**
     * An empty payload becomes RequestResult.Error(), so callers treat it the same as a failed
     * network call.
     */
    private suspend fun checkAccount(
        aflType: AflType,
        memberId: String,
        aflEncData: AflEncData,
    ): RequestResult<AffiliateCommonData> {
        if (aflType == AflType.CARD) {
            checkScssn()
        }

        val result = checkEncData(aflType, AffiliateRequestType.MEMBER_STATUS, memberId, aflEncData)

        return if (!result.encrDta.isNullOrEmpty()) {
            fetchIsJoinMember(aflType, result)
        } else {
            RequestResult.Error()
        }
    }

    /**
     * There are three outcomes. The expected code updates the affiliate state and returns true. A
     * second recognized code tries registration and returns its result. Anything else stores a
     * placeholder account and returns false.
     */
    private suspend fun checkAccountAndUpdate(
        memberId: String,
        aflType: AflType,
        encData: AflEncData
    ) : Boolean {

        val accountResult = checkAccount(aflType, memberId, encData)

        // Returns true once applyUpdateState completes, whatever Boolean that call resumes with.
        if (accountResult is RequestResult.Success && accountResult.data.rspC == StringDecoder.decodeKeyFirst(-1617062391, byteArrayOf(), 1995512540, false)) {
            accountResult.data.let {
                val affiliateStatus = UpdateAffiliateState(
                    aflcmpChnlCstYn = it.chnlMbYn,
                    aflcmpCntrCstYn = it.cntrMbYn,
                    mnmAflcmpC = it.mnmAflcmpC,
                    dgtlMmbrIdNoe = it.dgtlMmbrIdNoe
                )

                applyUpdateState(affiliateStatus)
            }
            return true
        } else if (accountResult is RequestResult.Success && accountResult.data.rspC == StringDecoder.decodeBytesFirst(byteArrayOf(), 502627911, 32618711, false)) {
            // Reuses the same cached payloads, so registration picks the register URL and payload
            // from encData.
            return aflRegisterMember(aflType, memberId, encData)
        } else {
            jobInfoManager.setAffiliateAccount(
                AffiliateAccountData(
                    StringDecoder.decodeBytesLast(117403583, -218219535, -82677932, byteArrayOf(27), false),
                    StringDecoder.decodeBytesLast(117403583, -218219535, -82677932, byteArrayOf(27), false),
                    aflType.code,
                    memberId
                )
            )
            return false
        }
    }

    /**
     * MEMBER_STATUS reads the check-member fields of aflEncData. Every other request type reads
     * the register fields. For example, an empty encDataForCheckMember leads to a fetch, while a
     * non-empty one is paired with checkMnmAflcmpURL and returned.
     */
    private suspend fun checkEncData(
        aflType: AflType,
        requestType: AffiliateRequestType,
        memberId: String,
        aflEncData: AflEncData
    ): AlfcmpEncrDtaData {

        if (requestType == AffiliateRequestType.MEMBER_STATUS) {
            // Empty encrypted data is requested anew
            if (aflEncData.encDataForCheckMember.isEmpty()) {
                val encrDtaData = fetchProcessTrsDtaEncr(
                    memberId,
                    aflType,
                    requestType
                )

                // fetchProcessTrsDtaEncr returns a non-null value, so an empty cached payload is
                // always replaced by the fetched one. That fetched value can itself be a default
                // AlfcmpEncrDtaData when the response list is empty.
                if (encrDtaData != null) {
                    return encrDtaData
                }

            }

            // Reached only when the cached check-member payload is non-empty.
            return AlfcmpEncrDtaData(
                aflEncData.checkMnmAflcmpURL,
                aflEncData.encDataForCheckMember
            )

        } else {
            if (aflEncData.encDataForRegMember.isEmpty()) {
                val encrDtaData = fetchProcessTrsDtaEncr(
                    memberId,
                    aflType,
                    requestType
                )

                if (encrDtaData != null) {
                    return encrDtaData
                }
            }

            // Reached only when the cached register payload is non-empty.
            return AlfcmpEncrDtaData(
                aflEncData.registerMnmAflcmpURL,
                aflEncData.encDataForRegMember
            )

        }
    }

    suspend fun checkScssn() {
        val currentScssn = networkManager.getSessionInfo().scssn

        // Short-circuit evaluation means the validity request is sent only when a SCSSN is already
        // stored. An empty one goes straight to issuing.
        val isCheckNeeded = currentScssn.isEmpty() || !fetchScssnValid()

        if (!isCheckNeeded) {
            return
        }

        cardRetryCnt = RETRY_COUNT
        // A failed issue resumes with an empty string, which is stored as the new SCSSN, so the
        // next call tries to issue again.
        val newScssn = fetchScssnIssue()
        networkManager.setSessionInfo(networkManager.getSessionInfo().copy(
            scssn = newScssn
        ))
    }

    private fun clearAflLoginStats() {
        // getAflStateFlow covers all four types, so every entry is reset.
        AflType.entries.forEach { aflType ->
            val aflStateFlow = aflType.getAflStateFlow()
            aflStateFlow.value = AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE
        }
    }

    private fun clearData() {
        aflEncDatas.clear()
    }

    private suspend fun fetchIsJoinMember(
        aflType: AflType,
        data: AlfcmpEncrDtaData,
    ): RequestResult<AffiliateCommonData> {
        // The result of the first emission is returned unchanged. The onSuccess block below only
        // adds side effects.
        val flow = affiliateUseCase.fetchAffiliateCommonC(
            aflType,
            data.mnmAflcmpUrl,
            data.encrDta ?: StringDecoder.decode(-1541288378, 1154209230, ByteArray(0), 1501125946, false),
        )

        return flow.first().onSuccess { d ->
            // Membership flags are only stored for the expected response code
            if (d.rspC == StringDecoder.decode(-1617062391, byteArrayOf(), 1995512540, false)) {
                // Each flag is true only when its Y/N field equals the reference value. Example: a
                // matching chnlMbYn and a non-matching cntrMbYn give setFlags(true, false).
                setFlags(
                    d.chnlMbYn == StringDecoder.decode(324805162, 1014047052, byteArrayOf(), 2066388891, false),
                    d.cntrMbYn == StringDecoder.decode(324805162, 1014047052, byteArrayOf(), 2066388891, false),
                )
                // Keyed by the type code, so a later successful check for the same type overwrites
                // the stored contract value.
                saveCredentials(
                    aflType.code,
                    d.cntrMbYn
                )
            }
        }
    }

    private suspend fun fetchProcessTrsDtaEncr(
        mnmCstMngtNo: String,
        aflType: AflType,
        requestType: AffiliateRequestType,
    ): AlfcmpEncrDtaData {
        // Runs the request in the manager's scope and suspends until it reports back
        return suspendCancellableCoroutine { continuation ->
            coroutineScope.launch {
                // The request runs in the manager's scope, not as a child of the caller. Success
                // resumes with the first list entry, or with a default instance when the list is
                // null or empty. An error resumes with the reported throwable, or with an
                // Exception built from the message.
                affiliateUseCase.fetchProcessTrsDtaEncr(
                   mnmCstMngtNo,
                   aflType,
                   requestType,
                )
                    .first()
                    .onSuccess { data ->
                        continuation.resume(data.alfcmpEncrDtaList?.firstOrNull() ?: AlfcmpEncrDtaData())
                    }.onError { error, e ->
                        continuation.resumeWithException(e ?: Exception(error.message))
                    }
            }
        }
    }

    /**
     * SCSSN 발급
     */
    suspend fun fetchScssnIssue(): String = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            // Errors resume with an empty string instead of throwing, so checkScssn stores an
            // empty SCSSN and retries on its next run.
            affiliateUseCase.fetchScssnIssue()
                .first()
                .onSuccess {
                    continuation.resume(it.scssn)
                }
                .onError { _, _ ->
                    continuation.resume("")
                }
        }
    }

    /**
     * SCSSN 유효성 체크
     */
    private suspend fun fetchScssnValid(): Boolean = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            // Errors count as invalid, which makes checkScssn issue a new SCSSN.
            affiliateUseCase.fetchScssnValid()
                .first()
                .onSuccess {
                    continuation.resume(it.valid)
                }
                .onError { _, _ ->
                    continuation.resume(false)
                }
        }
    }

    /**
     * 제휴사 유형별 상태 Flow 반환
     */
    private fun AflType.getAflStateFlow(): MutableStateFlow<AffiliateLoginStsEnum> {
        // The when is exhaustive over AflType, so a new type must get its own state flow here.
        return when (this) {
            AflType.CARD -> _cardStateFlow
            AflType.LIFE -> _lifeStateFlow
            AflType.FIRE -> _fireStateFlow
            AflType.STOCK -> _stockStateFlow
        }
    }

    /**
     * 제휴사 계정의 채널 약관 동의 값과 계약 약관 동의 값이 모두 기준 값과 같은지 여부
     * - 제휴사 계정 정보가 없으면 false 반환
     */
    private fun isRequestChannelTerm(aflType: AflType): Boolean {
        val affiliateAccount = jobInfoManager.findAffiliateAccount(aflType.code)
            ?: return false

        // Both fields must equal their reference values. A missing account has already returned
        // false above.
        return affiliateAccount.aflcmpChnlCstYn ==
            STLcnt.STLcom(117403583, -218219535, -82677932, byteArrayOf(27), false) &&
            affiliateAccount.aflcmpCntrCstYn ==
            STLcnt.STLcol(324805162, 1014047052, byteArrayOf(-12), 2066388891, false)
    }

    /**
     * Clears only in-memory state: the cached payloads, the login state flows and the contract
     * map. The job info store and session info are left untouched.
     */
    override fun refresh() {
        clearData()
        clearAflLoginStats()
        aflcmpCntrCstYn.clear()
    }

    override fun storeDrmNumbers(drmNumbers: List<AflcmpCstDrmNo>) {
        drmNumbers.forEach {
            // Domain names that map to no AflType are skipped.
            AflType.convertDomainNameToAflType(it.dmnNm)?.let { type ->
                val isLogin = !it.cstDrmNo.isNullOrEmpty()
                // This only ever promotes a type to SUCCESS. An empty or null cstDrmNo leaves the
                // current state alone rather than resetting it.
                if (isLogin) {
                    val aflStsFlow = type.getAflStateFlow()
                    val aflStateValue = AffiliateLoginStsEnum.AFFILIATE_LOGIN_SUCCESS

                    Logger.log(msg = "${type.code}] aflStateFlow = ${aflStsFlow.value}")
                    // Skipping an unchanged value avoids a redundant update and duplicate logging.
                    if (aflStsFlow.value != aflStateValue) {
                        aflStsFlow.update { aflStateValue }
                        Logger.log(
                            msg = "${type.code}] aflStateFlow update = $aflStateValue"
                        )
                    }
                }
            }
        }
    }

    override fun saveAffiliateData(data: AffiliateData) {
        aflEncDatas.apply {
            // Converted entries are appended and never merged. Calling this twice with the same
            // codes keeps the older entries first for lookups.
            val convertResult = data.convertAflEncDatas()

            addAll(convertResult)
        }
    }

    override suspend fun register(dmnCode: String, dmnName: String) {
        // An unknown dmnCode returns without emitting anything.
        val afltype = AflType.convertAflTypes(listOf(dmnCode)).firstOrNull() ?: return
        _duplicatedLoginEvent.emit(
            DuplicatedLogin(
                R.string.affiliate_dialog_duplicated_login_msg,
                message = dmnName,
                aflType = afltype
            )
        )
    }

    override suspend fun processWithCallback(
        dmnCode: String,
        afltypes: Array<AflType>,
        callback: (() -> Unit)?
    ) {
        // In DEVELOP builds only CARD is checked, and afltypes is ignored.
        when (EnvironmentHolder.BUILD_CONFIG) {
            // 개발 환경에서는 카드 계정만 확인한다.
            EnvironmentHolder.System.DEVELOP -> {
                awaitAll(
                    aflEncDatas.find { it.aflCode == AflType.CARD.code }?.let { data ->
                        coroutineScope.async {
                            aflCheckAccount(AflType.CARD, dmnCode, data)
                        }
                    } ?: run {
                        coroutineScope.async { aflCheckAccount(AflType.CARD, dmnCode, AflEncData(AflType.CARD.code)) }
                    }
                )
            }

            else -> {
                // There is one async check per requested type, running in parallel in the
                // manager's scope. A type without a cached entry gets a fresh AflEncData built
                // only from its code. Example: with [CARD, LIFE] and only CARD cached, LIFE's
                // payload comes from fetchProcessTrsDtaEncr inside checkEncData.
                val deferredResults = afltypes.map { type ->
                    aflEncDatas.find { it.aflCode == type.code }?.let { data ->
                        coroutineScope.async {
                            aflCheckAccount(type, dmnCode, data)
                        }
                    } ?: run {
                        coroutineScope.async { aflCheckAccount(type, dmnCode, AflEncData(type.code)) }
                    }
                }
                // The Boolean results are discarded. If any check throws, awaitAll rethrows and
                // the callback below does not run.
                awaitAll(*deferredResults.toTypedArray())
            }
        }

        callback?.invoke()
    }

    /**
     * The checks run one after another. The result is the OR of every type's outcome. Example:
     * false, true, false returns true.
     */
    override suspend fun checkAflTypes(mbrNo: String, aflTypes: Array<AflType>): Boolean {
        var previous = false
        aflTypes.forEach { item ->
            // every type is checked, even after an earlier one returned true
            val data = aflEncDatas.firstOrNull { it.aflCode == item.code }?.let {
                checkAccountAndUpdate(mbrNo,item,it)

            } ?: checkAccountAndUpdate(mbrNo,item,AflEncData(item.code))
            previous = previous || data
        }
        return previous
    }

    override suspend fun updateAflTypes(mbrNo: String, aflTypes: Array<AflType>) {
        // Starts one task per type in the manager's scope, using the cached payload when one
        // exists and the default-payload task otherwise. These tasks are not children of the
        // caller's coroutine.
        val deferredResults = aflTypes.map { item ->
            aflEncDatas.firstOrNull { it.aflCode == item.code }?.let { encData ->
                coroutineScope.async(block = { RegisterMemberTask(this@AffiliateManagerImpl, item, mbrNo, encData)() })
            } ?: coroutineScope.async(block = { RegisterMemberDefaultEncTask(this@AffiliateManagerImpl, item, mbrNo)() })
        }
    }

    /**
     * Unregistration runs one type at a time in array order, and every element of the returned
     * list is Unit.
     */
    override suspend fun fetchAflTypes(mbrNo: String, aflTypes: Array<AflType>) : List<Unit>  = coroutineScope {
        aflTypes.map { aflUnregistMember(it, mbrNo) }
    }
    /**
     * The caller stays suspended until the continuation passed to UpdateMemberCoroutine is
     * resumed.
     */
    override suspend fun applyUpdateState(updateAffiliateState: UpdateAffiliateState): Boolean = suspendCancellableCoroutine { con ->
        coroutineScope.launch {
            UpdateMemberCoroutine(this@AffiliateManagerImpl, updateAffiliateState, con)(this)
        }
    }

    override fun setFlags(f0: Boolean, f1: Boolean) {
        // Forwards the channel and contract membership flags, in that order, to the card
        // preferences.
        appCardManager.setCertState(f0,f1)
    }

    override fun saveCredentials(key: String, value: String) {
        Logger.log(message = "pref key save = $key :: value = $value")
        // Keys that match no AflType code are ignored, as are empty values, so an existing entry
        // is not cleared by an empty value.
        AflType.entries.firstOrNull {
            it.code == key
        }?.let {
            if (!value.isNullOrEmpty()) aflcmpCntrCstYn[key] = value
        }
    }

    override fun clearSession() {
        // The flush runs later in the manager's scope, and this call returns before it completes.
        coroutineScope.launch {
            FlushAffiliateContractStatus(this@AffiliateManagerImpl).run()
        }
    }

    // Null when no affiliate type has this code or nothing is stored for it.
    override fun isLinked(accountNumber: String): Boolean? {
        AflType.entries.find { it.code == accountNumber } ?: return null
        // Reads the stored value for the type code with a fixed default. An empty result becomes
        // null, and otherwise the method returns true when the value differs from the reference
        // value and false when it matches.
        return dataStoreManager.getValue(
            accountNumber,
            StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        )
            .takeIf { it.isNotEmpty() }
            ?.let { it != StringDecoder.STLcom(117403583, -218219535, -82677932, byteArrayOf(27), false) }
    }

    override suspend fun linkAccount(
        accountNumber: String,
        aflCode: String
    ) {
        // The account number is passed through as given, together with the type code and a fixed
        // third argument.
        affiliateUseCase.queryStandardCountDetailed(
            accountNumber,
            aflCode,
            StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        )
    }

    override fun toBundle(accountType: List<AflType>): Bundle = Bundle().apply {
        // Only types that pass isRequestChannelTerm add an entry, each as true under its toAflKey
        // key. If no type qualifies, the Bundle is returned empty.
        accountType.filter { isRequestChannelTerm(it) }
            .map { toAflKey(it) to true }
            .takeIf { it.isNotEmpty() }
            ?.forEach {
                putBoolean(it.first, it.second)
            }
    }

    /**
     * Each AflType maps to its own fixed Bundle key. The when is exhaustive, so a new type needs a
     * key here.
     */
    override fun toAflKey(type: AflType): String = when (type) {
        AflType.STOCK -> StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        AflType.FIRE -> StringDecoder.STLcok(5498249, byteArrayOf(), 2823110, -1657270994, false)
        AflType.LIFE -> StringDecoder.STLcoj(byteArrayOf(), -1793139228, 223361534, 1351795498, false)
        AflType.CARD -> StringDecoder.STLcoh(217269298, byteArrayOf(), 1439372925, false)
    }

    override suspend fun submitJson(json: JSONObject): Boolean = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            // The JSON is sent as its string form. Any error resumes with false instead of
            // throwing.
            affiliateUseCase.saveSendFds(json.toString())
                .first()
                .onSuccess { continuation.resume(true) }
                .onError { _, _ -> continuation.resume(false) }
        }
    }
}
