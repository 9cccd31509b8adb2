/*
 * Requests a certificate through a MagicMRS client using a token, stores the returned certificate
 * and private key through an XSignCertManager, and reports the outcome to a caller-supplied
 * callback. reinitialize stores the manager, builds a fresh MagicMRS, initializes it and sets its
 * URL. requestCertificate or requestCertificateAlt first saves the callback in resultCallback and
 * then sends the token. MagicMRS reports back through mrsCallback into onMagicMrsResult, which
 * logs the error code, then on the Main dispatcher saves the certificate, destroys the client on a
 * successful save and invokes the saved callback. Most calls go through CallDispatcher2,
 * CallDispatcher3 and CodeRouter operation codes rather than direct method calls.
 */
package unnamed

import android.content.Context
import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.MagicMRS
import com.soltato.magicmrs.MagicMRSResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds three pieces of mutable state (verifier, resultCallback, magicMrs) that the result handler
 * reads later, possibly after they have been replaced.
 */
class MrsCertificateVerifier(context: Context) {

    companion object {

        /**
         * Runs when MagicMRS delivers a result, with the owning instance passed in by mrsCallback.
         * The logging runs before this method returns. Saving and callback work are deferred to a
         * coroutine, so they run after it returns.
         */
        @JvmStatic
        private fun onMagicMrsResult(
            owner: MrsCertificateVerifier,
            i: Int,
            result: MagicMRSResult?,
            certificate: MRSCertificate?
        ) {
            // Decoded text that goes into the log dispatch below, alongside the owner.
            val s = StringDecoder.decodeStr1(byteArrayOf(), -202518038, 752075470, 109090885, false)
            // The argument array holds 1 or 2 slots depending on a decoded value, and each slot
            // index is picked the same way.
            CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
                StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
            ).also {
                it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = owner
                it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = s
            })
            // errorCode is used only for logging. With a null result it stays null and the log
            // reads "getErrorCode [null]".
            val errorCode = if (result != null) {
                // The raw code is read from the result through CodeRouter and cast to Int. That
                // code is then passed through the GET_ERROR_CODE dispatch, whose return value is
                // what gets logged.
                val code = CodeRouter.invokeCall(
                    result,
                    CodeRouter.RESULT_ERROR_CODE,
                    arrayOfNulls<Any?>(StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { if (it > 1) 1 else 0 })
                ) as Int
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.GET_ERROR_CODE,
                    arrayOfNulls<Any?>(
                        StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { if (it > 0) 1 else 0 }
                    ).also {
                        it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = code
                    }
                ) as Int?
            } else {
                null
            }
            // Both the boolean flag and the level argument come from decoded values; the level
            // here resolves to 5 or 6.
            Logger.log(
                Logger,
                null,
                "getErrorCode [$errorCode]",
                StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt() > 1,
                StringDecoder.decodeStr5(-12275312, -442450891, byteArrayOf(), 1214544590, 853373475, false).toInt().let { if (it > 6) 6 else 5 },
                null
            )

            // The safe call means a null result logs "getErrorDescription [null]"; the level here
            // resolves to 4 or 5.
            Logger.log(
                Logger,
                null,
                "getErrorDescription [${result?.errorDescription}]",
                StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt() > 1,
                StringDecoder.decodeStr5(-12275312, -442450891, byteArrayOf(), 1214544590, 853373475, false).toInt().let { if (it > 4) 5 else 4 },
                null
            )

            // A new scope is created on each result and is not tied to any lifecycle, so saving
            // and the callback run later on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Decides from the result's error code whether the issued certificate is stored
                val allow = if (result != null) {
                    // The error code is read again rather than reusing errorCode. A code of 0
                    // takes allow from the decodeStr11 comparison. Any other code, or a null
                    // result, takes it from the decodeStr10 comparison.
                    if ((CodeRouter.invokeCall(
                            result,
                            CodeRouter.RESULT_ERROR_CODE,
                            arrayOfNulls<Any?>(StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt().let { n -> if (n > 1) 1 else 0 })
                        ) as Int) == 0
                    ) {
                        StringDecoder.decodeStr11(-2074207046, -174178211, byteArrayOf(), 859693340, false).toInt() > 0
                    } else {
                        StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt() > 1
                    }
                } else {
                    StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt() > 1
                }

                // Saving is attempted only when allow is true and MagicMRS supplied a certificate;
                // otherwise the callback gets false.
                if (allow && certificate != null) {
                    // If no manager was set, currentVerifier returns null and the !! at the save
                    // throws inside this coroutine. So setVerifier or reinitialize must run before
                    // a successful result arrives.
                    val certManager = owner.currentVerifier()
                    // When CodeRouter returns null, the certificate bytes fall back to a new array
                    // whose length (0 or 1) comes from a decoded value.
                    val cert = CodeRouter.invokeCall(
                        certificate,
                        CodeRouter.CERTIFICATE_BYTES,
                        arrayOfNulls<Any?>(StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt().let { idx -> if (idx > 1) 1 else 0 })
                    ) as ByteArray? ?: ByteArray(StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt().let { n -> if (n > 1) 1 else 0 })
                    // A missing private key falls back to an empty array, so saveCertAndPriKey
                    // always receives two non-null arrays.
                    val key = CodeRouter.invokeCall(
                        certificate,
                        CodeRouter.PRIVATE_KEY_BYTES,
                        arrayOfNulls<Any?>(StringDecoder.decodeStr10(byteArrayOf(0x25), 474208862, -1738083117, false).toInt().let { idx -> if (idx > 1) 1 else 0 })
                    ) as ByteArray? ?: ByteArray(0)

                    // The manager's Boolean return alone decides which callback value is reported.
                    val saved = certManager!!.saveCertAndPriKey(cert, key)

                    if (saved) {
                        // The MagicMRS client is destroyed only after a successful save; every
                        // failure path keeps it.
                        destroyMrsOf(owner)
                        val callback = getResultCallback(owner)
                        // A missing callback triggers a NULL_FUNCTION_CODE dispatch, and the
                        // INVOKE_CODE dispatch that follows still receives that null callback.
                        if (callback == null) {
                            CallDispatcher2.dispatch(null, CallDispatcher2.NULL_FUNCTION_CODE, arrayOf<Any?>())
                        }
                        // The callback gets true, boxed through BOX_BOOLEAN_CODE, together with
                        // the original result.
                        CallDispatcher2.dispatch(
                            callback,
                            CallDispatcher2.INVOKE_CODE,
                            arrayOf<Any?>(
                                CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN_CODE, arrayOf<Any?>(true)) as Boolean,
                                result
                            )
                        )
                    } else {
                        // The save failed, so the callback gets false together with the same
                        // result.
                        val callback = getResultCallback(owner)
                        if (callback == null) {
                            CallDispatcher2.dispatch(null, CallDispatcher2.NULL_FUNCTION_CODE, arrayOf<Any?>())
                        }
                        CallDispatcher2.dispatch(
                            callback,
                            CallDispatcher2.INVOKE_CODE,
                            arrayOf<Any?>(
                                CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN_CODE, arrayOf<Any?>(false)) as Boolean,
                                result
                            )
                        )
                    }
                } else {
                    // Reached when allow is false or the certificate is null; false is reported,
                    // and the result passed on may be null.
                    val callback = getResultCallback(owner)
                    if (callback == null) {
                        CallDispatcher2.dispatch(null, CallDispatcher2.NULL_FUNCTION_CODE, arrayOf<Any?>())
                    }
                    CallDispatcher2.dispatch(
                        callback,
                        CallDispatcher2.INVOKE_CODE,
                        arrayOf<Any?>(
                            CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN_CODE, arrayOf<Any?>(false)) as Boolean,
                            result
                        )
                    )
                }
            }
        }


        /**
         * Destroys whichever instance magicMrs holds when called, which may be a newer one created
         * by reinitialize.
         */
        private fun destroyMrsOf(owner: MrsCertificateVerifier) {
            CallDispatcher3.dispatch(
                owner.magicMrs,
                CallDispatcher3.DESTROY_CODE,
                arrayOfNulls<Any?>(
                    StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { if (it > 1) 1 else 0 }
                )
            )
        }

        /**
         * The callback is read when the result is handled, not when the request was made. A second
         * request issued before the first completes therefore redirects the first result to the
         * newer callback.
         */
        private fun getResultCallback(owner: MrsCertificateVerifier) = owner.resultCallback


        /**
         * Built from the same decodeStr1 arguments that reinitialize passes to INIT_CODE.
         */
        @JvmField val encodedKey = StringDecoder.decodeStr1(byteArrayOf(), 888219525, 1303062656, -932926415, false)
    }
    /**
     * A single slot shared by both request methods; each request overwrites it.
     */
    private var resultCallback: ((Boolean, MagicMRSResult?) -> Unit)? = null

    private val appContext = context
    /**
     * Stays null until setVerifier runs, and currentVerifier reports that case.
     */
    private var verifier: XSignCertManager? = null

    /**
     * Captures this instance, so every MagicMRS built here routes its results to onMagicMrsResult
     * for this owner. The same lambda is reused each time reinitialize builds a client.
     */
    private val mrsCallback = { i: Int, result: MagicMRSResult?, cert: MRSCertificate? ->
        onMagicMrsResult(this, i, result, cert)
    }

    /**
     * Created at construction without INIT_CODE or SET_URL_CODE; only reinitialize dispatches
     * those, on a replacement instance.
     */
    private var magicMrs = MagicMRS(appContext, mrsCallback)

    fun getContext(): Context = appContext

    // Reports a verifier that was never set through the dispatcher
    fun currentVerifier(): XSignCertManager? {
        // Returns the stored manager unchanged; the dispatch below happens only on the null path.
        if (verifier != null) {
            return verifier
        } else {
            CallDispatcher2.dispatch(null, CallDispatcher2.NULL_FUNCTION_CODE, arrayOfNulls<Any?>(
                StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { if (it > 0) 1 else 0 }
            ).also {
                it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { v -> if (v > 1) 1 else 0 }] = StringDecoder.decodeStr6(byteArrayOf(), -1428929426, -299850443, -1280066642, -383151325, false)
            })
            return null
        }
    }


    /**
     * Logs the manager, then replaces any previously stored one.
     */
    fun setVerifier(verifier: XSignCertManager) {
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = verifier
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr5(-999082762, 694712432, byteArrayOf(), 1973818283, -2072325009, false)
        })
        this.verifier = verifier
    }

    /**
     * Order matters here: the manager is stored first, then the new client is assigned to magicMrs
     * before initialization. The URL dispatch at 212 reads magicMrs, so it targets the same new
     * instance.
     */
    fun reinitialize(verifier: XSignCertManager) {
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 3) 3 else 2 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = verifier
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr6(byteArrayOf(), -1428929426, -299850443, -1280066642, -383151325, false)
        })
        setVerifier(verifier)
        // The new client gets the same mrsCallback. The previous client is only replaced here,
        // never destroyed.
        val mrs = MagicMRS(appContext, mrsCallback)
        magicMrs = mrs
        // Initializes with the value also kept in encodedKey.
        CallDispatcher3.dispatch(mrs, CallDispatcher3.INIT_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { if (it > 0) 1 else 0 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = StringDecoder.decodeStr1(byteArrayOf(), 888219525, 1303062656, -932926415, false)
        })
        // The first argument is the system name for ServerEnvironment.Default and the second a
        // decoded value; slot indices are derived from decoded values.
        CallDispatcher3.dispatch(magicMrs, CallDispatcher3.SET_URL_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = SystemNameProvider.SystemNameDefaults.getSystemName(
                ServerEnvironment.Default as SystemNameProvider,
                null,
                StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 },
                null
            )
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr8(-219917548, -1994980346, 1862791326, byteArrayOf(), 1570878330, false)
        })
        // The logged URL comes from a second getSystemName call with the same arguments as the one
        // passed to SET_URL_CODE.
        Logger.log(
            Logger,
            null,
            "Cert Url : ${SystemNameProvider.SystemNameDefaults.getSystemName(
                ServerEnvironment.Default as SystemNameProvider,
                null,
                StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 },
                null
            )}",
            false,
            5,
            null
        )
    }

    /**
     * Logs the token and the callback, stores the callback, then sends the token with
     * REQUEST_CODE. The callback must be stored before the request, because the result handler
     * reads resultCallback rather than receiving it.
     */
    fun requestCertificate(
        tokenValue: String,
        callback: ((Boolean, MagicMRSResult?) -> Unit)?
    ) {
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = tokenValue
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr7(-2051021485, -250697929, byteArrayOf(), false)
        })
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 3) 3 else 2 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = callback
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr1(byteArrayOf(), -475727951, -1126044846, -339270956, false)
        })
        // Replaces any callback from an earlier request still in flight.
        resultCallback = callback

        CallDispatcher3.dispatch(magicMrs, CallDispatcher3.REQUEST_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { if (it > 0) 1 else 0 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = tokenValue
        })
    }

    /**
     * Same flow as requestCertificate, but it sends REQUEST_ALT_CODE. Its second log dispatch
     * sizes the argument array with the >1 threshold (1 or 2) instead of >3 (2 or 3).
     */
    fun requestCertificateAlt(
        tokenValue: String,
        callback: ((Boolean, MagicMRSResult?) -> Unit)?
    ) {
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = tokenValue
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr7(-2051021485, -250697929, byteArrayOf(), false)
        })
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr2(-1307199580, byteArrayOf(0x4F), -1281310668, -795333664, false).toInt().let { if (it > 1) 2 else 1 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = callback
            it[StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { idx -> if (idx > 0) 1 else 0 }] = StringDecoder.decodeStr1(byteArrayOf(), -475727951, -1126044846, -339270956, false)
        })
        // Stored before the request, for the same reason as in requestCertificate.
        resultCallback = callback
        CallDispatcher3.dispatch(magicMrs, CallDispatcher3.REQUEST_ALT_CODE, arrayOfNulls<Any?>(
            StringDecoder.decodeStr4(-1406501027, byteArrayOf(0x2C), 635895146, -520623007, -545947215, false).toInt().let { if (it > 0) 1 else 0 }
        ).also {
            it[StringDecoder.decodeStr3(-1950212911, -1662765662, 1132945797, byteArrayOf(60), false).toInt().let { idx -> if (idx > 1) 1 else 0 }] = tokenValue
        })
    }
}
