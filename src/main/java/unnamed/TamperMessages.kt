/*
 * Turns a TamperData record into a display string for its tamper type, passing R.string ids to
 * dispatcher objects and using the String? they return. buildMessage first sends the data, then
 * the context, each paired with a decoded tag, to CallDispatcher2 under sendCode, and only then
 * branches on data.type. Fake-app and root cases fetch a fixed resource, and malware fills a
 * resource with the package list. Remote detection and all other types go to two private helpers,
 * which try a formatted variant before falling back to a plain resource. Each fixed-resource and
 * fallback path also sends the message and a decoded label to CallDispatcher2 under logCode.
 */
package unnamed

import android.content.Context

import com.quasarix.common.model.tamper.TamperData
import com.quasarix.common.model.tamper.TamperType
import com.quasarix.core_libs.tamper.R

/**
 * Holds no state; every call decodes its own tags, slot indices and array sizes, so nothing
 * carries over between messages.
 */
object TamperMessages {
// Argument array sizes and slot indices are taken from encoded values at run time.
fun buildMessage(data: TamperData, context: Context): String? {
    // Decoded tag that travels beside the data in the first dispatch; its value is known only at
    // run time.
    val dataTag = StringDecoder.decodeText(byteArrayOf(), 1400202631, 462276667, -231521175, 652913259, false)
    val callCode = CallDispatcher2.sendCode
    val keys = byteArrayOf(36)
    // Worked case: if decodeNumber yields 4, dataArgs gets 3 slots, and any value up to 3 gives 2
    // slots, so the two stores below must land inside that size.
    val argCount = StringDecoder.decodeNumber(264985553, -499445410, keys, false).toInt()
    val dataArgs = arrayOfNulls<Any>(if (argCount > 3) 3 else 2)
    // Index is 1 when the decoded value exceeds 1, else 0; the next line uses a threshold of 0 on
    // a different decoded value, so the two indices are chosen independently.
    dataArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = data
    dataArgs[if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0] = dataTag
    // The receiver is null and the return value is discarded, so this call matters only for what
    // the dispatcher does with the arguments.
    CallDispatcher2.dispatch(null, callCode, dataArgs)

    // Same pattern repeated for the context with its own decoded tag, still before any message
    // lookup.
    val contextTag = StringDecoder.decodeLabel(990953959, 661676719, byteArrayOf(), -1419826094, 543878145, false)
    val contextCode = CallDispatcher2.sendCode
    val contextArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() > 3) 3 else 2
    )
    contextArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
    contextArgs[if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0] = contextTag
    CallDispatcher2.dispatch(null, contextCode, contextArgs)

    // Types not listed fall through to buildViolationMessage with the type's msgCode; any branch
    // can yield null when its dispatcher returns null.
    val messageResult: String? = when (data.type) {
        TamperType.FAKE_APP_DETECTION -> {
            val resId = R.string.v3_remote_tamper_message
            val resourceCode = CallDispatcher3.sendCode
            // Sized 1 when the decoded value is positive, else 0.
            val resArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0
            )
            resArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = resId
            // The Context is the receiver here; because of the cast, a non-null result that is not
            // a String would throw ClassCastException.
            val message = CallDispatcher3.dispatch(context, resourceCode, resArgs) as String?
            val label = StringDecoder.decodeValue(-41416664, -1572143744, 2106407789, -1288724278, byteArrayOf(), false)
            val logCode = CallDispatcher2.logCode
            val logArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() > 3) 3 else 2
            )
            logArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
            logArgs[1] = label
            // The message and the decoded label go out under logCode; the message itself is still
            // what this branch returns.
            CallDispatcher2.dispatch(null, logCode, logArgs)
            message
        }
        TamperType.REMOTE_DETECTION -> {
            val packageArgs = arrayOf<Any?>(data.tamperPackages)
            // With a null receiver, packagesCode turns tamperPackages into one String?; a null
            // result sends buildRemoteMessage straight to its plain fallback.
            val packages = CallDispatcher3.dispatch(null, CallDispatcher3.packagesCode, packageArgs)
            buildRemoteMessage(context, packages as String?)
        }
        TamperType.ROOT_DETECTION -> {
            // Fixed sizes in this branch: slot 0 holds the message and slot 1 the label, with no
            // decoded indices.
            val logArgs = arrayOfNulls<Any>(2)
            val resArgs = arrayOfNulls<Any>(1)
            val resId = R.string.v3_find_rooting
            val resourceCode = CallDispatcher3.sendCode
            resArgs[0] = resId
            val message = CallDispatcher3.dispatch(context, resourceCode, resArgs) as String?
            logArgs[0] = message
            logArgs[1] = StringDecoder.decodeValue(-41416664, -1572143744, 2106407789, -1288724278, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.logCode, logArgs)
            message
        }
        TamperType.MALWARE_DETECTION -> {
            val resId = R.string.v3_find_virus
            val packageArgs = arrayOf<Any?>(data.tamperPackages)
            val packages = CallDispatcher3.dispatch(null, CallDispatcher3.packagesCode, packageArgs) as String?
            val packageName = packages
                ?: StringDecoder.decodeDefault(-1256920651, ByteArray(0), 1825245706, 2040608175, false)
            val logArgs = arrayOfNulls<Any>(2)
            val formatArgs = arrayOfNulls<Any>(2)
            // The format values are nested as one array inside formatArgs, placed next to the
            // resource id in slot 0.
            val formatValues = arrayOf<Any?>(packageName)
            val formatCode = CallDispatcher.formatCode
            formatArgs[0] = resId
            formatArgs[1] = formatValues
            val message = CallDispatcher.dispatch(context, formatCode, formatArgs) as String?
            logArgs[0] = message
            logArgs[1] = StringDecoder.decodeValue(-41416664, -1572143744, 2106407789, -1288724278, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.logCode, logArgs)
            message
        }
        else -> buildViolationMessage(context, data.type.msgCode)
    }
    return messageResult
}

