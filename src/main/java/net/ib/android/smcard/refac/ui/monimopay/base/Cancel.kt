/*
 * Single cancel command, one of the sealed pay commands.
 */
package net.ib.android.smcard.refac.ui.monimopay.base

object Cancel : QuasarixPayCommand()
