/*
 * Passes the ProfileRepository flows to the profile screen, turning some results into stricter
 * forms. A success with no data becomes an error, null list entries are dropped, and a notice is
 * unwrapped from its json field. The other methods hand the repository flow on unchanged, the
 * update methods after building a ProfileModel that sets only the changed fields.
 */
package com.quasarix.profile.domain.usecase

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.profile.domain.model.AffiliatesMemberInfoModel
import com.quasarix.profile.domain.model.AffiliatesMemberWhether
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.ImageType
import com.quasarix.profile.domain.model.ProfileModel
import com.quasarix.profile.domain.model.ProfileNoticeModel
import com.quasarix.profile.domain.model.QuasarixMemberInfoModel
import com.quasarix.profile.domain.model.UpdateMemberInfoModel
import com.quasarix.profile.domain.model.UpdateMemberInfoResultModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ProfileRepository

// The profile screen's requests; ProfileRepository does the work, and an empty answer counts as an error.
class ProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * A success with null data, or a null result, arrives as an error through orError.
     */
    fun requestProfile(mnmCstMngtNo: String): Flow<RequestResult<ProfileModel>> =
        profileRepository.getProfileById(mnmCstMngtNo).map { it.orError() }

    /**
     * Only the nickname is set; every other field keeps the ProfileModel default.
     */
    fun updateNickName(nickName: String): Flow<RequestResult<StandardCountResult>> =
        profileRepository.saveProfile(ProfileModel(nickName = nickName))

    /**
     * The image change goes through checkProfile, not saveProfile, with only the image and its
     * type set.
     */
    fun updateProfileImage(imageType: ImageType, image: String): Flow<RequestResult<StandardCountResult>> =
        profileRepository.checkProfile(ProfileModel(image = image, imageType = imageType))

    fun requestMemberInfo(): Flow<RequestResult<QuasarixMemberInfoModel>> = profileRepository.getMemberInfo()

    fun updateMemberInfo(model: UpdateMemberInfoModel): Flow<RequestResult<UpdateMemberInfoResultModel>> =
        profileRepository.updateMemberInfo(model)

    /**
     * Null entries are dropped and a null list becomes empty, so a success always carries a list.
     */
    fun requestAffiliatesWhether(): Flow<RequestResult<List<AffiliatesMemberWhether>>> =
        profileRepository.getAffiliatesWhether().map { result ->
            when (result) {
                is RequestResult.Success -> RequestResult.Success(result.data?.filterNotNull() ?: emptyList())
                is RequestResult.Error -> result
            }
        }

    fun requestAffiliatesMemberInfo(types: List<AffiliatesType>): Flow<RequestResult<AffiliatesMemberInfoModel>> =
        profileRepository.getAffiliatesMemberInfo(types)

    fun getSyncTermData(): Flow<RequestResult<TermsData>> =
        profileRepository.getMarketingTerms().map { it.orError() }

    /**
     * Only the json part of the notice data is returned. Missing data or missing json gives an
     * error.
     */
    fun requestProfileNotice(): Flow<RequestResult<ProfileNoticeModel>> =
        profileRepository.getProfileNotices().map { result ->
            when (result) {
                is RequestResult.Success -> result.data?.json?.let { RequestResult.Success(it) }
                    ?: RequestResult.Error()
                is RequestResult.Error -> result
                null -> RequestResult.Error()
            }
        }

    /**
     * Turns a nullable result with nullable data into one whose success always has data. Errors
     * pass through unchanged.
     */
    private fun <T : Any> RequestResult<T?>?.orError(): RequestResult<T> = when (this) {
        is RequestResult.Success -> data?.let { RequestResult.Success(it) } ?: RequestResult.Error()
        is RequestResult.Error -> this
        null -> RequestResult.Error()
    }
}
