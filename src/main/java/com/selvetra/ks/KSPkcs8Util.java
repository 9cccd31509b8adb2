package com.selvetra.ks;

import java.io.File;
import java.io.IOException;

public final class KSPkcs8Util extends KSPkcs8 {

    public static final String SEP = System.getProperty(KSX501Name.decodeString(""));

    /** privateKeyInfo */
    public KSPrivateKeyInfo xcPrivateKeyInfo;

    /** 생성자. */
    public KSPkcs8Util() {
        super();
    }

    /**
     * 개인정보를 return한다.
     * 
     * @param derPrivateKeyInfo 개인키 데이터
     * @param password 암호
     * @return - der
     * @throws KSException on..
     */
    public byte[] getDecryptedPrivateKey(final byte[] derPrivateKeyInfo, final String password) throws KSException {
        return getDecryptedPrivateKey(derPrivateKeyInfo, password.getBytes());
    }

    public byte[] getDecryptedPrivateKey(final byte[] derPrivateKeyInfo, final byte[] password) throws KSException {
        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(derPrivateKeyInfo, password);

        if (privateKeyInfo == null) {
            return null;
        }

        // 개인정보 보관...
        xcPrivateKeyInfo = privateKeyInfo;

        return privateKeyInfo.getDerPrivateKey();
    }

    /**
     * password 를 체크한다.
     * 
     * @param keyData 개인키 데이터
     * @param password 암호
     * 
     * @return true/fasle
     * 
     * @exception KSException on.
     */
    public boolean checkPwd(final byte[] keyData, final String password) throws KSException {

        // pwd 체크.
        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(keyData, password.getBytes());
        if (privateKeyInfo == null) {
            return false;
        }

        return true;
    }

    /**
     * @param keyData 개인키 데이터
     * @param password 암호
     * 
     * @return true/fasle
     * 
     * @exception KSException on.
     */
    public boolean checkBytePwd(final byte[] keyData, final byte[] password) throws KSException {
        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(keyData, password);
        if (privateKeyInfo == null) {
            return false;
        }

        return true;
    }

    /**
     * password 를 변결한다.
     * 
     * @param filePath 파일명
     * @param oldpwd 이전 암호
     * @param newpwd 새 암호
     * 
     * @return - error code
     */
    public int changePwd(final String filePath, final String oldpwd, final String newpwd) {

        byte[] encryptedKeyBa = null;
        try {
            encryptedKeyBa = reencryptPrivateKey(KSUtil.readKeyFile(filePath), oldpwd, newpwd);
        } catch (KSException e) {
            return -3001;
        } catch (IOException e) {
            return -3003;
        }

        if (encryptedKeyBa == null) {
            return -1001;
        }

        try {
            new File(filePath).delete();
            KSUtil.saveFile(filePath, encryptedKeyBa);
        } catch (Exception e) {
            return -3003;
        }

        return 0;
    }

    /**
     * password 를 변결한다.
     * 
     * @param filePath 파일명
     * @param oldpwd 이전 암호
     * @param newpwd 새 암호
     * 
     * @return - error code
     */
    public int changeBytePwd(final String filePath, final byte[] oldpwd, final byte[] newpwd) {

        byte[] encryptedKeyBa = null;
        try {
            encryptedKeyBa = reencryptPrivateKey(KSUtil.readKeyFile(filePath), oldpwd, newpwd);
        } catch (KSException e) {
            return e.errorCode;
        } catch (IOException e) {
            return -3003;
        }

        if (encryptedKeyBa == null) {
            return -1001;
        }

        try {
            new File(filePath).delete();
            KSUtil.saveFile(filePath, encryptedKeyBa);
        } catch (Exception e) {
            return -3003;
        }

        return 0;
    }

    /**
     * password 를 변결한다.
     * 
     * @param derPrivateKeyInfo 개인키 데이터
     * @param oldPwd 이전 암호
     * @param newPwd 새 암호
     * 
     * @return 새 암호로 암호화된 개인키, 이전 암호가 틀리면 null
     * @throws KSException on..
     */
    private byte[] reencryptPrivateKey(final byte[] derPrivateKeyInfo, final String oldPwd, final String newPwd)
            throws KSException {

        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(derPrivateKeyInfo, oldPwd.getBytes());
        if (privateKeyInfo == null) {
            return null;
        }

        byte[] PrivateKeyInfo = privateKeyInfo.getDerPrivateKey();
        byte[] encryptedKey = EncryptedPrivateKeyInfo(PrivateKeyInfo, newPwd.getBytes(), privateKeyInfo.getRandom());

        return encryptedKey;
    }

