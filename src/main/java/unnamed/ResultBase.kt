/*
 * Sealed root, so a when over its results can be checked as exhaustive.
 */
package unnamed

sealed class ResultBase
