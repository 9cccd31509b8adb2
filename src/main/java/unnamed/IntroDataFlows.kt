/*
 * Injected use-case layer exposing the intro screen's server requests as flows. Each method passes
 * its arguments unchanged to the matching IntroRepository fetch call and returns that flow of
 * RequestResult as is. Nothing here caches, combines or transforms results, so when a request runs
 * and how errors surface depend on the repository's flows and on when callers collect them.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.SelvedexLinkData
import com.quasarix.intro.domain.intro.model.AppBasicInfoData
import com.quasarix.intro.domain.intro.model.BeforeLoginPopupsData
import com.quasarix.intro.domain.intro.model.NFilterPublicKeyData
import com.quasarix.intro.domain.intro.model.OutLinkWhiteListData
import com.quasarix.intro.domain.intro.model.SecuCertsData
import com.quasarix.intro.domain.intro.model.SplashInfoData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class IntroDataFlows @Inject constructor(
    private val repository: IntroRepository,
) {
    fun getBeforeLoginPopups(): Flow<RequestResult<BeforeLoginPopupsData>> = repository.fetchBeforeLoginPopups()
    fun getSplashInfo(): Flow<RequestResult<WCMSData<SplashInfoData>>> = repository.fetchSplashInfo()
    fun getSecuCerts(): Flow<RequestResult<SecuCertsData>> = repository.fetchSecuCerts()
    /**
     * The token and five String values are forwarded by position, so swapping two String arguments
     * here or at a call site compiles silently yet sends values to the wrong fields.
     */
    fun getAppBasicInfo(
        token: Long,
        safeKey: String,
        deviceAuthCd: String,
        channelType: String,
        os: String,
        osVer: String,
    ): Flow<RequestResult<AppBasicInfoData>> =
        repository.fetchAppBasicInfo(token, safeKey, deviceAuthCd, channelType, os, osVer)

    fun getNFilterPublicKey(): Flow<RequestResult<NFilterPublicKeyData>> = repository.fetchNFilterPublicKey()
    fun getServiceInspection(appServiceId: String): Flow<RequestResult<ServiceInspectionData>> =
        repository.fetchServiceInspection(appServiceId)
    /**
     * Same result type as getServiceInspection, but the lookup key is a device category code
     * rather than an app service id.
     */
    fun getServiceInspectionByCode(devCate: String): Flow<RequestResult<ServiceInspectionData>> =
        repository.fetchServiceInspectionByCode(devCate)
    fun getOutLinkWhiteList(): Flow<RequestResult<WCMSData<OutLinkWhiteListData>>> = repository.fetchOutLinkWhiteList()
    fun getSelvedexLink(): Flow<RequestResult<WCMSData<SelvedexLinkData>>> = repository.fetchSelvedexLink()
}
