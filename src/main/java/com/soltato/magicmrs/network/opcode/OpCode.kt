package com.soltato.magicmrs.network.opcode

/**
 * Wire code strings: requests use CQ, responses CR, and a request and its response share the same
 * number.
 */
enum class OpCode(public val opcode : String) {

    ///< 인증서 Export 시작 (Request)
    REQ_INIT_EXPORT_CERT ("CQ1001"),

    ///< 인증서 Export 완료 (Request)
    REQ_FINISH_EXPORT_CERT ("CQ1002"),

    ///< 인증서 Import 시작 (Request)
    REQ_INIT_IMPORT_CERT ("CQ1003"),

    ///< 인증서 Import 완료 (Request)
    REQ_FINISH_IMPORT_CERT ("CQ1004"),

    ///< 인증서 Export 시작 (응답)
    RES_INIT_EXPORT_CERT ("CR1001"),

    ///< 인증서 Export 완료(응답)
    RES_FINISH_EXPORT_CERT  ("CR1002"),

    ///< 인증서 Import 시작 (응답)
    RES_INIT_IMPORT_CERT ("CR1003"),

    ///< 인증서 Import 완료 (응답)
    RES_FINISH_IMPORT_CERT ("CR1004");
}
