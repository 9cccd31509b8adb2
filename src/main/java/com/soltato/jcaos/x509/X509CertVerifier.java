package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.oid.CTLObjectIdentifiers;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignerInfo;
import com.soltato.jcaos.ctl.CertificateTrustList;
import com.soltato.jcaos.exception.BuildCertPathException;
import com.soltato.jcaos.exception.CTLException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.OCSPException;
import com.soltato.jcaos.exception.ObtainCertPathException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.RevocationCheckException;
import com.soltato.jcaos.exception.RevokedCertException;
import com.soltato.jcaos.exception.TrustRootException;
import com.soltato.jcaos.exception.ValidateCRLException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.ocsp.BasicOCSPResponse;
import com.soltato.jcaos.ocsp.CertID;
import com.soltato.jcaos.ocsp.OCSPRequest;
import com.soltato.jcaos.ocsp.OCSPRequestGenerator;
import com.soltato.jcaos.ocsp.OCSPResponse;
import com.soltato.jcaos.ocsp.Request;
import com.soltato.jcaos.ocsp.SingleResponse;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.protocol.HTTP;
import com.soltato.jcaos.protocol.LDAP;
import com.soltato.jcaos.protocol.OCSP;
import com.soltato.jcaos.protocol.URLParser;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.FileUtil;
import com.soltato.jcaos.util.encoders.Hex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

public class X509CertVerifier {
    public static final int DONT_CACHE_CAPUBS = 1;
    public static final int DONT_CACHE_CTL = 2;
    public static final int DONT_CACHE_ARL = 4;
    public static final int DONT_CACHE_CRL = 8;

    public static final int REVOCATION_CHECK_BY_ARL = 1;
    public static final int REVOCATION_CHECK_BY_CRL = 2;
    public static final int REVOCATION_CHECK_BY_OCSP = 4;
    public static final int REVOCATION_CHECK_NONE = 0;

    public static final int RANGE_FULL_PATH = 1;
    public static final int RANGE_USER_CERT_ONLY = 2;

    String certType;
    Properties config;
    String cacheDir;
    X509CRL arl;
    X509CRL crl;
    X509CertPath caPubs;
    X509ValidatorParameters validatorParams;
    int revocationCheckMethod;
    int verifyRange;
    boolean strictVerify;
    int cacheFlags;

    int timeout = 10000;
    String ocspUrl = "";
    // 0: nonce 사용 안함, 1: 기본, 2: 지정한 nonce 사용
    int nonceMode = 1;
    byte[] ocspNonce = null;
    X509Certificate requesterCert;
    PKCS8PrivateKeyInfo requesterPrivateKey;
    Object revocationInfo;
    boolean logEnabled = false;

    /**
     * constructor<br>
     * default revocation check method is REVOCATION_CHECK_BY_ARL, REVOCATION_CHECK_BY_CRL and REVOCATION_CHECK_BY_OCSP
     * and policy verify is TRUE
     */
    public X509CertVerifier(String cacheDir) {
        this.cacheDir = cacheDir;
        this.revocationCheckMethod  = REVOCATION_CHECK_BY_ARL
                                    | REVOCATION_CHECK_BY_CRL
                                    | REVOCATION_CHECK_BY_OCSP;
        this.verifyRange = RANGE_FULL_PATH;
        this.validatorParams = new X509ValidatorParameters();
        this.validatorParams.setExplicitPolicyRequired(true);
        this.strictVerify = false;
        logEnabled = DebugLog2.isEnabled();
    }

    /**
     * Constructor<br>
     * default revocation check method is REVOCATION_CHECK_BY_ARL, REVOCATION_CHECK_BY_CRL and REVOCATION_CHECK_BY_OCSP
     * @param config properties object with the CA directories and CTL locations
     */
    public X509CertVerifier(Properties config, String cacheDir) {
        this.config = config;
        this.cacheDir = cacheDir;
        this.revocationCheckMethod  = REVOCATION_CHECK_BY_ARL
                                    | REVOCATION_CHECK_BY_CRL
                                    | REVOCATION_CHECK_BY_OCSP;
        this.verifyRange = RANGE_FULL_PATH;
        this.validatorParams = new X509ValidatorParameters();
        this.validatorParams.setExplicitPolicyRequired(true);
        this.strictVerify = false;
        logEnabled = DebugLog2.isEnabled();
    }

