/*
 * Runs a fingerprint registration through the AeroxSign library and reports the outcome as a JSON
 * string or as an error code. getFingerData gets a coroutine scope from the activity and launches
 * a suspend block on it. The block fills one AeroxSignData instance through CallDispatcher
 * setters, builds an AeroxSign from it, attaches a result callback and starts template creation.
 * The callback runs later. On a success code it reads template byte arrays and per-entry lists
 * from the output, decodes them with ByteArrayDecoder, writes selected values into a JSONObject
 * and hands its text to onSuccess; otherwise it calls onFailure. Every setter runs before
 * AeroxSign is constructed, so the data object is complete when the library receives it.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.belrenix.www.aeroxsign.AeroxSign
import com.belrenix.www.aeroxsign.AeroxSignData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Stateless singleton: each getFingerData call builds its own data object, signer and JSON, so
 * concurrent calls share nothing here.
 */
object FingerPrintSigner {

    /**
     * Results arrive only through onSuccess or onFailure; the returned Job tracks the launched
     * work. age and fingerIndex are numeric text parsed below, and gender is compared against a
     * decoded value.
     */
    fun getFingerData(
        activity: AppCompatActivity,
        throwable: CoroutineExceptionHandler,
        launcher: ActivityResultLauncher<Intent>,
        app: Flow<ActivityResult>,
        siteID: String,
        authCode: String,
        serviceID: String,
        userType: String,
        pos: String,
        gender: String,
        age: String,
        fingerIndex: String,
        serverPublicKeyVer: String,
        serverPublicKey: String,
        onSuccess: (String) -> Unit,
        onFailure: (Int) -> Unit
    ): Job {
        // GET_SCOPE receives the activity as a LifecycleOwner, and its result must be a
        // LifecycleCoroutineScope or this cast throws before anything is launched.
        val scope = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.GET_SCOPE,
            arrayOf(activity as LifecycleOwner)
        ) as LifecycleCoroutineScope

        // Nothing in this block runs at call time; it executes only once LAUNCH_JOB starts it on
        // the scope.
        val block: suspend CoroutineScope.() -> Unit = {
            val flag = false
            AeroxSignData().apply {
                // The parsed value is discarded, but parseInt throws if the decoded text is not an
                // integer, which ends the block before any setter runs.
                Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false))
                val name = StringDecoder.decodeStr3(byteArrayOf(), 848079185, 655147461, 1491080949, false)
                // Argument array size and slot are chosen from decoded values
                val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                // The store only succeeds when the array has size 1 and the slot is 0; a size of
                // 0, or a slot of 1, throws an index exception.
                nameArgs[if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0] = name
                CallDispatcher.dispatch(this, CallDispatcher.SET_NAME, nameArgs)
                val activityArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                activityArgs[if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0] = activity
                CallDispatcher.dispatch(this, CallDispatcher.SET_ACTIVITY, activityArgs)
                val siteArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                siteArgs[if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0] = siteID
                CallDispatcher.dispatch(this, CallDispatcher.SET_SITE_ID, siteArgs)
                // INIT runs after name, activity, site ID and auth code are set and before service
                // ID and user type, so moving a setter across it changes what state INIT sees.
                CallDispatcher.dispatch(this, CallDispatcher.SET_AUTH_CODE, arrayOf(authCode))
                CallDispatcher.dispatch(this, CallDispatcher.INIT, arrayOf())
                CallDispatcher.dispatch(this, CallDispatcher.SET_SERVICE_ID, arrayOf(serviceID))
                CallDispatcher.dispatch(
                    this,
                    CallDispatcher.SET_USER_TYPE,
                    arrayOf(userType)
                )

