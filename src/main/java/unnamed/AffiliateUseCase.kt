/*
 * Front for the affiliate calls. Most methods pass their arguments unchanged to one of the
 * injected services and return that service's Flow. The join, secession and status methods choose
 * the service by AflType. The two medical scraping methods instead collect a flow on the IO
 * dispatcher and suspend until a success or error callback resumes them. No state is kept between
 * calls.
 */
package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.MedicalPaymentData
import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.affiliate.domain.model.ScssnValidData
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.affiliate.domain.model.VerifyCertRespData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The member methods send LIFE to affiliateSource, FIRE to fireService and STOCK to stockService.
 * CARD goes to cardService, an AffiliateRepository.
 */
class AffiliateUseCase @Inject constructor(
    private val generalService: GeneralAffiliateService,
    private val cardService: AffiliateRepository,
    private val fireService: AffiliateMemberSource,
    private val affiliateSource: AffiliateMemberSource,
    private val stockService: AffiliateMemberSource
) {
    fun processTrsDtaEncr(
        affiliateCode: String,
        aflType: AflType,
        requestType: AffiliateRequestType
    ): Flow<RequestResult<ProcessTrsDtaEncrData>> {
        return generalService.fetchProcessTrsDtaEncr(affiliateCode, aflType, requestType)
    }

    /**
     * Gives the same result as processTrsDtaEncr under a second name.
     */
    fun fetchProcessTrsDtaEncr(
        affiliateCode: String,
        aflType: AflType,
        requestType: AffiliateRequestType
    ): Flow<RequestResult<ProcessTrsDtaEncrData>> = processTrsDtaEncr(affiliateCode, aflType, requestType)

    /**
     * The nullable date and status filters go unchanged to generalService.saveUpdateAflcmpMbYn.
     */
    fun queryStandardCount(
        startDate: String?,
        endDate: String?,
        status: String?
    ): Flow<RequestResult<StandardCountResult>> {
        return generalService.saveUpdateAflcmpMbYn(startDate, endDate, status)
    }

    /**
     * Non-null filters, sent to saveRegistBizIctrLog, which is a different service call from
     * queryStandardCount's.
     */
    fun queryStandardCountDetailed(
        startDate: String,
        endDate: String,
        status: String
    ): Flow<RequestResult<StandardCountResult>> {
        return generalService.saveRegistBizIctrLog(startDate, endDate, status)
    }

    fun fetchScssnValid(): Flow<RequestResult<ScssnValidData>> {
        return cardService.fetchScssnValid()
    }

    fun fetchScssnIssue(): Flow<RequestResult<ScssnIssueData>> {
        return cardService.fetchScssnIssue()
    }

    /**
     * The request data goes unchanged to cardService.fetchCertificateVerify.
     */
    fun verifyCert(requestData: VerifyCertReqData): Flow<RequestResult<VerifyCertRespData>> {
        return cardService.fetchCertificateVerify(requestData)
    }

    // Suspends until the scraping request reports success or an error.
    suspend fun fetchScrapingMediQualification(medicalQualificationData: MedicalQualificationData): Pair<Boolean, Any?> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The flow is collected in a new IO-dispatcher scope, not the caller's, and the
                // caller stays suspended until one of the callbacks below resumes it.
                cardService.fetchScrapingMedicalQualification(medicalQualificationData).collectLatest { requestResult ->
                    requestResult
                        .onSuccess {
                            // On success, the first element is the comparison of the number parsed
                            // from STLcnt's string with 0, and the second is the whole
                            // RequestResult. On error, the comparison is with 1, and the second is
                            // the error's data; the throwable is not passed on.
                            continuation.resume(
                                (Integer.parseInt(STLcnt.STLcok(1802826017, byteArrayOf(23), 755334237, 815085763, false)) > 0) to requestResult
                            )
                        }.onError { data, throwable ->
                            continuation.resume(
                                (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(), 1305800763, 235490740, -1762976178, false)) > 1) to data
                            )
                        }
                }
            }
        }

    // Suspends until the scraping request reports success or an error.
    suspend fun fetchScrapingMediPayment(medicalPaymentData: MedicalPaymentData): Pair<Boolean, Any?> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Same pattern as the qualification call: a new IO scope, and the callbacks resume
                // the suspended caller.
                cardService.fetchScrapingMedicalPayment(medicalPaymentData).collectLatest { requestResult ->
                    requestResult
                        .onSuccess {
                            // On success, the pair holds the comparison of the parsed number with
                            // 0 and the whole result. On error, it holds the comparison with 1 and
                            // the error's data.
                            continuation.resume(
                                (Integer.parseInt(STLcnt.STLcom(1641660371, -846959689, 1095794186, byteArrayOf(-115), false)) > 0) to requestResult
                            )
                        }.onError { data, throwable ->
                            continuation.resume(
                                (Integer.parseInt(STLcnt.STLcom(-1052696503, 704914918, -1331057837, byteArrayOf(-75), false)) > 1) to data
                            )
                        }
                }
            }
        }


    /**
     * App member join for the chosen affiliate. uid goes in as the url argument and guid as the
     * request data. For AffiliateMemberRequests sources, a null or empty uid uses the default join
     * path.
     */
    fun fetchAffiliateCommonA(
        aflType: AflType,
        uid: String?,
        guid: String
    ): Flow<RequestResult<AffiliateCommonData>> {
        return when (aflType) {
            AflType.LIFE -> {
                affiliateSource.saveQuasarixAppMemberJoin(uid, guid)
            }

            AflType.FIRE -> {
                fireService.saveQuasarixAppMemberJoin(uid, guid)
            }

            AflType.CARD -> {
                cardService.saveQuasarixAppMemberJoin(uid, guid)
            }

            AflType.STOCK -> {
                stockService.saveQuasarixAppMemberJoin(uid, guid)
            }
        }
    }

    /**
     * Member secession for the chosen affiliate, with the same mapping: uid as the url argument,
     * guid as the data.
     */
    fun fetchAffiliateCommonB(
        aflType: AflType,
        uid: String?,
        guid: String
    ): Flow<RequestResult<AffiliateCommonData>> {
        return when (aflType) {
            AflType.LIFE -> {
                affiliateSource.saveMemberSecession(uid, guid)
            }

            AflType.FIRE -> {
                fireService.saveMemberSecession(uid, guid)
            }

            AflType.CARD -> {
                cardService.saveMemberSecession(uid, guid)
            }

            AflType.STOCK -> {
                stockService.saveMemberSecession(uid, guid)
            }
        }
    }

    /**
     * Member status for the chosen affiliate, with the same mapping: uid as the url argument, guid
     * as the data.
     */
    fun fetchAffiliateCommonC(
        aflType: AflType,
        uid: String?,
        guid: String
    ): Flow<RequestResult<AffiliateCommonData>> {
        return when (aflType) {
            AflType.LIFE -> {
                affiliateSource.fetchMemberStatus(uid, guid)
            }

            AflType.FIRE -> {
                fireService.fetchMemberStatus(uid, guid)
            }

            AflType.CARD -> {
                cardService.fetchMemberStatus(uid, guid)
            }

            AflType.STOCK -> {
                stockService.fetchMemberStatus(uid, guid)
            }
        }
    }


    /**
     * This call exists only for the card service, and the code goes to it unchanged.
     */
    fun saveSendFds(code: String): Flow<RequestResult<AffiliateCommonData>> {
        return cardService.saveSendFds(code)
    }
}
