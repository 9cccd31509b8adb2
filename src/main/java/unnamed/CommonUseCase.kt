/*
 * Every call returns a Flow of RequestResult except sendFdsValidData, which also suspends. Several
 * pairs of names reach one repository call (fetchTermsAgreement/fetchTermsAgree, the two
 * signup-popup calls, searchPolicy/getSearchPly, the two emergency server cert calls, the two
 * emergency auth calls), so a change behind one name reaches its twin. Arguments pass through
 * unchanged, and nothing here validates, caches or merges flows.
 */
package unnamed

import com.quasarix.common.domain.model.account.SearchAccountListData
import com.quasarix.common.domain.model.banking.BankingListData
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
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.common.domain.model.popup.PaySignupInductionPopupResultData
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.common.domain.model.terms.TermsAgreeListData
import com.quasarix.common.model.network.FDSValidateFidoResult
import com.quasarix.common.domain.model.financialcert.FinancialCertNonceData
import com.quasarix.common.domain.model.financialcert.FinancialCertValidateData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.member.ProcessQuasarixMemberGradeEstimateData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// Use cases shared by many screens: terms, policy, FDS, emergency login; each hands on to CommonRepository.
open class CommonUseCase @Inject constructor(private val repository: CommonRepository) {

    /**
     * Both dates pass through as given; their format is not checked here.
     */
    fun fetchTermsByBirthDate(birthDate: String, baseDate: String): Flow<RequestResult<TermsData>> =
        repository.fetchTermsByBirthDate(birthDate, baseDate)

    /**
     * The whole TermRequestData object goes on unchanged.
     */
    fun fetchTermsWithRequest(data: TermRequestData): Flow<RequestResult<TermsData>> =
        repository.fetchTermsWithRequest(data)

    /**
     * Same repository call as fetchTermsAgree below.
     */
    fun fetchTermsAgreement(screenId: String): Flow<RequestResult<TermsAgreeData>> =
        repository.fetchTermsAgreement(screenId)

    /**
     * Twin of fetchTermsAgreement, with the same repository call and result.
     */
    fun fetchTermsAgree(screenId: String): Flow<RequestResult<TermsAgreeData>> =
        repository.fetchTermsAgreement(screenId)

    /**
     * Gives TermsData, not the TermsAgreeData of the agreement calls, for the same screenId input.
     */
    fun fetchTermsDetail(screenId: String): Flow<RequestResult<TermsData>> =
        repository.fetchTermsDetail(screenId)

    /**
     * The id list passes through as is; an empty list is neither filtered nor rejected here.
     */
    fun fetchTermsAgreeList(list: List<String>): Flow<RequestResult<TermsAgreeListData>> =
        repository.fetchTermsAgreeList(list)

    /**
     * Returns a StandardCountResult, like sendFds.
     */
    fun registerOrtLog(data: RegistOrtLogReqData): Flow<RequestResult<StandardCountResult>> =
        repository.registerOrtLog(data)

    /**
     * The banking list comes wrapped in WCMSData, as fetchAppShutdown's result does.
     */
    fun fetchBankingList(): Flow<RequestResult<WCMSData<BankingListData>>> = repository.fetchBankingList()

    /**
     * Same repository call as getPaySignupInductionPopup.
     */
    fun fetchSignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData>> =
        repository.fetchSignupInductionPopup()

    /**
     * Twin of fetchSignupInductionPopup.
     */
    fun getPaySignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData>> =
        repository.fetchSignupInductionPopup()

    /**
     * Calls sendFdsRequest; the name differs.
     */
    fun sendFds(data: SendFdsRequestData): Flow<RequestResult<StandardCountResult>> = repository.sendFdsRequest(data)

    /**
     * The only suspend call in this class, so a caller needs a coroutine just to obtain the flow
     * from fetchSendFdsValidData.
     */
    suspend fun sendFdsValidData(): Flow<RequestResult<FDSValidateFidoResult>> = repository.fetchSendFdsValidData()

