/*
 * A stateless singleton screen state; being a data object gives it equality and a readable
 * toString.
 */
package unnamed

data object Idle2 : ScreenState()
