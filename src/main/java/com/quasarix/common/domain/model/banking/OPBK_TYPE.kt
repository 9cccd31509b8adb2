package com.quasarix.common.domain.model.banking

import unnamed.STLcnt

// opbkType codes as BankSelectScreen compares them: BANK and FINANCE go to the bank tab, STOCK to the stock tab.
enum class OPBK_TYPE(val code: String) {
    BANK(STLcnt.STLcoo(-864385105, byteArrayOf(18), -889351593, -1388679233, -687947791, false)),
    FINANCE(STLcnt.STLcok(1245339772, byteArrayOf(), -235506504, 330070731, false)),
    STOCK(STLcnt.STLcol(-1247317296, -1087634232, byteArrayOf(), 1189760794, false)),
}
