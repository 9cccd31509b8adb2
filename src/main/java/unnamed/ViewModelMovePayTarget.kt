/*
 * Groups a PayType with optional flags, an optional Intent launcher and a Bundle, with data-class
 * equality and copy.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.quasarix.mover.PayType

data class ViewModelMovePayTarget(
    val type: PayType,
    val flags: Int = 0,
    val launcher: ActivityResultLauncher<Intent>? = null,
    val bundle: Bundle = bundleOf()
)
