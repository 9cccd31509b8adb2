/*
 * Two tabs with string resource titles; index is the ordinal, so reordering the entries renumbers
 * the tabs.
 */
package com.quasarix.monimopay.presentation.traffic.data

import com.quasarix.monimopay.presentation.R

enum class TrafficChargeTabType(val title: Int) {
    AutoCharge(R.string.traffic_charge_tab_auto),
    OnceCharge(R.string.traffic_charge_tab_once);

    val index: Int get() = ordinal
}
