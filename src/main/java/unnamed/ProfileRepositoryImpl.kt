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

class ProfileRepositoryImpl(
  val profileService: ProfileService,
  val profileWCMSService: ProfileWCMSService
) {
  suspend fun fetchEditPhoneJuniorTermData(): WCMSTermsWrapper {
    val service: ProfileWCMSService = profileWCMSService
    return service.fetchEditPhoneJuniorTermData()
  }

  suspend fun fetchEditPhoneTermData(): WCMSTermsWrapper {
    val service: ProfileWCMSService = profileWCMSService
    return service.fetchEditPhoneTermData()
  }

  suspend fun fetchJuniorProfile(mnmCstMngtNo: String): PayloadWrapper<SearchJuniorPrflRes> {
    val service: ProfileService = profileService
    val list: List<String> = listOf(mnmCstMngtNo)
    // The request's first parameter and the service call's first parameter keep their defaults.
    val req: SearchJuniorPrflReq = SearchJuniorPrflReq(mnmCstMngtNoList = list)
    return service.fetchJuniorPrfl(params = req)
  }

  suspend fun fetchQuasarixMemberInfo(): PayloadWrapper<MbAdrInfRes> {
    val service: ProfileService = profileService
    val req: MbAdrInfReq = MbAdrInfReq()
    return service.fetchMbAdrInf(params = req)
  }

  suspend fun fetchProfile(): PayloadWrapper<SearchPrflRes> {
    val service: ProfileService = profileService
    val req: SearchPrflReq = SearchPrflReq()
    return service.fetchPrfl(params = req)
  }
}
