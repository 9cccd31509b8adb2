/*
 * Maps ids to Retrofit setup steps. The builder calls return the builder so their results chain,
 * build yields the Retrofit, and create yields a service for the interface in a[0]. BUNDLE_CALL
 * invokes a method named bundle through DispatchSupport.call, and unknown ids give null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ReflectiveDispatcher {
    const val createServiceId: Int = 92001
    const val BUNDLE_CALL: Int = 92002
    const val buildRetrofitId: Int = 92003
    const val gsonFactoryId: Int = 92004
    const val newBuilderId: Int = 92005
    const val setClientId: Int = 92006
    const val setConverterId: Int = 92007

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        createServiceId -> (r as retrofit2.Retrofit).create(a[0] as Class<*>)
        BUNDLE_CALL -> DispatchSupport.call(r, "bundle", a)
        buildRetrofitId -> (r as retrofit2.Retrofit.Builder).build()
        gsonFactoryId -> retrofit2.converter.gson.GsonConverterFactory.create()
        // Despite its name, this only sets baseUrl on the existing builder r; Retrofit needs a
        // baseUrl before build.
        newBuilderId -> (r as retrofit2.Retrofit.Builder).baseUrl(a[0] as String)
        setClientId -> (r as retrofit2.Retrofit.Builder).client(a[0] as okhttp3.OkHttpClient)
        setConverterId -> (r as retrofit2.Retrofit.Builder).addConverterFactory(a[0] as retrofit2.Converter.Factory)
        else -> null
    }
}
