/*
 * Exposes onboarding data as Flows of RequestResult by forwarding each repository call to one of
 * two injected services. Most calls go to OnboardService inside requestFlow; the image-info lookup
 * alone goes to OnboardWCMSService inside wcmsRequestFlow, producing WCMSData. The two
 * registration methods wrap their arguments in request objects first. No state is kept besides the
 * services.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.data.intro.model.request.RegistCratReq
import com.quasarix.intro.data.intro.model.request.RegistIntGrpReq
import com.quasarix.intro.data.onboard.service.OnboardService
import com.quasarix.intro.data.onboard.service.OnboardWCMSService
import com.quasarix.intro.domain.intro.model.CheckRgIntGrpExistData
import com.quasarix.intro.domain.intro.model.RegistCratData
import com.quasarix.intro.domain.intro.model.RegistIntGrpData
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.intro.domain.onboard.model.CratImgInfoOsData
import com.quasarix.intro.domain.onboard.model.CratListData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CratRepositoryImpl @Inject constructor(
    private val onboardService: OnboardService,
    private val onboardWCMSService: OnboardWCMSService
) : CratRepository {

    override fun getCratList(): Flow<RequestResult<CratListData>> = requestFlow {
        onboardService.fetchCratList()
    }

    /**
     * The caller supplies the url, and it reaches the WCMS service unchanged.
     */
    override fun getCratImgInfo(url: String): Flow<RequestResult<WCMSData<CratImgInfoOsData>>> = wcmsRequestFlow {
        onboardWCMSService.fetchCratImgInfo(url)
    }

    override fun searchCrat(): Flow<RequestResult<SearchCratData>> = requestFlow {
        onboardService.fetchCrat()
    }

    /**
     * The single code string becomes a RegistCratReq sent as the named params argument.
     */
    override fun registCrat(cratDvC: String): Flow<RequestResult<RegistCratData>> = requestFlow {
        onboardService.saveRegistCrat(params = RegistCratReq(cratDvC))
    }

    override fun checkRgIntGrpExist(): Flow<RequestResult<CheckRgIntGrpExistData>> = requestFlow {
        onboardService.fetchCheckRgIntGrpExist()
    }

    override fun searchCtgIntGrpCd(): Flow<RequestResult<SearchCtgIntGrpCdData>> = requestFlow {
        onboardService.fetchCtgIntGrpCd()
    }

    /**
     * The whole list goes into one RegistIntGrpReq, so all codes travel in a single request, and
     * an empty list is forwarded as is.
     */
    override fun registIntGrp(trdtaCntsCbyInrtCList: List<String>): Flow<RequestResult<RegistIntGrpData>> =
        requestFlow {
            onboardService.saveRegistIntGrp(params = RegistIntGrpReq(trdtaCntsCbyInrtCList))
        }
}
