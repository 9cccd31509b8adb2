/*
 * Sealed root of pay manager events, so its subclasses must share this module and package.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.manager

sealed class PayManagerEvent
