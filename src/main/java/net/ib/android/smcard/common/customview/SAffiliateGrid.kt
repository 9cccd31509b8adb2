/*
 * Shows five affiliate slots, each with a title, a check icon and a grade badge, from an inflated
 * view binding that is added as a child of this layout. Callers choose how many slots show, then
 * set each slot's title, check state and grade, and can hide rows by number. Every per-slot method
 * maps index 0 to 4 onto item1 to item5 and ignores any other index. A tap on a slot goes to the
 * listener given to setListener, with that slot's zero-based index.
 */
package net.ib.android.smcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import util.DensityHolder
import util.DrawableHolder
import util.GradeColorHelper
import util.OnAffiliateItemClickListener
import util.ViewAffiliateGridBinding

import net.ib.android.smcard.net.dataclass.SubListPrv

class SAffiliateGrid : LinearLayout {

    /**
     * Assigned in init, which both constructors run, so it is set before any public method can be
     * called.
     */
    private lateinit var binding: ViewAffiliateGridBinding
    private lateinit var context: Context
    /**
     * Stays null until setListener is called; the click lambdas read it at tap time, so taps
     * before then do nothing and a later listener still receives them.
     */
    private var listener: OnAffiliateItemClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context

        ViewAffiliateGridBinding.inflate(LayoutInflater.from(context)).apply {
            binding = this

            // The reported index is zero-based, so a tap on item1 sends 0 and a tap on item5 sends
            // 4, matching the indexes of the per-slot setters.
            item1.itemLayout.setOnClickListener { listener?.onItemClick(0) }
            item2.itemLayout.setOnClickListener { listener?.onItemClick(1) }
            item3.itemLayout.setOnClickListener { listener?.onItemClick(2) }
            item4.itemLayout.setOnClickListener { listener?.onItemClick(3) }
            item5.itemLayout.setOnClickListener { listener?.onItemClick(4) }

            addView(root)
        }
    }

    // 전체 아이템 상태(visible) 변경
    fun setVisibleCount(count: Int) {
        // Every slot is hidden first so that a smaller count also hides slots left visible by an
        // earlier, larger count.
        binding.item1.itemLayout.visibility = View.GONE
        binding.item2.itemLayout.visibility = View.GONE
        binding.item3.itemLayout.visibility = View.GONE
        binding.item4.itemLayout.visibility = View.GONE
        binding.item5.itemLayout.visibility = View.GONE

        // A count of 0 or less leaves all five hidden, and a count above 5 shows all five, since
        // no branch matches an index past 4; for example, count 3 shows item1 to item3.
        for (i in 0 until count) {
            when (i) {
                0 -> binding.item1.itemLayout.visibility = View.VISIBLE
                1 -> binding.item2.itemLayout.visibility = View.VISIBLE
                2 -> binding.item3.itemLayout.visibility = View.VISIBLE
                3 -> binding.item4.itemLayout.visibility = View.VISIBLE
                4 -> binding.item5.itemLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chooses between two drawable resources by the checked flag.
     */
    private fun updateCheckIcon(imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            imageView.setImageResource(2131230909)
        } else {
            imageView.setImageResource(2131230911)
        }
    }

    /**
     * Gives all five slots the same check state.
     */
    fun setIconsChecked(checked: Boolean) {
        for (i in 0 until 5) {
            when (i) {
                0 -> updateCheckIcon(binding.item1.ivCheck, checked)
                1 -> updateCheckIcon(binding.item2.ivCheck, checked)
                2 -> updateCheckIcon(binding.item3.ivCheck, checked)
                3 -> updateCheckIcon(binding.item4.ivCheck, checked)
                4 -> updateCheckIcon(binding.item5.ivCheck, checked)
            }
        }
    }

    /**
     * Changes only the check icon of the given slot, not its visibility; an index outside 0 to 4
     * changes nothing.
     */
    fun setSlotVisibility(index: Int, checked: Boolean) {
        when (index) {
            0 -> updateCheckIcon(binding.item1.ivCheck, checked)
            1 -> updateCheckIcon(binding.item2.ivCheck, checked)
            2 -> updateCheckIcon(binding.item3.ivCheck, checked)
            3 -> updateCheckIcon(binding.item4.ivCheck, checked)
            4 -> updateCheckIcon(binding.item5.ivCheck, checked)
        }
    }

    /**
     * An index outside 0 to 4 leaves every title as it is.
     */
    fun setSlotText(index: Int, text: String) {
        when (index) {
            0 -> binding.item1.tvTitle.text = text
            1 -> binding.item2.tvTitle.text = text
            2 -> binding.item3.tvTitle.text = text
            3 -> binding.item4.tvTitle.text = text
            4 -> binding.item5.tvTitle.text = text
        }
    }

    // Item 별 아이템 상태(visible) 변경
    fun setItemVisibility(index: Int, visibility: Int) {
        // Row numbers here start at 1, unlike the zero-based slot indexes, so 0 or anything above
        // 3 is ignored; visibility takes a View constant such as View.GONE.
        when (index) {
            1 -> binding.row1.visibility = visibility
            2 -> binding.row2.visibility = visibility
            3 -> binding.row3.visibility = visibility
        }
    }

    fun bindSlot(index: Int, data: SubListPrv) {
        // The radius and both colors come from the grade code once, before the index is checked,
        // so they are computed even when the index matches no slot.
        val radius = DensityHolder.dpToPx(context, 9.0f)
        val background = companion.getBackgroundColor(context, data.wconAtntGdC)
        val fontColor = companion.getTextColor(context, data.wconAtntGdC)

        when (index) {
            0 -> {
                binding.item1.apply {
                    tvGrade.text = data.wconAtntGdNm
                    // The same radius is passed four times, once for each corner of the badge.
                    gradeBadge.background = DrawableHolder.createRoundedDrawable(
                        background,
                        floatArrayOf(radius, radius, radius, radius)
                    )
                    tvGrade.setTextColor(fontColor)
                }
            }
            1 -> {
                binding.item2.apply {
                    tvGrade.text = data.wconAtntGdNm
                    gradeBadge.background = DrawableHolder.createRoundedDrawable(
                        background,
                        floatArrayOf(radius, radius, radius, radius)
                    )
                    tvGrade.setTextColor(fontColor)
                }
            }
            2 -> {
                binding.item3.apply {
                    tvGrade.text = data.wconAtntGdNm
                    gradeBadge.background = DrawableHolder.createRoundedDrawable(
                        background,
                        floatArrayOf(radius, radius, radius, radius)
                    )
                    tvGrade.setTextColor(fontColor)
                }
            }
            3 -> {
                binding.item4.apply {
                    tvGrade.text = data.wconAtntGdNm
                    gradeBadge.background = DrawableHolder.createRoundedDrawable(
                        background,
                        floatArrayOf(radius, radius, radius, radius)
                    )
                    tvGrade.setTextColor(fontColor)
                }
            }
            4 -> {
                binding.item5.apply {
                    tvGrade.text = data.wconAtntGdNm
                    gradeBadge.background = DrawableHolder.createRoundedDrawable(
                        background,
                        floatArrayOf(radius, radius, radius, radius)
                    )
                    tvGrade.setTextColor(fontColor)
                }
            }
        }
    }

    /**
     * Replaces any listener set before.
     */
    fun setListener(listener: OnAffiliateItemClickListener) {
        this.listener = listener
    }

    companion object {
        /**
         * JvmField exposes the helper as a static field, and every grid shares this single
         * instance.
         */
        @JvmField
        val companion = GradeColorHelper(null)
    }
}
