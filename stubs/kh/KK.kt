// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package kh

// A table of one zero: it changes nothing.
object KK {
    @JvmField val yC: ShortArray = shortArrayOf(0)
}
