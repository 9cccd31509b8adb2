package unnamed

import com.quasarix.monimopay.data.api.SamsungPayApi

/** Names the Samsung Pay endpoint that a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpayEndpoint(val value: SamsungPayApi)
