package com.quasarix.core_libs.garterel;

import java.util.ArrayList;
import unnamed.ListCallDispatcher;
import unnamed.SplitHeaderValue;
import unnamed.StringCallDispatcher;
import unnamed.StringCheckDispatcher;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public int receiptMode = 0;

    private void setupReceiptExtras(ArrayList<SplitHeaderValue> headers, ArrayList<SplitHeaderValue> items, ArrayList<SplitHeaderValue> totals) {
        try {
            if (!isEmpty(headers)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue header = (SplitHeaderValue) ListCallDispatcher.dispatch(headers, ListCallDispatcher.ELEMENT_AT, getArgs);
                String shopName = header.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);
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
                if (receiptMode == 3) {
                    String deposit = item.getSegment(6);
                    setElement(StringDecoder.decode(new byte[]{}, 125490274, 996595803, 780143584, false), formatCurrency(deposit, StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
                }
            }

            if (!isEmpty(totals)) {
                SplitHeaderValue total = (SplitHeaderValue) ListCallDispatcher.dispatch(totals, ListCallDispatcher.ELEMENT_AT, new Object[]{0});
                String shopNum = total.getSegment(0);
                String rawBizLicense = total.getSegment(1);
                String address = total.getSegment(2);
                String rawTelNum = total.getSegment(3);
                String proviso = total.getSegment(4);
                String bizLicense = formatBizLicense(rawBizLicense);
                String telNum = formatTelNum(rawTelNum);
                String elementName;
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

    private void setupReceiptPayment(ArrayList<SplitHeaderValue> payments, ArrayList<SplitHeaderValue> points) {
        try {
            if (!isEmpty(payments)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                SplitHeaderValue payment = (SplitHeaderValue) ListCallDispatcher.dispatch(payments, ListCallDispatcher.ELEMENT_AT, getArgs);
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

            if (!isEmpty(points)) {
                int index = Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0;
                SplitHeaderValue point = (SplitHeaderValue) ListCallDispatcher.dispatch(points, ListCallDispatcher.ELEMENT_AT, new Object[]{index});
                String pointAccumulation = point.getSegment(0);
                String pointAdjustment = point.getSegment(1);
                String pointExchange = point.getSegment(2);
                pointAccumulation = valueOf(pointAccumulation, new String[]{});
                setElement(StringDecoder.decode(new byte[]{}, -1898972724, -1779404722, false), pointAccumulation);
                setElement(StringDecoder.decode(325498117, new byte[]{}, -65782529, -1653225417, -393647675, false), pointAdjustment);
                setElement(StringDecoder.decode(-1848387225, 50552272, new byte[]{}, -157467732, false), pointExchange);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }
}