    /**
     * password 를 변결한다.
     * 
     * @param derPrivateKeyInfo
     *            file
     * @param oldPwd previous password
     * @param newPwd new password
     * @return then reencrypted private key
     * @throws KSException on..
     */
    private byte[] reencryptPrivateKey(final byte[] derPrivateKeyInfo, final byte[] oldPwd, final byte[] newPwd)
            throws KSException {

        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(derPrivateKeyInfo, oldPwd);
        if (privateKeyInfo == null) {
            return null;
        }

        byte[] PrivateKeyInfo = privateKeyInfo.getDerPrivateKey();
        byte[] encryptedKey = EncryptedPrivateKeyInfo(PrivateKeyInfo, newPwd, privateKeyInfo.getRandom());

        return encryptedKey;
    }

    /**
     * 난스값을 return 한다.
     * 
     * @param filePath 파일명
     * @param password 암호
     * 
     * @return byte[] 화 되어 있는 다양한 내부 값
     * 
     */
    public byte[] getRandom(final String filePath, final byte[] password) {

        KSPrivateKeyInfo prva8 = null;
        byte[] derPrivateKeyInfo;
        try {
            derPrivateKeyInfo = KSUtil.readKeyFile(filePath);
            prva8 = dEncryptedPrivateKeyInfo(derPrivateKeyInfo, password);
        } catch (Exception e) {
            return null;
        }

        if (prva8 == null) {
            return null;
        }

        return prva8.getRandom();
    }

    /**
     * 난스값을 return 한다.
     * 
     * @param filePath 파일명
     * @param password 암호
     * 
     * @return byte[] 화 되어 있는 다양한 내부 값
     * 
     */
    public byte[] getRandom(final String filePath, final String password) {

        return getRandom(filePath, password.getBytes());
    }

    /**
     * 난스값을 return 한다.
     * 
     * @param derPrivateKeyInfo byte
     * @param password 암호
     * 
     * @return byte[] 화 되어 있는 다양한 내부 값
     * 
     */
    public byte[] getRandom(final byte[] derPrivateKeyInfo, final String password) {

        KSPrivateKeyInfo prva8 = null;
        try {
            prva8 = dEncryptedPrivateKeyInfo(derPrivateKeyInfo, password.getBytes());
        } catch (Exception e) {
            return null;
        }

        if (prva8 == null) {
            return null;
        }

        return prva8.getRandom();
    }

    /**
     * 개인정보를 return 한다.
     * 
     * @return - PrivateKeyInfoclass
     * @throws KSException on..
     */
    public KSPrivateKeyInfo getPrivateKeyInfo() throws KSException {

        if (xcPrivateKeyInfo == null) {
            throw new KSException(KSException.decodeString(""));
        }

        return xcPrivateKeyInfo;
    }

