/*
 * Result handlers for HealthHomeViewModel's walk entry chain, each reacting to one RequestResult
 * collected with collectLatest. The chain runs from the sync-term check to the walk notice, then
 * the app version check and the service join check, and each step either starts the next request,
 * opens a screen through navigateTo, raises a popup LiveData, or stops on a message queued to
 * messageCallbackQueue. Every handler except the banner one hides the progress dialog before
 * acting, and results that are neither Success nor Error are ignored, except in the terms handler.
 */
package com.quasarix.health.presentation

// Lines of HealthHomeViewModel written against another version (LiveData, navigateTo, HealthTab, messageCallbackQueue ...); kept out of the build.

// from HealthHomeViewModel.requestSearchWalkAndSyncTerm, inside collectLatest { result -> } of fetchSynchronizationPeriodTerm
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data

                        hideProgressDialog()
                        // A null term list skips all checks and goes straight to the notice
                        // request through the elvis branch.
                        data.walkServiceSynchronizationTerms?.let { walkTermList ->
                            when {
                                // An empty list, or a sync already done today, skips the consent
                                // checks and continues to the notice.
                                walkTermList.isEmpty() || healthSharedUseCase.isSyncedWalkInToday(data.lastSyncDt ?: "") -> {
                                    requestSearchWalkNoti()
                                }
                                // Only the first term's agrYn is checked here; while
                                // agrRefuseCount is under 2 the terms page opens, e.g. a count of
                                // 1 opens it and a count of 2 goes on to the notice instead.
                                walkTermList.first().agrYn == true -> {
                                    if (data.agrRefuseCount < 2) {
                                        navigateTo(WebNavigationAction.GoToTerms(TERM_UTL))
                                    } else {
                                        requestSearchWalkNoti()
                                    }
                                }
                                // If instead the last term is agreed, the refuse popup flag is
                                // raised and the chain stops; no request follows in this branch.
                                walkTermList.last().agrYn == true -> _walkRefuseVisibilityLiveData.update { true }
                                else -> requestSearchWalkNoti()
                            }
                        } ?: requestSearchWalkNoti()

                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hideProgressDialog()
                        // With a null uiMessage nothing is queued, so the error ends with only the
                        // dialog hidden.
                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }

// from HealthHomeViewModel.requestSearchWalkNoti, inside collectLatest { result -> } of fetchWalkNotification
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data
                        hideProgressDialog()
                        // Blank notice text continues to the version check; any other text is used
                        // as the web view URL with a BLANK title, which ends the chain here.
                        when (util.isEmpty(data.walkServiceNtcText.orEmpty())) {
                            true -> {
                                // When the installed app is not the latest version, the update
                                // popup flag is set and the join check is never requested.
                                if (GooglePlayStoreVersionUtil.checkIsLatestVersion(activityProvider.getActivity()).not()) {
                                    _versionupdateVisibilityLiveData.update { true }
                                } else {
                                    requestSvcJoinYn()
                                }
                            }
                            else ->
                                navigateTo(
                                    WebNavigationAction.GoToWebViewFragment(
                                        WebViewUIModel(
                                            webViewUrl = data.walkServiceNtcText,
                                            title = BLANK,
                                            destination = WebViewNaviDestination.HEALTH
                                        )
                                    )
                                )
                        }
                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hideProgressDialog()
                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }

// from HealthHomeViewModel.requestSvcJoinYn, inside collectLatest { result -> } of fetchWalkServiceJoinYn
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data
                        hideProgressDialog()
                        // A true result moves to the Walk tab; anything else goes to
                        // iSJoinNavigation.
                        when (data.iSjoinYn.toBoolean()) {
                            true -> {
                                // selectedTab and the chip LiveData are both set so the stored tab
                                // and the shown chips agree.
                                selectedTab = HealthTab.Walk
                                _userChipLiveData.update { it.selectUserChip(HealthTab.Walk) }
                            }
                            else -> iSJoinNavigation()
                        }
                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hideProgressDialog()

                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }

// from HealthHomeViewModel.requestSvcTerms, inside termsLoadResult.collectLatest { }
                when (it) {
                    is RequestResult.Success<*> -> {
                        hideProgressDialog()
                    }
                    else -> {
                        hideProgressDialog()
                        // Every non-success result, not only errors, hides the dialog and posts a
                        // toast built from resultMessage.toString().
                        postSideEffect {
                            HealthHomeState.ToastMessage(it.resultMessage.toString())
                        }
                    }
                }

// from HealthHomeViewModel.requestTotalMarketingBanner, inside wcmsBannerResult.collectLatest { }
                when (it){
                    is RequestResult.Success<*> -> {
                        // as? gives null when data is not a List, and that null is still posted in
                        // OnSuccessBanner; non-success results post nothing.
                        val info = it.data as? List<WakWcmsBannerData>
                        postSideEffect {
                            HealthHomeState.OnSuccessBanner(info)
                        }
                    }
                }
