package com.quasarix.core_libs.garterel;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ApiDispatcher;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;
import unnamed.CallDispatcher3;
import unnamed.DispatchHelper;
import unnamed.Logger;
import unnamed.MessageHelper;
import unnamed.SplitHeaderValue;
import unnamed.StringDecoder;
import unnamed.TokenList;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public static final String TAG;
    public static final String KEY_1 = StringDecoder.decodeA(-1420842724, 1430655948, -1084908225, new byte[]{}, -1847414088, false);
    public static final String KEY_2 = StringDecoder.decodeB(341610053, new byte[]{}, -1209097077, -872298252, false);
    public static final String KEY_3 = StringDecoder.decodeB(-977826061, new byte[]{}, 203107362, -746642466, false);
    public static final String KEY_4 = StringDecoder.decodeC(-986533373, 1535785554, new byte[]{}, 1662626441, 1714419694, false);
    public static final String KEY_5 = StringDecoder.decodeD(new byte[]{}, -1619861653, 475733879, false);
    public static final String KEY_6 = StringDecoder.decodeA(655374134, 1004218501, 1796643461, new byte[]{}, -1647451096, false);
    public static final String KEY_7 = StringDecoder.decodeE(-1817034972, 1603060385, new byte[]{}, false);
    public static final String KEY_8 = StringDecoder.decodeA(-394301554, -1239662417, -860184762, new byte[]{}, 1006181086, false);

    public static final int REQUEST_CODE_PICK = 1000;
    public static final int REQUEST_CODE_SCAN = 1001;
    public static final int REQUEST_CODE_UPLOAD = 1002;

    public static final DecimalFormat amountFormat;

    static {
        TAG = "QRDocumentActivity";
        amountFormat = new DecimalFormat(StringDecoder.decodeA(-1510042846, 711441356, -1115337789,
                new byte[]{}, -1676060242, false));
    }

    public WebView webView;
    public int lastError = -1;
    public int pageIndex = 0;
    public String pendingDocument;
    public String documentId;

    private void callJavascript(String format) {
        try {
            if (!isFinishing()) {
                WebView view = webView;
                if (view != null) {
                    int evaluateCode = DispatchHelper.webViewCode;
                    Object[] evaluateArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{},
                            688887487, false)) > 0 ? 1 : 0];
                    evaluateArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = format;
                    DispatchHelper.dispatchCall(view, evaluateCode, evaluateArgs);
                    String tag = TAG;
                    int logCode = DispatchHelper.logCode;
                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1319277403, 2137387858,
                            new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
                    logArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = tag;
                    logArgs[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) <= 0
                            ? 0 : 1] = format;
                    ((Integer) DispatchHelper.dispatchCall(null, logCode, logArgs)).intValue();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String checkDocumentVersion(String document) {
        try {
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            int segmentIndex = 1;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) > 1 ? 1 : 0] = document;
            if (!(Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)) {
                TokenList tokenList = new TokenList();
                tokenList.tokenize(document);
                ArrayList<SplitHeaderValue> segment = tokenList.filter(StringDecoder.decodeI(-1891910158, new byte[]{},
                        -1964990779, false));
                if (!isEmpty(segment)) {
                    int itemIndex = Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793,
                            356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                    int getCode = ApiDispatcher.segmentCode;
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{},
                            688887487, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = itemIndex;
                    Object item = ApiDispatcher.dispatch(segment, getCode, getArgs);
                    return ((SplitHeaderValue) item)
                            .getSegment(Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793,
                            356892286, new byte[]{}, false)) <= 1 ? 0 : segmentIndex);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Splits a business license number of ten or more characters into three groups.
    private String formatBizLicense(String bizLicense) {
        try {
            String result = bizLicense;
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) > 1 ? 1 : 0] = bizLicense;
            if (!(Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)
                    && ((Integer) CallDispatcher2.dispatch(bizLicense, CallDispatcher2.lengthCode,
                    new Object[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue() >= 10) {
                StringBuilder resultBuilder = new StringBuilder();
                int start = Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                int end = Integer.parseInt(StringDecoder.decodeI(514814851, new byte[]{}, 487311911, false)) <= 4
                        ? 3 : 4;
                int substringCode = CallDispatcher3.substringCode;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1319277403, 2137387858,
                        new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2];
                firstArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                        new byte[]{}, false)) > 1 ? 1 : 0] = start;
                firstArgs[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) > 0
                        ? 1 : 0] = end;
                String firstGroup = (String) CallDispatcher3.dispatch(bizLicense, substringCode, firstArgs);
                int appendCode = CallDispatcher3.appendCode;
                Object[] appendFirstArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{},
                        688887487, false)) > 0 ? 1 : 0];
                appendFirstArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                        new byte[]{}, false)) > 1 ? 1 : 0] = firstGroup;
                StringBuilder afterFirst = (StringBuilder) CallDispatcher3.dispatch(resultBuilder, appendCode,
                        appendFirstArgs);
                Object[] firstSeparatorArgs = {};
                StringBuilder afterFirstSeparator = (StringBuilder) CallDispatcher3.dispatch(afterFirst,
                        CallDispatcher3.appendCode, firstSeparatorArgs);
                Object[] secondGroupArgs = {(String) CallDispatcher3.dispatch(bizLicense, CallDispatcher3.substringCode,
                        new Object[]{3, 5})};
                StringBuilder afterSecond = (StringBuilder) CallDispatcher3.dispatch(afterFirstSeparator,
                        CallDispatcher3.appendCode, secondGroupArgs);
                Object[] secondSeparatorArgs = {};
                StringBuilder afterSecondSeparator = (StringBuilder) CallDispatcher3.dispatch(afterSecond,
                        CallDispatcher3.appendCode, secondSeparatorArgs);
                Object[] thirdGroupArgs = new Object[1];
                Object[] thirdRangeArgs = new Object[2];
                Integer length = (Integer) CallDispatcher2.dispatch(bizLicense, CallDispatcher2.lengthCode,
                        new Object[0]);
                length.intValue();
                int thirdSubstringCode = CallDispatcher3.substringCode;
                thirdRangeArgs[0] = 5;
                thirdRangeArgs[1] = length;
                thirdGroupArgs[0] = (String) CallDispatcher3.dispatch(bizLicense, thirdSubstringCode, thirdRangeArgs);
                result = (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(afterSecondSeparator,
                        CallDispatcher3.appendCode, thirdGroupArgs), CallDispatcher3.toStringCode, new Object[0]);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String formatCurrency(String document, String format) {
        try {
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) <= 1 ? 0 : 1] = document;
            if ((Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)) {
                document = format;
            }
            try {
                document = amountFormat.format(Long.valueOf(document));
            } catch (Exception unused) {
            }
            return document;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String[] formatCurrency(String[] segments, String format) {
        if (segments != null) {
            int length = segments.length;
            int k = 1;
            if (length >= (Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0)) {
                int count = segments.length;
                if (Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                        false)) <= 1) {
                    k = 0;
                }
                for (; k < count; k++) {
                    segments[k] = formatCurrency(segments[k], format);
                }
            }
        }
        return segments;
    }

    // Splits a receipt number into a leading group and the rest.
    private String formatReceiptNum(String receiptNum) {
        try {
            String result = receiptNum;
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) > 1 ? 1 : 0] = receiptNum;
            if (!(Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)) {
                int length = (Integer) CallDispatcher2.dispatch(receiptNum, CallDispatcher2.lengthCode,
                        new Object[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793,
                        356892286, new byte[]{}, false)) > 1 ? 1 : 0]);
                int minLengthSelector = Integer.parseInt(StringDecoder.decodeD(new byte[]{}, 1731826882, -1274023410,
                        false));
                int rangeArgCount = 3;
                if (length >= (minLengthSelector > 3 ? 4 : 3)) {
                    StringBuilder resultBuilder = new StringBuilder();
                    int start = Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0;
                    int end = Integer.parseInt(StringDecoder.decodeD(new byte[]{}, 1731826882, -1274023410, false)) > 3
                            ? 4 : 3;
                    int substringCode = CallDispatcher3.substringCode;
                    Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1319277403, 2137387858,
                            new byte[]{}, 1369887075, 141349532, false)) <= 3 ? 2 : rangeArgCount];
                    firstArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = start;
                    firstArgs[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) > 0
                            ? 1 : 0] = end;
                    String firstGroup = (String) CallDispatcher3.dispatch(receiptNum, substringCode, firstArgs);
                    int appendCode = CallDispatcher3.appendCode;
                    Object[] appendFirstArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349,
                            new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                    appendFirstArgs[0] = firstGroup;
                    StringBuilder afterFirst = (StringBuilder) CallDispatcher3.dispatch(resultBuilder, appendCode,
                            appendFirstArgs);
                    Object[] separatorArgs = {};
                    StringBuilder afterSeparator = (StringBuilder) CallDispatcher3.dispatch(afterFirst,
                            CallDispatcher3.appendCode, separatorArgs);
                    Object[] restArgs = new Object[1];
                    Object[] restRangeArgs = new Object[2];
                    Integer fullLength = (Integer) CallDispatcher2.dispatch(receiptNum, CallDispatcher2.lengthCode,
                            new Object[0]);
                    fullLength.intValue();
                    int restSubstringCode = CallDispatcher3.substringCode;
                    restRangeArgs[0] = 4;
                    restRangeArgs[1] = fullLength;
                    restArgs[0] = (String) CallDispatcher3.dispatch(receiptNum, restSubstringCode, restRangeArgs);
                    result = (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(afterSeparator,
                            CallDispatcher3.appendCode, restArgs), CallDispatcher3.toStringCode, new Object[0]);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void cancelUploadQrResult() {
        MessageHelper.show(StringDecoder.decodeH(1894979013, -63647160, 506079929, 354746427, new byte[]{}, false));
        finish();
    }

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        public boolean loaded;

        public void reportError(String message) {
            doReportError(message);
        }

        public void doReportError(String message) {
            try {
                Logger logger = Logger.INSTANCE;
                String tag = StringDecoder.decodeA(-937094932, -1068200929, 474665728, new byte[]{}, -435443086, false);
                String messageFormat = StringDecoder.decodeD(new byte[]{}, 2091002379, -658973079, false);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-832923975, 1381668416,
                        -1287453430, new byte[]{}, 513962309, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeE(433496442, 138565458, new byte[]{}, false)) > 1
                        ? 1 : 0] = message;
                int formatCode = CallDispatcher3.formatCode;
                Object[] dispatchArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytes(new byte[]{22},
                        1936065273, -230274081, -322001659, 1813207302, false)) > 1 ? 2 : 1];
                dispatchArgs[Integer.parseInt(StringDecoder.decodeE(433496442, 138565458, new byte[]{}, false)) > 1
                        ? 1 : 0] = messageFormat;
                dispatchArgs[Integer.parseInt(StringDecoder.decodeA(-832923975, 1381668416, -1287453430, new byte[]{},
                        513962309, false)) > 0 ? 1 : 0] = formatArgs;
                logger.logError(tag, (String) CallDispatcher3.dispatch(null, formatCode, dispatchArgs),
                        Integer.parseInt(StringDecoder.decodeE(433496442, 138565458, new byte[]{}, false)) > 1, null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            QRDocumentActivity.this.setDocument();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            reportError(StringDecoder.decodeH(915082931, 1044722209, -1619066090, 136665385, new byte[]{}, false));
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
