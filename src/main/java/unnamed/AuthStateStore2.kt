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
    fun clearRegistration()

    fun clearMemberVerification()

    fun clearParentVerification()

    fun clearJobKind()

    fun setJobKindWithFlag(kind: JobKind, flag: Boolean)

    fun clearAuthFrom()

    fun clearAuthRequestType()

    fun setMPayFlag(enable: Boolean)

    fun clearMPayData()

    fun clearCardInfo()

    fun clearPrivacyGroups()

    fun clearMarketingGroups()

    fun clearAgreementGroups()

    fun clearMarketingAgreements()

    fun clearAppCardRegInfo()

    fun clearAffiliateAccounts()

    fun clearCertAuth()

    fun findPrivacyGroup(groupId: String): PrvGrpData?

    fun findMarketingGroup(groupId: String): PrvGrpData?

    fun findAgreementGroup(groupId: String): PrvGrpData?

    fun findAffiliateAccount(accountId: String): AffiliateAccountData?

    fun setTermResult(termResult: TermResultData)

    fun setMarketingTermResult(termResult: TermResultData)

    fun setAgreementTermResult(termResult: TermResultData)

    fun setAffiliateAccount(account: AffiliateAccountData)

    var certAuth: CertAuthData?

    val isRegistered: Boolean

    var memberVerification: MemberVerificationData?

    val isParentVerified: Boolean

    val parentVerificationId: String

    var parentVerification: ParentVerificationData?

    var jobKind: JobKind?

    var authFrom: AuthFrom?

    var authRequestType: AuthRequestType?

    var pendingAuthRequestType: AuthRequestType?

    var mPayData: MPayData?

    var isMPayLinked: Boolean

    var cardInfo: CardInfoData?

    var isCardAttached: Boolean

    var isAccountLinked: Boolean

    var actionInfo: ActionInfo?

    var isIdentityChecked: Boolean

    var isAgeChecked: Boolean

    var isGuardianChecked: Boolean

    val privacyGroups: List<PrvGrpData>

    val marketingGroups: List<PrvGrpData>

    val agreementGroups: List<PrvGrpData>

    var isMarketingAgreed: Boolean

    var marketingAgreements: List<PrvMktPrvAgData>

    var termsAgreements: List<TermsAgreeData>

    var appCardRegInfo: AppCardRegInfoResponse?

    val affiliateAccounts: HashMap<String, AffiliateAccountData>

    var isOnboarded: Boolean

    var isPushEnabled: Boolean

    var isLocationShared: Boolean

    var isSyncEnabled: Boolean
}
