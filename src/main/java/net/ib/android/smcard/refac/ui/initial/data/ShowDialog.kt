package net.ib.android.smcard.refac.ui.initial.data

import net.ib.android.smcard.component.dialog.data.DialogData

/**
 * 다이얼로그
 */
class ShowDialog(val data: DialogData) : IntroSideEffect()
