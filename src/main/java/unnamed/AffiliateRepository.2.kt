package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.MedicalPaymentData
import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.affiliate.domain.model.ScssnValidData
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.affiliate.domain.model.VerifyCertRespData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.Flow

interface AffiliateRepository {
    fun fetchMemberStatus(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun saveQuasarixAppMemberJoin(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun saveMemberSecession(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun fetchScssnValid(): Flow<RequestResult<ScssnValidData>>

    fun fetchScssnIssue(): Flow<RequestResult<ScssnIssueData>>

    fun fetchCertificateVerify(data: VerifyCertReqData): Flow<RequestResult<VerifyCertRespData>>

    fun saveSendFds(data: String): Flow<RequestResult<AffiliateCommonData>>

    fun fetchScrapingMedicalQualification(medicalQualificationData: MedicalQualificationData): Flow<RequestResult<AffiliateCommonData>>

    fun fetchScrapingMedicalPayment(medicalPaymentData: MedicalPaymentData): Flow<RequestResult<AffiliateCommonData>>
}
