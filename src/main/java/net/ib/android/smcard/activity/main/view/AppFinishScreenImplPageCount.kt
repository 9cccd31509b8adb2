/*
 * Returns the list's size on each call, so an empty list gives 0 pages.
 */
package net.ib.android.smcard.activity.main.view

import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData

class AppFinishScreenImplPageCount(private val data: List<AppFinishViewData>) : Function0<Int> {
    override fun invoke(): Int {
        return data.size
    }
}