                // A result of -1 from PARSE_INT is treated below as an unusable value.
                val ageNum =
                    CallDispatcher3.dispatch(null, CallDispatcher3.PARSE_INT, arrayOf(age)) as Int
                val orderNum =
                    CallDispatcher3.dispatch(null, CallDispatcher3.PARSE_INT, arrayOf(fingerIndex)) as Int
                val genderFlag =
                    CallDispatcher2.dispatch(null, CallDispatcher2.GENDER_CHECK, arrayOf(gender, StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false))) as Boolean
                // Inverts the check: a true GENDER_CHECK gives 0 and a false one gives 1.
                val genderBit = 1 - (if (genderFlag) 1 else 0)

                // Example: age "30" and fingerIndex "2" give the sign data built from authCode,
                // the gender bit, 30 and 2; if either parse yields -1, SET_SIGN_DATA is skipped
                // and no sign data is set here.
                if (ageNum != -1 && orderNum != -1) {
                    val signText = CallDispatcher.dispatch(this, CallDispatcher.BUILD_SIGN_DATA, arrayOf(authCode, genderBit, ageNum, orderNum)) as String
                    CallDispatcher.dispatch(this, CallDispatcher.SET_SIGN_DATA, arrayOf(signText))
                }

                CallDispatcher.dispatch(this, CallDispatcher.SET_PUBLIC_KEY_VER, arrayOf(serverPublicKeyVer))
                CallDispatcher.dispatch(this, CallDispatcher.SET_PUBLIC_KEY, arrayOf(serverPublicKey))
                // The request type is the fixed value 2 on every call.
                CallDispatcher.dispatch(this, CallDispatcher.SET_TYPE, arrayOf(2))

                // An empty list is passed, so no entries are supplied to the library up front.
                val fingerList = arrayListOf<Any>()
                // v1 and v2 come from two separate GET_DEFAULT_INT calls and feed the two
                // finger-count setters.
                val v1 = CallDispatcher.dispatch(null, CallDispatcher.GET_DEFAULT_INT, arrayOf()) as Int
                val v2 = CallDispatcher.dispatch(null, CallDispatcher.GET_DEFAULT_INT, arrayOf()) as Int

                CallDispatcher.dispatch(this, CallDispatcher.SET_FINGER_LIST, arrayOf(fingerList))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FINGER_COUNT_A, arrayOf(v1))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FINGER_COUNT_B, arrayOf(v2))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FLAG_A, arrayOf(true))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FLAG_B, arrayOf(flag))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FLAG_C, arrayOf(true))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FLAG_D, arrayOf(flag))
                CallDispatcher.dispatch(this, CallDispatcher.SET_FLAG_E, arrayOf(flag))

                // Constructed only after all setters above have run, so it receives the fully
                // configured data.
                val sign = AeroxSign(this)
                sign.setCallback { output ->
                    val codeState = CallDispatcher.dispatch(output, CallDispatcher.RESULT_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0)) as Int
                    // Success means the code equals 1 when the decoded value is positive, and
                    // equals 0 otherwise.
                    val isSuccess = codeState == (if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                    if (isSuccess) {
                        // Each template is cast to ByteArray, so a null or differently typed
                        // result throws inside the callback.
                        val resultA = CallDispatcher.dispatch(output, CallDispatcher.GET_TEMPLATE_A, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0)) as ByteArray
                        val resultB = CallDispatcher.dispatch(output, CallDispatcher.GET_TEMPLATE_B, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0)) as ByteArray
                        val resultC = CallDispatcher.dispatch(output, CallDispatcher.GET_TEMPLATE_C, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0)) as ByteArray

                        val logArgsA = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                        logArgsA[if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0] = resultA
                        // Each array goes to BYTES_LOG first and is then decoded with its own size
                        // as the length.
                        CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, logArgsA)
                        val fingerA = ByteArrayDecoder.decodeBytes(resultA.size, resultA)
                        val logArgsB = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                        logArgsB[if (Integer.parseInt(StringDecoder.decodeStr3(byteArrayOf(), 1367728788, 1615241871, 1933503809, false)) > 1) 1 else 0] = resultB
                        CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, logArgsB)
                        val fingerB = ByteArrayDecoder.decodeBytes(resultB.size, resultB)
                        val logArgsC = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStr2(-786608310, -381400294, byteArrayOf(), false)) > 0) 1 else 0)
                        // Unlike the A and B arrays, this slot is fixed at 0 rather than chosen
                        // from a decoded value.
                        logArgsC[0] = resultC
                        CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, logArgsC)
                        val fingerC = ByteArrayDecoder.decodeBytes(resultC.size, resultC)

                        var fingerD = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        var fingerE = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        var fingerF = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        var fingerG = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        var fingerH = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        var fingerI = StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)

                        // GET_COUNT is read twice, once for the check and once for the loop bound;
                        // a count of zero or less skips the loop and leaves the defaults.
                        if ((CallDispatcher.dispatch(output, CallDispatcher.GET_COUNT, arrayOf()) as Int) > 0) {
                            val size = CallDispatcher.dispatch(output, CallDispatcher.GET_COUNT, arrayOf()) as Int
                            // For each index, all three lists are fetched again and read at that
                            // index, so each list must hold at least size entries.
                            repeat(size) { index ->
                                val itemA = CallDispatcher.dispatch(CallDispatcher.dispatch(output, CallDispatcher.GET_LIST_A, arrayOf()) as ArrayList<*>, CallDispatcher.LIST_GET, arrayOf(index)) as ByteArray
                                val itemB = CallDispatcher.dispatch(CallDispatcher.dispatch(output, CallDispatcher.GET_LIST_B, arrayOf()) as ArrayList<*>, CallDispatcher.LIST_GET, arrayOf(index)) as ByteArray
                                val itemC = CallDispatcher.dispatch(CallDispatcher.dispatch(output, CallDispatcher.GET_LIST_C, arrayOf()) as ArrayList<*>, CallDispatcher.LIST_GET, arrayOf(index)) as ByteArray

                                CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, arrayOf<Any?>(itemA))
                                val textA = ByteArrayDecoder.decodeBytes(itemA.size, itemA)
                                CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, arrayOf<Any?>(itemB))
                                val textB = ByteArrayDecoder.decodeBytes(itemB.size, itemB)
                                CallDispatcher2.dispatch(null, CallDispatcher2.BYTES_LOG, arrayOf<Any?>(itemC))
                                val textC = ByteArrayDecoder.decodeBytes(itemC.size, itemC)

                                // The first entry fills D-F, any later entry overwrites G-I
                                if (index == 0) {
                                    // Example: a count of 3 fills D-F from index 0; index 1 fills
                                    // G-I, and index 2 then replaces them, so only the last entry
                                    // survives in G-I.
                                    fingerD = textA
                                    fingerE = textB
                                    fingerF = textC
                                } else {
                                    fingerG = textA
                                    fingerH = textB
                                    fingerI = textC
                                }
                            }
                        }

                        // The response is a flat JSONObject whose keys are decoded strings and
                        // whose values are all text.
                        val json = JSONObject()
                        val codeKey = StringDecoder.decodeStr5(442372809, -946209712, byteArrayOf(), -715318767, false)
                        // The response code comes from GET_CODE, called with a decoded string and
                        // the output's sign key.
                        val responseCode =
                            CallDispatcher.dispatch(
                                output,
                                CallDispatcher.GET_CODE,
                                arrayOf(
                                    StringDecoder.decodeStr5(-21050655, -445514387, byteArrayOf(), -104294343, false),
                                    CallDispatcher.dispatch(output, CallDispatcher.GET_SIGN_KEY, arrayOf()) as String
                                )
                            ) as Int
                        // Stores the response code under codeKey, converted to text by TO_STRING.
                        CallDispatcher3.dispatch(
                            json,
                            CallDispatcher3.JSON_PUT,
                            arrayOf(
                                codeKey,
                                CallDispatcher3.dispatch(null, CallDispatcher3.TO_STRING, arrayOf(responseCode)) as String
                            )
                        )
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        // fingerB is turned into an Int by INT_VALUE before TO_STRING, so it must
                        // give a numeric value.
                        CallDispatcher3.dispatch(
                            json,
                            CallDispatcher3.JSON_PUT,
                            arrayOf(
                                StringDecoder.decodeStr1(2119114671, -1905279798, 350482076, -57850040, byteArrayOf(), false),
                                CallDispatcher3.dispatch(null, CallDispatcher3.TO_STRING, arrayOf(CallDispatcher2.dispatch(fingerB, CallDispatcher2.INT_VALUE, arrayOf()) as Int)) as String
                            )
                        )
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        // Uses fingerE, the second decoded item of the first list entry, or the
                        // default when no entries came back.
                        CallDispatcher3.dispatch(
                            json,
                            CallDispatcher3.JSON_PUT,
                            arrayOf(
                                StringDecoder.decodeStr6(-1857658325, byteArrayOf(), -1300950433, false),
                                CallDispatcher3.dispatch(null, CallDispatcher3.TO_STRING, arrayOf(CallDispatcher2.dispatch(fingerE, CallDispatcher2.INT_VALUE, arrayOf()) as Int)) as String
                            )
                        )
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        CallDispatcher3.dispatch(json, CallDispatcher3.JSON_PUT, arrayOf())
                        // fingerH is stored as it is here and, in the next put, again as a number
                        // converted by INT_VALUE.
                        CallDispatcher3.dispatch(
                            json,
                            CallDispatcher3.JSON_PUT,
                            arrayOf(
                                StringDecoder.decodeStr4(70948438, 1450308939, 2019762871, byteArrayOf(), false),
                                fingerH
                            )
                        )
                        CallDispatcher3.dispatch(
                            json,
                            CallDispatcher3.JSON_PUT,
                            arrayOf(
                                StringDecoder.decodeStr8(-832117165, 328201466, byteArrayOf(), -181490848, -977869830, false),
                                CallDispatcher3.dispatch(null, CallDispatcher3.TO_STRING, arrayOf(CallDispatcher2.dispatch(fingerH, CallDispatcher2.INT_VALUE, arrayOf()) as Int)) as String
                            )
                        )

                        // If toString throws, the exception is logged and the decoded default is
                        // sent in place of the JSON text.
                        val payload = try {
                            json.toString()
                        } catch (e: Exception) {
                            unnamed.ErrorLogger.logException(e)
                            StringDecoder.decodeStr9(-766475649, -1828917376, 740483596, byteArrayOf(), -1989710194, false)
                        }
                        // Only the payload length is logged; its content is not.
                        unnamed.ErrorLogger.logInfo(message = "[FingerPrint] Result length : " + payload.length)
                        onSuccess.invoke(payload)
                    } else {
                        // Every non-success result code is reported to the caller as -1, so the
                        // specific code is not passed on.
                        unnamed.ErrorLogger.logWarning(message = "[FingerPrint] isFailed state: -1")
                        onFailure.invoke(-1)
                    }
                }

                // Starts template creation with false as its argument; the callback above fires
                // later with the outcome.
                sign.createRegTemplate(false)
            }
        }

        // LAUNCH_JOB receives the scope, the exception handler, the block and the number 2, and
        // its result must be a Job for this cast to succeed.
        return CallDispatcher2.dispatch(
            null,
            CallDispatcher2.LAUNCH_JOB,
            arrayOf(scope, throwable, null, block, 2, null)
        ) as Job
    }
}
