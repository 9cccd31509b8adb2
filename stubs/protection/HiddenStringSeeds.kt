// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package protection

object AssetKeyProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProvider {
    @JvmStatic fun keySeed(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderQh {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderXh {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderXo {
    @JvmStatic fun seed(): Int = 0
}

object KeySeed {
    @JvmStatic fun seed(): Int = 0
}

object KeySeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object MaskProvider {
    @JvmStatic fun seed(): Int = 0
}

object MaskSeed {
    @JvmStatic fun seed(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun seed(): Int = 0
}

object SaltProvider {
    @JvmStatic fun seed(): Int = 0
}

object SaltSeed {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun seed(): Int = 0
}

object TableKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object TraceKeySeed {
    @JvmStatic fun value(): Int = 0
}

object XorOffsetSeed {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedGy {
    @JvmStatic fun seed(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun xorSeed(): Int = 0
}
