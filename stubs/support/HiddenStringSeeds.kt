// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package support

object AlternateXorSeed {
    @JvmStatic fun key(): Int = 0
}

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object BaseKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object KeyOffset {
    @JvmStatic fun key(): Int = 0
}

object KeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeySalt {
    @JvmStatic fun key(): Int = 0
}

object KeySeed {
    @JvmStatic fun value(): Int = 0
}

object KeySource {
    @JvmStatic fun key(): Int = 0
}

object MaskKey {
    @JvmStatic fun value(): Int = 0
}

object MaskProvider {
    @JvmStatic fun seed(): Int = 0
}

object MessageSeed {
    @JvmStatic fun value(): Int = 0
}

object MixKey {
    @JvmStatic fun value(): Int = 0
}

object OffsetKey {
    @JvmStatic fun value(): Int = 0
}

object OffsetKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun seed(): Int = 0
}

object PadKey {
    @JvmStatic fun value(): Int = 0
}

object PrimaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object QuaternaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SaltKey {
    @JvmStatic fun value(): Int = 0
}

object SaltProvider {
    @JvmStatic fun seed(): Int = 0
}

object SecondaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SeedKey {
    @JvmStatic fun value(): Int = 0
}

object ShiftKey {
    @JvmStatic fun value(): Int = 0
}

object ShiftProvider {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun value(): Int = 0
}

object TertiaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object XorMask {
    @JvmStatic fun key(): Int = 0
}

object XorSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun seed(): Int = 0
}
