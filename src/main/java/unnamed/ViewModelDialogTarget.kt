/*
 * Holds a dialog type and optional bundle, and routes showing, copying, equality and hashing
 * through CallDispatcher2 and CallDispatcher3. Calls go through a dispatcher with an id and an
 * argument array. Both the array sizes and the argument slots are chosen at runtime by comparing
 * decoded integers with fixed thresholds. show and update dispatch first and then build their
 * return value from the same fields, so the dispatch always happens before the caller gets a
 * handle or copy.
 */
package unnamed

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.quasarix.mover.DialogType

/**
 * Represents a specific ViewModel dialog (keyed by [dialogType] and an optional [bundle] of
 * payload data) that we're planning to show, and can show it on a [FragmentManager] with
 * [show].
 */
class ViewModelDialogTarget(
    val dialogType: DialogType,
    val bundle: Bundle? = null
) {
    /**
     * Allows destructuring such as val (type, bundle) = target, in declaration order.
     */
    operator fun component1(): DialogType {
        return dialogType
    }

    operator fun component2(): Bundle? {
        return bundle
    }

    /**
     * Show this dialog target with the provided [manager].
     * @see ViewModelDialogHandle
     */
    fun show(manager: FragmentManager): ViewModelDialogHandle {
        // The decoded parameter name is dispatched next to the manager.
        val paramName = StringDecoder.decodeStringD(-122411684, byteArrayOf(), 1554344265, false)
        val callId = CallDispatcher2.showId
        // Argument slots are picked by decoded values at runtime
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-945499163, 888098015, byteArrayOf(-20), false)) <= 3) 2 else 3)
        // The slot index is 1 or 0 depending on whether the decoded number exceeds 1. The next
        // line picks its slot the same way, with its own number and threshold.
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) 1 else 0] = manager
        args[if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) > 0) 1 else 0] = paramName
        CallDispatcher2.dispatch(null, callId, args)
        // Builds the handle from this target's own fields, not from the dispatch result, which is
        // ignored.
        return ViewModelDialogHandle(dialogType, manager, bundle)
    }

    /**
     * Creates a new dialog target with the given [type] and optional [bundle] of payload data.
     */
    fun update(type: DialogType, bundle: Bundle?): ViewModelDialogTarget {
        // Uses the same array sizing and slot selection as show, but passes the new type instead
        // of a manager.
        val paramName = StringDecoder.decodeStringA(byteArrayOf(), -492527325, -750412287, 1129177907, -1936065940, false)
        val callId = CallDispatcher2.showId
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-945499163, 888098015, byteArrayOf(-20), false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) <= 0) 0 else 1] = paramName
        CallDispatcher2.dispatch(null, callId, args)
        // Returns a new instance and leaves this one unchanged.
        return ViewModelDialogTarget(type, bundle)
    }

    /**
     * Every return picks either true or fallback (false), depending on a decoded number compared
     * with a threshold.
     */
    override fun equals(other: Any?): Boolean {
        val fallback = false
        if (this === other) {
            return if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) > 0) true else fallback
        }
        if (other !is ViewModelDialogTarget) {
            return if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) true else fallback
        }
        // Compares dialog types by reference, so two distinct DialogType instances that are equal
        // by equals still take this branch.
        if (dialogType !== other.dialogType) {
            return if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) true else fallback
        }
        val ownBundle = bundle
        val otherBundle = other.bundle
        val callId = CallDispatcher2.equalsId
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-945499163, 888098015, byteArrayOf(-20), false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) 1 else 0] = ownBundle
        args[if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) > 0) 1 else 0] = otherBundle
        // The dispatch result is cast to Boolean, so a non-Boolean or null result throws instead
        // of returning.
        if (!(CallDispatcher2.dispatch(null, callId, args) as Boolean)) {
            return if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) true else fallback
        }
        return if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) > 0) true else fallback
    }

    override fun hashCode(): Int {
        // Multiplies the type hash by 31 before adding the bundle part. For example, a type hash
        // of 5 with a bundle part of 0 gives 155.
        val result = dialogType.hashCode() * 31
        val currentBundle = bundle
        var bundleHash = 0
        if (currentBundle == null) {
            // With no bundle, the bundle part is 1 or 0 depending on the decoded check.
            if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) {
                bundleHash = 1
            }
        } else {
            val hashId = CallDispatcher3.hashId
            if (Integer.parseInt(StringDecoder.decodeStringD(-117721999, byteArrayOf(), 1326465107, false)) > 1) {
                bundleHash = 1
            }
            // The value computed just above only sizes the argument array (0 or 1 slots); the
            // dispatcher's Int result replaces it.
            bundleHash = CallDispatcher3.dispatch(currentBundle, hashId, arrayOfNulls<Any>(bundleHash)) as Int
        }
        return result + bundleHash
    }

    /**
     * Builds the text directly from both fields, so a null bundle prints as "null".
     */
    override fun toString(): String {
        return "ViewModelDialogTarget(type=" + dialogType + ", bundle=" + bundle + ")"
    }

    companion object {
        /**
         * Calls [update], taking each value selected by [mask] from [target] instead.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun updateWithDefaults(target: ViewModelDialogTarget, type: DialogType?, bundle: Bundle?, mask: Int, marker: Any?): ViewModelDialogTarget {
            // A set bit in mask keeps the target's own value. The type bit is 1 or 0 and the
            // bundle bit is 2 or 3, each depending on a decoded check. For example, mask 0 uses
            // both arguments, and a null type then throws from the !! assertion.
            return target.update(
                if (((if (Integer.parseInt(StringDecoder.decodeStringB(27792697, byteArrayOf(72), 146921037, 1995273471, 698119393, false)) > 0) 1 else 0) and mask) != 0) target.dialogType else type!!,
                if ((mask and (if (Integer.parseInt(StringDecoder.decodeStringH(-945499163, 888098015, byteArrayOf(-20), false)) <= 3) 2 else 3)) != 0) target.bundle else bundle
            )
        }
    }
}
