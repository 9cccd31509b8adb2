package com.quasarix.core_libs.garterel;

import unnamed.ApiDispatcher;
import unnamed.CallDispatcher2;
import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

    // Splits the number into groups whose sizes depend on its length; other lengths are returned as they are.
    private String formatTelNum(String tel_num){
        try {
            Object[] guardArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            guardArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = tel_num;
            if((boolean)ApiDispatcher.dispatch(null, ApiDispatcher.guardIndex, guardArgs)){
                return tel_num;
            }

            int len = (int) CallDispatcher2.dispatch(tel_num, CallDispatcher2.digitCountOp, new Object[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0]);

            switch (len){
                case 7: {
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

            return tel_num;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Maps a patient type code to its matching text; unknown codes get a default.
    private String getPatientType(String type) {
        try {
            String code = StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            if ((Boolean) CallDispatcher3.dispatch(code, CallDispatcher3.equalsOp, args)) {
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
                return StringDecoder.decode(1530557915,1404122078,565809581,new byte[0],false);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
