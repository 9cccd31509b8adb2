/*
 * Holds the ApplicationInfo it is built with and declares an empty companion object.
 */
package net.ib.android.smcard.solution.tamper.nativelibchecker

import android.content.pm.ApplicationInfo

class NativeLibChecker(private val applicationInfo: ApplicationInfo) {

    companion object
}
