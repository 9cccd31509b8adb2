/*
 * EmailOneTimeEvent that wraps one DialogData value from the dialog component package.
 */
package net.ib.android.smcard.activity.join.data

import net.ib.android.smcard.component.dialog.data.DialogData

class ShowDialog(val dialogData: DialogData) : EmailOneTimeEvent()
