/*
 * Every provider answers from its one EnvironmentHolder.Server: url() backs the name and URL
 * getters, host() backs systemCode and hostFragment. ServerName is the plain implementation. The
 * objects below either reuse the single ServerName over CommonServer or build their own over
 * another server.
 */
package unnamed

// A server's "system name": its base URL (or host) in the environment in force, read from the
// servers EnvironmentHolder holds. The other names below hand on to these providers.
interface SystemNameProvider {
    val server: EnvironmentHolder.Server

    /**
     * Overriding getSystemName redirects systemName, resolveName, getDefault, getWebUrl,
     * getBaseUrl and, through getBaseUrl, provide.
     */
    fun getSystemName(): String = server.url()
    fun systemName(): String = getSystemName()
    fun resolveName(): String = getSystemName()
    fun getDefault(): String = getSystemName()
    fun getWebUrl(): String = getSystemName()
    fun getBaseUrl(): String = getSystemName()
    fun provide(): String = getBaseUrl()
    /**
     * The host-based methods bypass getSystemName, so overriding the URL getters leaves them on
     * server.host().
     */
    fun systemCode(): String = server.host()
    fun hostFragment(): String = server.host()

    companion object {
        @JvmStatic
        fun systemName(provider: SystemNameProvider): String = provider.systemName()

        @JvmStatic
        fun resolveName(provider: SystemNameProvider): String = provider.resolveName()

        // Default-argument form (provider, system, mask, marker): the servers are those of the environment in force.
        @JvmStatic
        fun resolveBaseUrl(provider: SystemNameProvider, system: EnvironmentHolder.System?, mask: Int, marker: Any?): String =
            provider.getBaseUrl()
    }

    /**
     * Defaults and SystemNameDefaults hold the same helper: system, mask and marker are accepted
     * but unused, and the result is provider.getSystemName().
     */
    object Defaults {
        @JvmStatic
        fun getSystemName(provider: SystemNameProvider, system: EnvironmentHolder.System?, mask: Int, marker: Any?): String =
            provider.getSystemName()
    }

    object SystemNameDefaults {
        @JvmStatic
        fun getSystemName(provider: SystemNameProvider, system: EnvironmentHolder.System?, mask: Int, marker: Any?): String =
            provider.getSystemName()
    }
}

/**
 * With no argument, each instance gets its own newly constructed EnvironmentHolder.Server().
 */
open class ServerName(override val server: EnvironmentHolder.Server = EnvironmentHolder.Server()) : SystemNameProvider

// The web server the app's pages, APIs and links go to.
object SystemNameHolder {
    /**
     * Shared provider over CommonServer: SystemNameRegistry, ProviderRegistry,
     * SystemNameHolders.Primary, SystemNames.defaultProvider, SystemName.Main and
     * SystemNameDefaults.Default reference this same instance.
     */
    @JvmField val provider: SystemNameProvider = ServerName(EnvironmentHolder.CommonServer)
    val current: SystemNameProvider get() = provider
    val holder: SystemNameHolder get() = this
}

class SystemNameRegistry(val provider: SystemNameProvider) {
    companion object {
        @JvmStatic val current: SystemNameRegistry = SystemNameRegistry(SystemNameHolder.provider)
        val INSTANCE: SystemNameRegistry get() = current
    }
}

object ProviderRegistry {
    object Holder {
        @JvmField val systemNameProvider: SystemNameProvider = SystemNameHolder.provider
    }
}

// The base URLs of the Retrofit instances ApiServiceModule builds.
object SystemNameHolders {
    object Primary { @JvmField val provider: SystemNameProvider = SystemNameHolder.provider }
    object Secondary { @JvmField val provider: SystemNameProvider = ServerName(EnvironmentHolder.WcmsServer) }
    object Tertiary { @JvmField val provider: SystemNameProvider = ServerName(EnvironmentHolder.CdnServer) }
    object Quinary { @JvmField val provider: SystemNameProvider = ServerName(EnvironmentHolder.CardServer) }
    /**
     * Senary, Septenary and Octonary each build a distinct provider over a default-constructed
     * server.
     */
    object Senary { @JvmField val provider: SystemNameProvider = ServerName() }
    object Septenary { @JvmField val provider: SystemNameProvider = ServerName() }
    object Octonary { @JvmField val provider: SystemNameProvider = ServerName() }
}

// Hosts the E2E response interceptor tells apart.
object SystemNames {
    @JvmField val defaultProvider: SystemNameProvider = SystemNameHolder.provider
    /**
     * Apart from defaultProvider, each entry wraps its own default-constructed server.
     */
    @JvmField val Hpp: SystemNameProvider = ServerName()
    @JvmField val Emergency: SystemNameProvider = ServerName()
    @JvmField val HeaderSyncPrimary: SystemNameProvider = ServerName()
    @JvmField val HeaderSyncSecondary: SystemNameProvider = ServerName()
    @JvmField val WrappedJsonPrimary: SystemNameProvider = ServerName()
    @JvmField val WrappedJsonSecondary: SystemNameProvider = ServerName()
    @JvmField val WrappedJsonTertiary: SystemNameProvider = ServerName()
}

// The affiliates' web servers (profile edit pages).
enum class SystemNameCatalog(override val server: EnvironmentHolder.Server) : SystemNameProvider {
    /**
     * LIFE, FIRE and STOCK use default-constructed servers, while CARD shares CardServer with
     * SystemNameHolders.Quinary.
     */
    LIFE(EnvironmentHolder.Server()),
    FIRE(EnvironmentHolder.Server()),
    CARD(EnvironmentHolder.CardServer),
    STOCK(EnvironmentHolder.Server()),
}

object SystemName {
    @JvmField val Main: SystemNameProvider = SystemNameHolder.provider
}

object SystemNameHelper {
    /**
     * Resolves to CommonServer's url() through getBaseUrl and getSystemName.
     */
    @JvmStatic
    fun getDefaultUrlByEnv(): String = SystemNameHolder.provider.getBaseUrl()
}

object SystemNameDefaults {
    @JvmField val Default: SystemNameProvider = SystemNameHolder.provider
}

object SystemConfig {
    /**
     * provideMobileSystemName and provideMobilePublishSystemName return the same values as
     * getSystemName and systemCode.
     */
    class Provider(override val server: EnvironmentHolder.Server) : SystemNameProvider {
        fun provideMobileSystemName(): String = server.url()
        fun provideMobilePublishSystemName(): String = server.host()

        companion object {
            // A separate instance from SystemNameHolder.provider, though both wrap CommonServer.
            @JvmField val DEFAULT: Provider = Provider(EnvironmentHolder.CommonServer)
        }
    }
}
