/*
 * Contract for submitting an amount with its name and bundles, and for logging pay events. Its
 * companion gives static entry points that all forward to logEvent.
 */
package unnamed

interface SignDigitalAflSubmitter {

    fun submit(
        amountText: String,
        amountName: String,
        bundles: String = StringDecoder.decodeThreeKeysThenBytes(-2024264388, 924649086, 1720957450, ByteArray(0), false)
    )

    // The pay screens' event log: an event code and its result (QuasarixPayLogEvent / QuasarixPayLogResult codes).
    fun logEvent(event: String, result: String, message: String? = null)

    /**
     * Always logs without a message.
     */
    fun log(event: String, result: String) = logEvent(event, result)

    // Static form of logEvent with its default-argument mask (bit 4: message left out), as the callers pass it.
    companion object Defaults {
        // Both properties return the companion itself.
        val instance: Defaults get() = this
        val logger: Defaults get() = this

        // The message passes through only when value 4 is clear in mask; marker is ignored. For
        // example, mask 4 with message "x" logs null, and mask 0 logs "x".
        fun logEvent(manager: SignDigitalAflSubmitter, event: String, result: String, message: String?, mask: Int, marker: Any?) =
            manager.logEvent(event, result, if (mask and 4 != 0) null else message)

        // This and the three alternate names below forward unchanged to the companion's logEvent.
        fun sendLog(manager: SignDigitalAflSubmitter, event: String, result: String, message: String?, mask: Int, marker: Any?) =
            logEvent(manager, event, result, message, mask, marker)

        fun submitLog(manager: SignDigitalAflSubmitter, event: String, result: String, message: String?, mask: Int, marker: Any?) =
            logEvent(manager, event, result, message, mask, marker)

        fun sendTrafficLog(manager: SignDigitalAflSubmitter, event: String, result: String, message: String?, mask: Int, marker: Any?) =
            logEvent(manager, event, result, message, mask, marker)

        fun postLog(manager: SignDigitalAflSubmitter, event: String, result: String, message: String?, mask: Int, marker: Any?) =
            logEvent(manager, event, result, message, mask, marker)
    }
}
