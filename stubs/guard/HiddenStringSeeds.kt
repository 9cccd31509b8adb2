// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package guard

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object AuxXorSeed {
    @JvmStatic fun key(): Int = 0
}

object KeyProvider {
    @JvmStatic fun getKey(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderPrimary {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderQuaternary {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderSecondary {
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderTertiary {
    @JvmStatic fun seed(): Int = 0
}

object LayoutKey {
    @JvmStatic fun get(): Int = 0
}

object PrimaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object ResultKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object SaltProvider {
    @JvmStatic fun value(): Int = 0
}

object SecondaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SourceKey {
    @JvmStatic fun get(): Int = 0
}

object StateKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object TertiaryKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object UrlKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object XorSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedPrimary {
    @JvmStatic fun seed(): Int = 0
}

object XorSeedSecondary {
    @JvmStatic fun seed(): Int = 0
}
