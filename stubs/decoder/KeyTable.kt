// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package decoder

// A table of one zero: it changes nothing.
object KeyTable {
    @JvmField val KEYS: ShortArray = shortArrayOf(0)
    @JvmField val TABLE: ShortArray = shortArrayOf(0)
    @JvmField val table: ShortArray = shortArrayOf(0)
    @JvmField val values: ShortArray = shortArrayOf(0)
}
