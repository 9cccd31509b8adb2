/*
 * Tells RecyclerView's DiffUtil how to match and compare PhotoData entries.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<PhotoData>() {

    override fun areItemsTheSame(first: PhotoData, second: PhotoData): Boolean {
        // Identity rests on the uri alone, so other field changes count as updates.
        return first.uri == second.uri
    }

    override fun areContentsTheSame(first: PhotoData, second: PhotoData): Boolean {
        return first == second
    }
}
