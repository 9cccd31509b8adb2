/*
 * Runs the affiliate account flows for the stock affiliate type: account checks, registration,
 * member updates, login with retries, session keeping, and member change or deletion. Every
 * network call goes through one AflStockRepository. Payloads come from the caller or are built on
 * demand by fetchEncData, which posts a small JSON array to reqEncData. Response codes, JSON keys
 * and request codes are never stored; each is rebuilt at call time by decodeLiteral from a
 * provider value. The usual chain is checkAndLoginMember, then the private checkAccount, then
 * updateAndLoginMember or registAndLoginMember, and finally login. Along the way the private
 * checkAccount records contract status in the AffiliateManager singleton, and the public
 * checkAccount writes search data to JobInfoBox.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import kh.MaskProvider
import kh.OffsetProvider
import kh.SeedProvider
import kh.ShiftProvider
import kh.XorSeed

import net.ib.android.smcard.common.dataclass.AffiliateLoginStsEnum
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.refac.common.affiliate.AffiliateManager
import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.common.UpdateAffilateState
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqCmpUrlEncParam
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData
import net.ib.android.smcard.refac.data.mnmafl.SendLogData
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.AflStockClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import net.ib.android.smcard.refac.repository.AflStockRepository

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements AflInterface for the stock affiliate and passes the given mnmAflClient to its
 * repository.
 */
