/*
 * Checked exception whose message, if set through MCBException, overrides the one held by the
 * superclass.
 */
package com.soltato.crypto.mcb;

public class MagicCryptoBoxException extends Exception {
	private static final long serialVersionUID = 971649792343269847L;

	private String mcbMessage;

	public void MCBException(String msg) {
		this.mcbMessage = msg;
	}

	@Override
	public String getMessage() {
		return mcbMessage != null ? mcbMessage : super.getMessage();
	}
}
