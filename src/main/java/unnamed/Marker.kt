/*
 * Declares Marker, an empty interface whose implementers gain no members or behaviour.
 */
package unnamed

interface Marker {
}
