/*
 * Forwards each invoke call to the given no-argument click callback.
 */
package net.ib.android.smcard.refac.ui.msu.common

class UtilityButton40IconClick(val onClickEvent: () -> Unit) : Function0<Unit> {
  override operator fun invoke() {
    onClickEvent()
  }
}
