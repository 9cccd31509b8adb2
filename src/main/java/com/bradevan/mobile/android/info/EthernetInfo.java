/*
 * Holds one Ethernet interface's name, MAC, client and gateway IPv4 addresses and two DNS
 * addresses. parseNetworkInfo fills these fields from a byte record that starts at a cursor, and
 * returns the advanced cursor so a caller can walk consecutive records in one array. writeTo then
 * emits each field as a tag byte from TlvTags.tagFor, keyed by an index number, followed by its
 * value. For the integer addresses, zero means unset, and getters render them as text.
 */
package com.bradevan.mobile.android.info;

import android.util.Log;

import com.bradevan.mobile.android.net.PacketBuffer;
import com.bradevan.mobile.android.net.TlvTags;
import com.bradevan.mobile.android.util.ByteUtil2;
import com.bradevan.mobile.android.util.NetworkUtil;

public final class EthernetInfo {

	//--------------------------------------------------------------------------------------------------------------------------
	//		Constants
	//--------------------------------------------------------------------------------------------------------------------------
	public static final byte NAME_MAX_BYTES	= 16;
	/**
	 * Fixes the size of macAddress and of every MAC slice that is read or written; setMacAddress
	 * ignores arrays of any other length.
	 */
	public static final byte MAC_LENGTH = 6;
	
	//--------------------------------------------------------------------------------------------------------------------------
	//		Attributes
	//--------------------------------------------------------------------------------------------------------------------------
	private String interfaceName = "";
	/**
	 * Addresses are kept with the first octet in the high byte, as parseNetworkInfo assembles
	 * them; 0 marks an address as absent, and writeTo leaves it out.
	 */
	int clientIp = 0;
	/**
	 * setMacAddress copies into this array rather than replacing it, so outside reset its length
	 * stays MAC_LENGTH.
	 */
	private byte[] macAddress = new byte[MAC_LENGTH];
	int gatewayIp = 0;
	int dns1 = 0;
	int dns2 = 0;

	//--------------------------------------------------------------------------------------------------------------------------
	//		Methods
	//--------------------------------------------------------------------------------------------------------------------------

	// initialization
	private void reset() {
		interfaceName = "";
		clientIp = 0;
		macAddress = new byte[MAC_LENGTH];
		gatewayIp = 0;
		dns1 = 0;
		dns2 = 0;
	}

	// set interface name
	public final void setInterfaceName(String interfaceName) {
		// A null name is ignored and the previous name is kept.
		if(interfaceName == null) {
			return;
		}
		if (interfaceName.getBytes().length > NAME_MAX_BYTES) {
			this.interfaceName = interfaceName.substring(0, NAME_MAX_BYTES);
		}
		this.interfaceName = interfaceName;
	}

	// get interface name
	public final String getInterfaceName() {
		if(interfaceName == null) {
			return "";
		}
		// Only the returned value is cut, through NetworkUtil.truncateUtf8 with a 16-byte limit;
		// the stored string is left whole.
		if (interfaceName.getBytes().length > NAME_MAX_BYTES) {
			return NetworkUtil.truncateUtf8(interfaceName, NAME_MAX_BYTES);
		}

		return interfaceName;
	} // end of getInterfaceName

	@SuppressWarnings("unused")
	private void setClientIp(int ip) {
		this.clientIp = ip;
	}

	// get client ip
	private int getClientIp() {
		return clientIp;
	}

	// client ip
	public final String getClientIpText() {
		// Zero is returned as the single character "0" instead of going through intToIpString.
		if(clientIp == 0) {
			return "0";
		}
		return NetworkUtil.intToIpString(clientIp);
	}

	// set mac address
	public final void setMacAddress(byte[] macBytes) {
		// Null or wrong-length input leaves the current MAC unchanged.
		if(macBytes == null ||  macBytes.length != MAC_LENGTH) {
			return;
		}
		for (int i = 0; i < macBytes.length; i++) {
			macAddress[i] = macBytes[i];
		}
	}

	/**
	 * The caller's array must hold at least MAC_LENGTH bytes, or the copy throws.
	 */
	private void copyMacAddress(byte[] ret) {
		for(int i=0; i< macAddress.length; i++) {
			ret[i] = macAddress[i];
		}
	}

	public final String getMacAddressText() {
		String mac = "";

		// The six bytes are joined by hyphens in byte order, then upper-cased, so the text is
		// uppercase whatever case byteToHex returns.
		mac = ByteUtil2.byteToHex(macAddress[0]) + "-".concat(ByteUtil2.byteToHex(macAddress[1]))
			+ "-".concat(ByteUtil2.byteToHex(macAddress[2])) + "-".concat(ByteUtil2.byteToHex(macAddress[3]))
			+ "-".concat(ByteUtil2.byteToHex(macAddress[4])) + "-".concat(ByteUtil2.byteToHex(macAddress[5]));
		mac = mac.toUpperCase();
		return mac;
	}

	@SuppressWarnings("unused")
	private void setGatewayIp(int gateWayIp) {
		this.gatewayIp = gateWayIp;
	}

	// get gateway ip
	private int getGatewayIp() {
		return gatewayIp;
	}

	// gateway ip    
	private String getGatewayIpText() {
		return NetworkUtil.intToIpString(this.gatewayIp);
	}

	@SuppressWarnings("unused")
	private void setDns1(int ip) {
		this.dns1 = ip;
	}

	// get dns
	private int getDns1() {
		return dns1;
	}

	// dns primary
	private String getDns1Text() {
		return NetworkUtil.intToIpString(dns1);
	}

	@SuppressWarnings("unused")
	private void setDns2(int ip) {
		this.dns2 = ip;
	}

