package unnamed;

public final class DaggerComponents {

  public static final class ViewModelCImpl extends ViewModelComponents.ViewModelComponentBase {
    

    public static final class LazyClassKeyProvider {
    public static String lookupString01 = StringDecoder.decodeTwoKeysBytesKey(-81047244, -106748916,
                            new byte[]{}, -923233801, false);
    public static String lookupString02 = StringDecoder.decodeTwoKeysBytesTwoKeys(215991052, 1313202717,
                            new byte[]{}, 815005641, 499960574, false);
    public static String lookupString03 = StringDecoder.decodeBytesThreeKeys(new byte[]{}, 545044068, -641779395, 1674879618, false);
    public static String lookupString04 = StringDecoder.decodeTwoKeysBytes(1665480886, 727770520,
                            new byte[]{}, false);
    public static String lookupString05 = StringDecoder.decodeTwoKeysBytesTwoKeys(-680153707, -204767414,
                            new byte[]{}, -37043850, 1686275026, false);
    public static String lookupString06 = StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1579451748, 2042402524, -2145824624, false);
    public static String lookupString07 = StringDecoder.decodeKeyBytesKey(-1749963885,
                            new byte[]{}, -250207603, false);
    public static String lookupString08 = StringDecoder.decodeThreeKeysBytesKey(1926973847, -1130457115, -1120830820,
                            new byte[]{}, -166574515, false);
    public static String lookupString09 = StringDecoder.decodeTwoKeysBytes(1732419770, -60503486,
                            new byte[]{}, false);
    public static String lookupString10 = StringDecoder.decodeKeyBytesKey(248032112,
                            new byte[]{}, -2007097457, false);
    public static String lookupString11 = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1758855070, -136966994,
                            false);
    public static String lookupString12 = StringDecoder.decodeThreeKeysBytesKey(-1021050199, 344600536, -1894632450,
                            new byte[]{}, -1610958854,
                            false);
    public static String lookupString13 = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1433371268, -456518011,
                            false);
    public static String lookupString14 = StringDecoder.decodeFourKeysBytes(480422056, 1470717457, 185436800, 1099179880,
                            new byte[]{}, false);
    public static String lookupString15 = StringDecoder.decodeThreeKeysBytes(-2104969012, -1037829770, -1297668029,
                            new byte[]{}, false);
    public static String lookupString16 = StringDecoder.decodeThreeKeysBytes(-1692158445, 123568557, 819981444,
                            new byte[]{}, false);
    public static String lookupString17 = StringDecoder.decodeKeyBytesKey(615659143,
                            new byte[]{}, -665830690, false);
    public static String lookupString18 = StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1740896716, 1000486468, 1633194539,
                            false);
    public static String lookupString19 = StringDecoder.decodeKeyBytesThreeKeys(372155348,
                            new byte[]{},
                            2017960039, -265359024, -1906889979, false);
    public static String lookupString20 = StringDecoder.decodeThreeKeysBytes(-222865712, -2116803303, -1094414507,
                            new byte[]{}, false);
    public static String lookupString21 = StringDecoder.decodeBytesFourKeys(new byte[]{},
                            1038381608, 1899575059, -559953085, 973736372, false);
    public static String lookupString22 = StringDecoder.decodeTwoKeysBytes(1897836166, 629162191,
                            new byte[]{}, false);
    public static String lookupString23 = StringDecoder.decodeThreeKeysBytesKey(883144204, -1829606239, -723291,
                            new byte[]{}, -830005441, false);
    public static String lookupString24 = StringDecoder.decodeBytesFourKeys(new byte[]{}, 355637239,
                            1981616255, 2108413795, -1196830376, false);
    public static String lookupString25 = StringDecoder.decodeKeyBytesKey(-1113265721,
                            new byte[]{}, -1436473547, false);
    public static String lookupString26 = StringDecoder.decodeThreeKeysBytes(980155109, -1465403777, 1147934299,
                            new byte[]{}, false);
    public static String lookupString27 = StringDecoder.decodeThreeKeysBytes(1593624335, 1620037221, 898644041,
                            new byte[]{}, false);
    public static String lookupString28 = StringDecoder.decodeKeyBytesKey(105589564,
                            new byte[]{}, -1324480943, false);
    public static String lookupString29 = StringDecoder.decodeKeyBytesKey(1313023311,
                            new byte[]{},
                            -2085567897, false);
    public static String lookupString30 = StringDecoder.decodeTwoKeysBytesTwoKeys(-981536765, 744075093,
                            new byte[]{}, 453906910, -591825063, false);
    public static String lookupString31 = StringDecoder.decodeThreeKeysBytesKey(673775641, -1343320195, 1157777348,
                            new byte[]{},
                            -1782777538, false);
    public static String lookupString32 = StringDecoder.decodeKeyBytesThreeKeys(36329246,
                            new byte[]{},
                            415382878, -1918664100, -1214513272, false);
    public static String lookupString33 = StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1158063669, -1458838869, -1099287434, false);

    }
  }
}
