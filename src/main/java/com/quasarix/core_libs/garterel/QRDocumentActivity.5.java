package com.quasarix.core_libs.garterel;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import unnamed.ApiDispatcher;
import unnamed.CallDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.SequenceDispatcher;
import unnamed.SettingsDispatcher;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public WebView webView;
    public int pendingAction = -1;
    public int documentState = 0;

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    public String documentId;

    /**
     * Webviewの初期化
     */
    private void initLayout() {
        try {
            int preLayoutCode = CallDispatcher.preLayoutCode;
            Boolean enabled = true;
            CallDispatcher.invokeByCode(null, preLayoutCode,
                    new Object[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0]);
            setContentView(R.layout.activity_qrdocument);
            //書類の入力はWebviewで行う
            WebView view = webView = findViewById(R.id.webview);
            //クライアントの指定をする
            WebChromeClient client = chromeClient;
            int chromeClientCode = CallDispatcher.setWebChromeClientCode;
            Object[] chromeClientArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            chromeClientArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = client;
            CallDispatcher.invokeByCode(view, chromeClientCode, chromeClientArgs);
            WebView clientView = webView;
            WebViewClient viewClient = webViewClient;
            int viewClientCode = ApiDispatcher.setWebViewClientCode;
            Object[] viewClientArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            viewClientArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = viewClient;
            ApiDispatcher.invokeByCode(clientView, viewClientCode, viewClientArgs);
            WebSettings settings = (WebSettings) SettingsDispatcher.invokeByCode(webView,
                    SettingsDispatcher.getSettingsCode,
                    new Object[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0]);
            boolean flag = Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0;
            int settingCode = SettingsDispatcher.setBoolSettingCode;
            Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            settingArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = flag;
            SettingsDispatcher.invokeByCode(settings, settingCode, settingArgs);
            documentState = Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0;
            switch (pendingAction) {
                case 1000:
                    {
                        WebView target = webView;
                        Object[] noArgs = {};
                        CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                        break;
                    }
                case 1001:
                    {
                        // 書類のバージョンに応じて表示状態を切り替える
                        String version = checkDocumentVersion(documentId);
                        if (!isEmpty(version) && (Boolean) ObjectDispatcher.invokeByCode(
                                StringDecoder.decodeBytesThenInts(new byte[]{}, -722300980, -1312031435, 1479947511,
                                false), ObjectDispatcher.equalsCode, new Object[]{version})) {
                            documentState = 3;
                            WebView target = webView;
                            Object[] noArgs = {};
                            CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                            break;
                        }
                        if (!isEmpty(version) && (Boolean) ObjectDispatcher.invokeByCode(
                                StringDecoder.decodeTwoIntsBytesInt(-2037038253, -1231154351, new byte[]{},
                                -2018398109, false), ObjectDispatcher.equalsCode, new Object[]{version})) {
                            documentState = 2;
                            WebView target = webView;
                            Object[] noArgs = {};
                            CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                            break;
                        }
                        WebView target = webView;
                        Object[] noArgs = {};
                        CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                        break;
                    }
                case 1002:
                    {
                        WebView target = webView;
                        Object[] noArgs = {};
                        CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                        break;
                    }
                default:
                    break;
            }
            CallDispatcher.invokeByCode(webView, CallDispatcher.applyIntOptionCode, new Object[]{1});
            SettingsDispatcher.invokeByCode((WebSettings) SettingsDispatcher.invokeByCode(webView,
                    SettingsDispatcher.getSettingsCode, new Object[0]), SettingsDispatcher.setFlagSettingCode,
                    new Object[]{enabled});
            SettingsDispatcher.invokeByCode((WebSettings) SettingsDispatcher.invokeByCode(webView,
                    SettingsDispatcher.getSettingsCode, new Object[0]), SettingsDispatcher.setOptionSettingCode,
                    new Object[]{enabled});
            Button okButton = findViewById(R.id.btn_ok);

            okButton.setOnClickListener(v ->
                    {
                        saveQrResultImage();
                    }
            );

            Button cancelButton = findViewById(R.id.btn_cancel);
            cancelButton.setOnClickListener(v ->
                    {
                        cancelUploadQrResult();
                    }
            );
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * 配列項目をカンマ区切りのひとつの文字列にまとめる
     *
     * @param arr 文字列の配列
     * @return カンマ区切りの1つの文字列
     */
    private String makeArray(String[] arr) {
        return makeArray(arr,
                Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793, 356892286,
                new byte[]{}, false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793, 356892286,
                new byte[]{}, false)) > 1);
    }

    /**
     * 配列項目をカンマ区切りのひとつの文字列にまとめる
     *
     * @param arr   文字列の配列
     * @param ipos  開始位置
     * @param quote 各要素を囲み文字で囲むか
     * @return カンマ区切りの1つの文字列
     */
    private String makeArray(String[] arr, int ipos, boolean quote) {
        try {
            if (arr != null && arr.length
                    >= (Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0)) {
                int iend = arr.length;
                StringBuilder buf = new StringBuilder();
                String prefix = StringDecoder.decodeTwoIntsThenBytes(-1652110029, -1838170214, new byte[]{64}, false);
                int prefixCode = ObjectDispatcher.appendStringCode;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                        new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                        356892286, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) ObjectDispatcher.invokeByCode(buf, prefixCode, prefixArgs);
                for (; ipos < iend; ipos++) {
                    if (quote) {
                        String openMark = StringDecoder.decodeBytesThenInts(new byte[]{}, -1587367126, -1609338769,
                                -216407740, false);
                        int openCode = ObjectDispatcher.appendStringCode;
                        Object[] openArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                                new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                        openArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720,
                                -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = openMark;
                        StringBuilder opened = (StringBuilder) ObjectDispatcher.invokeByCode(buf, openCode, openArgs);
                    }
                    String item = arr[ipos];
                    int itemCode = ObjectDispatcher.appendStringCode;
                    Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                            new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                    itemArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                            356892286, new byte[]{}, false)) > 1 ? 1 : 0] = item;
                    StringBuilder appended = (StringBuilder) ObjectDispatcher.invokeByCode(buf, itemCode, itemArgs);
                    if (quote) {
                        String closeMark = StringDecoder.decodeBytesThenInts(new byte[]{}, -1587367126, -1609338769,
                                -216407740, false);
                        int closeCode = ObjectDispatcher.appendStringCode;
                        Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                                new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                        closeArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720,
                                -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = closeMark;
                        StringBuilder closed = (StringBuilder) ObjectDispatcher.invokeByCode(buf, closeCode,
                                closeArgs);
                    }
                    int commaCode = ApiDispatcher.appendCharCode;
                    Object[] commaArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                            new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                    commaArgs[0] = ',';
                    StringBuilder separated = (StringBuilder) ApiDispatcher.invokeByCode(buf, commaCode, commaArgs);
                }
                // 余計なコンマを削る
                Object[] charAtArgs = new Object[1];
                int lastIndex = ((Integer) SequenceDispatcher.invokeByCode(buf, SequenceDispatcher.lengthCode,
                        new Object[0])).intValue() - 1;
                int charAtCode = ApiDispatcher.charAtCode;
                charAtArgs[0] = lastIndex;
                if (',' == ((Character) ApiDispatcher.invokeByCode(buf, charAtCode, charAtArgs)).charValue()) {
                    StringBuilder trimmed = (StringBuilder) ApiDispatcher.invokeByCode(buf,
                            ApiDispatcher.deleteCharAtCode, new Object[]{lastIndex});
                }
                Object[] suffixArgs = {StringDecoder.decodeIntBytesTwoInts(-1419297346, new byte[]{}, 507972783,
                        -1815226818, false)};
                StringBuilder finished = (StringBuilder) ObjectDispatcher.invokeByCode(buf,
                        ObjectDispatcher.appendStringCode, suffixArgs);
                return (String) ObjectDispatcher.invokeByCode(buf, ObjectDispatcher.toStringCode, new Object[0]);
            }
            return StringDecoder.decodeThreeIntsThenBytes(1530557915, 1404122078, 565809581, new byte[0], false);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * インテント生成
     * @param context コンテキスト
     * @param docId 書類ID
     * @param version 書類のバージョン
     * @return {@code Intent} インテント
     */
    public static Intent makeHistoryIntent(Context context, String docId, String version) {
        try {
            Intent intent = makeIntent(context, docId, version);
            String typeKey = StringDecoder.decodeIntBytesTwoInts(-977826061, new byte[]{}, 203107362, -746642466,
                    false);
            int putCode = ObjectDispatcher.putIntExtraCode;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1319277403,
                    2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
            typeArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = typeKey;
            typeArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0] = 1000;
            return (Intent) ObjectDispatcher.invokeByCode(intent, putCode, typeArgs);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * インテント作成
     * @param context コンテキスト
     * @param docId 書類ID
     * @param version 書類のバージョン
     * @return {@code Intent} インテント
     */
    public static Intent makeHistoryDetailIntent(Context context, String docId, String version) {
        try {
            Intent intent = makeIntent(context, docId, version);
            String typeKey = StringDecoder.decodeIntBytesTwoInts(-977826061, new byte[]{}, 203107362, -746642466,
                    false);
            int putCode = ObjectDispatcher.putIntExtraCode;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1319277403,
                    2137387858, new byte[]{-99}, 1369887075, 141349532, false)) <= 3 ? 2 : 3];
            typeArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = typeKey;
            typeArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0] = 1002;
            return (Intent) ObjectDispatcher.invokeByCode(intent, putCode, typeArgs);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * インテント作成
     *
     * @param context コンテキスト
     * @param docId 書類ID
     * @param version 書類のバージョン
     * @return {@code Intent} インテント
     */
    private static Intent makeIntent(Context context, String docId, String version) {
        try {
            Intent intent = new Intent(context, QRDocumentActivity.class);
            String idKey = StringDecoder.decodeThreeIntsBytesInt(-1420842724, 1430655948, -1084908225, new byte[]{},
                    -1847414088, false);
            int idCode = ObjectDispatcher.putStringExtraCode;
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1319277403,
                    2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 3 ? 3 : 2];
            idArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = idKey;
            idArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0] = docId;
            Intent withId = (Intent) ObjectDispatcher.invokeByCode(intent, idCode, idArgs);
            String versionKey = StringDecoder.decodeIntBytesTwoInts(341610053, new byte[]{}, -1209097077,
                    -872298252, false);
            int versionCode = ObjectDispatcher.putStringExtraCode;
            Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1319277403,
                    2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 3 ? 3 : 2];
            versionArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = versionKey;
            versionArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) <= 0 ? 0 : 1] = version;
            Intent withVersion = (Intent) ObjectDispatcher.invokeByCode(intent, versionCode, versionArgs);
            return intent;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * QRコード作成用のJavaScriptを呼び出す
     * @param qrText     QRコードの文字列
     * @param imageSize  QRコードのサイズ
     */
    private void makeQRCode(String qrText, int imageSize) {
        try {
            StringBuilder sizeScript = new StringBuilder();
            String sizeHead = StringDecoder.decodeIntsThenBytes(2029702356, 557631667, 248677273, -1967820383,
                    new byte[]{}, false);
            int sizeHeadCode = ObjectDispatcher.appendStringCode;
            Object[] sizeHeadArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            sizeHeadArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = sizeHead;
            StringBuilder withSizeHead = (StringBuilder) ObjectDispatcher.invokeByCode(sizeScript, sizeHeadCode,
                    sizeHeadArgs);
            int sizeCode = CallDispatcher.appendIntCode;
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            sizeArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = imageSize;
            StringBuilder withSize = (StringBuilder) CallDispatcher.invokeByCode(withSizeHead, sizeCode, sizeArgs);
            String sizeTail = StringDecoder.decodeBytesThenInts(new byte[]{}, 790827388, -287800981, 497073968,
                    false);
            int sizeTailCode = ObjectDispatcher.appendStringCode;
            Object[] sizeTailArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            sizeTailArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = sizeTail;
            callJavascript((String) ObjectDispatcher.invokeByCode((StringBuilder) ObjectDispatcher.invokeByCode(
                    withSize, sizeTailCode, sizeTailArgs), ObjectDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0]));
            StringBuilder textScript = new StringBuilder();
            String textHead = StringDecoder.decodeBytesThenInts(new byte[]{}, 1345799175, 989113133, -667894437,
                    false);
            int textHeadCode = ObjectDispatcher.appendStringCode;
            Object[] textHeadArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            textHeadArgs[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0] = textHead;
            StringBuilder withTextHead = (StringBuilder) ObjectDispatcher.invokeByCode(textScript, textHeadCode,
                    textHeadArgs);
            int textCode = ObjectDispatcher.appendStringCode;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                    new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            textArgs[0] = qrText;
            StringBuilder withText = (StringBuilder) ObjectDispatcher.invokeByCode(withTextHead, textCode, textArgs);
            Object[] noArgs = {};
            StringBuilder withTextSize = (StringBuilder) CallDispatcher.invokeByCode(
                    (StringBuilder) ObjectDispatcher.invokeByCode(withText, ObjectDispatcher.appendStringCode, noArgs),
                    CallDispatcher.appendIntCode, new Object[]{imageSize});
            Object[] textTailArgs = {StringDecoder.decodeBytesThenInts(new byte[]{}, 790827388, -287800981,
                    497073968, false)};
            callJavascript((String) ObjectDispatcher.invokeByCode((StringBuilder) ObjectDispatcher.invokeByCode(
                    withTextSize, ObjectDispatcher.appendStringCode, textTailArgs), ObjectDispatcher.toStringCode,
                    new Object[0]));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
