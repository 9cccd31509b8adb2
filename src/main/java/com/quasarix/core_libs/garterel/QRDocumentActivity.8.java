package com.quasarix.core_libs.garterel;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.StringDecoder;
import unnamed.CallDispatcher;
import unnamed.CodeRouter;
import unnamed.CallDispatcher2;
import unnamed.CallDispatcher3;
import unnamed.QRVdata;
import unnamed.SplitHeaderValue;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

    private boolean setupHistoryDetail(final String data) {
        try {
            Integer firstIndex = 0;
            boolean result = Integer.parseInt(StringDecoder.decodeQuadKeyed(142819178, -1011963720, -907226793,
                    356892286, new byte[]{99}, false)) > 1;

            final QRVdata qrVdata = new QRVdata(data);

            final ArrayList<SplitHeaderValue> headerRecords = qrVdata.getRecords(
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
                String firstValue = header.getSegment(Integer.parseInt(StringDecoder.decodeSplitPair(514814851,
                        new byte[]{}, 487311911, false)) > 4 ? 4 : 3);
                String secondValue = header.getSegment(Integer.parseInt(StringDecoder.decodeLeadingPair(
                        new byte[]{-10}, 1731826882, -1274023410, false)) > 5 ? 5 : 4);
                setElement(StringDecoder.decodeMidQuad(-950168671, -551043124, -1270010447, new byte[]{},
                        1469933094, false), firstValue);
                setElement(StringDecoder.decodeQuadKeyed(-2087380869, 2056044558, -2144074720, -1798981424,
                        new byte[]{}, false), secondValue);
            }

            final ArrayList<SplitHeaderValue> paitentData = qrVdata.getRecords(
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

            final ArrayList<SplitHeaderValue> dentalTreatmentData = qrVdata.getRecords(
                    StringDecoder.decodeSplitQuad(-1267620162, new byte[]{46}, 1689098247, 1036018337, -483681515,
                    false));
            if (!isEmpty(dentalTreatmentData)) {
                final Iterator iterator = (Iterator) CodeRouter.invoke(dentalTreatmentData, CodeRouter.LIST_ITERATOR,
                        new Object[0]);
                while ((Boolean) CallDispatcher2.invoke(iterator, CallDispatcher2.HAS_NEXT, new Object[0])) {
                    final SplitHeaderValue item = (SplitHeaderValue) CallDispatcher2.invoke(iterator,
                            CallDispatcher2.NEXT, new Object[0]);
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

            final ArrayList<SplitHeaderValue> firstAmountRecords = qrVdata.getRecords(
                    StringDecoder.decodeTripleKeyed(667189424, 1899512963, -1413760016, new byte[]{}, false));
            if (!isEmpty(firstAmountRecords)) {
                final String[] procedureOne = ((SplitHeaderValue) CallDispatcher.invoke(firstAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = procedureOne.length;
                int i2 = 0;
                while (i2 < length) {
                    procedureOne[i2] = formatCurrency(procedureOne[i2], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    i2++;
                }
                callJavascript(buildJavascriptCall(procedureOne));
            }

            final ArrayList<SplitHeaderValue> secondAmountRecords = qrVdata.getRecords(
                    StringDecoder.decodeTripleKeyed(60381941, 890841045, 1071462867, new byte[]{}, false));
            if (!isEmpty(secondAmountRecords)) {
                final String[] amounts = ((SplitHeaderValue) CallDispatcher.invoke(secondAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = amounts.length;
                int i3 = 0;
                while (i3 < length) {
                    amounts[i3] = formatCurrency(amounts[i3], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    i3++;
                }
                callJavascript(buildJavascriptCall(amounts));
            }

            final ArrayList<SplitHeaderValue> thirdAmountRecords = qrVdata.getRecords(
                    StringDecoder.decodeMidQuad(-1605674381, -958510499, 224613648, new byte[]{}, -274453532, false));
            if (!isEmpty(thirdAmountRecords)) {
                final String[] amounts = ((SplitHeaderValue) CallDispatcher.invoke(thirdAmountRecords,
                        CallDispatcher.LIST_GET, new Object[]{firstIndex})).getTail();
                final int length = amounts.length;
                int i4 = 0;
                while (i4 < length) {
                    amounts[i4] = formatCurrency(amounts[i4], StringDecoder.decodeQuadKeyed(142819178,
                            -1011963720, -907226793, 356892286, new byte[]{}, false));
                    i4++;
                }
                callJavascript(buildJavascriptCall(amounts));
            }

            final ArrayList<SplitHeaderValue> vendorData = qrVdata.getRecords(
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
            return result;
        } catch (Throwable undeclared) {
            // passes checked exceptions of the dispatched calls on unchanged
            throw rethrowUnchecked(undeclared);
        }
    }

}
