/*
 * Singleton LoginViewCommand with no data, so every reference shares one instance.
 */
package net.ib.android.smcard.refac.ui.login.data

object NoneCommand : LoginViewCommand()
