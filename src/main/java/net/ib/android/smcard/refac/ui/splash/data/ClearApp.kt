package net.ib.android.smcard.refac.ui.splash.data

class ClearApp(
  val message: String,
) : SplashInitResult() {
  // Member access by id; the id is reduced modulo a runtime key.
  private fun dispatchGen2Refacs(id: Int, vararg args: Any?): Any? = when (id % (0x67230008 xor (codec.ConstantProvider.value()))) {
    1 -> this.message
    else -> null
  }
  
  fun dispatch(id: Int, vararg args: Any?): Any? = dispatchGen2Refacs(id, *args)
}
