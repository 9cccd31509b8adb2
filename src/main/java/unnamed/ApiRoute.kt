package unnamed

import com.quasarix.monimopay.data.api.OpenApcApi

/** Names the open app-card endpoint that a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiRoute(val value: OpenApcApi)
