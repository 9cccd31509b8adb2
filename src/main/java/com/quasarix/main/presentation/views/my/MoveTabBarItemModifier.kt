/*
 * Works out the pixel offset for one tab while tabs are dragged into a new order. An unselected
 * tab gets the result of the INT_OFFSET_ZERO dispatch. The selected tab takes its x from
 * moveTabBarLambda29(dragOffsetX), held back at the ends of the list read from tabs, and its y
 * from a decoded value. Both cases produce a packed Long that CodeRouter boxes into the returned
 * IntOffset. tabs and dragOffsetX are read inside invoke, so each call reflects their current
 * values.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import com.quasarix.main.presentation.model.MyTabData

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CodeRouter
import unnamed.StringDecoder

class MoveTabBarItemModifier(
    val isSelected: Boolean,
    val index: Int,
    val tabs: MutableState<List<MyTabData>>,
    val dragOffsetX: MutableFloatState
    )  : ((Density) -> IntOffset) {
    override fun invoke(density: Density): IntOffset {
        val packedOffset: Any?
        if (isSelected) {
            // The selected tab follows the drag, but the first tab can't move left and the last one can't move right
            val dragX = when (index) {
                    // At index 0, a non-negative drag passes through, and toInt truncates it
                    // toward zero (12.9 becomes 12). A negative drag is replaced by 0 or 1,
                    // depending on a decoded value.
                    0 -> if (!(moveTabBarLambda29(dragOffsetX) < 0f)) moveTabBarLambda29(dragOffsetX).toInt()
                        else if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) <= 1) 0
                        else 1

                    else -> {
                        // For any other index, the tab list is read from tabs at call time, and
                        // index is compared with the list's last index; both values come through
                        // dispatchers. Decoded values set the size and slot of the argument array.
                        val tabList = CallDispatcher2.dispatch(tabs, CallDispatcher2.STATE_VALUE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) > 1) 1 else 0)) as List<*>
                        val lastIndexArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(1078983183, 714929116, -2005386303, 1925808481, byteArrayOf(107), false)) > 0) 1 else 0)
                        lastIndexArgs[if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) > 1) 1 else 0] = tabList
                        // Only the last tab dragged right is held back. For example, index 2 of
                        // five tabs dragged by -30.7 gets -30.
                        if (index != CallDispatcher3.dispatch(null, CallDispatcher3.LAST_INDEX, lastIndexArgs) as Int || !(moveTabBarLambda29(dragOffsetX) > 0f)) {
                            moveTabBarLambda29(dragOffsetX).toInt()
                        } else if (
                            Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) <= 1)
                            0
                        else 1
                    }

                }
            // The vertical component is only ever 0 or 1, chosen from a decoded value, so the drag
            // never moves the tab vertically.
            val dragY = if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) > 1) 1 else 0
            val offsetArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesThirdOfSix(1128040628, 788003599, byteArrayOf(25), -387847745, 771934920, false)) > 3) 3 else 2)
            offsetArgs[0] = dragX
            offsetArgs[1] = dragY
            packedOffset = CodeRouter.dispatch(null, CodeRouter.INT_OFFSET, offsetArgs)
        } else {
            packedOffset = CodeRouter.dispatch(IntOffset.Companion, CodeRouter.INT_OFFSET_ZERO, arrayOfNulls<Any?>(0))
        }
        // Both branches yield a value cast to Long here, so a non-Long result throws
        // ClassCastException before the IntOffset is boxed.
        val boxArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(1078983183, 714929116, -2005386303, 1925808481, byteArrayOf(107), false)) > 0) 1 else 0)
        boxArgs[if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(-14), -2085070908, -268420122, 350314373, -60577425, false)) <= 1) 0 else 1] = packedOffset as Long
        return CodeRouter.dispatch(null, CodeRouter.BOX_INT_OFFSET, boxArgs) as IntOffset
    }
}