    private boolean isWithinCache(String fileName, String subDir) {
        try {
            String base = new File(cacheDir + "/cache/" + subDir).getCanonicalPath() + File.separator;
            return new File(fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean isClientModule() {
        try {
            Class.forName("com.soltato.jcaos.zzz.Zebra");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
    
    SignedData fetchDefaultCtl(X500Principal issuer, int add) throws ParsingException, IOException, Exception, NoSuchMethodException {
        String issuerName = issuer.getName();
        String ldapUrl = "";

        if(issuerName.toLowerCase().indexOf("ou=gpki") > 0) {
            ldapUrl = "ldap://cen.dir.go.kr:389";
        }
        else {
            ldapUrl = "ldap://ds.yessign.or.kr:389";
            issuerName = "cn=KISA-CTL,ou=ROOTCA,o=KISA,c=KR";
        }

        SignedData ctl = (SignedData)downloadObject(ldapUrl + "/" + issuerName,
                "certificatetrustlist", add);
        
        return ctl;
    }

    X509CertPath buildCertPathFromAia(X509Certificate cert) throws IOException, Exception, ParsingException,
            NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException,
            InvalidKeyException, SignatureException {
        ArrayList path = new ArrayList();
        X509InformationAccess aia;
        int chainLen = 0;

        while(true) {
            if (chainLen > 5)
                break;

            aia = cert.getAuthorityInformationAccess();
            if (aia == null)
                break;
            
            String caIssuers = aia.getCaIssuers();
            if (caIssuers == null)
                break;
            
            cert = (X509Certificate)download(caIssuers, "cacertificate");
            path.add(cert);
            
            chainLen++;

            // 자체서명 인증서인 경우는 loop 를 빠져 나온다.
            if(cert.getSubjectDN().equals(cert.getIssuerDN()))
                if (cert.verify(cert.getPublicKey()))
                    return new X509CertPath(path);
                else
                    return null;
        }
        
        return null;
    }

    /**
     * CA들의 공개키를 얻기 위해 파일로부터 CertPath 를 획득해 온다.
     * @param capubFile CertPath 가 저장된 파일의 이름
     * @return 파일로부터 획득해온 CertPath
     */
    X509CertPath readCertPath(String capubFile) {
        try {
            byte[] encoded = FileUtil.read(capubFile);
            return new X509CertPath(encoded);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * OCSPResponse 로 부터 responder cert 를 찾아낸다.
     * @param res OCSPResponse
     * @return responder Cert
     * @throws IOException 입/출력 에러가 발생한 경우
     * @throws ParsingException 파싱에러가 발생한 경우
     */
    X509Certificate findResponderCert(OCSPResponse res) throws IOException, ParsingException {
        X509Certificate cert;
        ArrayList certs = ((BasicOCSPResponse)res.getResponse()).getCerts();
        byte[] id_keyHash = ((BasicOCSPResponse)res.getResponse()).getResponderID_ByKey();
        X500Principal id_name = ((BasicOCSPResponse)res.getResponse()).getResponderID_ByName();

        for(int i=0; i<certs.size(); i++) {
            cert = (X509Certificate)certs.get(i);

            if (id_keyHash != null) {
                if (ByteUtil.equals(cert.getSubjectKeyIdentifier(), id_keyHash))
                    return cert;
            } else {
                if (id_name.equals(cert.getSubjectDN()))
                    return cert;
            }
        }

        return null;
    }

    /**
     * CRDP를 이용해서 Revocation Information 파일을 다운 받아 온다.<br>
     * CA 인증서를 다운 받아오는데도 같은 method 를 사용한다. 다만, 이때는 type 을 cacertificate 로 준다.
     * @param uri Revocation Information 의 주소(ex. ldap://ldap.yessign.or.kr:389/o=yessign?device.crl.1)
     * @param type 원하는 객체의 타입을 명시한다.
     * cacertificate, authorityrevocationlist, certificaterevocationlist, certificatetrustlist
     * @return Revocation Information
     * @throws IOException 입/출력 에러가 발생한 경우
     * @throws ParsingException 파싱에러가 발생한 경우
     * @throws NoSuchMethodException 호출한 함수(로직)가 지원하지 않는 메소드를 호출하였을 경우
     */
    Object download(String uri, String type) throws IOException, ParsingException, NoSuchMethodException {
        return downloadObject(uri, type, 0);
    }
    
    Object downloadObject(String url, String type, int add) throws IOException, ParsingException, NoSuchMethodException {
        URLParser urlParser = new URLParser(url);

        byte encoded[] = null;
        // protocol 1: LDAP, 0: HTTP
        if (urlParser.getProtocol() == 1) {
            if (logEnabled) 
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "",
                        "   +- download CRL from ldap start!!");
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "ldap time val", "    " + Integer.toString(timeout));
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "", "    ldap url = " + url);
            
            LDAP ldap = new LDAP();
            ldap.setSearchTimeout(timeout);
            ldap.connect(urlParser.getIP(), urlParser.getPort());
            ArrayList objects;
            try {
                String list = urlParser.getAttribute();
                if (list.length() == 0)
                    list = type;

                if (logEnabled)
                    DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                            "download", "", "   +- read CRL from ldap (" + url + "?" + list + ")");
                ldap.search(urlParser.getURI(), list);

                objects = ldap.getObject();
            } finally {
                ldap.close();
            }

            for(int i=0; i<objects.size(); i++) {
                encoded = (byte[])objects.get(i);
                if ((encoded[0] == 0x30) && (i == add)) {
                    break;
                }
            }
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "", "   +- download CRL from ldap finish!!");
        } else if (urlParser.getProtocol() == 0) {
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "verify", "download", "   +- download CRL from HTTP start!!");
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "http time val", "    " + Integer.toString(timeout));
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "download", "", "    http url = " + url);
            HTTP http = new HTTP("GET");
            http.connect(new URL(url));
            try {
                try {
                    http.setRecvTimeout(timeout);
                } catch (NoSuchMethodException e) {
                    // receive timeout is not supported
                }
                encoded = http.recv();
            } finally {
                http.close();
            }
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(),
                        "verify", "download", "   +- download CRL from HTTP finish!!");
        }

        Object object = null;
        if (type.toLowerCase().equals("cacertificate"))
            object = X509Certificate.getInstance(encoded);
        else if (type.toLowerCase().equals("authorityrevocationlist") ||
                type.toLowerCase().equals("certificaterevocationlist"))
            object = X509CRL.getInstance(encoded);
        else if(type.toLowerCase().equals("certificatetrustlist"))
            object = SignedData.getInstance(encoded);
        
        return object;
    }

    String stackTraceToString(Exception e) {
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(ba);
        e.printStackTrace(pw);
        pw.flush();
        return ba.toString();
    }

    /**
     * Certificate를 검증한다.<br>
     * 본 method 에서 수행하는 항목은 다음과 같습니다.<br>
     * 1. 거래 상대방의 인증서를 위해 필요한 CA 인증서들을 수집한다.<br>
     * 2. 거래 상대방의 인증서로부터 CertPath(인증서 경로)를 생성한다.<br>
     * 3. 거래 상대방의 인증서로부터 생성한 CetPath 가 신뢰할 수 있는지 판단한다.<br>
     * - 신뢰 할 수 있는 인증서( setTrustedAnchors() 를 통해 설정 )가 CertPath 에 포함되어야 함<br>
     * 4. 거래 상대방의 인증서로부터 생성된 CertPath 가 유효한지 판단한다.<br>
     * - 유효기간 검사, 정책 검사 등<br>
     * 5. 거래 상대방 인증서에 대한 폐지여부를 확인한다.<br>
     * [주의] 폐지여부 검증을 하기 위해서 sun 에서 제공하는 CertPathValidator 클래스를 사용하지 않음.<br>
     * 
     * @param targetCert 검증하려는 인증서
     * @param isForOcspCert OCSP 서버 인증서를 검증하는 경우 true
     * @throws ObtainCertPathException caPubs를 이루는 CA 인증서들을 찾지 못한 경우
     * @throws BuildCertPathException 거래 상대방의 인증서로 부터 CeartPath 를 구성하지 못한 경우
     * @throws TrustRootException 거래 상대방의 인증서로 부터 생성한 CertPath 에 신뢰할 수 없는 인증서가 포함된 경우
     * @throws ValidateCertPathException CertPath 의 유효성을 검사하는 과정에서 에러가 발생되었을 경우
     * @throws RevokedCertException 거래 상대방의 인증서가 폐지된 경우
     * @throws RevocationCheckException 거래 상대방의 폐지 여부를 확인하는 과정에서 에러가 발생되었을 경우
     * @throws CertificateNotYetValidException,CertificateExpiredException 거래 상대방 인증서의 유효기간을 벗어난 경우<br>
     *         유효기간 검증을 위한 시간의 기준은 setTimeToVerify 로 설정하지 않은 경우 CertVerifier 가 동작하는 시스템의 시간을 따른다.
     * @throws IOException 입/출력 에러가 발생한 경우
     * @throws ParseException 파싱에러가 발생한 경우
     */
    void verifyCertificate(X509Certificate targetCert, boolean isForOcspCert)
        throws  ObtainCertPathException,
                BuildCertPathException,
                TrustRootException,
                ValidateCertPathException,
                RevocationCheckException,
                CertificateNotYetValidException,
                CertificateExpiredException,
                RevokedCertException,
                IOException, ParseException {
        String ocspUseType = "";
        if(isForOcspCert) 
            ocspUseType = "[OCSP CERT] ";

        // 클라이언트 모듈인 경우 cache 를 사용하지 않는다.
        if(isClientModule()) {
           cacheFlags = DONT_CACHE_CAPUBS | DONT_CACHE_CTL | DONT_CACHE_ARL | DONT_CACHE_CRL; 
        }

        if (logEnabled) {
            DebugLog2.enter(this.getClass(), "verify");
            DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                    "verify", "(IN) Cert", targetCert.getEncoded());
            if (certType != null) 
                DebugLog2.log(DebugLog2.INFO, this.getClass(),
                        "verify", "(IN) CertType", certType);
            ArrayList aCerts = validatorParams.getTrustAnchors();
            if (aCerts != null) {
                DebugLog2.log(DebugLog2.INFO, this.getClass(),
                        "verify", "(IN) TrustAnchors count ", 
                        Integer.toString(aCerts.size()));
                for (int i=0; i<aCerts.size(); i++) {
                    X509Certificate xcert = (X509Certificate)aCerts.get(i);
                    try {
                        DebugLog2.log(DebugLog2.INFO, this.getClass(),
                        "verify", "(IN) TrustAnchors[" + (i+1) + "]",
                        xcert.getSubjectDN().getName());
                      } catch (Exception e) {
                          e.printStackTrace(); 
                    }
                }
            }
            if (validatorParams.getInitialPolicies() != null) {
                String[] ps = validatorParams.getInitialPolicies();
                for (int i = 0; i < ps.length; i++) {
                    DebugLog2.log(DebugLog2.INFO, this.getClass(),
                            "verify", "(IN) Policy[" + (i+1) + "]" ,ps[i]);
                }
            }
            if (requesterCert != null && requesterPrivateKey != null) {
                DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                        "verify", "(IN) MyCert", requesterCert.getEncoded());
            }
        }

        if (logEnabled) 
            DebugLog2.log(DebugLog2.INFO, this.getClass(),
                "verify", "", " - Obtain Cert Path");
        X509CertPath caPubs = obtainCaPubs(targetCert, isForOcspCert);

        X509CertPath certPath = null;
        try {
            X509CertPathBuilder certPathBuilder = new X509CertPathBuilder(caPubs, targetCert);
            if (verifyRange == X509CertVerifier.RANGE_USER_CERT_ONLY)
                certPath = certPathBuilder.build(2);
            else
                certPath = certPathBuilder.build();
        } catch (Exception e) {
            throw new BuildCertPathException(ocspUseType + stackTraceToString(e));
        }

        X509CertPathValidator certPathValidator;
        if (isForOcspCert == true) {
            X509ValidatorParameters ocspValParam = new X509ValidatorParameters();
            ocspValParam.setTrustAnchors(validatorParams.getTrustAnchors());
            ocspValParam.setDate(validatorParams.getDate());
            ocspValParam.setExplicitPolicyRequired(false);
            certPathValidator = new X509CertPathValidator(ocspValParam, certPath);
        } else {
            certPathValidator = new X509CertPathValidator(validatorParams, certPath);
        }

        // root cert 신뢰 여부를 판단한다.
        if (verifyRange != X509CertVerifier.RANGE_USER_CERT_ONLY) {
            try {
                if (certPathValidator.trustRoot() == false) {
                    if (isTrustedRoot((X509Certificate) certPath
                            .getCertificates().get(0)) == false)
                        throw new TrustRootException("Can't trust root cert.");
                }
            } catch(Exception e) {
                throw new TrustRootException(ocspUseType + stackTraceToString(e));
            }
        }

        // 엄격한 검증 옵션 설정
        if (strictVerify)
            certPathValidator.verifyStrictly();

        // 범위 설정( 기본은 Full path )
        if (verifyRange == X509CertVerifier.RANGE_USER_CERT_ONLY)
            certPathValidator.setValidateRange(X509CertPathValidator.VALIDATE_USER_CERT);

        // 인증서 유효기간, 정책 등 검증
        try {
            if (isForOcspCert == true)
                certPathValidator.validate("ocsp");
            else {
                if (logEnabled) 
                    DebugLog2.log(DebugLog2.INFO, this.getClass(),
                        "verify", "", " - CertPath verify");
                certPathValidator.validate(certType);
            }
        } catch(CertificateNotYetValidException e) {
            throw new CertificateNotYetValidException(ocspUseType + stackTraceToString(e));
        } catch(CertificateExpiredException e) {
            throw new CertificateExpiredException(ocspUseType + stackTraceToString(e));
        }
        catch(SecurityException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ValidateCertPathException(ocspUseType + stackTraceToString(e));
        }

        // revocation check
        boolean revoked;
        try {
            if (logEnabled) 
                DebugLog2.log(DebugLog2.INFO, this.getClass(),
                    "verify", "", " - Revocation check.");
            revoked = checkRevocation(certPath, isForOcspCert);
        } catch(Exception e) {
            throw new RevocationCheckException(ocspUseType + stackTraceToString(e));
        }
        if (revoked == true) {
            BigInteger serialNumber;
            int reasonCode;
            Date revokedDate;
            if (revocationInfo instanceof X509CRLEntry) {
                serialNumber = ((X509CRLEntry)revocationInfo).getSerialNumber();
                reasonCode = ((X509CRLEntry)revocationInfo).getReasonCode();
                revokedDate = ((X509CRLEntry)revocationInfo).getRevocationDate();
            } else {
                serialNumber = ((SingleResponse)revocationInfo).getCertID().getSerialNumber();
                reasonCode = ((SingleResponse)revocationInfo).getCertStat().getRevokedInfo().getRevocationReason();
                revokedDate = ((SingleResponse)revocationInfo).getCertStat().getRevokedInfo().getRevocationTime();
            }
            String message = ocspUseType + "The certificate( serial number = " 
                + new String(Hex.encode(serialNumber.toByteArray()))
                + ") is revoked."
                + "(reason code = " + Integer.toString(reasonCode) 
                + ", revoked date = " + revokedDate + ")";
            if (logEnabled) 
                DebugLog2.log(DebugLog2.ERROR, this.getClass(),
                    "verify", "", message);
            throw new RevokedCertException(ocspUseType + message);
        }
        if (logEnabled) 
            DebugLog2.exit(this.getClass(), "verify");
    }

    boolean checkRevocation(X509CertPath certPath, boolean isForOcspCert)
        throws IOException, ParsingException,
            Exception,
            ValidateCRLException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            InvalidKeySpecException,
            InvalidKeyException,
            SignatureException,
            ParseException, CRLException, Exception {

        boolean revoked = false;
        ArrayList certPathList = certPath.getCertificates();

        int i = 0;
        if (verifyRange == X509CertVerifier.RANGE_USER_CERT_ONLY)
            i = certPathList.size() - 1;

        for (; i < certPathList.size(); i++) {
            X509Certificate target = (X509Certificate) certPathList.get(i);
            X509Certificate issuer = null;

            if (i == 0)
                issuer = target;
            else
                issuer = (X509Certificate) certPathList.get(i - 1);

            // 폐지여부를 확인하기 위한 method로는 CRL, OCSP 두가지가 있다.
            // CA 인증서는 ARL 로만 확인한다.
            if (i != certPathList.size() - 1) {
                if ((revocationCheckMethod & REVOCATION_CHECK_BY_ARL) != 0) {
                    if (logEnabled)
                        DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "", " - checkRevocationByCRL (ARL) start !!");    
                    revoked = checkRevocationByCrl(true, target, issuer);
                    if (revoked)
                        return true;

                    if (logEnabled) 
                        DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "", " - checkRevocationByCRL (ARL) finish!!");    
                }
                continue;
            }

            // OCSP
            if (isForOcspCert == false && ((revocationCheckMethod & REVOCATION_CHECK_BY_OCSP) != 0)) {
                try {
                    if (logEnabled)
                        DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "", " - checkRevocationByOCSP start!!");                    
                    revoked = checkRevocationByOcsp(issuer, target);
                    if (revoked)
                        return true;
                    if (logEnabled) 
                        DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "", " - checkRevocationByOCSP finish!!");
                // OCSP가 실패한 경우에는 CRL을 이용한 폐지검증을 수행한다.
                } catch (Exception e) {
                    if ((revocationCheckMethod & REVOCATION_CHECK_BY_CRL) != 0) {
                        if (logEnabled)
                            DebugLog2.log(DebugLog2.TRACE, this.getClass(), 
                                "revocationCheck", "ocsp2CRL", " - checkRevocationByCRL start !!");
                        revoked = checkRevocationByCrl(false, target, issuer);
                        if (revoked)
                            return true;
                        if (logEnabled)
                            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "ocsp2CRL", " - checkRevocationByCRL finish!!");
                    } else
                        throw new OCSPException(stackTraceToString(e));
                }
            // CRL
            } else if ((revocationCheckMethod & REVOCATION_CHECK_BY_CRL) != 0) {    
                if (logEnabled)
                    DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "crl check", " - checkRevocationByCRL start !!");
                revoked = checkRevocationByCrl(false, target, issuer);
                
                if (revoked)
                    return true;
                    
                if (logEnabled)
                    DebugLog2.log(DebugLog2.TRACE, this.getClass(), "revocationCheck", "crl check", " - checkRevocationByCRL finish!!");
            }
        }

        return false;
    }

    boolean checkCtlTrust(X509Certificate targetCert, int add)
        throws ParsingException,
        CTLException,
        Exception,
        ParseException,
        IOException, ParsingException,
        NoSuchAlgorithmException,
        NotExistSignerCertException,
        NoSuchProviderException, InvalidKeySpecException, InvalidKeyException,
        SignatureException, VerifyException, Exception {

        // CTL은 설정된 trust anchor 인증서들에 대해서 신뢰성 판단을 한다.
        for (int i = 0; i < validatorParams.getTrustAnchors().size(); i++) {
            SignedData signedData = null;
            CertificateTrustList ctl = null;
            X509Certificate anchorCert = (X509Certificate) validatorParams.getTrustAnchors().get(i);
            X500Principal issuerPrincipal = anchorCert.getSubjectDN();

            // Read CTL from cache(file)
            String ctlFileName = cacheDir + "/cache/ctl/" + issuerPrincipal.getName() + ".stl";
            boolean ctlCacheable = ((cacheFlags & DONT_CACHE_CTL) == 0) && isWithinCache(ctlFileName, "ctl");
            if (ctlCacheable) {
                signedData = readCtl(ctlFileName);
                if (signedData != null) {
                    if (!signedData.getContentType().equals(
                            CTLObjectIdentifiers.cTL.getId())) {
                        throw new CTLException("The signedData is not for CTL.");
                    }

                    ctl = CertificateTrustList.getInstance(signedData.getContent());

                    // CTL valid period check
                    try {
                        if (validatorParams.getDate() == null)
                            ctl.checkValidity();
                        else ctl.checkValidity(validatorParams.getDate());    
                    } catch (Exception e) {
                        // read trust list from cache(file) is not vaild
                        signedData = null;
                        ctl = null;
                    }
                }
            } else {
                signedData = null;
            }

            if (signedData == null) {
                // Read CTL from LDAP directory
                if (config != null) {
                    signedData = fetchConfiguredCtl(issuerPrincipal, add);
                } else {
                    signedData = fetchDefaultCtl(issuerPrincipal, add);
                }

                if (signedData == null) {
                    continue;
                }

                if (!signedData.getContentType().equals(
                        CTLObjectIdentifiers.cTL.getId())) {
                    throw new CTLException("The signedData is not for CTL.");
                }

                ctl = CertificateTrustList.getInstance(signedData.getContent());

                // check valid period of CTL
                if (validatorParams.getDate() == null)
                    ctl.checkValidity();
                else ctl.checkValidity(validatorParams.getDate());
            }

            if (ctl.getVersion() != 0) {
                throw new CTLException("The version of the CTL is not v1(0).");
            }

            // check signer of CTL is anchor cert
            signedData.addSignerCerts(anchorCert);
            signedData.verify();

            // check subject-usage of CTL is "electronic-civil-application"
            if (!ctl.getSubjectUsage()[0].equals(
                    CTLObjectIdentifiers.electronic_civil_application.getId())) {
                throw new CTLException("The subject usage of the CTL is not "
                        + "electronic civil application.");
            }

            if (!ByteUtil.equals(signedData.getSignerCert(
                    ((SignerInfo) signedData.getSignerInfos().get(0)).getSid()
                    ).getEncoded(), anchorCert.getEncoded())) {
                if (add != 0) {
                    throw new CTLException("Can't trust CTL signer.");
                }

                return checkCtlTrust(targetCert, 1);
            }

            if (ctlCacheable)
                FileUtil.write(ctlFileName, signedData.getEncoded());

            // ctl is available.
            if (ctl.isTrust(targetCert)) {
                return true;
            }
        }

        return false;
    }

    boolean checkRevocationByOcsp(X509Certificate issuer, X509Certificate cert)
        throws NoSuchAlgorithmException,
        NoSuchProviderException,
        ParsingException,
        IOException,
        InvalidKeyException,
        SignatureException,
        OCSPException,
        NoSuchMethodException,
        InvalidKeySpecException, VerifyException, NotExistSignerCertException,
        CertificateNotYetValidException, CertificateExpiredException, ObtainCertPathException,
        BuildCertPathException, TrustRootException, ValidateCertPathException, RevokedCertException,
        RevocationCheckException, ParseException {
        OCSPRequestGenerator ocspReqGen;

        // request 명시.
        String certSignAlgId = cert.getSigAlgName();
        String digestAlgId = "SHA256";
        if (!certSignAlgId.startsWith("SHA256"))
            digestAlgId = "SHA1";

        ocspReqGen = new OCSPRequestGenerator(digestAlgId);
        ocspReqGen.addRequestCert(issuer, cert);
        if (nonceMode == 2) {
            ocspReqGen.setNonce(ocspNonce);
        } else if (nonceMode == 0) {
            ocspReqGen.setNonce(null);
        }

        OCSPRequest ocspReq = null;
        if (requesterCert != null && requesterPrivateKey != null) {
            // 발급받은 인증서가 있는 경우 서명된 OCSPRequest를 생성함
            ocspReq = ocspReqGen.generate(requesterCert,
                    requesterPrivateKey,
                    digestAlgId);
        } else {
            // 발급받은 인증서가 없는 경우 서명되지 않은 OCSPRequest를 생성함
            ocspReq = ocspReqGen.generate();
        }

        // OCSP client request
        String ocspUrl = null;
        if (this.ocspUrl != null && this.ocspUrl.length() > 0)
            ocspUrl = this.ocspUrl;
        else {
            X509InformationAccess aia = cert.getAuthorityInformationAccess();
            if (aia == null)
                throw new OCSPException("The ocsp information does not exist.");
            ocspUrl = aia.getOcsp();
        }

        if (ocspUrl == null)
            throw new OCSPException("The ocsp information does not exist.");

        if (logEnabled)
            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "", "checkRevocationByOCSP start !!");
        if (logEnabled)
            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "  +- OCSP URL", ocspUrl);
        if (logEnabled)
            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "  +- OCSP timeout val ", Integer.toString(timeout));
        OCSP client = new OCSP();
        client.connect(new URL(ocspUrl));
        client.setRecvTimeout(timeout);
        OCSPResponse ocspRes = null;

        if (logEnabled)
            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "", "checkRevocationByOCSP sendAndRecv");
        try {
            ocspRes = client.sendAndRecv(ocspReq);
        } catch (IOException e) {
            if (logEnabled) 
                DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "", "checkRevocationByOCSP IOException");
            throw e;
        } finally {
            if (logEnabled)
                DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "", "checkRevocationByOCSP close");
            client.close();
        }
        if (logEnabled) 
            DebugLog2.log(DebugLog2.TRACE, this.getClass(), "checkRevocationByOCSP", "", "checkRevocationByOCSP finish!!");
            
        if (logEnabled) {
            DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                    "verify", "   +- OCSP ReqMsg", ocspReq.getEncoded());
            DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                    "verify", "   +- OCSP ResMsg", ocspRes.getEncoded());
        }

        ocspRes.verify();
        if (ocspRes.getResponseStatus() != 0) {
            throw new OCSPException("OCSP request denied. Resonse status = " + ocspRes.getResponseStatus());
        }

        // 보안 프로토콜 중 Replay attack 을 막기위해 주로 사용하는 nonce를 체크
        byte[] reqNonce = ocspReq.getNonce();
        if (reqNonce != null) {
            byte[] resNonce = ((BasicOCSPResponse) ocspRes.getResponse()).getNonce();
            if (!ByteUtil.equals(reqNonce, resNonce)) {
                throw new OCSPException("The nonce of reqMsg is different" + " from " + "the nonce of resMsg.");
            }
        }

        // response 들은 request 들 순서대로 들어온다.
        ArrayList reqList = ocspReq.getRequestList();
        ArrayList resList = ((BasicOCSPResponse) ocspRes.getResponse()).getResponses();
        
        boolean revoked = false;
        for (int i=0; i<resList.size(); i++) {
            Request req = null;
            SingleResponse res = (SingleResponse) resList.get(i);
            CertID certID = res.getCertID();    // res에 포함된 해쉬된 cert
            req = (Request) reqList.get(i);
            if (!req.getReqCert().equals(certID)) {
                throw new OCSPException("The response is not for the request.");
            }
            
            // 0: good, 1: revoked, 2: unknown
            switch (res.getCertStat().getStatus()) {
            case 0:
                break;
            case 1:
                revocationInfo = res;
                revoked = true;
                break;
            case 2:
                throw new OCSPException("The cert status is unknown.");    
            }
        }

        X509Certificate responderCert = findResponderCert(ocspRes);
        if (responderCert == null) {
            throw new OCSPException("The OCSP server cert does not exist.");
        }

        // verify cert of responder
        verifyCertificate(responderCert, true);
        return revoked;
    }

    boolean checkRevocationByCrl(boolean checkArl, X509Certificate target, X509Certificate issuer)
        throws IOException, ParsingException, Exception,
            ValidateCRLException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            InvalidKeySpecException,
            InvalidKeyException,
            SignatureException, ParseException,
            CRLException {
        X509CRL crl = null;
        String ldapServer = null;
        String crlFileName = null;
        boolean readFromCache = false;

        // CRDP 확장 모듈이 생성되지 않은 인증서에 대해서는 폐지여부 판별 없이 통과시킨다.
        X509CRLDistributionPoints crlDp = target.getCRLDistributionPoints();
        if (crlDp == null) {
            return false;
        }

        ldapServer = ((X509GeneralName)crlDp.getDistributionPoint(0).get(0)).getStringName();

        URLParser parser = new URLParser(ldapServer);

        // cache file name
        if (checkArl) {
            crlFileName = cacheDir + "/cache/arl/" + parser.getIP() + "/" + parser.getURI() + ".crl";
        } else {
            crlFileName = cacheDir + "/cache/crl/" + parser.getIP() + "/" + parser.getURI() + ".crl";
        }
        boolean crlCacheable = ((cacheFlags & (checkArl ? DONT_CACHE_ARL : DONT_CACHE_CRL)) == 0)
                && isWithinCache(crlFileName, checkArl ? "arl" : "crl");

        if (checkArl && (this.arl != null)) {
            crl = this.arl;
            readFromCache = true;
        } else if (!checkArl && (this.crl != null)) {
            crl = this.crl;
            readFromCache = true;
        } else {
            if (crlCacheable) {
                crl = readCrl(crlFileName);
                if (crl != null) {
                    if (logEnabled)
                        DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "", "  +- read CRL from cache (" + crlFileName + ")");
                    
                    // CRL valid check
                    try {
                        if (validatorParams.getDate() == null)
                            crl.checkValidity();
                        else crl.checkValidity(validatorParams.getDate());
                        readFromCache = true;
                    } catch (Exception e) {
                        if (logEnabled)
                            DebugLog2.log(DebugLog2.ERROR, this.getClass(), "verify", "", "  +- crl expired. retry.");
                        readFromCache = false;
                    }
                }
            }
        }

        // not found in cache
        if (readFromCache == false) {
            if (checkArl) {
                if (logEnabled) 
                    DebugLog2.log(DebugLog2.INFO, this.getClass(),
                "verify", "", "  +- read ARL from ldap (" + ldapServer + "?authorityrevocationlist)");
                crl = (X509CRL) download(ldapServer, "authorityrevocationlist");                
            } else {
                if (logEnabled)
                    DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "", "  +- read CRL from ldap (" + ldapServer + "?certificaterevocationlist)");
                crl = (X509CRL) download(ldapServer, "certificaterevocationlist");
            }
        }

        // CRL 자체를 검증한다.
        if (logEnabled) { 
            DebugLog2.log(DebugLog2.INFO, this.getClass(),
            "verify", "", " +- Verify crl");
            DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
            "verify", "CRL", crl.getEncoded());
        }
        X509CRLValidator v = new X509CRLValidator();
        if (strictVerify)
            v.verifyStrictly();
        v.setDate(validatorParams.getDate());
        v.verify(crl, issuer, target);

        X509CRLEntry crlEntry = crl.getRevokedCertificate(target);

        // CRL이 새로 생성된 것인 경우 file로 write해 놓는다.
        if ((!readFromCache) && crlCacheable) {
            FileUtil.write(crlFileName, crl.getEncoded());
        }

        if (crlEntry != null) {
            revocationInfo = crlEntry;
            return true;
        }

        return false;
    }

    SignedData fetchConfiguredCtl(X500Principal issuer, int add) throws ParsingException, IOException, Exception, NoSuchMethodException {
        SignedData signedData = null;
        int ca_cnt = Integer.parseInt(config.getProperty("ca.count").trim());

        String ctl = null;
        String directory = null;

        for (int i = 0; i < ca_cnt; i++) {
            if (issuer.equals(config.getProperty("ca" + (i + 1) + ".dn"))) {
                ctl = config.getProperty("ca" + (i + 1) + ".ctl");
                directory = config.getProperty("ca" + (i + 1) + ".directory");

                break;
            }
        }

        if (ctl == null || ctl.length() == 0) {
            signedData = fetchDefaultCtl(issuer, add);
        } else {
            signedData = (SignedData) downloadObject(
                    directory + "/" + ctl,
                    "certificatetrustlist", add);
        }

        return signedData;
    }

    /**
     * CTL을 파일로부터 획득해온다.
     * @param ctlFile CTL 이 저장된 파일의 이름
     * @return 파일로부터 획득해온 CTL
     */
    SignedData readCtl(String ctlFile) {
        try {
            byte[] encoded = FileUtil.read(ctlFile);
            return SignedData.getInstance(encoded);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 검증을 위해 필요한 CA 인증서들을 수집하여 CertPath를 만들어 낸다.<br>
     * 인증서에 CRLDistributionPoint 확장이 들어있어야 이용 가능
     * @param targetCert 검증하려는 인증서
     * @return targetCert 까지의 CA들의 인증서를 포함하는 CertPath
     * @throws ObtainCertPathException CertPath를 구성하는데 필요한 CA 인증서들을 획득하지 못한 경우
     * @throws IOException ldap 접근에 실패한 경우
     * @throws ParsingException LDAPSearchResult 를 파싱하는 과정에서 에러가 발생한 경우
     * @throws Exception RDN 을 구성 하는 과정에서 에러가 발생한 경우
     * @throws NoSuchMethodException 호출한 메소드가 지원되지 않는 경우
     */
    X509CertPath buildCertPathFromCrlDp(X509Certificate targetCert) throws ObtainCertPathException, IOException, 
        ParsingException, Exception, NoSuchMethodException, InvalidKeyException, NoSuchProviderException, NoSuchAlgorithmException,
        InvalidKeySpecException, SignatureException {
        if (logEnabled)
            DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "", "  +- getCaPubs by Cert (CRLdp)");

        ArrayList caCertsPath = new ArrayList();
        X509Certificate tempCert;
        boolean done = false;
        int i = 0;

        // targetCert 부터 rootCA 방향으로 가며 CA들의 공개키 인증서를 획득한다.
        tempCert = targetCert;
        while (true) {
            if (i == 5)
                throw new ObtainCertPathException("Can't collect ca certificates.");

            String baseDn = null;   // cacertificate가 위치한 LDAP 디렉토리의 주소
            String issuerdn = tempCert.getIssuerDN().getName();

            X509CRLDistributionPoints crlDp = tempCert.getCRLDistributionPoints();
            X509GeneralName dp = (X509GeneralName)crlDp.getDistributionPoint(0).get(0);
            String ldapUrl = dp.getStringName();

            baseDn = ldapUrl.substring(0, ldapUrl.lastIndexOf("/"));
            URLParser urlParser = new URLParser(baseDn);
            // protocol 1: LDAP
            if (urlParser.getProtocol() == 1) {
                if (logEnabled)
                    DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "  +- LDAP_URL",
                        baseDn + "/" + issuerdn + "cacertificate");
                tempCert = (X509Certificate) download(baseDn + "/" + issuerdn, "cacertificate");
                caCertsPath.add(tempCert);

                if (isSelfSignedRoot(tempCert) == true) {
                    if (logEnabled)
                        DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "", "   +- Success get root certificate");
                    done = true;
                    break;
                }
                i++;
            } else {
                i++;
            }
        }

        if (done == false) {
            if (logEnabled)
                DebugLog2.log(DebugLog2.ERROR, this.getClass(), "verify", "", "   +- can't find ca("
                        + tempCert.getIssuerDN().getName() + ") cert issuer information.");
            throw new ObtainCertPathException("can't find ca("
                    + tempCert.getIssuerDN().getName() + ") cert issuer information.");
        }

        X509CertPath caPubs = new X509CertPath(caCertsPath);

        return caPubs;
    }

    /**
     * 인증서의 유효성을 검사하기 위해 필요한 CA들의 공개키 인증서를 획득한다.<br>
     * - setCaPubs 로 설정되어 있거나 cache 파일이 있는 경우 거기서 찾는다.<br>
     * - 그 외에는 인증서의 AIA 또는 CRDP 확장 필드, 또는 설정 정보를 이용한다.<br>
     * @param targetCert 검증하려는 인증서
     * @return targetCert 검증에 필요한 CA 인증서들의 CertPath
     * @throws ObtainCertPathException  CertPath를 구성하는데 필요한 CA 인증서들을 획득하지 못한 경우
     */
    X509CertPath obtainCaPubs(X509Certificate targetCert, boolean isForOcspCert)
            throws ObtainCertPathException {
        if (caPubs != null) {
            if (logEnabled) {
                try {
                    DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                        "verify", "  +- capubs from setCaPubs", caPubs.getEncoded());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return caPubs;
        }

        X509CertPath caPubs = null;
        try {
            // 1. file로 부터 시도
            String fileName;
            String issuerName = targetCert.getIssuerDN().getName();
            if (issuerName.indexOf("/") > 0) {
                issuerName = issuerName.replaceAll("/", "_");
            }
            if (issuerName.indexOf(":") > 0) {
                issuerName = issuerName.replaceAll(":", "_");
            }
            fileName = cacheDir + "/cache/capubs/" + issuerName + ".cpb";
            boolean capubsCacheable = ((cacheFlags & DONT_CACHE_CAPUBS) == 0)
                    && isWithinCache(fileName, "capubs");

            // 1.1 cache file 의 내용을 읽어들인다.
            if (capubsCacheable) {
                caPubs = readCertPath(fileName);
                if (caPubs != null) {
                    if (logEnabled)
                        DebugLog2.logBytes(DebugLog2.INFO, this.getClass(), "verify",
                                    "  +- readCaPubs from disk (" + fileName + ")", caPubs.getEncoded());
                    return caPubs;
                }
            }

            // 2. from AIA
            caPubs = buildCertPathFromAia(targetCert);
            if (caPubs != null) {
                if (logEnabled) 
                    DebugLog2.logBytes(DebugLog2.INFO, this.getClass(), "verify",
                                "  +- readCaPubs from Cert AIA field", caPubs.getEncoded());
                
                if (capubsCacheable)
                    FileUtil.write(fileName, caPubs.getEncoded());
                return caPubs;
            }

            // 3. from config info or CRLdp
            if (config != null) {
                caPubs = buildCertPathFromConfig(targetCert);
            } else {
                caPubs = buildCertPathFromCrlDp(targetCert);
            }

            if (capubsCacheable)
                FileUtil.write(fileName, caPubs.getEncoded());
        } catch (Exception e) {
            if (isForOcspCert) throw new ObtainCertPathException("[OCSP CERT] " + stackTraceToString(e));
            else throw new ObtainCertPathException(stackTraceToString(e));
        }

        return caPubs;
    }

    /**
     * 파일로부터 CRL을 획득해 온다.
     * @param crlFileName crl이 저장된 파일의 이름
     * @return CRL 정보
     */
    X509CRL readCrl(String crlFileName){
        X509CRL crl = null;
        
        try {
            byte[] encoded = FileUtil.read(crlFileName);
            crl = X509CRL.getInstance(encoded);
        } catch (Exception e) {
            crl = null;
        }

        return crl;
    }

    X509CertPath buildCertPathFromConfig(X509Certificate targetCert)
            throws Exception, ParsingException, IOException, NoSuchProviderException, NoSuchAlgorithmException,
                   InvalidKeySpecException, InvalidKeyException, SignatureException, ObtainCertPathException,
                   NoSuchMethodException {
        if (logEnabled)
            DebugLog2.log(DebugLog2.INFO, this.getClass(), "verify", "", "  +- getCaPubs by ca_env_info file.");

        ArrayList caCertsPath = new ArrayList();
        int ca_count = Integer.parseInt(config.getProperty("ca.count").trim());

        X509Certificate tempCert;
        boolean done = false;
        int depth = 0;

        // targetCert 부터 rootCA 방향으로 가며 CA들의 공개키 인증서를 획득한다.
        tempCert = targetCert;
        for (int i = 1; i < ca_count + 1; i++) {
            if (depth == 5) {
                throw new ObtainCertPathException("Can't collect ca certificates.");
            }

            String temp = config.getProperty("ca" + i + ".dn");
            if (tempCert.getIssuerDN().equals(temp)) {
                String uri = config.getProperty("ca" + i + ".directory");

                if (uri.startsWith("ldap"))
                    uri = uri + "/" + temp;

                tempCert = (X509Certificate) download(uri, "cacertificate");

                if (logEnabled) 
                    DebugLog2.log(DebugLog2.INFO, this.getClass(),
                        "verify", "  +- LDAP_URL",
                        uri
                            + "/" + temp + "cacertificate");

                caCertsPath.add(tempCert);
                if (isSelfSignedRoot(tempCert) == true) {
                    done = true;
                    break;
                }

                depth++;
                // 상위 CA 를 찾기 위해 목록을 처음부터 다시 검색한다.
                i = 0;
            }
        }

        if (done == false)
            return buildCertPathFromCrlDp(targetCert);

        return new X509CertPath(caCertsPath);
    }

    /**
     * 인증서가 한개의 self signed 상태의 root 인가를 판단한다.
     * @param cert 판단하려는 인증서
     * @return self signed root 이면 true, 아니면 false 
     * @throws ParsingException 인증서자체가 self signed root 라고 판단되었지만 검증과정에서 error 가 발생한 경우
     * @throws IOException 입출력 에러
     * @throws NoSuchProviderException 프로바이더를 찾을수 없을 경우
     * @throws NoSuchAlgorithmException 알고리즘을 찾을수 없을 경우
     * @throws InvalidKeySpecException 키 명세가 정확하지 않을 경우
     * @throws InvalidKeyException 키가 유효하지 않을 경우
     * @throws SignatureException 서명 검증이 실패한 경우
     */
    boolean isSelfSignedRoot(X509Certificate cert)
        throws  ParsingException,
                IOException,
                NoSuchProviderException,
                NoSuchAlgorithmException,
                InvalidKeySpecException,
                InvalidKeyException,
                SignatureException {
        if (cert.getIssuerDN().equals(cert.getSubjectDN()) == false)
            return false;

        if (cert.verify(cert.getPublicKey()) == false)
            return false;

        return true;
    }

    public void dontUseCache(int cacheFlags) {
        this.cacheFlags = cacheFlags;
    }

    boolean isTrustedRoot(X509Certificate cert) throws ParsingException, CTLException, Exception, ParseException, IOException, ParsingException,
        NoSuchAlgorithmException, NotExistSignerCertException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException,
        SignatureException, VerifyException, Exception {
        return checkCtlTrust(cert, 0);
    }

    /**
     * 폐지여부를 확인한 정보 중 폐지된 경우 폐지에 대한 정보를 얻어낸다.<br>
     * *** RevokedCertException 이 throw 되는 경우만 유효하다 ***
     * @return 폐지정보 
     */
    public Object getRevocationInfo() {
        return revocationInfo;
    }

    /**
     * targetCert 검증을 위해 필요한 CertPath를 구성한다.<br>
     * @param targetCert 검증하려는 사용자 인증서
     * @return targeCert에 대한 CertPath
     * @throws ObtainCertPathException CertPath를 구성하는 과정에서 에러가 발생한 경우
     */
    public X509CertPath obtainCertPath(X509Certificate targetCert) throws ObtainCertPathException {
        return obtainCaPubs(targetCert, false);
    }

    /**
     * 외부에서 받아온 ARL 을 설정한다.
     * @param arl ARL
     */
    public void setARL(X509CRL arl) {
        this.arl = arl;
    }

    /**
     * 외부에서 받아온 CRL 을 설정한다.
     * @param crl CRL
     */
    public void setCRL(X509CRL crl) {
        this.crl = crl;
    }

    /**
     * 인증서 검증을 위해 필요한 CA 인증서들을 설정한다.<br>
     * @param caPubs caPubs
     */
    public void setCaPubs(X509CertPath caPubs) {
        this.caPubs = caPubs;
    }

    /**
     * 어떤 종류의 인증서인지 설정한다.
     * @param certType 인증서 종류
     */
    public void setCertType(String certType) {
        this.certType = certType;
    }

    /**
     * List of certificate policies 를 설정한다.
     * @param inputPolicies List of certificate policies
     */
    public void setIPS(String[] inputPolicies) {
        validatorParams.setInitialPolicies(inputPolicies);
    }

    /**
     * OCSP request 에 사용할 nonce 를 설정한다. null 이면 nonce 를 사용하지 않는다.
     * @param nonce nonce
     */
    public void setOCSPNonce(byte[] nonce) {
        if (logEnabled) 
            DebugLog2.logBytes(DebugLog2.INFO, this.getClass(),
                    "setOCSPNonce", "(IN) millisecs", nonce);

        if (nonce != null) {
            nonceMode = 2;
        } else
            nonceMode = 0;

        ocspNonce = nonce;
    }

    /**
     * OCSP request 를 생성하는 데 사용될 인증서와 개인키를 설정한다.<br>
     * 이 method를 통해 request 생성자의 instance를 설정하면 서명된 OCSPRequest를 생성함. (옵션)<br>
     * @param requesterCert ocsp request를 생성한 자의 인증서
     * @param requesterPrivateKey ocsp request를 생성한 자의 개인키
     */
    public void setOCSPRequesterCert(X509Certificate requesterCert,
        PKCS8PrivateKeyInfo requesterPrivateKey) {
        this.requesterCert = requesterCert;
        this.requesterPrivateKey= requesterPrivateKey;
    }

    /**
     * 인증서의 AIA 확장 대신 사용할 OCSP URL 을 설정한다.
     * @param ocspUrl ocspUrl
     */
    public void setOCSPUrl(String ocspUrl) {
        if (logEnabled)
            DebugLog2.log(DebugLog2.INFO, this.getClass(),
                "setOCSPUrl", "(IN) URL", ocspUrl);
        
        this.ocspUrl = ocspUrl;
    }

    /**
     * Initial policy 검증을 하지 않도록 설정한다.<br>
     * default 는 Initial policy 검증함.
     */
    public void setPolicyNone() {
        validatorParams.setExplicitPolicyRequired(false);
    }

    /**
     * 사용할 폐지 확인방식을 선택한다.<br>
     * default 는 REVOCATION_CHECK_BY_ARL | REVOCATION_CHECK_BY_CRL | REVOCATION_CHECK_BY_OCSP
     * @param method REVOCATION_CHECK_* 값을 비트연산자 | 로 연결하여 선택
     */
    public void setRevocationCheckMethod(int method) {
        this.revocationCheckMethod = method;
    }

    /**
     * LDAP, HTTP, OCSP 통신 시 사용하는 타임아웃 시간을 설정한다.
     * @param timeout 타임아웃 시간(milli secs)
     */
    public void setTimeOut(int timeout) {
        if (logEnabled) 
            DebugLog2.log(DebugLog2.INFO, this.getClass(),
                    "setTimeOut", "(IN) millisecs", Integer.toString(timeout));
        this.timeout = timeout;
    }

    /**
     * 인증서 검증의 기준이 되는 시간을 설정함<br>
     * *** 기본은 검증수행시점임 ***
     * @param date 인증서 검증의 기준이 되는 시간
     */
    public void setTimeToVerify(Date date) {
        validatorParams.setDate(date);
    }

    /**
     * 서비스를 하려는 루트 CA의 리스트를 설정한다.
     * @param tals 서비스를 하려는 루트 CA의 리스트
     */
    public void setTrustedAnchors(ArrayList tals) {
        validatorParams.setTrustAnchors(tals);
    }

    /**
     * 검증 범위를 지정한다.
     *
     * @param verifyRange X509CertVerifier.RANGE_USER_CERT_ONLY : 사용자인증서 유효성만 검사한다. 루트 인증서 신뢰여부, CTL signer 검증은 안함
     *                     X509CertVerifier.RANGE_FULL_PATH : 기본값. 사용자 인증서 유효성은 물론이고 상위 CA 의 유효성까지 검사한다.
     */
    public void setVerifyRange(int verifyRange) {
        this.verifyRange = verifyRange;
        
        if (this.isClientModule())
            if (this.verifyRange != X509CertVerifier.RANGE_FULL_PATH)
                throw new IllegalArgumentException("Client module can set RANGE_FULL_PATH only.");
    }

    /**
     * 사용자로부터 수신한 인증서를 검증한다.<br>
     * 본 method 에서 수행하는 항목은 다음과 같습니다.<br>
     * 1. 거래 상대방의 인증서를 위해 필요한 CA 인증서들을 수집한다.<br>
     * 2. 거래 상대방의 인증서로부터 CertPath(인증서 경로)를 생성한다.<br>
     * 3. 거래 상대방의 인증서로부터 생성한 CetPath 가 신뢰할 수 있는지 판단한다.<br>
     * - 신뢰 할 수 있는 인증서( setTrustedAnchors() 를 통해 설정 )가 CertPath 에 포함되어야 함<br>
     * 4. 거래 상대방의 인증서로부터 생성된 CertPath 가 유효한지 판단한다.<br>
     * - 유효기간 검사, 정책 검사 등<br>
     * 5. 거래 상대방 인증서에 대한 폐지여부를 확인한다.<br>
     * [주의] 폐지여부 검증을 하기 위해서 sun 에서 제공하는 CertPathValidator 클래스를 사용하지 않음.<br>
     * 
     * @param targetCert 검증하려는 인증서
     * @throws ObtainCertPathException caPubs를 이루는 CA 인증서들을 찾지 못한 경우
     * @throws BuildCertPathException 거래 상대방의 인증서로 부터 CeartPath 를 구성하지 못한 경우
     * @throws TrustRootException 거래 상대방의 인증서로 부터 생성한 CertPath 에 신뢰할 수 없는 인증서가 포함된 경우
     * @throws ValidateCertPathException CertPath 의 유효성을 검사하는 과정에서 에러가 발생되었을 경우
     * @throws RevokedCertException 거래 상대방의 인증서가 폐지된 경우
     * @throws RevocationCheckException 거래 상대방의 폐지 여부를 확인하는 과정에서 에러가 발생되었을 경우
     * @throws CertificateNotYetValidException,CertificateExpiredException 거래 상대방 인증서의 유효기간을 벗어난 경우<br>
     *         유효기간 검증을 위한 시간의 기준은 setTimeToVerify 로 설정하지 않은 경우 CertVerifier 가 동작하는 시스템의 시간을 따른다.
     * @throws IOException 입/출력 에러가 발생한 경우
     * @throws ParseException 파싱에러가 발생한 경우
     */
    public void verify(X509Certificate targetCert) throws ObtainCertPathException,
                                                BuildCertPathException,
                                                TrustRootException,
                                                ValidateCertPathException,
                                                RevokedCertException,
                                                RevocationCheckException,
                                                CertificateNotYetValidException,
                                                CertificateExpiredException,
                                                IOException, ParseException {
        verifyCertificate(targetCert, false);
    }

    /**
     * 엄격한 검증 옵션을 설정한다.<br>
     * 이 method 가 call 되면 인증서 경로와 CRL 검증 시 verifyStrictly 옵션을 사용한다.
     */
    public void verifyStrictly() {
        strictVerify = true;
    }
}
