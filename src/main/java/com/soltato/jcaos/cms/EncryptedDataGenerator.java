package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.CMSVersion;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedDataStructure;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * EncryptedData 객체를 생성하는 클래스 입니다.
 */
public class EncryptedDataGenerator {
    /**
     * CMS 메시지를 ContentInfo 래핑하지 않는 생성하는 경우
     */
    public static final int ENCRYPTED_NO_CONTENTINFO = 1;

    /**
     * CMS 메시지를 ContentInfo 래핑하여 생성하는 경우
     */
    public static final int ENCRYPTED_WITH_CONTENTINFO = 0;

    /**
     * 암호화를 위한 대칭키 객체
     */
    Key key;

    /**
     * AlgorithmParameterSpec 객체
     */
    AlgorithmParameterSpec parameterSpec;

    /**
     * setSecretKey 로 키가 지정되었는지 여부
     */
    private boolean keySupplied;

    /**
     * ContentInfo 래핑 여부
     */
    boolean contentInfoWrapped;

    /**
     * 입력 데이터의 ContentType:OID 가 설정됩니다.
     */
    DERObjectIdentifier contentType;

    /**
     * 암호화를 위한 데이터
     */
    byte[] content;

    /**
     * 메시지 생성 옵션
     */
    int option = ENCRYPTED_WITH_CONTENTINFO;

    /**
     * 암호화 알고리즘 문자열.
     */
    String algorithm;

    /**
     * {@code EncryptedDataGenerator} 객체를 생성합니다.
     */
    public EncryptedDataGenerator() {
        this.algorithm = "SEED/CBC/PKCS5Padding";
        contentType = CMSObjectIdentifiers.id_data;
    }

    /**
     * {@code EncryptedDataGenerator} 객체를 생성합니다.
     * @param algorithm 알고리즘
     * @exception NullPointerException 알고리즘이 null 인 경우 발생합니다.
     */
    public EncryptedDataGenerator(String algorithm) {
        // "3DES" is mapped to the JCA name DESede. Any other name is used as given with CBC and
        // PKCS5 padding appended, so "SEED" becomes "SEED/CBC/PKCS5Padding". A null algorithm
        // throws NullPointerException.
        if (algorithm.equals("3DES")) {
            this.algorithm = "DESede/CBC/PKCS5Padding";
        } else {
            this.algorithm = algorithm + "/CBC/PKCS5Padding";
        }
        contentType = CMSObjectIdentifiers.id_data;
    }

    /**
     * 암호화에 필요한 파라미터들을 생성합니다.
     * @throws NoSuchProviderException JCAOS 프로바이더가 적재되지 않은 경우
     * @throws NoSuchAlgorithmException 지원되지 않는 알고리즘인 경우
     * @throws InvalidParameterSpecException IV 파라미터를 추출할 수 없는 경우
     */
    private void initKeyMaterial() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidParameterSpecException {
        // A key set by setSecretKey is kept together with its parameters. Otherwise each generate
        // call creates a fresh key and IV.
        if (key != null && keySupplied) {
            return;
        }

        String keystring;
        int position = algorithm.length() - 1;
        for (int i=0; i<algorithm.length(); i++) {
            if (algorithm.charAt(i) == '/') {
                position = i;
                break;
            }
        }
        // The text before the first '/' names the key algorithm, so "SEED/CBC/PKCS5Padding" gives
        // "SEED".
        keystring = algorithm.substring(0, position);

        // secret key 초기화
        KeyGenerator keyGenerator = KeyGenerator.getInstance(keystring, "JCAOS");
        key = keyGenerator.generateKey();

        // initial vector 초기화..
        AlgorithmParameterGenerator paramGenerator;
        paramGenerator = AlgorithmParameterGenerator.getInstance(keystring, "JCAOS");
        // The IV comes from provider-generated parameters. generate also writes it into the
        // message's algorithm parameters, and getParameter returns it.
        parameterSpec = paramGenerator.generateParameters().getParameterSpec(IvParameterSpec.class);
    }

