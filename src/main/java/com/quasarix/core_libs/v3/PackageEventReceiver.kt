package com.quasarix.core_libs.v3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import unnamed.Logger
import unnamed.ScanController

class PackageEventReceiver : BroadcastReceiver() {

    @Inject lateinit var v3Manager: ScanController

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val data = intent.data ?: return
            val packageName = data.schemeSpecificPart ?: return
            val packageInfo = context.packageManager.getPackageInfo(packageName, 256)
            packageInfo?.applicationInfo?.apply { v3Manager.scanInstallApplication(sourceDir) }
        } catch (e: Throwable) {
            Logger.logThrowable(e)
        }
    }

}
