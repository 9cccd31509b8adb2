// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package core

object AltXorSeed {
    @JvmStatic fun value(): Int = 0
}

object KeyProvider {
    @JvmStatic fun getKey(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun key(): Int = 0
}

object KeyProviderXo {
    @JvmStatic fun key(): Int = 0
}

object MaskSeedProvider {
    @JvmStatic fun key(): Int = 0
}

object OffsetSeedProvider {
    @JvmStatic fun key(): Int = 0
}

object SeedProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShiftSeedProvider {
    @JvmStatic fun key(): Int = 0
}

object XorSeed {
    @JvmStatic fun value(): Int = 0
}
