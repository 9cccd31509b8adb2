package unnamed

import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.health.data.service.HealthWalkService
import com.quasarix.health.data.service.HealthWalkWCMSService

// The repositories' services under the names their callers use: getX() for a property x, and the
// repository classes under the other names their callers use (each is the one repository that holds those services).

fun AuthRepositoryImpl.getCommonService(): AuthCommonService = commonService

fun AuthRepositoryImpl.getWcmsService(): AuthCommonWCMSService = wcmsService

fun QuasarixRepositoryImpl.getApisService(): CommonQuasarixApisService = apisService

val QuasarixRepositoryImpl.quasarixApisService: CommonQuasarixApisService get() = apisService

// The repository of the common WCMS terms (fetchTermDataChannel, -Signup, -ReAgreement ...).
typealias WcmsRepositoryImpl = QuasarixRepositoryImpl

// The walk (health) repository: its HealthWalkService and HealthWalkWCMSService.
typealias WalkDataRepository = WalkRemoteRepository

typealias WalkServiceHolder = WalkRemoteRepository

fun WalkRemoteRepository.getWalkService(): HealthWalkService = walkService

fun WalkRemoteRepository.getWalkWcmsService(): HealthWalkWCMSService = wcmsService

// Runs one call of the walk service with the repository as receiver and hands back its result.
inline fun <T> WalkRemoteRepository.traceCall(call: WalkRemoteRepository.() -> T): T = call()

// The APC API repositories of the self-certify and third-party card calls: the repository of the APC API holder.
typealias CertifyApi = ApiRepository

typealias ThirdPartyService = ApiRepository
