// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package guard

// A table of one zero: it changes nothing.
object KeyTable {
    @JvmField val KEYS: ShortArray = shortArrayOf(0)
    @JvmField val keys: ShortArray = shortArrayOf(0)
}
