/*
 * Holds a TargetType plus the Context, optional extras, flags and result launcher used with it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.mover.TargetType

data class MoveTarget2(
    val type: TargetType,

    val context: Context,

    val extra: Bundle? = null,

    val flags: Int = 0,

    var launcher: ActivityResultLauncher<Intent>? = null
) {
    /**
     * Prints under the name MoveTarget. Since launcher is a mutable constructor property,
     * reassigning it changes equals and hashCode.
     */
    override fun toString(): String =
        "MoveTarget(type=$type, context=$context, extra=$extra, flags=$flags, launcher=$launcher)"
}
