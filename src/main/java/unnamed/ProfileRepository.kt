/*
 * Exposes profile, member, affiliate, terms and notice requests by forwarding each call unchanged
 * to the injected ProfileSource and returning its Flow of RequestResult. No method here
 * transforms, caches or combines results, so any mapping or error handling belongs to the source
 * or to callers.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProfileRepository @Inject constructor(
    private val source: ProfileSource
) {
    /**
     * getProfile reads the current profile while getProfileById takes an explicit id; both may
     * emit a null ProfileModel, so callers must handle its absence.
     */
    fun getProfile(): Flow<RequestResult<ProfileModel?>> {
        return source.getProfile()
    }

    fun getProfileById(id: String): Flow<RequestResult<ProfileModel?>> {
        return source.getProfileById(id)
    }

    /**
     * checkProfile and saveProfile both take a full ProfileModel and report a StandardCountResult;
     * nothing here requires a check before a save.
     */
    fun checkProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>> {
        return source.checkProfile(profile)
    }

    fun saveProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>> {
        return source.saveProfile(profile)
    }

    fun getMemberInfo(): Flow<RequestResult<QuasarixMemberInfoModel>> {
        return source.getMemberInfo()
    }

    fun updateMemberInfo(updateMemberInfoModel: UpdateMemberInfoModel): Flow<RequestResult<UpdateMemberInfoResultModel>> {
        return source.updateMemberInfo(updateMemberInfoModel)
    }

    /**
     * The types list goes to the source as given, so an empty list is forwarded without any check.
     */
    fun getAffiliatesMemberInfo(types: List<AffiliatesType>): Flow<RequestResult<AffiliatesMemberInfoModel>> {
        return source.getAffiliatesMemberInfo(types)
    }

    fun updateAffiliatesMemberInfo(model: UpdateAffiliatesMemberInfoModel): Flow<RequestResult<UpdateAffiliatesResultModel>> {
        return source.updateAffiliatesMemberInfo(model)
    }

    fun getAffiliatesWhether(): Flow<RequestResult<List<AffiliatesMemberWhether?>?>> {
        return source.getAffiliatesWhether()
    }

    /**
     * The emitted RequestResult is itself nullable, so callers of the terms getters may receive
     * null as well as a null TermsData.
     */
    fun getTermsOfService(): Flow<RequestResult<TermsData?>?> {
        return source.getTermsOfService()
    }

    fun getPrivacyPolicy(): Flow<RequestResult<TermsData?>?> {
        return source.getPrivacyPolicy()
    }

    fun getMarketingTerms(): Flow<RequestResult<TermsData?>?> {
        return source.getMarketingTerms()
    }

    /**
     * The payload is WCMSData with an out-projected, nullable ProfileNoticeModel, so callers can
     * read notices but cannot put new ones into it.
     */
    fun getProfileNotices(): Flow<RequestResult<WCMSData<out ProfileNoticeModel?>?>?> {
        return source.getProfileNotices()
    }
}
