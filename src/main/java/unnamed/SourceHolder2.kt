/*
 * Wraps one HeldItem as a read-only item in an EllipsoidType subclass.
 */
package unnamed

class SourceHolderImpl(
    val item: HeldItem
) : EllipsoidType()
