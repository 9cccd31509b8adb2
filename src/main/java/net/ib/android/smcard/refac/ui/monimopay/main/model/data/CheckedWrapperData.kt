/*
 * Wraps values with a checked flag, one at a time or across a whole list.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

data class CheckedWrapperData<T>(var isChecked: Boolean, val data: T)

fun <T>T.toCheckedWrapperData(init: Boolean = false) = CheckedWrapperData(init,this)

fun <T> List<T>.toCheckedWrapperDataList(checkedIndex: Int? = null): List<CheckedWrapperData<T>>
{
    return mutableListOf<CheckedWrapperData<T>>().apply {
        checkedIndex?.let {
            // Only the element whose index equals checkedIndex starts checked; an index outside
            // the list leaves every element unchecked.
            this@toCheckedWrapperDataList.forEachIndexed { index, t ->  add(t.toCheckedWrapperData(index== it)) }
        }?:run{
            this@toCheckedWrapperDataList.forEach { add(it.toCheckedWrapperData()) }
        }
    }
}
