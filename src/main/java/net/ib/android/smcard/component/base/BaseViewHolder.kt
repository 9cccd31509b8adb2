/*
 * Inflates a data-binding layout into a RecyclerView row and makes the row its own LifecycleOwner.
 * LiveData in the binding then updates once the adapter reports the view attached.
 */
package net.ib.android.smcard.component.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<B : ViewDataBinding>(
    layoutResId: Int,
    parent: ViewGroup,
    private val variableId: Int? = null
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)), LifecycleOwner {

    /**
     * The inflated layout must be a data-binding layout, otherwise bind returns null and the !!
     * throws.
     */
    val binding: B = DataBindingUtil.bind(itemView)!!

    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    // Lifecycle backing this holder, exposed for subclasses implementing getLifecycle()
    fun getCustomLifecycle(): Lifecycle = lifecycleRegistry


    fun onViewAttachedToWindow() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        // Reaching STARTED activates LiveData observers that the binding attached through this
        // owner.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onBind(item: Any?) {
        binding.lifecycleOwner = this
        variableId?.let {
            // With no variableId the item is ignored and the binding keeps its previous values.
            binding.setVariable(variableId, item)
        }
    }


}
