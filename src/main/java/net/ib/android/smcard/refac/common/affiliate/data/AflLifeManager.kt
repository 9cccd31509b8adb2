/*
 * Implements the AflInterface member flow for the LIFE affiliate: it looks up a member, then
 * updates or registers them, logs them in, checks the kept session, and deletes or changes their
 * data, all through AflLifeRepository. Most public methods first need an encrypted payload. When
 * the caller supplies none, fetchEncData builds a JSON request for a URL and asks reqEncData for
 * one, and an empty result ends the flow with a failure value. Every response check compares rspC
 * with a string that decode builds at run time from a masked seed, and JSON keys and stored values
 * are built the same way. The private checkAccount records contract status through
 * AffiliateManager whenever its code matches, and all three lookup entry points go through it.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import codec.AssetKeyProvider
import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.HashKeyProvider
import codec.KeyProvider
import codec.KeyTable
import codec.OffsetKeyProvider
import codec.ValueKeyProvider
import codec.XorMask
import codec.XorSeed

import net.ib.android.smcard.common.dataclass.AffiliateLoginStsEnum
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.refac.common.affiliate.AffiliateManager
import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.common.UpdateAffilateState
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqCmpUrlEncParam
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData
import net.ib.android.smcard.refac.data.mnmafl.SendLogData
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.api.NetworkResult.Error
import net.ib.android.smcard.refac.network.api.NetworkResult.Success
import net.ib.android.smcard.refac.network.client.AflLifeClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import net.ib.android.smcard.refac.repository.AflLifeRepository

import org.json.JSONArray
import org.json.JSONObject

/**
 * 시드 값을 마스크와 XOR 한 뒤 short 범위로 자른다.
 */
private fun mask(seed: Int, key: Long): Int = (seed xor key.toInt()).toShort().toInt()

/**
 * 키 테이블에서 순환 인덱스로 값을 가져온다.
 */
