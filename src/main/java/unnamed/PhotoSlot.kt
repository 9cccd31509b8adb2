/*
 * Wraps a single PhotoData payload as an AffiliateBase subtype.
 */
package unnamed

class PhotoSlot(
    val payload: PhotoData
) : AffiliateBase()
