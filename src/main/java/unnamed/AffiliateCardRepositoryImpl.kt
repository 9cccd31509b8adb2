/*
 * Implements the affiliate repository by wrapping each operation in requestFlow around exactly one
 * AffiliateCardApisService call, so every result reaches callers as a Flow of RequestResult. The
 * member-status, app-join and secession calls take an optional url that picks their POST path. The
 * certificate verification and the two medical scraping calls copy domain models field by field
 * into request objects, including their nested lists. The FDS call sends its string as a raw
 * request body instead of a wrapped request object. The only state is the injected service, so
 * calls can be made in any order.
 */
package unnamed

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.model.request.ScrapingMedicalPaymentReq
import com.quasarix.affiliate.data.model.request.ScrapingMedicalPaymentSubVo
import com.quasarix.affiliate.data.model.request.ScrapingMedicalQualificationReq
import com.quasarix.affiliate.data.model.request.ScrapingMedicalQualificationSubVo
import com.quasarix.affiliate.data.model.request.VerifyCertReq
import com.quasarix.affiliate.data.service.AffiliateCardApis
import com.quasarix.affiliate.data.service.AffiliateCardApisService
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.MedicalPaymentData
import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.affiliate.domain.model.ScssnValidData
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.affiliate.domain.model.VerifyCertRespData
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The service is supplied through constructor injection and is the sole collaborator.
 */
