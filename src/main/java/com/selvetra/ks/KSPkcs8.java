package com.selvetra.ks;

/**
 * 개인키 저장 format 을 암호화/복화화 하는 클래스.
 * 
 * 키 파일이 생성되면 Default 파일 형식(PBE with SEED)은 PBES1으로 생성된다.
 */
public class KSPkcs8 {

    /* PBE salt. */
    private byte[] salt;
    /* PBES2 암호화 방식의 IV. */
    private byte[] iv;
    /* encryptionScheme. */
    private int encryptionSchemeId;

    /* password based encryption identifier. default is 15 (PBEWithSHA1AndSEED1). */
    private int algorithmId = 15;

    /* iteration count. */
    private int iterationCount = 1024;

    /**
     * 기본 생성자 iteration count == 1024
     */
    public KSPkcs8() {
    }

    /**
     * @param itercount count
     */
    public KSPkcs8(final int itercount) {
        this.iterationCount = itercount;
    }

    /**
     * Iteration count를 설정한다.
     * 
     * @param value value
     */
    public void setIteration(final int value) {
        this.iterationCount = value;
    }

    /**
     * EncryptionAlgorithmIdentifier를 복호화한다.
     * PbeParam ::= SEQUENCE {
     * salt OCTET STRING,
     * iterationCount INTEGER
     * }
     * PKCS12kdfParams ::= SEQUENCE {
     * salt OCTET STRING,
     * iterationCount INTEGER,
     * keyLength INTEGER OPTIONAL
     * }
     * PBES2-params ::= SEQUENCE {
     * keyDerivationFunc AlgorithmIdentifier {{PBES2-KDFs}},
     * encryptionScheme AlgorithmIdentifier {{PBES2-Encs}}
     * }
     * PBKDF2-params ::= SEQUENCE {
     * salt CHOICE {
     * specified OCTET STRING,
     * otherSource AlgorithmIdentifier {{ PBKDF2-SaltSources }}
     * },
     * iterationCount INTEGER (1..MAX),
     * keyLength INTEGER (1..MAX) OPTIONAL,
     * prf AlgorithmIdentifier {{PBKDF2-PRFs}} -- DEFAULT idhmacWithSHA1
     * }
     * 
     * @param index index
     * @param encodedData data
     * 
     * @return int 파싱한 길이
     * 
     * @exception KSException on..
     */
    public int dEncryptionAlgorithmIdentifier(final byte[] encodedData, final int index) throws KSException {
        int ridx = KSDer.dSEQUENCE(encodedData, index).ret + index;
        KSDerType derType = KSDer.dOBJECTIDENTIFIER(encodedData, ridx);

        byte[] algorithm = derType.dest;
        ridx += derType.ret;

        if (KSDer.byteCompare(algorithm, 0, KSOid.pbes1WithSHA1AndARIA, 2, algorithm.length) == 0) {
            this.algorithmId = 20;
            ridx += dPBESParam(encodedData, ridx);
        } else if (algorithm.length == (KSOid.p12kdfWithSHA1AndSEED.length - 2)
                && (KSDer.byteCompare(algorithm, 0, KSOid.p12kdfWithSHA1AndSEED, 2, algorithm.length) == 0)) {
            this.algorithmId = 12;
            ridx += dPBESParam(encodedData, ridx);
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.idPBES2, 2, algorithm.length) == 0) {
            this.algorithmId = 13;
            ridx += dPBES2Param(encodedData, ridx);
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWithSHA1AndSEED, 2, algorithm.length) == 0) {
            this.algorithmId = 4;
            ridx += dPBESParam(encodedData, ridx);
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWithSHA1AndSEED1, 2, algorithm.length) == 0) {
            this.algorithmId = 15;
            ridx += dPBESParam(encodedData, ridx);
        } else {
            throw new KSException(KSX501Name.decodeString(""));
        }
        
        return ridx - index;
    }

    /**
     * PBES PBEParam 복화화한다.
     * Getting PBES Parameter(Salt, and Iteration Count)
     * 
     * @param index index
     * @param derdata data
     * @return derType length
     * 
     * @exception KSException on..
     */
    public int dPBESParam(final byte[] derdata, final int index) throws KSException {
        /* return 값은 파라미터의 길이를 리턴함. */
        int ridx = index;

        KSDerType derType = KSDer.dSEQUENCE(derdata, ridx);
        ridx += derType.ret;
        int pbeParamLen = derType.len;
        int tmpIdx = ridx;
        derType = KSDer.dOCTETSTRING(derdata, ridx);
        this.salt = derType.dest;
        ridx += derType.ret;
        derType = KSDer.dINTEGER(derdata, ridx);
        this.iterationCount = derType.num;
        ridx += derType.ret;

        if ((pbeParamLen + tmpIdx) > ridx) {
            /* KeyLength 가 있는 경우 */
            derType = KSDer.dINTEGER(derdata, ridx);
            ridx += derType.ret;
        }

        return ridx - index;
    }

    /**
     * PBESParam 을 생성한다.
     * </br></br>salt는 8 octet 의 random 값
     * </br>iteration count 는 설정된 값
     * 
     * @return SEQUENCE - der encode
     * @throws KSException on..
     */
    public byte[] PBESParameter() throws KSException {

        salt = new KSRand().getRandByte(8);

        byte[] saltBa = KSDer.OCTETSTRING(salt);
        byte[] intBa = KSDer.INTEGER(iterationCount);

        byte[] rBa = new byte[saltBa.length + intBa.length];

        int ridx = 0;
        System.arraycopy(saltBa, 0, rBa, ridx, saltBa.length);
        ridx += saltBa.length;
        System.arraycopy(intBa, 0, rBa, ridx, intBa.length);

        return KSDer.SEQUENCE(rBa);
    }

    /**
     * KeyDerivationFunc 를 복호화한다.
     * PBKDF2-params ::= SEQUENCE {
     * salt OCTET STRING,
     * iterationCount INTEGER (1..MAX),
     * keyLength INTEGER (1..MAX) OPTIONAL,
     * prf AlgorithmIdentifier {{PBKDF2-PRFs}} -- DEFAULT idhmacWithSHA1 }
     * 
     * @param index index
     * @param derdata data
     * 
     * @return int 길이
     * 
     * @exception KSException on..
     */
    public int dKeyDerivationFunc(final byte[] derdata, final int index) throws KSException {
        int ridx = index;

        KSDerType derType = KSDer.dSEQUENCE(derdata, ridx);
        ridx += derType.ret;
        derType = KSDer.dOBJECTIDENTIFIER(derdata, ridx);
        byte[] algorithm = derType.dest;
        ridx += derType.ret;

        if (KSDer.byteCompare(algorithm, 0, KSOid.idPBKDF2, 2, algorithm.length) == 0) {
            ridx += dPBESParam(derdata, ridx);
        } else {
            throw new KSException(KSX501Name.decodeString(""));
        }

        return ridx - index;
    }

    /**
     * pbes2Param을 복호화한다.
     * PBES2-params ::= SEQUENCE {
     * keyDerivationFunc AlgorithmIdentifier {{PBES2-KDFs}},
     * encryptionScheme AlgorithmIdentifier {{PBES2-Encs}}
     * }
     * 
     * @param index index
     * @param derdata data
     * 
     * @return 파싱한 길이
     * 
     * @exception KSException on..
     */
    public int dPBES2Param(final byte[] derdata, final int index) throws KSException {
        int ridx = index;

        KSDerType derType = KSDer.dSEQUENCE(derdata, ridx);
        ridx += derType.ret;

        ridx += dKeyDerivationFunc(derdata, ridx);
        ridx += dEncryptionScheme(derdata, ridx);

        return ridx - index;
    }

    /**
     * EncryptionScheme 을 복호화한다.
     * </br></br> 파라미터는 IV (OCTET STRING)
     * 
     * @param index index
     * @param derdata .. data
     * @return 파싱한 길이
     * @exception KSException on ...
     */
    public int dEncryptionScheme(final byte[] derdata, final int index) throws KSException {
        int ridx = index;

        KSDerType derType = KSDer.dSEQUENCE(derdata, ridx);
        ridx += derType.ret;

        derType = KSDer.dOBJECTIDENTIFIER(derdata, ridx);
        ridx += derType.ret;

        byte[] algorithm = derType.dest;

        /* pbewithSHA1AndARIA Algorithmic.. */
        if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWithSHA1AndARIA, 2, algorithm.length) == 0) {
            this.encryptionSchemeId = 20;
        /* pbewithSHA1AndSEED Algorithmic.. */
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWithSHA1AndSEED, 2, algorithm.length) == 0) {
            this.encryptionSchemeId = 4;
        /* pbewithSHA1AndSEED1 Algorithmic.. */
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWithSHA1AndSEED1, 2, algorithm.length) == 0) {
            this.encryptionSchemeId = 15;
        /* pbewith3KeyTDES Algorithmic */
        } else if (KSDer.byteCompare(algorithm, 0, KSOid.pbeWith3KeyTDES, 2, algorithm.length) == 0) {
            this.encryptionSchemeId = 3;
        } else {
            throw new KSException(KSPkcs1PublicKey.decodeString(""));
        }

        /* Parameter Type ------------- 여기 무조건 Octet String. */
        derType = KSDer.dOCTETSTRING(derdata, ridx);
        this.iv = derType.dest;

        ridx += derType.ret;

        return ridx - index;
    }

    /**
     * KSPrivateKeyInfo.EncodePrivateKeyInfo를 수행하면 <br>
     * 그 결과를 encrypt하면 된다.
     * 
     * @param derdata data
     * @param password password
     * @return OCTET STRING 으로 인코딩된 암호문, 지원하지 않는 알고리즘이면 null
     * @throws KSException on..
     */
    public byte[] EncryptedData(final byte[] derdata, final byte[] password) throws KSException {

        byte[] encData = null;

        switch (this.algorithmId) {
        case 4:
        case 15:
            KSPkcs5 pkcs5Pbes1 = new KSPkcs5();
            encData = pkcs5Pbes1.Pbes1Encrypt(derdata, password, salt, this.iterationCount);
            break;

        case 13:
            KSPkcs5 pkcs5Pbes2 = new KSPkcs5(iv);
            encData = pkcs5Pbes2.Pbes2Encrypt(derdata, password, salt, this.iterationCount);
            break;

        default:
            return null;
        }

        byte[] encodeData = KSDer.OCTETSTRING(encData);
        return encodeData;

    }

    /**
     * EncryptedPrivaKeyInfo = SEQUENCE {
     * encryptionAlgorithm EncryptionAlgorithmIdentifier,
     * encryptedData EncryptedData
     * }
     * 복호화 불가능 일경우 null 리턴.
     * 
     * </br> index 는 parsing 자리이다.
     * 
     * @param derPrivateKeyInfo private key info
     * @param password password
     * @return KSPrivateKeyInfo 개인정보
     * @throws KSException on..
     */
    public KSPrivateKeyInfo dEncryptedPrivateKeyInfo(final byte[] derPrivateKeyInfo, final byte[] password)
            throws KSException {
        int index = 0;

        KSDerType derType = KSDer.dSEQUENCE(derPrivateKeyInfo, index);
        index += derType.ret;

        index += dEncryptionAlgorithmIdentifier(derPrivateKeyInfo, index);
        byte[] rPtr = dEncryptedData(derPrivateKeyInfo, index, password);
        if (rPtr == null) {
            return null;
        }

        return new KSPrivateKeyInfo(rPtr);
    }

    /**
     * EncryptedPrivateKeyInfo 를 생성한다.
     * 
     * @param privateKeyInfo .. key info
     * @param password .. pwd
     * @param rando .. random 값
     * @return byte[] 암호화된 pkcs8 der
     * 
     * @exception KSException on ...
     */
    public byte[] EncryptedPrivateKeyInfo(final byte[] privateKeyInfo, final byte[] password, final byte[] rando)
            throws KSException {
        byte[] ba1 = EncryptionAlgorithmIdentifier();
        byte[] privateKeyInfoDer = new KSPrivateKeyInfo().EncodePrivateKeyInfo(privateKeyInfo, rando);

        byte[] ba2 = EncryptedData(privateKeyInfoDer, password);

        byte[] epriPriTmp = new byte[ba1.length + ba2.length];

        System.arraycopy(ba1, 0, epriPriTmp, 0, ba1.length);
        System.arraycopy(ba2, 0, epriPriTmp, ba1.length, ba2.length);

        return KSDer.SEQUENCE(epriPriTmp);
    }

    /**
     * @return - algorithmId
     */
    public int getAlgorithmId() {
        return this.algorithmId;
    }

    /**
     * @param value value
     */
    public void setAlgorithmId(final int value) {
        this.algorithmId = value;
    }

    /**
     * PasswordEncryptionAlgorithmIdentifier(pbewithSHA1AndSEED1)
     * 
     * 생성. 생성할 때 salt 를 새로 만든다.
     * 
     * @return - der
     * @throws KSException on..
     */
    public byte[] EncryptionAlgorithmIdentifier() throws KSException {
        byte[] pbes1Ba = KSOid.pbeWithSHA1AndSEED1;
        this.algorithmId = 15;
        byte[] pbesParams = PBESParameter();

        byte[] pbesParamIdentifier = new byte[pbes1Ba.length + pbesParams.length];

        int ridx = 0;
        System.arraycopy(pbes1Ba, 0, pbesParamIdentifier, ridx, pbes1Ba.length);
        ridx += pbes1Ba.length;
        System.arraycopy(pbesParams, 0, pbesParamIdentifier, ridx, pbesParams.length);

        return KSDer.SEQUENCE(pbesParamIdentifier);
    }

    /**
     * @param derEncryptedPrivateKey der encode
     * @param index index
     * @param password pwd
     * @return -> 복호화된 PrivateKeyInfo der
     * @throws KSException on..
     */
    public byte[] dEncryptedData(final byte[] derEncryptedPrivateKey, final int index, final byte[] password)
            throws KSException {

        KSDerType derType = KSDer.dOCTETSTRING(derEncryptedPrivateKey, index);
        byte[] encryptedData = derType.dest;
        int len = derType.ret;

        byte[] prikeyInfo = null;

        switch (this.algorithmId) {
        case 4:
        case 15:
        case 20:
            KSPkcs5 p = new KSPkcs5();
            p.setAlgorithmId(algorithmId);
            prikeyInfo = p.Pbes1Decrypt(encryptedData, password, this.salt, this.iterationCount);
            break;
        case 13:
            p = new KSPkcs5(iv);
            p.setAlgorithmId(encryptionSchemeId);
            prikeyInfo = p.Pbes2Decrypt(encryptedData, password, this.salt, this.iterationCount);
            break;
        case 12:
            p = new KSPkcs5();
            p.setAlgorithmId(algorithmId);
            prikeyInfo = p.Pbes1Decrypt(encryptedData, password, this.salt, this.iterationCount);
            break;
        default:
            throw new KSException(KSPkcs1PublicKey.decodeString(""));
        }

        return prikeyInfo;
    }
}
