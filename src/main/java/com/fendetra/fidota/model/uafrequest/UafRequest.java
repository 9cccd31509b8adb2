/*
 * Carries a UAF request as a Gson-mapped, Serializable bean made of a header, a challenge string,
 * a username, a policy object and a list of authenticators. All five parts are supplied together
 * through the constructor, and setters can swap any of them later. toString nests the components'
 * own toString output.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>UAF 요청 데이터 클래스</p>
 *
 */
public class UafRequest implements Serializable {
  @SerializedName("header") private UafRequestHeader header;
  @SerializedName("challenge") private String challenge;
  @SerializedName("username") private String username;
  @SerializedName("policy") private UafRequestPolicy policy;
  @SerializedName("authenticators") private ArrayList<UafRequestAuthenticator> authenticators;

  /**
   * Stores each argument as given, with no null or content checks, so any part may be null.
   */
  public UafRequest(
      UafRequestHeader header,
      String challenge,
      String username,
      UafRequestPolicy policy,
      ArrayList<UafRequestAuthenticator> authenticators) {
    this.header = header;
    this.challenge = challenge;
    this.username = username;
    this.policy = policy;
    this.authenticators = authenticators;
  }

  /**
   * Returns the stored list itself, so adding or removing entries through it changes this request.
   */
  public ArrayList<UafRequestAuthenticator> getAuthenticators() {
    return authenticators;
  }

  public String getChallenge() {
    return challenge;
  }

  public UafRequestHeader getHeader() {
    return header;
  }

  public UafRequestPolicy getPolicy() {
    return policy;
  }

  public String getUsername() {
    return username;
  }

  public void setAuthenticators(ArrayList<UafRequestAuthenticator> authenticators) {
    this.authenticators = authenticators;
  }

  public void setChallenge(String challenge) {
    this.challenge = challenge;
  }

  public void setHeader(UafRequestHeader header) {
    this.header = header;
  }

  public void setPolicy(UafRequestPolicy policy) {
    this.policy = policy;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    // Only challenge and username are quoted; header, policy and the list print through their own
    // toString.
    return "{" +
        "header=" + header +
        ", challenge='" + challenge + '\'' +
        ", username='" + username + '\'' +
        ", policy=" + policy +
        ", authenticators=" + authenticators +
        '}';
  }
}
