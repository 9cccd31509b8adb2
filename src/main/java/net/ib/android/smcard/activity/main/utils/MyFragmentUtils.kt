/*
 * Maps each MyTab value to what the tabbed screen needs for it: label string resources for the
 * normal and selected states, a service URL, the fragment to show, an analytics tag and a
 * block-policy type. The fragment builder calls serviceUrl, so each web tab loads its service's
 * web domain joined to a path from the service path info. The functions keep no state and read
 * only the receiver and the NetConfigManager passed in. BLOCK is the one tab with no URL, tag or
 * policy, and it gets a native fragment instead of a web one.
 */
package net.ib.android.smcard.activity.main.utils

import androidx.fragment.app.Fragment
import net.ib.android.smcard.R
import net.ib.android.smcard.activity.main.data.MyTab
import net.ib.android.smcard.activity.main.mafragments.MyBlockFragment
import net.ib.android.smcard.activity.main.mafragments.WebAflFragment
import net.ib.android.smcard.define.NetConfigManager
import net.ib.android.smcard.define.data.WebDomainType
import net.ib.android.smcard.refac.common.affiliate.data.AflType
import net.ib.android.smcard.refac.data.policy.BlockUiType
import net.ib.android.smcard.solution.adobe.AdobeUITagType

fun MyTab.menuName(): Int {
    return when (this) {
        MyTab.CARD -> R.string.my_text_02
        MyTab.LIFE -> R.string.my_text_03
        MyTab.FIRE -> R.string.my_text_04
        MyTab.STOCK -> R.string.my_text_05
        MyTab.MYDATA -> R.string.my_asset
        MyTab.BLOCK -> R.string.my_text_block
    }
}
/**
 * MYDATA and BLOCK return the same resource as in menuName, so their label does not change when
 * selected.
 */
fun MyTab.menuNameSelected(): Int {
    return when (this) {
        MyTab.CARD -> R.string.my_card_selected
        MyTab.LIFE -> R.string.my_life_selected
        MyTab.FIRE -> R.string.my_fire_selected
        MyTab.STOCK -> R.string.my_stock_selected
        MyTab.MYDATA -> R.string.my_asset
        MyTab.BLOCK -> R.string.my_text_block
    }
}

/**
 * Builds domain plus path by plain string concatenation; MYDATA returns only the path with no
 * domain, and BLOCK falls to else and yields an empty string.
 */
fun MyTab.serviceUrl(netConfigManager: NetConfigManager): String {
    return when (this) {
        MyTab.CARD -> netConfigManager.getWebDomain(WebDomainType.CARD_WEB) + netConfigManager.getServicePathInfo().MYTAB_CARD_URL
        MyTab.LIFE -> netConfigManager.getWebDomain(WebDomainType.LIFE) + netConfigManager.getServicePathInfo().MYTAB_LIFE_URL
        MyTab.FIRE -> netConfigManager.getWebDomain(WebDomainType.FIRE) + netConfigManager.getServicePathInfo().MYTAB_FIRE_URL
        MyTab.STOCK -> netConfigManager.getWebDomain(WebDomainType.STOCK_TOBE) + netConfigManager.getServicePathInfo().MYTAB_STOCK_URL_1
        MyTab.MYDATA -> netConfigManager.getServicePathInfo().MYTAB_MYDATA_URL
        else -> ""
    }
}

/**
 * A new fragment is created on every call; MYDATA passes AflType.CARD while keeping MyTab.MYDATA,
 * so its affiliate type and tab differ.
 */
fun MyTab.fragment(netConfigManager: NetConfigManager): Fragment {
    return when (this) {
        MyTab.CARD -> WebAflFragment.newInstance(this.serviceUrl(netConfigManager), AflType.CARD, MyTab.CARD)
        MyTab.LIFE -> WebAflFragment.newInstance(this.serviceUrl(netConfigManager), AflType.LIFE, MyTab.LIFE)
        MyTab.FIRE -> WebAflFragment.newInstance(this.serviceUrl(netConfigManager), AflType.FIRE, MyTab.FIRE)
        MyTab.STOCK -> WebAflFragment.newInstance(this.serviceUrl(netConfigManager), AflType.STOCK, MyTab.STOCK)
        MyTab.MYDATA -> WebAflFragment.newInstance(this.serviceUrl(netConfigManager), AflType.CARD, MyTab.MYDATA)
        MyTab.BLOCK -> MyBlockFragment()
    }
}

/**
 * BLOCK yields null, so callers must handle a missing tag.
 */
fun MyTab.actionId(): AdobeUITagType? {
    return when (this) {
        MyTab.CARD -> AdobeUITagType.MY_ACTION_NNASSET_HEADER_MYCARD
        MyTab.LIFE -> AdobeUITagType.MY_ACTION_NNASSET_HEADER_SLIC
        MyTab.FIRE -> AdobeUITagType.MY_ACTION_NNASSET_HEADER_SFMI
        MyTab.STOCK -> AdobeUITagType.MY_ACTION_NNASSET_HEADER_SSEC
        MyTab.MYDATA -> AdobeUITagType.MY_ACTION_NNASSET_HEADER_MDMAI
        else -> null
    }
}

/**
 * Null for BLOCK, the one tab with no matching BlockUiType.
 */
fun MyTab.blockPolicy(): BlockUiType? {
    return when (this) {
        MyTab.CARD -> BlockUiType.CARD
        MyTab.LIFE -> BlockUiType.LIFE
        MyTab.FIRE -> BlockUiType.FIRE
        MyTab.STOCK -> BlockUiType.STOCK
        MyTab.MYDATA -> BlockUiType.MYDATA
        MyTab.BLOCK -> null
    }
}
