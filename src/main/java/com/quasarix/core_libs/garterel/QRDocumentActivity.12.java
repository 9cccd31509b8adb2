package com.quasarix.core_libs.garterel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Collection;
import unnamed.ApiDispatcher;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher3;
import unnamed.CollectionDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ReflectDispatcher;
import unnamed.SplitHeaderValue;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

    public String qrText;
    public String documentId;
    public int resultCode = -1;
    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            String resultCodeKey = StringDecoder.decode(-977826061, new byte[]{}, 203107362, -746642466, false);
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

            initLayout();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        cancelUploadQrResult();
    }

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

    private String valueOf(String str, String[] arr)
    {
        try {
            String val = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = str;
            if((Boolean) ApiDispatcher.dispatch(null, ApiDispatcher.TEXT_IS_EMPTY, args))
                return val;
            try {
                val = arr[Integer.parseInt(str)];
            }
            catch(Exception ignore){}
            return val;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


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

    private void setupReceiptSelect(String amount, ArrayList<SplitHeaderValue> bonusList) {
        try {
            int itemCount = selectedIndex == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 2 ? 3 : 2) ? 7 : 6;
            String labelIds = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{99}, false)) > 1
                    ? 1 : 0] = amount;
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
            if(!isEmpty(bonusList))
                bonus = (SplitHeaderValue) CallDispatcher.dispatch(bonusList,
                        CallDispatcher.INDEX_GET,
                        new Object[]{0});
            else
                bonus = null;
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
            ReflectDispatcher.dispatch(webView, ReflectDispatcher.LAYOUT, layoutArgs);

            Integer bitmapWidth = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_WIDTH, new Object[0]);
            Integer bitmapHeight = (Integer) ReflectDispatcher.dispatch(webView, ReflectDispatcher.MEASURED_HEIGHT, new Object[0]);
            Bitmap bitmap = (Bitmap) ReflectDispatcher.dispatch(null, ReflectDispatcher.CREATE_BITMAP,
                    new Object[]{bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888});
            Canvas canvas = new Canvas(bitmap);
            ReflectDispatcher.dispatch(webView, ReflectDispatcher.DRAW, new Object[]{canvas});

            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
