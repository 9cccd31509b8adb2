/*
 * Sealed base of pay commands; Cancel is one of its subclasses.
 */
package net.ib.android.smcard.refac.ui.monimopay.base

sealed class QuasarixPayCommand
