/*
 * Defers a phone SMS-number request. When the object is invoked, toMapper turns the captured
 * PhoneAuthSMSRequestData into a PhoneAuthSMSNumReq, which is sent through the common service.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.PhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.response.PhoneAuthSMSNumRes
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.network.model.base.PayloadWrapper

class FetchPhoneAuthSmsNumSuspend(
    @JvmField
    public final val repository: AuthRepositoryImpl,
    @JvmField
    public final val phoneAuthSMSRequestData: PhoneAuthSMSRequestData
) : suspend () -> PayloadWrapper<PhoneAuthSMSNumRes> {
    public override suspend fun invoke(): PayloadWrapper<PhoneAuthSMSNumRes> {
        // Mapping happens at invoke time, so the object can be invoked more than once.
        return this.repository.getCommonService().fetchPhoneAuthSMSNum(params = PhoneAuthSMSNumReq().toMapper(this.phoneAuthSMSRequestData))
    }
}
