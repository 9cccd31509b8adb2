// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package shared

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object CipherSeed {
    @JvmStatic fun value(): Int = 0
}

object KeyProvider {
    @JvmStatic fun getKey(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun get(): Int = 0
}

object KeySeed {
    @JvmStatic fun value(): Int = 0
}

object MaskProvider {
    @JvmStatic fun mask(): Int = 0
}

object MaskSeed {
    @JvmStatic fun value(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun value(): Int = 0
}

object PrimaryKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object QuaternaryKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object SaltProvider {
    @JvmStatic fun salt(): Int = 0
}

object SaltSeed {
    @JvmStatic fun value(): Int = 0
}

object SecondaryKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object SeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun value(): Int = 0
}

object StringSeed {
    @JvmStatic fun value(): Int = 0
}

object TertiaryKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object XorMask {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun value(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun value(): Int = 0
}
