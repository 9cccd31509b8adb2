/*
 * Pairs an AssertionType with a string value, converted to and from JSON through JsonHelper and
 * checked after parsing.
 */
package com.samsung.sds.uma.common.message.component;

import com.google.common.base.Preconditions;
import com.samsung.sds.uma.common.message.Message;
import com.samsung.sds.uma.common.registry.AssertionType;
import com.samsung.sds.uma.common.util.JsonHelper;

public class Assertion implements Message {
	private final AssertionType type;
	private final String value;
	
	public Assertion(AssertionType type, String value) {
		this.type  = type;
		this.value = value;
	}
	
	/**
	 * Validation runs right after parsing, so fromJson never returns an Assertion with a null type
	 * or an empty value.
	 */
	public static Assertion fromJson(String json) {
		Assertion assertion = JsonHelper.fromJson(json, Assertion.class);

		assertion.validate();
		
		return assertion;
	}

	public String getValue() {
		return value;
	}

	public AssertionType getType() {
		return type;
	}

	@Override
	public String toJson() {
		return JsonHelper.toJson(this);
	}

	/**
	 * value must be non-empty as well as non-null, so "" fails the second check. type only needs
	 * to be non-null.
	 */
	@Override
	public void validate() {
		Preconditions.checkState(type != null, "type is null");
		Preconditions.checkState(value != null && !value.isEmpty(), "value is null or empty");
	}
}
