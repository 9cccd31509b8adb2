/*
 * Declares NoneCommand, a stateless singleton subtype of the sealed PasswordViewCommand, carrying
 * no data.
 */
package net.ib.android.smcard.refac.ui.password.data

object NoneCommand : PasswordViewCommand()
