package unnamed

class ShowState(val isShow: Boolean) : BaseModel() {
	companion object {
		const val ZERO = 0
	}
}
