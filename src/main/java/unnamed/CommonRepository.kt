/*
 * Serves as a single access point that passes requests for terms, email checks, logs, banking,
 * popups, TTS, FDS, policy, junior group, financial certificates, emergency flows and FIDO tokens
 * on to termsRepository, returning each result as a Flow of RequestResult. Most methods forward
 * their arguments unchanged and return the repository's Flow as is. Two methods add logic before
 * delegating: fetchTermsByBirthDate picks a terms set from date checks, and fetchSendFdsValidData
 * builds a validation request from fdsManager data before calling termsRepository. No state is
 * kept besides the two injected collaborators.
 */
package unnamed

import com.quasarix.common.domain.model.account.SearchAccountListData
import com.quasarix.common.domain.model.banking.BankingListData
import com.quasarix.common.domain.model.email.DomainListData
import com.quasarix.common.domain.model.email.ValidateEmadrDupData
import com.quasarix.common.domain.model.emergency.EmgcElsgData
import com.quasarix.common.domain.model.emergency.EmgcElsgRequestData
import com.quasarix.common.domain.model.emergency.EmgcLoginData
import com.quasarix.common.domain.model.emergency.EmgcLoginRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsData
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmRequestData
import com.quasarix.common.domain.model.emergency.EmgcNfilterData
import com.quasarix.common.domain.model.emergency.EmgcSvrCertEncData
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.common.domain.model.fds.SendFdsVaildRequestData
import com.quasarix.common.domain.model.financialcert.FinancialCertNonceData
import com.quasarix.common.domain.model.fido.ValidateFidoCtfTknData
import com.quasarix.common.domain.model.financialcert.FinancialCertValidateData
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.common.domain.model.member.ProcessQuasarixMemberGradeEstimateData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.popup.PaySignupInductionPopupResultData
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.common.domain.model.terms.TermsAgreeListData
import com.quasarix.common.domain.model.tts.TtsFileInfoData
import com.quasarix.common.domain.model.tts.TtsFileInfoReqData
import com.quasarix.common.model.network.FDSValidateFidoResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.core_libs.fds.model.FdsResultData
import com.quasarix.util.android.DateUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import com.quasarix.common.model.log.RegistBizIctrLogReq

