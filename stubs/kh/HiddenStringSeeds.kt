// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package kh

object ActionKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object AssetKeyProvider {
    @JvmStatic fun assetKey(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object DecodeKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ExtrasKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object IndexSeed {
    @JvmStatic fun seed(): Int = 0
}

object KeyFactory {
    @JvmStatic fun seed(): Int = 0
}

object KeyMaskProvider {
    @JvmStatic fun seed(): Int = 0
}

object KeyOffsetProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderMask {
    @JvmStatic fun key(): Int = 0
}

object KeyProviderQh {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderSeed {
    @JvmStatic fun key(): Int = 0
}

object KeyProviderVo {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyProviderXh {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object KeyProviderXo {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object KeySeed {
    @JvmStatic fun seed(): Int = 0
}

object KeySeedAlpha {
    @JvmStatic fun value(): Int = 0
}

object KeySeedBeta {
    @JvmStatic fun value(): Int = 0
}

object KeySeedDelta {
    @JvmStatic fun value(): Int = 0
}

object KeySeedEpsilon {
    @JvmStatic fun value(): Int = 0
}

object KeySeedGamma {
    @JvmStatic fun value(): Int = 0
}

object KeySeedZeta {
    @JvmStatic fun value(): Int = 0
}

object KeyShiftProvider {
    @JvmStatic fun seed(): Int = 0
}

object KeySource {
    @JvmStatic fun seed(): Int = 0
}

object KeySupplier {
    @JvmStatic fun seed(): Int = 0
}

object MaskKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object MaskProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MaskSeed {
    @JvmStatic fun seed(): Int = 0
}

object MessageKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object OffsetKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetProvider {
    @JvmStatic fun value(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object PathXorSeed {
    @JvmStatic fun seed(): Int = 0
}

object PreferenceKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object PreferenceXorSeed {
    @JvmStatic fun seed(): Int = 0
}

object PrefixKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object Qh {
    @JvmStatic fun yC(): Int = 0
}

object RegexKeyProvider {
    @JvmStatic fun key(): Int = 0
}

object SaltKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object SaltSeed {
    @JvmStatic fun seed(): Int = 0
}

object SeedProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SeedSource {
    @JvmStatic fun seed(): Int = 0
}

object ShiftKeyProvider {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object ShiftProvider {
    @JvmStatic fun value(): Int = 0
}

object ShiftSeed {
    @JvmStatic fun seed(): Int = 0
}

object StaticKeyProvider {
    @JvmStatic fun seed(): Int = 0
}

object StringKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object StringSeedProvider {
    @JvmStatic fun value(): Int = 0
}

object Vo {
    @JvmStatic fun yC(): Int = 0
}

object Xh {
    @JvmStatic fun yC(): Int = 0
}

object Xo {
    @JvmStatic fun yC(): Int = 0
}

object XorKeyProvider {
    @JvmStatic fun value(): Int = 0
}

object XorSalt {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun getValue(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedBase {
    @JvmStatic fun seed(): Int = 0
}

object XorSeedGy {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object XorSeedOq {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object XorSeedProvider {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedSource {
    @JvmStatic fun seed(): Int = 0
}

object oq {
    @JvmStatic fun yC(): Int = 0
}

object qN {
    @JvmStatic fun yC(): Int = 0
}
