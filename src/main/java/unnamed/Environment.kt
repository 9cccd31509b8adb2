/*
 * Mirrors EnvironmentHolder under the Environment name. System re-exposes the five enum constants
 * as fields. Every getter returns the holder's current value, so the value changes only through
 * EnvironmentHolder.setEnvironment.
 */
package unnamed

// The server environment under another name; hands on to EnvironmentHolder.
object Environment {

    object System {
        @JvmField val DEVELOP = unnamed.EnvironmentHolder.System.DEVELOP
        @JvmField val STAGE = unnamed.EnvironmentHolder.System.STAGE
        @JvmField val STAGE_LIFE_QUALITY = unnamed.EnvironmentHolder.System.STAGE_LIFE_QUALITY
        @JvmField val PRODUCT_STOCK_STAGE = unnamed.EnvironmentHolder.System.PRODUCT_STOCK_STAGE
        @JvmField val PRODUCT = unnamed.EnvironmentHolder.System.PRODUCT
    }

    /**
     * Inside this object the name EnvironmentHolder means this nested object, so each reference to
     * the top-level holder is written with the full unnamed package.
     */
    object EnvironmentHolder {
        fun environment(): unnamed.EnvironmentHolder.System = unnamed.EnvironmentHolder.environment()

        fun getInnerEnvironment(): unnamed.EnvironmentHolder.System = unnamed.EnvironmentHolder.current()
    }

    @JvmStatic
    fun getCurrentEnvironment(): unnamed.EnvironmentHolder.System = unnamed.EnvironmentHolder.current()
}
