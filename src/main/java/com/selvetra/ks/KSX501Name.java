/*
 * Parses a DER-encoded X.501 Name into per-attribute byte fields and builds a comma-joined
 * distinguished name from them. The constructor reads the outer SEQUENCE header.
 * dRelativeDistinguishedName then calls dRdnSequence repeatedly: each call decodes one SET and its
 * SEQUENCE, matches the attribute OID against KSOid constants and stores the value through
 * dRdnVal. Each call returns the bytes it consumed, and that count moves the parse position. When
 * parsing ends, the consumed length goes to nameLen and encodeDn fills dn, so the getters only
 * make sense on a fully constructed instance.
 */
package com.selvetra.ks;

public final class KSX501Name {
	public byte[]       cn;
	public byte[]       e;
	public byte[]       c;
	/**
	 * Number of OU values stored so far, and also the slot the next OU is written into.
	 */
	public int          ouCount;
	public final static int  OUMAX = 10;
	/**
	 * Ten fixed slots, and slots at or beyond ouCount stay null.
	 */
	public byte[][]     ou = new byte[OUMAX][];
	public byte[]       o;
	public byte[]       street;
	public byte[]       st;
	public byte[]       l;
	public byte[]       dc;
	public byte[]       s;
	public byte[]       rdn;
	
	private byte[]       dn;
	private int          nameLen;
	
	public byte[] getSt() {
		return st;
	}
	public void setNameLen(int nameLen) {
		this.nameLen = nameLen;
	}
	public byte[] getCn() {
		return cn;
	}
	public byte[] getC() {
		return c;
	}
	public byte[][] getOu() {
		return ou;
	}
	public byte[] getO() {
		return o;
	}
	public byte[] getStreet() {
		return street;
	}
	public int getNameLen() {
		return nameLen;
	}
	public byte[] getL() {
		return l;
	}
	public byte[] getS() {
		return s;
	}
	public byte[] getDc() {
		return dc;
	}
	public byte[] getE() {
		return e;
	}


	/**
	 * Adds up the byte counts returned by dRdnSequence, starting each call at pos plus the running
	 * total, and stops once the total reaches seq_len or turns negative. The result can be larger
	 * than seq_len when the last SET runs past it.
	 */
	public int dRelativeDistinguishedName(byte[] pbResult, int pos, int seq_len) throws KSException {
		int retPos = 0;

		while (true) {
			retPos += dRdnSequence(pbResult, pos + retPos); 

			if(retPos >= seq_len){
				break;
			}
			if(retPos < 0){
				break;
			}
		}
		return retPos;
	}