private fun tableKey(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()

/**
 * 난독화된 문자열을 코드 포인트 단위로 복원한다.
 */
private inline fun decode(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // index stays in bounds; only the first index slots form the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // The transform receives the position and the decoder's numeric value for the code point,
        // and the same decoder turns its result back into a code point, so each caller's lambda
        // fully decides the output character.
        codePoints[index] = decoder.fromValue(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

class AflLifeManager(val mnmAflClient: MnmAflClient) : AflInterface {

    /**
     * Built once per instance from the given MnmAflClient and a new AflLifeClient; every network
     * call in this class goes through it.
     */
    private val repository = AflLifeRepository(mnmAflClient, AflLifeClient())

    companion object {

        // Extra login attempts allowed after the first when the server answers with the retry
        // code; login counts it down to zero, so 3 means at most four requests.
        private const val RETRY_COUNT = 3
    }

    /**
     * Step 01: 회원 ID 유무 체크
     */
    override suspend fun checkAccountAndUpdate(memberId: String, encData: AflEncData):Boolean {
        // A caller-supplied check payload is used as is; only an empty one triggers a network
        // fetch.
        val checkEncData = if (encData.encDataForCheckMember.isEmpty()) {
            val urlSeed = mask(XorMask.seed(), 0xffffb050)
            fetchEncData(memberId, decode("") { i, v -> v - (urlSeed xor i) })
        } else encData.encDataForCheckMember
        // A failed fetch yields an empty string, which ends the flow before any lookup request.
        if (checkEncData.isEmpty()) {
            return false
        }
        val result = checkAccount(MnmAflReqData(encDta = checkEncData))
        if (result is Success) {
            val codeSeed = mask(OffsetKeyProvider.seed(), 0xffff804e)
            val codeSeed2 = mask(OffsetKeyProvider.seed(), 0xffffac65)
            // Only this one response code leads to an update; any other code or an Error result
            // returns false.
            if (result.data.rspC == decode("") { i, v -> codeSeed + i + v - codeSeed2 }) {
                val valueSeed = mask(OffsetKeyProvider.seed(), 0xffff8705)
                val valueSeed2 = mask(OffsetKeyProvider.seed(), 0xffffb428)
                val dstr = UpdateAffilateState(
                    result.data.chnlMbYn,
                    result.data.cntrMbYn,
                    result.data.mnmAflcmpC,
                    memberId,
                    decode("") { i, v -> v - (valueSeed + i) - valueSeed2 }
                )
                // The result is the update outcome alone; unlike checkAndLoginMember, no login
                // follows in this path.
                return updateMember(dstr)
            }
        }

        return false
    }

    /**
     * Unlike checkAccountAndUpdate, this overload records the lookup result in JobInfoBox search
     * data under three run-time keys and reports whether the response matched the success code.
     */
    override suspend fun checkAccount(memberId: String, encData: String): Boolean {
        val checkEncData = if (encData.isEmpty()) {
            val urlSeed = mask(XorMask.seed(), 0xffff90cd)
            val urlSeed2 = mask(XorMask.seed(), 0xffffce17)
            fetchEncData(memberId, decode("") { i, v -> (tableKey(i) xor (urlSeed + urlSeed + i * urlSeed2)) + v })
        } else encData
        // Returning here skips the JobInfoBox write, so an unobtainable payload leaves the stored
        // search data as it was.
        if (checkEncData.isEmpty()) {
            return false
        }
        val result = checkAccount(MnmAflReqData(encDta = checkEncData))
        // Keys are built before the result check so the success and fallback paths write the same
        // three keys.
        val chnlSeed = mask(XorMask.seed(), 0xffff8499)
        val chnlMbYn = decode("") { i, v -> v - (chnlSeed + chnlSeed + chnlSeed + i) }
        val cntrSeed = mask(XorMask.seed(), 0xffffb948)
        val cntrSeed2 = mask(XorMask.seed(), 0xffffd719)
        val cntrMbYn = decode("") { i, v -> (i * cntrSeed2 xor cntrSeed) + v }
        val aflcmpSeed = mask(HashKeyProvider.seed(), 0x2c24)
        val mnmAflcmpC = decode("") { i, v -> aflcmpSeed + aflcmpSeed + aflcmpSeed + i + v }
        if (result is Success) {
            val codeSeed = mask(AssetKeyProvider.seed(), 0x599f)
            val codeSeed2 = mask(AssetKeyProvider.seed(), 0x79fd)
            if (result.data.rspC == decode("") { i, v -> v - (tableKey(i) xor (i * codeSeed2 + codeSeed)) }) {
                val obj = JSONObject()

                obj.put(chnlMbYn, result.data.chnlMbYn)
                obj.put(cntrMbYn, result.data.cntrMbYn)
                obj.put(mnmAflcmpC, result.data.mnmAflcmpC)

                JobInfoBox.putAffliSearchData(obj)
                return true
            }
        }
        // Fallback for an Error result or a non-matching code: both flags get one shared default
        // value and the company code is set to LIFE's own code.
        val obj = JSONObject()
        val defaultSeed = mask(AssetKeyProvider.seed(), 0x2a7f)
        val defaultSeed2 = mask(AssetKeyProvider.seed(), 0x2378)
        val defaultValue = decode("") { i, v -> defaultSeed + i + v + defaultSeed2 }

        obj.put(chnlMbYn, defaultValue)
        obj.put(cntrMbYn, defaultValue)
        obj.put(mnmAflcmpC, AflType.LIFE.code)

        JobInfoBox.putAffliSearchData(obj)
        return false
    }

    /**
     * Step 01: 회원 ID 유무 체크
     */
    override suspend fun checkAndLoginMember(memberId: String, encData: AflEncData): AffiliateLoginStsEnum {
        // Same payload rule as checkAccountAndUpdate: the caller's check payload is used unless it
        // is empty.
        val checkEncData =
            if (encData.encDataForCheckMember.isEmpty()) {
                val urlSeed = mask(AssetKeyProvider.seed(), 0x5e71)
                fetchEncData(
                    memberId,
                    decode("") { i, v -> v - (urlSeed + i) }
                )
            } else encData.encDataForCheckMember
        if (checkEncData.isEmpty()) {
            return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
        }
        val result = checkAccount(MnmAflReqData(encDta = checkEncData))
        if (result is Success) {
            val codeSeed = mask(ValueKeyProvider.seed(), 0xffffef48)
            // A match with this code leads to updating the member's data and then logging in.
            if (result.data.rspC == decode("") { i, v -> (tableKey(i) xor (codeSeed + codeSeed + i)) + v }) {
                val valueSeed = mask(AssetKeyProvider.seed(), 0x4fae)
                val dstr = UpdateAffilateState(
                    result.data.chnlMbYn,
                    result.data.cntrMbYn,
                    result.data.mnmAflcmpC,
                    memberId,
                    decode("") { i, v -> (valueSeed xor i) + v }
                )
                return updateAndLoginMember(memberId, encData, dstr)
            }
        }
        // Checked only after the update code failed; this second code leads to registration and
        // then login.
        if (result is Success) {
            val codeSeed = mask(KeyProvider.seed(), 0x1ac3)
            val codeSeed2 = mask(KeyProvider.seed(), 0x5110)
            if (result.data.rspC == decode("") { i, v -> v - (i * codeSeed2 xor codeSeed) }) {
                return registAndLoginMember(memberId, encData)
            }
        }

        // Reached on an Error result or when rspC matches neither code.
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }
    /**
     * 회원 조회: MnmAflReqData
     */
    private suspend fun checkAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        // All three lookup entry points land here; Kotlin picks this overload because the argument
        // is MnmAflReqData.
        val resultCheckAccount = repository.checkAccount(data)

        if (resultCheckAccount is Success) {
            // 응답 코드가 일치하는 경우만 계약 상태 저장
            val codeSeed = mask(OffsetKeyProvider.seed(), 0xffffacba)
            // Contract status is saved only for this code; the result is returned unchanged either
            // way, so callers make their own code checks.
            if (resultCheckAccount.data.rspC == decode("") { i, v -> codeSeed + codeSeed + i + v }) {

                AffiliateManager.instance.saveAffiliateContractStatus(
                    AflType.LIFE.code,
                    resultCheckAccount.data.cntrMbYn
                )
            }
        }
        return resultCheckAccount
    }

    /**
     * 회원 ID 와 URL 로 암호화 데이터 조회
     */
    private suspend fun fetchEncData(memberId: String, url: String): String {
        // Request body: a one-element JSON array holding one object that maps a run-time key to
        // the url.
        val array = JSONArray()
        val obj = JSONObject()
        val keySeed = mask(ConstantProvider.seed(), 0x4dc4)
        obj.put(decode("") { i, v -> v - (keySeed + i) }, url)
        array.put(obj)
        val json = array.toString()
        val targetSeed = mask(KeyProvider.seed(), 0x1283)
        val target = decode("") { i, v -> (targetSeed xor i) + v }
        val replaceSeed = mask(HashKeyProvider.seed(), 0x1dae)
        val replaceSeed2 = mask(HashKeyProvider.seed(), 0x37d6)
        // The substitution runs on the serialized text, so it applies to keys, values and
        // punctuation alike, and replaces every occurrence.
        val param = json.replace(target, decode("") { i, v -> v - (i * replaceSeed2 xor replaceSeed) })
        // Returns the encrypted string from reqEncData, or an empty string when that request
        // fails.
        return reqEncData(MnmAflReqCmpUrlEncParam(memberId, param))
    }

    /**
     * 회원 정보 수정 처리
     */
    override suspend fun updateMember(data: UpdateAffilateState):Boolean {
        // Any Exception from the repository call becomes false, so callers see only success or
        // failure.
        return try {
            val result = repository.updateMemberInfo(data)
            result.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 제휴사 로그인 적용을 위한 암호화된 데이터 조회
     */
    override suspend fun reqEncData(data: MnmAflReqCmpUrlEncParam): String =
        when (val reqEncData = repository.reqEncDataAffiliateCompList(data)) {
            is Success -> {
                // Only the first list entry is used; an empty list makes first() throw
                // NoSuchElementException, which this method does not catch.
                reqEncData.data.aflcmpEncrDtaList.first().encrDta
            }

            is Error -> {
                ""
            }
        }

    /**
     * 제휴사 회원 정보 삭제
     */
    override suspend fun unregistMember(memberId: String) {
        // Deletion returns nothing: an empty payload returns silently and the repository result is
        // ignored.
        val urlSeed = mask(XorSeed.seed(), 0xffffcc66)
        val enc = fetchEncData(memberId, decode("") { i, v -> urlSeed + urlSeed + i + v })
        if (enc.isEmpty()) {
            return
        }
        repository.reqDeleteMember(MnmAflReqData(encDta = enc))
    }

    /**
     * 제휴사 회원정보 변경
     */
    override suspend fun changeMember(memberId: String) {
        // Same pattern as unregistMember: an empty payload returns silently and the change result
        // is not reported.
        val urlSeed = mask(ValueKeyProvider.seed(), 0xffff8c76)
        val encData = fetchEncData(memberId, decode("") { i, v -> v - (tableKey(i) xor (urlSeed + i)) })
        if (encData.isEmpty()) {
            return
        }
        repository.changeMemberInfo(MnmAflReqData(encData))
    }

    override suspend fun updateAndLoginMember(
        memberId: String, encData: AflEncData, data: UpdateAffilateState
    ): AffiliateLoginStsEnum {
        // Login runs only after a successful update, using the caller's login payload, which login
        // fetches again if it is empty.
        val resultUpdateMember = updateMember(data)
        if (resultUpdateMember) {
            val enc = encData.encDataForLogin
            // 제휴사 로그인
            return login(memberId, enc, RETRY_COUNT)
        }

        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    override suspend fun registAndLoginMember(
        memberId: String, encData: AflEncData
    ): AffiliateLoginStsEnum {
        // Login runs only after registMember reports a matching code, with the same retry budget
        // as the update path.
        val resultRegist = registMember(memberId, encData)
        if (resultRegist) {
            val enc = encData.encDataForLogin
            // 제휴사 로그인
            return login(memberId, enc, RETRY_COUNT)
        }

        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    /**
     * 제휴사 회원 로그인
     * 재시도 응답 코드인 경우 retryCount 만큼 반복한다.
     */
    override suspend fun login(
        memberId: String,
        encData: String,
        retryCount: Int,
        isReLogin: Boolean,
    ): AffiliateLoginStsEnum {
        // t holds the payload actually sent, while the caller's encData is kept unchanged for
        // retries.
        var t = encData
        if (t.isEmpty()) {
            val urlSeed = mask(XorMask.seed(), 0xfffff374)
            t = fetchEncData(memberId, decode("") { i, v -> urlSeed + urlSeed + urlSeed + i + v })
        }
        if (t.isEmpty()) {
            return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
        }

        // The response code splits three ways: the success code returns SUCCESS, the retry code
        // recurses, and any other code falls through to FAIL.
        when (val result = repository.reqOneAccountLogin(MnmAflReqData(t))) {
            is Success -> {
                val successSeed = mask(ValueKeyProvider.seed(), 0xffff85e9)
                val successSeed2 = mask(ValueKeyProvider.seed(), 0xfffff6fa)
                if (result.data.rspC == decode("") { i, v -> (i * successSeed2 xor successSeed) + v }) {

                    return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS
                }
                val retrySeed = mask(HashKeyProvider.seed(), 0x14cc)
                if (result.data.rspC == decode("") { i, v -> v - (retrySeed + retrySeed + retrySeed + i) }) {
                    if (retryCount <= 0) {
                        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
                    }
                    // The recursion passes the original encData, not t, so with an empty input
                    // each retry fetches a new payload. Example with RETRY_COUNT 3: calls run with
                    // 3, 2, 1 and 0, and a retry code on the fourth request returns FAIL.
                    return login(memberId, encData, retryCount - 1)
                }
            }

            is Error -> {
                return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
            }
        }

        // Reached when a Success carries a code that is neither the success code nor the retry
        // code.
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    /**
     * keep member 처리를 통한 로그인 상태 확인 로직
     */
    override suspend fun keepMember(state: AffiliateLoginStsEnum): AffiliateLoginStsEnum {
        // Any state that is not a login is returned as is, with no network call.
        if (state.isLogin().not()) {
            return state
        }

        val result = repository.reqOneAccountKeeper()

        if (result is Success) {
            val loginSeed = mask(ConstantProvider.seed(), 0x3071)
            // A match with this code confirms the session is still alive, so the result is
            // SUCCESS.
            if (result.data.rspC == decode("") { i, v -> v - (tableKey(i) xor (loginSeed + i)) }) {
                return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS
            }
            val logoutSeed = mask(KeyProvider.seed(), 0x2c10)
            // This second code maps to LOGOUT; any other code or an Error result falls through to
            // an expired session.
            if (result.data.rspC == decode("") { i, v -> logoutSeed + i + v }) {
                return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGOUT
            }
        }

        // 기본값은 세션만료
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_EXPIRE_SESSION
    }

    /**
     * 조회 결과값이 정보없음 일때 가입처리
     */
    override suspend fun registMember(
        memberId: String,
        encData: AflEncData,
    ): Boolean {
        // Registration uses its own payload field, separate from the check and login payloads.
        val regEncData =
            if (encData.encDataForRegMember.isEmpty()) {
                val urlSeed = mask(HashKeyProvider.seed(), 0x130d)
                fetchEncData(
                    memberId,
                    decode("") { i, v -> v - (urlSeed + urlSeed + i) }
                )
            } else encData.encDataForRegMember
        if (regEncData.isEmpty()) {
            return false
        }

        val reqCheckAccount = repository.registAccount(MnmAflReqData(regEncData))

        // True only for a Success whose code matches; an Error or any other code gives false.
        return if (reqCheckAccount is Success) {
            val codeSeed = mask(KeyProvider.seed(), 0x5232)
            reqCheckAccount.data.rspC == decode("") { i, v -> v - (codeSeed xor i) }
        } else {
            false
        }
    }

    /**
     * 로그 데이터 Insert 처리
     */
    override suspend fun sendLogLoginResult(logData: SendLogData) {
        // Forwards the log entry as is; the repository result is not returned to the caller.
        repository.insertLog(logData)
    }
}
