/*
 * Saves edited member information by mapping the domain data onto a new request model and sending
 * it through the auth repository's common service. The service's wrapped response is returned
 * unchanged. Because invoke suspends, it must be called from a coroutine.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.MemberUpdateInfoReq
import com.quasarix.auth.data.common.model.response.MemberUpdateInfoRes
import com.quasarix.auth.domain.model.MemberUpdateInfoReqData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * The data and repository are fixed at construction, so each call to invoke rebuilds the request
 * from the same data and repeats the same save.
 */
class SaveMemberInfoLambda(
    private val memberUpdateInfoReqData: MemberUpdateInfoReqData,
    private val authRepository: AuthRepositoryImpl
) {
    /**
     * 회원정보 저장
     */
    suspend operator fun invoke(): PayloadWrapper<MemberUpdateInfoRes> =
        // The service's first parameter is left at its default value
        authRepository.getCommonService().saveMemberInfo(params = MemberUpdateInfoReq().toMapper(memberUpdateInfoReqData))

}
