/*
 * Sealed root for login events; every subclass must share this package and module.
 */
package net.ib.android.smcard.refac.ui.login.data

sealed class LoginEvent
