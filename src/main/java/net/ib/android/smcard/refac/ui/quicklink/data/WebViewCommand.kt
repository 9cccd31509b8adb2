package net.ib.android.smcard.refac.ui.quicklink.data

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class WebViewCommand