class AflStockManager(
    val mnmAflClient: MnmAflClient
) : AflInterface {

    /**
     * Built once per manager with its own AflStockClient, so every method in this class shares
     * this repository and its clients.
     */
    private val repository = AflStockRepository(
        mnmAflClient = mnmAflClient,
        aflStockClient = AflStockClient()
    )

    companion object {
        // Passed as retryCount by updateAndLoginMember and registAndLoginMember. Login counts 3,
        // 2, 1, 0, so a server that keeps returning the retry code gets four requests before FAIL.
        private const val RETRY_COUNT = 3
    }

    /** Decodes an obfuscated literal; [transform] maps each code value and its index to the decoded value. */
    private inline fun decodeLiteral(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized to the UTF-16 length, which is never less than the number of code
        // points. count marks how many slots are filled, and only that many are turned into the
        // String.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // The decoder chosen for each code point converts it to a value and back again. The
            // transform sees that value and the code point's position, not its char offset.
            codePoints[count] = decoder.fromValue(transform(decoder.toValue(codePoint), count))
            count++
        }
        return String(codePoints, 0, count)
    }

    /**
     * Returns SUCCESS on the success code and retries on the retry code while retryCount is above
     * zero. Any other code, or an error result, gives FAIL.
     */
    override suspend fun login(
        memberId: String,
        encData: String,
        retryCount: Int,
        isReLogin: Boolean
    ): AffiliateLoginStsEnum {
        // With an empty encData a payload is fetched. A null fetch result falls back to the empty
        // input, so the check below returns FAIL without a login request.
        var makeedEncData = encData.ifEmpty {
            // toShort().toInt() keeps only the low 16 bits and sign-extends them. For example, an
            // xor result of 0x00018001 becomes 0x8001, which is -32767.
            val seed = (OffsetProvider.value() xor 0xfffff89e.toInt()).toShort().toInt()
            val shift = (OffsetProvider.value() xor 0xfffff9f4.toInt()).toShort().toInt()
            fetchEncData(
                memberId = memberId,
                affilCompCd = decodeLiteral("") { code, index -> seed + index + code + shift }
            ) ?: encData
        }

        if (makeedEncData.isEmpty()) return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL

        // Only one login request is sent per call; the two checks below read this same result.
        val loginApiResult = repository.reqOneAccountLogin(MnmAflReqData(makeedEncData))
        if (loginApiResult is NetworkResult.Success) {
            val successSeed = (ConstantProvider.value() xor 0x6cfd).toShort().toInt()
            // Returns at once when the response code equals this decoded success literal.
            if (loginApiResult.data.rspC == decodeLiteral("") { code, index -> code - (successSeed + successSeed + index) }){
                return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS
            }
        }

        if (loginApiResult is NetworkResult.Success) {
            val retrySeed = (ConstantProvider.value() xor 0xf60).toShort().toInt()
            // A second, separately decoded literal marks a response that should be retried rather
            // than failed.
            if (loginApiResult.data.rspC == decodeLiteral("") { code, index -> code - (retrySeed xor index) }){
                return if (retryCount>0){
                    // Recursion gets the original encData, not makeedEncData. When the caller gave
                    // an empty payload, every attempt runs fetchEncData again.
                    login(memberId, encData, retryCount - 1)
                }else{
                    AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
                }
            }
        }

        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    /**
     * Returns the encrDta of the first entry in the success list. On an error result it returns an
     * empty string, which every caller treats as failure.
     */
    override suspend fun reqEncData(data: MnmAflReqCmpUrlEncParam): String {
        var makeedEncData = ""
        val loginApiResult = repository.reqEncDataAffiliateCompList(data)
        when (loginApiResult) {
            is NetworkResult.Success ->{  makeedEncData = loginApiResult.data.aflcmpEncrDtaList.first().encrDta }
            is NetworkResult.Error -> {  }
        }
        return makeedEncData
    }

    /**
     * Forwards the log to the repository; any result of the insert is not returned to the caller.
     */
    override suspend fun sendLogLoginResult(logData: SendLogData) {
        repository.insertLog(logData)
    }

    /**
     * States that are not logged in are returned unchanged without a request. For a logged-in
     * state, the success code gives SUCCESS, while any other code or an error result gives
     * EXPIRE_SESSION.
     */
    override suspend fun keepMember(state: AffiliateLoginStsEnum): AffiliateLoginStsEnum {
        if(!state.isLogin()) return state

        val stateApiResult = repository.reqOneAccountKeeper()
        return when (stateApiResult) {
            is NetworkResult.Success -> {
                val successSeed = (MaskProvider.value() xor 0x6bc0).toShort().toInt()
                if(stateApiResult.data.rspC == decodeLiteral("stuv") { code, index -> code - (successSeed + successSeed + successSeed + index) }){
                    AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS
                }else{AffiliateLoginStsEnum.ENUM_AFFILIATE_EXPIRE_SESSION}

            }
            is NetworkResult.Error -> AffiliateLoginStsEnum.ENUM_AFFILIATE_EXPIRE_SESSION
        }
    }

    /**
     * Returns true only when the response code matches the success literal. Either way it writes a
     * three-entry JSON to JobInfoBox, built from the response on success and from fallback values
     * otherwise.
     */
    override suspend fun checkAccount(memberId: String, encData: String): Boolean {
        val makeedEncData = encData.ifEmpty {
            val seed = (SeedProvider.value() xor 0xffffb7c2.toInt()).toShort().toInt()
            val shift = (SeedProvider.value() xor 0xffffaa4d.toInt()).toShort().toInt()
            fetchEncData(
                memberId = memberId,
                affilCompCd = decodeLiteral("") { code, index -> seed + index + code + shift }
            ) ?: encData
        }

        if (makeedEncData.isEmpty()) return false

        // This goes through the private overload, so a matching code also updates the contract
        // status in AffiliateManager before the checks below run.
        val checkAccountApiResult =
            checkAccount(MnmAflReqData(makeedEncData))

        val apiResult: NetworkResult<MnmAflAffilateState>? = checkAccountApiResult

        // All three keys are decoded before the branch, so the success JSON and the fallback JSON
        // store their entries under the same names.
        val chnlSeed = (SeedProvider.value() xor 0xffffd0ae.toInt()).toShort().toInt()
        val chnlShift = (SeedProvider.value() xor 0xffff907e.toInt()).toShort().toInt()
        val chnlKey = decodeLiteral("") { code, index -> chnlSeed + index + code - chnlShift }
        val cntrSeed = (ConstantProvider.value() xor 0x1747).toShort().toInt()
        val cntrKey = decodeLiteral("") { code, index -> code - (cntrSeed xor index) }
        val codeSeed = (ShiftProvider.value() xor 0x6d8).toShort().toInt()
        val codeKey = decodeLiteral("") { code, index -> code - (codeSeed + codeSeed + index) }

        if (apiResult is NetworkResult.Success) {
            val successSeed = (XorSeed.value() xor 0xffffceed.toInt()).toShort().toInt()
            val successShift = (XorSeed.value() xor 0xffffe4a4.toInt()).toShort().toInt()
            if (apiResult.data.rspC == decodeLiteral("") { code, index -> code - (successSeed + index) - successShift }){
                val jobBoxJson: JSONObject = JSONObject().apply {
                    put(chnlKey,apiResult.data.chnlMbYn)
                    put(cntrKey,apiResult.data.cntrMbYn)
                    put(codeKey,apiResult.data.mnmAflcmpC)
                }
                JobInfoBox.putAffliSearchData(jobBoxJson)
                return true
            }
        }

        // The fallback puts one decoded value into both the channel and contract fields, and uses
        // the stock type code as the company code.
        val notMemberSeed = (SeedProvider.value() xor 0xffff971a.toInt()).toShort().toInt()
        val notMemberValue = decodeLiteral("") { code, index -> notMemberSeed + notMemberSeed + index + code }
        val jobBoxJson = JSONObject().apply {
            put(chnlKey,notMemberValue)
            put(cntrKey,notMemberValue)
            put(codeKey,AflType.STOCK.code)
        }

        JobInfoBox.putAffliSearchData(jobBoxJson)

        return false
    }


    /**
     * The success code leads to update and login, and a second decoded code leads to registration
     * and login. Anything else, including an empty payload or an error result, gives FAIL.
     */
    override suspend fun checkAndLoginMember(
        memberId: String,
        encData: AflEncData
    ): AffiliateLoginStsEnum {
        val memberEncData = encData.encDataForCheckMember.ifEmpty {
            val seed = (AssetKeyProvider.value() xor 0x16e1).toShort().toInt()
            fetchEncData(
                memberId = memberId,
                affilCompCd = decodeLiteral("") { code, index ->
                    code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + index))
                }
            ) ?: encData.encDataForCheckMember
        }

        if (memberEncData.isEmpty()) return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL

        val checkAccountApiResult =
            checkAccount(MnmAflReqData(memberEncData))

        val apiResult: NetworkResult<MnmAflAffilateState>? = checkAccountApiResult

        val successSeed = (OffsetProvider.value() xor 0xffffea62.toInt()).toShort().toInt()
        // The is-check smart-casts apiResult, so data can be read in the same condition.
        if (apiResult is NetworkResult.Success
            && apiResult.data.rspC == decodeLiteral("") { code, index -> successSeed + index + code }
        ) {
            val chnlMbYn = apiResult.data.chnlMbYn
            val cntrMbYn = apiResult.data.cntrMbYn
            val mnmAflcmpC = apiResult.data.mnmAflcmpC

            val stateSeed = (OffsetProvider.value() xor 0xfffff288.toInt()).toShort().toInt()
            val stateStep = (OffsetProvider.value() xor 0xffffcb82.toInt()).toShort().toInt()
            // Carries the three response fields, the member id and a decoded code to updateMember.
            val updateAffilateState = UpdateAffilateState(
                chnlMbYn = chnlMbYn,
                cntrMbYn = cntrMbYn,
                mnmAflcmpC = mnmAflcmpC,
                memId = memberId,
                chnlMbYnCode = decodeLiteral("") { code, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (stateSeed + stateSeed + index * stateStep)) + code
                },
            )

            return updateAndLoginMember(
                memberId = memberId,
                encData = encData,
                data = updateAffilateState
            )
        }

        val notRegistSeed = (MaskProvider.value() xor 0x5ca7).toShort().toInt()
        // Checks the same response a second time against another code; no new request is sent.
        if (apiResult is NetworkResult.Success
            && apiResult.data.rspC == decodeLiteral("") { code, index -> notRegistSeed + notRegistSeed + notRegistSeed + index + code }
        ) {
            return registAndLoginMember(
                memberId = memberId,
                encData = encData
            )
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    /**
     * Login runs only after updateMember reports success. It uses encDataForLogin, which is
     * separate from the payload used for the account check.
     */
    override suspend fun updateAndLoginMember(
        memberId: String,
        encData: AflEncData,
        data: UpdateAffilateState,
    ): AffiliateLoginStsEnum {
        val isUpdate = updateMember(data)
        if(isUpdate) {
            return login(
                memberId = memberId,
                encData = encData.encDataForLogin,
                retryCount = RETRY_COUNT
            )
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    /**
     * Registration uses encDataForRegMember, or fetches a payload; login then uses encDataForLogin
     * with the full retry count.
     */
    override suspend fun registAndLoginMember(
        memberId: String,
        encData: AflEncData
    ): AffiliateLoginStsEnum {
        val isRegMember = registMember(
            memberId = memberId,
            encData = encData
        )

        if(isRegMember) {
            return login(
                memberId = memberId,
                encData = encData.encDataForLogin,
                retryCount = RETRY_COUNT
            )
        }

        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }



    /**
     * The response is returned unchanged in every case, so callers run their own code checks. The
     * only side effect is saving the contract flag for the stock type when the code matches.
     */
    private suspend fun checkAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        val apiResult = repository.checkAccount(data)
        if (apiResult is NetworkResult.Success) {
            val rspC = apiResult.data.rspC
            val codeSeed = (OffsetProvider.value() xor 0xffffbdc7.toInt()).toShort().toInt()
            val codeShift = (OffsetProvider.value() xor 0xffffe601.toInt()).toShort().toInt()
            val expectedCode = decodeLiteral("@ABC") { code, index -> code - (codeSeed + index) + codeShift }
            val cntrMbYn = apiResult.data.cntrMbYn

            if (rspC == expectedCode) {
                AffiliateManager.getInstance().saveAffiliateContractStatus(
                    AflType.STOCK.code,
                    cntrMbYn
                )
            }
        }

        return apiResult
    }

    /**
     * Builds a one-element JSON array holding a single object that maps a decoded key to
     * affilCompCd. It serialises the array, rewrites it, and asks reqEncData to encode it for
     * memberId.
     */
    private suspend fun fetchEncData(memberId: String, affilCompCd: String) : String?{
        val jsonArray = JSONArray()
        val keySeed = (SeedProvider.value() xor 0xffffebfe.toInt()).toShort().toInt()
        val aflJsonObject = JSONObject().apply {
            put(
                decodeLiteral("") { code, index ->
                    code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (keySeed + index))
                },
                affilCompCd,
            )
        }.also{
            jsonArray.put(it)
        }

        val targetSeed = (ShiftProvider.value() xor 0x642d).toShort().toInt()
        // targetStep is multiplied by the index, so the key-table offset grows by that step at
        // each position of the literal.
        val targetStep = (ShiftProvider.value() xor 0x6074).toShort().toInt()
        val replacementSeed = (SeedProvider.value() xor 0xffffa610.toInt()).toShort().toInt()
        // String.replace swaps every occurrence of the first decoded literal in the serialised
        // array for the second, not just the first one.
        val makedEncString = jsonArray.toString()
            .replace(
                decodeLiteral("") { code, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (targetSeed + targetSeed + index * targetStep)) + code
                },
                decodeLiteral("") { code, index -> replacementSeed + replacementSeed + replacementSeed + index + code }
            )

        val data = MnmAflReqCmpUrlEncParam(memberId = memberId, affilCompCd = makedEncString)
        // An empty result here means the encoding request failed; callers check for this before
        // sending any follow-up request.
        val urlEncodeResult = reqEncData(data)

        return urlEncodeResult
    }

    /**
     * Fetches a payload for a decoded company code and calls changeMemberInfo only when the
     * payload is not empty. The repository result is not used.
     */
    override suspend fun changeMember(memberId: String) {
        val changeSeed = (OffsetProvider.value() xor 0xffffe35b.toInt()).toShort().toInt()
        val handleUnregistResult =fetchEncData(
            memberId = memberId,
            affilCompCd = decodeLiteral("") { code, index -> code - (changeSeed + changeSeed + changeSeed + index) }
        ) ?: ""

        val targetEncData = handleUnregistResult
        if (targetEncData.isEmpty()) return

        repository.changeMemberInfo(
            data = MnmAflReqData(targetEncData),
        )
    }

    /**
     * Works like changeMember, but with its own decoded code and reqDeleteMember. An empty payload
     * sends nothing.
     */
    override suspend fun unregistMember(memberId: String) {
        val unregistSeed = (AssetKeyProvider.value() xor 0x6c2d).toShort().toInt()
        val unregistStep = (AssetKeyProvider.value() xor 0x5368).toShort().toInt()
        val handleUnregistResult =fetchEncData(
            memberId = memberId,
            affilCompCd = decodeLiteral("") { code, index -> code - ((index * unregistStep) xor unregistSeed) }
        ) ?: ""

        val targetEncData = handleUnregistResult
        if (targetEncData.isEmpty()) return

        repository.reqDeleteMember(
            data = MnmAflReqData(targetEncData),
        )
    }

    /**
     * Runs the same check as checkAndLoginMember but has no registration branch and never logs in.
     * It returns true only when both the success code and updateMember succeed.
     */
    override suspend fun checkAccountAndUpdate(
        memberId: String,
        encData: AflEncData
    ): Boolean {
        val memberEncData = encData.encDataForCheckMember.ifEmpty {
            val seed = (SeedProvider.value() xor 0xffffdd92.toInt()).toShort().toInt()
            fetchEncData(
                memberId = memberId,
                affilCompCd = decodeLiteral("") { code, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + code
                }
            ) ?: encData.encDataForCheckMember
        }

        if (memberEncData.isEmpty()) return false

        val checkAccountApiResult =
            checkAccount(MnmAflReqData(memberEncData))

        val apiResult: NetworkResult<MnmAflAffilateState>? = checkAccountApiResult

        val successSeed = (ConstantProvider.value() xor 0x1871).toShort().toInt()
        if (apiResult is NetworkResult.Success
            && apiResult.data.rspC == decodeLiteral("") { code, index -> (successSeed xor index) + code }
        ) {
            val chnlMbYn = apiResult.data.chnlMbYn
            val cntrMbYn = apiResult.data.cntrMbYn
            val mnmAflcmpC = apiResult.data.mnmAflcmpC

            val stateSeed = (AssetKeyProvider.value() xor 0x7100).toShort().toInt()
            val stateStep = (AssetKeyProvider.value() xor 0x73d7).toShort().toInt()
            val updateAffilateState = UpdateAffilateState(
                chnlMbYn = chnlMbYn,
                cntrMbYn = cntrMbYn,
                mnmAflcmpC = mnmAflcmpC,
                memId = memberId,
                chnlMbYnCode = decodeLiteral("") { code, index -> code - ((index * stateStep) xor stateSeed) },
            )

            return updateMember(
                updateAffilateState
            )
        }
        return false
    }

    /**
     * Returns true only when the registration response code equals the decoded success literal. An
     * empty payload or an error result gives false.
     */
    override suspend fun registMember(
        memberId: String,
        encData: AflEncData,
    ): Boolean {
        val memberEncData = encData.encDataForRegMember.ifEmpty {
            val seed = (SeedProvider.value() xor 0xffff9346.toInt()).toShort().toInt()
            fetchEncData(
                memberId = memberId,
                affilCompCd = decodeLiteral("") { code, index -> seed + seed + index + code }
            ) ?: encData.encDataForRegMember
        }

        if (memberEncData.isEmpty()) return false

        val registApiResult =
            repository.registAccount(MnmAflReqData(memberEncData))

        if (registApiResult is NetworkResult.Success) {
            val rspC = registApiResult.data.rspC
            val successSeed = (OffsetProvider.value() xor 0xffffe86f.toInt()).toShort().toInt()
            val expectedCode = decodeLiteral("") { code, index -> code - (successSeed + index) }
            if (rspC == expectedCode) {
                return true
            }
        }

        return false
    }

    /**
     * Reports the repository's isSuccessful result. Any Exception thrown by the call or the check
     * is caught and reported as false.
     */
    override suspend fun updateMember(
        data: UpdateAffilateState
    ): Boolean {
        try {
            val updateResult = repository.updateMemberInfo(
                data = data
            )
            return updateResult.isSuccessful()
        } catch (e :Exception) {

        }
        return false
    }

}
