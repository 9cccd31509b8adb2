package com.quasarix.web.domain.module.financialcert

// The key sets the financial certificate service issues to the app, one per server environment.
// The issued values are not in the tree: they stay empty, so the service refuses the app until they are set.
enum class FinancialCertKey(val orgCode: String, val apiKey: String, val envrDvC: String) {
    PRODUCT("", "", ""),
    TEST("", "", ""),
}
