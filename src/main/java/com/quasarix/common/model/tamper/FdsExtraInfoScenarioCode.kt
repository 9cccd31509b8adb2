package com.quasarix.common.model.tamper

// Scenario of a fraud report sent to the FDS; code is the entry's name.
enum class FdsExtraInfoScenarioCode(val code: String) {
    TAMPER("TAMPER"),
    REMOTE("REMOTE"),
    ;

    companion object {
        @JvmStatic
        fun from(code: String?): FdsExtraInfoScenarioCode? = entries.firstOrNull { it.code == code }
    }
}
