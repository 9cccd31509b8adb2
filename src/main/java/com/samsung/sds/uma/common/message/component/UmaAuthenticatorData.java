/*
 * Describes one authenticator by its aaid and a user-verification int, plus a registered flag
 * that, unlike the other two fields, can change after construction. It is parsed and validated
 * through fromJson and written out with toJson.
 */
package com.samsung.sds.uma.common.message.component;

import com.google.common.base.Preconditions;
import com.samsung.sds.uma.common.message.Message;
import com.samsung.sds.uma.common.util.JsonHelper;

public class UmaAuthenticatorData implements Message {
	private final String aaid;
	
	private final int    userVerification;
	/**
	 * Not set by the constructor, so a newly constructed object reports false until setRegistered
	 * is called.
	 */
	private       boolean registered;
	
	public UmaAuthenticatorData(String aaid, int userVerification) {
		this.aaid = aaid;
		this.userVerification = userVerification;
	}
	
	public static UmaAuthenticatorData fromJson(String json) {
		UmaAuthenticatorData data = JsonHelper.fromJson(json, UmaAuthenticatorData.class);

		data.validate();
		
		return data;
	}
	
	public String getAaid() {
		return aaid;
	}


	public int getUserVerification() {
		return userVerification;
	}

	public boolean isRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	@Override
	public String toJson() {
		return JsonHelper.toJson(this);
	}
	
	/**
	 * Only 0 is rejected for userVerification, so any other value, negative ones included, passes.
	 * registered is never checked.
	 */
	@Override
	public void validate() {
		Preconditions.checkState(aaid != null, "aaid is null");
		Preconditions.checkState(userVerification != 0, "userVerification is invalid");
	}

}
