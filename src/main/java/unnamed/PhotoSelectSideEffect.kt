/*
 * Sealed base type for the photo-selection screen's side effects.
 */
package unnamed

sealed class PhotoSelectSideEffect
