/*
 * Keeps the in-memory state of one authentication or registration job behind the AuthStateStore2
 * interface. Most of that state lives in a single JobInfoData value. Each setter or clear call
 * replaces jobInfo with a copy that differs in one field, and the getters read straight from it. A
 * few Boolean flags, an affiliate map keyed by company code, and a pay-needed flag sit outside
 * jobInfo. The card number is encrypted when stored and decrypted when read. Three separate term
 * result sets each have their own set, find, get and clear calls.
 */
package unnamed

import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.auth.CardInfoData
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.auth.ParentVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.storage.JobInfoData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.util.android.AesUtils
import javax.inject.Inject

/**
 * payDataHolder is read only once, when quasarixPayNeeded is initialised during construction.
 */
class JobStateManager @Inject constructor(
    val sessionStore: SessionStore,
    val payDataHolder: PayDataHolder
) : AuthStateStore2 {

    /**
     * These flags sit outside jobInfo, so clearRegistration leaves them as they are. Only
     * clearMPayData resets three of them.
     */
    override var isSyncEnabled: Boolean = false
    override var isOnboarded: Boolean = false
    override var isPushEnabled: Boolean = false
    override var isLocationShared: Boolean = false
    override var isMarketingAgreed: Boolean = false

    /**
     * Starts as a default JobInfoData and is replaced as a whole on every change. Code that holds
     * an earlier reference keeps seeing the old values.
     */
    var jobInfo: JobInfoData = JobInfoData()

    /**
     * Keyed by mnmAflcmpC. It is filled by setAffiliateAccount and emptied by
     * clearAffiliateAccounts, and clearRegistration does not touch it.
     */
    override var affiliateAccounts: HashMap<String, AffiliateAccountData> = hashMapOf()

    var serviceInspection: ServiceInspectionData = ServiceInspectionData()

    // Must be declared after jobInfo: it reads the password lock and register skip flags from it.
    var quasarixPayNeeded: Boolean = (isPasswordLock().not() || payDataHolder.payData.quasarixPayAvailable || isAccountLinked().not())

    override var termsAgreements: List<TermsAgreeData> = ArrayList()

    /**
     * Reads the same junior field that setMPayFlag writes.
     */
    override fun isJunior(): Boolean = jobInfo.junior

    override fun clearRegistration() {
        // Resets only jobInfo. The flags, affiliateAccounts, serviceInspection, termsAgreements
        // and quasarixPayNeeded keep their values.
        jobInfo = JobInfoData()
    }

    override fun setMemberVerification(memberVerificationData: MemberVerificationData) {
        jobInfo = jobInfo.copy(memberVerificationData = memberVerificationData)
    }

    override fun getMemberVerification(): MemberVerificationData = jobInfo.memberVerificationData
    override fun clearMemberVerification() {
        jobInfo = jobInfo.copy(memberVerificationData = MemberVerificationData())
    }

    /**
     * Maps an empty mnmCstMngtNo to 0 and any other value to 1, then compares with 0. The result
     * is true exactly when mnmCstMngtNo is empty.
     */
    override fun isParentVerified(): Boolean = when (jobInfo.memberVerificationData.mnmCstMngtNo.isEmpty()) {
        true -> 0
        else -> 1
    } == 0

    // Four-digit birth year: the gender digit gives the century, the birth day its first two digits.
    override fun getParentVerificationId(): String = jobInfo.memberVerificationData.let {
        // birthDay must have at least two characters, or substring throws. For example, genderCd
        // "3" with birthDay "050312" gives "2005". Any gender code not listed falls back to "18".
        val currentCenturyPrefix = when (it.genderCd) {
            "1", "2", "5", "6" -> "19"
            "3", "4", "7", "8" -> "20"
            else -> "18"
        }
        "${currentCenturyPrefix}${it.birthDay.substring(0, 2)}"
    }

    override fun setParentVerification(parentVerificationData: ParentVerificationData) {
        jobInfo = jobInfo.copy(parentVerificationData = parentVerificationData)
    }

    override fun getParentVerification(): ParentVerificationData = jobInfo.parentVerificationData
    override fun clearParentVerification() {
        jobInfo = jobInfo.copy(parentVerificationData = ParentVerificationData())
    }

    override fun setJobKind(jobKind: JobKind) {
        jobInfo = jobInfo.copy(jobKind = jobKind)
    }

    override fun getJobKind(): JobKind = jobInfo.jobKind
    override fun clearJobKind() {
        jobInfo = jobInfo.copy(jobKind = JobKind.JOB_NONE)
    }

    /**
     * Only authFrom is changed here. jobKind itself is not stored, so setJobKind must be called
     * separately. The when is used as a value, so every JobKind constant needs a branch. For
     * example, JOB_PINCODE_FORGET with isQuasarixPayIssue true gives
     * MPAY_FIND_PASSWORD_IN_QUASARIX.
     */
    override fun setJobKindWithFlag(jobKind: JobKind, isQuasarixPayIssue: Boolean) {
        jobInfo = jobInfo.copy(authFrom = when (jobKind) {
            JobKind.JOB_NONE -> AuthFrom.NONE
            JobKind.JOB_MEMBER_JOIN -> AuthFrom.JOIN
            JobKind.JOB_PINCODE_FORGET -> if (isQuasarixPayIssue) AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX else AuthFrom.QUASARIX_FIND_PASSWORD
            JobKind.JOB_CHANGE_CERT_PASS -> AuthFrom.NONE
            JobKind.JOB_ISSUE_QUASARIX_CERT -> AuthFrom.CERT_INIT_ISSUANCE
            JobKind.JOB_UPGRADE_QUASARIX_CERT -> AuthFrom.CERT_UPGRADE
            JobKind.JOB_JS_BRIDGE -> AuthFrom.WEB
            JobKind.JOB_MPAY_REGIST -> AuthFrom.MPAY_REGIST
            JobKind.JOB_MPAY_FIND_PASSWORD -> AuthFrom.MPAY_FIND_PASSWORD
            JobKind.JOB_MPAY_FIND_PASSWORD_IN_QUASARIX -> AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX
        })
    }

    override fun setAuthFrom(authFrom: AuthFrom) {
        jobInfo = jobInfo.copy(authFrom = authFrom)
    }

    override fun getAuthFrom(): AuthFrom = jobInfo.authFrom
    override fun clearAuthFrom() {
        jobInfo = jobInfo.copy(authFrom = AuthFrom.NONE)
    }

    /**
     * The current type is always replaced. The initial type is recorded only while it is still
     * NONE. For example, a first call with PHONE_JUNIOR_NEED_PARENT_AUTH stores PHONE as the
     * initial type, and later calls leave the initial type alone.
     */
    override fun setAuthRequestType(authRequestType: AuthRequestType) {
        jobInfo = jobInfo.copy(authRequestType = authRequestType)
        if (jobInfo.initialAuthRequestType == AuthRequestType.NONE) {
            jobInfo = jobInfo.copy(
                initialAuthRequestType = if (authRequestType == AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH) AuthRequestType.PHONE else authRequestType
            )
        }
    }

    /**
     * Writes the initial type directly, skipping both the NONE check and the PHONE mapping in
     * setAuthRequestType.
     */
    override fun setInitialAuthRequestType(authRequestType: AuthRequestType) {
        jobInfo = jobInfo.copy(initialAuthRequestType = authRequestType)
    }

    override fun getInitialAuthRequestType(): AuthRequestType = jobInfo.initialAuthRequestType
    override fun getAuthRequestType(): AuthRequestType = jobInfo.authRequestType
    override fun clearAuthRequestType() {
        // Both types are reset together, so the next setAuthRequestType records a new initial
        // type.
        jobInfo = jobInfo.copy(initialAuthRequestType = AuthRequestType.NONE, authRequestType = AuthRequestType.NONE)
    }

    /**
     * Writes the junior flag, which isJunior reads back.
     */
    override fun setMPayFlag(flag: Boolean) {
        jobInfo = jobInfo.copy(junior = flag)
    }

    override fun setMPayData(mPayData: MPayData) {
        jobInfo = jobInfo.copy(mPayData = mPayData)
    }

    override fun getMPayData(): MPayData = jobInfo.mPayData
    /**
     * Besides resetting mPayData, this turns off sync, push and location sharing. isOnboarded and
     * isMarketingAgreed are left unchanged.
     */
    override fun clearMPayData() {
        jobInfo = jobInfo.copy(mPayData = MPayData())
        isSyncEnabled = false
        isPushEnabled = false
        isLocationShared = false
    }

    override fun isPasswordLock(): Boolean = jobInfo.isPasswordLock
    /**
     * Stores the value in isPasswordLock, which isPasswordLock returns.
     */
    override fun setMPayLinked(isLinked: Boolean) {
        jobInfo = jobInfo.copy(isPasswordLock = isLinked)
    }

    /**
     * Returns quasarixPayNeeded, which is computed once at construction from the default jobInfo
     * and the pay data. After that, only setCardAttached changes it. Later changes to
     * isPasswordLock or quasarixPayRegisterSkip do not recompute it.
     */
    override fun isCardAttached(): Boolean = quasarixPayNeeded
    override fun setCardAttached(isAttached: Boolean) {
        quasarixPayNeeded = isAttached
    }

    override fun isAccountLinked(): Boolean = jobInfo.quasarixPayRegisterSkip
    /**
     * Stores the value in quasarixPayRegisterSkip, which isAccountLinked reads.
     */
    override fun setAccountLinked(isLinked: Boolean) {
        jobInfo = jobInfo.copy(quasarixPayRegisterSkip = isLinked)
    }

    override fun isIdentityChecked(): Boolean = jobInfo.quasarixPayOneStopProcessing
    override fun setIdentityChecked(isChecked: Boolean) {
        jobInfo = jobInfo.copy(quasarixPayOneStopProcessing = isChecked)
    }

    override fun isAgeChecked(): Boolean = jobInfo.quasarixPayRegisterProcessing
    override fun setAgeChecked(isChecked: Boolean) {
        jobInfo = jobInfo.copy(quasarixPayRegisterProcessing = isChecked)
    }

    override fun isGuardianChecked(): Boolean = jobInfo.quasarixPayRegisterNotCreditProcessing
    override fun setGuardianChecked(isChecked: Boolean) {
        jobInfo = jobInfo.copy(quasarixPayRegisterNotCreditProcessing = isChecked)
    }

    override fun setTermResult(termsData: TermResultData) {
        jobInfo = jobInfo.copy(verificationTermResultData = termsData)
    }

    /**
     * Compares grpDvC with each group's prvGrpNm and returns the first match, or null if nothing
     * matches or the list is empty.
     */
    override fun findPrivacyGroup(grpDvC: String): PrvGrpData? {
        jobInfo.verificationTermResultData.termData.prvGrpList.forEach {
            if (it.prvGrpNm == grpDvC) return it
        }
        return null
    }

    override fun getPrivacyGroups(): List<PrvGrpData> = jobInfo.verificationTermResultData.termData.prvGrpList
    override fun clearPrivacyGroups() {
        jobInfo = jobInfo.copy(verificationTermResultData = TermResultData())
    }

    override fun setMarketingTermResult(termsData: TermResultData) {
        jobInfo = jobInfo.copy(parentVerificationTermResultData = termsData)
    }

    /**
     * Searches parentVerificationTermResultData, which is separate from the list used by
     * findPrivacyGroup.
     */
    override fun findMarketingGroup(grpDvC: String): PrvGrpData? {
        jobInfo.parentVerificationTermResultData.termData.prvGrpList.forEach {
            if (it.prvGrpNm == grpDvC) return it
        }
        return null
    }

    override fun getMarketingGroups(): List<PrvGrpData> = jobInfo.parentVerificationTermResultData.termData.prvGrpList
    override fun clearMarketingGroups() {
        jobInfo = jobInfo.copy(parentVerificationTermResultData = TermResultData())
    }

    override fun setAgreementTermResult(termsData: TermResultData) {
        jobInfo = jobInfo.copy(termResultData = termsData)
    }

    /**
     * Searches termResultData, the third term set, using the same first-match rule as the other
     * find methods.
     */
    override fun findAgreementGroup(grpDvC: String): PrvGrpData? {
        jobInfo.termResultData.termData.prvGrpList.forEach {
            if (it.prvGrpNm == grpDvC) return it
        }
        return null
    }

    override fun getAgreementGroups(): List<PrvGrpData> = jobInfo.termResultData.termData.prvGrpList
    override fun clearAgreementGroups() {
        jobInfo = jobInfo.copy(termResultData = TermResultData())
    }

    /**
     * The given list replaces any earlier list completely. Nothing is merged.
     */
    override fun setMarketingAgreements(marketingAgree: List<PrvMktPrvAgData>) {
        jobInfo = jobInfo.copy(mktTermsData = marketingAgree)
    }

    override fun getMarketingAgreements(): List<PrvMktPrvAgData> = jobInfo.mktTermsData
    override fun clearMarketingAgreements() {
        jobInfo = jobInfo.copy(mktTermsData = emptyList())
    }

    override fun setAppCardRegInfo(appCardRegInfo: AppCardRegInfoResponse) {
        jobInfo = jobInfo.copy(quasarixPayTempData = appCardRegInfo)
    }

    override fun getAppCardRegInfo(): AppCardRegInfoResponse = jobInfo.quasarixPayTempData
    override fun clearAppCardRegInfo() {
        jobInfo = jobInfo.copy(quasarixPayTempData = AppCardRegInfoResponse())
    }

    override fun setAffiliateAccount(affiliateAccount: AffiliateAccountData) {
        // Accounts with an empty code are dropped without notice. A code that already exists has
        // its entry replaced. The size is logged in either case.
        if (affiliateAccount.mnmAflcmpC.isNotEmpty()) {
            affiliateAccounts.put(affiliateAccount.mnmAflcmpC, affiliateAccount)
        }
        Logger.log(message = "setAffliSearchData size : ${affiliateAccounts.size}")
    }

    override fun findAffiliateAccount(affiliateCode: String): AffiliateAccountData? = affiliateAccounts.get(affiliateCode)

    override fun clearAffiliateAccounts() {
        affiliateAccounts.clear()
    }

    // The card number is kept encrypted and only decrypted when read.
    override fun setCardInfo(cardInfo: CardInfoData) {
        // An empty card number is stored as it is, so getCardInfo never needs to decrypt an empty
        // value.
        val encryptedCardNum = if (cardInfo.cardNum.isNotEmpty()) AesUtils.encrypt(cardInfo.cardNum) else cardInfo.cardNum
        val updatedCardInfo = cardInfo.copy(cardNum = encryptedCardNum)
        jobInfo = jobInfo.copy(cardInfo = updatedCardInfo)
    }

    override fun getCardInfo(): CardInfoData {
        // If decrypt returns null, the stored encrypted text is returned unchanged. The copy means
        // callers never get back the stored object itself.
        val plainCardNum = if (jobInfo.cardInfo.cardNum.isNotEmpty()) AesUtils.decrypt(jobInfo.cardInfo.cardNum) ?: jobInfo.cardInfo.cardNum else jobInfo.cardInfo.cardNum
        return jobInfo.cardInfo.copy(cardNum = plainCardNum)
    }

    override fun clearCardInfo() {
        jobInfo = jobInfo.copy(cardInfo = CardInfoData())
    }

    override fun setActionInfo(actionInfo: ActionInfo) {
        jobInfo = jobInfo.copy(actionInfo = actionInfo)
    }

    override fun getActionInfo(): ActionInfo = jobInfo.actionInfo
    /**
     * Backed by jobInfo.certAuthData. Each assignment replaces jobInfo with a copy, the same way
     * the setters do.
     */
    override var certAuth: CertAuthData
        get() = jobInfo.certAuthData
        set(value) {
            jobInfo = jobInfo.copy(certAuthData = value)
        }

    override fun clearCertAuth() {
        jobInfo = jobInfo.copy(certAuthData = CertAuthData())
    }
}
