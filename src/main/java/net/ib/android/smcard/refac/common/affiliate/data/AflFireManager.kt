/*
 * Runs the FIRE affiliate member lifecycle through a repository built from the given client plus a
 * new AflFireClient: it checks, registers, updates, logs in, keeps alive, changes and deletes
 * members, and sends login logs. Most operations need an encrypted payload, and when the caller
 * passes an empty one it is fetched through fetchEncData. If that fetch also comes back empty, the
 * operation stops early. checkAndLoginMember chains the steps: check the account, then update or
 * register, then login, which on one response code polls the keep-alive request.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import kotlinx.coroutines.delay
import net.ib.android.smcard.common.dataclass.AffiliateLoginStsEnum
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.refac.common.affiliate.AffiliateManager
import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.common.UpdateAffilateState
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqCmpUrlEncParam
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData
import net.ib.android.smcard.refac.data.mnmafl.SendLogData
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.AflFireClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import net.ib.android.smcard.refac.repository.AflFireRepository
import org.json.JSONArray
import org.json.JSONObject

class AflFireManager(val mnmAflClient: MnmAflClient) : AflInterface {
    companion object {
        /**
         * With 10, the keep-alive loop sends up to 11 requests with 10 waits of 500 ms between
         * them, about 5 seconds of waiting in all.
         */
        private const val KEEP_MEMBER_RETRY_COUNT = 10
        /**
         * Only registAndLoginMember uses this; updateAndLoginMember passes the literal 3, so the
         * two flows keep separate retry limits.
         */
        private const val RETRY_COUNT = 3
    }

    private val repository = AflFireRepository(mnmAflClient, AflFireClient())

    /**
     * Saves the contract flag to AffiliateManager only on a matching success code, and returns the
     * result unchanged so callers can branch on the same response.
     */
    private suspend fun checkAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        val checkResult = repository.checkAccount(data)
        if (checkResult is NetworkResult.Success && checkResult.data.rspC == "") {
            AffiliateManager.getInstance()
                .saveAffiliateContractStatus(AflType.FIRE.code, checkResult.data.cntrMbYn)
        }
        return checkResult
    }

    // Requests the encrypted data for the given url wrapped in a JSON array.
    private suspend fun fetchEncData(memberId: String, url: String): String {
        val array = JSONArray()
        val item = JSONObject()
        item.put("", url)
        array.put(item)
        val param = array.toString().replace("", "")
        // reqEncData yields an empty string when the request fails, and every caller treats that
        // as a signal to stop.
        return reqEncData(MnmAflReqCmpUrlEncParam(memberId, param))
    }

    // Repeats the keep-alive request every 500 ms until logged in or out of retries.
    private suspend fun keepMember(retryCount: Int): AffiliateLoginStsEnum {
        // Passes a login state on purpose so the public overload's guard lets the request through
        // on every attempt.
        val state = keepMember(AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS)
        if (state.isLogin()) return state
        // When retries run out, the last state (for example LOGOUT or EXPIRE_SESSION) is replaced
        // by LOGIN_FAIL.
        if (retryCount <= 0) return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
        delay(500L)
        return keepMember(retryCount - 1)
    }

    override suspend fun changeMember(memberId: String) {
        // Returns quietly if no payload can be obtained; the repository result is also ignored, so
        // callers get no success signal.
        val encData = fetchEncData(memberId, "")
        if (encData.isEmpty()) return
        repository.changeMemberInfo(MnmAflReqData(encData))
    }

    override suspend fun checkAccount(memberId: String, encData: String): Boolean {
        // A payload supplied by the caller is used as is; only an empty one triggers a fetch.
        val data = encData.ifEmpty { fetchEncData(memberId, "") }
        if (data.isEmpty())
            return false
        val checkResult = checkAccount(MnmAflReqData(data))
        if (checkResult is NetworkResult.Success) {
            val rspC = checkResult.data.rspC
            // On the matching code, the three flags from the response become the search data.
            if (rspC == "") {
                val searchData = JSONObject()
                searchData.put("", checkResult.data.chnlMbYn)
                searchData.put("", checkResult.data.cntrMbYn)
                searchData.put("", checkResult.data.mnmAflcmpC)
                JobInfoBox.putAffliSearchData(searchData)
                return true
            }
        }
        // Any other outcome, whether a network error or a different code, stores empty flags plus
        // the FIRE code. Every path after the empty-payload check therefore writes search data
        // before returning.
        val searchData = JSONObject()
        searchData.put("", "")
        searchData.put("", "")
        searchData.put("", AflType.FIRE.code)
        JobInfoBox.putAffliSearchData(searchData)
        return false
    }

    override suspend fun checkAccountAndUpdate(
        memberId: String,
        encData: AflEncData
    ): Boolean {
        val checkMemberEncData =
            encData.encDataForCheckMember.ifEmpty {
                fetchEncData(
                    memberId,
                    ""
                )
            }
        if (checkMemberEncData.isEmpty())
            return false
        val checkResult = checkAccount(MnmAflReqData(checkMemberEncData))
        if (checkResult is NetworkResult.Success) {
            val rspC = checkResult.data.rspC
            // An update is attempted only for this code; an error or any other code returns false
            // without calling updateMember.
            if (rspC == "{|}~") {
                // The member number comes from memberId, and the join serial is sent as an empty
                // string.
                val state = UpdateAffilateState(
                    chnlMbYn = checkResult.data.chnlMbYn,
                    cntr_mb_yn = checkResult.data.cntrMbYn,
                    mnm_afl_cmp_c = checkResult.data.mnmAflcmpC,
                    mb_no = memberId,
                    mnm_afl_cmp_mb_jn_sn = ""
                )
                return updateMember(state)
            }
        }

        return false
    }

    override suspend fun checkAndLoginMember(
        memberId: String,
        encData: AflEncData
    ): AffiliateLoginStsEnum {
        val checkMemberEncData =
            encData.encDataForCheckMember.ifEmpty {
                fetchEncData(
                    memberId,
                    ""
                )
            }
        if (checkMemberEncData.isEmpty())
            return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
        val checkResult = checkAccount(MnmAflReqData(checkMemberEncData))
        if (checkResult is NetworkResult.Success && checkResult.data.rspC == "") {
            val state = UpdateAffilateState(
                chnlMbYn = checkResult.data.chnlMbYn,
                cntr_mb_yn = checkResult.data.cntrMbYn,
                mnm_afl_cmp_c = checkResult.data.mnmAflcmpC,
                mb_no = memberId,
                mnm_afl_cmp_mb_jn_sn = ""
            )
            // The whole encData is passed so that login can use encDataForLogin after the update.
            return updateAndLoginMember(
                memberId,
                encData,
                state
            )
        }
        if (checkResult is NetworkResult.Success && checkResult.data.rspC == "") {
            // Registration then login; the check payload is not reused here, since registMember
            // reads encDataForRegMember.
            return registAndLoginMember(
                memberId,
                encData
            )
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    override suspend fun keepMember(state: AffiliateLoginStsEnum): AffiliateLoginStsEnum {
        // A non-login state is returned without any network call.
        if (!state.isLogin()) return state
        val keepMember = repository.reqOneAccountKeeper()
        // Maps the keep-alive reply: a success with a matching code becomes SUCCESS or LOGOUT, and
        // everything else, network errors included, becomes EXPIRE_SESSION.
        return if (keepMember is NetworkResult.Success && keepMember.data.rspC == "")
            AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_SUCCESS
        else if (keepMember is NetworkResult.Success && keepMember.data.rspC == "")
            AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGOUT
        else
            AffiliateLoginStsEnum.ENUM_AFFILIATE_EXPIRE_SESSION
    }

    override suspend fun login(
        memberId: String,
        encData: String,
        retryCount: Int,
        isReLogin: Boolean
    ): AffiliateLoginStsEnum {
        val data = encData.ifEmpty { fetchEncData(memberId, "") }
        if (data.isEmpty())
            return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
        val login = repository.reqOneAccountLogin(MnmAflReqData(data))
        // On this code, the result comes from keep-alive polling rather than from the login reply
        // itself.
        if (login is NetworkResult.Success && login.data.rspC == "6789") {
            val keepMember = keepMember(KEEP_MEMBER_RETRY_COUNT)
            return keepMember
        } else if (login is NetworkResult.Success && login.data.rspC == "") {
            // Retries immediately with no delay, passing the original encData, so an empty input
            // is fetched again on each attempt. Starting at 3, up to 4 login requests are made;
            // isReLogin is not passed on.
            if (retryCount > 0) return login(memberId, encData, retryCount - 1)
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    override suspend fun registAndLoginMember(
        memberId: String,
        encData: AflEncData
    ): AffiliateLoginStsEnum {
        // Login runs only after registration succeeds; a failed registration yields LOGIN_FAIL
        // with no login request.
        if (registMember(memberId, encData)) {
            return login(
                memberId,
                encData.encDataForLogin,
                RETRY_COUNT
            )
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    override suspend fun registMember(memberId: String, encData: AflEncData): Boolean {
        // Falls back to a fetch when encDataForRegMember is empty.
        val encDataForRegMemeber =
            encData.encDataForRegMember.ifEmpty { fetchEncData(memberId, "") }
        if (encDataForRegMemeber.isEmpty())
            return false
        val registAccount = repository.registAccount(MnmAflReqData(encDataForRegMemeber))
        // Success requires both a successful response and the matching code.
        return registAccount is NetworkResult.Success && registAccount.data.rspC == ""
    }

    override suspend fun reqEncData(data: MnmAflReqCmpUrlEncParam): String {
        val reqEncDataAffiliateCompList = repository.reqEncDataAffiliateCompList(data)
        // Returns the encrypted value of the first entry in the list, and an empty string on
        // error.
        return when (reqEncDataAffiliateCompList) {
            is NetworkResult.Success -> reqEncDataAffiliateCompList.data.aflcmpEncrDtaList.first().encrDta
            is NetworkResult.Error -> ""
        }
    }

    override suspend fun sendLogLoginResult(logData: SendLogData) {
        // Forwards the log data; the repository result is not checked.
        repository.insertLog(logData)
    }

    override suspend fun unregistMember(memberId: String) {
        // Stops without a delete request when no payload can be fetched.
        val unregMemberEncData = fetchEncData(memberId, "")
        if (unregMemberEncData.isEmpty())
            return
        repository.reqDeleteMember(MnmAflReqData(unregMemberEncData))
    }

    override suspend fun updateAndLoginMember(
        memberId: String,
        encData: AflEncData,
        data: UpdateAffilateState
    ): AffiliateLoginStsEnum {
        // Login with 3 retries runs only when the update succeeds.
        if (updateMember(data)) {
            return login(memberId, encData.encDataForLogin, 3)
        }
        return AffiliateLoginStsEnum.ENUM_AFFILIATE_LOGIN_FAIL
    }

    override suspend fun updateMember(data: UpdateAffilateState): Boolean {
        // Any exception from the update call is turned into false, so callers see a thrown error
        // and an unsuccessful response alike.
        return try {
            repository.updateMemberInfo(data).isSuccessful
        } catch (e: Exception) {
            false
        }
    }
}
