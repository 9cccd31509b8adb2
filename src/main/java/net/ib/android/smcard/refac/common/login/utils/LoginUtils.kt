package net.ib.android.smcard.refac.common.login.utils

/**
 * Login related utility functions
 */

/**
 * Determines if given [obtPolicyData] requires Quasarix auto login.
 */
fun isQuasarixAutoLoginTarget(obtPolicyData: List<String>): Boolean =
    try {
        obtPolicyData.contains(ObtType.QUASARIX_AUTO_LOGIN.serviceId)
    } catch (e: Exception) {
        false
    }
