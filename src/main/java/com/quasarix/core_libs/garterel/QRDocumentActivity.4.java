package com.quasarix.core_libs.garterel;

import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

public class QRDocumentActivity extends Hilt_QRDocumentActivity {

  // Checks the given text against a series of encoded candidates and returns the encoded value
  // paired with the first one that matches, or a default value when none matches.
  private String getTreatment(String text) {
    try {
      String firstCandidate = StringDecoder.decode(-977225349, new byte[]{}, 688887487, false);
      int firstKey = CallDispatcher3.dispatchKey;
      Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      firstArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false)) > 1
          ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(firstCandidate, firstKey, firstArgs)) {
        return StringDecoder.decode(new byte[]{}, 238420421, -1137190593,
            -881058834, false);
      }
      String secondCandidate = StringDecoder.decode(-1319277403, 2137387858, new byte[]{}, 1369887075, 141349532, false);
      int secondKey = CallDispatcher3.dispatchKey;
      Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      secondArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(secondCandidate, secondKey, secondArgs)) {
        return StringDecoder.decode(-1426591050, new byte[]{}, -1032224220,
            -1797349677, 90400589, false);
      }
      String thirdCandidate = StringDecoder.decode(514814851, new byte[]{}, 487311911, false);
      int thirdKey = CallDispatcher3.dispatchKey;
      Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      thirdArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(thirdCandidate, thirdKey, thirdArgs)) {
        return StringDecoder.decode(-1080850558, 1915594375, new byte[]{}, 1115508414,
            508340032, false);
      }
      String fourthCandidate = StringDecoder.decode(new byte[]{}, 1731826882, -1274023410, false);
      int fourthKey = CallDispatcher3.dispatchKey;
      Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      fourthArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(fourthCandidate, fourthKey, fourthArgs)) {
        return StringDecoder.decode(new byte[]{}, 1507104705, -2142971866,
            412741256, 777353873, false);
      }
      String fifthCandidate = StringDecoder.decode(new byte[]{}, 1385280484, 208807408, -1053869677, false);
      int fifthKey = CallDispatcher3.dispatchKey;
      Object[] fifthArgs = new Object[Integer.parseInt(StringDecoder.decode(-977225349, new byte[]{}, 688887487, false)) > 0
          ? 1 : 0];
      fifthArgs[Integer.parseInt(StringDecoder.decode(142819178, -1011963720, -907226793, 356892286, new byte[]{}, false))
          > 1 ? 1 : 0] = text;
      if ((Boolean) CallDispatcher3.dispatch(fifthCandidate, fifthKey, fifthArgs)) {
        return StringDecoder.decode(592299116, -470791335, -1541153664, -1481683961,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1168912767, new byte[]{}, -292186066, 1308299317, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1751918875, 1672091994, -641326760, -698989652,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 1041009721, 2015286627, 202275026, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 1559663794, 2063941926, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1414516423, 1174595680, -1764000717, 1634901185, new byte[]{},
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(2100246175, -1680003763, new byte[]{},
            -1635697927, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-508989999, new byte[]{}, 1756635165, -162543148, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 892121802, -706920052, 1521876103, -2075548315, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -10501925, -1499773662, 2026378229, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(340194976, -955497520, new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1044748381, 1397453620, 866180360, 1529599291, new byte[]{},
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1416216288, -420003246, -1628021945, 1174661389,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-2070000198, 892947565, new byte[]{}, 1918637417, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 591426513, -938513120, 154025878, -1771619662, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 2082707517, 984639316, 1204475124,
          390371559, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1981913987, 1053067672,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(489625873, -640632999, 558410426, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -129356215, 822671755, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-2031232540, -1243994636, -46595430, 799208537,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1445452782, 1605561834,
            new byte[]{}, -1646118288,
            -813573145, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1115291153, new byte[]{}, -1080418929, 390756690, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-165517642,
            new byte[]{}, -1986247432, -1697360927, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1667951286, 527933719, new byte[]{}, 348214885, 534524920,
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(802502276, new byte[]{},
            -1230408076, -5816946, -786496417, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 1685987954, 138336295, false), CallDispatcher3.dispatchKey,
          new Object[]{text})) {
        return StringDecoder.decode(1864775134, 2102740023,
            new byte[]{}, -936014657, -659174267,
            false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-958170281, -464761604, 33207812, 1929744496,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(1804947633, new byte[]{},
            -1824867822, -1069974003, -1967751337, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-700426169, -1751613125, new byte[]{}, -501351010, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-154883403,
            new byte[]{},
            808686055, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1046793314, -1333281112, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(239499915,
            new byte[]{},
            736103977, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -1674975320, 159732841, 655849123,
          -1094186914, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -2076765791, -2034762206, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, 324137811, -165422674, 1693876169, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(1253192471, -1683608821, 848605671, 1139364850,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1791594486, -1292923654, -1905156969, -834572461,
          new byte[]{}, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1679746403,
            new byte[]{}, 249140468, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1689222317, new byte[]{}, 1340879165, 1279958814, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(339050868, -6403092,
            new byte[]{}, 1090166186, 708693823, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-101252126, new byte[]{}, 427139417, 1353482096,
          -593316745, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-1339976109, 292379914, 1261304363, -1633837611,
            new byte[]{},
            false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1483604, new byte[]{}, 1353757579, -248893440, -1024114488,
          false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(535429959, 1575338212, 1391964771, 1481600876,
            new byte[]{}, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(new byte[]{}, -198771332, 1999811090, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, 1129759289, 978187008, -813329265, -971930295, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1596879285, -1495978057, new byte[]{}, -1994282981,
          1772792573, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-168749042, 1865134541, 1164162719,
            new byte[]{}, -1124839507, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(1003190001, 1216637321, new byte[]{}, false),
          CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(new byte[]{}, -112497585, -1657708283, false);
      }
      if ((Boolean) CallDispatcher3.dispatch(StringDecoder.decode(-1603372323, new byte[]{}, 896193163, -500936306,
          453499874, false), CallDispatcher3.dispatchKey, new Object[]{text})) {
        return StringDecoder.decode(-507867340, -1572442125, 2024066501, new byte[]{}, false);
      }
      return StringDecoder.decode(1530557915, 1404122078, 565809581, new byte[0], false);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
