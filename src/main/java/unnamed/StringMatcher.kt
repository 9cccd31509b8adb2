/*
 * Two predicates report whether a string contains a fixed decoded substring, each with its own
 * value.
 */
package unnamed

import kotlin.text.contains

// Matches case-sensitively.
fun containsIgnoreCase(str: String): Boolean {
    return str.contains(Encoder.decodeBytesThird(15732875, -1932801125, byteArrayOf(), false))
}

fun contains(str: String): Boolean {
    return str.contains(Encoder.decodeBytesFirst(byteArrayOf(), -1464021172, 1330981246, false))
}
