/*
 * Saves consents for a junior customer. The privacy and marketing agreement lists, a list of
 * service codes and a service name are packed into one request for the common service. The
 * service's wrapped result comes back unchanged, and the suspending invoke needs a coroutine.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.RegistJuniorPrvSvAg
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * The four values are passed to the request constructor by position, so they must follow its
 * parameter order. Nothing here checks that svNm is non-blank or that any list is non-empty.
 */
class SaveRegistPrvJuniorAgListLambda(
    private val prvAgList: List<PrvData>,
    private val mrktPrvAgList: List<MrktPrvData>,
    private val mnmCstSvDvCList: List<String>,
    private val svNm: String,
    private val authRepository: AuthRepositoryImpl
) {

    /**
     * 주니어고객 개인정보수집, 마케팅동의
     */
    suspend operator fun invoke(): PayloadWrapper<JuniorPrvResult> =
        authRepository.getCommonService().saveRegistPrvJuniorSvAg(
            // The service's first parameter is left at its default value
            params = RegistJuniorPrvSvAg(
                prvAgList, mrktPrvAgList, mnmCstSvDvCList, svNm
            )
        )

}
