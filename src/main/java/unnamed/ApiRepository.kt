package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the APC pay API calls; each call runs on the service its holder gives.
@Singleton
open class ApiRepository @Inject constructor(client: RetrofitClient) {

    val holder: InitApiHolder = InitApiHolder(client)

    val provider: InitApiHolder
        get() = holder

    val retrofitHolder: InitApiHolder
        get() = holder

    val apiProvider: InitApiHolder
        get() = holder

    val apiHolder: InitApiHolder
        get() = holder

    val api: InitApiHolder
        get() = holder

    fun api(): InitApiHolder = holder

    companion object {
        @JvmStatic
        fun getApiService(repository: ApiRepository): InitApiHolder = repository.holder

        @JvmStatic
        fun getApiProvider(repository: ApiRepository): InitApiHolder = repository.holder
    }
}
