/*
 * Holds fixed feature switches, all false, and a default name decoded when the object is first
 * initialized.
 */
package unnamed

object FeatureFlags {
    val defaultName = StringDecoder.decodeTrailingBytes(-928833942, -1126585490, 211297432, -868119644, byteArrayOf(), false)

    val betaMode: Boolean = false

    @JvmStatic
    fun isBetaMode(): Boolean = betaMode

    const val releaseOnly: Boolean = false

    const val testOverride: Boolean = false

    @JvmStatic
    fun initialize() {
    }
}
