package com.quasarix.common.model.terms

// How a term must be consented (mnmPrvWconTpc); code is the entry's name.
enum class ConsentType(val code: String) {
    MANDATORY("MANDATORY"),
    OPTIONAL("OPTIONAL"),
    TERMS("TERMS"),
}
