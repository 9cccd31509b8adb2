package unnamed

import javax.inject.Inject

// Session store + APC API pair that the application graph builds (ApplicationComponent); nothing calls a member yet.
class BiometricRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
)