/**
 * Tries the with-info resource first; only a null info or a null formatted result reaches the
 * plain resource, and only that path is logged.
 */
private fun buildRemoteMessage(context: Context, info: String?): String? {
    if (info != null) {
        StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt()
        val resId = R.string.v3_remote_tamper_message_with_info
        val infoPayload = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        infoPayload[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = info
        val formatApiCode = CallDispatcher.formatCode
        // Sized 2 when the decoded number exceeds 1, else 1; resId and the nested infoPayload then
        // take indices chosen by the same thresholds used in buildMessage.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() > 1) 2 else 1
        )
        args[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = resId
        args[if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0] = infoPayload
        val selected = CallDispatcher.dispatch(context, formatApiCode, args) as String?
        if (selected != null) {
            // A formatted success returns here without logging.
            return selected
        }
    }
    val resId = R.string.v3_remote_tamper_message
    val resourceCode = CallDispatcher3.sendCode
    val resIds = arrayOfNulls<Any>(
        if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0
    )
    resIds[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = resId
    val message = CallDispatcher3.dispatch(context, resourceCode, resIds) as String?
    val label = StringDecoder.decodeValue(-41416664, -1572143744, 2106407789, -1288724278, byteArrayOf(), false)
    val logCode = CallDispatcher2.logCode
    // The test is inverted compared with the other arrays: a decoded number of at most 1 gives one
    // slot, and anything larger gives two.
    val logArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() <= 1) 1 else 2
    )
    logArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
    logArgs[1] = label
    CallDispatcher2.dispatch(null, logCode, logArgs)
    return message
}

/**
 * Follows the same shape as buildRemoteMessage, with the violation resources: a non-null reason
 * goes into the with-code string, and a null reason or null result falls back to the plain string,
 * which is logged.
 */
private fun buildViolationMessage(context: Context, reason: String?): String? {
    if (reason != null) {
        StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt()
        val resId = R.string.v3_violation_format_with_code
        val reasonArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        reasonArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = reason
        val formatCode = CallDispatcher.formatCode
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() > 3) 3 else 2
        )
        formatArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = resId
        // The reason travels as a nested array, matching how buildRemoteMessage passes its info.
        formatArgs[if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0] = reasonArgs
        val formatted = CallDispatcher.dispatch(context, formatCode, formatArgs) as String?
        if (formatted != null) {
            return formatted
        }
    }
    val messageResource = R.string.v3_violation_format
    val resourceCode = CallDispatcher3.sendCode
    val resArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeValue(1683433828, 1727332779, -619600183, -1589722820, byteArrayOf(), false).toInt() > 0) 1 else 0
    )
    resArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = messageResource
    val message = CallDispatcher3.dispatch(context, resourceCode, resArgs) as String?
    val label = StringDecoder.decodeValue(-41416664, -1572143744, 2106407789, -1288724278, byteArrayOf(), false)
    val logCode = CallDispatcher2.logCode
    val logArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(264985553, -499445410, byteArrayOf(36), false).toInt() > 3) 3 else 2
    )
    logArgs[if (StringDecoder.decodeValue(354110651, 1657104996, -1847469787, 502623241, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
    logArgs[1] = label
    CallDispatcher2.dispatch(null, logCode, logArgs)
    // Returns the plain message as fetched, which may be null.
    return message
}
}
