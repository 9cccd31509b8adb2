/*
 * Defers a parent phone SMS-number request. The request data is captured at construction. Each
 * invoke maps it into a ParentPhoneAuthSMSNumReq and sends it through the repository's common
 * service.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.ParentPhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.response.PhoneAuthSMSNumRes
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.network.model.base.PayloadWrapper

class FetchParentPhoneAuthSmsNumSuspend(
    @JvmField
    public final val repository: AuthRepositoryImpl,
    @JvmField
    public final val parentPhoneAuthSMSRequestData: ParentPhoneAuthSMSRequestData
) : suspend () -> PayloadWrapper<PhoneAuthSMSNumRes> {
    public override suspend fun invoke(): PayloadWrapper<PhoneAuthSMSNumRes> {
        // A fresh request object is built on every invoke, so each repeated call sends the
        // captured data again.
        return this.repository.getCommonService().fetchParentPhoneAuthSMSNum(params = ParentPhoneAuthSMSNumReq().toMapper(this.parentPhoneAuthSMSRequestData))
    }
}
