/*
 * Declares the contract for registering, deleting and certifying auto-login for a device; each
 * call returns a Flow of RequestResult that callers collect for the outcome.
 */
package unnamed

import com.quasarix.autologin.domain.model.CertificationAutoLoginData
import com.quasarix.autologin.domain.model.DeleteAutoLoginData
import com.quasarix.autologin.domain.model.RegisterAutoLoginData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.Flow

interface AutoLoginRepository {
    fun registerAutoLogin(
        authorization: String,
        autoToken: String,
        deviceId: String,
        device: String,
        appVersion: String
    ): Flow<RequestResult<RegisterAutoLoginData>>

    fun deleteAutoLogin(
        authorization: String,
        deviceId: String
    ): Flow<RequestResult<DeleteAutoLoginData>>

    /**
     * Certification takes the auto token and device id but no authorization value, unlike
     * registration and deletion.
     */
    fun certifyAutoLogin(
        autoToken: String,
        deviceId: String
    ): Flow<RequestResult<CertificationAutoLoginData>>

}
