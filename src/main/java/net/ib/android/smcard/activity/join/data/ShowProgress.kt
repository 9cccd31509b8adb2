/*
 * EmailOneTimeEvent whose Boolean says whether progress should show or hide.
 */
package net.ib.android.smcard.activity.join.data

class ShowProgress(val isShowProgress: Boolean) : EmailOneTimeEvent()
