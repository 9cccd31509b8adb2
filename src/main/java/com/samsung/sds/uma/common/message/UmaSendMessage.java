/*
 * Abstract base for outgoing messages that carry five identity strings (organization, system,
 * username, service id and device id) on top of the action and phase held by UmaMessage. The
 * fields are set once in a constructor and only read after that. validate() rejects the message
 * when any of the five is null, and it does not check action or phase.
 */
package com.samsung.sds.uma.common.message;

import com.google.common.base.Preconditions;
import com.samsung.sds.uma.common.registry.Actions;
import com.samsung.sds.uma.common.registry.Phases;

public abstract class UmaSendMessage extends UmaMessage {
	private String organization;
	private String system;
	private String username;
	private String serviceId;
	private String deviceId;
	
	public UmaSendMessage(String organization, String system, String username, String serviceId, String deviceId) {
		// Passes null for both action and phase. validate() here raises no objection to that.
		this(null, null, organization, system, username, serviceId, deviceId);
	}
	
	public UmaSendMessage(
			Actions action,
			Phases phase,
			String organization,
			String system,
			String username,
			String serviceId,
			String deviceId) {
		super(action, phase);
		this.organization = organization;
		this.system = system;
		this.username = username;
		this.serviceId = serviceId;
		this.deviceId = deviceId;
	}
	
	public String getOrganization() {
		return organization;
	}

	public String getSystem() {
		return system;
	}

	public String getUsername() {
		return username;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Guava's checkState throws IllegalStateException at the first failing check. For example,
	 * with both username and deviceId null, the message names username. deviceId is checked before
	 * serviceId.
	 */
	@Override
	public void validate() {
		Preconditions.checkState(organization != null, "organization is null");
		Preconditions.checkState(system != null, "system is null");
		Preconditions.checkState(username != null, "username is null");
		Preconditions.checkState(deviceId != null, "deviceId is null");
		Preconditions.checkState(serviceId != null, "serviceId is null");
	}
}
