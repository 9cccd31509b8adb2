/*
 * Sealed base type, so a when over its subtypes, such as NoneCommand, can be exhaustive.
 */
package net.ib.android.smcard.refac.ui.password.data

sealed class PasswordViewCommand
