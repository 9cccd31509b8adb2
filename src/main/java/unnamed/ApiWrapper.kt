package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Runs the auth API calls (SMS auth, FIDO history, terms agreement ...) on the APC API service.
@Singleton
open class ApiWrapper @Inject constructor(client: RetrofitClient) {

    private val holder: InitApiHolder = InitApiHolder(client)

    companion object {
        @JvmStatic
        fun getService(wrapper: ApiWrapper): InitApiHolder = wrapper.holder
    }
}
