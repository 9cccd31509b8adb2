/*
 * A single shared WebCommand instance; inside this package, plain `Nothing` resolves here, not to
 * kotlin.Nothing.
 */
package net.ib.android.smcard.refac.web.data

object Nothing : WebCommand()
