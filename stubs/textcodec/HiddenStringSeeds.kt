// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package textcodec

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object FieldKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object KeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object LabelKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object MaskProvider {
    @JvmStatic fun seed(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun seed(): Int = 0
}

object ResponseKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object SuffixKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object XorSeed {
    @JvmStatic fun seed(): Int = 0
}
