/*
 * Turns the outcome carried by an Android Message into a readable line and logs it after an
 * ":AppCheck // " prefix. handleCheckMessage casts message.obj to AppCheck and picks a formatter
 * by message.what, using 2001 through 2005. Each formatter reads the check through CallDispatcher3
 * calls rather than through direct property access. The rooting and signature formatters take the
 * whole AppCheck because they need more than the integer result: a description, a flag and
 * signature bytes. The signature path checks the bytes through CallDispatcher2 and, when that
 * fails, decrypts them with SDKManager's public key and compares the plaintext. The object keeps
 * no state between calls.
 */
package unnamed

import android.os.Message
import android.util.Base64
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.rc.AppCheck
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * 앱 무결성 체크 결과 처리 + 로깅
 */
object AppCheckResultHandler {

    /**
     * 체크 결과에 따라 메시지 및 로그를 처리합니다.
     */
    fun handleCheckMessage(message: Message) {
        // A payload that is not an AppCheck is logged as an error, and the method returns before
        // any formatting or the final log.
        val appCheck: AppCheck = try {
            message.obj as AppCheck
        } catch (e: ClassCastException) {
            // The boolean and level arguments come from comparisons on decoder results, so for a
            // given decoder they are the same on every call.
            Logger.logError(
                Logger.DEFAULT, null,
                StringDecoder.decodeBytesTwoInts(byteArrayOf(), -372062089, -2146786471, false),
                StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1,
                if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -690102453, -1926156225, 1394975787, 2121082737, false).toInt() > 4) 5 else 4,
                null
            )
            return
        }

        // 메시지 타입별 결과 처리 및 로그
        val resultMsg = when (message.what) {
            // Codes 2001 to 2003 each fetch the integer result through CallDispatcher3.GET_RESULT,
            // with an argument array of length zero or one, and pass it to a formatter that maps
            // it to text.
            2001 -> hookResultText(
                CallDispatcher3.dispatch(
                    appCheck, CallDispatcher3.GET_RESULT,
                    arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
                ) as Int
            )
            2002 -> appStateResultText(
                CallDispatcher3.dispatch(
                    appCheck, CallDispatcher3.GET_RESULT,
                    arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
                ) as Int
            )
            2003 -> memoryResultText(
                CallDispatcher3.dispatch(
                    appCheck, CallDispatcher3.GET_RESULT,
                    arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
                ) as Int
            )
            // Rooting and signature need other data from the AppCheck, so the whole object goes to
            // their formatters.
            2004 -> rootingResult(appCheck)
            2005 -> signatureResult(appCheck)
            else -> StringDecoder.decodeIntBytesInt(-582819519, byteArrayOf(), 667829629, false)
        }

        // Every message that passes the cast reaches this log, including unknown what codes, which
        // get the fallback text.
        Logger.log(
            Logger.DEFAULT, null, ":AppCheck // $resultMsg",
            StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1,
            if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -690102453, -1926156225, 1394975787, 2121082737, false).toInt() > 4) 5 else 4,
            null
        )
    }

    /**
     * Zero maps to a fixed text, a positive value is reported as HOOKED with its number and a
     * negative one as an error. For example, 3 gives "API Hooking check result: HOOKED : 3".
     */
    private fun hookResultText(result: Int) = when (result) {
        0 -> StringDecoder.decodeBytesTwoInts(byteArrayOf(), 2106624360, 1650579601, false)
        else -> if (result > 0)
            "API Hooking check result: HOOKED : $result"
        else
            "API Hooking check result error : $result"
    }

    /**
     * Codes -3 through 1 each map to their own fixed text; any value outside that range, such as
     * 7, gives "AppState Check result error : 7".
     */
    private fun appStateResultText(result: Int) = when (result) {
        -3 -> StringDecoder.decodeIntBytesThreeInts(-47232828, byteArrayOf(), 1940676428, 1069906727, 2036480969, false)
        -2 -> StringDecoder.decodeFourIntsBytes(2049644915, 1116714435, -2118757886, -1864307247, byteArrayOf(), false)
        -1 -> StringDecoder.decodeIntBytesTwoInts(-808268408, byteArrayOf(), -229320609, -864072330, false)
        0 -> StringDecoder.decodeIntBytesThreeInts(939940160, byteArrayOf(), -1090320799, 1057939214, 1865333744, false)
        1 -> StringDecoder.decodeBytesTwoInts(byteArrayOf(), -1079809607, -57355668, false)
        else -> "AppState Check result error : $result"
    }

    /**
     * Only 0 and 1 are valid outcomes, with 1 reported as ALTERED; every other value, such as -2,
     * becomes an error line.
     */
    private fun memoryResultText(result: Int): String {
        return if (result == 0)
            StringDecoder.decodeTwoIntsBytesTwoInts(-235719185, -1593763475, byteArrayOf(), 1906887370, -1671785426, false)
        else if (result == 1)
            "Memory check result: ALTERED: $result"
        else
            "Memory check result error : $result"
    }

    /**
     * The result is read once through the dispatcher.
     */
    private fun rootingResult(appCheck: AppCheck): String {
        val rootCheckResult = CallDispatcher3.dispatch(
            appCheck, CallDispatcher3.GET_RESULT,
            arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
        ) as Int
        return when (rootCheckResult) {
            0 -> StringDecoder.decodeIntBytesInt(1794962546, byteArrayOf(), -1086632893, false)
            // Only a result of 1 makes a second dispatcher call for the description; a null
            // description prints as "null" in the template.
            1 -> {
                val description = CallDispatcher3.dispatch(
                    appCheck, CallDispatcher3.GET_DESCRIPTION,
                    arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() <= 1) 0 else 1)
                ) as String?
                "Rooting check result: DETECTED, description: $description"
            }
            else -> "Rooting check result error : ${appCheck.result}"
        }
    }

    /**
     * Runs its checks in this order: the flag, whether signature bytes exist, verification against
     * an expected value, then a decryption fallback. The first check that decides returns its
     * text.
     */
    private fun signatureResult(appCheck: AppCheck): String {
        val isFlagged = CallDispatcher3.dispatch(
            appCheck, CallDispatcher3.IS_FLAGGED,
            arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
        ) as Boolean
        // A flagged check returns at once without reading the signature.
        if (isFlagged) return StringDecoder.decodeFourIntsBytes(-1251765530, 585342763, -2031084515, -75690491, byteArrayOf(), false)

        // A null signature returns its own text. The signature is fetched again below and cast as
        // non-null, which depends on the dispatcher giving the same value on both calls.
        if (CallDispatcher3.dispatch(
                appCheck, CallDispatcher3.GET_SIGNATURE,
                arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
            ) as ByteArray? == null
        ) return StringDecoder.decodeTwoIntsBytes(-1429431643, 1129765286, byteArrayOf(), false)

        val sigBytes = CallDispatcher3.dispatch(
            appCheck, CallDispatcher3.GET_SIGNATURE,
            arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0)
        ) as ByteArray

        // The raw signature bytes are read as UTF-8 text before verification.
        val sigString = String(sigBytes, Charsets.UTF_8)
        val expected = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1932456708, -1980162743, false)
        // Slot count and indices come from decoder comparisons; the signature text is written
        // first and the expected value second.
        val verifyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesTwoInts(1665861405, byteArrayOf(), -364586641, 1313315838, false).toInt() > 1) 2 else 1)
        verifyArgs[if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() > 1) 1 else 0] = sigString
        verifyArgs[if (StringDecoder.decodeIntBytesInt(1040252897, byteArrayOf(), 320789447, false).toInt() > 0) 1 else 0] = expected
        // The call uses a null receiver, and its Boolean result decides the first branch below.
        val verified = CallDispatcher2.dispatch(null, CallDispatcher2.VERIFY_SIGNATURE, verifyArgs) as Boolean

        return when {
            verified -> StringDecoder.decodeBytesFourInts(byteArrayOf(), 474725146, 1913633248, 387919800, 467065965, false)
            // When the dispatcher yields no public key, a fixed text is returned before any
            // decryption is tried.
            CallDispatcher3.dispatch(
                null, CallDispatcher3.GET_TDS_PUBLIC_KEY,
                arrayOfNulls<Any>(if (StringDecoder.decodeThreeIntsBytesInt(928511274, 986479172, -1863361690, byteArrayOf(-57), -1852887070, false).toInt() <= 1) 0 else 1)
            ) as PublicKey? == null ->
                StringDecoder.decodeThreeIntsBytes(1279705020, 635620369, 1315690637, byteArrayOf(), false)
            else -> {
                try {
                    // The transformation name comes from the decoder, and the key is fetched again
                    // from SDKManager rather than reused from the check above.
                    val cipher = Cipher.getInstance(StringDecoder.decodeTwoIntsBytesTwoInts(-593021965, -2064234879, byteArrayOf(), -1817238302, 1000648467, false))
                    val tdsPublicKey = SDKManager.getTDSPublicKey()
                    cipher.init(Cipher.DECRYPT_MODE, tdsPublicKey)
                    // The stored signature is read as UTF-8 text, decoded from Base64 with no line
                    // wrapping, and then decrypted with the public key.
                    val origSigBytes = Base64.decode(String(appCheck.signature, Charsets.UTF_8), Base64.NO_WRAP)
                    val decrypted = String(cipher.doFinal(origSigBytes), Charsets.UTF_8)
                    // The UTF-8 plaintext is compared with a decoder result to choose between two
                    // fixed texts.
                    if (decrypted == StringDecoder.decodeBytesThreeInts(byteArrayOf(), 827719259, 308922323, 1268480183, false)) {
                        StringDecoder.decodeThreeIntsBytes(-1262406411, 1931558854, 1252820651, byteArrayOf(), false)
                    } else {
                        StringDecoder.decodeThreeIntsBytes(163695572, 357690843, -1178335298, byteArrayOf(), false)
                    }
                } catch (ex: Exception) {
                    // Any exception from the cipher lookup, the Base64 decoding or the decryption
                    // becomes a fixed text and does not reach handleCheckMessage.
                    StringDecoder.decodeBytesTwoInts(byteArrayOf(), -842742181, -151922083, false)
                }
            }
        }
    }
}
