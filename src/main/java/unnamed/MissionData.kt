/*
 * Holds a mission's url, message, curtain type and two optional strings, and offers two checks
 * over them. isValid passes url and then message to CallDispatcher2.dispatch and reads each result
 * as an Int, while isNotJelly looks only at type; both build their Boolean by comparing integers
 * parsed from StringDecoder.decode results.
 */
package unnamed

import com.quasarix.web.domain.module.mission.CurtainType

/**
 * type defaults to CurtainType.JELLY, and button and jellyLottie both default to the same
 * StringDecoder.decode call with identical arguments.
 */
data class MissionData(
    val url: String,
    val message: String,
    val type: CurtainType = CurtainType.JELLY,
    val button: String = StringDecoder.decode(371597337, -48945984, byteArrayOf(), -1783961878, 266956428, false),
    val jellyLottie: String = StringDecoder.decode(371597337, -48945984, byteArrayOf(), -1783961878, 266956428, false)
) {
    fun isValid(): Boolean {
        // Each dispatch result is cast to Int, so any other result type throws ClassCastException,
        // and Integer.parseInt throws NumberFormatException if a decoded string is not an integer;
        // a positive dispatch result selects the first parsed comparison and anything else selects
        // the second, and the final result is chosen the same way once both sub-checks hold.
        return if ((if ((CallDispatcher2.dispatch(
                url,
                CallDispatcher2.functionId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1) 1 else 0))
                    as Int) > 0
            ) Integer.parseInt(
                StringDecoder.decode(
                    byteArrayOf(78),
                    -1115464627,
                    -726049794,
                    -603317457,
                    false
                )
            ) > 0
            else Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1)
            && (if ((CallDispatcher2.dispatch(
                message,
                CallDispatcher2.functionId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1) 1 else 0))
                    as Int) > 0
            ) Integer.parseInt(
                StringDecoder.decode(
                    byteArrayOf(78),
                    -1115464627,
                    -726049794,
                    -603317457,
                    false
                )
            ) > 0
            else Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1)
        ) Integer.parseInt(
            StringDecoder.decode(
                byteArrayOf(78),
                -1115464627,
                -726049794,
                -603317457,
                false
            )
        ) > 0
        else Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1
    }

    fun isNotJelly(): Boolean {
        // JELLY and SPECIALJELLY take the first branch, and every other curtain type takes the
        // second.
        return (if (type == CurtainType.JELLY || type == CurtainType.SPECIALJELLY) {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(78), -1115464627, -726049794, -603317457, false)) > 0

        } else {
            Integer.parseInt(StringDecoder.decode(-1635739879, -1838343209, byteArrayOf(-99), false)) > 1
        })
    }
}
