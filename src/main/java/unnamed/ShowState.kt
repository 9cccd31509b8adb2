/*
 * Carries one visibility flag as a BaseModel that also serves as a ViewEvent.
 */
package unnamed

class ShowState(val isShow: Boolean) : BaseModel(), ViewEvent {
	companion object {
		const val ZERO = 0
	}
}
