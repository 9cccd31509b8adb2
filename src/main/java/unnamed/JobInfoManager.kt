/*
 * Holds the state of one auth job: most of it lives in a JobInfoData shared through
 * JobStateManager, and the rest (check flags, agreed terms, card registration info, affiliate
 * accounts, scraping data) lives only in this singleton. Each setter on the shared part replaces
 * the whole JobInfoData with a copy that changes one field, so every other field keeps its value.
 * startJob and clearJobInfo begin afresh, clearJob and clearRegistration reset parts, and save
 * followed later by restore brings back an earlier JobInfoData.
 */
package unnamed

import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.JobInfoData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermResultData
import javax.inject.Inject
import javax.inject.Singleton

// Holds the state of the job (sign-up, password reset, bridge call ...) that the auth screens run through.
@Singleton
class JobInfoManager @Inject constructor(private val jobStateManager: JobStateManager) {

    /**
     * Snapshot written by save and read by restore; volatile so a save on one thread is seen by a
     * restore on another.
     */
    @Volatile
    private var saved: JobInfoData? = null

    // The same job info the AuthStateStore2 screens use (JobStateManager), so a job set on one is read on the other.
    private var jobInfo: JobInfoData
        get() = jobStateManager.jobInfo
        set(value) { jobStateManager.jobInfo = value }

    private var identityChecked = false
    private var ageChecked = false
    private var accountLinked = false
    private var mPayLinked = false
    private var quickLinkPopupSkipped = false
    private var onboardingFlag = ""
    private var agreeTermsList: MutableList<TermsAgreeData> = mutableListOf()
    private var appCardRegInfo: AppCardRegInfoResponse = AppCardRegInfoResponse()
    /**
     * Keyed by the account's mnmAflcmpC code and kept in insertion order; a second account with
     * the same code replaces the first in its old position.
     */
    private val affiliateAccounts = LinkedHashMap<String, AffiliateAccountData>()

    fun getJobKind(): JobKind = jobInfo.jobKind

    fun setJobKind(jobKind: JobKind) {
        jobInfo = jobInfo.copy(jobKind = jobKind)
    }

    fun updateJobKind(jobKind: JobKind) = setJobKind(jobKind)

    /**
     * Starts from a fresh JobInfoData, so every field but jobKind goes back to its default; the
     * local flags and maps here are left as they are.
     */
    fun startJob(jobKind: JobKind) {
        jobInfo = JobInfoData(jobKind = jobKind)
    }

    fun getAuthFrom(): AuthFrom = jobInfo.authFrom

    fun setAuthFrom(authFrom: AuthFrom) {
        jobInfo = jobInfo.copy(authFrom = authFrom)
    }

    fun updateAuthFrom(authFrom: AuthFrom) = setAuthFrom(authFrom)

    fun getPendingAuthRequestType(): AuthRequestType = jobInfo.authRequestType

    fun setAuthRequestType(authRequestType: AuthRequestType) {
        jobInfo = jobInfo.copy(authRequestType = authRequestType)
    }

    /**
     * getMemberVerification, getJobInfo, getIdentityInfo and getUserInfo all return the same
     * memberVerificationData.
     */
    fun getMemberVerification(): MemberVerificationData = jobInfo.memberVerificationData

    fun getJobInfo(): MemberVerificationData = jobInfo.memberVerificationData

    fun getIdentityInfo(): MemberVerificationData = jobInfo.memberVerificationData

    fun getUserInfo(): MemberVerificationData = jobInfo.memberVerificationData

    fun saveMemberVerification(data: MemberVerificationData) {
        jobInfo = jobInfo.copy(memberVerificationData = data)
    }

    fun getMPayData(): MPayData = jobInfo.mPayData

    fun setMPayData(data: MPayData) {
        jobInfo = jobInfo.copy(mPayData = data)
    }

    fun getCertAuth(): CertAuthData = jobInfo.certAuthData

    fun setCertAuth(data: CertAuthData) {
        jobInfo = jobInfo.copy(certAuthData = data)
    }

    fun startCertAuth(data: CertAuthData) = setCertAuth(data)

    fun getCurrentJob(): ActionInfo = jobInfo.actionInfo

    fun setActionInfo(actionInfo: ActionInfo) {
        jobInfo = jobInfo.copy(actionInfo = actionInfo)
    }

    fun updateActionInfo(actionInfo: ActionInfo) = setActionInfo(actionInfo)

    fun update(actionInfo: ActionInfo) = setActionInfo(actionInfo)

    fun authInfo(): JobInfoData = jobInfo

    fun getCurrentJobInfo(): JobInfoData = jobInfo

    /**
     * Resets only authSerial, to the value a new JobInfoData starts with.
     */
    fun clearAuthInfo() {
        jobInfo = jobInfo.copy(authSerial = JobInfoData().authSerial)
    }

    fun getAppCardRegInfo(): AppCardRegInfoResponse = appCardRegInfo

    fun setAppCardRegInfo(info: AppCardRegInfoResponse) {
        appCardRegInfo = info
    }

