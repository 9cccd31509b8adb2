package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the simple-pay and third-party pay calls.
@Singleton
open class InitApiRepository @Inject constructor(client: RetrofitClient) {

    private val apiHolder: InitApiHolder = InitApiHolder(client)

    fun getApiProvider(): InitApiHolder = apiHolder
}
