/*
 * Groups the accepted and disallowed entries of a UAF request policy for Gson mapping and Java
 * serialization, set through the constructor or the setters.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Policy 관련 객체 클래스</p>
 *
 */
public class UafRequestPolicy implements Serializable {
  /**
   * A list of lists, so Gson reads and writes it as a JSON array of arrays of accepted objects.
   */
  @SerializedName("accepted") private ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted;
  @SerializedName("disallowed") private ArrayList<UafRequestPolicyDisallowed> disallowed;

  public UafRequestPolicy(
      ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted,
      ArrayList<UafRequestPolicyDisallowed> disallowed) {
    this.accepted = accepted;
    this.disallowed = disallowed;
  }

  /**
   * Returns the stored outer list rather than a copy, so edits made through it change this policy.
   */
  public ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> getAccepted() {
    return accepted;
  }

  public ArrayList<UafRequestPolicyDisallowed> getDisallowed() {
    return disallowed;
  }

  public void setAccepted(
      ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted) {
    this.accepted = accepted;
  }

  public void setDisallowed(
      ArrayList<UafRequestPolicyDisallowed> disallowed) {
    this.disallowed = disallowed;
  }

  @Override
  public String toString() {
    return "{" +
        "accepted=" + accepted +
        ", disallowed=" + disallowed +
        '}';
  }
}