    fun getAgreementGroups(): List<PrvGrpData> = jobInfo.verificationTermResultData.termData.prvGrpList

    fun getPrivacyGroups(): List<PrvGrpData> = jobInfo.termResultData.termData.prvGrpList

    fun getMarketingAgreements(): List<PrvMktPrvAgData> = jobInfo.mktTermsData

    fun setMarketingAgreements(list: List<PrvMktPrvAgData>) {
        jobInfo = jobInfo.copy(mktTermsData = list)
    }

    fun setAgreementTermResult(termResultData: TermResultData) {
        jobInfo = jobInfo.copy(verificationTermResultData = termResultData)
    }

    fun setAgreeTermsList(list: MutableList<TermsAgreeData>) {
        agreeTermsList = list
    }

    /**
     * Returns the map itself, so accounts added later by setAffiliateAccount also show in it.
     */
    fun getAffiliateAccountMap(): Map<String, AffiliateAccountData> = affiliateAccounts

    fun setAffiliateAccount(data: AffiliateAccountData) {
        affiliateAccounts[data.mnmAflcmpC] = data
    }

    fun findAffiliateAccount(code: String): AffiliateAccountData? = affiliateAccounts[code]

    fun isIdentityChecked(): Boolean = identityChecked

    fun setIdentityChecked(checked: Boolean) {
        identityChecked = checked
    }

    fun isAgeChecked(): Boolean = ageChecked

    fun setAgeChecked(checked: Boolean) {
        ageChecked = checked
    }

    fun isAccountLinked(): Boolean = accountLinked

    fun setAccountLinked(linked: Boolean) {
        accountLinked = linked
    }

    fun setMPayLinked(linked: Boolean) {
        mPayLinked = linked
    }

    fun isRegistered(): Boolean = jobInfo.junior

    fun isQuickLinkPopupSkipped(): Boolean = quickLinkPopupSkipped

    fun needEmailInput(): Boolean = getUserInfo().emlInNcst

    fun isQuasarixPayRegisterProcessing(): Boolean = jobInfo.quasarixPayRegisterProcessing

    fun isOneStopQuasarixPayRegisterProcessing(): Boolean = jobInfo.quasarixPayOneStopProcessing

    fun setOneStopQuasarixPayRegisterProcessing(processing: Boolean) {
        jobInfo = jobInfo.copy(quasarixPayOneStopProcessing = processing)
    }

    fun setOnboardingFlag(flag: String) {
        onboardingFlag = flag
    }

    /**
     * Resets three check flags and the three pay-registration flags in the job info; mPayLinked,
     * quickLinkPopupSkipped and the rest of the job info stay as they are.
     */
    fun clearRegistration() {
        identityChecked = false
        ageChecked = false
        accountLinked = false
        jobInfo = jobInfo.copy(
            quasarixPayRegisterProcessing = false,
            quasarixPayOneStopProcessing = false,
            quasarixPayRegisterNotCreditProcessing = false,
        )
    }

    /**
     * Does nothing when save was never called. The setters here replace jobInfo instead of
     * changing the object, so the saved object still holds the state at the time of save.
     */
    fun restore() {
        saved?.let { jobInfo = it }
    }

    fun save() {
        saved = jobInfo
    }

    /**
     * Keeps the rest of the job info and puts jobKind back to JOB_NONE and actionInfo to the
     * default of a new JobInfoData.
     */
    fun clearJob() {
        jobInfo = jobInfo.copy(jobKind = JobKind.JOB_NONE, actionInfo = JobInfoData().actionInfo)
    }

    /**
     * Resets the job info, the affiliate accounts, the agreed terms and the card registration
     * info; the check flags, onboardingFlag, the saved snapshot and the scraping state are kept.
     */
    fun clearJobInfo() {
        jobInfo = JobInfoData()
        affiliateAccounts.clear()
        agreeTermsList = mutableListOf()
        appCardRegInfo = AppCardRegInfoResponse()
    }

    // scraping job state of the certificate screen's medical scraping
    private var scrapingJobStarted = false
    private var scrapingInitialized = false
    private var agreedMedical = false
    /**
     * Business number, corporation code and corporation name, in that order, as set by the three
     * setters below.
     */
    private var scrapingCorp = Triple("", "", "")

    /**
     * The argument is ignored; the call only marks the scraping job as not started.
     */
    fun setStatusStop(from: Any) { scrapingJobStarted = false }
    fun setIsJobStarted(started: Boolean) { scrapingJobStarted = started }
    fun setIsInitialized(initialized: Boolean) { scrapingInitialized = initialized }
    fun setIsAgreedMedical(agreed: Boolean) { agreedMedical = agreed }
    fun setBusinessNumber(number: String) { scrapingCorp = scrapingCorp.copy(first = number) }
    fun setCorpCide(code: String) { scrapingCorp = scrapingCorp.copy(second = code) }
    fun setCorpName(name: String) { scrapingCorp = scrapingCorp.copy(third = name) }
}
