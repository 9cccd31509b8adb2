/*
 * Holds three card-id and charge-amount string pairs, each one empty until it is set.
 */
package com.quasarix.monimopay.presentation.pay.data

class ChrgAmtVo {

    var scCdnoId: String = ""

    var scChgeBlam: String = ""

    var dpCdnoId: String = ""

    var dpChgeBlam: String = ""

    var mmCdnoId: String = ""

    var mmChgeBlam: String = ""
}
