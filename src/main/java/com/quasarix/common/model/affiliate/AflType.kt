/*
 * Looks up affiliates by code or by domain name over the four entries.
 */
package com.quasarix.common.model.affiliate

// Affiliate company; code, company name and domain name are the entry's name.
enum class AflType(val code: String, val companyName: String, val domainName: String) {
    CARD("CARD", "CARD", "CARD"),
    FIRE("FIRE", "FIRE", "FIRE"),
    LIFE("LIFE", "LIFE", "LIFE"),
    STOCK("STOCK", "STOCK", "STOCK"),
    ;

    companion object {
        /**
         * Returns null when the code is null or matches no entry.
         */
        @JvmStatic
        fun convertAflType(code: String?): AflType? = entries.firstOrNull { it.code == code }

        /**
         * A null list gives an empty array; null and unknown codes are dropped while order and
         * duplicates are kept, so [LIFE, null, X, LIFE] gives [LIFE, LIFE].
         */
        @JvmStatic
        fun convertAflTypes(codes: List<String?>?): Array<AflType> = codes.orEmpty().mapNotNull { convertAflType(it) }.toTypedArray()

        /**
         * Since each entry's domainName equals its code, this returns the same entry as
         * convertAflType for any input.
         */
        @JvmStatic
        fun convertDomainNameToAflType(domainName: String?): AflType? =
            entries.firstOrNull { it.domainName == domainName }
    }
}
