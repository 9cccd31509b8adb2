/*
 * Thin wrappers that read the current host and base URL from the top-level EnvironmentHolder, or
 * write the environment to it, on each call.
 */
package unnamed

// The server environment in force and its servers; hands on to EnvironmentHolder.
object ServerEnvironment {

    interface HostProvider {
        fun getHost(): String
    }

    class Current {
        /**
         * Looks up the host each time getHost runs, so a later environment switch is seen.
         */
        val hostProvider: HostProvider = object : HostProvider {
            override fun getHost(): String = unnamed.EnvironmentHolder.CommonServer.host()
        }
    }

    val current: Current = Current()

    /**
     * Stores SystemNameHolder.provider once, when ServerEnvironment is first initialized.
     */
    @JvmField val Default: SystemNameProvider = SystemNameHolder.provider

    object Holder {
        val provider: ServerUrlProvider = object : ServerUrlProvider {
            override fun getBaseUrl(): String = unnamed.EnvironmentHolder.CommonServer.url()
        }
    }

    object EnvironmentHolder {
        @JvmStatic
        fun setEnvironment(system: ServerConfig.System) {
            // Converts by enum name. A name that EnvironmentHolder.System lacks makes valueOf
            // throw IllegalArgumentException.
            unnamed.EnvironmentHolder.setEnvironment(unnamed.EnvironmentHolder.System.valueOf(system.name))
        }
    }
}
