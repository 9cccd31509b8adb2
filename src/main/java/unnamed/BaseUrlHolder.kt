package unnamed

// The host an affiliate's relative API path is appended to, as ProviderRegistry.Holder gives it.
object BaseUrlHolder {
    @JvmField val provider: SystemNameProvider = ProviderRegistry.Holder.systemNameProvider
}
