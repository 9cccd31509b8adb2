// Stand-ins for the seed and key getters of the app's hidden-string layer: each returns a
// fixed 0, which decodes nothing.
package stringcipher

object CipherKey {
    @JvmStatic fun value(): Int = 0
}
