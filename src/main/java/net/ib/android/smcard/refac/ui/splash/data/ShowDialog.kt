/*
 * A splash side effect wrapping DialogData; ShowDialogData is its init-result twin.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.component.dialog.data.DialogData

class ShowDialog(val data: DialogData) : SplashSideEffect()
