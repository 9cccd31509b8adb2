package net.ib.android.smcard.refac.ui.quicklink.data

/**
 * A stateless singleton WebViewCommand that is separate from CloseActivity and holds no data.
 */
object NoneCommand : WebViewCommand()
