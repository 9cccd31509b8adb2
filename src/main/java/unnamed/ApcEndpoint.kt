package unnamed

import com.quasarix.monimopay.data.api.ApcApi

// Marks an APC API interface method with the endpoint it calls.
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApcEndpoint(val value: ApcApi)
