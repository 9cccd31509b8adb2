/*
 * Wraps an activity-result callback as a one-argument function. The constructor stores the bridge
 * activity, three Compose states and the view model. invoke casts its argument to ActivityResult
 * and passes it, with those five values, to handleActivityResult.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.views.BaseWebViewModel

class ExternalSyntheticLambda24(activity: BridgeActivity, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, model: BaseWebViewModel) : Function1<Any?, Any?> {
	override fun invoke(result: Any?): Any? = handleActivityResult(this.activity, this.state, this.state1, this.state2, this.model, result as ActivityResult)

	val activity : BridgeActivity

	val model : BaseWebViewModel

	val state : MutableState<*>

	val state1 : MutableState<*>

	val state2 : MutableState<*>

	init{
		this.activity = activity
		this.state = state
		this.state1 = state1
		this.state2 = state2
		this.model = model
	}
}
