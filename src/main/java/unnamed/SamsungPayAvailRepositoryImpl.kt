/*
 * Implements SamsungPayAvailRepository by forwarding a single device-availability request through
 * the init API of the injected client provider.
 */
package unnamed

import android.app.Application

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class SamsungPayAvailRepositoryImpl @Inject constructor(
    application: Application,
    private val apiProvider: ApiClientProvider
) : SamsungPayAvailRepository, SafeApiCaller(application) {

    /**
     * The call runs inside safePureApiCall, inherited from SafeApiCaller, and the result is a Flow
     * of Outcome<String>.
     */
    override suspend fun reqSamsungPayAvailDevice(): Flow<Outcome<String>> = safePureApiCall {
        apiProvider.initApi.reqSpayAvailDevice()
    }
}
