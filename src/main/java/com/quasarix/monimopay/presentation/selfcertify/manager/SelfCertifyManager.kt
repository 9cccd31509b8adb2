/*
 * Wraps SelfCertifyUseCase's self-certification calls for suspending callers: each request method
 * awaits one use-case call, casts its data to the expected response type and hands it to onResult,
 * then passes any apcFailure to the inherited sendError. The two checks are independent, so data
 * of another type reaches no callback unless a failure is also present. Only the password check
 * lets the caller handle certain failures itself.
 */
package com.quasarix.monimopay.presentation.selfcertify.manager

import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import javax.inject.Inject
import unnamed.SelfCertifyUseCase
import unnamed.StringDecoder

/**
 * The use case comes in by constructor injection, and JvmField exposes it to Java as a plain field
 * with no getter.
 */
class SelfCertifyManager
    @Inject
    constructor(
        @JvmField val selfCertifyUseCase: SelfCertifyUseCase,
    ) : BaseManager() {
        // Both identifiers default to a value produced by StringDecoder, so callers may leave them
        // out; regPw uses the same defaults.
        suspend fun requestSelfCertifyUseCheck(
            spacdStlmCNo: String = StringDecoder.STLcop(-1772223011, -1467857481, byteArrayOf(), -1560823997, -1643751949, false),
            dlngNo: String = StringDecoder.STLcop(-1772223011, -1467857481, byteArrayOf(), -1560823997, -1643751949, false),
            onResult: (SAPCMM0701S01Resp) -> Unit,
        ) {
            val resp = selfCertifyUseCase.checkAvailable(spacdStlmCNo, dlngNo)
            (resp.data as? SAPCMM0701S01Resp)?.let { onResult.invoke(it) }
            // This runs after the data check, not instead of it, so a response holding both data
            // and a failure triggers onResult and then sendError.
            resp.apcFailure?.let { sendError(it) }
        }

        suspend fun requestSelfCertifyRegPw(
            procsDv: String,
            pswde: String,
            spacdStlmCNo: String = StringDecoder.STLcop(-1772223011, -1467857481, byteArrayOf(), -1560823997, -1643751949, false),
            dlngNo: String = StringDecoder.STLcop(-1772223011, -1467857481, byteArrayOf(), -1560823997, -1643751949, false),
            sesInfCn: String,
            onResult: (SAPCMM0702I01Resp) -> Unit,
        ) {
            val resp = selfCertifyUseCase.regPw(procsDv, pswde, spacdStlmCNo, dlngNo, sesInfCn)
            (resp.data as? SAPCMM0702I01Resp)?.let { onResult.invoke(it) }
            resp.apcFailure?.let { sendError(it) }
        }

        suspend fun requestSelfCertifyPwCheck(
            pswde: String,
            spacdStlmCNo: String,
            dlngNo: String,
            onResult: (SAPCMM0702V01Resp) -> Unit,
            onError: (msgCode: String) -> Unit,
        ) {
            val resp = selfCertifyUseCase.checkPw(pswde, spacdStlmCNo, dlngNo)
            (resp.data as? SAPCMM0702V01Resp)?.let { onResult.invoke(it) }
            resp.apcFailure?.let {
                // Failures with one of these three codes go back to the caller through onError
                // with the code itself, for example WCAPC0025 reaches onError rather than
                // sendError. Any other code goes to sendError, including a null msgCode, because
                // null is not in the set.
                val resultCode = setOf<String>(MPayErrorCode.WCAPC0025.code, MPayErrorCode.WCAPC0026.code, MPayErrorCode.C033.code)
                if (it.msgCode in resultCode) onError.invoke(it.msgCode.orEmpty()) else sendError(it)
            }
        }

        suspend fun requestSelfCertifyHistoryList(
            inqrStrtdt: String,
            inqrEnddt: String,
            no1NextKeyCn: String,
            no2NextKeyCn: String,
            no3NextKeyCn: String,
            no4NextKeyCn: String,
            onResult: (SAPCMM0701S02Resp) -> Unit,
        ) {
            val resp =
                selfCertifyUseCase.historyList(
                    inqrStrtdt,
                    inqrEnddt,
                    no1NextKeyCn,
                    no2NextKeyCn,
                    no3NextKeyCn,
                    no4NextKeyCn,
                )
            (resp.data as? SAPCMM0701S02Resp)?.let { onResult.invoke(it) }
            resp.apcFailure?.let { sendError(it) }
        }

        suspend fun requestSelfCertifyAuthSend(
            spacdStlmCNo: String,
            cdnoId: String,
            dlngNo: String,
            ctfMthC: String,
            sesInfCn: String,
            metaTskDvC: String,
            cnntChnlDvC: String,
            spacdLgnTskDvC: String,
            onResult: (SAPCMM0701N01Resp) -> Unit,
        ) {
            // Named arguments keep the eight String parameters, which the compiler cannot tell
            // apart by type, from being swapped by position.
            val resp =
                selfCertifyUseCase.sendVerify(
                    spacdStlmCNo = spacdStlmCNo,
                    cdnoId = cdnoId,
                    dlngNo = dlngNo,
                    ctfMthC = ctfMthC,
                    sesInfCn = sesInfCn,
                    metaTskDvC = metaTskDvC,
                    cnntChnlDvC = cnntChnlDvC,
                    spacdLgnTskDvC = spacdLgnTskDvC,
                )
            (resp.data as? SAPCMM0701N01Resp)?.let { onResult.invoke(it) }
            resp.apcFailure?.let { sendError(it) }
        }

        companion object {
            /**
             * simpleName is nullable in Kotlin reflection, so TAG is declared nullable; JvmField
             * makes it a static field for Java callers.
             */
            @JvmField
            val TAG: String? = SelfCertifyManager::class.simpleName
        }
    }
