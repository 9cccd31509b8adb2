/*
 * A splash side effect that passes a NavCommand to whatever handles splash side effects.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.component.navigation.NavCommand

class MoveNextFragement(val command: NavCommand) : SplashSideEffect()
