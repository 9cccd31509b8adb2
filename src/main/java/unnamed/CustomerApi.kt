package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Runs the customer API calls (info, state, birthday, pay completion) on the APC API service.
@Singleton
open class CustomerApi @Inject constructor(client: RetrofitClient) {

    val apiClient: InitApiHolder = InitApiHolder(client)
}
