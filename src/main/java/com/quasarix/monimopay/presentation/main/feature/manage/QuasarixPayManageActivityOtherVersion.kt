// Another version's lines of QuasarixPayManageActivity.onCreate() (the first commit's QuasarixPayManageActivity.6.kt,
// on BaseBindingActivity), kept here verbatim (not compiled). The block launched on the lifecycle scope collects
// PayMover.changedDetail and hands PayMoverRequest.Base.Manage results to payMover.activityResultForResult, else to
// BaseBindingActivity.handleException; this version's PayMover has none of these (it starts targets with their
// ActivityResultLaunchers), so the built onCreate launches the tree's onCreateSuspend in that place.
package com.quasarix.monimopay.presentation.main.feature.manage

        val function: suspend CoroutineScope.() -> Unit = {
            repeatOnLifecycle {
                payMover.changedDetail.filter {
                    it?.detail != null
                }.collectLatest {
                    it?.detail?.also { ev ->
                        when (ev.request) {
                            is PayMoverRequest.Base.Manage -> {
                                payMover.activityResultForResult(ev)
                            }

                            else -> handleException(ev.toException())
                        }
                    }
                }
            }
        }
