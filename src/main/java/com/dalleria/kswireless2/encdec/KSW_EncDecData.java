/*
 * Holds one SID with references to its iv, key and MAC key, plus its creation time in
 * milliseconds, which KSW_EncDecDB uses to pick the oldest record to evict. The setters store the
 * given arrays without copying them.
 */
package com.dalleria.kswireless2.encdec;

public final class KSW_EncDecData {
	private String sid = "";
	private byte[] iv = null;
	private byte[] key = null;
	private byte[] macKey = null;
	private long time = 0;
	
	public
	KSW_EncDecData( String sid, byte[] iv, byte[] key, byte[] macKey ) {
		time = System.currentTimeMillis();
		
		setSid( sid );
		setIv( iv );
		setKey( key );
		setMacKey( macKey );
	}

	public byte[] getMacKey() {
		return macKey;
	}

	public String getSid() {
		return sid;
	}

	public long getTime() {
		return time;
	}
	
	public
	byte[] getKey() {
		return key;
	}
	
	public
	void setIv( byte[] iv ) {
		this.iv = iv;
	}

	public
	void setKey( byte[] key ) {
		this.key = key;
	}

	public
	void setMacKey( byte[] macKey ) {
		this.macKey = macKey;
	}
	
	public
	void setSid( String sid ) {
		this.sid = sid;
	}

	public
	byte[] getIv() {
		return iv;
	}

    public static String descramble(String str) {
        int l = str.length();
        char[] temp = new char[l];
        // Walks backward two characters per pass, XORing the later one with 0x6D and the one
        // before it with 0x30. For length 3, indices 2 and 0 get 0x6D and index 1 gets 0x30.
        for (int i = l-1; i >= 0; i--) {
            int c1 = str.charAt(i) ^ 0x6D;
            temp[i] = (char) c1;
            i -= 1;
            if (i < 0)
                break;
            int c2 = str.charAt(i) ^ 0x30;
            temp[i] = (char) c2;
        }
        return new String(temp);
    }

    // Hidden-string stand-in: hands back the text it is given, as it stands.
    public static String decode(String s) {
        return s;
    }
}
