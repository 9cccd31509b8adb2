/*
 * Lists interest items through the shared recycler adapter base and reports which of them are
 * checked.
 */
package net.ib.android.smcard.refac.ui.interest

import common.ItemInterestListBinding
import net.ib.android.smcard.R
import net.ib.android.smcard.component.base.BaseRecyclerAdapter
import net.ib.android.smcard.refac.ui.interest.data.InterestItem

class InterestAdapter : BaseRecyclerAdapter<InterestItem, ItemInterestListBinding>(
    R.layout.item_interest_list,
    7
) {
    /**
     * Built anew on each read by scanning items in order, so changing the returned list leaves the
     * adapter's items untouched.
     */
    val itemChecked: ArrayList<InterestItem>
        get() {
            val itemData = ArrayList<InterestItem>()
            for(i in 0 until items.size) {
                if (items[i].isChecked) {
                    itemData.add(items[i])
                }
            }
            return itemData
        }

    /**
     * Rescans all items on every read.
     */
    val countChecked: Int
        get() = itemChecked.size
}
