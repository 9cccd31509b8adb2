package com.quasarix.common.model.enums

// Home tab or section that a link opens; code is the entry's name.
enum class ViewActionType(val code: String) {
    HOME("HOME"),
    ASSET("ASSET"),
    MY("MY"),
    MY_BANK("MY_BANK"),
    MY_CARD("MY_CARD"),
    MY_STOCK("MY_STOCK"),
    MY_INSURANCE("MY_INSURANCE"),
    MY_PENSION("MY_PENSION"),
    MY_LOAN("MY_LOAN"),
    BENEFIT("BENEFIT"),
    JUNIOR_TODAY("JUNIOR_TODAY"),
    JUNIOR_MONEY("JUNIOR_MONEY"),
    JUNIOR_PLAY("JUNIOR_PLAY"),
    JUNIOR_ALL("JUNIOR_ALL"),
    ;

    companion object {
        // Unknown or empty codes open HOME, as ViewActionUtil.convertTag does for tags.
        @JvmStatic
        fun convertViewActionType(code: String?): ViewActionType =
            entries.firstOrNull { it.code == code } ?: HOME
    }
}
