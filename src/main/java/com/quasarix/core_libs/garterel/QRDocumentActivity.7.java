package com.quasarix.core_libs.garterel;

import java.util.ArrayList;
import unnamed.SplitHeaderValue;
import unnamed.StringDecoder;
import unnamed.TokenList;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

    private boolean setupHistory(String data) {
        String primaryValue;
        String secondaryValue;
        boolean result = Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1;
        TokenList tokenList = new TokenList(data);
        ArrayList headerList = tokenList.filter(StringDecoder.decodeIntBytesInt(-1891910158, new byte[]{}, -1964990779, false));
        if (isEmpty(headerList)) {
            primaryValue = null;
            secondaryValue = null;
        } else {
            int index = 1 * (result ? 1 : 0);
            SplitHeaderValue header = (SplitHeaderValue) headerList.get(index);
            String segment = header.getSegment(Integer.parseInt(StringDecoder.decodeIntBytesInt(514814851, new byte[]{}, 487311911, false)) > 2 ? 3 : 2);
            String segment2 = header.getSegment(Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{-10}, 1731826882, -1274023410, false)) > 5 ? 5 : 4);
            setElement(StringDecoder.decodeThreeIntsBytesInt(-950168671, -551043124, -1270010447, new byte[]{}, 1469933094, false), segment);
            setElement(StringDecoder.decodeFourIntsBytes(-2087380869, 2056044558, -2144074720, -1798981424, new byte[]{}, false), segment2);
            String first = segment;
            secondaryValue = segment2;
            primaryValue = first;
        }
        ArrayList detailList = tokenList.filter(StringDecoder.decodeIntBytesTwoInts(679699553, new byte[]{-83}, 1122314642, 532837301, false));
        if (!isEmpty(detailList)) {
            SplitHeaderValue detail = (SplitHeaderValue) detailList.get(1 * (result ? 1 : 0));
            String segment3 = detail.getSegment(1 * (result ? 1 : 0));
            String segment4 = detail.getSegment(1);
            String segment5 = detail.getSegment(2);
            setElement(StringDecoder.decodeIntBytesThreeInts(-383837486, new byte[]{-128, 35}, 1991143326, -878972080, -912209856, false), segment3);
            setElement(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1301450507, -1785879545, -1706825763, false), segment4);
            setElement(StringDecoder.decodeBytesThreeInts(new byte[]{}, -56966201, 548484869, -1814023850, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), segment5));
            setElement(StringDecoder.decodeThreeIntsBytesInt(357336682, -179158187, 2003762472, new byte[]{}, -2117244363, false), valueOf(detail.getSegment(4), new String[0]));
            String segment6 = detail.getSegment(5);
            setElement(StringDecoder.decodeTwoIntsBytesInt(-1445345608, -1335930861, new byte[]{}, -1251524323, false), detail.getSegment(7));
            setElement(StringDecoder.decodeFourIntsBytes(-562269019, 1752897481, 2054621583, -1311138479, new byte[]{}, false), formatTelNum(detail.getSegment(8)));
            setElement(StringDecoder.decodeIntBytesThreeInts(110558945, new byte[]{-26, 16}, 1466417636, -1793251306, 1189936751, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), segment6));
            setElement(StringDecoder.decodeBytesTwoInts(new byte[]{26, 62}, -875684980, 769815717, false), reformat(StringDecoder.decodeThreeIntsBytes(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decodeFourIntsBytes(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), detail.getSegment(6)));
        }
        int firstIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(155287708, new byte[]{-128}, 415066746, 1528982067, 1715753264, false));
        int secondIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(-1267620162, new byte[]{46}, 1689098247, 1036018337, -483681515, false));
        if (secondIndex < firstIndex || (secondIndex >= 0 && firstIndex < 0)) {
            StringBuilder sb = new StringBuilder();
            String[] defaults = {StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false), StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false)};
            String[] treatments = parseHistoryTreatment(tokenList, secondIndex);
            callJavascript(sb.append(makeStringArray(defaults)).append(StringDecoder.decodeTwoIntsBytesInt(-1812250115, 1914601871, new byte[]{121}, -534926393, false)).append(makeArray(treatments)).append(StringDecoder.decodeBytesThreeInts(new byte[]{46}, 790827388, -287800981, 497073968, false)).toString());
        }
        // the lookup is repeated with a running occurrence counter
        int occurrence = 0;
        while (true) {
            int current = firstIndex;
            if (firstIndex < 0) {
                break;
            }
            setupHistoryTreatment(tokenList, current);
            occurrence++;
            firstIndex = tokenList.indexOf(StringDecoder.decodeIntBytesThreeInts(155287708, new byte[]{-128}, 415066746, 1528982067, 1715753264, false), occurrence);
        }
        ArrayList amountList = tokenList.filter(StringDecoder.decodeBytesFourInts(new byte[]{-3}, -1367547742, -1595249502, 469510203, 736126453, false));
        if (!(secondaryValue == null) && Boolean.valueOf(secondaryValue.equals(primaryValue)).booleanValue() && !isEmpty(amountList)) {
            SplitHeaderValue amount = (SplitHeaderValue) amountList.get(0);
            String[] amounts = {sum(amount.getSegment(1), amount.getSegment(0)), amount.getSegment(1), amount.getSegment(0)};
            callJavascript(new StringBuilder().append(makeStringArray(formatCurrency(amounts, StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)))).append(StringDecoder.decodeBytesThreeInts(new byte[]{46}, 790827388, -287800981, 497073968, false)).toString());
        }
        return result;
    }
}
