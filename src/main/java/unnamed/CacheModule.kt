/*
 * Dagger bindings that build an ApcDeviceApi and an ApcService from the shared preference store
 * and API service.
 */
package unnamed

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
object CacheModule {

    @Provides
    fun provideCacheStore(
        appPreferenceStore: AppPreferenceStore,
        apiService: ApiService
    ): ApcDeviceApi {
        // No scope annotation, so each injection gets a new CratStoreImpl.
        return CratStoreImpl(appPreferenceStore, apiService)
    }

    @Provides
    fun provideApcService(
        scope: CoroutineScope,
        appPreferenceStore: AppPreferenceStore,
        apiService: ApiService,
    ): ApcService {
        return ApcAuthService(scope, appPreferenceStore, apiService)
    }
}
