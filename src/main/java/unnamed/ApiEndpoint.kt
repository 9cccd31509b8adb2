package unnamed

import com.quasarix.monimopay.data.api.ApcApi

/** Names the app-card endpoint that a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiEndpoint(val value: ApcApi)
