/*
 * Retrofit suspend calls for the card affiliate backend: certificate verification, E2E key fetch,
 * OCR card image upload and status, and the integration-platform member calls for status, login,
 * token keeping, registration and withdrawal. Each returns a Retrofit Response, so an HTTP error
 * reply arrives as a value the caller must check with isSuccessful, while transport failures throw
 * from the suspend call. Member calls post MnmAflReqData and decode into MnmAflAffilateState or
 * MnmAflLoginResult, the same types the other affiliate services use.
 */
package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.aflcard.MnmAflLoginResult
import net.ib.android.smcard.refac.data.aflcard.ScssnResult
import net.ib.android.smcard.refac.data.aflcard.VerifyCertRequest
import net.ib.android.smcard.refac.data.aflcard.VerifyCertResponse
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AflCardApiService {

    @POST("")
    suspend fun reqIpinside(): Response<Any?>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/svc-certification/solution/magicse/key")
    suspend fun reqE2EEncKey(): Response<Any?>

    @POST("/svc-certification/app/certificate")
    suspend fun reqVerifyCert(
        @Body data: VerifyCertRequest
    ): Response<VerifyCertResponse>

    @POST("/svc-card-apply/immediatelyissue-digitals/identificationfilming-apps")
    suspend fun uploadOcrCardImg(): Response<Any?>

    @POST("/svc-card-apply/immediatelyissue-digitals/identificationfilming-status-apps")
    suspend fun submitOcrCardInfo(): Response<Any?>

    @POST("/svc-member/integration-platform/member-status")
    suspend fun reqMemberState(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    @POST("/svc-common/front/scssn/issue")
    suspend fun reqHppScssn(): Response<ScssnResult>

    @POST("/svc-login/integration-platform/customerno_login")
    suspend fun reqOneAccountLogin(
        @Body param: MnmAflReqData
    ): Response<MnmAflLoginResult>

    @POST("/svc-member/integration-platform/token")
    suspend fun reqOneAccountKeeper(): Response<MnmAflAffilateState>

    @POST("/svc-member/integration-platform/member-secession")
    suspend fun reqDeleteMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    @POST("/svc-member/digital-member/quasarix-app-member-join")
    suspend fun reqRegistMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>
}
