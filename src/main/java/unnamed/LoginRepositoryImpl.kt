/*
 * Exposes two LoginService calls as flows of RequestResult. Each method maps its domain request to
 * a network body and hands the service call, as a lambda, to RequestFlows.request, returning that
 * Flow.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.intro.data.login.model.request.ValidatePasswordCertificationReq
import com.quasarix.intro.data.login.model.request.toRequest
import com.quasarix.intro.data.login.service.LoginService
import com.quasarix.intro.domain.login.model.LoginQuasarixData
import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationReqData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginRepositoryImpl @Inject constructor(
    private val loginService: LoginService
) {

    // The service's first parameter keeps its default value.
    fun requestLogin(data: LoginQuasarixReqData): Flow<RequestResult<LoginQuasarixData>> = RequestFlows.request {
        // The imported toRequest extension maps the domain login data to the request body.
        loginService.requestLoginQuasarix(body = data.toRequest())
    }

    fun requestValidatePasswordCertification(
        data: ValidatePasswordCertificationReqData
    ): Flow<RequestResult<ValidatePasswordCertificationData>> = RequestFlows.request {
        // The body is what toMapper, called on a newly built ValidatePasswordCertificationReq,
        // returns for data.
        loginService.requestValidatePasswordCertification(body = ValidatePasswordCertificationReq().toMapper(data))
    }
}
