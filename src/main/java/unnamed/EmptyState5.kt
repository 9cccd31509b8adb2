/*
 * A singleton SealedType case that carries no data and prints as its own name.
 */
package unnamed

data object EmptyState5 : SealedType()
