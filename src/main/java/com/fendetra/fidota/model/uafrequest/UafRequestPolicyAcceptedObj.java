/*
 * Describes one accepted entry of a policy: lists of aaid and keyIDs strings plus a
 * userVerification number, each bound to a JSON key for Gson.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Policy 관련 객체 클래스</p>
 *
 */
public class UafRequestPolicyAcceptedObj implements Serializable {
  @SerializedName("aaid") private ArrayList<String> aaid;
  @SerializedName("keyIDs") private ArrayList<String> keyIDs;
  /**
   * A primitive, so it is 0 when the JSON omits userVerification, while the two lists stay null.
   */
  @SerializedName("userVerification") private int userVerification;

  public UafRequestPolicyAcceptedObj(
      ArrayList<String> aaid,
      ArrayList<String> keyIDs,
      int userVerification) {
    this.aaid = aaid;
    this.keyIDs = keyIDs;
    this.userVerification = userVerification;
  }

  /**
   * Returns the stored list reference, so the caller and this object share the same list.
   */
  public ArrayList<String> getAaid() {
    return aaid;
  }

  public ArrayList<String> getKeyIDs() {
    return keyIDs;
  }

  public int getUserVerification() {
    return userVerification;
  }

  public void setAaid(
      ArrayList<String> aaid) {
    this.aaid = aaid;
  }

  public void setKeyIDs(
      ArrayList<String> keyIDs) {
    this.keyIDs = keyIDs;
  }

  public void setUserVerification(int userVerification) {
    this.userVerification = userVerification;
  }

  @Override
  public String toString() {
    // Prints the lists in ArrayList's own bracketed format and the number unquoted.
    return "{" +
        "aaid=" + aaid +
        ", keyIDs=" + keyIDs +
        ", userVerification=" + userVerification +
        '}';
  }
}
