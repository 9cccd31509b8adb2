package net.ib.android.smcard.refac.ui.splash.data

class GoEmergencyWeb(
  val url: String,
  val aflcmpC: String,
) : SplashSideEffect() {
  // Member access by id; the id is reduced modulo a runtime key.
  private fun dispatchGen2Refacs(id: Int, vararg args: Any?): Any? = when (id % (0x67230008 xor (codec.ConstantProvider.value()))) {
    1 -> this.aflcmpC
    2 -> this.url
    else -> null
  }
  
  fun dispatch(id: Int, vararg args: Any?): Any? = dispatchGen2Refacs(id, *args)
}
