package com.selvetra.ks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class KSUtil {

    public final static int TYPE_LANGUAGE_KR                = 1;
	public final static int TYPE_LANGUAGE_US                = 2;
    private static KSTranslator translator = null;
    public static final String ver = "";

	private final static byte[] emptyKey			= {};

    /**
     * 파일 Append 저장
     * @param file
     * @param data
     * @throws IOException
     */
    public static void saveFile(String file, byte[] data) throws IOException {
        FileOutputStream fo = new FileOutputStream(file, true);

        fo.write(data);
        fo.close();
    }
    public static boolean isISOControl(char c) {
	    return (c <= '\u009F' && (c <= '\u001F' || c >= '\u007F'));
    }

    public static void saveFileAppend(String file, byte[] data, boolean append) throws IOException {
        FileOutputStream fo = new FileOutputStream(file, append);

        fo.write(data);
        fo.close();
    }

    /**
     * ASN.1 prefix 및 최소 길이 체크
     * @param data
     * @return true : ASN prefix 일치
     */
    public static boolean isAsnPrefix(byte[] data){
    	byte[] prefix = {48, -126};
    	if( startsWith(data, new byte[]{}) ){
    		return data.length > 3;
    	}
    	return startsWith(data, prefix) && data.length > 4;
    }

    /**
     * KSTranslator 객체 설정
     * @param translator
     */
    public static void setTranslator(KSTranslator translator){
    	KSUtil.translator = translator;
    }
    
    /**
     * KSTranslator 객체 반환.
     * 설정되어 있지 않을경우 default값으로 한국어 Dictionary 설정.
     * @return
     */
    public static KSTranslator getTranslator(){
    	if(translator==null){
    		setTranslator(KSTranslator.KOREAN);
    	}
    	
    	return translator;
    }
    
    /**
     * 언어 Dictionary 설정
     * @param language
     */
    public static void setLanguage(int language){
    	if( TYPE_LANGUAGE_KR == language ){
    		setTranslator(KSTranslator.KOREAN);
    	}
    	if( TYPE_LANGUAGE_US == language ){
    		setTranslator(KSTranslator.ENGLISH);
    	}
    }
    
    /**
     * Byte Array Prefix 비교
     * @param data
     * @param prefix
     * @return true : Prefix값 일치
     */
    public static boolean startsWith(byte [] data, byte [] prefix){
    	if( data == null ) return false;
    	
    	if( prefix.length > data.length ) return false;
    	
    	for(int i = 0 ; i < prefix.length ; i++ ){
    		if( prefix[i] != data[i] ){
    			return false;
    		}
    	}
    	
    	return true;
    }

    /**
     * Byte Array 비교
     * @param data1
     * @param data2
     * @return true : 길이와 내용 일치
     */
    public static boolean bytesCmp(byte [] data1, byte [] data2){
    	int len = data1.length;
    	if( len != data2.length ) return false;

    	for(int i = 0 ; i < len ; i++ ){
    		if( data1[i] != data2[i] ){
    			return false;
    		}
    	}

    	return true;
    }
    
    /**
     * 파일 생성 및 write
     * @param file
     * @param data
     * @param pos
     * @param len
     * @throws IOException
     */
    public static void saveFile(String file, byte[] data, int pos, int len) throws IOException {
        FileOutputStream fo = new FileOutputStream(file, true);
        fo.write(data, pos, len);
        fo.close();
    }
    
    /**
     * 키파일 읽기 + ASN prefix 유효성 체크
     * @param filename
     * @return
     * @throws KSException
     * @throws IOException
     */
    public static byte [] readKeyFile(String filename) throws KSException, IOException {
    	String transKeyFilename = makeKeyFilePath(filename);	
    	byte [] buf = readFile(transKeyFilename);
    	if(buf == null){
    		throw new KSException(-3607);
    	}
    	
    	if(isAsnPrefix(buf)==false){
    		throw new KSException(-3609);
    	}
    	
    	return(buf);
    }

    /**
     * 파일 읽기
     * @param file
     * @return
     * @throws IOException
     */
    public static byte [] readFile(String file) throws IOException {
        if ((file == null) || (file.length() == 0)) {
            throw new IOException(KSPkcs1PublicKey.decodeString(""));
        }
        File f = new File(file);
        if (!f.exists()) {
            throw new IOException(KSException.decodeString(""));
        }
        int len = (int)f.length();
        if (len == 0) {
            return null;
        }
        
        byte [] buf = new byte[len];
        FileInputStream fi = new FileInputStream(file);
        fi.read(buf);
        fi.close();
        return buf;
    }

    /**
     * 날짜 차이 연산시 월 날짜 처리를 위한 byte[] 타입 날자 연산 함수
     * @param src
     * @return
     */
    public static int getTimeNum(byte[] src){
        int[] daysBeforeMonth = new int[] { };
        int year = 0;
        int month = 0;
        int day = 0;
        if(src.length == 15) {
            year = ( ( ( (int)src[0] - 0x30 ) * 1000 ) + ( ( (int)src[1] -  0x30 ) * 100 ) +
                    ( ( (int)src[2] - 0x30 ) * 10 ) + (int)src[3] - 0x30 );
            month =(int) ( ( (int)src[4] - 0x30 ) * 10 + (int)src[5] - 0x30 );
            day =(int) ( ( (int)src[6] - 0x30 ) * 10 + (int)src[7] - 0x30 );
        }else {
            year = (int) ( ( (int)src[0] - 0x30 ) * 10 + (int)src[1] - 0x30 );
            month = (int) ( ( (int)src[2] - 0x30 ) * 10 + (int)src[3] - 0x30 );
            day = (int) ( ( (int)src[4] - 0x30 ) * 10 + (int)src[5] - 0x30 );
        }

        int total_day = (int)(year * 365 + daysBeforeMonth[month-1] + day + (month > 2 ? year/4 + 1 : year/4));
        return total_day;
    }


    /**
     * 패스워드 유효성 검사
     * @param passwd
     * @return
     * @throws KSException
     */
    public static boolean isValidPassword(byte [] passwd) throws KSException{
        if (passwd.length < 10) {
            throw new KSException(-1501);
        }

        int hasDigit = 0;
        int hasLetter = 0;
        int hasSymbol = 0;
        for (byte b : passwd) {
            char c = (char)b;

            // check invalid password
            if (c == '\'' || c == '"' || c == '|' || c == '\\') {
                throw new KSException(-1505);
            }
            // check letter
            if (c >= 'a' && c <= 'z') {
                hasLetter = 1;
            }
            if (c >= 'A' && c <= 'Z') {
                hasLetter = 1;
            }
            // check digit
            if (c >= '0' && c <= '9') {
                hasDigit = 1;
            }
            // check symbols
            if (c >= ' ' && c <= '/') {
                hasSymbol = 1;
            }
            if (c >= ':' && c <= '@') {
                hasSymbol = 1;
            }
            if (c >= '[' && c <= '`') {
                hasSymbol = 1;
            }
            if (c >= '{' && c <= '~') {
                hasSymbol = 1;
            }
        }
        if (hasLetter == 0) {
            throw new KSException(-1502);
        }
        if (hasDigit == 0) {
            throw new KSException(-1503);
        }
        if (hasSymbol == 0) {
            throw new KSException(-1504);
        }
        return hasDigit != 0 && hasLetter != 0 && hasSymbol != 0;
    }

    // 16바이트 내장 키와 XOR 디코딩
    static byte [] xorDecode(byte [] buf){
    	byte [] key = {};
    	byte [] ret = new byte[buf.length];
        int j = 0;
        for(int i = 0; i < buf.length; i++){
            if (j >= 16) {
                j = 0;
            }
            ret[i] = (byte)(((int)buf[i]) ^ ((int)key[j]));
            j++;
        }    
        return ret;
    }
    private static byte[] deriveKey(byte[] passwd) {
        byte[] salt = {};
        final int iteration = 1024;
        final int keySizeInByte = 16;

        byte []key = null;
        KSPkcs5 pkcs5 = new KSPkcs5();
        try {
			key = pkcs5.PBKDF2(passwd, salt, iteration, keySizeInByte);
		} catch (KSException e) {
			e.printStackTrace();
		}    
        return key;
    }
    public static byte [] getPasswdFromTranskeyEncData(byte []transkey, byte [] enc_data) throws KSException{
        if(transkey == null || enc_data == null){
            throw new KSException(-3501);
        }
    	byte[]        decoded       = null;
    	int			  i  		    = 0;
    	byte []		  encPasswd 	= null;
    	
    	byte []iv   = xorDecode(emptyKey);
    	byte []key  = deriveKey(transkey);
        
    	KSSeed seed = new KSSeed();
    	
    	try{
    		decoded = seed.CBCDecrypt(enc_data, iv, key);			

    		for(i = 0 ; i < decoded.length; i++){
    			if(decoded[i] == 0x00){
    				break;
    			}
    		}
    		
    		encPasswd = new byte[i];
    		System.arraycopy(decoded, 0, encPasswd, 0, i);
    		
    		KSUtil.removeBytes(decoded);
        } catch (KSException e){
            throw e;
        } finally {
            if(iv != null) KSUtil.removeBytes(iv);
            if(key!= null) KSUtil.removeBytes(key);
        }
    	return encPasswd;
    }
    public static String makeCertFilePath(String cert){
    	String filename = null;
    	if(cert.contains(KSException.decodeString(""))){
    		cert = cert.replace(KSPkcs1PublicKey.decodeString(""), "");
    	}else if(cert.contains(KSException.decodeString(""))){
    		cert = cert.replace(KSPkcs1PublicKey.decodeString(""), "");
    	}
    	
    	if( new File(cert + KSException.decodeString("")).exists() && ( cert.indexOf("") > -1 )){
    		filename = cert + KSPkcs1PublicKey.decodeString("");
    	}else if( cert.indexOf("") > -1 ){
    		if(cert.contains(KSException.decodeString(""))){
    			filename = cert.replace(KSPkcs1PublicKey.decodeString(""), KSException.decodeString(""));
    		}else{
    			filename = cert;
    		}
    	}
    	if( filename == null ) {
    		filename = cert;
    	}

    	return filename;
    }
    public static String makeKeyFilePath(String key){
    	String filename = null;
    	if(key.contains(KSPkcs1PublicKey.decodeString(""))){
    		key = key.replace(KSException.decodeString(""), "");
    	}else if(key.contains(KSPkcs1PublicKey.decodeString(""))){
    		key = key.replace(KSException.decodeString(""), "");
    	}

    	if( new File(key + KSPkcs1PublicKey.decodeString("")).exists() && ( key.indexOf("") > -1 )){
    		filename = key + KSException.decodeString("");
    	}else if( key.indexOf("") > -1 ){
    		if(key.contains(KSPkcs1PublicKey.decodeString(""))){
    			filename = key.replace(KSException.decodeString(""), KSPkcs1PublicKey.decodeString(""));
    		} else{
    			filename = key;
    		}
    	}

    	return filename;
    }
	
	public static int diffTime(byte[] s1 , byte[] s2){
	    int s1_time = KSUtil.getTimeNum(s2);
	    int s2_time = KSUtil.getTimeNum(s1);
	
	    return (s1_time - s2_time);
	}

    public static void removeBytes(byte[]buf){
        if( buf == null ){
            return;
        }
        for (int i = 0; i< buf.length; ++i){
            buf[i] = 0;
        }
    }

    public static String getVersion(){
        return "";
    }

    /**
     * inputKey와 inputIv를 이용해 inputData를 SEED-CBC 암호화.<p>
     * 블럭사이즈가 맞지 않을경우, PKCS7 패딩 처리.
     * @param inputData
     * @param inputKey
     * @param inputIv
     * @return
     */
    public static byte[] encryptSeed(byte [] inputData, byte [] inputKey, byte []inputIv){
    	KSSeed seed = null;
        byte []ret  = null;

        int nPadSize = 16 - (inputData.length % 16);
        byte[] paddedData = new byte[inputData.length + nPadSize]; 

        int i = 0;
        System.arraycopy(inputData, 0, paddedData, 0, inputData.length);
        
        for (i = 0; i < nPadSize; i++) {
            paddedData[inputData.length + i] = (byte)nPadSize; 
        }
        
        try {
            seed = new KSSeed();
			ret = seed.CBCEncrypt(paddedData, inputKey, inputIv);
		} catch (KSException e) {
			e.printStackTrace();
		}

        return ret;
    }

    /**
     * inputKey와 inputIv를 이용해 inputData를 SEED-CBC 암호화.<p>
     * encryptSeed와 달리 패딩을 추가하지 않음. 단 inputData 길이가 16의 배수가 아닐경우
     * null을 리턴함.
     * @param inputData 
     * @param inputKey
     * @param inputIv
     * @return
     */
    public static byte[] encryptSeedNoPadding(byte [] inputData, byte [] inputKey, byte []inputIv)
    {
    	byte []ret  = null;
        
        if((inputData.length % 16) != 0){
        	System.out.println(KSException.decodeString(""));
    	    return null;
    	}    
        
        try {
            KSSeed seed = new KSSeed();
			ret = seed.CBCEncrypt(inputData, inputKey, inputIv);
		} catch (KSException e) {
			e.printStackTrace();
		}
        return ret;
    }

    /**
     * inputKey와 inputIv를 이용해 inputData를 SEED-CBC 복호화
     * @param inputData
     * @param inputKey
     * @param inputIv
     * @return
     */
    public static byte[] decryptSeed(byte []inputData, byte []inputKey, byte []inputIv)
    {
    	KSSeed      seed = new KSSeed();
        byte[]        decoded = null;
        byte[]        ret = null;

        try {
			decoded = seed.CBCDecrypt(inputData, inputKey, inputIv);
			int nPadSize = (int)decoded[decoded.length-1];

			if(nPadSize > 16){
                System.out.println(KSPkcs1PublicKey.decodeString(""));
			}
			ret = new byte[decoded.length-nPadSize];
			System.arraycopy(decoded, 0, ret, 0, decoded.length-nPadSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return ret;    
    }

    /**
     * inputKey와 inputIv를 이용해 inputData를 SEED-CBC 복호화.<p>
     * 패딩을 제거하지 않음.
     *
     * @param inputData
     * @param inputKey
     * @param inputIv
     * @return
     */
    public static byte[] decryptSeedNoPadding(byte [] inputData, byte [] inputKey, byte []inputIv)
    {
    	KSSeed      seed = new KSSeed();
        byte[]        decoded = null;

        
        try {
        	decoded = seed.CBCDecrypt(inputData, inputKey, inputIv);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        return decoded;
    }

    public String getSOVersion()
    {
        byte sBuff [] = new byte[50];
        int nRet = KSNative.getInstance().getVersion(sBuff);
        String ver = new String(sBuff,0,nRet);
        return ver;
    }
    
    public static byte[] intToByte( int num ) {
    	return new byte[] { };
    }
    
    public static char forDigit(int digit, int radix) {
        if ((digit >= radix) || (digit < 0)) {
            return '\u0000';
        }
        if ((radix < 2) || (radix > 36)) {
            return '\u0000';
        }
        if (digit < 10) {
            return (char)('0' + digit);
        }
        return (char)('a' - 10 + digit);
    }

}
