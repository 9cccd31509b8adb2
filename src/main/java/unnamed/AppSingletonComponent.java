/*
 * Holds string constants for a view-model component: the innermost class keeps 34 public static
 * String fields, each set to the return value of a StringDecoder method. The outer two classes
 * only nest it, so the fields are reached as
 * AppSingletonComponent.ViewModelCImpl.LazyClassKeyProvider.keyStringNN. No state is shared beyond
 * these fields, and no method here needs a call order.
 */
package unnamed;

public final class AppSingletonComponent {
    /**
     * Inherits from ViewModelComponents.ViewModelComponentBase and adds no members besides the
     * nested LazyClassKeyProvider, so all of its behaviour comes from that base class.
     */
    public static final class ViewModelCImpl extends ViewModelComponents.ViewModelComponentBase {
        /**
         * Java runs the field initializers below once, in textual order, when this class is first
         * initialized, so keyString01 is computed before keyString02 and so on. If any
         * StringDecoder call throws, initialization fails with ExceptionInInitializerError, and
         * later uses of the class raise NoClassDefFoundError.
         */
        public static final class LazyClassKeyProvider {
            /**
             * Every initializer passes an empty byte array and false as the last argument. The
             * byte array's position and the count of int arguments depend on which decodeStr
             * variant is called, so the arguments of one line cannot be moved to another variant.
             */
            public static String keyString01 = StringDecoder.decodeStr1(-1654325814, new byte[]{}, -1541006164, false);
            public static String keyString02 = StringDecoder.decodeStr2(new byte[]{}, -2024551921, 400696616, -214360213, 2147396884, false);
            public static String keyString03 = StringDecoder.decodeStr3(new byte[]{}, -2111243684, -606839012, false);
            public static String keyString04 = StringDecoder.decodeStr4(-89424612, -1547196510, -1501415093, new byte[]{}, false);
            public static String keyString05 = StringDecoder.decodeStr1(1660365623, new byte[]{}, 1966921902, false);
            public static String keyString06 = StringDecoder.decodeStr5(-609494468, -1700448985, 1433825777, new byte[]{}, -1880153153, false);
            public static String keyString07 = StringDecoder.decodeStr2(new byte[]{}, 291813979, -1192364006, -640562519, 1918737598, false);
            /**
             * The fields are public and not final, so any code can reassign them after
             * initialization, and readers see whatever value was stored last.
             */
            public static String keyString08 = StringDecoder.decodeStr6(2074438623, -56455421, new byte[]{}, 689750528, false);
            public static String keyString09 = StringDecoder.decodeStr7(170892796, new byte[]{}, -2044341537, 687966091, false);
            public static String keyString10 = StringDecoder.decodeStr8(2132492155, -1985086905, 1355179732, -1731172492, new byte[]{}, false);
            public static String keyString11 = StringDecoder.decodeStr9(new byte[]{}, -1326101647, 536019258, -1835747586, false);
            public static String keyString12 = StringDecoder.decodeStr10(-373744079, 1702988906, new byte[]{}, 1106034783, 1111067565, false);
            public static String keyString13 = StringDecoder.decodeStr8(1497637124, -2066768663, -614722991, 1060906840, new byte[]{}, false);
            public static String keyString14 = StringDecoder.decodeStr2(new byte[]{}, 1400596902, 1890995401, -1725614567, -889348280, false);
            public static String keyString15 = StringDecoder.decodeStr4(-379967108, -589905718, 1883757617, new byte[]{}, false);
            public static String keyString16 = StringDecoder.decodeStr5(-273264647, -1756869400, -1304668664, new byte[]{}, 647815406, false);
            public static String keyString17 = StringDecoder.decodeStr6(613281415, 1668183686, new byte[]{}, 1998146319, false);
            public static String keyString18 = StringDecoder.decodeStr5(-884321658, -1353821845, 2081843115, new byte[]{}, -757204880, false);
            public static String keyString19 = StringDecoder.decodeStr1(1217401574, new byte[]{}, -194655544, false);
            public static String keyString20 = StringDecoder.decodeStr10(-1903915759, 1429303353, new byte[]{}, 916572850, -1228116158, false);
            public static String keyString21 = StringDecoder.decodeStr7(-1210909028, new byte[]{}, -2106042612, 1658936570, false);
            public static String keyString22 = StringDecoder.decodeStr4(18191458, 1877191975, -1009713252, new byte[]{}, false);
            public static String keyString23 = StringDecoder.decodeStr6(-1945495462, 1732869526, new byte[]{}, 1896064649, false);
            public static String keyString24 = StringDecoder.decodeStr2(new byte[]{}, 12870519, 1810781953, -1755035730, -1342442031, false);
            public static String keyString25 = StringDecoder.decodeStr1(1253337657, new byte[]{}, 1597240329, false);
            public static String keyString26 = StringDecoder.decodeStr10(1225824047, 2130312077, new byte[]{}, -1979608981, -366965398, false);
            public static String keyString27 = StringDecoder.decodeStr8(2010977627, -1151478145, 1207761286, 1068424676, new byte[]{}, false);
            /**
             * decodeStr11 is used only here, and decodeStr12 only on the next line. Changing their
             * signatures affects just these two fields.
             */
            public static String keyString28 = StringDecoder.decodeStr11(568320522, new byte[]{}, 1699367255, 816616441, -88227211, false);
            public static String keyString29 = StringDecoder.decodeStr12(-542707172, 1712999187, new byte[]{}, false);
            public static String keyString30 = StringDecoder.decodeStr1(1191782534, new byte[]{}, -923286974, false);
            public static String keyString31 = StringDecoder.decodeStr5(427150996, -1123338124, 298122523, new byte[]{}, 90593248, false);
            public static String keyString32 = StringDecoder.decodeStr2(new byte[]{}, 545351710, -1784611378, 1105554914, 1110691547, false);
            public static String keyString33 = StringDecoder.decodeStr1(1918997902, new byte[]{}, 1428190095, false);
            /**
             * This is the last field. A new key needs its own initializer line, since nothing else
             * in this class creates one.
             */
            public static String keyString34 = StringDecoder.decodeStr10(108003797, 2043975950, new byte[]{}, -1712440036, 131399423, false);
        }
    }
}
