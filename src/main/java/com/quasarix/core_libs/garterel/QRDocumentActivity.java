/*
 * Shows one QR-linked document in a WebView page, fills it from a delimited data string, then lets
 * the user copy a picture of the page or cancel. onCreate reads the intent extras and calls
 * initLayout, which installs the two WebView clients and the OK and cancel buttons. When a page
 * finishes loading, webViewClient calls setDocument, which picks setupHistory, setupReceipt or
 * setupHistoryDetail by mode and then draws a QR code. The setup methods split the data with
 * TokenList, pick rows with filter, format dates, amounts and numbers, and push values to the page
 * through setElement or callJavascript. Most strings, element ids and many small indexes come from
 * StringDecoder calls, and most library calls go through dispatcher classes chosen by integer
 * codes.
 */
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
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.widget.Button;
import unnamed.ObjectDispatcher;
import unnamed.SequenceDispatcher;
import unnamed.SettingsDispatcher;
import com.quasarix.util.android.ImgUtils;
import java.text.SimpleDateFormat;
import unnamed.CallDispatcher4;
import unnamed.CipherHelper;
import unnamed.ResultCopier;
import java.util.Iterator;
import unnamed.CodeRouter;
import dagger.hilt.android.AndroidEntryPoint;
import lombok.SneakyThrows;
import unnamed.BuilderInvoker;
import unnamed.ListInvoker;
import unnamed.TextInvoker;
import unnamed.ListCallDispatcher;
import unnamed.StringCallDispatcher;
import unnamed.StringCheckDispatcher;
import android.graphics.Canvas;
import android.os.Bundle;
import java.util.Collection;
import unnamed.CollectionDispatcher;
import unnamed.ReflectDispatcher;

/**
 * The Hilt_ base class is the one Hilt generates for an Android entry point. onCreate calls
 * super.onCreate before anything else, so that base does its setup before any field below is read.
 */