class AffiliateCardRepositoryImpl @Inject constructor(private val affiliateCardApisService: AffiliateCardApisService) :
    AffiliateRepository {

    // 제휴사 > 가입 여부 조회
    override fun fetchMemberStatus(
        url: String?,
        data: String
    ): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // A null or empty url falls back to the fixed API_MEMBER_STATUS path. Any other value is
        // appended to the base url unchanged, with no separator added, so "/a" gives base + "/a"
        // and "a" gives base + "a".
        val postPath = if(url.isNullOrEmpty()) AffiliateCardApis.API_MEMBER_STATUS.url else BaseUrlHolder.provider.getBaseUrl() + url
        affiliateCardApisService.fetchMemberStatus(postPath, AffiliateCommonReq(data))
    }

    // 제휴사 > 모니모 앱 회원 가입
    override fun saveQuasarixAppMemberJoin(
        url: String?,
        data: String
    ): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // This uses the same path rule as fetchMemberStatus, with API_QUASARIX_APP_MEMBER_JOIN as
        // the fallback when url is null or empty.
        val postPath = if(url.isNullOrEmpty()) AffiliateCardApis.API_QUASARIX_APP_MEMBER_JOIN.url else BaseUrlHolder.provider.getBaseUrl() + url
        // The data string is wrapped in AffiliateCommonReq, the same way as in the other two
        // url-based calls.
        affiliateCardApisService.saveQuasarixAppMemberJoin(postPath, AffiliateCommonReq(data))
    }

    // 제휴사 > 회원 탈퇴
    override fun saveMemberSecession(
        url: String?,
        data: String
    ): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // This uses the same path rule again, with API_MEMBER_SECESSION as the fallback when url
        // is null or empty.
        val postPath = if(url.isNullOrEmpty()) AffiliateCardApis.API_MEMBER_SECESSION.url else BaseUrlHolder.provider.getBaseUrl() + url
        affiliateCardApisService.saveMemberSecession(postPath, AffiliateCommonReq(data))
    }

    // 제휴사 > Scssn 유효 정보 조회
    override fun fetchScssnValid(): Flow<RequestResult<ScssnValidData>> = requestFlow {
        // This call takes no arguments and no url override, so it always hits the service's own
        // endpoint.
        affiliateCardApisService.fetchScssnValid()
    }

    // 제휴사 > Scssn 발급 정보 조회
    override fun fetchScssnIssue(): Flow<RequestResult<ScssnIssueData>> = requestFlow {
        // Like fetchScssnValid, this call has no parameters and no path choice.
        affiliateCardApisService.fetchScssnIssue()
    }

    // 제휴사 > 공동인증서 검증
    override fun fetchCertificateVerify(data: VerifyCertReqData): Flow<RequestResult<VerifyCertRespData>> = requestFlow {
        // The arguments are positional, so their order must match VerifyCertReq's constructor. If
        // a field is added or reordered there, this list has to follow, or values will land in the
        // wrong fields.
        val req = VerifyCertReq(data.pbcrtSappChnlDvC,
                                        data.pbcrtSappProcsDvC,
                                        data.dgtlMmbrDvC,
                                        data.sesInfCn,
                                        data.hsVdRrnoChoYn,
                                        data.signMsgCn,
                                        data.spacdSignImgCne,
                                        data.rrnoe
                                        )
        // The request object is passed by the named params argument. The caller sees only the
        // mapped VerifyCertRespData type.
        affiliateCardApisService.fetchCertificateVerify(params = req)

    }

    // 제휴사 fds 데이터 전송
    override fun saveSendFds(data: String): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // The string becomes the request body as is. Its media type comes from parsing the string
        // returned by the STLcnt.STLcom call. If that string is not a valid media type,
        // toMediaTypeOrNull returns null and the body is sent without a content type.
        val req = data.toRequestBody(STLcnt.STLcom(799481361, 555437902, 338531575, byteArrayOf(), false).toMediaTypeOrNull())
        // Unlike the other calls, this one has no AffiliateCommonReq wrapper, so the service
        // receives the prebuilt RequestBody directly.
        affiliateCardApisService.saveSendFds(params = req)
    }

    //제휴사 > 마이데이터 건강보험 자격득실
    override fun fetchScrapingMedicalQualification(medicalQualificationData: MedicalQualificationData): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // The fields are copied by name. Each mediQualificationSubData entry maps to one
        // ScrapingMedicalQualificationSubVo in the same order, so three entries give a
        // three-element svo and an empty list gives an empty svo.
        val req = ScrapingMedicalQualificationReq(isNo = medicalQualificationData.isNo,
                                                          fnm = medicalQualificationData.fnm,
                                                          rrnoe = medicalQualificationData.rrnoe,
                                                          rspC = medicalQualificationData.rspC,
                                                          svo = medicalQualificationData.mediQualificationSubData.map{ ScrapingMedicalQualificationSubVo(sscbDv = it.sscbDv,
                                                                                                                                                          bzplcNm = it.bzplcNm,
                                                                                                                                                          qlfAqsD = it.qlfAqsD,
                                                                                                                                                          qlfLssD = it.qlfLssD,
                                                                                                                                                          isDt = it.isDt ) }
            )
        // The request built above is the only payload, and the response is exposed as
        // AffiliateCommonData.
        affiliateCardApisService.fetchMedicalQualification(params = req)

    }
    // 제휴사 > 마이데이터 건강보험 보험료 납부내역
    override fun fetchScrapingMedicalPayment(medicalPaymentData: MedicalPaymentData): Flow<RequestResult<AffiliateCommonData>> = requestFlow {
        // This builder uses named arguments, so changing their order here is harmless. Each
        // mediPaymentVo entry becomes one ScrapingMedicalPaymentSubVo, with all nine amount fields
        // copied one to one, in list order.
        val req = ScrapingMedicalPaymentReq(isNo = medicalPaymentData.isNo,
                                                    fnm = medicalPaymentData.fnm,
                                                    rrnoe = medicalPaymentData.rrnoe,
                                                    bzplcNm = medicalPaymentData.bzplcNm,
                                                    pyerNo = medicalPaymentData.pyerNo,
                                                    isDt= medicalPaymentData.isDt,
                                                    inqrStrtYm = medicalPaymentData.inqrStrtYm,
                                                    inqrEndYm = medicalPaymentData.inqrEndYm,
                                                    sscbDv = medicalPaymentData.sscbDv,
                                                    rspC = medicalPaymentData.rspC,
                                                    svo = medicalPaymentData.mediPaymentVo.map { ScrapingMedicalPaymentSubVo(mpyMm =  it.mpyMm,
                                                                                                                                       hlInsrfeNtfAmOffiLocaraMpyIz = it.hlInsrfeNtfAmOffiLocaraMpyIz,
                                                                                                                                       ltmNrsnInsrfeNtfAmOffiLocaraMpyIz = it.ltmNrsnInsrfeNtfAmOffiLocaraMpyIz,
                                                                                                                                       hlInsrfeMpyAmOffiLocaraMpyIz = it.hlInsrfeMpyAmOffiLocaraMpyIz,
                                                                                                                                       ltmNrsnInsrfeMpyAmOffiLocaraMpyIz = it.ltmNrsnInsrfeMpyAmOffiLocaraMpyIz,
                                                                                                                                       hlInsrfeNtfAmErnMpyIz = it.hlInsrfeNtfAmErnMpyIz,
                                                                                                                                       ltmNrsnInsrfeNtfAmErnMpyIz = it.ltmNrsnInsrfeNtfAmErnMpyIz,
                                                                                                                                       hlInsrfeMpyAmErnMpyIz = it.hlInsrfeMpyAmErnMpyIz,
                                                                                                                                       ltmNrsnInsrfeMpyAmErnMpyIz = it.ltmNrsnInsrfeMpyAmErnMpyIz ) }
            )
        // As with the qualification call, the mapped request is sent and the result is typed as
        // AffiliateCommonData.
        affiliateCardApisService.fetchMedicalPayment(params = req)
    }
}
