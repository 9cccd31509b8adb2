/*
 * Gives DiffUtil its item and content checks for PhotoData by sending each call through one
 * integer-keyed dispatcher. The key's remainder against a divisor built from
 * ConstantProvider.key() picks full equality, equality of uri, or a call back into the public
 * overrides.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo

import androidx.recyclerview.widget.DiffUtil
import kh.ConstantProvider
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoData

class ImageDiffCallback : DiffUtil.ItemCallback<PhotoData>() {
    /**
     * The result is whichever branch the remainder of 737203 picks; a key matching no branch
     * yields null, which fails the Boolean cast.
     */
    override fun areItemsTheSame(oldItem: PhotoData, newItem: PhotoData): Boolean =
        dispatch(737203, oldItem, newItem) as Boolean

    override fun areContentsTheSame(oldItem: PhotoData, newItem: PhotoData): Boolean =
        dispatch(220206, oldItem, newItem) as Boolean

    // Picks the operation from the remainder of the key.
    private fun dispatchComparison(dispatchKey: Int, vararg args: Any?): Any? =
        when (dispatchKey % (0x67230008 xor ConstantProvider.key())) {
            1 -> areContentsTheSame(args[0] as PhotoData, args[1] as PhotoData)

            2 -> areItemsTheSame(args[0] as PhotoData, args[1] as PhotoData)

            4 -> {
                val oldItem = args[0] as PhotoData
                val newItem = args[1] as PhotoData
                oldItem == newItem
            }

            5 -> {
                val oldItem = args[0] as PhotoData
                val newItem = args[1] as PhotoData
                // Counts two photos as the same item when their uri values match, whatever their
                // other fields hold.
                oldItem.uri == newItem.uri
            }

            else -> null
        }

    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? = dispatchComparison(dispatchKey, *args)
}
