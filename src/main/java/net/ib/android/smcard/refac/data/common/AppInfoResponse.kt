package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName
import net.ib.android.smcard.net.policy.data.Policy

data class AppInfoResponse (
  // 기기 상태 정보
  @SerializedName("dvcSts") val dvcSts: DeviceInfoResponse,
  // APP버전 정보
  @SerializedName("sappVer") val sappVer: AppVersionResponse,
  // 서비스 기초 정책
  @SerializedName("svBasisPly") val svBasisPly: Policy,
  // 기존 FIDO orgin 종료 여부
  @SerializedName("isOldFidoSvrEnd") val isOldFidoSvrEnd: Boolean,
  // 웹뷰 로그 사용 여부
  @SerializedName("isWebViewLogUse") val isWebViewLogUse: Boolean,
  // 정책 데이터 목록
  @SerializedName("obtPlyList") val obtPolicyData: List<String>
)