	public byte[] getRdn() {
		return rdn;
	}
	/**
	 * Needs cn, o and c to be set, since new String on a null array throws NullPointerException.
	 * The order is cn, then each OU in parse order, then o and c; the other attributes are left
	 * out, and bytes are converted with the platform default charset.
	 */
	public void encodeDn() throws KSException{
		StringBuffer distinguished = new StringBuffer("");

		distinguished.append(new String(cn));
		distinguished.append(',');

		for(int i=0; i<ouCount; i++){
			distinguished.append("")
						 .append(new String(ou[i]));
			distinguished.append(',');
		}
		// o
		distinguished.append("")
					 .append(new String(o));
		distinguished.append("");
		
		// c
		distinguished.append("")
					 .append(new String(c));
		
		dn = distinguished.toString().getBytes();
	}
	public byte[] getDn() {
		return dn;
	}
	public byte[] dRdnVal(byte[] pbResult, int pos) throws KSException {
		byte[] value = null;
		int elemTag = 0;

		// Both the tag byte and the length byte must lie inside the array.
		if (pos < 0 || pos + 1 >= pbResult.length) {
			throw new KSException(KSPkcs1PublicKey.decodeString(""));
		}

		 elemTag = (int)pbResult[pos];
		 pos += 1;

		// Accepts only the ASN.1 string tags PrintableString, UTF8String, IA5String and
		// TeletexString; any other tag throws.
		if( ( elemTag == 0x13 ) ||
			( elemTag == 0x0C ) ||
			( elemTag == 0x16 ) ||
			( elemTag == 0x14 )
		  ){

			// Only the short length form is read: a byte of 0x80 or more is negative as a Java
			// byte and is rejected. Example: 0x0C 0x03 followed by three bytes returns those
			// three, and the caller then advances 3 + 2 = 5.
			int len =   (int)pbResult[pos];
			if (len < 0 || len > pbResult.length - (pos + 1)) {
				throw new KSException(KSPkcs1PublicKey.decodeString(""));
			}
			value = new byte[len];
			System.arraycopy(pbResult, pos + 1, value, 0, len);

		}else{
			throw new KSException(KSPkcs1PublicKey.decodeString(""));
		}
		return value;
	}
	public int dRdnSequence(byte[] pbResult, int pos) throws KSException {
		int total_len = 0;
		
		int setPos = 0;
		int next_attribute = 0;

		// set.ret is the header size and set.len the content size, so total_len covers the whole
		// SET.
		KSDerType set = KSDer.dSET(pbResult, pos);
		setPos = set.ret + pos;
		 
		total_len = set.ret + set.len;

		KSDerType seqence = KSDer.dSEQUENCE(pbResult, setPos);
		next_attribute = setPos + seqence.ret;

		

		// country
		if( 0 == KSDer.byteCompare(KSOid.country, 0, 
								   pbResult, next_attribute, KSOid.country.length )){
			next_attribute += KSOid.country.length;
			c = dRdnVal(pbResult,next_attribute);
			
			// The +2 skips the value's tag and its one-byte length.
			next_attribute += c.length + 2;
			
		}else if( 0 == KSDer.byteCompare(KSOid.organizationName, 0, 
				   pbResult, next_attribute, KSOid.organizationName.length )){
			next_attribute += KSOid.organizationName.length;
			o = dRdnVal(pbResult,next_attribute);
			
			next_attribute += o.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.organizationalUnit, 0, 
				   pbResult, next_attribute, KSOid.organizationalUnit.length )){
			next_attribute += KSOid.organizationalUnit.length;
			ou[ouCount] = dRdnVal(pbResult,next_attribute);
			
			next_attribute += ou[ouCount].length + 2;
			ouCount++;

			// This check runs after the increment, so storing a tenth OU throws and at most nine
			// are kept.
			if(ouCount >= OUMAX){
				throw new KSException(KSException.decodeString(""));
			}
		}else if( 0 == KSDer.byteCompare(KSOid.commonName, 0, 
				   pbResult, next_attribute, KSOid.commonName.length )){
			next_attribute += KSOid.commonName.length;
			cn = dRdnVal(pbResult,next_attribute);
			
			next_attribute += cn.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.serialNumber, 0, 
				   pbResult, next_attribute, KSOid.serialNumber.length )){
			next_attribute += KSOid.serialNumber.length;
			s = dRdnVal(pbResult,next_attribute);
			
			next_attribute += s.length + 2;			
		}else if( 0 == KSDer.byteCompare(KSOid.localityName, 0, 
				   pbResult, next_attribute, KSOid.localityName.length )){
			next_attribute += KSOid.localityName.length;
			l = dRdnVal(pbResult,next_attribute);
			
			next_attribute += l.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.stateOrProvinceName, 0, 
				   pbResult, next_attribute, KSOid.stateOrProvinceName.length )){
			next_attribute += KSOid.stateOrProvinceName.length;
			st = dRdnVal(pbResult,next_attribute);
			
			next_attribute += st.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.streetAddress, 0, 
				   pbResult, next_attribute, KSOid.streetAddress.length )){
			next_attribute += KSOid.streetAddress.length;
			street = dRdnVal(pbResult,next_attribute);
			
			next_attribute += street.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.dnQualifier, 0, 
				   pbResult, next_attribute, KSOid.dnQualifier.length )){
			next_attribute += KSOid.dnQualifier.length;
			rdn = dRdnVal(pbResult,next_attribute);
			
			next_attribute += rdn.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.domainComponent, 0, 
				   pbResult, next_attribute, KSOid.domainComponent.length )){
			next_attribute += KSOid.domainComponent.length;
			dc = dRdnVal(pbResult,next_attribute);
			
			next_attribute += dc.length + 2;
		}else if( 0 == KSDer.byteCompare(KSOid.emailAddress, 0, 
				   pbResult, next_attribute, KSOid.emailAddress.length )){
			next_attribute += KSOid.emailAddress.length;
			e = dRdnVal(pbResult,next_attribute);
			
			next_attribute += e.length + 2;
		}else{
			// For an unknown attribute, the whole SET is skipped by its encoded size.
			return total_len;
		}
		
		// For a known attribute, counts the bytes from pos through the end of the value.
		return (next_attribute - pos);
	}
	
	/**
	 * Reads the Name SEQUENCE at pos, and nameLen becomes its header size plus the bytes consumed
	 * by the RDN loop. dn is built last because it reads the parsed fields.
	 */
	public KSX501Name(byte[] pbResult, int pos) throws KSException{
		int total_len = 0;
		
		int nameSeq = 0;
		int retPos = 0;

		KSDerType dsquence = KSDer.dSEQUENCE(pbResult, pos);
		nameSeq = dsquence.len;
		retPos  = dsquence.ret;
		
		retPos += dRelativeDistinguishedName(pbResult, pos + retPos, nameSeq);

		total_len = retPos;
		
		setNameLen(total_len);		

		encodeDn();
		
		return;
	}

	// 뒤에서부터 두 글자씩 0x64 / 0x53 으로 XOR 하여 문자열 디코딩
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char ch = encoded.charAt(i);
			int prev = i - 1;
			chars[i] = (char) (ch ^ 0x64);
			if (prev < 0) {
				break;
			}
			i -= 2;
			chars[prev] = (char) (encoded.charAt(prev) ^ 0x53);
		}
		return new String(chars);
	}
}
