// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package runtime

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object KeyProvider {
    @JvmStatic fun key(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun getValue(): Int = 0
}

object OffsetKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object ShiftKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object XorSeed {
    @JvmStatic fun seed(): Int = 0
}
