package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable

@Serializable
data class MPayCard(
    val cdnome: String, //카드 명
    val cardVlYm: String, //유효기간
    val logOcTp: String,  //카드 로고 종류코드
    val cdnoNnEncr: String, //카드번호 일련번호 암호화
    val logoDv: String, //로고 구분값
    val cdnoIdSum: String,  //카드번호 ID합
    val rplcMblImgUrl: String,
    val inqrCt: String, //조회 건수
    val spacdHvCardId: String, //간편카드 보유 카드 ID
    val spacdMbId: String, //간편결제 회원 ID
    val fncPdC: String, //금융 상품 코드
    val bgdPdC: String, //상품 코드
    val bgdAlncPdC: String,
    val dgSpacdYn: String, //디지털 간편카드 여부
    val spacdAplcPhC: String, //발급 신청 경로 코드
    val cdnoId: String, //카드번호 ID
    val spacdDlYn: String, //간편카드 삭제 여부
    val spacdRgDtm: String, //간편카드 등록 일시
    val spacdRsgDtm: String,
    val cardKndC: String, //카드 종류 코드
    val indvCrpDvC: String, //개인법인구분
    val spacdFvrOfrOjDvC: String, //간편카드 혜택 제공대상 구분
    val stlmCardDvC: String, //정산 카드 구분
    val wcmsCntsId: String, //WCMS CONTENTS ID
    val cardPrtgNm: String, //카드 상품명(카드 명)
    val mblImgUrl: String, //모바일이미지 URL
    val brnTrgCn: String,
    val cardPdGudBgdColoCn: String, //상품가이드 배경색 내용
    val cardPdGudColoCn: String, //상품가이드 색상 내용
    val crpCardIsPsbYn: String, //법인 카드 발급 가능 여부
    val chkcdYn: String,
    val sfcCardYn: String,
    val cardPdDlbrtNo: String,
    val cardPdDlbrtDt: String,
    val cardPdAplcEnddt: String,
    val sysFstRgTs: String, //시스템 최초등록타임스탬프
    val sysFstRgUsid: String, //시스템 최초등록 사용자 ID
    val sysLtChTs: String, //시스템 최종변경 타임스탬프
    val sysLtChUsid: String, //시스템 최종변경 사용자 ID
    val cdno: String, //카드번호
    val authFlag: String, //인증 여부
    val cardUSuspCsc: String,
    val cardDvC: String, //카드 구분 코드
    val pssCstMngtNo: String,
    val cardCntrNo: String, //카드계약번호
    val sspySpacdHvCardId: String,
    val sspySpacdRgPsbYn: String,
    val cardCtgNm: String, //카드 분류명
    val cardStc: String, //카드 상태코드
    val fstEntDt: String,
    val fstCardIsDt: String, //최초카드발급일시
    val pssBizprtNo: String,
    val isBizprtNo: String, //발급사업자번호
    val isCstMngtNo: String, //발급고객관리번호
    val spacdCstMngtNo: String,
    val isTrafficCardConnect: Boolean //이동 수단 카드 연결여부
)
