/*
 * Declares the data sources used around app start: links, basic app info, pre-login popups, splash
 * info, certificates, a public key, service inspection status and an outbound link whitelist.
 * Every method returns a Flow of RequestResult, so callers collect a stream. Some payloads arrive
 * wrapped in WCMSData, others as plain models.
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
import kotlinx.coroutines.flow.Flow

interface IntroRepository {
    fun fetchSelvedexLink(): Flow<RequestResult<WCMSData<SelvedexLinkData>>>
    /**
     * appId defaults to 1, but it comes first, so a caller that leaves it out must pass the device
     * and version strings by name.
     */
    fun fetchAppBasicInfo(
        appId: Long = 1,
        deviceId: String,
        osVersion: String,
        appVersion: String,
        carrierType: String,
        modelName: String
    ): Flow<RequestResult<AppBasicInfoData>>

    fun fetchBeforeLoginPopups(): Flow<RequestResult<BeforeLoginPopupsData>>

    fun fetchSplashInfo(): Flow<RequestResult<WCMSData<SplashInfoData>>>
    fun fetchSecuCerts(): Flow<RequestResult<SecuCertsData>>
    fun fetchNFilterPublicKey(): Flow<RequestResult<NFilterPublicKeyData>>
    /**
     * This method and fetchServiceInspectionByCode return the same ServiceInspectionData type.
     * This one looks it up by service id; the other looks it up by service code.
     */
    fun fetchServiceInspection(serviceId: String): Flow<RequestResult<ServiceInspectionData>>
    fun fetchServiceInspectionByCode(serviceCode: String): Flow<RequestResult<ServiceInspectionData>>

    fun fetchOutLinkWhiteList(): Flow<RequestResult<WCMSData<OutLinkWhiteListData>>>
}
