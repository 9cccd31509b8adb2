/*
 * Same shape as SourceHolderImpl: an EllipsoidType holding one read-only HeldItem.
 */
package unnamed

class TargetHolderImpl(
    val item: HeldItem
) : EllipsoidType()