class CommonRepository @Inject constructor(
    @JvmField val termsRepository: TermsRepository,
    @JvmField val fdsManager: FdsManager
) {
    // Picks the terms set by age group (under 14, 14 and above junior, or adult)
    fun fetchTermsByBirthDate(
        birthDate: String,
        baseDate: String
    ): Flow<RequestResult<TermsData>> {
        // The under-14 check runs first, so if both DateUtil predicates were true for the same
        // dates, the secondary set would win. Both checks use the same birthDate and baseDate
        // strings, and any input for which neither returns true falls through to getPrimaryTerms.
        return if (DateUtil.isJuniorUnder14(birthDate, baseDate)) {
            termsRepository.getSecondaryTerms()
        } else if (DateUtil.isJuniorAbove14(birthDate, baseDate)) {
            termsRepository.getOptionalTerms()
        } else {
            termsRepository.getPrimaryTerms()
        }
    }

    /**
     * The public name and the repository call differ: fetchDefaultTerms maps to getTerms, not to
     * getPrimaryTerms or getBaseTerms.
     */
    fun fetchDefaultTerms(): Flow<RequestResult<TermsData>> = termsRepository.getTerms()

    /**
     * fetchLatestTerms is served by getBaseTerms, so the word latest comes only from this method's
     * name.
     */
    fun fetchLatestTerms(): Flow<RequestResult<TermsData>> = termsRepository.getBaseTerms()

    fun fetchTermsWithRequest(data: TermRequestData): Flow<RequestResult<TermsData>> {
        return termsRepository.requestTerms(data)
    }

    /**
     * fetchTermsAll is served by getAdditionalTerms, not by a call that merges the other terms
     * sets.
     */
    fun fetchTermsAll(): Flow<RequestResult<TermsData>>  = termsRepository.getAdditionalTerms()

    fun fetchEmailDomains(): Flow<RequestResult<DomainListData>> = termsRepository.getDomainList()

    /**
     * The email string is forwarded exactly as given, with no trimming, case change or format
     * check in this layer.
     */
    fun validateEmailDuplicate(email: String): Flow<RequestResult<ValidateEmadrDupData>> {
        return termsRepository.validateEmailDuplicate(email)
    }

    fun fetchTermsAgreement(email: String): Flow<RequestResult<TermsAgreeData>> {
        return termsRepository.getTermsAgree(email)
    }

    fun fetchTermsDetail(code: String): Flow<RequestResult<TermsData>> {
        return termsRepository.getTermsByCode(code)
    }

    /**
     * The list of codes is passed through unchanged, so an empty or duplicate-holding list reaches
     * the repository without being filtered here.
     */
    fun fetchTermsAgreeList(list: List<String>): Flow<RequestResult<TermsAgreeListData>> {
        return termsRepository.getTermsAgreeList(list)
    }

    fun registerOrtLog(data: RegistOrtLogReqData): Flow<RequestResult<StandardCountResult>> {
        return termsRepository.registerOrtLog(data)
    }

    /**
     * Unlike registerOrtLog, this takes a RegistBizIctrLogReq from the common.model.log package,
     * and both return a StandardCountResult.
     */
    fun registerBizLog(data: RegistBizIctrLogReq): Flow<RequestResult<StandardCountResult>> = termsRepository.registerBizLog(data)

    /**
     * The banking list arrives wrapped in WCMSData, so callers must unwrap that layer to reach the
     * BankingListData.
     */
    fun fetchBankingList(): Flow<RequestResult<WCMSData<BankingListData>>> = termsRepository.getBankingList()

    fun fetchSignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData>> {
        return termsRepository.getSignupInductionPopup()
    }

    fun fetchTtsFileInfo(data: TtsFileInfoReqData): Flow<RequestResult<TtsFileInfoData>> {
        return termsRepository.getTtsFileInfo(data)
    }

    fun sendFdsRequest(data: SendFdsRequestData): Flow<RequestResult<StandardCountResult>> {
        return termsRepository.sendFdsRequest(data)
    }

    // Collects FDS data for member join and sends it for validation
    suspend fun fetchSendFdsValidData(): Flow<RequestResult<FDSValidateFidoResult>> {
        // The token and the service data are fetched when this function is called, before any Flow
        // exists. That is why the function must suspend, and why collecting the returned Flow
        // again reuses the same token and data.
        val token = fdsManager.getToken()
        // The service type is fixed to MEMBER_JOIN, so every validation sent from here carries
        // member-join FDS data, whatever screen calls it.
        val data: FdsResultData = fdsManager.fetchServiceData(FdsApcServiceType.MEMBER_JOIN)
        // The values are given by position, so their order must match SendFdsVaildRequestData's
        // parameters: the STLcnt.STLcor result, then data.data, data.natIp, data.serviceId and
        // finally the token.
        val data2 = SendFdsVaildRequestData(
            STLcnt.STLcor(1228620722, -597151225, 609105297, 951319801, byteArrayOf(), false),
            data.data,
            data.natIp,
            data.serviceId,
            token,
        )
        return termsRepository.getValidateFidoFds(data2)
    }

    fun fetchSearchPolicy(): Flow<RequestResult<SearchPlyData>> {
        return termsRepository.getPolicySearch()
    }

    fun searchLgrpInfo(): Flow<RequestResult<SearchLgrpInfOfrData>> {
        return termsRepository.getJuniorGroupInfo()
    }

    /**
     * All five strings, including the password, are handed on in the same order with no checks, so
     * blank values reach the repository unchanged.
     */
    fun fetchFinancialCertNonce(
        txType: String,
        cuType: String,
        appToken: String,
        accountNo: String,
        password: String,
    ): Flow<RequestResult<FinancialCertNonceData>> {
        return termsRepository.requestFinancialCertNonce(txType, cuType, appToken, accountNo, password)
    }

    /**
     * The signed data and the nonce are forwarded as a pair, so the nonce given here should be the
     * one returned by fetchFinancialCertNonce.
     */
    fun validateFinancialCert(
        signedData: String,
        signNonce: String
    ): Flow<RequestResult<FinancialCertValidateData>> {
        return termsRepository.validateFinancialCert(signedData, signNonce)
    }

    fun fetchEmergencyNotice(): Flow<RequestResult<NoticeEmergencyData>> {
        return termsRepository.getNoticeEmergency()
    }

    fun fetchAccountList(): Flow<RequestResult<SearchAccountListData>> {
        return termsRepository.getSearchAccountList()
    }

    /**
     * Like fetchBankingList, the shutdown data comes wrapped in WCMSData.
     */
    fun fetchAppShutdown(): Flow<RequestResult<WCMSData<AppShutdownData>>> {
        return termsRepository.getAppShutdown()
    }

    fun fetchMemberGradeEstimate(): Flow<RequestResult<ProcessQuasarixMemberGradeEstimateData>> {
        return termsRepository.getProcessQuasarixMemberGradeEstimate()
    }

    /**
     * Each emergency method passes its request object straight to the matching termsRepository
     * call; none of them checks or changes fields here.
     */
    fun fetchEmergencyElsg(request: EmgcElsgRequestData): Flow<RequestResult<EmgcElsgData>> {
        return termsRepository.requestEmgcElsg(request)
    }

    /**
     * This one and fetchEmergencyNfilter take no arguments, so any context they need must come
     * from the repository side.
     */
    fun fetchEmergencyCertEnc(): Flow<RequestResult<EmgcSvrCertEncData>> {
        return termsRepository.getEmgcCertEnc()
    }

    fun fetchEmergencyNfilter(): Flow<RequestResult<EmgcNfilterData>> {
        return termsRepository.requestEmgcNfilter()
    }

    fun fetchEmergencyMphHs(request: EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData>> {
        return termsRepository.requestEmgcMphHs(request)
    }

    fun fetchEmergencyMphHsVdCfm(request: EmgcMphHsVdCfmRequestData): Flow<RequestResult<EmgcMphHsVdCfmData>> {
        return termsRepository.requestEmgcMphHsVdCfm(request)
    }

    /**
     * The public name uses Emergency while the repository method is requestEmergencyLogin, unlike
     * the Emgc-prefixed names of the other emergency calls.
     */
    fun fetchEmergencyLogin(request: EmgcLoginRequestData): Flow<RequestResult<EmgcLoginData>> {
        return termsRepository.requestEmergencyLogin(request)
    }

    // Validates a FIDO certificate token with the server (token, auth type code, customer no., screen, affiliate, service, program)
    fun validateFidoCertToken(
        ctfTkn: String, authCode: String, userAgntId: String, screenId: String?, aflCode: String?,
        customerServiceCode: String?, detailProgramName: String?
    ): Flow<RequestResult<ValidateFidoCtfTknData>> = termsRepository.validateFidoRequest(
        ctfTkn, authCode, userAgntId, screenId.orEmpty(), aflCode.orEmpty(), customerServiceCode.orEmpty(), detailProgramName.orEmpty()
    )
}
