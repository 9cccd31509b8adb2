package com.quasarix.common.model.terms

// Service whose terms are asked for; code is the entry's name.
enum class TermServiceType(val code: String) {
    HEALTH("HEALTH"),
    QUASARIX_AUTH("QUASARIX_AUTH"),
    ;

 }
