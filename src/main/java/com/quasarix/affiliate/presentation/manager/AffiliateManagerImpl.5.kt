package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.RequestResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AffiliateService
import unnamed.AffiliateUseCase
import unnamed.StringDecoder

class AffiliateManagerImpl(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val affiliateUseCase: AffiliateUseCase,
) : AffiliateService {

    private suspend fun fetchIsJoinMember(
        aflType: AflType,
        data: AlfcmpEncrDtaData,
    ): RequestResult<AffiliateCommonData> {
        val flow = affiliateUseCase.fetchIsJoinMember(
            aflType,
            data.mnmAflcmpUrl,
            data.encrDta ?: StringDecoder.decode(-1541288378, 1154209230, ByteArray(0), 1501125946, false),
        )

        return flow.first().onSuccess { d ->
            // Membership flags are only stored for the expected response code
            if (d.rspC == StringDecoder.decode(-1617062391, byteArrayOf(), 1995512540, false)) {
                setFlags(
                    d.chnlMbYn == StringDecoder.decode(324805162, 1014047052, byteArrayOf(), 2066388891, false),
                    d.cntrMbYn == StringDecoder.decode(324805162, 1014047052, byteArrayOf(), 2066388891, false),
                )
                setPrevChannel(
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
                affiliateUseCase.fetchProcessTrsDtaEncr(
                   mnmCstMngtNo,
                   aflType,
                   requestType,
                ).filter { it !is RequestResult.Loading }
                    .first()
                    .onSuccess { data ->
                        continuation.resume(AlfcmpEncrDtaData(data.mnmAflcmpUrl, data.encrDta))
                    }.onError { _, e ->
                        continuation.resumeWithException(e)
                    }
            }
        }
    }
}
