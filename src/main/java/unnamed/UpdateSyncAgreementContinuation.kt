/*
 * Holds resume state for a suspended updateSyncAgreement call on one registrar; invokeSuspend
 * records the result and re-enters that method with null arguments.
 */
package unnamed

internal class UpdateSyncAgreementContinuation(
    private val registrar: AppCardRegistrarImpl
) {
    var spilled0: Any? = null

    var spilled1: Any? = null

    var spilled2: Any? = null

    var spilled3: Any? = null

    var label: Int = 0

    var result: Any? = null

    // Stores the resumed result, flags the continuation as resumed and re-enters updateSyncAgreement.
    suspend fun invokeSuspend(any: Any?): Any? {
        result = any
        // Every Int is at most Int.MAX_VALUE, so Int.MIN_VALUE, the sign bit, is always ORed in,
        // keeping label's lower bits.
        label = label or (if (StringDecoder.decode(byteArrayOf(), 1379996552, -1313544680, -1330783234, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return registrar.updateSyncAgreement(null, null, null)
    }
}
