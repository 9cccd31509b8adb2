/*
 * Declares the contract for a store of sign-up and authentication state. It holds Boolean flags as
 * properties or set/is pairs, and single records through set, get and clear methods. Term groups
 * and affiliate data are reached through find methods. The interface keeps no state of its own.
 * Its only bodies are isRegistered and getPendingAuthRequestType, which forward to isJunior and
 * getAuthRequestType. Storage, defaults and persistence are left to the implementation.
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
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermResultData
import java.util.HashMap

interface AuthStateStore2 {
    var isSyncEnabled: Boolean

    var isOnboarded: Boolean

    var isPushEnabled: Boolean

    var isLocationShared: Boolean

    var isMarketingAgreed: Boolean

    /**
     * Whole-map property beside setAffiliateAccount, findAffiliateAccount and
     * clearAffiliateAccounts; its declared type fixes it to a mutable java.util.HashMap with
     * String keys.
     */
    var affiliateAccounts: HashMap<String, AffiliateAccountData>

    var termsAgreements: List<TermsAgreeData>

    fun isJunior(): Boolean

    fun clearRegistration()

    fun setMemberVerification(memberVerificationData: MemberVerificationData)

    /**
     * Declared non-null, so an implementation must return some MemberVerificationData even before
     * setMemberVerification or after clearMemberVerification.
     */
    fun getMemberVerification(): MemberVerificationData

    fun clearMemberVerification()

    fun isParentVerified(): Boolean

    fun getParentVerificationId(): String

    fun setParentVerification(parentVerificationData: ParentVerificationData)

    fun getParentVerification(): ParentVerificationData

    fun clearParentVerification()

    fun setJobKind(jobKind: JobKind)

    fun getJobKind(): JobKind

    fun clearJobKind()

    /**
     * Takes the job kind together with a Boolean; how the flag is kept beside the kind is up to
     * the implementation.
     */
    fun setJobKindWithFlag(jobKind: JobKind, isQuasarixPayIssue: Boolean)

    fun setAuthFrom(authFrom: AuthFrom)

    fun getAuthFrom(): AuthFrom

    fun clearAuthFrom()

    fun setAuthRequestType(authRequestType: AuthRequestType)

    /**
     * A second request-type slot, read back through getInitialAuthRequestType, apart from the one
     * used by setAuthRequestType and getAuthRequestType.
     */
    fun setInitialAuthRequestType(authRequestType: AuthRequestType)

    fun getInitialAuthRequestType(): AuthRequestType

    fun getAuthRequestType(): AuthRequestType

    fun clearAuthRequestType()

    fun setMPayFlag(flag: Boolean)

    fun setMPayData(mPayData: MPayData)

    fun getMPayData(): MPayData

    fun clearMPayData()

    fun isPasswordLock(): Boolean

    fun setMPayLinked(isLinked: Boolean)

    fun isCardAttached(): Boolean

    fun setCardAttached(isAttached: Boolean)

    fun isAccountLinked(): Boolean

    fun setAccountLinked(isLinked: Boolean)

    fun isIdentityChecked(): Boolean

    fun setIdentityChecked(isChecked: Boolean)

    fun isAgeChecked(): Boolean

    fun setAgeChecked(isChecked: Boolean)

    fun isGuardianChecked(): Boolean

    fun setGuardianChecked(isChecked: Boolean)

    fun setTermResult(termsData: TermResultData)

    /**
     * Returns null when no privacy group matches grpDvC; the marketing and agreement groups below
     * have the same set-from-TermResultData, find, list and clear shape.
     */
    fun findPrivacyGroup(grpDvC: String): PrvGrpData?

    fun getPrivacyGroups(): List<PrvGrpData>

    fun clearPrivacyGroups()

    fun setMarketingTermResult(termsData: TermResultData)

    fun findMarketingGroup(grpDvC: String): PrvGrpData?

    fun getMarketingGroups(): List<PrvGrpData>

    fun clearMarketingGroups()

    fun setAgreementTermResult(termsData: TermResultData)

    fun findAgreementGroup(grpDvC: String): PrvGrpData?

    fun getAgreementGroups(): List<PrvGrpData>

    fun clearAgreementGroups()

    fun setMarketingAgreements(marketingAgree: List<PrvMktPrvAgData>)

    fun getMarketingAgreements(): List<PrvMktPrvAgData>

    fun clearMarketingAgreements()

    fun setAppCardRegInfo(appCardRegInfo: AppCardRegInfoResponse)

    fun getAppCardRegInfo(): AppCardRegInfoResponse

    fun clearAppCardRegInfo()

    fun setAffiliateAccount(affiliateAccount: AffiliateAccountData)

    fun findAffiliateAccount(affiliateCode: String): AffiliateAccountData?

    fun clearAffiliateAccounts()

    fun setCardInfo(cardInfo: CardInfoData)

    fun getCardInfo(): CardInfoData

    fun clearCardInfo()

    fun setActionInfo(actionInfo: ActionInfo)

    fun getActionInfo(): ActionInfo

    /**
     * Unlike the other records, cert auth data is a non-null read-write property, with clearing
     * done by a separate method.
     */
    var certAuth: CertAuthData

    fun clearCertAuth()

    /**
     * Default body forwards to isJunior, so an implementation that does not override it reports
     * registration exactly as isJunior does.
     */
    fun isRegistered(): Boolean = isJunior()

    /**
     * Default body forwards to getAuthRequestType, not to getInitialAuthRequestType.
     */
    fun getPendingAuthRequestType(): AuthRequestType = getAuthRequestType()
}
