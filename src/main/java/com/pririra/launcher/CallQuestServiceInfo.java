/*
 * Holds one service code and a matching string chosen when the code is set, plus a static routine
 * that turns a scrambled string back into plain characters with XOR masks. Other classes in this
 * package call decodeString for their log tags and intent extra keys. setServiceCode must run
 * before getServiceString, or the string is still null.
 */
package com.pririra.launcher;

public class CallQuestServiceInfo {

public static final int CQSERVICE_CODE_VDL_AP = 1000;
public static final int CQSERVICE_CODE_IPP = 2000;
public static final int CQSERVICE_CODE_IPE = 3000;
public static final int CQSERVICE_CODE_VV = 4000;
public static final int CQSERVICE_CODE_WV = 5000;

private int serviceCode;
private String serviceString;

public void setServiceCode (int code)
  {
    this.serviceCode = code;
    // A code that matches none of the five constants leaves serviceString unchanged, so it keeps
    // the value from an earlier call, or null if there was none.
    switch (this.serviceCode)
      {
        case CQSERVICE_CODE_VDL_AP:
                                    this.serviceString = ocs.ServiceStrings.decode ("");
                                    break;
        case CQSERVICE_CODE_IPP:
                                    this.serviceString = ocs.ConfigStrings.decode ("");
                                    break;
        case CQSERVICE_CODE_IPE:
                                    this.serviceString = ocs.ServiceStrings.decode ("");
                                    break;
        case CQSERVICE_CODE_VV:
                                    this.serviceString = ocs.ConfigStrings.decode ("");
                                    break;
        case CQSERVICE_CODE_WV:
                                    this.serviceString = ocs.ServiceStrings.decode ("");
                                    break;
      }
  }

public String getServiceString ()
  {
    return this.serviceString;
  }

public int getServiceCode ()
  {
    return this.serviceCode;
  }

/**
 * 암호화 된 문자열을 풀기 위한 메서드
 * @param pattern - 암호화 된 문자열
 * @return - 원본 문자열 반환
 */
public static String decodeString (String pattern) {
    int length = pattern.length();
    char[] original = new char[length];

    int start = length - 1;
    // Walks from the end two characters at a time: i takes positions length-1, length-3 and so on,
    // and j takes the position just before each. For a length of 3, indexes 2 and 0 are XORed with
    // 16, index 1 is XORed with 56 (8^16^32), and the loop stops once j drops below 0. Because XOR
    // undoes itself, applying the same masks again gives back the input.
    for (int i = start, j = start - 1; i >= 0; i -= 2, j -= 2) {
        original[i] = (char) (pattern.charAt(i) ^ (1 << 4));
        if (j < 0) break;
        original[j] = (char) (pattern.charAt(j) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5));
    }
    return new String(original);
}
}
