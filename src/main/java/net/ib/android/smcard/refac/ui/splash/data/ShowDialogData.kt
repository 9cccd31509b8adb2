/*
 * A splash init result wrapping DialogData, mirroring the ShowDialog side effect.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.component.dialog.data.DialogData

class ShowDialogData(val data: DialogData) : SplashInitResult()
