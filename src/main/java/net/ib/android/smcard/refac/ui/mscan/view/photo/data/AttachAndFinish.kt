/*
 * Side effect that carries the chosen images to whoever handles it. Its dispatcher returns
 * imageList for one remainder of the key and null for any other.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

import kh.ConstantProvider
import net.ib.android.smcard.refac.ui.mscan.data.SelectImageData

class AttachAndFinish(val imageList: List<SelectImageData>) : PhotoSelectSideEffect() {

    // Picks the field from the remainder of the key.
    private fun dispatchField(dispatchKey: Int, vararg args: Any?): Any? {
        // The divisor mixes a fixed mask with ConstantProvider.key(), so which keys reach branch 1
        // depends on that value.
        return when (dispatchKey % (0x67230008 xor ConstantProvider.key())) {
            1 -> {
                imageList
            }

            else -> null
        }
    }

    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? = dispatchField(dispatchKey, *args)
}
