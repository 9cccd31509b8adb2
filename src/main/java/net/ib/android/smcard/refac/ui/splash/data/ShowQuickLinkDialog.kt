/*
 * A splash side effect with quick-link data and a callback that takes QuickLinkData back.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.refac.data.cdn.QuickLinkData

class ShowQuickLinkDialog(
    val data: QuickLinkData,
    val result: ((QuickLinkData) -> Unit)
) : SplashSideEffect()
