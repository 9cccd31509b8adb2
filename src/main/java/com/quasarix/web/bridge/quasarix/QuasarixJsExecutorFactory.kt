package com.quasarix.web.bridge.quasarix

import unnamed.StringDecoder

class QuasarixJsExecutorFactory {

    // Bridge function names, decoded from encrypted data when the class loads.
    companion object {
        @JvmField
        val GetLoginUserInfo: String = StringDecoder.decode(byteArrayOf(), -51892849, -226269709, false)
        @JvmField
        val FailSession: String = StringDecoder.decode(-1690139354, 1923921997, byteArrayOf(), -1093822344, 774643424, false)
        @JvmField
        val GetLoginToken: String = StringDecoder.decode(2120643767, 1021102638, byteArrayOf(), false)
        @JvmField
        val OpenDupLoginPopup: String = StringDecoder.decode(1926886733, 278016741, byteArrayOf(), 927844498, false)
        @JvmField
        val Auth: String = StringDecoder.decode(877306687, byteArrayOf(), 11036661, false)
        @JvmField
        val AuthAccount: String = StringDecoder.decode(1050281056, 1284188011, byteArrayOf(), 192965299, -1626999821, false)
        @JvmField
        val AuthFido: String = StringDecoder.decode(-1355161199, byteArrayOf(), 254999775, -51470292, -2020687863, false)
        @JvmField
        val SignDigital: String = StringDecoder.decode(byteArrayOf(), -1290955330, -1194918677, -1050101021, false)
        @JvmField
        val SignDigitalAfl: String = StringDecoder.decode(byteArrayOf(), 1766789558, 735441974, false)
        @JvmField
        val SignDigitalAflCompact: String = StringDecoder.decode(403842766, -1065488741, -335763962, 2003601929, byteArrayOf(), false)
        @JvmField
        val SignDigitalMydata: String = StringDecoder.decode(1745832462, -213575130, byteArrayOf(), false)
        @JvmField
        val IssueImpQuasarixCert: String = StringDecoder.decode(1368919155, -1559105033, byteArrayOf(), false)
        @JvmField
        val IsPublicCert: String = StringDecoder.decode(byteArrayOf(), -1333202058, -1888510159, -752713062, false)
        @JvmField
        val AuthParent: String = StringDecoder.decode(byteArrayOf(), -154209402, -295330873, 1756514479, false)
        @JvmField
        val AuthJunior: String = StringDecoder.decode(byteArrayOf(), 302374108, -1208800720, -1569377933, -357171222, false)
        @JvmField
        val GetReturnPrivateSign: String = StringDecoder.decode(297918868, byteArrayOf(), -423359461, -1230899838, false)
        @JvmField
        val AuthPublicCert = StringDecoder.decode(520068983, byteArrayOf(), 1697682185, false)

        // Secu Keypad
        @JvmField
        val ShowSecuKeypad = StringDecoder.decode(byteArrayOf(), 686565904, 476881728, 43329730, false)
        @JvmField
        val HideSecuKeypad = StringDecoder.decode(-855960345, 606256973, byteArrayOf(), 918994009, false)

        // FDS
        @JvmField
        val SendFDSData = StringDecoder.decode(-285504272, -1209523322, -1365466880, byteArrayOf(), -1677040948, false)

        @JvmField
        val AuthSimpleGHC = StringDecoder.decode(1091105628, 106432246, 1138335954, 300037975, byteArrayOf(), false)
        @JvmField
        val GetGhctHealthGrade = StringDecoder.decode(-762864729, byteArrayOf(), -1578655338, -2143827714, -1859369233, false)
        @JvmField
        val ShareKakao = StringDecoder.decode(1113701486, 455190634, byteArrayOf(), false)
        @JvmField
        val ShareOS: String = StringDecoder.decode(-1001530841, 1832198761, 544967428, byteArrayOf(), false)
        @JvmField
        val SetClipboard: String = StringDecoder.decode(796186270, byteArrayOf(), 1053945810, -1450433847, false)
        @JvmField
        val GetClipboard: String = StringDecoder.decode(-1054293017, byteArrayOf(), -1575392969, false)

        @JvmField
        val OpenCall: String = StringDecoder.decode(byteArrayOf(), 1575751532, 1988687488, 1960279040, 1641296607, false)
        @JvmField
        val OpenMap: String = StringDecoder.decode(-336607436, byteArrayOf(), -1890832726, -780377211, 712178409, false)
        @JvmField
        val OpenAppcard: String = StringDecoder.decode(-74546548, 1425644306, -257266096, 1460418682, byteArrayOf(), false)
        @JvmField
        val CheckAppInstall: String = StringDecoder.decode(1271590955, -907769298, byteArrayOf(), false)
        @JvmField
        val AccessLocalStorage: String = StringDecoder.decode(147041972, -783003893, byteArrayOf(), -1603728990, false)
        @JvmField
        val AccessEncLocalStorage: String = StringDecoder.decode(843191645, byteArrayOf(), -287653869, 2109641030, false)
        @JvmField
        val AccessCacheStorage: String = StringDecoder.decode(-358502501, -1178144309, byteArrayOf(), 1141765288, 695341604, false)
        @JvmField
        val GetContactList: String = StringDecoder.decode(1958924336, 1051202476, 1529570817, 1900703294, byteArrayOf(), false)
        @JvmField
        val DownloadFile: String = StringDecoder.decode(byteArrayOf(), -1314622859, -1836064791, 520542499, 1496597475, false)
        @JvmField
        val DownloadImage: String = StringDecoder.decode(-286989328, byteArrayOf(), -1850849493, -526126080, 436863634, false)
        @JvmField
        val EmithapticFeedback: String = StringDecoder.decode(783601208, 2110682446, 1997379851, byteArrayOf(), 1290474607, false)
        @JvmField
        val GetAdId: String = StringDecoder.decode(byteArrayOf(), 1220413386, 1872536935, -1162330004, false)
        @JvmField
        val OpenDatePicker: String = StringDecoder.decode(-1867036818, byteArrayOf(), -824015611, false)
        @JvmField
        val OpenPeriodPicker: String = StringDecoder.decode(839023190, byteArrayOf(), 615756520, -459058867, 2053303723, false)
        @JvmField
        val OpenTimePicker: String = StringDecoder.decode(byteArrayOf(), -1820078676, -384108057, -1081822571, 1050773047, false)

        // WebView
        @JvmField
        val OpenWebView: String = StringDecoder.decode(-1257725516, 13592232, 129506819, byteArrayOf(), false)
        @JvmField
        val CloseWebView: String = StringDecoder.decode(847408421, byteArrayOf(), -1791972381, false)
        @JvmField
        val OpenOutLink: String = StringDecoder.decode(-1552149846, -558916663, 420869297, byteArrayOf(), 10737250, false)
        @JvmField
        val OpenNative: String = StringDecoder.decode(-980675337, byteArrayOf(), -1253341620, -1388204802, false)
        @JvmField
        val OpenMissionPopup: String = StringDecoder.decode(-419848310, -497447403, 31670130, byteArrayOf(), false)

        // Device
        @JvmField
        val MoveDeviceSetting: String = StringDecoder.decode(byteArrayOf(), -1954224301, 133497204, -1603349901, false)

        @JvmField
        val OpenPartnerWebView = StringDecoder.decode(-295825542, byteArrayOf(), 1049964625, false)

        @JvmField
        val RefreshMySamsungGNB: String = StringDecoder.decode(1583938990, 555561941, byteArrayOf(), false)
        @JvmField
        val RefreshAflMemberState: String = StringDecoder.decode(-1330283054, byteArrayOf(), -794207133, false)
        @JvmField
        val UpdateAflMemberState: String = StringDecoder.decode(-394451509, 339257067, byteArrayOf(), 23517909, false)
        @JvmField
        val GetCstDrmNo: String = StringDecoder.decode(byteArrayOf(), -1331255091, -2110086632, false)
        @JvmField
        val GetDeviceInfo: String = StringDecoder.decode(238499109, 206576077, byteArrayOf(), false)

        @JvmField
        val OpenQrScan: String = StringDecoder.decode(1399172471, 1553301844, 1809755073, byteArrayOf(), -843652887, false)
        @JvmField
        val GetSMSHash = StringDecoder.decode(-242794122, -1195125532, 475249202, -329957072, byteArrayOf(), false)
        @JvmField
        val GetSMSAuthNumber: String = StringDecoder.decode(-1499164621, byteArrayOf(), 933226233, false)
        @JvmField
        val SetStockTradeToken: String = StringDecoder.decode(byteArrayOf(), -115258889, 448086575, 75459186, false)
        @JvmField
        val GetStockTradeToken: String = StringDecoder.decode(-2011468668, byteArrayOf(), -1817994490, false)
        @JvmField
        val OpenOcrScan: String = StringDecoder.decode(1199115316, 899494083, 2019207842, 780455083, byteArrayOf(), false)

        @JvmField
        val GetFDSInfo: String = StringDecoder.decode(2091497081, -494075223, -1922613453, byteArrayOf(), -1434323868, false)
        @JvmField
        val GetFraudDetectInfo: String = StringDecoder.decode(-765857186, byteArrayOf(), 1511813940, false)

        @JvmField
        val OpenFingerprintAuth: String = StringDecoder.decode(-490114066, 1198499532, 672385115, byteArrayOf(), false)
        @JvmField
        val Scraping: String = StringDecoder.decode(2042248571, byteArrayOf(), 873220123, -316181342, false)

        @JvmField
        val CallInAppReview: String = StringDecoder.decode(63834841, -410807878, byteArrayOf(), -1405578335, false)
        @JvmField
        val WithdrawQuasarix: String = StringDecoder.decode(-982633154, byteArrayOf(), 1182198684, 1913496370, false)
        @JvmField
        val GetNewPushCount: String = StringDecoder.decode(810738036, 974791679, 1709614832, byteArrayOf(), 1525986857, false)
        @JvmField
        val GetPushSetting: String = StringDecoder.decode(1880969703, -1360263504, 339137453, 1982035738, byteArrayOf(), false)

        @JvmField
        val ReturnAddress: String = StringDecoder.decode(byteArrayOf(), -1396855850, -1766047022, 596475587, false)
        @JvmField
        val ReturnAgreement: String = StringDecoder.decode(-2034501754, 635459207, -558329877, byteArrayOf(), 1306889176, false)
        @JvmField
        val IsRegQuasarixPay: String = StringDecoder.decode(-1980335591, 811536784, byteArrayOf(), 436160321, 1298400808, false)

        // media player
        @JvmField
        val CheckMediaFile: String = StringDecoder.decode(1914339377, 353369134, -1714942160, byteArrayOf(), false)
        @JvmField
        val PlayMediaFile: String = StringDecoder.decode(1633896246, byteArrayOf(), 1271030140, false)
        @JvmField
        val StopMediaFile: String = StringDecoder.decode(byteArrayOf(), -1229066035, 130246543, false)

        // HealthData
        @JvmField
        val CheckHealthPermission: String = StringDecoder.decode(299300220, -997505139, 1327632677, byteArrayOf(), false)
        @JvmField
        val SyncHealthData: String = StringDecoder.decode(byteArrayOf(), -707966125, 1656041232, -385334728, 1201461324, false)

        @JvmField
        val ReturnTotalAgreement: String = StringDecoder.decode(byteArrayOf(), -949239948, -441349596, false)
        @JvmField
        val CheckOwnCard: String = StringDecoder.decode(-1857882301, byteArrayOf(), -623473074, -485510167, -922646522, false)

        @JvmField
        val SetHeaderTitle: String = StringDecoder.decode(-1949719270, byteArrayOf(), 554804140, false)
        @JvmField
        val GetSimpleMode: String = StringDecoder.decode(1671675810, 949080976, byteArrayOf(), false)

        @JvmField
        val SetBackgroundColor: String = StringDecoder.decode(byteArrayOf(), 1503894864, 1514804361, -1340329194, -1693217009, false)
        @JvmField
        val SetSimpleMode: String = StringDecoder.decode(-1438657962, 1630331757, byteArrayOf(), -1674842261, false)

        @JvmField
        val SetQuavifen: String = StringDecoder.decode(byteArrayOf(), -2006160288, 1745242247, false)

    }
}
