package com.quasarix.common.domain.model.terms

// The affiliates' marketing consents asked for together; screenId = the entry name (the server ids are not in the tree).
enum class IntegratedMarketingList(val screenId: String) {
    LIFE("LIFE"),
    FIRE("FIRE"),
    CARD("CARD"),
    STOCK("STOCK");

    companion object {
        val getScreenIds: List<String>
            get() = entries.map { it.screenId }
    }
}
