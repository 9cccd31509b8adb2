// Stand-in for com.soltato.jcaos.vid.VirtualPersonalInfoGenerator (Soltato jCAOS library, not on any public registry):
// only buildSuffix, which VirtualPersonalInfo hashes after the birth date. The vendor's rule is not public; this one
// is the Korean resident-number 7th digit (century, gender and nationality): 1900s 1/2 (5/6 foreign), 2000s 3/4
// (7/8 foreign), 1800s 9/0. gender 1 = male, else female; nation 0 = Korean, else foreign (guessed codes).
package com.soltato.jcaos.vid;

public class VirtualPersonalInfoGenerator {
    static String buildSuffix(String birthDate, int gender, int nation) {
        int year = birthDate.length() >= 8
                ? Integer.parseInt(birthDate.substring(0, 4))
                : 1900 + Integer.parseInt(birthDate.substring(0, 2));
        boolean male = gender == 1;
        boolean korean = nation == 0;
        int digit;
        if (year < 1900) digit = male ? 9 : 0;
        else if (year < 2000) digit = korean ? (male ? 1 : 2) : (male ? 5 : 6);
        else digit = korean ? (male ? 3 : 4) : (male ? 7 : 8);
        return Integer.toString(digit);
    }
}
