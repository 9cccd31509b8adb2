package unnamed

import com.quasarix.health.data.model.request.BsdtWakctItemReq
import com.quasarix.health.domain.model.BsdtWakctData

// One day's step counts as the walk services' request item (WalkRemoteServiceImpl's two step uploads).
fun BsdtWakctData.toItemReq(): BsdtWakctItemReq = BsdtWakctItemReq(
    criDTotWakDstn = criDTotWakDstn,
    criDTotWakct = criDTotWakct,
    h00Wakct = h00Wakct,
    h01Wakct = h01Wakct,
    h02Wakct = h02Wakct,
    h03Wakct = h03Wakct,
    h04Wakct = h04Wakct,
    h05Wakct = h05Wakct,
    h06Wakct = h06Wakct,
    h07Wakct = h07Wakct,
    h08Wakct = h08Wakct,
    h09Wakct = h09Wakct,
    h10Wakct = h10Wakct,
    h11Wakct = h11Wakct,
    h12Wakct = h12Wakct,
    h13Wakct = h13Wakct,
    h14Wakct = h14Wakct,
    h15Wakct = h15Wakct,
    h16Wakct = h16Wakct,
    h17Wakct = h17Wakct,
    h18Wakct = h18Wakct,
    h19Wakct = h19Wakct,
    h20Wakct = h20Wakct,
    h21Wakct = h21Wakct,
    h22Wakct = h22Wakct,
    h23Wakct = h23Wakct,
    wakctMesureBsdt = wakctMesureBsdt,
    calorie = calorie
)
