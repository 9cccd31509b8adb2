/*
 * Declares everything a bridge implementation must supply to web-facing code: the hosting
 * BridgeActivity, its BaseWebViewModel, a set of manager and service objects, and a way to launch
 * intents and observe their results.
 */
package com.quasarix.web.bridge

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.web.views.BaseWebViewModel

import kotlinx.coroutines.flow.Flow

import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AffiliateService
import unnamed.AuthStateStore
import unnamed.FdsLauncher
import unnamed.HealthManager
import unnamed.OutLinkManager
import unnamed.PolicyView
import unnamed.SdkInitializer
import unnamed.SecureKeypadController
import unnamed.TmsManager
import unnamed.TokenManager
import unnamed.TrafficContractManager
import unnamed.UrlIntentResolver
import unnamed.UserAgentProvider
import unnamed.WebManager

interface BridgeInterface {

    val activity: BridgeActivity
    fun getWebViewModel(): BaseWebViewModel
    val appOptionManager: AppDataStore
    val belbeNiaManager: SdkInitializer
    val outLinkManager: OutLinkManager
    val webManager: WebManager
    val appCardManager: ApcPreferences
    val paymentCardManager: ApcCardStore
    val tmsManager: TmsManager
    val tokenManager: TokenManager
    val urlDispatchManager: UrlIntentResolver
    val policyManager: PolicyView
    /**
     * This works with activityResultLauncher below: intents go out through the launcher, and
     * ActivityResult values are exposed here as a Flow rather than through a callback.
     */
    val onActivityResult: Flow<ActivityResult>
    val activityResultLauncher: ActivityResultLauncher<Intent>
    val accountManger: AuthStateStore
    val healthManager: HealthManager
    val userAgentManager: UserAgentProvider
    val affiliateManager: AffiliateService
    val nFilterKeypad: SecureKeypadController
    val fdsLauncher: FdsLauncher
    val trafficContractManager: TrafficContractManager
    val selveDexManager: SelveDexManager

    /**
     * The only other function besides getWebViewModel; it reports whether an app card is
     * registered, and the check is left to the implementer.
     */
    fun isAppCardRegistered(): Boolean
}
