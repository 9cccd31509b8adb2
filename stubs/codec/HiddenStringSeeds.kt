// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package codec

object AlphaSeed {
    @JvmStatic fun value(): Int = 0
}

object ArgumentSeed {
    @JvmStatic fun seed(): Int = 0
}

object AssetKeyProvider {
    @JvmStatic fun assetKey(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object BetaSeed {
    @JvmStatic fun value(): Int = 0
}

object BiasSeed {
    @JvmStatic fun seed(): Int = 0
}

object BiasSource {
    @JvmStatic fun seed(): Int = 0
}

object CheckTimeKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object DeltaSeed {
    @JvmStatic fun value(): Int = 0
}

object EpsilonSeed {
    @JvmStatic fun value(): Int = 0
}

object EtaSeed {
    @JvmStatic fun value(): Int = 0
}

object GammaSeed {
    @JvmStatic fun value(): Int = 0
}

object HashKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object IndexSeed {
    @JvmStatic fun seed(): Int = 0
}

object KeyMask {
    @JvmStatic fun value(): Int = 0
}

object KeyOffset {
    @JvmStatic fun value(): Int = 0
}

object KeyProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun key(): Int = 0
}

object KeyProviderXh {
    @JvmStatic fun key(): Int = 0
}

object KeySeed {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeySource {
    @JvmStatic fun value(): Int = 0
}

object LabelSeed {
    @JvmStatic fun seed(): Int = 0
}

object LogKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object MaskKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object MaskProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object MaskSeed {
    @JvmStatic fun seed(): Int = 0
}

object MaskSource {
    @JvmStatic fun seed(): Int = 0
}

object MessageSeed {
    @JvmStatic fun seed(): Int = 0
}

object OffsetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun offsetKey(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object OffsetSource {
    @JvmStatic fun seed(): Int = 0
}

object PadSeed {
    @JvmStatic fun seed(): Int = 0
}

object SaltProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object SeedProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SeedSource {
    @JvmStatic fun seed(): Int = 0
}

object ShiftKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object ShiftProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSource {
    @JvmStatic fun seed(): Int = 0
}

object StepSeed {
    @JvmStatic fun seed(): Int = 0
}

object ThetaSeed {
    @JvmStatic fun value(): Int = 0
}

object TickKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object ValueKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object XorMask {
    @JvmStatic fun seed(): Int = 0
}

object XorSalt {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun value(): Int = 0
}

object XorSource {
    @JvmStatic fun seed(): Int = 0
}

object ZetaSeed {
    @JvmStatic fun value(): Int = 0
}
