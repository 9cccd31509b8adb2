/*
 * Sealed root of the events above, so when expressions over it can be exhaustive.
 */
package net.ib.android.smcard.refac.ui.interest.data

sealed class InterestEvent
