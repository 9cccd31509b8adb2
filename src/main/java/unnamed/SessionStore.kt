/*
 * Declares a key-value store with open and close calls and several blocking and suspending read,
 * write and remove operations. Implementations supply the core methods, and two reads are given
 * default bodies that delegate to getValue.
 */
package unnamed

interface SessionStore {
    fun openSession()
    fun closeSession()
    /**
     * The default for b comes from a decoded value compared with 1.
     */
    suspend fun <T> saveValue(key: String, value: T, b: Boolean = Integer.parseInt(StringDecoder.decode(1989152728, byteArrayOf(), -574964667, false)) > 1): T?
    fun <T> getValue(key: String, defaultValue: T): T
    fun getString(key: String, defaultValue: String): String = getValue(key, defaultValue)
    /**
     * Suspending wrapper that calls the non-suspending getValue directly.
     */
    suspend fun <T> readValue(key: String, defaultValue: T): T = getValue(key, defaultValue)
    suspend fun <T> putValue(key: String, value: T)
    suspend fun removeValue(key: String)
    suspend fun clearValues()
    suspend fun <T> fetchValue(key: String, value: T): T?
    suspend fun <T> storeValue(key: String, value: T)
    suspend fun deleteValue(key: String)
    suspend fun flushValues()
}
