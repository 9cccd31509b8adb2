// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package common

object AssetKeyProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
}

object DecodeKey {
    @JvmStatic fun getConstant(): Int = 0
}

object DispatchSalt {
    @JvmStatic fun get(): Int = 0
}

object GlobalSalt {
    @JvmStatic fun get(): Int = 0
}

object KeyProvider {
    @JvmStatic fun getKey(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeySeed {
    @JvmStatic fun value(): Int = 0
}

object LabelSalt {
    @JvmStatic fun get(): Int = 0
}

object MaskProvider {
    @JvmStatic fun get(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun get(): Int = 0
}

object OrderSalt {
    @JvmStatic fun get(): Int = 0
}

object PrimaryKeyProvider {
    @JvmStatic fun get(): Int = 0
}

object ReferenceKeyProvider {
    @JvmStatic fun get(): Int = 0
}

object SecondaryKeyProvider {
    @JvmStatic fun get(): Int = 0
}

object SeedProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeed(): Int = 0
}

object ShiftProvider {
    @JvmStatic fun get(): Int = 0
}

object StringKey {
    @JvmStatic fun value(): Int = 0
}

object TextSalt {
    @JvmStatic fun get(): Int = 0
}

object ValueSalt {
    @JvmStatic fun get(): Int = 0
}

object XorSeed {
    @JvmStatic fun value(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}
