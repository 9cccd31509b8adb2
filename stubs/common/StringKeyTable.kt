// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package common

// A table of one zero: it changes nothing.
object StringKeyTable {
    @JvmField val table: ShortArray = shortArrayOf(0)
}
