/*
 * Holds thirty-two string constants, each produced by a StringDecoder call that takes a byte
 * array, two to four int keys and a trailing false. The decoder method called changes with where
 * the array sits among the int arguments. The fields are public static but not final, so all
 * readers share one copy and any code can reassign a value after it has been computed.
 */
package unnamed;

/**
 * The outer class is final and has no members besides the nested types shown, so it only groups
 * them under one name.
 */
public final class DaggerAppHiltComponents {

    /**
     * Extends the subcomponent type from AppHiltComponents. Loading this class does not compute
     * the keys, because the nested provider is a separate class that the JVM initializes only on
     * its first active use.
     */
    public final static class ViewModelCImpl extends AppHiltComponents.ViewModelSubcomponent {

        // Class keys, decoded from obfuscated data when the class is loaded.
        public final static class LazyClassKeyProvider {
            /**
             * Static initializers run in source order, so this call runs first, on the first read
             * of any field in the provider. If any call in the list throws, initialization fails
             * with ExceptionInInitializerError, and later accesses to the class get
             * NoClassDefFoundError.
             */
            public static String classKey01 = StringDecoder.decodeAfterFourKeys(-985861875, -1218416019, 2047966067, -1435641839, new byte[]{
                            }, false);
            /**
             * Here the three keys come before the array, which selects a different decoder method
             * than the four-key layout above.
             */
            public static String classKey02 = StringDecoder.decodeAfterThreeKeys(1170228557, 49045190, 1777273617, new byte[]{
                            }, false);
            /**
             * The array comes first and the keys follow it. The same layout recurs for classKey13,
             * 22, 25, 30 and 31, each with its own three keys.
             */
            public static String classKey03 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, 1264544764, 175849914, -1744887896, false);
            /**
             * One key sits on each side of the array. classKey07 uses this layout with different
             * keys.
             */
            public static String classKey04 = StringDecoder.decodeBetweenOneAndOneKey(1706113788, new byte[]{
                            }, -1742274327, false);
            public static String classKey05 = StringDecoder.decodeBeforeTwoKeys(new byte[]{
                            }, 1789157261, 1072671418, false);
            public static String classKey06 = StringDecoder.decodeAfterTwoKeys(26052144, -1089769306, new byte[]{
                            }, false);
            public static String classKey07 = StringDecoder.decodeBetweenOneAndOneKey(-2062209999, new byte[]{
                            }, -2057896502, false);
            /**
             * Two keys sit before the array and two after it. classKey10, 14 and 15 share this
             * layout.
             */
            public static String classKey08 = StringDecoder.decodeBetweenTwoAndTwoKeys(2120700654, 66563551, new byte[]{
                            }, -2022398857, 831879497, false);
            /**
             * One key comes before the array and three after it. classKey23 is the only other
             * field with this layout.
             */
            public static String classKey09 = StringDecoder.decodeBetweenOneAndThreeKeys(-810918601, new byte[]{
                            }, 1199056117, 1604115722, 400060402, false);
            public static String classKey10 = StringDecoder.decodeBetweenTwoAndTwoKeys(615031423, -561678741, new byte[]{
                            }, -1097230934, 1432559700, false);
            public static String classKey11 = StringDecoder.decodeAfterFourKeys(1266345291, -1023982926, 422606383, 1094543872, new byte[]{
                            }, false);
            public static String classKey12 = StringDecoder.decodeAfterTwoKeys(-1174626809, -528103896, new byte[]{
                            }, false);
            public static String classKey13 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, 2055369204, -99885008, 1440542139, false);
            public static String classKey14 = StringDecoder.decodeBetweenTwoAndTwoKeys(142862931, -1876403566, new byte[]{
                            }, -1407899625, -581484893, false);
            public static String classKey15 = StringDecoder.decodeBetweenTwoAndTwoKeys(1359552514, 1732889893, new byte[]{
                            }, 682075080, -1702365941, false);
            public static String classKey16 = StringDecoder.decodeAfterTwoKeys(346520775, -1649364581, new byte[]{
                            }, false);
            public static String classKey17 = StringDecoder.decodeAfterThreeKeys(-987571502, -1504560540, -1879713663, new byte[]{
                            }, false);
            public static String classKey18 = StringDecoder.decodeBeforeTwoKeys(new byte[]{
                            }, 367184839, 143867044, false);
            public static String classKey19 = StringDecoder.decodeAfterThreeKeys(-198651815, -662865699, -609389192, new byte[]{
                            }, false);
            public static String classKey20 = StringDecoder.decodeAfterThreeKeys(-733547352, 1625464972, -433842596, new byte[]{
                            }, false);
            /**
             * Only this field places one key before the array and two after it.
             */
            public static String classKey21 = StringDecoder.decodeBetweenOneAndTwoKeys(1537477397, new byte[]{
                            }, 1171312757, 774804704, false);
            public static String classKey22 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, 1467503061, -730224970, -624299164, false);
            public static String classKey23 = StringDecoder.decodeBetweenOneAndThreeKeys(-904194904, new byte[]{
                            }, -115846017, 764367394, 1837247083, false);
            /**
             * Only this field places two keys before the array and one after it.
             */
            public static String classKey24 = StringDecoder.decodeBetweenTwoAndOneKey(-925551131, -2106323856, new byte[]{
                            }, 922769120, false);
            public static String classKey25 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, -1012231434, 974644806, -1417153, false);
            /**
             * Only this field places the array ahead of four keys.
             */
            public static String classKey26 = StringDecoder.decodeBeforeFourKeys(new byte[]{
                            }, -1817453043, 2055867902, -436125884, -1771085528, false);
            public static String classKey27 = StringDecoder.decodeAfterFourKeys(-2118781349, -857753968, 600875517, -1014718988, new byte[]{
                            }, false);
            public static String classKey28 = StringDecoder.decodeAfterThreeKeys(-1554954853, 1185573753, -1925110415, new byte[]{
                            }, false);
            public static String classKey29 = StringDecoder.decodeBeforeTwoKeys(new byte[]{
                            }, 1882248937, -1796184015, false);
            public static String classKey30 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, -169080226, -322462341, 561804394, false);
            public static String classKey31 = StringDecoder.decodeBeforeThreeKeys(new byte[]{
                            }, -779668066, -180890232, 9724599, false);
            /**
             * This is the last initializer to run, with three keys before the array and one after
             * it. Once it returns, initialization of the provider class is complete.
             */
            public static String classKey32 = StringDecoder.decodeBetweenThreeAndOneKey(-663697030, 1745247340, -1057691930, new byte[]{
                            }, 9473093, false);
        }
    }
}
