// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package codec

// A table of one zero: it changes nothing.
object ShiftTable {
    @JvmField val values: ShortArray = shortArrayOf(0)
}
