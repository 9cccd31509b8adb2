package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quasarix.mover.DialogType

/**
 * A dialog that a view model asks the screen to show; the screen adds its FragmentManager.
 */
data class MoveDialogTarget(
    val type: DialogType,
    val bundle: Bundle? = null,
) {
    fun toDialogTarget(fragmentManager: FragmentManager): DialogTarget = DialogTarget(type, fragmentManager, bundle)

    fun show(fragmentManager: FragmentManager): DialogTarget = toDialogTarget(fragmentManager)
}
