/*
 * Serializable request carrying three certificate fields, built from an UpgradeQuasarixCertReqData
 * through toMapper.
 */
package com.quasarix.auth.data.monimocert.model.request

import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * All three fields share a default computed by the same STLcnt.STLcor call, which
 * kotlinx.serialization uses for any key absent during decoding.
 */
@Serializable
data class UpgradeQuasarixCertReq(
    val mnmCertsIdno: String = STLcnt.STLcor(1565519113, 2033307263, -1344713317, 2003273224, ByteArray(0), false),
    val mnmCertsSignAkCn: String = STLcnt.STLcor(1565519113, 2033307263, -1344713317, 2003273224, ByteArray(0), false),
    val mnmCtfSn: String = STLcnt.STLcor(1565519113, 2033307263, -1344713317, 2003273224, ByteArray(0), false)
) : ApiRequest<UpgradeQuasarixCertReqData, UpgradeQuasarixCertReq>() {
    /**
     * The values come from data's same-named properties and are passed by position, so reordering
     * this constructor's parameters would swap them.
     */
    override fun toMapper(data: UpgradeQuasarixCertReqData): UpgradeQuasarixCertReq = with(data) {
        UpgradeQuasarixCertReq(mnmCertsIdno, mnmCertsSignAkCn, mnmCtfSn)
    }
}