public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    /**
     * This is the log tag sent with every script that callJavascript passes on. It is assigned in
     * the static block rather than inline, so it is not a compile-time constant.
     */
    public static final String TAG;
    /**
     * These intent extra keys are computed once, when the class loads. makeIntent and onCreate do
     * not read these fields: they build their keys from the same StringDecoder arguments as KEY_1,
     * KEY_2 and KEY_3. A change to one of these keys must therefore also be made at those call
     * sites.
     */
    public static final String KEY_1 = StringDecoder.decodeA(-1420842724, 1430655948, -1084908225, new byte[]{}, -1847414088, false);
    public static final String KEY_2 = StringDecoder.decodeB(341610053, new byte[]{}, -1209097077, -872298252, false);
    public static final String KEY_3 = StringDecoder.decodeB(-977826061, new byte[]{}, 203107362, -746642466, false);
    public static final String KEY_4 = StringDecoder.decodeC(-986533373, 1535785554, new byte[]{}, 1662626441, 1714419694, false);
    public static final String KEY_5 = StringDecoder.decodeD(new byte[]{}, -1619861653, 475733879, false);
    public static final String KEY_6 = StringDecoder.decodeA(655374134, 1004218501, 1796643461, new byte[]{}, -1647451096, false);
    public static final String KEY_7 = StringDecoder.decodeE(-1817034972, 1603060385, new byte[]{}, false);
    public static final String KEY_8 = StringDecoder.decodeA(-394301554, -1239662417, -860184762, new byte[]{}, 1006181086, false);

    /**
     * These equal the literals 1000, 1001 and 1002 that the intent factories store and that
     * initLayout and setDocument switch on. Those switches use the literals, not these names, so
     * changing a value here moves nothing else.
     */
    public static final int REQUEST_CODE_PICK = 1000;
    public static final int REQUEST_CODE_SCAN = 1001;
    public static final int REQUEST_CODE_UPLOAD = 1002;

    /**
     * One DecimalFormat is shared by all instances. It is built in the static block from a
     * StringDecoder pattern, and formatCurrency runs every amount through it. DecimalFormat is not
     * synchronized, so use from more than one thread would need outside locking.
     */
    public static final DecimalFormat amountFormat;

    static {
        // This runs once at class load, before any instance exists. A pattern that DecimalFormat
        // rejects throws IllegalArgumentException here, and the class then fails to initialize.
        TAG = "QRDocumentActivity";
        amountFormat = new DecimalFormat(StringDecoder.decodeA(-1510042846, 711441356, -1115337789,
                new byte[]{}, -1676060242, false));
    }

    /**
     * initLayout sets this from the layout. callJavascript and setElement check it for null and do
     * nothing until it is set. setDocument and captureWholeWebView use it without that check, so
     * they rely on initLayout having run first.
     */
    public WebView webView;
    public int lastError = -1;
    public int pageIndex = 0;
    public String pendingDocument;
    public String documentId;

    /**
     * Sends one script string to the page, then logs it with TAG. Nothing is sent or logged while
     * the activity is finishing or before webView exists, so calls made before initLayout or after
     * finish() are dropped without any error.
     */
    private void callJavascript(String format) {
        try {
            if (!isFinishing()) {
                WebView view = webView;
                if (view != null) {
                    // DispatchHelper.webViewCode picks the call made on the WebView. Its only
                    // argument is the script. Both the array length and the slot it goes in come
                    // from comparing numbers parsed from StringDecoder results.
                    int evaluateCode = DispatchHelper.webViewCode;
                    Object[] evaluateArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{},
                            688887487, false)) > 0 ? 1 : 0];
                    evaluateArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = format;
                    DispatchHelper.dispatchCall(view, evaluateCode, evaluateArgs);
                    // The log call gets TAG and the script in slots picked the same way. Its
                    // Integer result is unboxed and thrown away, so only the side effect of
                    // logging matters here.
                    String tag = TAG;
                    int logCode = DispatchHelper.logCode;
                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1319277403, 2137387858,
                            new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
                    logArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = tag;
                    logArgs[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) <= 0
                            ? 0 : 1] = format;
                    ((Integer) DispatchHelper.dispatchCall(null, logCode, logArgs)).intValue();
                    // Only the guarded path gets this far. When the activity is finishing or
                    // webView is null, the method falls through and returns with nothing done.
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow. The generic
            // trick in rethrow lets the compiler accept this without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns one segment of a header row in document, or null. It asks CallDispatcher's empty
     * check first. For non-empty input it tokenizes, keeps the rows matching the header key, reads
     * one row and returns one of its segments. initLayout compares the result with two
     * StringDecoder values to choose documentState.
     */
    private String checkDocumentVersion(String document) {
        try {
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            int segmentIndex = 1;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) > 1 ? 1 : 0] = document;
            // The dispatch result is cast to Boolean and unboxed, so the empty check must return a
            // non-null Boolean. Input that it reports as empty returns null without any
            // tokenizing.
            if (!(Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)) {
                // A fresh TokenList is filled by tokenize. The filter key built next uses the same
                // arguments as the header key in setupHistory and setupHistoryDetail, so all three
                // read the same kind of row.
                TokenList tokenList = new TokenList();
                tokenList.tokenize(document);
                ArrayList<SplitHeaderValue> segment = tokenList.filter(StringDecoder.decodeI(-1891910158, new byte[]{},
                        -1964990779, false));
                // This is the class's own isEmpty(Collection). When it returns true the method
                // skips to return null, without reading a row.
                if (!isEmpty(segment)) {
                    // The row index and the segment index are each 0 or 1, decided by numbers
                    // parsed from StringDecoder output. segmentIndex (1) is used only when that
                    // comparison is above 1.
                    int itemIndex = Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793,
                            356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                    int getCode = ApiDispatcher.segmentCode;
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{},
                            688887487, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                            new byte[]{}, false)) > 1 ? 1 : 0] = itemIndex;
                    // The row is read through ApiDispatcher.segmentCode with the filtered list as
                    // target. It is then cast to SplitHeaderValue so getSegment can pick the value
                    // that initLayout compares.
                    Object item = ApiDispatcher.dispatch(segment, getCode, getArgs);
                    return ((SplitHeaderValue) item)
                            .getSegment(Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793,
                            356892286, new byte[]{}, false)) <= 1 ? 0 : segmentIndex);
                }
            }
            // null goes back to initLayout, where isEmpty(version) is tested before either
            // comparison, so a missing header just leads to the plain reload.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Splits a business license number of ten or more characters into three groups.
    private String formatBizLicense(String bizLicense) {
        // The input comes back unchanged when the empty check reports it empty or when its length,
        // from CallDispatcher2.lengthCode, is below 10. Otherwise three substrings are joined with
        // two separator appends: a first range, then characters 3 to 5, then 5 to the end. A
        // 12-character input therefore ends in a 7-character group.
        try {
            String result = bizLicense;
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) > 1 ? 1 : 0] = bizLicense;
            // The length call gets an argument array of length 0 or 1 from a decoded comparison.
            // Its Integer result is tested against 10, so a 9-character license number skips
            // formatting and is shown as it came.
            if (!(Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)
                    && ((Integer) CallDispatcher2.dispatch(bizLicense, CallDispatcher2.lengthCode,
                    new Object[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue() >= 10) {
                StringBuilder resultBuilder = new StringBuilder();
                // The first range runs from 0 or 1 up to 3 or 4, each bound picked by its own
                // decoded comparison. The second range is fixed at 3 to 5, so the two are chosen
                // independently.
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
                // These appends with an empty argument array sit between the groups. What they add
                // is decided inside CallDispatcher3, not by this method.
                Object[] firstSeparatorArgs = {};
                StringBuilder afterFirstSeparator = (StringBuilder) CallDispatcher3.dispatch(afterFirst,
                        CallDispatcher3.appendCode, firstSeparatorArgs);
                // The second group is always characters 3 to 5, two characters, whichever bounds
                // the first range got.
                Object[] secondGroupArgs = {(String) CallDispatcher3.dispatch(bizLicense, CallDispatcher3.substringCode,
                        new Object[]{3, 5})};
                StringBuilder afterSecond = (StringBuilder) CallDispatcher3.dispatch(afterFirstSeparator,
                        CallDispatcher3.appendCode, secondGroupArgs);
                Object[] secondSeparatorArgs = {};
                StringBuilder afterSecondSeparator = (StringBuilder) CallDispatcher3.dispatch(afterSecond,
                        CallDispatcher3.appendCode, secondSeparatorArgs);
                Object[] thirdGroupArgs = new Object[1];
                Object[] thirdRangeArgs = new Object[2];
                // The length is read again to end the last group. Because the earlier check
                // required 10 or more characters, index 5 is always inside the string here.
                Integer length = (Integer) CallDispatcher2.dispatch(bizLicense, CallDispatcher2.lengthCode,
                        new Object[0]);
                length.intValue();
                int thirdSubstringCode = CallDispatcher3.substringCode;
                thirdRangeArgs[0] = 5;
                thirdRangeArgs[1] = length;
                thirdGroupArgs[0] = (String) CallDispatcher3.dispatch(bizLicense, thirdSubstringCode, thirdRangeArgs);
                // The last append's builder is turned into the result String through toStringCode.
                // That string replaces the unchanged input kept in result.
                result = (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(afterSecondSeparator,
                        CallDispatcher3.appendCode, thirdGroupArgs), CallDispatcher3.toStringCode, new Object[0]);
            }
            // result still holds the original text whenever the empty check or the length test
            // skipped formatting.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Formats a whole-number amount with amountFormat. If the empty check reports document empty,
     * the fallback format string takes its place. The string is then parsed with Long.valueOf and
     * formatted. Any failure (a decimal point, letters, a null) is swallowed and the string comes
     * back unchanged: 12.50 returns as given, while 1500 is reformatted.
     */
    private String formatCurrency(String document, String format) {
        try {
            int emptyCheckCode = CallDispatcher.emptyCheckCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487,
                    false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false)) <= 1 ? 0 : 1] = document;
            if ((Boolean) CallDispatcher.dispatch(null, emptyCheckCode, checkArgs)) {
                // The swap happens before parsing, so the fallback itself is parsed and formatted
                // when it holds digits.
                document = format;
            }
            try {
                // Long.valueOf accepts only an optional sign followed by digits. Values outside
                // the long range also fail and land in the empty catch.
                document = amountFormat.format(Long.valueOf(document));
            } catch (Exception unused) {
            }
            // This is the formatted text when parsing worked, and otherwise the input or the
            // fallback as it stood before the try.
            return document;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Formats an array of amounts in place and returns the same array, or null for null input. The
     * loop starts at 0 or 1, by a decoded comparison, so the first element may be left as it is.
     * setupHistory passes a three-element array of totals here.
     */
    private String[] formatCurrency(String[] segments, String format) {
        if (segments != null) {
            int length = segments.length;
            int k = 1;
            // The length is tested against 0 or 1. With a bound of 1 an empty array skips the
            // loop. With 0 the loop simply runs no times, so both settings are harmless for an
            // empty array.
            if (length >= (Integer.parseInt(StringDecoder.decodeI(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0)) {
                int count = segments.length;
                if (Integer.parseInt(StringDecoder.decodeH(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                        false)) <= 1) {
                    k = 0;
                }
                for (; k < count; k++) {
                    // Each element goes through the single-string overload with the same fallback,
                    // so elements that are not whole numbers stay as they were.
                    segments[k] = formatCurrency(segments[k], format);
                }
            }
        }
        return segments;
    }

    // Splits a receipt number into a leading group and the rest.
    private String formatReceiptNum(String receiptNum) {
        // Returns the input when the empty check reports it empty or when it is shorter than 3 or
        // 4 characters (the bound picked by a decoded comparison). Otherwise a first range is
        // appended, then one separator append, then everything from index 4 to the end. An
        // 8-character number keeps 4 characters in its tail.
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
                // rangeArgCount matters only when the decoded comparison below calls for a
                // three-slot argument array for the first substring call.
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
                    // The tail always starts at index 4, whichever end the first range got.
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

    /**
     * Shows a StringDecoder message through MessageHelper and finishes without copying anything.
     * The cancel button and onBackPressed both end up here.
     */
    private void cancelUploadQrResult() {
        MessageHelper.show(StringDecoder.decodeH(1894979013, -63647160, 506079929, 354746427, new byte[]{}, false));
        finish();
    }

    /**
     * This is created with the instance, before onCreate runs, so initLayout can install it. It
     * only passes progress on to the default handler.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * This is created with the instance and installed by initLayout. Its onPageFinished starts
     * filling the document, so setDocument runs on every onPageFinished callback, including the
     * one after each reload that initLayout asks for.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        public boolean loaded;

        // Hands off to doReportError, which formats the message and logs it.
        public void reportError(String message) {
            doReportError(message);
        }

        public void doReportError(String message) {
            // Builds a one-argument format call: a StringDecoder format string plus an inner array
            // holding message, dispatched through CallDispatcher3.formatCode. The result is logged
            // through Logger.INSTANCE under a StringDecoder tag. The third logError argument is
            // another decoded comparison.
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
            // Filling waits for this callback so that the scripts setDocument sends reach a page
            // that has finished loading.
            QRDocumentActivity.this.setDocument();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The report always uses the same StringDecoder message. errorCode, description and
            // failingUrl go only to the superclass, so the log does not show which request failed.
            reportError(StringDecoder.decodeH(915082931, 1044722209, -1619066090, 136665385, new byte[]{}, false));
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };



    // Splits the number into groups whose sizes depend on its length; other lengths are returned as they are.
    private String formatTelNum(String tel_num){
        // The ApiDispatcher guard is asked first. When it returns true, tel_num comes back
        // untouched and no length is read.
        try {
            Object[] guardArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            guardArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = tel_num;
            if((boolean)ApiDispatcher.dispatch(null, ApiDispatcher.guardIndex, guardArgs)){
                return tel_num;
            }

            // The length that picks the grouping comes from CallDispatcher2.digitCountOp. Every
            // substring below cuts tel_num itself, and each case's last index equals the length
            // that chose it.
            int len = (int) CallDispatcher2.dispatch(tel_num, CallDispatcher2.digitCountOp, new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0]);

            // By length: 7 splits into a first range and 3 to 7; 8 into 0-4 and 4-8; 9 into 0-2,
            // 2-5 and 5-9; 10 into 0-2, 2-6 and 6-10; 11 into 0-3, 3-7 and 7-11. For example, the
            // 11-character 12345678901 gives 123, 4567 and 8901, joined by the empty-argument
            // appends.
            switch (len){
                case 7: {
                    // Only the 7-length case takes its first bounds from decoded comparisons (0 or
                    // 1 up to 3 or 4), before the fixed tail from 3 to 7.
                    int start = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                    int end = Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) <= 4 ? 3 : 4;
                    Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
                    headArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = start;
                    headArgs[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0] = end;
                    String head = (String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, headArgs);
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = head;
                    return (String)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.appendOp, appendArgs), CallDispatcher3.appendOp, new Object[]{}), CallDispatcher3.appendOp, new Object[]{(String)CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{3, 7})}), CallDispatcher3.toStringOp, new Object[]{});
                }
                case 8:
                    return (String)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch((StringBuilder)CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.appendOp, new Object[]{(String)CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{0, 4})}), CallDispatcher3.appendOp, new Object[]{}), CallDispatcher3.appendOp, new Object[]{(String)CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{4, 8})}), CallDispatcher3.toStringOp, new Object[]{});
                case 9:
                    return (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{0, 2})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{2, 5})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{5, 9})}), CallDispatcher3.toStringOp, new Object[]{});
                case 10:
                    return (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{0, 2})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{2, 6})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{6, 10})}), CallDispatcher3.toStringOp, new Object[]{});
                case 11:
                    return (String) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(((StringBuilder) CallDispatcher3.dispatch((StringBuilder) CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{0, 3})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{3, 7})}), CallDispatcher3.appendOp, new Object[]{})), CallDispatcher3.appendOp, new Object[]{(String) CallDispatcher3.dispatch(tel_num, CallDispatcher3.substringOp, new Object[]{7, 11})}), CallDispatcher3.toStringOp, new Object[]{});
            }

            // Any other length falls through here, and the number is shown unformatted.
            return tel_num;
        } catch (Throwable thrown) {
            // Throwables leave unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Maps a patient type code to its matching text; unknown codes get a default.
    private String getPatientType(String type) {
        // Each step builds one candidate string and asks CallDispatcher3.equalsOp, with the
        // candidate as target and type as the argument. The first match wins, so reordering the
        // branches changes which text a repeated code gets.
        try {
            // The first five candidates are built by the same StringDecoder calls that serve as
            // index selectors throughout this class.
            String code = StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
                // The texts returned by the first eight branches, and by the later branch at the
                // second-to-last position, are the same StringDecoder calls that
                // setupHistoryTreatment puts into productValues. Both places must change together.
                return StringDecoder.decode(52356845, 893888527, -1955188549, new byte[]{}, false);
            }
            code = StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
                return StringDecoder.decode(-1772369635, -330989996, new byte[]{}, 158806310, false);
            }
            code = StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
                return StringDecoder.decode(-868081878,-6887388,1691612989,-745033107,new byte[]{},false);
            }
            code = StringDecoder.decode(514814851, new byte[]{12}, 487311911, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
                return StringDecoder.decode(1017335599,new byte[]{},-396295728,-1568809407,519427228,false);
            }
            code = StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
                return StringDecoder.decode(new byte[]{},-855008398,1515008338,false);
            }
            // The remaining candidates are compared inline, with a one-element argument array.
            // Their position still sets their priority.
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{121},1385280484,208807408,-1053869677,false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(1123452879,2125342882,508026905,new byte[]{},false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1168912767,new byte[]{},-292186066,1308299317,false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(-486815572,new byte[]{},-669600720,-715179039,false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{-10},1041009721,2015286627,202275026,false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(1183025025,-1118347815,1502488219,-1631905353,new byte[]{},false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1414516423,1174595680,-1764000717,1634901185,new byte[]{},false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(new byte[]{},264742359,-80200014,335907545,1731524680,false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-508989999,new byte[]{},1756635165,-162543148,false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(807058979,-1635024011,new byte[]{},-1739903233,814523586,false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{-103,55},-10501925,-1499773662,2026378229,false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(-507867340,-1572442125,2024066501,new byte[]{},false);
            } else if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1044748381,1397453620,866180360,1529599291,new byte[]{},false), CallDispatcher3.equalsOp, new Object[]{type})) {
                return StringDecoder.decode(1851446940,1884949256,1530270868,1037765355,new byte[]{},false);
            } else {
                // When no candidate matches, the result is the same StringDecoder call that
                // setElement, valueOf and makeArray use as their fallback text.
                return StringDecoder.decode(1530557915,1404122078,565809581,new byte[0],false);
            }
        } catch (Throwable thrown) {
            // Throwables leave unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }



    // Runs each check against the subject in turn and returns the value paired with the first one that matches.
    private String getSubject(String subject) {
        // Each candidate is the target of CallDispatcher3.dispatchFlags, with subject as its only
        // argument. The first true result returns the paired text. The candidates share most
        // strings with getTreatment and several with getPatientType, but the texts returned
        // differ, so one code gives a different label in each lookup.
        try {
            String firstKey = StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false);
            int firstMode = CallDispatcher3.dispatchFlags;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
                    ? 1 : 0] = subject;
            // The result is cast to Boolean and unboxed, so the dispatch must return a non-null
            // Boolean for every candidate it checks.
            if ((Boolean) CallDispatcher3.dispatch(firstKey, firstMode, firstArgs)) {
                return StringDecoder.decodeTwoIntsBytesTwoInts(1995318850, 2064019570, new byte[]{}, -750849430,
                        -349678130, false);
            }
            String secondKey = StringDecoder.decodeTwoIntsBytesTwoInts(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false);
            int secondMode = CallDispatcher3.dispatchFlags;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0] = subject;
            if ((Boolean) CallDispatcher3.dispatch(secondKey, secondMode, secondArgs)) {
                return StringDecoder.decodeBytesFourInts(new byte[]{}, -147618361, 554410796,
                        1991207741, 1162850030, false);
            }
            String thirdKey = StringDecoder.decodeIntBytesInt(514814851, new byte[]{}, 487311911, false);
            int thirdMode = CallDispatcher3.dispatchFlags;
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0] = subject;
            if ((Boolean) CallDispatcher3.dispatch(thirdKey, thirdMode, thirdArgs)) {
                return StringDecoder.decodeFourIntsBytes(-1886239673, 435725109, 2002108799, -2115072477,
                        new byte[]{}, false);
            }
            String fourthKey = StringDecoder.decodeBytesTwoInts(new byte[]{}, 1731826882, -1274023410, false);
            int fourthMode = CallDispatcher3.dispatchFlags;
            Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            fourthArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0] = subject;
            if ((Boolean) CallDispatcher3.dispatch(fourthKey, fourthMode, fourthArgs)) {
                return StringDecoder.decodeIntBytesInt(1894354548, new byte[]{}, -1514701352, false);
            }
            String fifthKey = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1385280484, 208807408, -1053869677, false);
            int fifthMode = CallDispatcher3.dispatchFlags;
            Object[] fifthArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            fifthArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0] = subject;
            if ((Boolean) CallDispatcher3.dispatch(fifthKey, fifthMode, fifthArgs)) {
                return StringDecoder.decodeThreeIntsBytes(-1594018928, 362488344, 71443583,
                        new byte[]{}, false);
            }
            // From here on the argument array is written inline. Order still decides which
            // candidate wins.
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesTwoInts(1168912767, new byte[]{}, -292186066, 1308299317, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeIntBytesInt(1096822352, new byte[]{},
                        -24033912, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1041009721, 2015286627, 202275026, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeFourIntsBytes(789510297, 2086161843, -1046235417, -2044976944,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeFourIntsBytes(-1414516423, 1174595680, -1764000717, 1634901185, new byte[]{},
                    false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeFourIntsBytes(-508867474, -1609463108, 1720848030, -687959853,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesTwoInts(-508989999, new byte[]{}, 1756635165, -162543148, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeIntBytesThreeInts(-176965332,
                        new byte[]{},
                        1704545648, -887940501, -292241134, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesThreeInts(new byte[]{}, -10501925, -1499773662, 2026378229, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeIntBytesTwoInts(604395687, new byte[]{},
                        -1965738212, 747627158, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeFourIntsBytes(1044748381, 1397453620, 866180360, 1529599291, new byte[]{},
                    false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeBytesTwoInts(new byte[]{}, -648901786, -1146072895, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeTwoIntsBytesInt(-2070000198, 892947565, new byte[]{}, 1918637417, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeThreeIntsBytes(835464427, -1361215570, 283374325, new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesFourInts(new byte[]{}, 2082707517, 984639316, 1204475124,
                    390371559, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeThreeIntsBytes(-2092672837, 352804649, 1872337768,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeThreeIntsBytes(489625873, -640632999, 558410426, new byte[]{}, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytes(564322362, 143497317, new byte[]{},
                        false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeFourIntsBytes(-2031232540, -1243994636, -46595430, 799208537,
                    new byte[]{}, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytesInt(143695164, 334568775,
                        new byte[]{}, -947650953, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesTwoInts(-1115291153, new byte[]{}, -1080418929, 390756690, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeIntBytesInt(799906995,
                        new byte[]{},
                        -1228388735, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeTwoIntsBytesTwoInts(1667951286, 527933719, new byte[]{}, 348214885, 534524920,
                    false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytes(1775225336, -392759976,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1685987954, 138336295, false), CallDispatcher3.dispatchFlags,
                    new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytesTwoInts(-755914268, 1818723745, new byte[]{},
                        -2125277368, 1203212839, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeFourIntsBytes(-958170281, -464761604, 33207812, 1929744496,
                    new byte[]{}, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeThreeIntsBytesInt(-1706248638, 603282138, -1702392571,
                        new byte[]{}, -2097241059, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeTwoIntsBytesInt(-700426169, -1751613125, new byte[]{}, -501351010, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytesInt(-1951268493, -846372693, new byte[]{},
                        888254382, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeTwoIntsBytes(1046793314, -1333281112, new byte[]{}, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeIntBytesInt(-429215830,
                        new byte[]{},
                        -1011836279, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesFourInts(new byte[]{}, -1674975320, 159732841, 655849123,
                    -1094186914, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeThreeIntsBytes(-1935800628, -1159734332, 1351922081,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesThreeInts(new byte[]{}, 324137811, -165422674, 1693876169, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeBytesThreeInts(new byte[]{}, -5273087, 482191970, -1968249113, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeFourIntsBytes(1791594486, -1292923654, -1905156969, -834572461,
                    new byte[]{}, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeThreeIntsBytes(-1641154123, 1983298697, -1076448435,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesTwoInts(-1689222317, new byte[]{}, 1340879165, 1279958814, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeBytesTwoInts(new byte[]{}, 31390115, -556899059, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesThreeInts(-101252126, new byte[]{}, 427139417, 1353482096,
                    -593316745, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeBytesFourInts(new byte[]{}, 445945125, -1109609860, -669328735,
                        384124930, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesThreeInts(-1483604, new byte[]{}, 1353757579, -248893440, -1024114488,
                    false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeTwoIntsBytesInt(-1584301705, -1139682164, new byte[]{}, -578267377, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeBytesTwoInts(new byte[]{}, -198771332, 1999811090, false),
                    CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                return StringDecoder.decodeFourIntsBytes(-219005740, 1536816573, 1376904773, 1040587681,
                        new byte[]{}, false);
            }
            if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decodeIntBytesThreeInts(-1603372323, new byte[]{}, 896193163, -500936306,
                    453499874, false), CallDispatcher3.dispatchFlags, new Object[]{subject})) {
                // This last candidate returns the same StringDecoder call as one of
                // getPatientType's branches and the last branch of getTreatment.
                return StringDecoder.decodeThreeIntsBytes(-507867340, -1572442125, 2024066501, new byte[]{}, false);
            }
            // With no match, the shared fallback text is returned, so a null or unknown subject
            // code still produces a string for setElement.
            return StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }



  // Checks the given text against a series of encoded candidates and returns the encoded value
  // paired with the first one that matches, or a default value when none matches.
  private String getTreatment(String text) {
    // Uses CallDispatcher3.dispatchKey rather than getSubject's dispatchFlags. The candidate
    // strings largely match getSubject's, in the same order, plus two extra ones near the end.
    try {
      // Each candidate is the target and text is the single argument. The argument array's length
      // and slot come from decoded comparisons.
      String firstCandidate = StringDecoder.decode(-977225349, new byte[]{}, 688887487, false);
      int firstKey = CallDispatcher3.dispatchKey;
      Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      firstArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
          ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(firstCandidate, firstKey, firstArgs)) {
        return StringDecoder.decode(new byte[]{}, 238420421, -1137190593,
            -881058834, false);
      }
      String secondCandidate = StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false);
      int secondKey = CallDispatcher3.dispatchKey;
      Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      secondArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(secondCandidate, secondKey, secondArgs)) {
        return StringDecoder.decode(-1426591050, new byte[]{}, -1032224220,
            -1797349677, 90400589, false);
      }
      String thirdCandidate = StringDecoder.decode(514814851, new byte[]{}, 487311911, false);
      int thirdKey = CallDispatcher3.dispatchKey;
      Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      thirdArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(thirdCandidate, thirdKey, thirdArgs)) {
        return StringDecoder.decode(-1080850558, 1915594375, new byte[]{}, 1115508414,
            508340032, false);
      }
      String fourthCandidate = StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false);
      int fourthKey = CallDispatcher3.dispatchKey;
      Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      fourthArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(fourthCandidate, fourthKey, fourthArgs)) {
        return StringDecoder.decode(new byte[]{}, 1507104705, -2142971866,
            412741256, 777353873, false);
      }
      String fifthCandidate = StringDecoder.decode(new byte[]{}, 1385280484, 208807408, -1053869677, false);
      int fifthKey = CallDispatcher3.dispatchKey;
      Object[] fifthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      fifthArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(fifthCandidate, fifthKey, fifthArgs)) {
        return StringDecoder.decode(592299116, -470791335, -1541153664, -1481683961,
            new byte[]{}, false);
      }
      // From here on the candidates are compared inline. Their position still decides priority.
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1168912767, new byte[]{}, -292186066, 1308299317, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1751918875, 1672091994, -641326760, -698989652,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 1041009721, 2015286627, 202275026, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 1559663794, 2063941926, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1414516423, 1174595680, -1764000717, 1634901185, new byte[]{},
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(2100246175, -1680003763, new byte[]{},
            -1635697927, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-508989999, new byte[]{}, 1756635165, -162543148, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 892121802, -706920052, 1521876103, -2075548315, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -10501925, -1499773662, 2026378229, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(340194976, -955497520, new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1044748381, 1397453620, 866180360, 1529599291, new byte[]{},
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1416216288, -420003246, -1628021945, 1174661389,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-2070000198, 892947565, new byte[]{}, 1918637417, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 591426513, -938513120, 154025878, -1771619662, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 2082707517, 984639316, 1204475124,
          390371559, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1981913987, 1053067672,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(489625873, -640632999, 558410426, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -129356215, 822671755, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-2031232540, -1243994636, -46595430, 799208537,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1445452782, 1605561834,
            new byte[]{}, -1646118288,
            -813573145, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1115291153, new byte[]{}, -1080418929, 390756690, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-165517642,
            new byte[]{}, -1986247432, -1697360927, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1667951286, 527933719, new byte[]{}, 348214885, 534524920,
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(802502276, new byte[]{},
            -1230408076, -5816946, -786496417, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 1685987954, 138336295, false), CallDispatcher3.dispatchKey,
          new Object[]{text})) {
        return StringDecoder.decode(1864775134, 2102740023,
            new byte[]{}, -936014657, -659174267,
            false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-958170281, -464761604, 33207812, 1929744496,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(1804947633, new byte[]{},
            -1824867822, -1069974003, -1967751337, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-700426169, -1751613125, new byte[]{}, -501351010, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-154883403,
            new byte[]{},
            808686055, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1046793314, -1333281112, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(239499915,
            new byte[]{},
            736103977, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -1674975320, 159732841, 655849123,
          -1094186914, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -2076765791, -2034762206, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 324137811, -165422674, 1693876169, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(1253192471, -1683608821, 848605671, 1139364850,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1791594486, -1292923654, -1905156969, -834572461,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1679746403,
            new byte[]{}, 249140468, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1689222317, new byte[]{}, 1340879165, 1279958814, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(339050868, -6403092,
            new byte[]{}, 1090166186, 708693823, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-101252126, new byte[]{}, 427139417, 1353482096,
          -593316745, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1339976109, 292379914, 1261304363, -1633837611,
            new byte[]{},
            false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1483604, new byte[]{}, 1353757579, -248893440, -1024114488,
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(535429959, 1575338212, 1391964771, 1481600876,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -198771332, 1999811090, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 1129759289, 978187008, -813329265, -971930295, false);
      }
      // This candidate and the next one have no counterpart in getSubject.
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1596879285, -1495978057, new byte[]{}, -1994282981,
          1772792573, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-168749042, 1865134541, 1164162719,
            new byte[]{}, -1124839507, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1003190001, 1216637321, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -112497585, -1657708283, false);
      }
      // The final candidate and its result match getSubject's last branch, so both lookups give
      // the same text for that code.
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1603372323, new byte[]{}, 896193163, -500936306,
          453499874, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-507867340, -1572442125, 2024066501, new byte[]{}, false);
      }
      // With no match, the shared fallback text is returned.
      return StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }


    /**
     * initLayout's switch reads this. With its starting value of -1 the default branch is taken
     * and no reload is asked for.
     */
    public int pendingAction = -1;
    /**
     * initLayout sets this, first to 0 or 1 from a decoded comparison. It is then raised to 3 or 2
     * when the document's version matches one of two StringDecoder values.
     */
    public int documentState = 0;



    /**
     * Webviewの初期化
     */
    private void initLayout() {
        // Order matters here. The layout must be inflated before findViewById. Both clients must
        // be installed before any reload so that onPageFinished reaches setDocument. Settings are
        // changed on the object that getSettings returns.
        try {
            int preLayoutCode = CallDispatcher.preLayoutCode;
            Boolean enabled = true;
            // This CallDispatcher call is made before the content view exists. Its argument array
            // has length 0 or 1, from a decoded comparison.
            CallDispatcher.invokeByCode(null, preLayoutCode,
                    new Object[Integer.parseInt(StringDecoder.decodeIntsThenBytes(142819178, -1011963720, -907226793,
                    356892286, new byte[]{}, false)) > 1 ? 1 : 0]);
            // Inflates the activity layout. The ids webview, btn_ok and btn_cancel must exist in
            // it, or findViewById returns null and the calls below fail.
            setContentView(R.layout.activity_qrdocument);
            //書類の入力はWebviewで行う
            WebView view = webView = findViewById(R.id.webview);
            //クライアントの指定をする
            WebChromeClient client = chromeClient;
            // The chrome client and the view client are installed through dispatcher codes, each
            // with the field value as its one argument.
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
            // Settings are fetched here and one boolean from a decoded comparison is applied. Two
            // more settings are switched on after the switch statement.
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
            // documentState is reset on every call, before the switch may raise it to 2 or 3.
            documentState = Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{117}, 688887487,
                    false)) > 0 ? 1 : 0;
            // The cases mirror the mode values 1000, 1001 and 1002. Every branch ends with a
            // reload dispatch, and only 1001 looks at the document first.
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
                        // isEmpty(version) is tested before the equals call, which uses the
                        // StringDecoder value as target and version as argument. A match on this
                        // first value sets state 3.
                        if (!isEmpty(version) && (Boolean) ObjectDispatcher.invokeByCode(
                                StringDecoder.decodeBytesThenInts(new byte[]{}, -722300980, -1312031435, 1479947511,
                                false), ObjectDispatcher.equalsCode, new Object[]{version})) {
                            documentState = 3;
                            WebView target = webView;
                            Object[] noArgs = {};
                            CallDispatcher.invokeByCode(target, CallDispatcher.reloadCode, noArgs);
                            break;
                        }
                        // A match on the second value sets state 2. Any other version keeps the
                        // earlier state and still reloads.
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
            // After the switch, an int option of 1 is applied to the WebView. The two remaining
            // settings are switched on through fresh getSettings calls, using enabled, which is
            // always true.
            CallDispatcher.invokeByCode(webView, CallDispatcher.applyIntOptionCode, new Object[]{1});
            SettingsDispatcher.invokeByCode((WebSettings) SettingsDispatcher.invokeByCode(webView,
                    SettingsDispatcher.getSettingsCode, new Object[0]), SettingsDispatcher.setFlagSettingCode,
                    new Object[]{enabled});
            SettingsDispatcher.invokeByCode((WebSettings) SettingsDispatcher.invokeByCode(webView,
                    SettingsDispatcher.getSettingsCode, new Object[0]), SettingsDispatcher.setOptionSettingCode,
                    new Object[]{enabled});
            // OK copies a picture of the page. The listener runs saveQrResultImage on the UI
            // thread, so the capture shows what the page holds at that moment.
            Button okButton = findViewById(R.id.btn_ok);

            okButton.setOnClickListener(v ->
                    {
                        saveQrResultImage();
                    }
            );

            // Cancel takes the same path as the back key: a message, then finish.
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
        // The start index and the quote flag come from the same decoded comparison, so quoting is
        // on exactly when the first element is skipped.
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
        // Builds the prefix, then each element from ipos on, wrapped in a StringDecoder mark when
        // quote is set, each followed by a comma. It then drops the final comma and adds a suffix.
        // For ["a","b"] from index 0 without quoting, the body is a,b between prefix and suffix. A
        // null array, or one that fails the length test, gives the shared fallback text.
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
                // ipos itself is advanced, so the caller's value only sets where the loop starts.
                for (; ipos < iend; ipos++) {
                    if (quote) {
                        // The opening and closing marks come from the same StringDecoder call, so
                        // a quoted item has the same mark on both sides.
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
                    // A comma is appended after every item, including the last one, and the extra
                    // comma is removed after the loop.
                    int commaCode = ApiDispatcher.appendCharCode;
                    Object[] commaArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349,
                            new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                    commaArgs[0] = ',';
                    StringBuilder separated = (StringBuilder) ApiDispatcher.invokeByCode(buf, commaCode, commaArgs);
                }
                // 余計なコンマを削る
                Object[] charAtArgs = new Object[1];
                // Because every item is followed by a comma, the last character is a comma
                // whenever at least one item was written, and that comma is deleted. With no
                // items, the test looks at the last character of the prefix instead.
                int lastIndex = ((Integer) SequenceDispatcher.invokeByCode(buf, SequenceDispatcher.lengthCode,
                        new Object[0])).intValue() - 1;
                int charAtCode = ApiDispatcher.charAtCode;
                charAtArgs[0] = lastIndex;
                if (',' == ((Character) ApiDispatcher.invokeByCode(buf, charAtCode, charAtArgs)).charValue()) {
                    StringBuilder trimmed = (StringBuilder) ApiDispatcher.invokeByCode(buf,
                            ApiDispatcher.deleteCharAtCode, new Object[]{lastIndex});
                }
                // The suffix is added after trimming, so the trim can never cut into it.
                Object[] suffixArgs = {StringDecoder.decodeIntBytesTwoInts(-1419297346, new byte[]{}, 507972783,
                        -1815226818, false)};
                StringBuilder finished = (StringBuilder) ObjectDispatcher.invokeByCode(buf,
                        ObjectDispatcher.appendStringCode, suffixArgs);
                // The result is buf converted to a String through ObjectDispatcher.toStringCode.
                return (String) ObjectDispatcher.invokeByCode(buf, ObjectDispatcher.toStringCode, new Object[0]);
            }
            // This is the fallback for a null array or one that fails the length test.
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
        // Adds the int 1000 to the base intent under a key built from KEY_3's StringDecoder
        // arguments. setDocument maps 1000 to setupHistory, and initLayout maps it to a plain
        // reload.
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
        // Same as makeHistoryIntent but stores 1002, the value that setDocument maps to
        // setupHistoryDetail.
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
        // Builds an explicit intent for this activity. docId and version are stored as string
        // extras under keys built from the StringDecoder arguments of KEY_1 and KEY_2. onCreate
        // reads its string extras under keys built from those same arguments.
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
            // The intent the extras were put on is returned. The values returned by the put
            // dispatches are not passed on.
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
        // Calls callJavascript twice, in order. The first script carries only imageSize between a
        // StringDecoder head and tail. The second carries qrText, an empty-argument append, then
        // imageSize, closed by the same tail. setDocument calls this after filling the page, with
        // a size chosen from the WebView width.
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
            // The first script is handed over before the text script is built, so the page gets
            // the size call first.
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
            // qrText goes into the script as given.
            textArgs[0] = qrText;
            StringBuilder withText = (StringBuilder) ObjectDispatcher.invokeByCode(withTextHead, textCode, textArgs);
            Object[] noArgs = {};
            StringBuilder withTextSize = (StringBuilder) CallDispatcher.invokeByCode(
                    (StringBuilder) ObjectDispatcher.invokeByCode(withText, ObjectDispatcher.appendStringCode, noArgs),
                    CallDispatcher.appendIntCode, new Object[]{imageSize});
            // This closing fragment is the same StringDecoder call that ends the scripts built in
            // buildJavascriptCall, setupHistory and setupHistoryTreatment.
            Object[] textTailArgs = {StringDecoder.decodeBytesThenInts(new byte[]{}, 790827388, -287800981,
                    497073968, false)};
            callJavascript((String) ObjectDispatcher.invokeByCode((StringBuilder) ObjectDispatcher.invokeByCode(
                    withTextSize, ObjectDispatcher.appendStringCode, textTailArgs), ObjectDispatcher.toStringCode,
                    new Object[0]));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * setDocument passes this to makeQRCode as the text of the QR code.
     */
    public String qrContent;
    /**
     * setDocument uses this to pick the setup method. The values 1000, 1001 and 1002 match the
     * intent factories; the starting -1 picks none of them.
     */
    public int mode = -1;

    /**
     * Stores 1001, the value that sends setDocument to setupReceipt and makes initLayout check the
     * document version before reloading. Unlike the other two factories, it puts the extra through
     * CallDispatcher3.intentDispatchId.
     */
    public static Intent makeReceiptIntent(Context context, String docId, String version) {
        try {
            Intent intent = makeIntent(context, docId, version);
            String typeKey = StringDecoder.decodeString1(-977826061, new byte[]{}, 203107362, -746642466, false);
            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) <= 3 ? 2 : 3];
            os[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = typeKey;
            // The int is boxed explicitly. The key slot and the value slot again come from decoded
            // comparisons.
            os[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = Integer.valueOf(1001);
            return (Intent) CallDispatcher3.dispatch(intent, CallDispatcher3.intentDispatchId, os);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // The JavaScript call for one row of values, built as the treatment rows build theirs.
    private String buildJavascriptCall(String[] values) {
        // Starts with an append that has no arguments, then the quoted array text from
        // makeStringArray, then the shared closing fragment. setupHistoryDetail sends its three
        // amount rows through here.
        StringBuilder withPrefix = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(), CallDispatcher3.APPEND,
                new Object[0]);
        StringBuilder withArray = (StringBuilder) CallDispatcher3.invoke(withPrefix, CallDispatcher3.APPEND,
                new Object[]{makeStringArray(values)});
        Object[] suffix = {StringDecoder.decodeLeadingTriple(new byte[]{}, 790827388, -287800981, 497073968, false)};
        return (String) CallDispatcher3.invoke((StringBuilder) CallDispatcher3.invoke(withArray, CallDispatcher3.APPEND,
                suffix), CallDispatcher3.TO_STRING, new Object[0]);
    }

    /**
     * Starts at index 0 or 1, by a decoded comparison, and hands off to the two-argument form.
     */
    private String makeStringArray(String[] arr) {
        return makeStringArray(arr, Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
    }

    /**
     * Quoting here follows a different decoded comparison from the one makeArray(String[]) uses,
     * so the two helpers need not quote alike.
     */
    private String makeStringArray(String[] arr, int ipos) {
        return makeArray(arr, ipos, Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0);
    }

    /**
     * Moves the token cursor to i and parses from the row there, using peek so that row is not
     * consumed. A null list returns null before the cursor is touched.
     */
    private String[] parseHistoryTreatment(TokenList tokenList, int i) {
        if (tokenList == null) {
            return null;
        }
        tokenList.setPosition(i);
        return parseHistoryTreatment(tokenList, tokenList.peek());
    }

    /**
     * Collects consecutive treatment rows starting at splitHeaderValue, stopping at the first null
     * or at a row without the StringDecoder marker. It returns one array-text string per row. The
     * marker has the same arguments as the one setupHistory looks for with secondIndex. Rows whose
     * tail has fewer than 8 fields are skipped but do not end the scan.
     */
    private String[] parseHistoryTreatment(TokenList tokenList, SplitHeaderValue splitHeaderValue) {
        try {
            if (tokenList == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            String[] strArr = new String[31];
            // strArr maps the code in field 0 of each row to a text: valueOf(code, strArr) returns
            // strArr[code]. Slots 0 to 5 are written at indexes picked by decoded comparisons;
            // slots 6 to 30 are fixed. Several entries reuse texts that getTreatment returns.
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
            // strArr2 maps field 5 the same way. Its last entry is the same StringDecoder call as
            // one of getPatientType's results.
            String[] strArr2 = new String[7];
            strArr2[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false);
            strArr2[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = StringDecoder.decodeString7(-469982674, -942748509, -458467934, new byte[]{}, false);
            strArr2[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2] = StringDecoder.decodeString9(-1453961675, new byte[]{}, 1061018886, 2007424553, -1613005104, false);
            strArr2[Integer.parseInt(StringDecoder.decodeString2(514814851, new byte[]{}, 487311911, false)) > 4 ? 4 : 3] = StringDecoder.decodeString7(-1445739676, 535158501, -1707935372, new byte[]{}, false);
            strArr2[4] = StringDecoder.decodeString10(1187868599, 64779069, new byte[]{}, -587505223, 683371983, false);
            strArr2[5] = StringDecoder.decodeString4(-1532722092, 402120183, new byte[]{}, false);
            strArr2[6] = StringDecoder.decodeString7(1123452879, 2125342882, 508026905, new byte[]{}, false);
            // The loop moves on with tokenList.next(), so when it returns, the cursor sits after
            // the rows it consumed.
            for (SplitHeaderValue splitHeaderValue2 = splitHeaderValue; splitHeaderValue2 != null && splitHeaderValue2.contains(StringDecoder.decodeString9(-1267620162, new byte[]{}, 1689098247, 1036018337, -483681515, false)); splitHeaderValue2 = tokenList.next()) {
                String[] tail = splitHeaderValue2.getTail();
                // Fields 0 and 5 become table texts. A code that does not parse or falls outside
                // its table becomes the fallback text. For example, field 0 holding 12 gives
                // strArr[12], while 40 gives the fallback.
                if (tail != null && tail.length >= 8) {
                    tail[0] = valueOf(tail[0], strArr);
                    tail[2] = tail[2];
                    tail[5] = valueOf(tail[5], strArr2);
                    // Fields 6 and 7 use the same fallback format as every other amount in this
                    // class.
                    tail[6] = formatCurrency(tail[6], StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false));
                    tail[7] = formatCurrency(tail[7], StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false));
                    // The whole tail becomes one list entry, starting at index 0 and quoted
                    // according to makeStringArray's flag.
                    Object[] os = {makeStringArray(tail, 0)};
                    ((Boolean) CallDispatcher2.dispatch(arrayList, CallDispatcher2.addMethodId, os)).booleanValue();
                }
            }
            // The list is copied into a String array sized by the list's size, read through
            // CallDispatcher4.
            Object[] os2 = {new String[((Integer) CallDispatcher4.dispatch(arrayList, CallDispatcher4.sizeId, new Object[0])).intValue()]};
            return (String[]) (Object[]) CipherHelper.dispatchCall(arrayList, CipherHelper.toArrayId, os2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Re-parses a date string from one pattern into another, using the default locale. Any parse
     * failure, including a null date, returns the input unchanged, so an empty field passes
     * straight through. Parsing is lenient by default, so an out-of-range day rolls into the next
     * month instead of failing. An invalid pattern throws from the constructors, which are outside
     * the try.
     */
    private String reformat(String fromPattern, String toPattern, String date) {
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern);
        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern);
        try {
            return toFormat.format(fromFormat.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Captures the whole WebView, turns it into Base64 text with ImgUtils, hands it to
     * ResultCopier and finishes. A null conversion is replaced by the shared fallback text, so
     * copyText always receives a string.
     */
    private void saveQrResultImage() {
        String base64Image = ImgUtils.bitmapToBase64String(captureWholeWebView(this.webView));
        if (base64Image == null) {
            base64Image = StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false);
        }
        ResultCopier.copyText(base64Image);
        finish();
    }

    /**
     * Runs from onPageFinished. It first fills the page for the current mode from documentId, then
     * sizes and draws the QR code. Widths of 1080 or more get 200, 720 to 1079 get 240, 600 to 719
     * get 280, 480 to 599 get 340, and anything below 480 gets 360. A view 800 wide therefore gets
     * 240.
     */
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
            // The width is read through CipherHelper.widthId after the setup scripts have been
            // handed over, with an argument array of length 0 or 1.
            int webViewWidth = ((Integer) CipherHelper.dispatchCall(this.webView, CipherHelper.widthId, new Object[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
            int imageSize = 200;
            if (webViewWidth < 1080) {
                if (webViewWidth >= 720) {
                    imageSize = 240;
                } else if (webViewWidth >= 600) {
                    imageSize = 280;
                } else if (webViewWidth >= 480) {
                    imageSize = 340;
                } else {
                    imageSize = 360;
                }
            }
            makeQRCode(this.qrContent, imageSize);
            // The boolean returned is a decoded comparison. It does not depend on which setup ran
            // or what was filled.
            return Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets one page element by script. A null content becomes the shared fallback text. Then one
     * StringDecoder substring in the value is replaced by another, and the script is a
     * StringDecoder head, elementId, a middle fragment, the value and an empty-argument append.
     * Nothing happens while the activity is finishing or before webView exists.
     */
    private void setElement(String elementId, String content) {
        try {
            if (!isFinishing() && this.webView != null) {
                String text = content == null ? StringDecoder.decodeString7(1530557915, 1404122078, 565809581, new byte[0], false) : content;
                String target = StringDecoder.decodeString7(-472497951, -1687256490, -1008385441, new byte[]{}, false);
                String replacement = StringDecoder.decodeString11(-1251718932, -1964322334, 1351496021, new byte[]{}, 2028286735, false);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 1 ? 2 : 1];
                replaceArgs[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = target;
                replaceArgs[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = replacement;
                // The replacement runs only on the value, before it is embedded, through
                // CipherHelper.replaceId. elementId goes in unchanged. setupReceiptExtras passes
                // the same replacement text to the shop name calls.
                String value = (String) CipherHelper.dispatchCall(text, CipherHelper.replaceId, replaceArgs);
                StringBuilder script = new StringBuilder();
                Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os1[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString4(1673115866, -706900376, new byte[]{}, false);
                CallDispatcher3.dispatch(script, CallDispatcher3.builderAppendId, os1);
                Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os2[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = elementId;
                CallDispatcher3.dispatch(script, CallDispatcher3.builderAppendId, os2);
                Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                os3[Integer.parseInt(StringDecoder.decodeString12(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString1(1704121018, new byte[]{}, 1063347207, 807206899, false);
                CallDispatcher3.dispatch(script, CallDispatcher3.builderAppendId, os3);
                Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeString2(-977225349, new byte[]{}, 688887487, false)) <= 0 ? 0 : 1];
                os4[0] = value;
                CallDispatcher3.dispatch(script, CallDispatcher3.builderAppendId, os4);
                // An append with no arguments ends the script. What it adds is decided by
                // CallDispatcher3.
                CallDispatcher3.dispatch(script, CallDispatcher3.builderAppendId, new Object[]{});
                callJavascript((String) CallDispatcher3.dispatch(script, CallDispatcher3.builderToStringId, new Object[0]));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Fills the history page in four stages: header row, detail row, treatment blocks and totals.
     * The header's two segments are kept because the totals are sent only when they are equal.
     * result is a decoded comparison; it also picks row 0 or 1 for the header and detail rows, and
     * it is returned.
     */
    private boolean setupHistory(String data) {
        String primaryValue;
        String secondaryValue;
        boolean result = Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1;
        TokenList tokenList = new TokenList(data);
        // Header rows use the same filter key as checkDocumentVersion and setupHistoryDetail.
        ArrayList headerList = tokenList.filter(StringDecoder.decodeIntBytesInt(-1891910158, new byte[]{}, -1964990779, false));
        if (isEmpty(headerList)) {
            primaryValue = null;
            secondaryValue = null;
        } else {
            int index = 1 * (result ? 1 : 0);
            SplitHeaderValue header = (SplitHeaderValue) headerList.get(index);
            // Reads header segment 2 or 3 and segment 4 or 5, by decoded comparisons.
            // setupHistoryDetail reads 3 or 4 and 4 or 5 for the same two element ids.
            String segment = header.getSegment(Integer.parseInt(StringDecoder.decodeIntBytesInt(514814851, new byte[]{}, 487311911, false)) > 2 ? 3 : 2);
            String segment2 = header.getSegment(Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{-10}, 1731826882, -1274023410, false)) > 5 ? 5 : 4);
            setElement(StringDecoder.decodeThreeIntsBytesInt(-950168671, -551043124, -1270010447, new byte[]{}, 1469933094, false), segment);
            setElement(StringDecoder.decodeFourIntsBytes(-2087380869, 2056044558, -2144074720, -1798981424, new byte[]{}, false), segment2);
            String first = segment;
            secondaryValue = segment2;
            primaryValue = first;
        }
        // Detail rows use the same filter key as the patient rows of setupHistoryDetail and the
        // customer rows of setupReceipt.
        ArrayList detailList = tokenList.filter(StringDecoder.decodeIntBytesTwoInts(679699553, new byte[]{-83}, 1122314642, 532837301, false));
        if (!isEmpty(detailList)) {
            SplitHeaderValue detail = (SplitHeaderValue) detailList.get(1 * (result ? 1 : 0));
            // Segments 2, 5 and 6 are dates run through the same reformat pattern pair. Segment 8
            // is a phone number split by formatTelNum. Segment 5 is read early but sent after the
            // phone number.
            String segment3 = detail.getSegment(1 * (result ? 1 : 0));
            String segment4 = detail.getSegment(1);
            String segment5 = detail.getSegment(2);
            setElement(StringDecoder.decodeIntBytesThreeInts(-383837486, new byte[]{-128, 35}, 1991143326, -878972080, -912209856, false), segment3);
            setElement(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1301450507, -1785879545, -1706825763, false), segment4);
            setElement(StringDecoder.decodeBytesThreeInts(new byte[]{}, -56966201, 548484869, -1814023850, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), segment5));
            setElement(StringDecoder.decodeThreeIntsBytesInt(357336682, -179158187, 2003762472, new byte[]{}, -2117244363, false), valueOf(detail.getSegment(4), new String[0]));
            String segment6 = detail.getSegment(5);
            setElement(StringDecoder.decodeTwoIntsBytesInt(-1445345608, -1335930861, new byte[]{}, -1251524323, false), detail.getSegment(7));
            // A phone number whose length is not between 7 and 11 reaches the page unformatted.
            setElement(StringDecoder.decodeFourIntsBytes(-562269019, 1752897481, 2054621583, -1311138479, new byte[]{}, false), formatTelNum(detail.getSegment(8)));
            setElement(StringDecoder.decodeIntBytesThreeInts(110558945, new byte[]{-26, 16}, 1466417636, -1793251306, 1189936751, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), segment6));
            setElement(StringDecoder.decodeBytesTwoInts(new byte[]{26, 62}, -875684980, 769815717, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), detail.getSegment(6)));
        }
        // firstIndex and secondIndex are the positions of two marker rows. The combined table is
        // sent in the cases the condition names: the second marker before the first (positions 3
        // and 7), or the second present while the first is absent (3 and -1).
        int firstIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(155287708, new byte[]{-128}, 415066746, 1528982067, 1715753264, false));
        int secondIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(-1267620162, new byte[]{46}, 1689098247, 1036018337, -483681515, false));
        if (secondIndex < firstIndex || (secondIndex >= 0 && firstIndex < 0)) {
            StringBuilder sb = new StringBuilder();
            // Two fallback labels open the script. The rows from the second marker follow after a
            // StringDecoder middle fragment, and the closing fragment ends it;
            // setupHistoryTreatment uses the same layout.
            String[] defaults = {StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false), StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false)};
            String[] treatments = parseHistoryTreatment(tokenList, secondIndex);
            callJavascript(sb.append(makeStringArray(defaults)).append(StringDecoder.decodeTwoIntsBytesInt(-1812250115, 1914601871, new byte[]{121}, -534926393, false)).append(makeArray(treatments)).append(StringDecoder.decodeBytesThreeInts(new byte[]{46}, 790827388, -287800981, 497073968, false)).toString());
        }
        // the lookup is repeated with a running occurrence counter
        int occurrence = 0;
        // Each pass sends one treatment block that starts at the current marker, then looks the
        // marker up again, passing the count of blocks done so far as the second argument. The
        // loop ends only when indexOf returns a negative value.
        while (true) {
            int current = firstIndex;
            if (firstIndex < 0) {
                break;
            }
            setupHistoryTreatment(tokenList, current);
            occurrence++;
            firstIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(155287708, new byte[]{-128}, 415066746, 1528982067, 1715753264, false), occurrence);
        }
        // Totals are sent only when secondaryValue is non-null and equals primaryValue, which also
        // needs a non-empty header list. The array is [sum of segments 1 and 0, segment 1, segment
        // 0]: 1200 and 300 give 1500, 1200 and 300 before currency formatting.
        ArrayList amountList = tokenList.filter(StringDecoder.decodeBytesFourInts(new byte[]{-3}, -1367547742, -1595249502, 469510203, 736126453, false));
        if (!(secondaryValue == null) && Boolean.valueOf(secondaryValue.equals(primaryValue)).booleanValue() && !isEmpty(amountList)) {
            SplitHeaderValue amount = (SplitHeaderValue) amountList.get(0);
            String[] amounts = {sum(amount.getSegment(1), amount.getSegment(0)), amount.getSegment(1), amount.getSegment(0)};
            // This script starts straight with the array text, with no leading append, and ends
            // with the shared closing fragment.
            callJavascript(new StringBuilder().append(makeStringArray(formatCurrency(amounts, StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)))).append(StringDecoder.decodeBytesThreeInts(new byte[]{46}, 790827388, -287800981, 497073968, false)).toString());
        }
        return result;
    }



    /**
     * Fills the detail page: header ids, patient fields, one script per dental treatment row,
     * three amount rows and a vendor row. Each section is skipped when its filter finds nothing.
     * firstIndex stays 0, so every later section reads its first matching row. result is a decoded
     * comparison, returned as it is.
     */
    private boolean setupHistoryDetail(final String data) {
        try {
            Integer firstIndex = 0;
            boolean result = Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793,
                    356892286, new byte[]{99}, false)) > 1;

            final TokenList qrVdata = new TokenList(data);

            // The header filter key is the same as in checkDocumentVersion and setupHistory. The
            // header and patient sections read row 0 or 1, by decoded comparison.
            final ArrayList<SplitHeaderValue> headerRecords = qrVdata.filter(
                    StringDecoder.decodeSplitPair(-1891910158, new byte[]{}, -1964990779, false));
            if (!isEmpty(headerRecords)) {
                int index = Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793,
                        356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                int getCall = CallDispatcher.LIST_GET;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSplitPair(-977225349, new byte[]{},
                        688887487, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793, 356892286,
                        new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue header = (SplitHeaderValue) CallDispatcher.invoke(headerRecords, getCall, args);
                // Reads header segment 3 or 4 and segment 4 or 5. The element ids match
                // setupHistory's first two.
                String firstValue = header.getSegment(Integer.parseInt(StringDecoder.decodeSplitPair(514814851,
                        new byte[]{}, 487311911, false)) > 4 ? 4 : 3);
                String secondValue = header.getSegment(Integer.parseInt(StringDecoder.decodeLeadingPair(
                        new byte[]{-10}, 1731826882, -1274023410, false)) > 5 ? 5 : 4);
                setElement(StringDecoder.decodeMidQuad(-950168671, -551043124, -1270010447, new byte[]{},
                        1469933094, false), firstValue);
                setElement(StringDecoder.decodeQuadKeyed(-2087380869, 2056044558, -2144074720, -1798981424,
                        new byte[]{}, false), secondValue);
            }

            // This is the same filter key as setupHistory's detail rows and setupReceipt's
            // customer rows.
            final ArrayList<SplitHeaderValue> paitentData = qrVdata.filter(
                    StringDecoder.decodeSplitTriple(679699553, new byte[]{}, 1122314642, 532837301, false));
            if (!isEmpty(paitentData)) {
                int index = Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793,
                        356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                int getCall = CallDispatcher.LIST_GET;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSplitPair(-977225349, new byte[]{},
                        688887487, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793, 356892286,
                        new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue patientRecord = (SplitHeaderValue) CallDispatcher.invoke(paitentData, getCall, args);
                // Reads patient segment 0 or 1, then segments 1 to 6 in order. Segments 2 and 3
                // are dates, and segment 5 goes through getPatientType.
                final String firstValue = patientRecord.getSegment(Integer.parseInt(StringDecoder.decodeQuadKeyed(
                        142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
                final String secondValue = patientRecord.getSegment(1);
                String thirdValue = patientRecord.getSegment(2);
                String formattedThird = reformat(StringDecoder.decodeTripleKeyed(1393927274, -1025001255, -337566543,
                        new byte[]{}, false),
                        StringDecoder.decodeQuadKeyed(-592874212, 818051015, 120337059, 196988688,
                        new byte[]{}, false), thirdValue);
                String fourthValue = patientRecord.getSegment(3);
                String formattedFourth = reformat(StringDecoder.decodeTripleKeyed(1393927274, -1025001255, -337566543,
                        new byte[]{}, false),
                        StringDecoder.decodeQuadKeyed(-592874212, 818051015, 120337059, 196988688,
                        new byte[]{}, false), fourthValue);
                String fifthValue = patientRecord.getSegment(4);
                final String patientType = getPatientType(patientRecord.getSegment(5));
                final String seventhValue = patientRecord.getSegment(6);
                patientRecord.getSegment(7);

                setElement(StringDecoder.decodeLeadingTriple(new byte[]{}, -2042650577, -1021219060, -1561695457,
                        false), firstValue);
                setElement(StringDecoder.decodeMidTriple(-1161564450, 1441377127, new byte[]{}, -1420682744, false),
                        secondValue);

                // When isEmpty reports the second date empty, only the first is sent. Otherwise
                // the two are joined with an empty-argument append between them.
                if (isEmpty(formattedFourth)) {
                    setElement(StringDecoder.decodeSplitTriple(-1048207079, new byte[]{}, 1357938914, -720074032,
                            false), formattedThird);
                } else {
                    String elementId = StringDecoder.decodeSplitTriple(-1048207079, new byte[]{}, 1357938914,
                            -720074032, false);
                    StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(),
                            CallDispatcher3.APPEND, new Object[]{formattedThird});
                    Object[] noArgs = {};
                    setElement(elementId,
                            (String) CallDispatcher3.invoke((StringBuilder) CallDispatcher3.invoke(
                            (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, noArgs),
                            CallDispatcher3.APPEND, new Object[]{formattedFourth}),
                            CallDispatcher3.TO_STRING, new Object[0]));
                }
                setElement(StringDecoder.decodeMidTriple(1094530519, -1188104276, new byte[]{}, 1572237339, false),
                        fifthValue);
                setElement(StringDecoder.decodeMidTriple(2114881823, -531441544, new byte[]{}, -1155146843, false),
                        patientType);
                setElement(StringDecoder.decodeLeadingQuad(new byte[]{}, -846673050, -1426024152, -557009082,
                        -801289786, false), seventhValue);
            }

            final ArrayList<SplitHeaderValue> dentalTreatmentData = qrVdata.filter(
                    StringDecoder.decodeSplitQuad(-1267620162, new byte[]{46}, 1689098247, 1036018337, -483681515,
                    false));
            if (!isEmpty(dentalTreatmentData)) {
                // Rows are walked with an explicit iterator through dispatcher codes. Each row
                // produces its own script, so a page with N treatment rows gets N calls.
                final Iterator iterator = (Iterator) CodeRouter.invoke(dentalTreatmentData, CodeRouter.LIST_ITERATOR,
                        new Object[0]);
                while ((Boolean) CallDispatcher2.invoke(iterator, CallDispatcher2.HAS_NEXT, new Object[0])) {
                    final SplitHeaderValue item = (SplitHeaderValue) CallDispatcher2.invoke(iterator,
                            CallDispatcher2.NEXT, new Object[0]);
                    // Segment 0 is a treatment code, turned into text by getTreatment.
                    final String dentalTreatment = getTreatment(item.getSegment(0));
                    String firstPart = item.getSegment(1);
                    String formattedFirst = reformat(StringDecoder.decodeTripleKeyed(1393927274, -1025001255,
                            -337566543, new byte[]{}, false),
                            StringDecoder.decodeQuadKeyed(-592874212, 818051015, 120337059, 196988688,
                            new byte[]{}, false), firstPart);
                    String secondPart = item.getSegment(2);
                    String formattedSecond = reformat(StringDecoder.decodeTripleKeyed(1393927274, -1025001255,
                            -337566543, new byte[]{}, false),
                            StringDecoder.decodeQuadKeyed(-592874212, 818051015, 120337059, 196988688,
                            new byte[]{}, false), secondPart);
                    // The two dates are joined with a StringDecoder separator only when the second
                    // is not empty. Otherwise the first date stands alone.
                    if (!isEmpty(formattedSecond)) {
                        StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(),
                                CallDispatcher3.APPEND, new Object[]{formattedFirst});
                        Object[] separator = {StringDecoder.decodeLeadingTriple(new byte[]{}, -1273777308,
                                -329883068, 1951740800, false)};
                        formattedFirst = (String) CallDispatcher3.invoke((StringBuilder) CallDispatcher3.invoke(
                                (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, separator),
                                CallDispatcher3.APPEND, new Object[]{formattedSecond}),
                                CallDispatcher3.TO_STRING, new Object[0]);
                    }
                    Object[] arrayArg = new Object[1];
                    // Thirteen fields: the treatment text, the date text, segments 3, 4, 6 and 7
                    // as given, and segments 5 and 8 to 12 as formatted amounts.
                    final String[] treatment = {
                            dentalTreatment,
                            formattedFirst,
                            item.getSegment(3),
                            item.getSegment(4),
                            formatCurrency(item.getSegment(5), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false)),
                            item.getSegment(6),
                            item.getSegment(7),
                            formatCurrency(item.getSegment(8), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false)),
                            formatCurrency(item.getSegment(9), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false)),
                            formatCurrency(item.getSegment(10), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false)),
                            formatCurrency(item.getSegment(11), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false)),
                            formatCurrency(item.getSegment(12), StringDecoder.decodeQuadKeyed(142819178, -1011963720,
                                    -907226793, 356892286, new byte[]{}, false))};
                    StringBuilder builder = new StringBuilder();
                    StringBuilder withPrefix = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND,
                            new Object[0]);
                    arrayArg[0] = makeStringArray(treatment);
                    StringBuilder withArray = (StringBuilder) CallDispatcher3.invoke(withPrefix,
                            CallDispatcher3.APPEND, arrayArg);
                    Object[] suffix = {StringDecoder.decodeLeadingTriple(new byte[]{}, 790827388, -287800981,
                            497073968, false)};
                    callJavascript((String) CallDispatcher3.invoke((StringBuilder) CallDispatcher3.invoke(withArray,
                            CallDispatcher3.APPEND, suffix), CallDispatcher3.TO_STRING, new Object[0]));
                }
            }

            // The three amount sections differ only in their filter key. In each, the first row's
            // tail is formatted field by field in place and sent through buildJavascriptCall.
            final ArrayList<SplitHeaderValue> firstAmountRecords = qrVdata.filter(
                    StringDecoder.decodeTripleKeyed(667189424, 1899512963, -1413760016, new byte[]{}, false));
            if (!isEmpty(firstAmountRecords)) {
                final String[] procedureOne = ((SplitHeaderValue) CallDispatcher.invoke(firstAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = procedureOne.length;
                int index = 0;
                while (index < length) {
                    procedureOne[index] = formatCurrency(procedureOne[index], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    index++;
                }
                callJavascript(buildJavascriptCall(procedureOne));
            }

            final ArrayList<SplitHeaderValue> secondAmountRecords = qrVdata.filter(
                    StringDecoder.decodeTripleKeyed(60381941, 890841045, 1071462867, new byte[]{}, false));
            if (!isEmpty(secondAmountRecords)) {
                final String[] amounts = ((SplitHeaderValue) CallDispatcher.invoke(secondAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = amounts.length;
                int index = 0;
                while (index < length) {
                    amounts[index] = formatCurrency(amounts[index], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    index++;
                }
                callJavascript(buildJavascriptCall(amounts));
            }

            final ArrayList<SplitHeaderValue> thirdAmountRecords = qrVdata.filter(
                    StringDecoder.decodeMidQuad(-1605674381, -958510499, 224613648, new byte[]{}, -274453532, false));
            if (!isEmpty(thirdAmountRecords)) {
                final String[] amounts = ((SplitHeaderValue) CallDispatcher.invoke(thirdAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = amounts.length;
                int index = 0;
                while (index < length) {
                    amounts[index] = formatCurrency(amounts[index], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    index++;
                }
                callJavascript(buildJavascriptCall(amounts));
            }

            // The vendor row is fetched again for each field. Its five values are segments 0 and
            // 1, segment 2 reformatted to a target pattern that differs from the other dates, and
            // segments 3 and 4.
            final ArrayList<SplitHeaderValue> vendorData = qrVdata.filter(
                    StringDecoder.decodeLeadingPair(new byte[]{-86}, -726204407, 367700828, false));
            if (!isEmpty(vendorData)) {
                Object[] arrayArg = new Object[1];
                final String[] vendorPlansDataOne = new String[5];
                vendorPlansDataOne[0] = ((SplitHeaderValue) CallDispatcher.invoke(vendorData,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getSegment(0);
                vendorPlansDataOne[1] = ((SplitHeaderValue) CallDispatcher.invoke(vendorData,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getSegment(1);
                String vendorDate = ((SplitHeaderValue) CallDispatcher.invoke(vendorData,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getSegment(2);
                final String vendorTime = ((SplitHeaderValue) CallDispatcher.invoke(vendorData,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getSegment(3);
                final String vendorPhoneNo = ((SplitHeaderValue) CallDispatcher.invoke(vendorData,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getSegment(4);
                vendorPlansDataOne[2] = reformat(StringDecoder.decodeTripleKeyed(1393927274, -1025001255,
                        -337566543, new byte[]{}, false),
                        StringDecoder.decodeDoubleKeyed(-1794227492, 1174122329, new byte[]{}, false), vendorDate);
                vendorPlansDataOne[3] = vendorTime;
                vendorPlansDataOne[4] = vendorPhoneNo;
                StringBuilder builder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND,
                        new Object[0]);
                arrayArg[0] = makeStringArray(vendorPlansDataOne);
                StringBuilder withArray = (StringBuilder) CallDispatcher3.invoke(withPrefix, CallDispatcher3.APPEND,
                        arrayArg);
                Object[] suffix = {StringDecoder.decodeLeadingTriple(new byte[]{}, 790827388, -287800981, 497073968,
                        false)};
                callJavascript((String) CallDispatcher3.invoke((StringBuilder) CallDispatcher3.invoke(withArray,
                        CallDispatcher3.APPEND, suffix), CallDispatcher3.TO_STRING, new Object[0]));
            }
            // This is the decoded comparison made at the top. It does not reflect which sections
            // were filled.
            return result;
        } catch (Throwable undeclared) {
            // passes checked exceptions of the dispatched calls on unchanged
            throw rethrowUnchecked(undeclared);
        }
    }


    /**
     * setupReceipt and setupReceiptAdditional compare this with 3 or 4, by the same decoded
     * comparison. A match turns on the split payment path and six additional fields. Its starting
     * value 0 never matches.
     */
    public int receiptVersion = 0;

    @SneakyThrows
    private void setupHistoryTreatment(TokenList treatment, int position) {
        if (treatment != null && position >= 0) {
            // Column labels, replaced by the first row's values when one is present
            final String[] labels = new String[(Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 3 ? 3 : 2)];
            labels[(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0)] = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            labels[(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0)] = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);

            new ArrayList<>();

            // The cursor is placed at position so that next() returns the marker row itself.
            treatment.setPosition(position);

            final SplitHeaderValue takeOptions = treatment.next();

            if(takeOptions != null){
                // Field 0 or 1 is a date, reformatted with the shared pattern pair. Field 1 or 0
                // is a code mapped through productValues. Both indexes come from decoded
                // comparisons.
                final String PRODUCT = takeOptions.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);

                final String DESCRIPTION = takeOptions.getSegment(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0);

                final String nameProduct = reformat(StringDecoder.decode(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decode(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), PRODUCT);

                // productValues holds the same texts that getPatientType returns for its first
                // eight codes, plus one later one, so valueOf maps a numeric code to the text at
                // that position.
                final String[] productValues = new String[9];
                productValues[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(52356845, 893888527, -1955188549, new byte[]{}, false);
                productValues[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0] = StringDecoder.decode(-1772369635, -330989996, new byte[]{}, 158806310, false);
                productValues[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 3 ? 3 : 2] = StringDecoder.decode(-868081878, -6887388, 1691612989, -745033107, new byte[]{}, false);
                productValues[Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 4 ? 4 : 3] = StringDecoder.decode(1017335599, new byte[]{}, -396295728, -1568809407, 519427228, false);
                productValues[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false)) > 3 ? 4 : 3] = StringDecoder.decode(new byte[]{}, -855008398, 1515008338, false);
                productValues[5] = StringDecoder.decode(1123452879, 2125342882, 508026905, new byte[]{}, false);
                productValues[6] = StringDecoder.decode(-486815572, new byte[]{}, -669600720, -715179039, false);
                productValues[7] = StringDecoder.decode(1183025025, -1118347815, 1502488219, -1631905353, new byte[]{}, false);
                productValues[8] = StringDecoder.decode(-507867340, -1572442125, 2024066501, new byte[]{}, false);

                final String nameDescription = valueOf(DESCRIPTION, productValues);

                labels[0] = nameProduct;

                labels[1] = nameDescription;
            }

            // next() above moved the cursor on, so it is reset to position, letting peek give
            // parseHistoryTreatment the same row.
            treatment.setPosition(position);

            String[] elementArray = parseHistoryTreatment(treatment, treatment.peek());

            // The script is laid out as an empty-argument append, the label array, the
            // StringDecoder middle fragment, the row array and the closing fragment.
            StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(), CallDispatcher3.APPEND, new Object[]{});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{makeStringArray(labels)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(-1812250115, 1914601871, new byte[]{}, -534926393, false)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{makeArray(elementArray)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(new byte[]{46}, 790827388, -287800981, 497073968, false)});

            String parameterValue = (String) CallDispatcher3.invoke(builder, CallDispatcher3.TO_STRING, new Object[0]);

            callJavascript(parameterValue);
        }
    }

    /**
     * Drives the receipt page. Each section's label is built from the same StringDecoder arguments
     * as the key that filters its rows, so the label both picks the rows and, inside the section
     * method, picks the element-id prefix. The customer section runs first. The split path adds
     * its own payment method and three more sections, and both paths then run the common sections
     * and the extras.
     */
    private boolean setupReceipt(String receiptValues) {
        boolean details = (Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1);
        TokenList receipt = new TokenList(receiptValues);
        setupReceiptCustomer(receipt.filter(StringDecoder.decode(679699553, new byte[]{}, 1122314642, 532837301, false)));
        // splitPayment is true when receiptVersion equals 3 or 4, the same test that
        // setupReceiptAdditional uses to raise its field count to 6.
        final boolean splitPayment = receiptVersion == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) <= 4 ? 3 : 4);
        if(splitPayment) {
            // The split path sends the payment and point rows to setupReceiptPaymentV1003, then
            // fills one basic, one select and one additional section that the other path never
            // fills.
            setupReceiptPaymentV1003(receipt.filter(StringDecoder.decode(426988001, -540044614, 1328003952, new byte[]{}, false)), receipt.filter(StringDecoder.decode(1591840378, new byte[]{-78}, -153010469, false)));
            setupReceiptBasic(StringDecoder.decode(-867503810, 134785780, -735149789, new byte[]{}, 1267645732, false), receipt.filter(StringDecoder.decode(-867503810, 134785780, -735149789, new byte[]{}, 1267645732, false)));
            setupReceiptSelect(StringDecoder.decode(-1521119351, new byte[]{33, 78}, -1403115315, false), receipt.filter(StringDecoder.decode(-1521119351, new byte[]{33, 78}, -1403115315, false)));
            setupReceiptAdditional(StringDecoder.decode(346188918, -236710439, new byte[]{-63, 38}, -2144980853, 356632095, false), receipt.filter(StringDecoder.decode(346188918, -236710439, new byte[]{-63, 38}, -2144980853, 356632095, false)));
        } else {
            // The other path sends the same two filtered lists to setupReceiptPayment instead.
            setupReceiptPayment(receipt.filter(StringDecoder.decode(426988001, -540044614, 1328003952, new byte[]{}, false)), receipt.filter(StringDecoder.decode(1591840378, new byte[]{-78}, -153010469, false)));
        }
        // Five basic, five select and five additional sections follow on both paths, each given
        // its label and the rows that label selects.
        setupReceiptBasic(StringDecoder.decode(new byte[]{-114, -84}, 930007929, 2100493738, 894291523, -1115259428, false), receipt.filter(StringDecoder.decode(new byte[]{-114, -84}, 930007929, 2100493738, 894291523, -1115259428, false)));
        setupReceiptBasic(StringDecoder.decode(-1920108320, 2056867437, -430901511, new byte[]{}, false), receipt.filter(StringDecoder.decode(-1920108320, 2056867437, -430901511, new byte[]{}, false)));
        setupReceiptBasic(StringDecoder.decode(-1485400840, -179194965, new byte[]{26, 94}, -1016206796, 403810102, false), receipt.filter(StringDecoder.decode(-1485400840, -179194965, new byte[]{26, 94}, -1016206796, 403810102, false)));
        setupReceiptBasic(StringDecoder.decode(1334459438, -883056488, new byte[]{-36, 23}, false), receipt.filter(StringDecoder.decode(1334459438, -883056488, new byte[]{-36, 23}, false)));
        setupReceiptBasic(StringDecoder.decode(-1778968759, -1582822221, new byte[]{-37, 4}, 352234474, -2040196503, false), receipt.filter(StringDecoder.decode(-1778968759, -1582822221, new byte[]{-37, 4}, 352234474, -2040196503, false)));
        setupReceiptSelect(StringDecoder.decode(-134310606, -217986653, new byte[]{-80, 17}, false), receipt.filter(StringDecoder.decode(-134310606, -217986653, new byte[]{-80, 17}, false)));
        setupReceiptSelect(StringDecoder.decode(new byte[]{}, -1010209626, -779893839, false), receipt.filter(StringDecoder.decode(new byte[]{}, -1010209626, -779893839, false)));
        setupReceiptSelect(StringDecoder.decode(-849057852, 1211256670, -420934795, new byte[]{}, false), receipt.filter(StringDecoder.decode(-849057852, 1211256670, -420934795, new byte[]{}, false)));
        setupReceiptSelect(StringDecoder.decode(-1412635514, new byte[]{}, -1097716622, 174670193, 1318545675, false), receipt.filter(StringDecoder.decode(-1412635514, new byte[]{}, -1097716622, 174670193, 1318545675, false)));
        setupReceiptSelect(StringDecoder.decode(177638040, new byte[]{}, -1805159037, 104597765, -1540346479, false), receipt.filter(StringDecoder.decode(177638040, new byte[]{}, -1805159037, 104597765, -1540346479, false)));
        setupReceiptAdditional(StringDecoder.decode(new byte[]{-32, 0}, 10891206, -1376604580, 728561763, 1528380645, false), receipt.filter(StringDecoder.decode(new byte[]{-32, 0}, 10891206, -1376604580, 728561763, 1528380645, false)));
        setupReceiptAdditional(StringDecoder.decode(-176866730, new byte[]{-106, 94}, -767416362, false), receipt.filter(StringDecoder.decode(-176866730, new byte[]{-106, 94}, -767416362, false)));
        setupReceiptAdditional(StringDecoder.decode(new byte[]{}, 1584987438, 1922649621, false), receipt.filter(StringDecoder.decode(new byte[]{}, 1584987438, 1922649621, false)));
        setupReceiptAdditional(StringDecoder.decode(-292258561, 865528623, new byte[]{44, 94}, 1792672797, -728355111, false), receipt.filter(StringDecoder.decode(-292258561, 865528623, new byte[]{44, 94}, 1792672797, -728355111, false)));
        setupReceiptAdditional(StringDecoder.decode(425806973, new byte[]{}, -1878704621, false), receipt.filter(StringDecoder.decode(425806973, new byte[]{}, -1878704621, false)));
        // The extras get three lists. The second uses the same arguments as the treatment row
        // marker of parseHistoryTreatment.
        setupReceiptExtras(receipt.filter(StringDecoder.decode(-1437290231, -1234959854, 1363774151, new byte[]{}, false)), receipt.filter(StringDecoder.decode(-1267620162, new byte[]{}, 1689098247, 1036018337, -483681515, false)), receipt.filter(StringDecoder.decode(new byte[]{}, -726204407, 367700828, false)));
        // details is a decoded comparison and does not depend on which sections were filled.
        return details;
    }

    /**
     * Writes n numbered amount elements for one section. n is 2 or 3, or 6 when receiptVersion
     * matches. The label picks an id prefix among six keys, and ids are the prefix, a
     * StringDecoder separator and 1 to n. With n = 6, segments 0 to 5 of the first row fill the
     * ids ending 1 to 6.
     */
    @SneakyThrows
    private void setupReceiptAdditional(String label, ArrayList<SplitHeaderValue> commodities) {
        int n = Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 2 ? 3 : 2;
        if (receiptVersion == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 4 ? 4 : 3)) {
            n = 6;
        }

        // Map the section label to the prefix of its element ids
        String ptiTypeCode = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
        // Each key is compared with label through CallDispatcher3.EQUALS. An unmatched label keeps
        // the shared fallback text as its prefix.
        String sectionKey = StringDecoder.decode(new byte[]{-32, 0}, 10891206, -1376604580, 728561763, 1528380645, false);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = label;
        if ((Boolean) CallDispatcher3.invoke(sectionKey, CallDispatcher3.EQUALS, arguments)) {
            ptiTypeCode = StringDecoder.decode(new byte[]{}, -1682452920, 1555946793, false);
        } else {
            sectionKey = StringDecoder.decode(-176866730, new byte[]{-106, 94}, -767416362, false);
            arguments = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = label;
            if ((Boolean) CallDispatcher3.invoke(sectionKey, CallDispatcher3.EQUALS, arguments)) {
                ptiTypeCode = StringDecoder.decode(-52253836, 2024167926, 1023480527, 1501926576, new byte[]{}, false);
            } else {
                sectionKey = StringDecoder.decode(new byte[]{}, 1584987438, 1922649621, false);
                arguments = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = label;
                if ((Boolean) CallDispatcher3.invoke(sectionKey, CallDispatcher3.EQUALS, arguments)) {
                    ptiTypeCode = StringDecoder.decode(-782620679, 1603476802, new byte[]{-20, 0}, 359469277, 2140793718, false);
                } else {
                    sectionKey = StringDecoder.decode(-292258561, 865528623, new byte[]{44, 94}, 1792672797, -728355111, false);
                    arguments = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = label;
                    if ((Boolean) CallDispatcher3.invoke(sectionKey, CallDispatcher3.EQUALS, arguments)) {
                        ptiTypeCode = StringDecoder.decode(new byte[]{-99, 10}, 178501314, 239077398, 2142080104, false);
                    } else if ((Boolean) CallDispatcher3.invoke(StringDecoder.decode(425806973, new byte[]{}, -1878704621, false), CallDispatcher3.EQUALS, new Object[]{label})) {
                        ptiTypeCode = StringDecoder.decode(new byte[]{}, 745156014, 1196822130, false);
                    } else if ((Boolean) CallDispatcher3.invoke(StringDecoder.decode(346188918, -236710439, new byte[]{-63, 38}, -2144980853, 356632095, false), CallDispatcher3.EQUALS, new Object[]{label})) {
                        ptiTypeCode = StringDecoder.decode(-1843832281, 1443757406, 1279603698, -1371283429, new byte[]{}, false);
                    }
                }
            }
        }

        String[] ptiNameCode = new String[n];
        for(int i=0; i<ptiNameCode.length; i++) {
            // All ids are built before any value is read, so the loop below can pair them with
            // segments by position.
            StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(), CallDispatcher3.APPEND, new Object[]{ptiTypeCode});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(-1963601907, new byte[]{}, -259604550, 910178590, false)});
            builder = (StringBuilder) DispatchHelper.invoke(builder, DispatchHelper.APPEND_INT, new Object[]{i + 1});
            ptiNameCode[i] = (String) CallDispatcher3.invoke(builder, CallDispatcher3.TO_STRING, new Object[0]);
        }

        // Only row 0 is read. Without rows, skipDup stays null and every id gets formatCurrency of
        // null.
        SplitHeaderValue skipDup = null;
        if(isEmpty(commodities) == false) {
            skipDup = (SplitHeaderValue) CallDispatcher.invoke(commodities, CallDispatcher.GET, new Object[]{0});
        }

        for(int i=0; i<ptiNameCode.length; i++) {
            // Id i pairs with segment i, so the numbering on the page is one higher than the
            // segment index.
            setElement(ptiNameCode[i], formatCurrency((skipDup != null ? skipDup.getSegment(i) : null), StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
        }
    }


    /**
     * setupReceiptBasic compares this with 3 or 4, where a match raises its field count from 16 to
     * 19. setupReceiptExtras compares it with the literal 3, where a match adds the deposit
     * element. It starts at 0.
     */
    public int receiptMode = 0;

    // Fills the numbered basic receipt elements from the first row, using a key prefix chosen by the receipt type.
    private void setupReceiptBasic(String type, ArrayList<SplitHeaderValue> patientInfo) {
        // totalHeader is 19 when receiptMode equals 3 or 4 (a decoded comparison), otherwise 16.
        // type is compared with six keys, the same labels setupReceipt passes, to pick the id
        // prefix. Unmatched types keep the shared fallback prefix.
        try {
            int totalHeader = receiptMode
                    == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{}, 487311911, false)) <= 4 ? 3 : 4) ? 19
                    : 16;
            String headerRight = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            String firstKey = StringDecoder.decode(new byte[]{}, 930007929, 2100493738, 894291523, -1115259428, false);
            int firstOp = TextInvoker.EQUALS;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
                    ? 1 : 0] = type;
            // TextInvoker.EQUALS uses the key as target and type as argument. The first match sets
            // headerRight and skips the later tests.
            if ((Boolean) TextInvoker.invoke(firstKey, firstOp, firstArgs)) {
                headerRight = StringDecoder.decode(914862342, -563193682, new byte[]{}, -498894819, 2100415211, false);
            } else {
                String secondKey = StringDecoder.decode(-1920108320, 2056867437, -430901511, new byte[]{}, false);
                int secondOp = TextInvoker.EQUALS;
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false))
                        > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                        > 1 ? 1 : 0] = type;
                boolean booleanValue = (Boolean) TextInvoker.invoke(secondKey, secondOp, secondArgs);
                // bs is filled differently in each branch before it is passed as StringDecoder's
                // byte argument, so its contents decide the string that results.
                byte[] bs = new byte[2];
                if (booleanValue) {
                    bs[0] = 52;
                    bs[1] = -83;
                    headerRight = StringDecoder.decode(-982217836, 1861998290, bs, 2093509177, -1980054709, false);
                } else {
                    bs[0] = 26;
                    bs[1] = 94;
                    String thirdKey = StringDecoder.decode(-1485400840, -179194965, bs, -1016206796, 403810102, false);
                    int thirdOp = TextInvoker.EQUALS;
                    Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487,
                            false)) > 0 ? 1 : 0];
                    thirdArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                            false)) > 1 ? 1 : 0] = type;
                    if ((Boolean) TextInvoker.invoke(thirdKey, thirdOp, thirdArgs)) {
                        headerRight = StringDecoder.decode(1205121527, -1317232110, 834487163, -1559355660, new byte[]{}, false);
                    } else {
                        String fourthKey = StringDecoder.decode(1334459438, -883056488, new byte[]{-36, 23}, false);
                        int fourthOp = TextInvoker.EQUALS;
                        Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487,
                                false)) > 0 ? 1 : 0];
                        fourthArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                                new byte[]{}, false)) > 1 ? 1 : 0] = type;
                        if ((Boolean) TextInvoker.invoke(fourthKey, fourthOp, fourthArgs)) {
                            headerRight = StringDecoder.decode(new byte[]{}, 1995984713, 1495477804, -163310558, -1428658566,
                                    false);
                        } else {
                            String fifthKey = StringDecoder.decode(-1778968759, -1582822221, new byte[]{}, 352234474,
                                    -2040196503, false);
                            int fifthOp = TextInvoker.EQUALS;
                            Object[] fifthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{},
                                    688887487, false)) > 0 ? 1 : 0];
                            fifthArgs[0] = type;
                            if ((Boolean) TextInvoker.invoke(fifthKey, fifthOp, fifthArgs)) {
                                headerRight = StringDecoder.decode(1213289250, new byte[]{}, 1591345866, false);
                            } else if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-867503810, 134785780, -735149789,
                                    new byte[]{}, 1267645732, false), TextInvoker.EQUALS, new Object[]{type})) {
                                headerRight = StringDecoder.decode(2072872465, -1418417980, new byte[]{48, 93}, false);
                            }
                        }
                    }
                }
            }
            SplitHeaderValue firstRow;
            // Only row 0 is used. With no rows, firstRow is null and every id gets formatCurrency
            // of null.
            if (!isEmpty(patientInfo)) {
                firstRow = (SplitHeaderValue) ListInvoker.invoke(patientInfo, ListInvoker.GET, new Object[]{0});
            } else {
                firstRow = null;
            }
            int next;
            // Element i + 1 gets segment i of the first row: with 16 fields, the ids ending 1 to
            // 16 get segments 0 to 15. next carries i + 1, used both for the id number and for the
            // loop step.
            for (int i = 0; i < totalHeader; i = next) {
                StringBuilder keyBuilder = (StringBuilder) TextInvoker.invoke(new StringBuilder(), TextInvoker.APPEND,
                        new Object[]{headerRight});
                Object[] separatorArgs = {StringDecoder.decode(-1963601907, new byte[]{109}, -259604550, 910178590, false)};
                StringBuilder keyWithSeparator = (StringBuilder) TextInvoker.invoke(keyBuilder, TextInvoker.APPEND, separatorArgs);
                Object[] indexArgs = new Object[1];
                next = i + 1;
                int appendIntOp = BuilderInvoker.APPEND_INT;
                indexArgs[0] = next;
                setElement((String) TextInvoker.invoke((StringBuilder) BuilderInvoker.invoke(keyWithSeparator, appendIntOp, indexArgs),
                        TextInvoker.TO_STRING, new Object[0]),
                        formatCurrency(firstRow != null ? firstRow.getSegment(i) : null,
                        StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Fills the customer elements from the segments of the selected row.
    private void setupReceiptCustomer(ArrayList<SplitHeaderValue> customerInfo) {
        // Returns at once when there are no rows. Otherwise it reads row 0 or 1 and sends marks
        // and values. Kind and state codes set mark elements, the two dates are joined, a flag
        // code sets another mark, and the subject, patient type and receipt number go through
        // getSubject, getPatientType and formatReceiptNum.
        try {
            if (isEmpty(customerInfo)) {
                return;
            }
            int rowIndex = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0;
            int getOp = ListInvoker.GET;
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
                    ? 1 : 0] = rowIndex;
            SplitHeaderValue splitHeaderValue = (SplitHeaderValue) ListInvoker.invoke(customerInfo, getOp, getArgs);
            // The first five segment indexes are each one of two values, by decoded comparison: 0
            // or 1, 2 or 3, 2 or 3, 4 or 5, and 4 or 5. From rawSecondPart on, the indexes 6 to 12
            // are fixed.
            String kindCode = splitHeaderValue.getSegment(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0);
            String stateCode = splitHeaderValue.getSegment(Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075,
                    141349532, false)) > 3 ? 3 : 2);
            String thirdValue = splitHeaderValue.getSegment(Integer.parseInt(StringDecoder.decode(514814851, new byte[]{}, 487311911, false)) > 2 ? 3
                    : 2);
            String fourthValue = splitHeaderValue.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false)) > 5
                    ? 5 : 4);
            String rawFirstPart = splitHeaderValue.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1385280484, 208807408, -1053869677,
                    false)) > 4 ? 5 : 4);
            String rawSecondPart = splitHeaderValue.getSegment(6);
            String flagCode = splitHeaderValue.getSegment(7);
            String firstPart = reformat(StringDecoder.decode(1393927274, -1025001255, -337566543,
                    new byte[]{}, false),
                    StringDecoder.decode(-592874212, 818051015, 120337059, 196988688,
                    new byte[]{}, false), rawFirstPart);
            String secondPart = reformat(StringDecoder.decode(1393927274, -1025001255, -337566543,
                    new byte[]{}, false),
                    StringDecoder.decode(-592874212, 818051015, 120337059, 196988688,
                    new byte[]{}, false), rawSecondPart);
            String subjectCode = splitHeaderValue.getSegment(8);
            String detailValue = splitHeaderValue.getSegment(9);
            String extraValue = splitHeaderValue.getSegment(10);
            String patientTypeCode = splitHeaderValue.getSegment(11);
            // The receipt number is split by formatReceiptNum. The subject and patient type codes
            // from segments 8 and 11 are turned into texts next.
            String receiptNumber = formatReceiptNum(splitHeaderValue.getSegment(12));
            String subject = getSubject(subjectCode);
            String patientType = getPatientType(patientTypeCode);
            String kindCandidate = StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false);
            int kindOp = TextInvoker.EQUALS;
            Object[] kindArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            kindArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
                    > 1 ? 1 : 0] = kindCode;
            String kindKey;
            String kindValue;
            // kindCode is compared with two candidates. Each match writes the shared mark value
            // into its own element; no match writes nothing.
            if ((Boolean) TextInvoker.invoke(kindCandidate, kindOp, kindArgs)) {
                kindKey = StringDecoder.decode(new byte[]{}, -605732346, 131009997, -1290731803,
                        743877054, false);
                kindValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(kindKey, kindValue);
            } else if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false),
                    TextInvoker.EQUALS, new Object[]{kindCode})) {
                kindKey = StringDecoder.decode(new byte[]{}, 391172950, 1938850545, false);
                kindValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(kindKey, kindValue);
            }
            String stateKey;
            String stateValue;
            // For stateCode, the first candidate marks one element, the second marks another, and
            // the third marks both. Any other value marks neither.
            if ((Boolean) TextInvoker.invoke(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{},
                    false), TextInvoker.EQUALS, new Object[]{stateCode})) {
                stateKey = StringDecoder.decode(2013878712, new byte[]{}, -593955729,
                        -730465829, -767562887, false);
                stateValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(stateKey, stateValue);
            } else if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false),
                    TextInvoker.EQUALS, new Object[]{stateCode})) {
                stateKey = StringDecoder.decode(-1350119850, -425769321, new byte[]{},
                        -2025083436, -292827266, false);
                stateValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(stateKey, stateValue);
            } else if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075,
                    141349532, false), TextInvoker.EQUALS, new Object[]{stateCode})) {
                setElement(StringDecoder.decode(2013878712, new byte[]{}, -593955729,
                        -730465829, -767562887, false),
                        StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                stateKey = StringDecoder.decode(-1350119850, -425769321, new byte[]{},
                        -2025083436, -292827266, false);
                stateValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(stateKey, stateValue);
            }
            setElement(StringDecoder.decode(-383837486, new byte[]{}, 1991143326, -878972080, -912209856, false), thirdValue);
            setElement(StringDecoder.decode(new byte[]{}, -1301450507, -1785879545, -1706825763, false), fourthValue);
            // When isEmpty reports the second date empty, only the first is shown. Otherwise the
            // first date, a StringDecoder separator and the second date are joined.
            if (isEmpty(secondPart)) {
                setElement(StringDecoder.decode(new byte[]{}, -56966201, 548484869, -1814023850, false), firstPart);
            } else {
                String combinedKey = StringDecoder.decode(new byte[]{}, -56966201, 548484869, -1814023850, false);
                StringBuilder builder = (StringBuilder) TextInvoker.invoke(new StringBuilder(), TextInvoker.APPEND,
                        new Object[]{firstPart});
                Object[] separatorArgs = {StringDecoder.decode(new byte[]{49}, -1273777308, -329883068, 1951740800, false)};
                setElement(combinedKey,
                        (String) TextInvoker.invoke((StringBuilder) TextInvoker.invoke((StringBuilder) TextInvoker.invoke(builder,
                        TextInvoker.APPEND, separatorArgs), TextInvoker.APPEND, new Object[]{secondPart}), TextInvoker.TO_STRING, new Object[0]));
            }
            String flagKey;
            String flagValue;
            // flagCode marks one of two elements, or none when it matches neither candidate.
            if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false), TextInvoker.EQUALS,
                    new Object[]{flagCode})) {
                flagKey = StringDecoder.decode(-8638824, -1804123802, -1172102033, new byte[]{}, 1774843282, false);
                flagValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(flagKey, flagValue);
            } else if ((Boolean) TextInvoker.invoke(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075,
                    141349532, false), TextInvoker.EQUALS, new Object[]{flagCode})) {
                flagKey = StringDecoder.decode(-754250581, new byte[]{}, 1229998739, false);
                flagValue = StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false);
                setElement(flagKey, flagValue);
            }
            // The last five fields are sent after their lookups. Segments 8 and 11 have already
            // been turned into texts above.
            setElement(StringDecoder.decode(-1445345608, -1335930861, new byte[]{}, -1251524323, false), subject);
            setElement(StringDecoder.decode(-562269019, 1752897481, 2054621583, -1311138479, new byte[]{}, false), detailValue);
            setElement(StringDecoder.decode(111323213, new byte[]{}, 81920072, -1428121462, false), extraValue);
            setElement(StringDecoder.decode(110558945, new byte[]{}, 1466417636, -1793251306, 1189936751, false),
                    patientType);
            setElement(StringDecoder.decode(new byte[]{}, -875684980, 769815717, false), receiptNumber);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }



    /**
     * Fills three parts from the first matching rows. The shop header gives the name (passed
     * through three StringCallDispatcher calls), a receipt-type mark and the receipt number. The
     * amount line adds a deposit field when receiptMode is 3. The shop totals give a license from
     * formatBizLicense, a phone from formatTelNum and a shop-number mark. Each part is skipped
     * when its list is empty.
     */
    private void setupReceiptExtras(ArrayList<SplitHeaderValue> headers, ArrayList<SplitHeaderValue> items, ArrayList<SplitHeaderValue> totals) {
        try {
            if (!isEmpty(headers)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue header = (SplitHeaderValue) ListCallDispatcher.dispatch(headers, ListCallDispatcher.ELEMENT_AT, getArgs);
                String shopName = header.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
                // The three calls run only for a non-null name: two with a pair of StringDecoder
                // arguments each, then one with none, all under the same CALL_ID. Each pair's
                // second value is the replacement text that setElement uses.
                if (shopName != null) {
                    String firstArg = StringDecoder.decode(-1086341990, 1193645828, new byte[]{}, false);
                    String secondArg = StringDecoder.decode(-1251718932, -1964322334, 1351496021, new byte[]{}, 2028286735, false);
                    Object[] firstCallArgs = new Object[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2];
                    firstCallArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = firstArg;
                    firstCallArgs[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = secondArg;
                    String firstResult = (String) StringCallDispatcher.dispatch(shopName, StringCallDispatcher.CALL_ID, firstCallArgs);
                    String thirdArg = StringDecoder.decode(-1848842426, new byte[]{}, 1771588647, 776522490, 212310213, false);
                    String fourthArg = StringDecoder.decode(-1251718932, -1964322334, 1351496021, new byte[]{}, 2028286735, false);
                    Object[] secondCallArgs = new Object[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2];
                    secondCallArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = thirdArg;
                    secondCallArgs[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0] = fourthArg;
                    String secondResult = (String) StringCallDispatcher.dispatch(firstResult, StringCallDispatcher.CALL_ID, secondCallArgs);
                    shopName = (String) StringCallDispatcher.dispatch(secondResult, StringCallDispatcher.CALL_ID, new Object[]{});
                }
                String receiptType = header.getSegment(1);
                String receiptNum = header.getSegment(2);
                setElement(StringDecoder.decode(-100376617, 684186971, new byte[]{}, -1550359297, 986166157, false), shopName);
                // receiptType is reused to hold the element id once a candidate matches. Types
                // that match neither candidate send no mark.
                if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false), StringCheckDispatcher.CHECK_ID, new Object[]{receiptType})) {
                    receiptType = StringDecoder.decode(-1549292377, 1746328457, new byte[]{}, 318702896, false);
                    setElement(receiptType, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                } else if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false), StringCheckDispatcher.CHECK_ID, new Object[]{receiptType})) {
                    receiptType = StringDecoder.decode(-1202631848, 79216710, new byte[]{}, false);
                    setElement(receiptType, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                }

                setElement(StringDecoder.decode(new byte[]{}, 942940319, 1211146495, 1349331146, 1328466333, false), receiptNum);
            }

            if (!isEmpty(items)) {
                // Only row 0 is read. Its six amounts go through formatCurrency in segment order.
                SplitHeaderValue item = (SplitHeaderValue) ListCallDispatcher.dispatch(items, ListCallDispatcher.ELEMENT_AT, new Object[]{0});
                String amount = item.getSegment(0);
                String vat = item.getSegment(1);
                String freeExempt = item.getSegment(2);
                String servicePay = item.getSegment(3);
                String adjustment = item.getSegment(4);
                String sum = item.getSegment(5);
                setElement(StringDecoder.decode(507083180, 137159141, -939572383, -1140426983, new byte[]{}, false), formatCurrency(amount, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(-8578431, 282576274, new byte[]{}, 1104060486, false), formatCurrency(vat, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(503474093, 1204785260, new byte[]{}, 2093505189, 595268633, false), formatCurrency(freeExempt, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(-600347647, new byte[]{}, 309427168, -62794739, -842204157, false), formatCurrency(servicePay, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(894347057, 1269591788, new byte[]{}, false), formatCurrency(adjustment, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(-2052968670, new byte[]{}, -2085565603, false), formatCurrency(sum, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                // This compares receiptMode with the literal 3, while setupReceiptBasic compares
                // it with a decoded 3 or 4.
                if (receiptMode == 3) {
                    String deposit = item.getSegment(6);
                    setElement(StringDecoder.decode(new byte[]{}, 125490274, 996595803, 780143584, false), formatCurrency(deposit, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                }
            }

            if (!isEmpty(totals)) {
                // Only row 0 is read. Segments 0 to 4 are the shop number, raw license, address,
                // raw phone and proviso, in that order.
                SplitHeaderValue total = (SplitHeaderValue) ListCallDispatcher.dispatch(totals, ListCallDispatcher.ELEMENT_AT, new Object[]{0});
                String shopNum = total.getSegment(0);
                String rawBizLicense = total.getSegment(1);
                String address = total.getSegment(2);
                String rawTelNum = total.getSegment(3);
                String proviso = total.getSegment(4);
                // Both formatters return their input unchanged when it does not fit their rules,
                // for example a 9-character license or a 6-digit phone.
                String bizLicense = formatBizLicense(rawBizLicense);
                String telNum = formatTelNum(rawTelNum);
                String elementName;
                // shopNum is compared with four candidates. Each match marks a different element
                // with the shared mark value.
                if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false), StringCheckDispatcher.CHECK_ID, new Object[]{shopNum})) {
                    elementName = StringDecoder.decode(423702271, -1648188175, new byte[]{}, 439322985, -1965236016, false);
                    setElement(elementName, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                } else if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false), StringCheckDispatcher.CHECK_ID, new Object[]{shopNum})) {
                    elementName = StringDecoder.decode(new byte[]{}, -1937046442, -431964792, -216839403, false);
                    setElement(elementName, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                } else if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false), StringCheckDispatcher.CHECK_ID, new Object[]{shopNum})) {
                    elementName = StringDecoder.decode(1676196779, new byte[]{}, -1695261275, 235779796, 1763837313, false);
                    setElement(elementName, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                } else if ((Boolean) StringCheckDispatcher.dispatch(StringDecoder.decode(514814851, new byte[]{}, 487311911, false), StringCheckDispatcher.CHECK_ID, new Object[]{shopNum})) {
                    elementName = StringDecoder.decode(new byte[]{}, 1144125748, 563194067, -885913655, false);
                    setElement(elementName, StringDecoder.decode(155287708, new byte[]{}, 415066746, 1528982067, 1715753264, false));
                }

                setElement(StringDecoder.decode(-1953577178, -1650439548, new byte[]{}, false), bizLicense);
                setElement(StringDecoder.decode(new byte[]{}, -1081199575, -1259383134, false), address);
                setElement(StringDecoder.decode(1880790769, -455349963, 1892095732, 174087244, new byte[]{}, false), telNum);
                setElement(StringDecoder.decode(new byte[]{}, -432127568, 800320197, false), proviso);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The non-split payment path. It reads row 0 or 1 of payments and sends nine amounts through
     * formatCurrency, then row 0 or 1 of points, sending the accumulation through valueOf and the
     * other two values as given. Either part is skipped when its list is empty.
     */
    private void setupReceiptPayment(ArrayList<SplitHeaderValue> payments, ArrayList<SplitHeaderValue> points) {
        try {
            if (!isEmpty(payments)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue payment = (SplitHeaderValue) ListCallDispatcher.dispatch(payments, ListCallDispatcher.ELEMENT_AT, getArgs);
                // The first six segment indexes are each one of two values, by decoded comparison;
                // indexes 6 to 8 are fixed. refundPoint is sent before refundCard, so the sending
                // order differs from the segment order.
                String sumAmount = payment.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
                String cashPay = payment.getSegment(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0);
                String cardPay = payment.getSegment(Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false)) > 3 ? 3 : 2);
                String depositPay = payment.getSegment(Integer.parseInt(StringDecoder.decode(514814851, new byte[]{}, 487311911, false)) > 2 ? 3 : 2);
                String refundCash = payment.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false)) > 5 ? 5 : 4);
                String refundCard = payment.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1385280484, 208807408, -1053869677, false)) > 4 ? 5 : 4);
                String refundPoint = payment.getSegment(6);
                String tax = payment.getSegment(7);
                String bonus = payment.getSegment(8);
                setElement(StringDecoder.decode(-614203241, -707150170, new byte[]{}, -889320350, 1901893176, false), formatCurrency(sumAmount, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(new byte[]{}, 448393777, -1351348952, 1233590471, false), formatCurrency(cashPay, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(191668067, new byte[]{}, 617907554, -876738936, 1316496328, false), formatCurrency(cardPay, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(1493949379, new byte[]{}, -1505268699, false), formatCurrency(depositPay, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(1235559918, -1964851506, new byte[]{}, false), formatCurrency(refundCash, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(new byte[]{}, -483941103, -1095279160, -549294765, false), formatCurrency(refundPoint, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(1517695846, 715622835, -1269398727, new byte[]{}, -1367036095, false), formatCurrency(refundCard, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(-1638632141, new byte[]{}, -8892802, false), formatCurrency(tax, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                setElement(StringDecoder.decode(1125779603, -428283918, 1460400252, new byte[]{}, false), formatCurrency(bonus, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
            }

            // The points row uses its own row index, with the same decoded comparison as the
            // payment row.
            if (!isEmpty(points)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                SplitHeaderValue point = (SplitHeaderValue) ListCallDispatcher.dispatch(points, ListCallDispatcher.ELEMENT_AT, new Object[]{index});
                String pointAccumulation = point.getSegment(0);
                String pointAdjustment = point.getSegment(1);
                String pointExchange = point.getSegment(2);
                // The accumulation code goes through valueOf, and the adjustment and exchange
                // values are sent unformatted.
                pointAccumulation = valueOf(pointAccumulation, new String[]{});
                setElement(StringDecoder.decode(new byte[]{}, -1898972724, -1779404722, false), pointAccumulation);
                setElement(StringDecoder.decode(325498117, new byte[]{}, -65782529, -1653225417, -393647675, false), pointAdjustment);
                setElement(StringDecoder.decode(-1848387225, 50552272, new byte[]{}, -157467732, false), pointExchange);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }



    /**
     * onCreate sets this from a string extra.
     */
    public String qrText;
    /**
     * onCreate sets this from an int extra, using a decoded default of -1 or -2.
     */
    public int resultCode = -1;
    /**
     * setupReceiptSelect compares this with 2 or 3; a match makes that section write 7 fields
     * instead of 6. It starts at 0.
     */
    public int selectedIndex = 0;

    /**
     * Calls super first, reads resultCode, qrText and documentId from the launching intent, then
     * builds the layout. documentId must be read before initLayout, because the 1001 branch passes
     * it to checkDocumentVersion. The keys reuse the StringDecoder arguments of KEY_3, KEY_1 and
     * KEY_2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            String resultCodeKey = StringDecoder.decode(-977826061, new byte[]{}, 203107362, -746642466, false);
            // The second argument to the int read is -1 or -2, by a decoded comparison.
            int defaultResultCode = Integer.parseInt(StringDecoder.decode(-1348533656, new byte[]{}, 1544062298, -1177041315,
                    1274774578, false)) > -2 ? -1 : -2;
            Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99},
                    1369887075, 141349532, false)) <= 1 ? 1 : 2];
            intArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = resultCodeKey;
            intArgs[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0] = defaultResultCode;
            resultCode = (Integer) ApiDispatcher.dispatch(intent, ApiDispatcher.GET_INT_EXTRA, intArgs);

            String qrTextKey = StringDecoder.decode(-1420842724, 1430655948, -1084908225, new byte[]{}, -1847414088, false);
            Object[] qrTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            qrTextArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false))
                    > 1 ? 1 : 0] = qrTextKey;
            qrText = (String) CallDispatcher3.dispatch(intent, CallDispatcher3.GET_STRING_EXTRA, qrTextArgs);

            String documentIdKey = StringDecoder.decode(341610053, new byte[]{}, -1209097077, -872298252, false);
            Object[] documentIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            documentIdArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false))
                    > 1 ? 1 : 0] = documentIdKey;
            documentId = (String) CallDispatcher3.dispatch(intent, CallDispatcher3.GET_STRING_EXTRA, documentIdArgs);

            // Layout comes last, so every field initLayout reads has already been set.
            initLayout();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back goes to cancelUploadQrResult, which shows the message and finishes, instead of the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        cancelUploadQrResult();
    }

    /**
     * For a non-null string that the dispatcher's empty check reports as non-empty, this returns
     * one decoded comparison; otherwise it returns another. The ternary binds after the &&, so
     * null never reaches the dispatcher. Callers skip their work when it returns true.
     */
    public boolean isEmpty(String s)
    {
        try {
            return s != null && !((Boolean) ObjectDispatcher.dispatch(s, ObjectDispatcher.IS_EMPTY,
                    new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{99}, false)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                    false)) > 1 : Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same shape as the String version, using the collection's empty check. The setup methods read
     * rows from a list only after this returns false.
     */
    public boolean isEmpty(Collection<?> c)
    {
        try {
            return c != null && !((Boolean) CollectionDispatcher.dispatch(c, CollectionDispatcher.IS_EMPTY,
                    new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{99}, false)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                    false)) > 1 : Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The split-path counterpart of setupReceiptPayment, used when receiptVersion matches. Ten
     * segments of row 0 or 1 are formatted and sent, then three segments of the second list's row
     * 0 or 1. Several element ids are the same StringDecoder calls as in setupReceiptPayment, so
     * the two paths write into the same page elements.
     */
    private void setupReceiptPaymentV1003(ArrayList<SplitHeaderValue> apiResult, ArrayList<SplitHeaderValue> tempResult) {
        try {
            if(!isEmpty(apiResult)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false))
                        > 1 ? 1 : 0] = index;
                SplitHeaderValue result = (SplitHeaderValue) CallDispatcher.dispatch(apiResult,
                        CallDispatcher.INDEX_GET,
                        getArgs);

                // The first six indexes are each one of two values, by decoded comparison; indexes
                // 6 to 9 are fixed.
                final String addr = result.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                                new byte[]{99}, false)) > 1 ? 1 : 0),
                        predicted_annual = result.getSegment(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0),
                        year_score = result.getSegment(Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99},
                                1369887075, 141349532, false)) > 1 ? 2 : 1),
                        story = result.getSegment(Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 2 ? 3 : 2),
                        month_score = result.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false)) > 5 ? 5 : 4),
                        highest_recorded = result.getSegment(Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1385280484, 208807408, -1053869677, false)) > 4 ? 5 : 4),
                        lowest_recorded = result.getSegment(6),
                        predicted_min_rate = result.getSegment(7),
                        predicted_avg_rate = result.getSegment(8),
                        predicted_max_rate = result.getSegment(9);
                setElement(StringDecoder.decode(-614203241, -707150170, new byte[]{-6, 30}, -889320350, 1901893176, false),
                        formatCurrency(addr,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(new byte[]{-114, 50}, 448393777, -1351348952, 1233590471, false),
                        formatCurrency(predicted_annual,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(191668067, new byte[]{}, 617907554, -876738936, 1316496328, false),
                        formatCurrency(year_score,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(1493949379, new byte[]{}, -1505268699, false),
                        formatCurrency(story,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(1235559918, -1964851506, new byte[]{-107, 116}, false),
                        formatCurrency(month_score,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(new byte[]{-46, -6}, -483941103, -1095279160, -549294765, false),
                        formatCurrency(lowest_recorded,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(1517695846, 715622835, -1269398727, new byte[]{}, -1367036095, false),
                        formatCurrency(highest_recorded,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));

                setElement(StringDecoder.decode(-1638632141, new byte[]{}, -8892802, false),
                        formatCurrency(predicted_min_rate,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
                setElement(StringDecoder.decode(1125779603, -428283918, 1460400252, new byte[]{}, false),
                        formatCurrency(predicted_avg_rate,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));

                setElement(StringDecoder.decode(new byte[]{}, -1898972724, -1779404722, false),
                        formatCurrency(predicted_max_rate,
                                StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
            }

            // The second list's row is read with the same decoded index. Its first value goes
            // through valueOf and the other two are sent unformatted.
            if(!isEmpty(tempResult)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1 ? 1 : 0;
                SplitHeaderValue result = (SplitHeaderValue) CallDispatcher.dispatch(tempResult,
                        CallDispatcher.INDEX_GET,
                        new Object[]{index});
                final String first_days_up_and_running = result.getSegment(0),
                        first_days_first_bet = result.getSegment(1),
                        first_days_deposit = result.getSegment(2);
                String first_days_up_and_running_text = valueOf(first_days_up_and_running, new String[]{});
                setElement(StringDecoder.decode(325498117, new byte[]{}, -65782529, -1653225417, -393647675, false),
                        first_days_up_and_running_text);
                setElement(StringDecoder.decode(-1848387225, 50552272, new byte[]{}, -157467732, false),
                        first_days_first_bet);
                setElement(StringDecoder.decode(1907430897, -618715343, new byte[]{}, 1532690162, false),
                        first_days_deposit);

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up arr[Integer.parseInt(code)]. An empty code, as reported by
     * ApiDispatcher.TEXT_IS_EMPTY, returns the shared fallback text. So does any code that fails
     * to parse or falls outside arr, because every exception in the lookup is swallowed. For
     * example, 2 with a five-entry table gives arr[2], while 7 or x gives the fallback.
     */
    private String valueOf(String code, String[] arr)
    {
        try {
            String val = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = code;
            if((Boolean) ApiDispatcher.dispatch(null, ApiDispatcher.TEXT_IS_EMPTY, args))
                return val;
            try {
                // A negative code also lands in the catch, because the array access throws for it.
                val = arr[Integer.parseInt(code)];
            }
            catch(Exception ignore){}
            return val;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Adds two whole-number strings as longs and returns the decimal text: 1200 and 300 give 1500.
     * A null, empty, decimal or out-of-range argument throws NumberFormatException, and the shared
     * fallback text is returned. A sum beyond the long range wraps around without an error.
     */
    public static String sum(String arg1, String arg2)
    {
        String ret = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
        try {
            long sum = Long.valueOf(arg1) + Long.valueOf(arg2);

            ret = String.valueOf(sum);
        }
        catch(NumberFormatException e){}
        return ret;
    }

    /**
     * Writes itemCount numbered amounts for one section: 7 when selectedIndex equals 2 or 3 (a
     * decoded comparison), otherwise 6. amount is the section label, passed to
     * CallDispatcher3.MATCHES against six keys to pick the id prefix. Ids are the prefix, a
     * StringDecoder separator and 1 to itemCount, filled from the first row's segments starting at
     * 0.
     */
    private void setupReceiptSelect(String amount, ArrayList<SplitHeaderValue> bonusList) {
        try {
            int itemCount = selectedIndex == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 2 ? 3 : 2) ? 7 : 6;
            String labelIds = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = amount;
            // Each test uses the StringDecoder key as target and amount as argument. The sixth key
            // is the label used only on setupReceipt's split path.
            if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-134310606, -217986653, new byte[]{-80, 17}, false),
                    CallDispatcher3.MATCHES, args1)) {
                labelIds = StringDecoder.decode(-160790140, 768953943, -463258996, new byte[]{}, -1030389252, false);
            } else {
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false))
                        > 0 ? 1 : 0];
                args2[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false))
                        > 1 ? 1 : 0] = amount;
                if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -1010209626, -779893839, false),
                        CallDispatcher3.MATCHES, args2)) {
                    labelIds = StringDecoder.decode(965077102, new byte[]{94, 104}, -40814012, false);
                } else {
                    Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487,
                            false)) > 0 ? 1 : 0];
                    args3[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                            false)) > 1 ? 1 : 0] = amount;
                    if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-849057852, 1211256670, -420934795, new byte[]{}, false),
                            CallDispatcher3.MATCHES, args3)) {
                        labelIds = StringDecoder.decode(-327431654, new byte[]{}, 1792789001, 1640650335, false);
                    } else {
                        Object[] args4 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487,
                                false)) > 0 ? 1 : 0];
                        args4[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                                new byte[]{99}, false)) > 1 ? 1 : 0] = amount;
                        if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1412635514, new byte[]{}, -1097716622, 174670193,
                                1318545675, false), CallDispatcher3.MATCHES, args4)) {
                            labelIds = StringDecoder.decode(-1339455564, new byte[]{}, -2084673913, 346160122, false);
                        } else {
                            Object[] args5 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117},
                                    688887487, false)) > 0 ? 1 : 0];
                            args5[0] = amount;
                            if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(177638040, new byte[]{}, -1805159037, 104597765,
                                    -1540346479, false), CallDispatcher3.MATCHES, args5)) {
                                labelIds = StringDecoder.decode(new byte[]{}, -1729895779, -1652799649, false);
                            } else if((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1521119351, new byte[]{33, 78},
                                    -1403115315, false), CallDispatcher3.MATCHES, new Object[]{amount})) {
                                labelIds = StringDecoder.decode(new byte[]{}, 942940319, 1211146495, 1349331146, 1328466333,
                                        false);
                            }
                        }
                    }
                }
            }

            SplitHeaderValue bonus;
            // Only row 0 is read. With no rows, bonus stays null and each id gets formatCurrency
            // of null.
            if(!isEmpty(bonusList))
                bonus = (SplitHeaderValue) CallDispatcher.dispatch(bonusList,
                        CallDispatcher.INDEX_GET,
                        new Object[]{0});
            else
                bonus = null;
            // With 7 items, the ids ending 1 to 7 get segments 0 to 6.
            for(int idx = 0;idx < itemCount;idx++)
            {
                StringBuilder builder = (StringBuilder) CallDispatcher3.dispatch(new StringBuilder(), CallDispatcher3.APPEND,
                        new Object[]{labelIds});
                StringBuilder labelBuilder = (StringBuilder) CallDispatcher3.dispatch(builder, CallDispatcher3.APPEND,
                        new Object[]{StringDecoder.decode(-1963601907, new byte[]{}, -259604550, 910178590, false)});
                StringBuilder numberedBuilder = (StringBuilder) ReflectDispatcher.dispatch(labelBuilder, ReflectDispatcher.APPEND_INT,
                        new Object[]{idx + 1});
                setElement((String) CallDispatcher3.dispatch(numberedBuilder, CallDispatcher3.TO_STRING, new Object[0]),
                        formatCurrency(bonus != null ? bonus.getSegment(idx) : null,
                            StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Draws the WebView at its measured size into a new ARGB_8888 bitmap. It measures with two
     * specs that are each 0 or 1 by decoded comparison, lays out at left and top offsets of 0 or 1
     * with the measured size, creates the bitmap and draws into it. ARGB_8888 uses 4 bytes per
     * pixel, so a 1080 by 5000 capture needs about 21.6 MB.
     */
    public Bitmap captureWholeWebView(WebView webView) {
        try {
            int widthSpec = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false))
                    > 1 ? 1 : 0;
            int heightSpec = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                    false)) > 1 ? 1 : 0;
            Object[] measureArgs = new Object[Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99},
                    1369887075, 141349532, false)) > 1 ? 2 : 1];
            measureArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = widthSpec;
            measureArgs[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0] = heightSpec;
            // Measuring comes first so that the measured width and height read next reflect the
            // specs given here.
            ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURE, measureArgs);

            int left = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                    false)) > 1 ? 1 : 0;
            int top = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99},
                    false)) > 1 ? 1 : 0;
            Integer measuredWidth = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{99}, false)) > 1 ? 1 : 0]);
            Integer measuredHeight = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286,
                    new byte[]{99}, false)) > 1 ? 1 : 0]);
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false))
                    <= 5 ? 4 : 5];
            layoutArgs[0] = left;
            layoutArgs[1] = top;
            layoutArgs[2] = measuredWidth;
            layoutArgs[3] = measuredHeight;
            // The layout call gets the offsets followed by the measured width and height.
            ReflectDispatcher.dispatch(webView, ReflectDispatcher.LAYOUT, layoutArgs);

            // The size is read again after layout and used for the bitmap, so the bitmap matches
            // what layout settled on.
            Integer bitmapWidth = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_WIDTH, new Object[0]);
            Integer bitmapHeight = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_HEIGHT, new Object[0]);
            Bitmap bitmap = (Bitmap) ReflectDispatcher.dispatch(null, ReflectDispatcher.CREATE_BITMAP,
                    new Object[]{bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888});
            Canvas canvas = new Canvas(bitmap);
            // Drawing goes onto the canvas that wraps the new bitmap. The caller receives the
            // bitmap, and saveQrResultImage only converts it to text.
            ReflectDispatcher.dispatch(webView, ReflectDispatcher.DRAW, new Object[]{canvas});

            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        // Callers write throw sneakyThrow(t) only so the compiler sees that the method ends there.
        throw (T) t;
    }

    // The same helper under the names the merged pieces call it by.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Identical to sneakyThrow. Most methods of this class call it by this name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Identical to sneakyThrow. setupHistoryDetail calls it by this name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Identical to sneakyThrow. setupReceiptExtras and setupReceiptPayment call it by this name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
