package net.ib.android.smcard.solution.magicxsign

import android.content.Context
import javax.inject.Inject

/**
 * The old version's private-certificate manager, with the constructor PrivateXSignMgr_Factory calls. Its
 * callers in the tree (BaseWebView_MembersInjector, the refac activities' injectors) only hold it, so it has
 * no members yet. The built app's private-certificate manager is unnamed.PrivateXSignManager.
 */
class PrivateXSignMgr @Inject constructor(
    val context: Context,
    val xSignLib: XSignLib,
    val mBoxMgr: MboxMgr,
)
