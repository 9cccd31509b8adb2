package unnamed

// Package names of the apps this app opens or checks for, and the store codes it reports.
object AppPackages {

    enum class PackageName(val code: String) {
        QUASARIX("net.ib.android.smcard"),
        APPCARD(""),
        KAKAO("com.kakao.talk"),
        NAVER("com.nhn.android.search"),
        SAMSUNG_PAY("com.samsung.android.spay"),
        SAMSUNG_HEALTH("com.sec.android.app.shealth"),
        SAMSUNG_HEALTH_MARKET("market://details?id=com.sec.android.app.shealth"),
    }

    enum class AppStoreCode(val code: String) {
        GOOGLE_PLAY(""),
    }
}
