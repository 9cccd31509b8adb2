/*
 * Holds one request's data: six strings and three mutable lists of AflcmpMbYnData, RegistTermData
 * and TransMethodTermData, all defaulted so an instance can be built without arguments.
 */
package com.quasarix.auth.domain.model

import unnamed.StringDecoder

/**
 * Defaults are evaluated on each construction, so every instance gets its own fresh lists. Every
 * string field defaults to the result of the same StringDecoder.decode call, which runs once per
 * field.
 */
data class RegistMbjReqData(
    val emadr: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val mblDvcDrmNo: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val uuid: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val mblOsDvC: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val mblDvcNm: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val mncoNm: String = StringDecoder.decode(568548929, -1023524478, 747271507, 1600337458, ByteArray(0), false),
    val aflcmpMbYnList: MutableList<AflcmpMbYnData> = mutableListOf(),
    val prvAgList: MutableList<RegistTermData> = mutableListOf(),
    val mrktPrvAgList: MutableList<TransMethodTermData> = mutableListOf()
)
