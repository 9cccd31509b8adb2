/*
 * Implements AutoLoginRepository so that each auto-login operation (register, delete, certify)
 * returns a Flow built by RequestFlows.createFlow. Each method packs its string arguments into a
 * request object and calls one AutoLoginApisService method inside the createFlow block. The domain
 * data type and the PayloadWrapper response type are passed to createFlow as type arguments. The
 * injected apiService is the only state the class holds.
 */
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
import com.quasarix.network.model.base.PayloadWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoLoginRepositoryImpl @Inject constructor(
    private val apiService: AutoLoginApisService
) : AutoLoginRepository {

    override fun registerAutoLogin(
        mnmCstMngtNo: String,
        ctfTknCn: String,
        mnmHsCtfTpDvC: String,
        mpblKeyCn: String,
        uuid: String
    ): Flow<RequestResult<RegisterAutoLoginData>> = RequestFlows.createFlow<RegisterAutoLoginData, PayloadWrapper<RegisterAutoLoginResp>> {
        // Named arguments keep the five same-typed strings from being swapped by mistake.
        val requestBody = RegisterAutoLoginReq(
            mnmCstMngtNo = mnmCstMngtNo,
            ctfTknCn = ctfTknCn,
            mnmHsCtfTpDvC = mnmHsCtfTpDvC,
            mpblKeyCn = mpblKeyCn,
            uuid = uuid,
        )
        // As the block's last expression, the service call's result is the block's value handed to
        // createFlow.
        apiService.saveRegisterAutoLogin(params = requestBody)
    }

    override fun deleteAutoLogin(
        mnmCstMngtNo: String,
        autoLgnUseYnChCsc: String,
    ): Flow<RequestResult<DeleteAutoLoginData>> = RequestFlows.createFlow<DeleteAutoLoginData, PayloadWrapper<DeleteAutoLoginResp>> {
        // These arguments are positional, so their order must match the DeleteAutoLoginReq
        // constructor's parameter order; both are Strings, so a swap would still compile.
        val requestBody = DeleteAutoLoginReq(
            mnmCstMngtNo,
            autoLgnUseYnChCsc
        )
        apiService.saveDeleteAutoLogin(params = requestBody)
    }

    override fun certifyAutoLogin(
        autoLgnDrmNoEncr: String,
        mnmCstMngtNo: String,
    ): Flow<RequestResult<CertificationAutoLoginData>> = RequestFlows.createFlow<CertificationAutoLoginData, PayloadWrapper<CertificationAutoLoginResp>> {
        // Positional like the delete request, so autoLgnDrmNoEncr must stay the first argument.
        val requestBody = CertificationAutoLoginReq(
            autoLgnDrmNoEncr,
            mnmCstMngtNo
        )
        apiService.fetchCertificationAutoLogin(params = requestBody)
    }
}
