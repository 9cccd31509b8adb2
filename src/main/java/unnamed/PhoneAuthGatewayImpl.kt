/*
 * Implements PhoneAuthApi by wrapping each AuthPhoneService call in requestFlow. Each method
 * builds its request object from its arguments in the order received and returns the flow of
 * RequestResult.
 */
package unnamed

import com.quasarix.auth.data.phone.model.request.AuthResultForPayReq
import com.quasarix.auth.data.phone.model.request.ParentPhoneAuthResultReq
import com.quasarix.auth.data.phone.model.request.PhoneAuthResultReq
import com.quasarix.auth.data.phone.service.AuthPhoneService
import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// The phone-auth calls of PhoneAuthApi, each one request of AuthPhoneService with its arguments in the request's order.
class PhoneAuthGatewayImpl @Inject constructor(
    private val authPhoneService: AuthPhoneService
) : PhoneAuthApi {

    /**
     * The seven strings go positionally into PhoneAuthResultReq, so their order must match that
     * constructor.
     */
    override fun loginWithPhone(
        phoneNumber: String,
        secondValue: String,
        thirdValue: String,
        fourthValue: String,
        fifthValue: String,
        sixthValue: String,
        seventhValue: String
    ): Flow<RequestResult<PhoneAuthResultData>> = requestFlow {
        authPhoneService.fetchPhoneAuthResult(
            params = PhoneAuthResultReq(phoneNumber, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue)
        )
    }

    /**
     * The phone number and code form the parent phone-auth request.
     */
    override fun verifyPhoneCode(phoneNumber: String, code: String): Flow<RequestResult<PhoneAuthResultData>> =
        requestFlow { authPhoneService.fetchParentPhoneAuthResult(params = ParentPhoneAuthResultReq(phoneNumber, code)) }

    /**
     * The PIN code alone forms the pay auth request.
     */
    override fun authorizePay(pinCode: String): Flow<RequestResult<AuthResultForPayData>> =
        requestFlow { authPhoneService.fetchAuthResultForPay(params = AuthResultForPayReq(pinCode)) }
}
