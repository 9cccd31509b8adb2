package unnamed

import javax.inject.Inject

// Session store + APC API pair and the secure storage that the application graph builds (ApplicationComponent); nothing calls a member yet.
class SecureSessionRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
    private val secureStorage: RepositoryAdapter,
)