    /**
     * Same repository call as getSearchPly.
     */
    fun searchPolicy(): Flow<RequestResult<SearchPlyData>> = repository.fetchSearchPolicy()

    /**
     * Twin of searchPolicy.
     */
    fun getSearchPly(): Flow<RequestResult<SearchPlyData>> = repository.fetchSearchPolicy()

    /**
     * Takes no input and returns SearchLgrpInfOfrData.
     */
    fun searchLgrpInfo(): Flow<RequestResult<SearchLgrpInfOfrData>> = repository.searchLgrpInfo()

    // After login's affiliate check: the member grade estimate process (its result is not read).
    fun fetchAgreeStatus(): Flow<RequestResult<ProcessQuasarixMemberGradeEstimateData>> = repository.fetchMemberGradeEstimate()

    /**
     * Calls fetchAccountList; the name differs.
     */
    fun searchAccountList(): Flow<RequestResult<SearchAccountListData>> = repository.fetchAccountList()

    /**
     * Same repository call as getEmergencyServerCert.
     */
    fun fetchEmergencyServerCert(): Flow<RequestResult<EmgcSvrCertEncData>> = repository.fetchEmergencyCertEnc()

    /**
     * Twin of fetchEmergencyServerCert.
     */
    fun getEmergencyServerCert(): Flow<RequestResult<EmgcSvrCertEncData>> = repository.fetchEmergencyCertEnc()

    /**
     * Calls fetchEmergencyNfilter and returns EmgcNfilterData.
     */
    fun fetchEmergencyNFilterKey(): Flow<RequestResult<EmgcNfilterData>> = repository.fetchEmergencyNfilter()

    /**
     * Takes no input.
     */
    fun fetchEmergencyNotice(): Flow<RequestResult<NoticeEmergencyData>> = repository.fetchEmergencyNotice()

    // Financial cert (FinancialCertBridge): the nonce for the self-auth task code and the member's name/birth/reg no/gender,
    // then the signed data's check; both hand on to CommonRepository
    fun getNonce(taskCode: String, name: String, birthDay: String, encRegNo: String, genderCd: String): Flow<RequestResult<FinancialCertNonceData>> =
        repository.fetchFinancialCertNonce(taskCode, name, birthDay, encRegNo, genderCd)

    /**
     * The signed data and nonce strings go through unchanged; nothing here compares them.
     */
    fun validateFinancialCert(signedData: String, nonce: String): Flow<RequestResult<FinancialCertValidateData>> =
        repository.validateFinancialCert(signedData, nonce)

    /**
     * Wrapped in WCMSData, like the banking list.
     */
    fun fetchAppShutdown(): Flow<RequestResult<WCMSData<AppShutdownData>>> = repository.fetchAppShutdown()

    /**
     * Calls fetchEmergencyElsg with the request unchanged.
     */
    fun getEmergencyElSign(request: EmgcElsgRequestData): Flow<RequestResult<EmgcElsgData>> =
        repository.fetchEmergencyElsg(request)

    /**
     * Same repository call, fetchEmergencyMphHs, as requestEmergencyPhoneAuth.
     */
    fun requestEmergencyAuth(request: EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData>> =
        repository.fetchEmergencyMphHs(request)

    /**
     * Twin of requestEmergencyAuth.
     */
    fun requestEmergencyPhoneAuth(request: EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData>> =
        repository.fetchEmergencyMphHs(request)

    /**
     * Takes the confirm request type, not EmgcMphHsRequestData, and calls
     * fetchEmergencyMphHsVdCfm.
     */
    fun confirmEmergencyPhoneAuth(request: EmgcMphHsVdCfmRequestData): Flow<RequestResult<EmgcMphHsVdCfmData>> =
        repository.fetchEmergencyMphHsVdCfm(request)

    /**
     * The login request passes through unchanged.
     */
    fun fetchEmergencyLogin(request: EmgcLoginRequestData): Flow<RequestResult<EmgcLoginData>> =
        repository.fetchEmergencyLogin(request)
}
