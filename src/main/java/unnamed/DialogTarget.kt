/*
 * Groups a DialogType with a FragmentManager and an optional Bundle, which defaults to null.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quasarix.mover.DialogType

public data class DialogTarget(
    val type: DialogType,
    val fragmentManager: FragmentManager,
    val bundle: Bundle? = null
)
