package com.quasarix.core_libs.garterel;

import java.util.ArrayList;
import unnamed.BuilderInvoker;
import unnamed.ListInvoker;
import unnamed.SplitHeaderValue;
import unnamed.StringDecoder;
import unnamed.TextInvoker;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public int receiptMode = 0;

    // Fills the numbered basic receipt elements from the first row, using a key prefix chosen by the receipt type.
    private void setupReceiptBasic(String type, ArrayList<SplitHeaderValue> patientInfo) {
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
            if (!isEmpty(patientInfo)) {
                firstRow = (SplitHeaderValue) ListInvoker.invoke(patientInfo, ListInvoker.GET, new Object[]{0});
            } else {
                firstRow = null;
            }
            int next;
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
}
