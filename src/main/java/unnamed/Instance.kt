/*
 * Singleton data object that is one case of the SealedType hierarchy.
 */
package unnamed

data object Instance : SealedType()
