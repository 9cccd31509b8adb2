package com.quasarix.main.presentation.views

import android.net.Uri
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.model.MyTabData
import unnamed.LogUtil
import unnamed.PolicyManager
import unnamed.STLcnt

class MainHomeViewModel(
    val policyManager: PolicyManager,
    val selveDexManager: SelveDexManager,
    val isJunior: Boolean,
) : BaseViewModel() {

    private fun checkSelvedexLink(url: String, hasGnb: Boolean): String {
        val whiteList = selveDexManager.getWhiteList()
        val mappingList = selveDexManager.getMappingList()
        // A non-empty white list only lets through urls whose host is listed
        var checkedUrl = if (whiteList.isNotEmpty()) {
            if (Uri.parse(url).host in whiteList) {
                url
            } else {
                STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            }
        } else {
            url
        }

        if (checkedUrl.isNotEmpty()) {
            if (hasGnb) {
                if (url.contains(STLcnt.STLcol(-1455719655, 967320886, byteArrayOf(), 2094444137, false))) {
                    checkedUrl = STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                }
            } else { // filter Mapping List
                checkedUrl = if (mappingList.isNotEmpty()) {
                    if (mappingList.containsKey(url)) {
                        mappingList[url].toString()
                    } else {
                        STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                    }
                } else {
                    STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                }
            }
        }
        LogUtil.log(message = "[[[[selvedex checked url:$checkedUrl]]]]$hasGnb")
        return checkedUrl
    }

    suspend fun checkBlockPolicy(tag: String): Boolean {
        fetchServiceBlockPolicy()
        val item: SvBlcPlyDataItem = policyManager.getServiceBlockPolicy(tag)
        return processBlockPolicy(item)
    }

    // True when the service url belongs to one of the main home tabs
    private fun checkIsMainHomeUrl(subTag: String, serviceUrl: String): Boolean {
        if (isJunior) {
            val juniorTab = MainHomeTabJuniorData.entries.firstOrNull { it.url.contains(serviceUrl) }
            if (juniorTab != null) {
                return true
            }
        } else {
            val mainTab = MainHomeTabData.entries.firstOrNull {
                it.url.contains(serviceUrl) && it != MainHomeTabData.MY
            }
            val myTab = MyTabData.entries.firstOrNull {
                if (subTag == MyTabData.STOCK.tag) {
                    serviceUrl.contains(STLcnt.STLcoh(1373549195, byteArrayOf(), 1275822290, false))
                } else {
                    it.url.contains(serviceUrl)
                }
            }
            if (mainTab != null || myTab != null) {
                return true
            }
        }
        return false
    }

    private suspend fun checkQuasarixPayBlock(): Boolean {
        fetchServiceBlockPolicy()
        val item: SvBlcPlyDataItem = policyManager.getQuasarixPayBlockPolicy()
        return processBlockPolicy(item)
    }
}
