/*
 * Supplies a base URL string. ServerEnvironment.Holder and ServiceLocator implement it.
 */
package unnamed

interface ServerUrlProvider {
    fun getBaseUrl(): String
}
