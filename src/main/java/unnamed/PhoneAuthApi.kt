/*
 * Declares the phone-authorization calls: a phone login, a code check for a phone number, and a
 * PIN-based payment authorization. Each call returns a Flow of RequestResult wrapping its response
 * model.
 */
package unnamed

import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * Api for authorization by phone
 */
interface PhoneAuthApi {

    /**
     * All seven parameters default to the same StringDecoder.decodeTwoKeys call with identical
     * arguments, so any omitted argument gets the same decoded value as the others. A caller that
     * wants to send a particular phone number must pass it explicitly.
     */
    fun loginWithPhone(
        phoneNumber: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        secondValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        thirdValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        fourthValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        fifthValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        sixthValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        seventhValue: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false)
    ): Flow<RequestResult<PhoneAuthResultData>>

    /**
     * Both parameters share the loginWithPhone default, so leaving out the code still compiles and
     * sends that decoded value.
     */
    fun verifyPhoneCode(
        phoneNumber: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false),
        code: String = StringDecoder.decodeTwoKeys(ByteArray(0), 460759873, 1055985007, false)
    ): Flow<RequestResult<PhoneAuthResultData>>

    /**
     * Unlike the phone calls, pinCode has no default and must be supplied. The result carries
     * AuthResultForPayData, not PhoneAuthResultData.
     */
    fun authorizePay(pinCode: String): Flow<RequestResult<AuthResultForPayData>>
}
