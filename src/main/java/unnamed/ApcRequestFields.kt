package unnamed

// The request fields of the preference store in property form (their function forms are in ApcRepositoryNames.kt):
// the field after the store in an APC request, which the built requests fill with getEncodedToken().
val AppPreferenceStore.userKey: String get() = getEncodedToken()

val AppPreferenceStore.userId: String get() = getEncodedToken()

val AppPreferenceStore.cstMngtNo: String get() = getEncodedToken()

// ApcAuthService's client and store under the property names of FidoTokenVerifyCoroutine.
val ApcAuthService.cardAuthClient: ApiService get() = apiService

val ApcAuthService.sessionId: AppPreferenceStore get() = appPreferenceStore
