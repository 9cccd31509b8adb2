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
        createServiceId -> DispatchSupport.call(r, "createService", a)
        BUNDLE_CALL -> DispatchSupport.call(r, "bundle", a)
        buildRetrofitId -> DispatchSupport.call(r, "buildRetrofit", a)
        gsonFactoryId -> DispatchSupport.call(r, "gsonFactory", a)
        newBuilderId -> DispatchSupport.call(r, "newBuilder", a)
        setClientId -> DispatchSupport.call(r, "setClient", a)
        setConverterId -> DispatchSupport.call(r, "setConverter", a)
        else -> null
    }
}
