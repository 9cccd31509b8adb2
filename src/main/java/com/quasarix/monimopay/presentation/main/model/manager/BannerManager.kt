/*
 * Fetches bank-account banners and a small banner from TermsRepository and publishes them as
 * StateFlows for observers. Each request method takes the first value of a repository flow,
 * branches on onSuccess or onError, and launches work in the caller's scope, so results arrive
 * after the suspend call returns. requestBankInfo makes one more content request per account entry
 * and gathers up to BANK_INFO_MAX banners before a single emit. requestSmallBannerInfo maps one
 * response straight into SmallBannerUiData. Failures are only logged, and each flow keeps its
 * previous value.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.common.model.network.ErrorData
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import unnamed.TermsRepository

class BannerManager(private val commonRepository: TermsRepository) : BaseManager() {
    companion object {
        val TAG = BannerManager::class.simpleName
        /**
         * Cap on banners gathered in requestBankInfo; entries past it are still looped over but
         * make no content request.
         */
        const val BANK_INFO_MAX = 2
    }

    /**
     * Starts empty, so collectors see an empty list until a requestBankInfo run completes;
     * StateFlow skips an emit equal to its current value.
     */
    private val _banners: MutableStateFlow<List<BankBannerData>> = MutableStateFlow(listOf())
    fun getBanners(): StateFlow<List<BankBannerData>> {
        return _banners.asStateFlow()
    }

    /**
     * Holds a default SmallBannerUiData until a response with a title or sub is emitted.
     */
    private val _smallBanner: MutableStateFlow<SmallBannerUiData> =
        MutableStateFlow(SmallBannerUiData())

    fun getSmallBanner(): StateFlow<SmallBannerUiData> {
        return _smallBanner.asStateFlow()
    }

    /**
     * Suspends only for the first card-banner response; the per-entry content fetches and the emit
     * run in coroutines launched on coroutineScope, so if that scope is cancelled first, _banners
     * keeps its old value.
     */
    suspend fun requestBankInfo(coroutineScope: CoroutineScope) {
        commonRepository.requestCheckCardBanner().first()
            .onSuccess {
                coroutineScope.trace(STLcnt.STLcon(byteArrayOf(), -977692585, -1210208924, 731846908, 1578362027, false))
                this.trace(STLcnt.STLcon(byteArrayOf(), 1532975941, 1669627944, -693757098, -1003260371, false))
                it.trace(STLcnt.STLcoi(-340612352, 2056352321, byteArrayOf(), false))

                // Filled only from the launched coroutine below and emitted once its loop ends.
                val list = mutableListOf<BankBannerData>()

                coroutineScope.launch {
                    for (savAcData in it.savAcMnmpyInfList) {
                        // Example: three entries with content URLs whose requests all succeed give
                        // two banners, and the third is skipped here; if the first fails or has no
                        // URL, the second and third fill the list instead.
                        if (list.size >= BANK_INFO_MAX) {
                            continue
                        }

                        // Entries without a content URL are skipped without a request.
                        if (savAcData.contentUrl.isNullOrEmpty()) continue

                        commonRepository.getCheckCardBannerWcms(savAcData.contentUrl).first()
                            .onSuccess {
                                // A response with neither title nor description adds nothing,
                                // leaving room for a later entry.
                                if (it.json.bannerTitle.isNullOrEmpty() && it.json.description.isNullOrEmpty()) {
                                    return@onSuccess
                                }
                                list.add(
                                    BankBannerData(
                                        title = it.json.bannerTitle,
                                        message = it.json.description,
                                        date = savAcData.accountCreateDate,
                                        bgColor = it.json.backgroundColor,
                                        imageUrl = it.json.imageUrl,
                                        contentUrl = it.json.contentUrl,
                                        parentTitle = it.json.parentTitle,
                                        clickCode = it.json.clickCode
                                    )
                                )
                            }.onError { data: ErrorData?, exception: Exception? ->
                                Logger.print(
                                    msg = STLcnt.STLcom(1530290704, 2000326257, 1690053993, byteArrayOf(), false)
                                )
                            }
                    }

                    // The collected banners are published from a separate coroutine
                    coroutineScope.launch {
                        // Launched only after every entry has been processed, so collectors get
                        // the whole list, possibly empty, in one update.
                        _banners.emit(list)
                    }
                }
            }
            .onError { data: ErrorData?, exception: Exception? ->
                data.trace(STLcnt.STLcon(byteArrayOf(), 2046550953, 692332289, 1340809657, -558435508, false))
                // When the first request fails, nothing is launched and _banners is unchanged.
                Logger.print(
                    msg = STLcnt.STLcor(1223421633, -1025600725, 1042164688, 2061761009, byteArrayOf(), false)
                )
            }
    }

    /**
     * Suspends for the first small-banner response; the emit itself runs in a coroutine launched
     * on coroutineScope.
     */
    suspend fun requestSmallBannerInfo(coroutineScope: CoroutineScope) {
        commonRepository.getSmallBanner().first()
            .onSuccess {
                coroutineScope.trace(STLcnt.STLcon(byteArrayOf(), -977692585, -1210208924, 731846908, 1578362027, false))
                this.trace(STLcnt.STLcon(byteArrayOf(), 1532975941, 1669627944, -693757098, -1003260371, false))
                it.trace(STLcnt.STLcoi(-340612352, 2056352321, byteArrayOf(), false))

                // When both of these fields are null or empty, nothing is emitted and the previous
                // small banner stays.
                if (it.json.data.title.isNullOrEmpty() && it.json.data.sub.isNullOrEmpty()) {
                    return@onSuccess
                }

                coroutineScope.launch {
                    _smallBanner.emit(
                        SmallBannerUiData(
                            titleColor = it.json.titleColor,
                            title = it.json.title,
                            subColor = it.json.subColor,
                            sub = it.json.sub,
                            imgType = it.json.imgType,
                            lottie = it.json.lottie,
                            img = it.json.img,
                            bgColor = it.json.getbgColor(),
                            webUrl = it.json.url,
                            isShow = it.json.isShow,
                        )
                    )
                }

            }
            .onError { data: ErrorData?, exception: Exception? ->
                data.trace(STLcnt.STLcon(byteArrayOf(), 2046550953, 692332289, 1340809657, -558435508, false))
                // Only the exception is written to the log; _smallBanner keeps its last value.
                Logger.log(
                    TAG,
                    "requestSmallBannerInfo WcmsData exception : $exception",
                )
            }
    }
}

// Marks a captured value by name (the name stays hidden); no effect on the value.
private fun Any?.trace(label: String) = Unit
