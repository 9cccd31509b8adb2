/*
 * Implements ProfileSource by handing each request to one of two injected services, wrapping the
 * call in a flow helper picked by result kind. Profile, member and affiliate calls go to
 * profileService, while terms and notice content come from profileWCMSService. Each method copies
 * only the model fields the service needs. Apart from the two services, the class holds no state,
 * and its methods can be called in any order.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.profile.data.model.request.AflcmpMbYnListReq
import com.quasarix.profile.data.model.request.SearchAflcmpItgMbInfReq
import com.quasarix.profile.data.service.ProfileService
import com.quasarix.profile.data.service.ProfileWCMSService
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

internal class ProfileRepositoryImpl @Inject constructor(
    private val profileService: ProfileService,
    private val profileWCMSService: ProfileWCMSService,
) : ProfileSource {

    /**
     * The service call runs inside requestFlow, so the caller gets it as a Flow of RequestResult
     * rather than as a direct value.
     */
    override fun getProfile(): Flow<RequestResult<ProfileModel>> = requestFlow {
        profileService.fetchProfileOrDefault()
    }

    override fun getProfileById(juniorCustNo: String): Flow<RequestResult<ProfileModel>> = requestFlow {
        profileService.fetchJuniorProfileOrDefault(tcstCustNo = juniorCustNo)
    }

    /**
     * Only profileImage is forwarded, to the image update call. The nick name in the same model is
     * ignored here, and the result comes back through requestCountFlow.
     */
    override fun checkProfile(model: ProfileModel): Flow<RequestResult<StandardCountResult>> = requestCountFlow {
        profileService.requestUpdateEmpImgOrDefault(profileImageUrl = model.profileImage)
    }

    /**
     * Only nickName is forwarded, so an image change in the same model is not saved by this call.
     */
    override fun saveProfile(model: ProfileModel): Flow<RequestResult<StandardCountResult>> = requestCountFlow {
        profileService.requestUpdateNickNameOrDefault(nickName = model.nickName)
    }

    override fun getMemberInfo(): Flow<RequestResult<QuasarixMemberInfoModel>> = requestFlow {
        profileService.requestFetchEmpMbInfOrDefault()
    }

    /**
     * Only detailedAddress reaches the service; the model's other fields are dropped.
     */
    override fun updateMemberInfo(model: UpdateMemberInfoModel): Flow<RequestResult<UpdateMemberInfoResultModel>> = requestFlow {
        profileService.requestUpdateMyAdrsDetlOrDefault(adrsDetAdr = model.detailedAddress)
    }

    override fun getAffiliatesMemberInfo(affiliatesList: List<AffiliatesType>): Flow<RequestResult<AffiliatesMemberInfoModel>> = requestFlow {
        // All four flags are built the same way: one value when the type is in affiliatesList and
        // another when it is not. Repeated entries give the same result. For example, [LIFE, CARD]
        // gives lifeYn and cardYn the present value and fireYn and stockYn the absent one.
        val lifeYn = if (affiliatesList.contains(AffiliatesType.LIFE)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
        val fireYn = if (affiliatesList.contains(AffiliatesType.FIRE)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
        val cardYn = if (affiliatesList.contains(AffiliatesType.CARD)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
        val stockYn = if (affiliatesList.contains(AffiliatesType.STOCK)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)

        // The flags are passed by position as life, fire, card, stock, so reordering
        // SearchAflcmpItgMbInfReq's parameters would silently swap them.
        profileService.fetchAflcmpItgMbInfOrDefault(req = SearchAflcmpItgMbInfReq(lifeYn, fireYn, cardYn, stockYn))
    }

    override fun updateAffiliatesMemberInfo(model: UpdateAffiliatesMemberInfoModel): Flow<RequestResult<UpdateAffiliatesResultModel>> = requestFlow {
        profileService.requestUpdateAflcmpRlNoOrDefault(aflcmpRlNm = model.affiliatesName, aflcmpRlNo = model.affiliatesCode)
    }

    override fun getAffiliatesWhether(): Flow<RequestResult<List<AffiliatesMemberWhether>>> = requestFlow {
        // The request is built with its default constructor and carries no caller input.
        profileService.fetchAflcmpMbYnListOrDefault(req = AflcmpMbYnListReq())
    }

    /**
     * This pulls the junior edit-phone term data, while getPrivacyPolicy pulls the non-junior
     * edit-phone data.
     */
    override fun getTermsOfService(): Flow<RequestResult<TermsData>> = requestTermsFlow {
        profileWCMSService.fetchEditPhoneJuniorTermData()
    }

    override fun getPrivacyPolicy(): Flow<RequestResult<TermsData>> = requestTermsFlow {
        profileWCMSService.fetchEditPhoneTermData()
    }

    override fun getMarketingTerms(): Flow<RequestResult<TermsData>> = requestTermsFlow {
        profileWCMSService.fetchSyncTermData()
    }

    /**
     * Notices use requestWcmsFlow, and their items arrive wrapped in WCMSData.
     */
    override fun getProfileNotices(): Flow<RequestResult<WCMSData<ProfileNoticeModel>>> = requestWcmsFlow {
        profileWCMSService.getProfileNoticeData()
    }
}
