/*
 * Sealed base for states such as Error and Idle3, so a when over them can be exhaustive.
 */
package unnamed

sealed class State
