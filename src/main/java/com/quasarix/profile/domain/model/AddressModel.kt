package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressModel(
    val zipCode: String? = null,                //우편번호
    val cityName: String? = null,               //도시
    val dtlAdr: String? = null,          //상세 주소
    val bldMngtNo: String? = null,         //건물고유 번호
    val buildingNo: String? = null,              //건물 번호
    val roadAddress: String? = null        //참고주소
)
