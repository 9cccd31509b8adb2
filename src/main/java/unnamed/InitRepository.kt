package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the app-start API calls (health check, device checks, E2E certificate ...).
@Singleton
open class InitRepository @Inject constructor(client: RetrofitClient) {

    val apiProvider: InitApiHolder = InitApiHolder(client)

    fun getApiHolder(): InitApiHolder = apiProvider
}
