/*
 * Singleton State case for idle, exposing the compile-time code zero.
 */
package unnamed

data object Idle : State() {
    const val CODE = 0
}
