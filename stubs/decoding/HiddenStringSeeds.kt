// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package decoding

object AlphaSeed {
    @JvmStatic fun seed(): Int = 0
}

object BetaSeed {
    @JvmStatic fun seed(): Int = 0
}

object DeltaSeed {
    @JvmStatic fun seed(): Int = 0
}

object EpsilonSeed {
    @JvmStatic fun seed(): Int = 0
}

object GammaSeed {
    @JvmStatic fun seed(): Int = 0
}

object KeyProvider {
    @JvmStatic fun key(): Int = 0
}

object XorKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object ZetaSeed {
    @JvmStatic fun seed(): Int = 0
}
