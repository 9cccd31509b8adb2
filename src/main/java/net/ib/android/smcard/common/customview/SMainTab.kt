/*
 * A bottom tab bar that inflates its own layout, builds one custom tab view per HomeTab and
 * reports selections to the hosting context. setup must run before selectTab, because it
 * initialises the lateinit binding and tabs fields. Inside setup, the selection listener is
 * registered before populateTabs adds any tabs, so it is already attached when the tabs are
 * created.
 */
package net.ib.android.smcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout

import kh.CharDecoder
import kh.CodePointReader
import kh.KeySeed
import kh.MainTabBinding
import kh.ServiceHolder
import kh.TabHostListener

import net.ib.android.smcard.R
import net.ib.android.smcard.activity.main.data.HomeTab
import net.ib.android.smcard.activity.main.utils.bottomIcon
import net.ib.android.smcard.activity.main.utils.bottomIconAnimation
import net.ib.android.smcard.activity.main.utils.bottomTitle

class SMainTab(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private lateinit var binding: MainTabBinding
    private lateinit var viewPager: ViewPager
    private var selectedTabIndex = 0
    private var host: TabHostListener? = null
    private lateinit var tabs: Array<HomeTab>

    fun setup(context: Context, tabs: Array<HomeTab>) {
        this.tabs = tabs

        // decodes the obfuscated string handed to the service handler
        val key = (KeySeed.seed() xor 0xffffe1fa.toInt()).toShort()
        val shift = (KeySeed.seed() xor 0xffffa87d.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            decoded[count] = decoder.encode(key + count + decoder.decode(codePoint) - shift)
            count++
        }
        ServiceHolder.handler.handle(String(decoded, 0, count))

        selectedTabIndex = 0
        // The cast throws ClassCastException unless the context passed to setup implements
        // TabHostListener.
        host = context as TabHostListener

        // The binding is inflated without a parent and then attached here with MATCH_PARENT in
        // both directions.
        binding = MainTabBinding.inflate(LayoutInflater.from(context))

        addView(binding.root, RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )


        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabIndex = tab.position
                // Every tab is repainted on each selection, not just the old and new ones: the
                // selected position gets color_E9313E and all others get color_9CA2AD, the same
                // default that populateTabs sets. getTabAt returns null for a position that has no
                // tab yet, and ?.let skips such entries. The casts below throw if a custom view
                // lacks ivIcon or tab_name.
                for (index in tabs.indices) {
                    binding.tabLayout.getTabAt(index)?.let {
                        tabs[index].let { homeTab ->
                            ((it.customView?.findViewById<ImageView>(R.id.ivIcon ))as ImageView).setImageResource(bottomIcon(homeTab))
                            (it.customView?.findViewById<TextView>(R.id.tab_name )as TextView).setTextColor(
                                ContextCompat.getColor(context,
                                if(index == tab.position) R.color.color_E9313E else R.color.color_9CA2AD))
                        }
                    }
                }

                // The host is told only after all tabs are repainted.
                host?.onTabSelected(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            // Tapping the tab that is already selected lands here and does nothing, so the host is
            // not notified again.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        populateTabs(context)
    }

    fun selectTab(position: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }

    private fun populateTabs(context: Context) {
        // Existing tabs are cleared first, so calling this again rebuilds the bar instead of
        // appending duplicates.
        binding.tabLayout.removeAllTabs()
        tabs.forEachIndexed { index, homeTab ->
            val customView = View.inflate(context, R.layout.layout_smaintab_item, null) as RelativeLayout
            val lottieView = customView.findViewById<LottieAnimationView>(R.id.lottie_view)
            lottieView.setAnimation(bottomIconAnimation(homeTab))
            // The Lottie animation is loaded but hidden, so only the static icon from bottomIcon
            // shows.
            lottieView.visibility = View.INVISIBLE
            customView.findViewById<ImageView>(R.id.ivIcon).setImageResource(bottomIcon(homeTab))
            (customView.findViewById<View>(R.id.tab_name) as TextView).run {
                text = bottomTitle(homeTab)
                setTextColor(ContextCompat.getColor(context, R.color.color_9CA2AD))
            }

            val tab = binding.tabLayout.newTab().setCustomView(customView)

            // Passing the index inserts each tab at its array position, which keeps tab positions
            // equal to indices into tabs.
            binding.tabLayout.addTab(tab, index)
        }
    }

}
