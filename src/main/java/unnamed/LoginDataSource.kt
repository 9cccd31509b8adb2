/*
 * Declares two login operations: password login and password-certification validation. Each takes
 * a request object and returns a Flow of RequestResult that wraps the matching response data.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.intro.domain.login.model.LoginQuasarixData
import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationReqData
import kotlinx.coroutines.flow.Flow

interface LoginDataSource {
	fun loginQuasarix(loginData: LoginQuasarixReqData): Flow<RequestResult<LoginQuasarixData>>

	fun validatePasswordCertification(loginData: ValidatePasswordCertificationReqData): Flow<RequestResult<ValidatePasswordCertificationData>>
}
