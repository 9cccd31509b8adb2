/*
 * Singleton use case exposing login and password-certification requests as flows, handing each
 * request object straight to LoginRepositoryImpl and returning its flow unchanged.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.intro.domain.login.model.LoginQuasarixData
import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationReqData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class LoginFlows @Inject constructor(
    private val repository: LoginRepositoryImpl
) {

    fun loginQuasarix(reqData: LoginQuasarixReqData): Flow<RequestResult<LoginQuasarixData>> =
        repository.requestLogin(reqData)

    fun validatePasswordCertification(
        reqData: ValidatePasswordCertificationReqData
    ): Flow<RequestResult<ValidatePasswordCertificationData>> =
        repository.requestValidatePasswordCertification(reqData)
}
