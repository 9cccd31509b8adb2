/*
 * Handles back presses and link routing for the main web-based screen. A back press first walks
 * back through web history, then returns to the default tab (today for junior users, home
 * otherwise), and only then offers to exit: a snackbar plus a two-second window for a second
 * press, or a shutdown popup when banners exist. MainCommonScreen wires the cleanup on disposal,
 * this back handler, the web view with its URL interception, and an error overlay that reloads the
 * page. isServiceUrl decides which links stay inside the web view.
 */
package com.quasarix.main.presentation.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.R
import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PageErrorScreen
import unnamed.STLcnt
import unnamed.ServerConfig
import unnamed.WebView

@Composable
fun MainBackHandler(
    mainHomeViewModel: MainHomeViewModel,
    webViewModel: BaseWebViewModel
) {
    val context = LocalContext.current
    val finishDescription = stringResource(R.string.app_finish_view_description)
    // These tab values decide whether a back press should switch to the default tab before any
    // exit logic runs.
    val currentTab by mainHomeViewModel.currentTab.collectAsStateWithLifecycle()
    val currentTabJunior by mainHomeViewModel.currentTabJunior.collectAsStateWithLifecycle()
    BackHandler {
        webViewModel.viewModelScope.launch {
            if (webViewModel.canGoBack()) {
                webViewModel.goBack {
                    false
                }
            } else {
                // The junior flag picks which tab set applies. A press on any other tab only
                // switches tabs and ends the handling there.
                if (mainHomeViewModel.isJunior) {
                    if (currentTabJunior != MainHomeTabJuniorData.JUNIOR_TODAY) {
                        mainHomeViewModel.setTabTag(MainHomeTabJuniorData.JUNIOR_TODAY.tag)
                        return@launch
                    }
                } else {
                    if (currentTab != MainHomeTabData.HOME) {
                        mainHomeViewModel.setTabTag(MainHomeTabData.HOME.tag)
                        return@launch
                    }
                }
                // The flag is true only while the previous press's window is open, so this is the
                // second press. finishAffinity runs only when the context is an Activity.
                if (webViewModel.backKeyTimeCheck) {
                    if (context is Activity) {
                        context.finishAffinity()
                    }
                } else {
                    // When shutdown banners exist for a non-junior user, the popup is shown
                    // instead and the exit flag is not set, so no second-press window opens.
                    if (mainHomeViewModel.shutdownBannerData.bannerList.isEmpty() || mainHomeViewModel.isJunior) {
                        webViewModel.showSnackbar(QuasarixSnackbarData(finishDescription))
                        webViewModel.backKeyTimeCheck = true
                        // A second back press within two seconds closes the app
                        launch {
                            delay(2000)
                            webViewModel.backKeyTimeCheck = false
                        }
                    } else {
                        mainHomeViewModel.callToAppShutDownPopup()
                    }
                }
            }
        }
    }
}

@Composable
fun MainCommonScreen(
    mainHomeViewModel: MainHomeViewModel,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
) {
    // remember keeps the activity from the first composition across recompositions.
    val activity = remember { bridgeInterface.activity }
    val pageError by webViewModel.pageError.collectAsStateWithLifecycle()

    // The Unit key means this registers once. onDispose runs when the screen leaves composition
    // and hides the page, plus the loading popup for a StockViewModel.
    DisposableEffect(Unit) {
        onDispose {
            webViewModel.callPageHide()
            if (webViewModel is StockViewModel) {
                webViewModel.hideLoadingPopup()
            }
        }
    }

    MainBackHandler(mainHomeViewModel, webViewModel)

    WebView(
        webViewModel = webViewModel,
        urlHandler = activity.urlDispatchManager,
        bridgeInterface = bridgeInterface,
        false,
        onInterceptOverrideUrlLoadingListener = { view, url ->
            var isIntercept = false
            if (!url.isNullOrEmpty()) {
                // The check uses contains rather than a prefix, so "tel:" anywhere in the URL
                // starts an external intent built from the URL.
                if (url.contains(TEL_LINK)) {
                    activity.startActivity(
                        Intent(
                            STLcnt.STLcon(byteArrayOf(), 519883388, -1387867981, 944216860, 1626051370, false),
                            Uri.parse(url)
                        )
                    )
                } else if (isServiceUrl(url, ServerConfig.Server.DEFAULT.getBaseUrl())) {
                    // Service URLs are loaded into this same view through the view model instead
                    // of leaving the app.
                    webViewModel.loadUrl(url, view)
                } else {
                    val currentUrl = view.url
                        ?: STLcnt.STLcok(-1938713723, byteArrayOf(), 1689842810, -1539884096, false)

                    // A link the out-link manager accepts is rewritten and opened by an intent.
                    // Any other link returns false so the web view loads it itself.
                    if (activity.outLinkManager.checkOutLink(currentUrl, url)) {
                        activity.startActivity(
                            Intent(
                                STLcnt.STLcon(byteArrayOf(), 519883388, -1387867981, 944216860, 1626051370, false),
                                Uri.parse(
                                    activity.outLinkManager.replaceWithOutLink(
                                        view.url
                                            ?: STLcnt.STLcok(-1938713723, byteArrayOf(), 1689842810, -1539884096, false),
                                        url
                                    )
                                )
                            )
                        )
                    } else {
                        return@WebView isIntercept
                    }
                }
                // Reached after a tel, service or external link was handled. A null or empty URL
                // skips this and returns false.
                isIntercept = true
            }
            isIntercept
        },
        userAgent = activity.userAgentManager.userAgentFor(UserAgentType.entries)
    )

    // The error screen is drawn over the web view only while pageError is non-null, and its retry
    // action reloads the page.
    pageError?.run {
        PageErrorScreen {
            webViewModel.reload()
        }
    }
}

private const val TEL_LINK = "tel:"

private fun isServiceUrl(url: String, baseUrl: String): Boolean {
    if (baseUrl.isEmpty() || !url.startsWith(baseUrl, ignoreCase = true)) return false
    if (url.length == baseUrl.length || baseUrl.endsWith("/")) return true
    return url[baseUrl.length] in "/?#"
}
