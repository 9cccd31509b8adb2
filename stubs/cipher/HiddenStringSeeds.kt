// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package cipher

object AssetKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object BaseSeed {
    @JvmStatic fun current(): Int = 0
}

object ConstantProvider {
    @JvmStatic fun value(): Int = 0
}

object KeyProviderAlpha {
    @JvmStatic fun value(): Int = 0
}

object KeyProviderBeta {
    @JvmStatic fun value(): Int = 0
}

object KeyProviderDelta {
    @JvmStatic fun value(): Int = 0
}

object KeyProviderGamma {
    @JvmStatic fun value(): Int = 0
}

object MixSeed {
    @JvmStatic fun current(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun current(): Int = 0
}

object StartSeed {
    @JvmStatic fun current(): Int = 0
}

object StepSeed {
    @JvmStatic fun current(): Int = 0
}

object XorSeedAlpha {
    @JvmStatic fun value(): Int = 0
}

object XorSeedBeta {
    @JvmStatic fun value(): Int = 0
}
