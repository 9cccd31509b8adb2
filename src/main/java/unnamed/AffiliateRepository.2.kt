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
    fun checkAffiliate(userNo: String, eml: String): Flow<RequestResult<AffiliateCommonData>>

    fun registerAffiliate(userNo: String, rcmrCde: String): Flow<RequestResult<AffiliateCommonData>>

    fun updateAffiliate(userNo: String, rcmrCde: String): Flow<RequestResult<AffiliateCommonData>>

    fun getScssnValidData(): Flow<RequestResult<ScssnValidData>>

    fun getScssnIssueData(): Flow<RequestResult<ScssnIssueData>>

    fun verifyCertificate(reqInfo: VerifyCertReqData): Flow<RequestResult<VerifyCertRespData>>

    fun fetchAffiliateData(userNo: String): Flow<RequestResult<AffiliateCommonData>>

    fun submitMedicalQualification(requestData: MedicalQualificationData): Flow<RequestResult<AffiliateCommonData>>

    fun submitMedicalPayment(paymentData: MedicalPaymentData): Flow<RequestResult<AffiliateCommonData>>
}
