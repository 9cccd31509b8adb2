/*
 * Sends the member's privacy-collection consents and marketing consents together in one request to
 * the common service and returns its wrapped count result. Both lists go into the request in the
 * order given and are not filtered, so empty lists are passed on as they are.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.RegistPrvAgReq
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * Invoked like a function; it keeps only its constructor arguments, so the same consents are sent
 * on every call.
 */
class SaveRegistPrvAgListLambda(private val prvAgList: List<PrvData>,
                                private val mrktPrvAgList: List<MrktPrvData>,
                                private val authRepository: AuthRepositoryImpl) {

    /**
     * 회원 개인정보수집동의
     */
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> = authRepository.getCommonService().saveRegistPrvAgList(
        // The service's first parameter is left at its default value
        params = RegistPrvAgReq(
            prvAgList,
            mrktPrvAgList
        )
    )
}
