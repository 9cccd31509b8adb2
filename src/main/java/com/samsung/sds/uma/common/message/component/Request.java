/*
 * Holds a request type and value, both plain strings, converted to and from JSON through
 * JsonHelper. fromJson validates before returning.
 */
package com.samsung.sds.uma.common.message.component;

import com.google.common.base.Preconditions;
import com.samsung.sds.uma.common.message.Message;
import com.samsung.sds.uma.common.util.JsonHelper;

public class Request implements Message {
	private final String type;
	private final String value;
	
	public Request(String type, String value) {
		this.type  = type;
		this.value = value;
	}
	
	public static Request fromJson(String json) {
		Request request = JsonHelper.fromJson(json, Request.class);

		request.validate();
		
		return request;
	}
	
	public String getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toJson() {
		return JsonHelper.toJson(this);
	}
	
	/**
	 * Both strings must be non-null and non-empty. type is checked first, so a request with both
	 * fields set to "" reports type.
	 */
	@Override
	public void validate() {
		Preconditions.checkState(type != null && !type.isEmpty(), "type is null or empty");
		Preconditions.checkState(value != null && !value.isEmpty(), "value is null or empty");
	}
}