    /**
     * 메시지 생성 옵션을 추가합니다.
     * @param option 옵션:{@code ENCRYPTED_NO_CONTENTINFO} 혹은 {@code ENCRYPTED_WITH_CONTENTINFO}
     * @see    #ENCRYPTED_NO_CONTENTINFO
     * @see    #ENCRYPTED_WITH_CONTENTINFO
     */
    public void addOption(int option) {
        // The value is not checked. Anything other than ENCRYPTED_WITH_CONTENTINFO produces bare
        // output.
        this.option = option;
    }

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @throws IOException 데이터 인코딩 처리시 예외가 발생한 경우
     * @throws UseOrderException 서비스 호출 순서가 부적당한 경우
     * @throws NoSuchAlgorithmException 지원되지 않는 알고리즘인 경우
     * @throws NoSuchProviderException JCAOS 프로바이더가 적재되지 않은 경우
     * @throws NoSuchPaddingException 지원되지 않는 패딩 형태인 경우
     * @throws InvalidKeyException key 의 포멧이 부적적한 경우
     * @throws InvalidAlgorithmParameterException 파라미터에 적합한 키가 아닌 경우
     * @throws IllegalStateException Cipher 사용전에 초기화하지 않은 경우
     * @throws IllegalBlockSizeException 입력값의 길이가 맞지 않은 경우
     * @throws BadPaddingException 패딩이 입력 데이터와 호환되지 않는 경우
     * @return {@code EncryptedData} 객체
     * @see    EncryptedData
     */
    public EncryptedData generate() throws IOException, UseOrderException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException, IllegalBlockSizeException, BadPaddingException, InvalidParameterSpecException {

        // setContent must be called before generate; otherwise UseOrderException is thrown and no
        // key is generated.
        if (content == null) {
            throw new UseOrderException(Resource.getErrMsg("err.must.set.content"));
        }

        // 마지막 '/' 앞까지를 알고리즘 식별자로 사용합니다.
        String keystring;
        int position = 0;
        for (int i=0; i<algorithm.length(); i++) {
            if (algorithm.charAt(i) == '/') {
                position = i;
            }
        }
        // For example, "SEED/CBC/PKCS5Padding" gives "SEED/CBC", which becomes the algorithm
        // identifier with the IV as its parameter.
        keystring = algorithm.substring(0, position);

        initKeyMaterial();
        // The cast requires an IvParameterSpec. A key set with any other parameter spec type fails
        // here with ClassCastException.
        DEROctetString iv = new DEROctetString(((IvParameterSpec)parameterSpec).getIV());
        AlgorithmIdentifier encryptionAlgorithm = AlgorithmIdentifier.getInstance(keystring, iv);
        Cipher cipher = Cipher.getInstance(algorithm, "JCAOS");
        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec);
        byte[] encrypted_data = cipher.doFinal(content);
        EncryptedContentInfo info = new EncryptedContentInfo(this.contentType, encryptionAlgorithm, encrypted_data);
        // Version 0 is always written.
        EncryptedDataStructure encryptedData = new EncryptedDataStructure(new CMSVersion(0), info);

        if (option == ENCRYPTED_WITH_CONTENTINFO) {
            DERObjectIdentifier encryptedDataContentType =
                    CMSObjectIdentifiers.id_encryptedData;
            ContentInfo2 content = new ContentInfo2(encryptedDataContentType, encryptedData);
            // EncryptedData(ContentInfo2) marks the result as wrapped, so its getEncoded returns
            // the ContentInfo form.
            return EncryptedData.getInstance(content);
        } else {
            return EncryptedData.getInstance(encryptedData);
        }
    }

    /**
     * 암호화에 사용할 키를 반환합니다.
     * @return 키
     */
    public Key getKey() {
        // This is null until generate or setSecretKey has run.
        return key;
    }

    /**
     * 암호화에 사용할 IV 를 반환합니다.
     * @return IV
     */
    public AlgorithmParameterSpec getParameter() {
        return parameterSpec;
    }

    /**
     * 암호화에 사용할 데이터를 세팅합니다.
     * @param content 해당 내용 값
     */
    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * 암호화에 사용할 데이터와 ContentType OID 를 세팅합니다.
     * @param content 해당 내용 값
     * @param oid ContentType OID
     */
    public void setContent(byte[] content, String oid) {
        // The OID stays in effect for later setContent(byte[]) calls. The default is id_data.
        this.contentType = new DERObjectIdentifier(oid);
        this.content = content;
    }


    /**
     * 대칭키와 파라미터 지정합니다.
     * @param key  대칭키
     * @param parameterSpec  파라미터
     */
    public void setSecretKey(Key key, AlgorithmParameterSpec parameterSpec) {
        // The algorithm is replaced by the key's own algorithm in CBC with PKCS5 padding,
        // overriding the constructor's choice. A null key throws NullPointerException.
        // parameterSpec must be an IvParameterSpec for generate to work.
        this.algorithm = key.getAlgorithm() + "/CBC/PKCS5Padding";
        this.key = key;
        this.parameterSpec = parameterSpec;
        this.keySupplied = true;
    }
}
