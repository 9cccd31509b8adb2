package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quasarix.mover.PayType

/**
 * A pay screen that a view model asks the mover to open (ActivityNavigator.moveToPay).
 */
data class MovePayTarget(
    val type: PayType,
    val isPayRegister: Boolean = false,
    val user: Any? = null,
    val bundle: Bundle = bundleOf(),
) {
    val payType: PayType get() = type
    val extras: Bundle get() = bundle
}
