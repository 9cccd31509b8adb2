/*
 * Declares the profile, member-info, affiliate, terms and notice operations. Every one returns a
 * Flow of RequestResult, so callers get each outcome, failures included, by collecting the flow
 * rather than from a return value. The writes take a model and answer with a result model or a
 * StandardCountResult.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.profile.domain.model.AffiliatesMemberInfoModel
import com.quasarix.profile.domain.model.AffiliatesMemberWhether
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.QuasarixMemberInfoModel
import com.quasarix.profile.domain.model.ProfileModel
import com.quasarix.profile.domain.model.ProfileNoticeModel
import com.quasarix.profile.domain.model.UpdateAffiliatesMemberInfoModel
import com.quasarix.profile.domain.model.UpdateAffiliatesResultModel
import com.quasarix.profile.domain.model.UpdateMemberInfoModel
import com.quasarix.profile.domain.model.UpdateMemberInfoResultModel
import kotlinx.coroutines.flow.Flow

// The profile data the profile use cases read and write; ProfileRepositoryImpl serves it.
interface ProfileSource {
    /**
     * A successful RequestResult may still carry a null ProfileModel, so callers must handle a
     * missing profile.
     */
    fun getProfile(): Flow<RequestResult<ProfileModel?>>

    fun getProfileById(id: String): Flow<RequestResult<ProfileModel?>>

    fun checkProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>>

    fun saveProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>>

    fun getMemberInfo(): Flow<RequestResult<QuasarixMemberInfoModel>>

    fun updateMemberInfo(updateMemberInfoModel: UpdateMemberInfoModel): Flow<RequestResult<UpdateMemberInfoResultModel>>

    fun getAffiliatesMemberInfo(types: List<AffiliatesType>): Flow<RequestResult<AffiliatesMemberInfoModel>>

    fun updateAffiliatesMemberInfo(model: UpdateAffiliatesMemberInfoModel): Flow<RequestResult<UpdateAffiliatesResultModel>>

    /**
     * Both the list and each of its elements are nullable, so callers must treat null and empty as
     * separate cases.
     */
    fun getAffiliatesWhether(): Flow<RequestResult<List<AffiliatesMemberWhether?>?>>

    /**
     * The emitted RequestResult may itself be null, and so may its TermsData; the two terms calls
     * below have the same shape.
     */
    fun getTermsOfService(): Flow<RequestResult<TermsData?>?>

    fun getPrivacyPolicy(): Flow<RequestResult<TermsData?>?>

    fun getMarketingTerms(): Flow<RequestResult<TermsData?>?>

    /**
     * Nullable at three levels: the result, the WCMSData and each notice model.
     */
    fun getProfileNotices(): Flow<RequestResult<WCMSData<out ProfileNoticeModel?>?>?>
}
