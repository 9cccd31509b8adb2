/*
 * Passes the installed APK path of the package named in a broadcast's data URI to the scan
 * controller, logging any failure instead of letting it escape.
 */
package com.quasarix.core_libs.v3

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger
import unnamed.ScanController

@AndroidEntryPoint
class PackageEventReceiver : Hilt_PackageEventReceiver() {

    @Inject lateinit var v3Manager: ScanController

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        try {
            val data = intent.data ?: return
            // In a package: URI the scheme-specific part is the package name; a missing URI or
            // name ends the call quietly.
            val packageName = data.schemeSpecificPart ?: return
            val packageInfo = context.packageManager.getPackageInfo(packageName, 256)
            packageInfo?.applicationInfo?.apply { v3Manager.scanInstallApplication(sourceDir) }
        } catch (e: Throwable) {
            Logger.logThrowable(e)
        }
    }

}
