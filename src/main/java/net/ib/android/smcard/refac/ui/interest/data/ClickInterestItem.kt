/*
 * Event carrying the category code of an interest item that was clicked.
 */
package net.ib.android.smcard.refac.ui.interest.data

class ClickInterestItem(val categoryCode: String) : InterestEvent()
