/*
 * Contract for a named map of string values keyed by string.
 */
package unnamed

interface StringConfig {
    val name: String
    val values: Map<String, String>
}
