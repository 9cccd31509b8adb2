package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Gateway of the self-certification, sign and balance calls.
@Singleton
open class ApiGateway @Inject constructor(client: RetrofitClient) {

    private val apiHolder: InitApiHolder = InitApiHolder(client)

    fun provider(): InitApiHolder = apiHolder
}
