/*
 * Adapts a profile service and a content service to the ProfileSource interface. Fetch helpers
 * build request objects and call a service. The override methods wrap either a helper or a freshly
 * built Coroutine or Continuation object in one of the request*Flow builders, and return its Flow
 * of RequestResult. The two injected services are the only shared state, and no call order is
 * required.
 */
package unnamed

import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.profile.data.model.request.MbAdrInfReq
import com.quasarix.profile.data.model.request.SearchJuniorPrflReq
import com.quasarix.profile.data.model.request.SearchPrflReq
import com.quasarix.profile.data.model.response.MbAdrInfRes
import com.quasarix.profile.data.model.response.SearchJuniorPrflRes
import com.quasarix.profile.data.model.response.SearchPrflRes
import com.quasarix.profile.data.service.ProfileService
import com.quasarix.profile.data.service.ProfileWCMSService
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.profile.data.model.request.AflcmpMbYnListReq
import com.quasarix.profile.data.model.request.SearchAflcmpItgMbInfReq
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

/**
 * Both services come in through the constructor and are never reassigned, so every flow below
 * reaches the same service instances.
 */
class ProfileRepositoryImpl(
  val profileService: ProfileService,
  val profileWCMSService: ProfileWCMSService
) : ProfileSource {
  /**
   * Delegates straight to the content service, and getTermsOfService is its only caller here.
   */
  suspend fun fetchEditPhoneJuniorTermData(): WCMSTermsWrapper {
    val service: ProfileWCMSService = profileWCMSService
    return service.fetchEditPhoneJuniorTermData()
  }

  /**
   * Delegates straight to the content service, and getPrivacyPolicy is its only caller here.
   */
  suspend fun fetchEditPhoneTermData(): WCMSTermsWrapper {
    val service: ProfileWCMSService = profileWCMSService
    return service.fetchEditPhoneTermData()
  }

  /**
   * Wraps the single management number in a one-element list, so "A1" is sent as ["A1"].
   * getProfileById supplies the number.
   */
  suspend fun fetchJuniorProfile(mnmCstMngtNo: String): PayloadWrapper<SearchJuniorPrflRes> {
    val service: ProfileService = profileService
    val list: List<String> = listOf(mnmCstMngtNo)
    // The request's first parameter and the service call's first parameter keep their defaults.
    val req: SearchJuniorPrflReq = SearchJuniorPrflReq(mnmCstMngtNoList = list)
    return service.fetchJuniorPrfl(params = req)
  }

  /**
   * Sends a request built only from its defaults, and getMemberInfo is its only caller.
   */
  suspend fun fetchQuasarixMemberInfo(): PayloadWrapper<MbAdrInfRes> {
    val service: ProfileService = profileService
    val req: MbAdrInfReq = MbAdrInfReq()
    return service.fetchMbAdrInf(params = req)
  }

  /**
   * Like the member-info fetch, the request carries only defaults, and getProfile is its only
   * caller.
   */
  suspend fun fetchProfile(): PayloadWrapper<SearchPrflRes> {
    val service: ProfileService = profileService
    val req: SearchPrflReq = SearchPrflReq()
    return service.fetchPrfl(params = req)
  }

  // ProfileSource, after ProfileRepositoryImpl.2.kt's bodies, pointed at the built service calls and the
  // request pieces the tree already holds (UpdateProfile*Coroutine, *Continuation).
  override fun getProfile(): Flow<RequestResult<ProfileModel?>> = requestFlow { fetchProfile() }

  /**
   * The id is passed as the one management number in the junior-profile request.
   */
  override fun getProfileById(id: String): Flow<RequestResult<ProfileModel?>> = requestFlow { fetchJuniorProfile(id) }

  /**
   * Builds an UpdateProfileImageCoroutine from the profile and the lambda's receiver, then invokes
   * it at once. The count-result builder wraps whatever it returns.
   */
  override fun checkProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>> =
    requestCountFlow { UpdateProfileImageCoroutine(profile, this)() }

  /**
   * Same pattern as checkProfile, but it runs the nickname-update coroutine.
   */
  override fun saveProfile(profile: ProfileModel): Flow<RequestResult<StandardCountResult>> =
    requestCountFlow { UpdateProfileNickNameCoroutine(profile, this)() }

  override fun getMemberInfo(): Flow<RequestResult<QuasarixMemberInfoModel>> = requestFlow { fetchQuasarixMemberInfo() }

  /**
   * This constructor takes the lambda's receiver first and the model second, the reverse of the
   * other update objects.
   */
  override fun updateMemberInfo(updateMemberInfoModel: UpdateMemberInfoModel): Flow<RequestResult<UpdateMemberInfoResultModel>> =
    requestFlow { UpdateQuasarixMemberInfoContinuation(this, updateMemberInfoModel)() }

  /**
   * Turns the requested affiliate types into four flags, one each for LIFE, FIRE, CARD and STOCK.
   * A type listed twice gives the same flag, and an empty list gives all four the absent value.
   */
  override fun getAffiliatesMemberInfo(types: List<AffiliatesType>): Flow<RequestResult<AffiliatesMemberInfoModel>> = requestFlow {
    val affiliatesList = types
    // Each flag comes from STLcop when its type is present and from STLcor when it is absent. The
    // arguments are fixed, so all present flags share one value and all absent flags share
    // another.
    val lifeYn = if (affiliatesList.contains(AffiliatesType.LIFE)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
    val fireYn = if (affiliatesList.contains(AffiliatesType.FIRE)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
    val cardYn = if (affiliatesList.contains(AffiliatesType.CARD)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
    val stockYn = if (affiliatesList.contains(AffiliatesType.STOCK)) STLcnt.STLcop(1751642494, -895041767, byteArrayOf(56), -1480579428, 1536007415, false) else STLcnt.STLcor(309386738, -2089798300, -1669555415, -17474246, byteArrayOf(79), false)
    // The arguments are positional, in the order life, fire, card, stock.
    profileService.fetchAflcmpItgMbInf(params = SearchAflcmpItgMbInfReq(lifeYn, fireYn, cardYn, stockYn))
  }

  /**
   * The model comes first and the receiver second, as in the profile update objects.
   */
  override fun updateAffiliatesMemberInfo(model: UpdateAffiliatesMemberInfoModel): Flow<RequestResult<UpdateAffiliatesResultModel>> =
    requestFlow { UpdateAffiliatesMemberInfoContinuation(model, this)() }

  /**
   * The request is built with defaults only and takes no input from the caller.
   */
  override fun getAffiliatesWhether(): Flow<RequestResult<List<AffiliatesMemberWhether?>?>> =
    requestFlow { profileService.fetchAflcmpMbYnList(params = AflcmpMbYnListReq()) }

  /**
   * Terms of service come from the junior edit-phone term fetch.
   */
  override fun getTermsOfService(): Flow<RequestResult<TermsData?>?> = requestTermsFlow { fetchEditPhoneJuniorTermData() }

  /**
   * The privacy policy comes from the non-junior edit-phone term fetch.
   */
  override fun getPrivacyPolicy(): Flow<RequestResult<TermsData?>?> = requestTermsFlow { fetchEditPhoneTermData() }

  override fun getMarketingTerms(): Flow<RequestResult<TermsData?>?> = requestTermsFlow { SyncTermFetchContinuation(this)() }

  /**
   * Both type arguments of the WCMS builder are given explicitly, and the second is Any?.
   */
  override fun getProfileNotices(): Flow<RequestResult<WCMSData<out ProfileNoticeModel?>?>?> =
    requestWcmsFlow<WCMSData<out ProfileNoticeModel?>?, Any?> { ProfileNoticeFetchContinuation(this)() }
}
