// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package decoder

object AssetKeyProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ExtraKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object KeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeySeed {
    @JvmStatic fun value(): Int = 0
}

object LineKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object MaskProvider {
    @JvmStatic fun seed(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun seed(): Int = 0
}

object SaltProvider {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun value(): Int = 0
}

object SplitKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun seed(): Int = 0
}
