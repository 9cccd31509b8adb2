package com.quasarix.core_libs.garterel;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.quasarix.util.android.ImgUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.CallDispatcher2;
import unnamed.CallDispatcher3;
import unnamed.CallDispatcher4;
import unnamed.CipherHelper;
import unnamed.ResultCopier;
import unnamed.SplitHeaderValue;
import unnamed.StringDecoder;
import unnamed.TokenList;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public String qrContent;
    public String documentId;
    public WebView webView;
    public int mode = -1;

    public static Intent makeReceiptIntent(Context context, String str, String str2) {
        try {
            Intent intentMakeIntent = makeIntent(context, str, str2);
            String str3 = StringDecoder.decodeString1(-977826061, new byte[]{}, 203107362, -746642466, false);
            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) <= 3 ? 2 : 3];
            os[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = str3;
            os[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = Integer.valueOf(1001);
            return (Intent) CallDispatcher3.dispatch(intentMakeIntent, CallDispatcher3.intentDispatchId, os);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private String makeStringArray(String[] strArr) {
        return makeStringArray(strArr, Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
    }

    private String makeStringArray(String[] strArr, int i) {
        return makeArray(strArr, i, Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0);
    }

    private String[] parseHistoryTreatment(TokenList tokenList, int i) {
        if (tokenList == null) {
            return null;
        }
        tokenList.setPosition(i);
        return parseHistoryTreatment(tokenList, tokenList.peek());
    }

    private String[] parseHistoryTreatment(TokenList tokenList, SplitHeaderValue splitHeaderValue) {
        try {
            if (tokenList == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            String[] strArr = new String[31];
            strArr[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false);
            strArr[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = StringDecoder.decodeString5(new byte[]{}, 238420421, -1137190593, -881058834, false);
            strArr[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1] = StringDecoder.decodeString9(-1426591050, new byte[]{}, -1032224220, -1797349677, 90400589, false);
            strArr[Integer.parseInt(StringDecoder.decodeString2(514814851, new byte[]{}, 487311911, false)) > 4 ? 4 : 3] = StringDecoder.decodeString5(new byte[]{}, 2069304636, 543230684, -1003574718, false);
            strArr[Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, 1731826882, -1274023410, false)) > 3 ? 4 : 3] = StringDecoder.decodeString10(1625038244, -1798484745, new byte[]{}, -1493140530, -1964787873, false);
            strArr[Integer.parseInt(StringDecoder.decodeString5(new byte[]{}, 1385280484, 208807408, -1053869677, false)) > 4 ? 5 : 4] = StringDecoder.decodeString1(-263841305, new byte[]{}, -1419299896, -2053208078, false);
            strArr[6] = StringDecoder.decodeString9(-1453158822, new byte[]{}, -27002918, -263544736, 2071878315, false);
            strArr[7] = StringDecoder.decodeString10(2072174659, -532774644, new byte[]{}, -1208345355, -1301661373, false);
            strArr[8] = StringDecoder.decodeString3(new byte[]{}, 420341679, -981893395, false);
            strArr[9] = StringDecoder.decodeString7(1543542347, -1490122425, 1767411803, new byte[]{}, false);
            strArr[10] = StringDecoder.decodeString2(655091631, new byte[]{}, -1478887600, false);
            strArr[11] = StringDecoder.decodeString7(1335558923, 1714129979, -200530895, new byte[]{}, false);
            strArr[12] = StringDecoder.decodeString6(2100246175, -1680003763, new byte[]{}, -1635697927, false);
            strArr[13] = StringDecoder.decodeString7(2124188932, 126090418, 1133297226, new byte[]{}, false);
            strArr[14] = StringDecoder.decodeString2(2051638018, new byte[]{}, 633104164, false);
            strArr[15] = StringDecoder.decodeString7(2124827315, 1574285884, 1339681555, new byte[]{}, false);
            strArr[16] = StringDecoder.decodeString5(new byte[]{}, -380773840, 304658889, 195368872, false);
            strArr[17] = StringDecoder.decodeString6(428745289, 1043241986, new byte[]{}, -1991510010, false);
            strArr[18] = StringDecoder.decodeString8(new byte[]{}, -870146168, -929323619, 1138192082, -767135405, false);
            strArr[19] = StringDecoder.decodeString12(740241914, 1285309941, 536942465, -217167493, new byte[]{}, false);
            strArr[20] = StringDecoder.decodeString4(340194976, -955497520, new byte[]{}, false);
            strArr[21] = StringDecoder.decodeString2(1459687580, new byte[]{}, 1619881360, false);
            strArr[22] = StringDecoder.decodeString4(-503034083, -1905085575, new byte[]{}, false);
            strArr[23] = StringDecoder.decodeString10(1070745073, -1449763442, new byte[]{}, 1798950834, 389644873, false);
            strArr[24] = StringDecoder.decodeString8(new byte[]{}, -2010830361, 675103416, 690355503, -1713401305, false);
            strArr[25] = StringDecoder.decodeString2(603429086, new byte[]{}, -2003491111, false);
            strArr[26] = StringDecoder.decodeString12(240041523, 1203768947, -1590934914, -1943640557, new byte[]{}, false);
            strArr[27] = StringDecoder.decodeString5(new byte[]{}, 1987710482, -40848967, 52732794, false);
            strArr[28] = StringDecoder.decodeString6(-930234313, -710144371, new byte[]{}, 168416525, false);
            strArr[29] = StringDecoder.decodeString6(1042382869, 461988266, new byte[]{}, -337587070, false);
            strArr[30] = StringDecoder.decodeString10(-2018162265, 1557723374, new byte[]{}, -1791538530, 278189125, false);
            String[] strArr2 = new String[7];
            strArr2[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false);
            strArr2[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = StringDecoder.decodeString7(-469982674, -942748509, -458467934, new byte[]{}, false);
            strArr2[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2] = StringDecoder.decodeString9(-1453961675, new byte[]{}, 1061018886, 2007424553, -1613005104, false);
            strArr2[Integer.parseInt(StringDecoder.decodeString2(514814851, new byte[]{}, 487311911, false)) > 4 ? 4 : 3] = StringDecoder.decodeString7(-1445739676, 535158501, -1707935372, new byte[]{}, false);
            strArr2[4] = StringDecoder.decodeString10(1187868599, 64779069, new byte[]{}, -587505223, 683371983, false);
            strArr2[5] = StringDecoder.decodeString4(-1532722092, 402120183, new byte[]{}, false);
            strArr2[6] = StringDecoder.decodeString7(1123452879, 2125342882, 508026905, new byte[]{}, false);
            for (SplitHeaderValue splitHeaderValue2 = splitHeaderValue; splitHeaderValue2 != null && splitHeaderValue2.contains(StringDecoder.decodeString9(-1267620162, new byte[]{}, 1689098247, 1036018337, -483681515, false)); splitHeaderValue2 = tokenList.next()) {
                String[] tail = splitHeaderValue2.getTail();
                if (tail != null && tail.length >= 8) {
                    tail[0] = valueOf(tail[0], strArr);
                    tail[2] = tail[2];
                    tail[5] = valueOf(tail[5], strArr2);
                    tail[6] = formatCurrency(tail[6], StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false));
                    tail[7] = formatCurrency(tail[7], StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false));
                    Object[] os = {makeStringArray(tail, 0)};
                    ((Boolean) CallDispatcher2.dispatch(arrayList, CallDispatcher2.addMethodId, os)).booleanValue();
                }
            }
            Object[] os2 = {new String[((Integer) CallDispatcher4.dispatch(arrayList, CallDispatcher4.sizeId, new Object[0])).intValue()]};
            return (String[]) (Object[]) CipherHelper.dispatchCall(arrayList, CipherHelper.toArrayId, os2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private String reformat(String str, String str2, String str3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str2);
        try {
            return simpleDateFormat2.format(simpleDateFormat.parse(str3));
        } catch (Exception e) {
            return str3;
        }
    }

    private void saveQrResultImage() {
        String strBitmapToBase64String = ImgUtils.bitmapToBase64String(captureWholeWebView(this.webView));
        if (strBitmapToBase64String == null) {
            strBitmapToBase64String = StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false);
        }
        ResultCopier.copyText(strBitmapToBase64String);
        finish();
    }

    private boolean setDocument() {
        try {
            switch (this.mode) {
                case 1000:
                    setupHistory(this.documentId);
                    break;
                case 1001:
                    setupReceipt(this.documentId);
                    break;
                case 1002:
                    setupHistoryDetail(this.documentId);
                    break;
                default:
                    break;
            }
            int iIntValue = ((Integer) CipherHelper.dispatchCall(this.webView, CipherHelper.widthId, new Object[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
            int i = 200;
            if (iIntValue < 1080) {
                if (iIntValue >= 720) {
                    i = 240;
                } else if (iIntValue >= 600) {
                    i = 280;
                } else if (iIntValue >= 480) {
                    i = 340;
                } else {
                    i = 360;
                }
            }
            makeQRCode(this.qrContent, i);
            return Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void setElement(String str, String str2) {
        try {
            if (!isFinishing() && this.webView != null) {
                String str3 = str2 == null ? StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false) : str2;
                String target = StringDecoder.decodeString7(-472497951, -1687256490, -1008385441, new byte[]{}, false);
                String replacement = StringDecoder.decodeString11(-1251718932, -1964322334, 1351496021, new byte[]{}, 2028286735, false);
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
                objArr2[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = target;
                objArr2[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = replacement;
                String value = (String) CipherHelper.dispatchCall(str3, CipherHelper.replaceId, objArr2);
                StringBuilder sbAppendString = new StringBuilder();
                Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os1[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString4(1673115866, -706900376, new byte[]{}, false);
                CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderAppendId, os1);
                Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os2[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = str;
                CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderAppendId, os2);
                Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os3[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString1(1704121018, new byte[]{}, 1063347207, 807206899, false);
                CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderAppendId, os3);
                Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) <= 0 ? 0 : 1];
                os4[0] = value;
                CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderAppendId, os4);
                CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderAppendId, new Object[]{});
                callJavascript((String) CallDispatcher3.dispatch(sbAppendString, CallDispatcher3.builderToStringId, new Object[0]));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
