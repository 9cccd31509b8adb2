/*
 * Holds a store and, when resumed, returns what saveValue gives for a null key and null value,
 * with a flag set by a parsed threshold test.
 */
package unnamed

internal class GetPreferenceContinuation(private val store: EncryptedPreferenceStore) {
    suspend fun invokeSuspend(): Any? {
        return store.saveValue(
            null, 
            null, 
            Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(-100), -973547497, -91015279, -45042575, 942859083, false)) > 1
        ) 
    }
}
