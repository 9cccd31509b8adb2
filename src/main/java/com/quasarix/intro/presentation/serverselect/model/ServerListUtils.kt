/*
 * Builds SelectServerData entries for server selection, either from every entry of a
 * SelectServerList or from one ServerConfig.System constant paired with its display name.
 */
package com.quasarix.intro.presentation.serverselect.model

import unnamed.ServerConfig
import unnamed.StringDecoder

/**
 * Keeps the order and size of serverList, so an empty serverList yields an empty list.
 */
fun SelectServerList.convertSelectToServerData() : List<SelectServerData> {
    return serverList.map { serverData ->
        SelectServerData(
            name = serverData.name,
            target = serverData.target
        )
    }
}

fun ServerConfig.System.convertToSelectSeverData(): SelectServerData {
    return SelectServerData(
        name = when (this) {
            ServerConfig.System.DEVELOP -> StringDecoder.decodeString(-783220971, -11240622, byteArrayOf(), 706419334, false)
            ServerConfig.System.STAGE -> StringDecoder.decodeString(1994475170, -2140417745, byteArrayOf(), -1147354733, false)
            ServerConfig.System.STAGE_LIFE_QUALITY -> StringDecoder.decodeText(byteArrayOf(), 198011513, 1440979431, 1744054973, false)
            ServerConfig.System.PRODUCT -> StringDecoder.decryptString(byteArrayOf(), 1806796709, -750415689, -206891284, -1387875776, false)
            ServerConfig.System.PRODUCT_STOCK_STAGE -> StringDecoder.decryptText(1355903928, 161151489, 1818950299, -937789298, byteArrayOf(), false)
        },
        target = this
    )
}
