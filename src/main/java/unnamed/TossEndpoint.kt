package unnamed

import com.quasarix.monimopay.data.api.TossApi

/** Names the Toss endpoint that a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TossEndpoint(val value: TossApi)