    /**
     * 암호 체크를 쉽게 하기 위하여..
     * 
     * @param filePath 파일명
     * @param password 암호 체크
     * @return 암호가 맞으면 true, 실패하면 false
     */
    public boolean checkPwd(final String filePath, final String password) {
        byte[] derPrivateKeyInfo;
        try {
            derPrivateKeyInfo = KSUtil.readFile(filePath);
            return checkPwd(derPrivateKeyInfo, password);
        } catch (KSException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * password check
     * 
     * @param filePath 개인키 파일경로
     * @param password 개인키 암호
     * 
     * @return boolean
     */
    public boolean checkBytePwd(final String filePath, final byte[] password) {
        byte[] derPrivateKeyInfo;

        try {
            derPrivateKeyInfo = KSUtil.readKeyFile(filePath);
            return checkBytePwd(derPrivateKeyInfo, password);
        } catch (KSException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 자신의 인증서에서 SK 의 Random 값과 join 시켜 비교하여 확인한다.
     * 
     * @param certFile 인증서
     * @param keyfile 개인키
     * @param userpwd user pwd
     * @param keypwd key pwd
     * @return 0 if success, -1004 if not matched
     */
    public int selfUserVerify(final String certFile, final String keyfile, final String userpwd, final String keypwd) {
        /* 인증서를 읽어 들인다. */
        byte[] certFileBa;
        try {
            certFileBa = KSUtil.readFile(certFile);
            KSX509Util x509 = new KSX509Util(certFileBa);

            byte[] vidmsgBa = x509.getVidMsg();
            int hashAlgo = 1;
            int hashAmount = 0;

            String okwAlgo = x509.getSignatureAlgorithm();
            if (okwAlgo == "") {
                hashAlgo = 2;
                hashAmount = 32;
            } else if (okwAlgo == "") {
                hashAlgo = 1;
                hashAmount = 20;
            } else {
                return -3005;
            }

            byte[] prvaKey = getDecryptedPrivateKey(KSUtil.readKeyFile(keyfile), keypwd);

            if (prvaKey == null) {
                return -1001;
            }

            byte[] priTmp = xcPrivateKeyInfo.getRandom();

            byte[] rndUserPwd = userpwd.getBytes();

            byte[] orgTmp = new byte[4 + rndUserPwd.length + 3 + priTmp.length];
            int orgTmpidx = 0;
            orgTmp[orgTmpidx] = 48;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((rndUserPwd.length + 2 + priTmp.length + 3) & 0xFF);
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = 19;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((rndUserPwd.length) & 0xFF);
            orgTmpidx += 1;
            System.arraycopy(rndUserPwd, 0, orgTmp, orgTmpidx, rndUserPwd.length);
            orgTmpidx += rndUserPwd.length;
            orgTmp[orgTmpidx] = 3;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((priTmp.length + 1) & 0xFF);
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = 0;
            orgTmpidx += 1;
            System.arraycopy(priTmp, 0, orgTmp, orgTmpidx, priTmp.length);
            orgTmpidx += priTmp.length;

            byte[] vidmsg = new byte[32]; // 32 : HASH SHA1은 20이고 SHA256은 32
            byte[] tmpPtr = new byte[32];

            if (hashAlgo == 2) {
                KSNative.getInstance().SHA256(vidmsg, orgTmp, orgTmp.length);
                KSNative.getInstance().SHA256(tmpPtr, vidmsg, vidmsg.length);
            } else if (hashAlgo == 1) {
                KSSha1 sha1 = new KSSha1();
                tmpPtr = sha1.digest(orgTmp);
                tmpPtr = sha1.digest(tmpPtr);
            }
            for (int i = 0; i < hashAmount; i++) {
                if (vidmsgBa[i] != tmpPtr[i]) {
                    return -1004;
                }
            }
        } catch (KSException e) {
            return e.errorCode;
        } catch (Exception e) {
            return -3005;
        }
        return 0;
    }

    /**
     * 자신의 인증서에서 SK 의 Random 값과 join 시켜 비교하여 확인한다.
     * 
     * @param certFile 인증서
     * @param keyfile .. pkcs8 key file
     * @param userpwd .. user pwd
     * @param keypwd .. key pwd
     * 
     * @return int 0 정상
     */
    public int selfUserByteVerify(final String certFile, final String keyfile,
            final byte[] userpwd, final byte[] keypwd) {
        /* 인증서를 읽어 들인다. */
        byte[] certFileBa;
        try {
            certFileBa = KSUtil.readFile(certFile);
            KSX509Util x509 = new KSX509Util(certFileBa);

            byte[] vidmsgBa = x509.getVidMsg();
            int hashAlgo = 1;
            int hashAmount = 0;

            String okwAlgo = x509.getSignatureAlgorithm();
            if (okwAlgo == "") {
                hashAlgo = 2;
                hashAmount = 32;
            } else if (okwAlgo == "") {
                hashAlgo = 1;
                hashAmount = 20;
            } else {
                return -3005;
            }

            byte[] prvaKey = getDecryptedPrivateKey(KSUtil.readKeyFile(keyfile), keypwd);

            if (prvaKey == null) {
                return -1001;
            }

            byte[] priTmp = xcPrivateKeyInfo.getRandom();

            byte[] orgTmp = new byte[4 + userpwd.length + 3 + priTmp.length];
            int orgTmpidx = 0;
            orgTmp[orgTmpidx] = 48;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((userpwd.length + 2 + priTmp.length + 3) & 0xFF);
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = 19;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((userpwd.length) & 0xFF);
            orgTmpidx += 1;
            System.arraycopy(userpwd, 0, orgTmp, orgTmpidx, userpwd.length);
            orgTmpidx += userpwd.length;
            orgTmp[orgTmpidx] = 3;
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = (byte) ((priTmp.length + 1) & 0xFF);
            orgTmpidx += 1;
            orgTmp[orgTmpidx] = 0;
            orgTmpidx += 1;
            System.arraycopy(priTmp, 0, orgTmp, orgTmpidx, priTmp.length);
            orgTmpidx += priTmp.length;
            KSUtil.removeBytes(userpwd);
            byte[] vidmsg = new byte[32]; // 32 : HASH SHA1은 20이고 SHA256은 32
            byte[] tmpPtr = new byte[32];

            if (hashAlgo == 2) {
                KSNative.getInstance().SHA256(vidmsg, orgTmp, orgTmp.length);
                KSNative.getInstance().SHA256(tmpPtr, vidmsg, vidmsg.length);
            } else if (hashAlgo == 1) {
                KSSha1 sha1 = new KSSha1();
                tmpPtr = sha1.digest(orgTmp);
                tmpPtr = sha1.digest(tmpPtr);
            }
            KSUtil.removeBytes(orgTmp); // 중요정보 제거
            for (int i = 0; i < hashAmount; i++) {
                if (vidmsgBa[i] != tmpPtr[i]) {
                    return -3002;
                }
            }
        } catch (KSException e) {
            return e.errorCode;
        } catch (Exception e) {
            return -3005;
        }

        return 0;
    }

}
