package unnamed

interface SystemNameProvider {
    fun getPrimaryName(system: SystemEnvironment.System = SystemEnvironment.EnvironmentHolder.currentSystem()): String
    fun getSecondaryName(system: SystemEnvironment.System = SystemEnvironment.EnvironmentHolder.currentSystem()): String
    fun getTertiaryName(system: SystemEnvironment.System = SystemEnvironment.EnvironmentHolder.currentSystem()): String
}