	// get dns2 ip
	private int getDns2() {
		return dns2;
	}

	// dns 2th ip
	private String getDns2Text() {
		return NetworkUtil.intToIpString(dns2);
	}


	// ETHERNET data parsing
	public final int parseNetworkInfo(byte[] data, int cursor) {

		// Buffers the MAC so that setMacAddress always receives an array of exactly MAC_LENGTH.
		byte[] macTmp = new byte[MAC_LENGTH];
		try {
			if(data != null) {

				// An empty array returns the cursor unchanged.
				if (data.length <= 0) {
					return cursor;
				}

				int i = 0;

				// interface name length (2 bytes, little endian) + interface name
				int nameExLen = ((int) (data[cursor] & 0xFF)) + ((int) (data[cursor + 1] & 0xFF) << 8);
				// The name length is two bytes, low byte first: bytes 0x05 0x00 give a 5-byte name
				// that starts right after them.
				cursor += 2;
				String inteagetName = "";
				int clientIp;
				int gatewayIp;

				// Each name byte is cast straight to a char; a zero length reads no name bytes and
				// leaves the name empty.
				if (nameExLen > 0) {
					for (i = 0; i < nameExLen; i++) {
						inteagetName += ((char) data[cursor + i]);
					}
					cursor = cursor + nameExLen;
				}

				// mac address
				for (i = 0; i < MAC_LENGTH; i++) {
					macTmp[i] = data[cursor + i];
				}
				// After the 6 MAC bytes come a 4-byte gateway and a 4-byte client address, both
				// read high byte first.
				cursor += MAC_LENGTH;

				// gateway IP
				gatewayIp = ((int) (data[cursor] & 0xFF) << 24)
						+ ((int) (data[cursor + 1] & 0xFF) << 16)
						+ ((int) (data[cursor + 2] & 0xFF) << 8)
						+ ((int) (data[cursor + 3] & 0xFF));
				cursor += 4;

				// clientIP
				clientIp = ((int) (data[cursor] & 0xFF) << 24)
						+ ((int) (data[cursor + 1] & 0xFF) << 16)
						+ ((int) (data[cursor + 2] & 0xFF) << 8)
						+ ((int) (data[cursor + 3] & 0xFF));
				cursor += 4;

				// Fields are stored only after every read has succeeded, so a short record throws
				// before any field changes. The catch then returns the cursor only as far as it
				// had advanced.
				setInterfaceName(inteagetName);
				setMacAddress(macTmp);
				// The record carries no DNS servers, so dns1 and dns2 keep their earlier values.
				this.gatewayIp = gatewayIp;
				this.clientIp = clientIp;
				copyMacAddress(new byte[MAC_LENGTH]);
			}
		} catch (Exception e) {
			android.util.Log.e("EthInfoManager","network info parse error", e.fillInStackTrace());
			return cursor;
		}
			// Points just past this record, where the next record would begin.
			return cursor;
	}

	// set network data into PacketBuffer
	public final int writeTo(PacketBuffer buffer, int uIndexNo) {

		// An empty name makes the method write nothing and return 0 rather than the buffer
		// position.
		if(getInterfaceName().length() <= 0) {
			return 0;
		}

		String data;

		try {
			byte[] macTmp = new byte[MAC_LENGTH];
			data = getInterfaceName();

			// interface name
			if (data.length() > 0) {
				// The name is written first, as a tag byte and then the string; zero addresses are
				// left out entirely.
				buffer.writeByte(TlvTags.tagFor(uIndexNo, "IFNAME"));
				buffer.writeString(data);
			}

			// client IP
			if(clientIp != 0) {
				buffer.writeByte(TlvTags.tagFor(uIndexNo, "CLIENTIP"));
				buffer.writeInt(clientIp);
			}
			if(gatewayIp != 0) {
				// gatway ip
				buffer.writeByte(TlvTags.tagFor(uIndexNo, "GATEWAYIP"));
				buffer.writeInt(gatewayIp);
			}
			// MAC ADDRESS
			copyMacAddress(macTmp);
			// The MAC is written even when all six bytes are zero.
			buffer.writeByte(TlvTags.tagFor(uIndexNo, "MAC"));
			buffer.writeBytes(macTmp, (short) macTmp.length);
			if(dns1 != 0) {
				// DNS1
				buffer.writeByte(TlvTags.tagFor(uIndexNo, "DNS1"));
				buffer.writeInt(dns1);
			}
			if(dns2 != 0) {
				// DNS2
				buffer.writeByte(TlvTags.tagFor(uIndexNo, "DNS2"));
				buffer.writeInt(dns2);
			}
		} catch(Exception error) {
			// A failure partway through is only logged, so any bytes written before it stay in the
			// buffer.
			Log.e("EthInfoManager", "ethernet data setting error", error.fillInStackTrace());
		}

		// This is the buffer's position after the last field, not the count of bytes written by
		// this call.
		return buffer.getPosition();
	}

	// format data
	private String formatEntry(int number) {
		// Each field is prefixed with the number and "]". An empty name gives an empty string, and
		// a single newline ends the text.
		String formatText = "";
		if(getInterfaceName().length() <= 0) {
			return formatText;
		}

		formatText += "" + number + "]Interface name: " + getInterfaceName();
		formatText += "" + number + "]ClientIPv4: " + getClientIpText();
		formatText += "" + number + "]MacAddress: " + getMacAddressText();
		formatText += "" + number + "]GatewayIPv4: " + NetworkUtil.intToIpString(gatewayIp);
		formatText += "" + number + "" + NetworkUtil.intToIpString(dns1);
		formatText += "" + number + "" + NetworkUtil.intToIpString(dns2);
		formatText = formatText + "\n";
		return formatText;
	}
}
