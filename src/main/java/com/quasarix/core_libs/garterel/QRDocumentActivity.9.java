package com.quasarix.core_libs.garterel;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import lombok.SneakyThrows;
import unnamed.StringDecoder;
import unnamed.DispatchHelper;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher3;
import unnamed.TokenList;
import unnamed.SplitHeaderValue;

@AndroidEntryPoint
public class QRDocumentActivity extends Hilt_QRDocumentActivity {
    public int receiptVersion = 0;

    @SneakyThrows
    private void setupHistoryTreatment(TokenList treatment, int position) {
        if (treatment != null && position >= 0) {
            // Column labels, replaced by the first row's values when one is present
            final String[] labels = new String[(Integer.parseInt(StringDecoder.decode(-1319277403, 2137387858, new byte[]{-99}, 1369887075, 141349532, false)) > 3 ? 3 : 2)];
            labels[(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0)] = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
            labels[(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0)] = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);

            new ArrayList<>();

            treatment.setPosition(position);

            final SplitHeaderValue takeOptions = treatment.next();

            if(takeOptions != null){
                final String PRODUCT = takeOptions.getSegment(Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1 ? 1 : 0);

                final String DESCRIPTION = takeOptions.getSegment(Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{117}, 688887487, false)) > 0 ? 1 : 0);

                final String nameProduct = reformat(StringDecoder.decode(1393927274, -1025001255, -337566543, new byte[]{}, false), StringDecoder.decode(-592874212, 818051015, 120337059, 196988688, new byte[]{}, false), PRODUCT);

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

            treatment.setPosition(position);

            String[] elementArray = parseHistoryTreatment(treatment, treatment.current());

            StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(), CallDispatcher3.APPEND, new Object[]{});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{makeStringArray(labels)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(-1812250115, 1914601871, new byte[]{}, -534926393, false)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{makeArray(elementArray)});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(new byte[]{46}, 790827388, -287800981, 497073968, false)});

            String parameterValue = (String) CallDispatcher3.invoke(builder, CallDispatcher3.TO_STRING, new Object[0]);

            callJavascript(parameterValue);
        }
    }

    private boolean setupReceipt(String receiptValues) {
        boolean details = (Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1);
        TokenList receipt = new TokenList(receiptValues);
        setupReceiptCustomer(receipt.filter(StringDecoder.decode(679699553, new byte[]{}, 1122314642, 532837301, false)));
        final boolean splitPayment = receiptVersion == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) <= 4 ? 3 : 4);
        if(splitPayment) {
            setupReceiptPaymentV1003(receipt.filter(StringDecoder.decode(426988001, -540044614, 1328003952, new byte[]{}, false)), receipt.filter(StringDecoder.decode(1591840378, new byte[]{-78}, -153010469, false)));
            setupReceiptBasic(StringDecoder.decode(-867503810, 134785780, -735149789, new byte[]{}, 1267645732, false), receipt.filter(StringDecoder.decode(-867503810, 134785780, -735149789, new byte[]{}, 1267645732, false)));
            setupReceiptSelect(StringDecoder.decode(-1521119351, new byte[]{33, 78}, -1403115315, false), receipt.filter(StringDecoder.decode(-1521119351, new byte[]{33, 78}, -1403115315, false)));
            setupReceiptAdditional(StringDecoder.decode(346188918, -236710439, new byte[]{-63, 38}, -2144980853, 356632095, false), receipt.filter(StringDecoder.decode(346188918, -236710439, new byte[]{-63, 38}, -2144980853, 356632095, false)));
        } else {
            setupReceiptPayment(receipt.filter(StringDecoder.decode(426988001, -540044614, 1328003952, new byte[]{}, false)), receipt.filter(StringDecoder.decode(1591840378, new byte[]{-78}, -153010469, false)));
        }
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
        setupReceiptExtras(receipt.filter(StringDecoder.decode(-1437290231, -1234959854, 1363774151, new byte[]{}, false)), receipt.filter(StringDecoder.decode(-1267620162, new byte[]{}, 1689098247, 1036018337, -483681515, false)), receipt.filter(StringDecoder.decode(new byte[]{}, -726204407, 367700828, false)));
        return details;
    }

    @SneakyThrows
    private void setupReceiptAdditional(String label, ArrayList<SplitHeaderValue> commodities) {
        int n = Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 2 ? 3 : 2;
        if (receiptVersion == (Integer.parseInt(StringDecoder.decode(514814851, new byte[]{12}, 487311911, false)) > 4 ? 4 : 3)) {
            n = 6;
        }

        // Map the section label to the prefix of its element ids
        String ptiTypeCode = StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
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
            StringBuilder builder = (StringBuilder) CallDispatcher3.invoke(new StringBuilder(), CallDispatcher3.APPEND, new Object[]{ptiTypeCode});
            builder = (StringBuilder) CallDispatcher3.invoke(builder, CallDispatcher3.APPEND, new Object[]{StringDecoder.decode(-1963601907, new byte[]{}, -259604550, 910178590, false)});
            builder = (StringBuilder) DispatchHelper.invoke(builder, DispatchHelper.APPEND_INT, new Object[]{i + 1});
            ptiNameCode[i] = (String) CallDispatcher3.invoke(builder, CallDispatcher3.TO_STRING, new Object[0]);
        }

        SplitHeaderValue skipDup = null;
        if(isEmpty(commodities) == false) {
            skipDup = (SplitHeaderValue) CallDispatcher.invoke(commodities, CallDispatcher.GET, new Object[]{0});
        }

        for(int i=0; i<ptiNameCode.length; i++) {
            setElement(ptiNameCode[i], formatCurrency((skipDup != null ? skipDup.getSegment(i) : null), StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)));
        }
    }
}
