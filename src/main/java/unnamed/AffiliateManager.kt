package unnamed

// The affiliate manager the screens and the bridge are given; AffiliateService holds its members.
interface AffiliateManager : AffiliateService {

    suspend fun processWithDefaults(key: String, callback: (() -> Unit)? = null) =
        processWithCallback(key, callback = callback)
}
