package com.quasarix.core_libs.garterel;

import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

    // Runs each check against the subject in turn and returns the value paired with the first one that matches.
    private String getSubject(String subject) {
        try {
            String firstKey = StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false);
            int firstMode = CallDispatcher3.dispatchFlags;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-977225349, new byte[]{}, 688887487, false)) > 0
                    ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
                    ? 1 : 0] = subject;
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
                return StringDecoder.decodeThreeIntsBytes(-507867340, -1572442125, 2024066501, new byte[]{}, false);
            }
            return StringDecoder.decodeThreeIntsBytes(1530557915, 1404122078, 565809581, new byte[0], false);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
