package unnamed

import com.quasarix.monimopay.data.api.ApcApi

// Marks an API interface method with the endpoint it calls.
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiEndpoint(val value: ApcApi)
