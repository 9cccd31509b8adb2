/*
 * Every accessor here resolves to getInitApi, so each read asks the client again instead of
 * keeping a reference.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface

// Gives the repositories the APC API service of the Retrofit client, built on first use.
class InitApiHolder(private val client: RetrofitClient) {

    /**
     * Sets the JVM getter name explicitly so that it stays distinct from the like-named functions
     * below.
     */
    @get:JvmName("apiValue")
    val api: InitApiInterface
        get() = getInitApi()

    @get:JvmName("initApiValue")
    val initApi: InitApiInterface
        get() = getInitApi()

    fun getInitApi(): InitApiInterface {
        // Must run before getApi so the API exists when it is fetched.
        client.ensureInitApi()
        return client.getApi()
    }

    fun initApi(): InitApiInterface = getInitApi()

    fun api(): InitApiInterface = getInitApi()

    fun getApiInterface(): InitApiInterface = getInitApi()

    fun getInitApiInterface(): InitApiInterface = getInitApi()

    fun apiInterface(): InitApiInterface = getInitApi()

    @JvmName("apiService")
    fun getApi(): InitApiInterface = getInitApi()
}
