/*
 * Retrofit suspend calls for shared app services: device and app info, app version lookup, the
 * nFilter public key, the E2E server certificate, TTS file info, fraud reporting, and the Quasarix
 * sign history count, certificate issue and upgrade, and sign data validation. Some calls post a
 * raw HashMap that Gson writes as a JSON object, and the rest use typed request classes. Each
 * returns a Retrofit Response whose body the caller reads only after checking the HTTP status.
 */
package net.ib.android.smcard.refac.network.service

import java.util.HashMap

import net.ib.android.smcard.net.dataclass.E2ECertResult
import net.ib.android.smcard.net.dataclass.QuasarixSignHistoryCnt
import net.ib.android.smcard.net.dataclass.OtherAccountAuthNo
import net.ib.android.smcard.net.dataclass.OtherAccountConfirm
import net.ib.android.smcard.refac.data.common.AppInfoRequest
import net.ib.android.smcard.refac.data.common.AppInfoResponse
import net.ib.android.smcard.refac.data.common.AppVersionRequest
import net.ib.android.smcard.refac.data.common.AppVersionResponse
import net.ib.android.smcard.refac.data.common.DetectFraudData
import net.ib.android.smcard.refac.data.common.DeviceInfoRequest
import net.ib.android.smcard.refac.data.common.DeviceInfoResponse
import net.ib.android.smcard.refac.data.common.IssueQuasarixCertRequest
import net.ib.android.smcard.refac.data.common.IssueQuasarixCertResponse
import net.ib.android.smcard.refac.data.common.MediaFileResultInfo
import net.ib.android.smcard.refac.data.common.NFilterPublicKeyResponse
import net.ib.android.smcard.refac.data.common.TTSFileInfo
import net.ib.android.smcard.refac.data.common.UpgradeQuasarixCertRequest
import net.ib.android.smcard.refac.data.common.ValidQuasarixSignDataRequest
import net.ib.android.smcard.refac.data.common.ValidQuasarixSignDataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonApiService {

    /**
     * The body is an untyped map: its keys become JSON field names and Gson serializes each value
     * by its runtime type, so nothing at compile time checks which fields are sent.
     */
    @POST("")
    suspend fun reqOtherAccountConfirm(
        @Body params: HashMap<String, Any>
    ): Response<OtherAccountConfirm>

    @POST("")
    suspend fun reqInsPrvAgNative(
        @Body params: HashMap<String, Any>
    ): Response<Any?>

    @POST("")
    suspend fun reqAuthNoOtherAccountConfirm(
        @Body params: HashMap<String, Any>
    ): Response<OtherAccountAuthNo>

    @POST("")
    suspend fun reqSendFdsInfo(
        @Body params: HashMap<String, Any>
    ): Response<Any?>

    @POST("")
    suspend fun reqDeviceInfo(
        @Body params: DeviceInfoRequest
    ): Response<DeviceInfoResponse>

    /**
     * Every /restapi path here begins with a slash, so Retrofit resolves it from the host root
     * rather than under the base URL's path.
     */
    @POST("/restapi/cmn/sapp/sappBasisInfo")
    suspend fun reqSappBasisInfo(
        @Body params: AppInfoRequest
    ): Response<AppInfoResponse>

    @POST("/restapi/nfilter/inqrPubKey")
    suspend fun reqNFilterPublicKey(): Response<NFilterPublicKeyResponse>

    @POST("/restapi/magicse/svrCertEnc")
    suspend fun reqE2EServerCert(): Response<E2ECertResult>

    @POST("/restapi/tts/ak/getTtsFileInfo")
    suspend fun reqCheckTtsFileInfo(
        @Body params: TTSFileInfo
    ): Response<MediaFileResultInfo>

    @POST("/restapi/cmn/sapp/selsappVer")
    suspend fun reqAppVersion(
        @Body params: AppVersionRequest
    ): Response<AppVersionResponse>

    @POST("/restapi/magicxsign/selElsgIzCt")
    suspend fun reqQuasarixSignHistoryCnt(): Response<QuasarixSignHistoryCnt>

    /**
     * Upgrade and issue share IssueQuasarixCertResponse, so one handler can parse both results.
     */
    @POST("/restapi/magicxsign/prcsMnmCertsGdUw")
    suspend fun reqUpgradeQuasarixCert(
        @Body params: UpgradeQuasarixCertRequest
    ): Response<IssueQuasarixCertResponse>

    @POST("/restapi/magicxsign/prcsMnmCertsIs")
    suspend fun reqIssueQuasarixCert(
        @Body params: IssueQuasarixCertRequest
    ): Response<IssueQuasarixCertResponse>

    @POST("/restapi/magicxsign/chkElsgCn")
    suspend fun reqValidQuasarixSignData(
        @Body params: ValidQuasarixSignDataRequest
    ): Response<ValidQuasarixSignDataResponse>

    /**
     * Response.body() is nullable whatever the type argument and returns null for unsuccessful
     * replies, so the non-null Any here does not guarantee a body.
     */
    @POST("/restapi/fakeFinder/insMnmCstSappPtnDtctHist")
    suspend fun reqSendFraudInfo(
        @Body params: DetectFraudData
    ): Response<Any>
}
