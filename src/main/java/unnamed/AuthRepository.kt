/*
 * Wraps the phone-auth and pay-auth network calls behind methods that return Flows. Before each
 * request, every checked string argument and its decoded name go through CallDispatcher under
 * checkParameterId. Each request method builds a small argument array per parameter, dispatches
 * it, then delegates to remoteDataSource and returns that Flow as is. Array sizes and slot
 * positions come from decoded integers compared with fixed thresholds. cardList passes the cards
 * field through CollectionCallDispatcher under toListId.
 */
package unnamed

import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthRepository @Inject constructor(
    val authService: MemberRepository,
    val remoteDataSource: PhoneAuthApi,
    val payAuthSource: PayAuthSource,
    val cardSource: SessionStore
) {
    /**
     * Starts empty and is only read, through cardList; its declared List type exposes no add, so
     * nothing in this class fills it.
     */
    val cards: List<SsCard> = ArrayList()

    /**
     * Registers phone, tupa, authCode and terminalCode with the dispatcher, one dispatch per
     * argument, then makes three empty-argument dispatches before calling loginWithPhone with all
     * seven values. requestCode, gobResult and reason go to the request without being registered.
     * Every default comes from the same decode call, so each omitted argument gets that one shared
     * value.
     */
    fun requestPhoneAuth(
        phone: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        tupa: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        authCode: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        terminalCode: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        requestCode: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        gobResult: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        reason: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false)
    ): Flow<RequestResult<PhoneAuthResultData>> {
        // Each argument is passed to the dispatcher together with its encoded name
        val phoneName = StringDecoder.decode(byteArrayOf(), -1008808933, -1941730751, 272647281, -1648383578, false)
        val phoneCheckId = CallDispatcher.checkParameterId
        val argCount = StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
            .toInt()
        // Size is 3 when the decoded count exceeds 3, otherwise 2; for example, a count of 2 gives
        // a two-slot array with slots 0 and 1 for the value and its name.
        val phoneArgs = arrayOfNulls<Any>(if (argCount > 3) 3 else 2)
        // The value takes slot 1 if this decoded integer is above 1, else slot 0, while the name
        // below takes slot 1 if its integer is above 0; with decoded values 0 and 1, phone lands
        // in slot 0 and its name in slot 1.
        phoneArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = phone
        phoneArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() > 0) 1 else 0] =
            phoneName
        // The null first argument means the check is dispatched with no receiver, only the
        // argument array.
        CallDispatcher.dispatch(null, phoneCheckId, phoneArgs)

        val tupaName = StringDecoder.decode(1000576754, byteArrayOf(), -1107563200, 711075915, -1156383605, false)
        val tupaCheckId = CallDispatcher.checkParameterId
        // Compared against 1 here: a decoded count of 2 gives two slots, a count of 1 gives one.
        val tupaArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() > 1) 2 else 1
        )
        tupaArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = tupa
        tupaArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() > 0) 1 else 0] =
            tupaName
        CallDispatcher.dispatch(null, tupaCheckId, tupaArgs)

        val authCodeName = StringDecoder.decode(-203633467, 2128727841, -456272389, byteArrayOf(), false)
        val authCodeCheckId = CallDispatcher.checkParameterId
        // The inverted test (at most 3 gives 2 slots, otherwise 3) yields the same sizes as the
        // phone array for every count.
        val authCodeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() <= 3) 2 else 3
        )
        authCodeArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = authCode
        authCodeArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() > 0) 1 else 0] =
            authCodeName
        CallDispatcher.dispatch(null, authCodeCheckId, authCodeArgs)

        val terminalCodeName = StringDecoder.decode(byteArrayOf(), -2058857270, 1906872604, 1313811534, 713911306, false)
        val terminalCodeCheckId = CallDispatcher.checkParameterId
        // A count of at most 1 gives one slot, otherwise two; terminalCode and its name then use
        // fixed slots 0 and 1 rather than decoded positions.
        val terminalCodeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() <= 1) 1 else 2
        )
        terminalCodeArgs[0] = terminalCode
        terminalCodeArgs[1] = terminalCodeName
        CallDispatcher.dispatch(null, terminalCodeCheckId, terminalCodeArgs)

        // Three further check dispatches follow, each with an empty argument array, so they carry
        // no parameter values.
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterId, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterId, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterId, arrayOf<Any?>())

        // Positional call, so the seven arguments map to loginWithPhone's parameters in the order
        // listed.
        return remoteDataSource.loginWithPhone(
            phone,
            tupa,
            authCode,
            terminalCode,
            requestCode,
            gobResult,
            reason
        )
    }

    // The SMS code check of a phone auth: the deal serial number, the code and the four screen/service codes
    fun requestPhoneAuthResult(
        dlngSn: String,
        smsCi: String,
        plusInfo: String,
        plusInfo1: String,
        plusInfo2: String,
        plusInfo3: String
    ): Flow<RequestResult<PhoneAuthResultData>> = remoteDataSource.loginWithPhone(
        secondValue = dlngSn, thirdValue = smsCi, fourthValue = plusInfo, fifthValue = plusInfo1, sixthValue = plusInfo2, seventhValue = plusInfo3
    )

    /**
     * Follows the same check pattern as requestPhoneAuth, but only for tupa and authCode. It then
     * hands both values to verifyPhoneCode. The shared decoded default fills either argument when
     * it is omitted.
     */
    fun submitPhoneAuthCode(
        tupa: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false),
        authCode: String = StringDecoder.decode(-959749424, -2139830183, 945399079, -1292798267, ByteArray(0), false)
    ): Flow<RequestResult<PhoneAuthResultData>> {
        val tupaName = StringDecoder.decode(1000576754, byteArrayOf(), -1107563200, 711075915, -1156383605, false)
        val tupaCheckId = CallDispatcher.checkParameterId
        val tupaArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() > 3) 3 else 2
        )
        tupaArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = tupa
        tupaArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() > 0) 1 else 0] =
            tupaName
        CallDispatcher.dispatch(null, tupaCheckId, tupaArgs)

        val authCodeName = StringDecoder.decode(-203633467, 2128727841, -456272389, byteArrayOf(), false)
        val authCodeCheckId = CallDispatcher.checkParameterId
        val authCodeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() > 3) 3 else 2
        )
        authCodeArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = authCode
        // Written as at most 0 giving slot 0, else slot 1, which picks the same slot as the
        // greater-than-0 form used for names elsewhere.
        authCodeArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() <= 0) 0 else 1] =
            authCodeName
        CallDispatcher.dispatch(null, authCodeCheckId, authCodeArgs)

        return remoteDataSource.verifyPhoneCode(tupa, authCode)
    }

    /**
     * Registers requestCode with the dispatcher, then returns authorizePay's Flow for that code;
     * payAuthSource is not involved.
     */
    fun fetchPayAuthResult(requestCode: String): Flow<RequestResult<AuthResultForPayData>> {
        val requestCodeName = StringDecoder.decode(-1484939840, -228074029, byteArrayOf(), -1184912244, -1398667969, false)
        val requestCodeCheckId = CallDispatcher.checkParameterId
        val requestCodeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), -1733801655, -1948406415, 1215890184, -1575219851, false)
                    .toInt() <= 3) 2 else 3
        )
        requestCodeArgs[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() > 1) 1 else 0] = requestCode
        requestCodeArgs[if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() <= 0) 0 else 1] =
            requestCodeName
        CallDispatcher.dispatch(null, requestCodeCheckId, requestCodeArgs)

        return remoteDataSource.authorizePay(requestCode)
    }

    /**
     * Hands cards, typed as Iterable, to CollectionCallDispatcher under toListId and casts the
     * result to List<SsCard>. A null or non-List result throws at the cast, while the element
     * types are not checked.
     */
    fun cardList(): List<SsCard> {
        val iterable: Iterable<SsCard> = cards
        val toListId = CollectionCallDispatcher.toListId
        // One slot when the decoded integer is above 0, otherwise none.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-833690543, byteArrayOf(-43), 753071847, false).toInt() > 0) 1 else 0
        )
        args[if (StringDecoder.decode(-164685012, 1896519874, 251493866, byteArrayOf(-89), -1822120444, false)
                .toInt() <= 1) 0 else 1] = iterable
        @Suppress("UNCHECKED_CAST")
        return CollectionCallDispatcher.dispatch(null, toListId, args) as List<SsCard>
    }
}
