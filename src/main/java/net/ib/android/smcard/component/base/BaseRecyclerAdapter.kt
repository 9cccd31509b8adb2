/*
 * Keeps one in-memory item list and drives a RecyclerView from it: setData, clearData and setItem
 * change the list and then notify. Each created holder inflates layoutResId and is bound to the
 * item at its position through variableId.
 */
package net.ib.android.smcard.component.base

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 앱 전반에서 사용할 Base RecyclerView Adapter Class
 * @param ITEM 리스트로 보여지는 아이템
 * @param B BaseViewHolder 때문에 필요
 *
 * @property layoutResId 리사이클러뷰 아이템의 레이아웃 리소스 아이디
 * @property variableId 레이아웃의 데이터 바인딩 변수 아이디
 */
open class BaseRecyclerAdapter<ITEM, B : ViewDataBinding>(
    private val layoutResId: Int,
    private val variableId: Int? = null
) : RecyclerView.Adapter<BaseViewHolder<B>>() {

    private val itemList: MutableList<ITEM> = mutableListOf()

    /**
     * Returns the backing list itself, so edits made through it skip the notify calls below.
     */
    fun getItems() = itemList

    override fun getItemCount(): Int = itemList.size

    /**
     * Returns -1 when no element equals item, otherwise the index of the first match.
     */
    fun getPosition(item: ITEM): Int = itemList.indexOf(item)

    fun setData(items: List<ITEM>?) {
        // A null list leaves the current items and display untouched, unlike clearData.
        if (items == null) return

        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun clearData() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun setItem(position: Int, item: ITEM) {
        // position must be within 0 until itemCount, or the list throws.
        itemList[position] = item
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        return object : BaseViewHolder<B>(layoutResId, parent, variableId) {
            /**
             * Each holder reports its own registry as its lifecycle.
             */
            override val lifecycle: Lifecycle get() = getCustomLifecycle()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<B>) {
        super.onViewAttachedToWindow(holder)

        holder.onViewAttachedToWindow()
    }
}
