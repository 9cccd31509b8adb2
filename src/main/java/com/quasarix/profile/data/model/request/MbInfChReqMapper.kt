package com.quasarix.profile.data.model.request

import com.quasarix.profile.domain.model.UpdateMemberInfoModel

/**
 * The member-info change request (MbInfChReq) from the edited member info: the certification serial, the mobile
 * number in its three parts with the carrier, the e-mail, and the home and office address and phone, each field
 * to the request field its comment names.
 */
fun UpdateMemberInfoModel.toRequestModel(): MbInfChReq = MbInfChReq(
    mnmCtfSn = authSerial,
    mnmMtcmcoDvC = mobile.carrier,
    mphMno = mobile.first,
    mexno = mobile.second,
    mtllno = mobile.third,
    emadr = email,
    homZip = homeAddress.zipCode,
    homCityNm = homeAddress.cityName,
    homBldNo = homeAddress.buildingNo,
    homDtlAdr = homeAddress.dtlAdr,
    homRnadrReferCn = homeAddress.roadAddress,
    homBldMngtNo = homeAddress.bldMngtNo,
    homTno = homePhone,
    offiZip = officeAddress.zipCode,
    offiCityNm = officeAddress.cityName,
    offiBldNo = officeAddress.buildingNo,
    offiDtlAdr = officeAddress.dtlAdr,
    offiRnadrReferCn = officeAddress.roadAddress,
    offiBldMngtNo = officeAddress.bldMngtNo,
    offiTno = officePhone,
)
