// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package stringcodec

object ArgumentKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object AssetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object BaseSeed {
    @JvmStatic fun value(): Int = 0
}

object ConstantProvider {
    @JvmStatic fun key(): Int = 0
}

object MaskSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MixSeed {
    @JvmStatic fun key(): Int = 0
}

object ModSeed {
    @JvmStatic fun value(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object RouteKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SaltSeed {
    @JvmStatic fun value(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StepSeed {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}
