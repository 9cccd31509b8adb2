/*
 * Contract through which UI code requests refreshes, event tracking, tags and screen info, and
 * clears the screen.
 */
package unnamed

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.common.screeninfo.UITagType

interface UiEventSink {
    fun refresh()
    /**
     * All four defaults come from the same STLcnt.STLcoi call, so omitted arguments receive equal
     * values.
     */
    fun trackEvent(
        eventInfo: String = STLcnt.STLcoi(399583003, 1313969172, byteArrayOf(87), false),
        screenInfo: String? = STLcnt.STLcoi(399583003, 1313969172, byteArrayOf(87), false),
        contentType: String? = STLcnt.STLcoi(399583003, 1313969172, byteArrayOf(87), false),
        contentId: String? = STLcnt.STLcoi(399583003, 1313969172, byteArrayOf(87), false))
    /**
     * The String parameter named UITagType is separate from tagType; both optional strings share
     * one default call.
     */
    fun setTag(
        tagType: UITagType,
        UITagType: String? = STLcnt.STLcoi(509131967, -1108449583, ByteArray(0), false),
        tagValue: String? = STLcnt.STLcoi(509131967, -1108449583, ByteArray(0), false))
    fun showScreenInfo(quasarixScreenInfo: QuasarixScreenInfo?)
    fun clearScreen()
}
