package unnamed

import com.quasarix.autologin.data.model.request.CertificationAutoLoginReq
import com.quasarix.autologin.data.model.request.DeleteAutoLoginReq
import com.quasarix.autologin.data.model.request.RegisterAutoLoginReq
import com.quasarix.autologin.data.model.response.CertificationAutoLoginResp
import com.quasarix.autologin.data.model.response.DeleteAutoLoginResp
import com.quasarix.autologin.data.model.response.RegisterAutoLoginResp
import com.quasarix.autologin.data.service.AutoLoginApisService
import com.quasarix.autologin.domain.model.CertificationAutoLoginData
import com.quasarix.autologin.domain.model.DeleteAutoLoginData
import com.quasarix.autologin.domain.model.RegisterAutoLoginData
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoLoginRepositoryImpl @Inject constructor(
    private val apiService: AutoLoginApisService
) : AutoLoginRepository {

    override fun saveRegisterAutoLogin(
        mnmCstMngtNo: String,
        ctfTknCn: String,
        mnmHsCtfTpDvC: String,
        mpblKeyCn: String,
        uuid: String
    ): Flow<RequestResult<RegisterAutoLoginData>> = RequestFlows.createFlow<RegisterAutoLoginData, RegisterAutoLoginResp> {
        val requestBody = RegisterAutoLoginReq(
            mnmCstMngtNo = mnmCstMngtNo,
            ctfTknCn = ctfTknCn,
            mnmHsCtfTpDvC = mnmHsCtfTpDvC,
            mpblKeyCn = mpblKeyCn,
            uuidNm = uuid,
        )
        apiService.callSaveRegisterAutoLogin(requestBody = requestBody)
    }

    override fun saveDeleteAutoLogin(
        mnmCstMngtNo: String,
        autoLgnUseYnChCsc: String,
    ): Flow<RequestResult<DeleteAutoLoginData>> = RequestFlows.createFlow<DeleteAutoLoginData, DeleteAutoLoginResp> {
        val requestBody = DeleteAutoLoginReq(
            mnmCstMngtNo,
            autoLgnUseYnChCsc
        )
        apiService.callSaveDeleteAutoLogin(requestBody = requestBody)
    }

    override fun fetchCertificationAutoLogin(
        autoLgnDrmNoEncr: String,
        mnmCstMngtNo: String,
    ): Flow<RequestResult<CertificationAutoLoginData>> = RequestFlows.createFlow<CertificationAutoLoginData, CertificationAutoLoginResp> {
        val requestBody = CertificationAutoLoginReq(
            autoLgnDrmNoEncr,
            mnmCstMngtNo
        )
        apiService.callFetchCertificationAutoLogin(requestBody = requestBody)
    }
}
