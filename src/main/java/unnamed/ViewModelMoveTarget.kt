/*
 * Describes a move destination by TargetType, optional Bundle extras and int flags, and builds a
 * MoveTarget2 from it once a Context and optionally an ActivityResultLauncher are given. Every
 * conversion method funnels into toMoveRequest, so all of them build the result from the same
 * arguments.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.mover.TargetType

public data class ViewModelMoveTarget(
    @JvmField
    public val type: TargetType,
    @JvmField
    public val extra: Bundle? = null,
    @JvmField
    public val flags: Int = 0
) {
    public fun toMoveRequest(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ): MoveTarget2 {
        return MoveTarget2(type, context, extra, flags, activityResultLauncher)
    }

    public fun toMoveTarget(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>? = null): MoveTarget2 =
        toMoveRequest(context, activityResultLauncher)

    public fun toMoveData(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>? = null): MoveTarget2 =
        toMoveRequest(context, activityResultLauncher)

    public fun toNavigationTarget(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>? = null): MoveTarget2 =
        toMoveRequest(context, activityResultLauncher)

    /**
     * Mixes the three fields with multiplier 31, and a null extra contributes 0, so with extra
     * null and flags 5 the result is type.hashCode() * 961 + 5.
     */
    public override fun hashCode(): Int {
        var result: Int = type.hashCode()
        result = result * 31 + extra.hashCode()
        return result * 31 + flags.hashCode()
    }
}
