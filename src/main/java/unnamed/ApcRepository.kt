package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the APC payment calls (OTC, sign, confirm, new card list ...).
@Singleton
open class ApcRepository @Inject constructor(client: RetrofitClient) {

    private val apiClient: InitApiHolder = InitApiHolder(client)

    companion object {
        @JvmStatic
        fun apiClientOf(repository: ApcRepository): InitApiHolder = repository.apiClient
    }
}
