package com.quasarix.monimopay.presentation.pay

import unnamed.STLcnt

// Intent extra keys of the online-pay screen: the same keys PayMover writes for a PayPayment target.
object QuasarixPayIntentKey {
    val KEY_CLOSE_APP: String = STLcnt.STLcog(byteArrayOf(), -957798734, -1477908696, false)
    val KEY_SCHEME_INFO: String = STLcnt.STLcon(byteArrayOf(), -978155370, 1693972177, -2106282859, -1288094355, false)
    val KEY_DEVICE_CHECKED: String = STLcnt.STLcol(-410626150, -313366436, byteArrayOf(), -609648404, false)
    val KEY_CARD_COMPANY_CODE: String = STLcnt.STLcoq(-1072472616, -2011768002, -83657685, byteArrayOf(), -1670371379, false)
}
