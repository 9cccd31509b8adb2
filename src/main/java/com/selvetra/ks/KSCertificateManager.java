package com.selvetra.ks;

import android.content.Context;
import android.os.Environment;

import com.selvetra.kslog.KSLog;
import com.dalleria.securedata.RSSecureData;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;

/**
 * <b>공동인증서 파일을 관리</b>합니다.
 */
public final class KSCertificateManager implements KSCertificateDirectory {

    public static String InnerNativeLibraryPath;
    public static final int KSW_OPT_CHKPWD_ISSAME = 0x01;
    public static final int KSW_OPT_CHKPWD_KISA = 0x02;

    /**
     * 지정된 위치에 있는 공동인증서 파일을 삭제합니다.
     *
     * @param strPath 공동인증서 폴더의 경로입니다.
     * @return 공동인증서가 모두 성공적으로 삭제된 경우 true, 그렇지 않으면 false를 반환합니다.
     */
    public static boolean DeleteCerts(String strPath) {
        File folder = new File(strPath);

        if (!folder.exists()) return false;

        if (!folder.isDirectory()) return folder.delete();

        String[] targets = folder.list(new CertificateFilter());

        boolean result = true;
        for (String target : targets) {
            result &= DeleteCerts(new File(folder, target).getPath());
        }

        return result;
    }

    /**
     * filename 이 삭제 대상 파일인지 판단합니다.
     */
    private static final class CertificateFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String filename) {
            if (filename.endsWith(KSPkcs1PublicKey.anyValidIdentifierName(""))) return true;
            if (filename.endsWith(KSException.anyValidIdentifierName(""))) return true;
            if (filename.endsWith(KSPkcs1PublicKey.anyValidIdentifierName(""))) return true;
            return false;
        }
    }

    /**
     * KSCertificate 를 삭제합니다.
     *
     * @param cert 삭제할 KSCertificate
     * @return 정상처리 되었을 경우 0, 삭제에 실패한 경우 -3007, -3008, -3009, -3010
     */
    public static int deleteCert(KSCertificate cert) {
        int errCode = 0;
        String tmpPath = cert.getPath();
        if (tmpPath.contains("")) {
            String certFilePath = KSUtil.makeCertFilePath(cert.getCertPath());
            String keyFilePath = KSUtil.makeKeyFilePath(cert.getKeyPath());
            File orCert = new File(certFilePath);
            File orKey = new File(keyFilePath);
            if (!orCert.delete()) {
                return -3007;
            }
            if (!orKey.delete()) {
                return -3008;
            }

            File resCert = new File(certFilePath.replace(KSAppfreeKDF.anyValidIdentifierName(""),
                    KSException.anyValidIdentifierName("")));
            if (resCert.exists())
                if (!resCert.delete()) return -3009;
            File resKey = new File(keyFilePath.replace(KSAppfreeKDF.anyValidIdentifierName(""),
                    KSException.anyValidIdentifierName("")));
            if (resKey.exists())
                if (!resKey.delete()) return -3010;

        } else {
            File f = new File(cert.getCertPath());
            File k = new File(cert.getKeyPath());
            if (cert.getCertPath().contains(KSAppfreeKDF.anyValidIdentifierName(""))
                    && cert.getKeyPath().contains(KSException.anyValidIdentifierName(""))) {
                if (!f.delete() || !k.delete()) {
                    errCode = -3008;
                }
            } else {
                File tmp = new File(cert.getDirPath());
                if (f.isDirectory() || k.isDirectory()) {
                    errCode = deleteCert(tmpPath);
                } else {
                    if (!deleteFolder(tmp)) {
                        errCode = -3008;
                    } else {
                        if (!tmp.delete()) {
                            errCode = -3008;
                        }
                    }
                }
            }
        }
        return errCode;
    }

    /**
     * 폴더안의 파일을 전부 삭제합니다.
     *
     * @param dir 파일이 있는 폴더
     * @return 삭제 중 예외가 발생하지 않은 경우 true, 예외가 발생한 경우 false
     */
    public static boolean deleteFolder(File dir) {
        List<String> rlt = new LinkedList<String>();
        rlt = searchFolder(dir, rlt);

        return deleteFiles(rlt);
    }

    /**
     * 리스트 안에 명시된 파일을 지웁니다.
     *
     * @param files 지울 파일의 전체 경로를 적은 리스트
     * @return 삭제 중 예외가 발생하지 않은 경우 true, 예외가 발생한 경우 false
     */
    public static boolean deleteFiles(List<String> files) {
        try {
            for (String p : files) {
                File tmp = new File(p);
                if (tmp.isFile()) tmp.delete();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 폴더안의 파일 목록을 뽑아냅니다.
     *
     * @param dir 목록을 찾고자 하는 폴더
     * @param container 목록을 적을 컨테이너
     * @return 폴더안의 파일 목록, 목록을 얻지 못할 경우 컨테이너를 그대로 돌려줍니다.
     */
    public static List<String> searchFolder(File dir, List<String> container) {
        File[] files = dir.listFiles();
        if (null != files) {
            for (File f : files) {
                if (f.isDirectory() && f.canRead()) {
                    container = searchFolder(f, container);
                }
                container.add(f.getAbsolutePath());
            }
        }
        return container;
    }

    /**
     * 앱 데이터 폴더를 기준으로 네이티브 라이브러리 경로를 설정하고 초기화합니다.
     *
     * @param context
     * @return 정상 -3700, 라이브러리 파일이 없을 경우 -3703
     */
    public static int libInitialize(Context context) {
        InnerNativeLibraryPath = context.getApplicationInfo().dataDir + KSAppfreeKDF.anyValidIdentifierName("");

        File filePath = new File(InnerNativeLibraryPath);

        if (!filePath.exists()) {
            return -3703;
        } else {
            KSNative.getInstance();
            return -3700;
        }
    }

    /**
     * 지정된 경로를 기준으로 네이티브 라이브러리 경로를 설정하고 초기화합니다.
     * @param path 라이브러리가 있는 경로 정보
     * @return 정상 -3702, 라이브러리 파일이 없을 경우 -3703
     */
    public static int libInitialize(String path) {
        String filePath = path + KSAppfreeKDF.anyValidIdentifierName("");
        if (!new File(filePath).exists()) {
            return -3703;
        }
        InnerNativeLibraryPath = filePath;
        KSNative.getInstance();
        return -3702;
    }

    public static int libInitialize() {
        InnerNativeLibraryPath = null;
        KSNative.getInstance();
        return -3701;
    }

    /**
     * 지정된 위치에 인증서를 삭제합니다.
     *
     * @param path - 인증서를 삭제할 경로
     * @return 인증서 삭제에 성공한 경우 0, 인증서를 삭제하지 못한 경우 -3007, 개인키를 삭제하지 못한 경우 -3008
     */
    public static int deleteCert(String path) {
        int type = -3007;
        if (path == null || path.equals("")) return type;
        String resPath = path;
        File resCert = null;
        File resKey = null;
        File resDir = null;

        if (path.contains(KSException.anyValidIdentifierName(""))) {
            resPath = path.replace(KSAppfreeKDF.anyValidIdentifierName(""), "");
        } else if (path.contains(KSException.anyValidIdentifierName(""))) {
            resPath = path.replace(KSAppfreeKDF.anyValidIdentifierName(""), "");
        }
        File orCert = new File(KSUtil.makeCertFilePath(path));
        File orKey = new File(KSUtil.makeKeyFilePath(path));
        if (orCert.delete()) type = 0;
        if (!orKey.delete()) type = -3008;
        resCert = new File(resPath + KSException.anyValidIdentifierName(""));
        if (resCert.exists()) resCert.delete();
        resKey = new File(resPath + KSAppfreeKDF.anyValidIdentifierName(""));
        if (resKey.exists()) resKey.delete();
        if (!path.contains("")) {
            resDir = new File(resPath);
            if (resDir.exists()) resDir.delete();
        }
        return type;
    }

    /**
     * byte 암호 변경 (새 비밀번호 유효성 검사 포함)
     *
     * @param cert        변경할 인증서
     * @param currentPswd 기존 비밀번호(transtype Enc 데이터)
     * @param currentKey  기존 비밀번호 키
     * @param newPswd     새로운 비밀번호(transtype Enc 데이터)
     * @param newKey      새로운 비밀번호 키
     * @return 키 추출 실패시 -3501, 새 비밀번호가 유효하지 않은 경우 -1001, 그 외에는 비밀번호 변경 결과 코드
     */
    public static int changeBytePwdWithComplexity_T(KSCertificate cert, byte[] currentPswd, byte[] currentKey, byte[] newPswd, byte[] newKey) {
        byte[] currentCert;
        byte[] newCert;
        //Enc 데이터를 비밀번호로 바꾸기
        try {
            currentCert = KSUtil.getPasswdFromTranskeyEncData(currentPswd, currentKey);
            newCert = KSUtil.getPasswdFromTranskeyEncData(newPswd, newKey);
        } catch (KSException e) {
            return -3501;
        }
        try {
            if (!KSUtil.isValidPassword(newCert)) {
                KSUtil.removeBytes(currentCert);
                currentCert = null;
                KSUtil.removeBytes(newCert);
                return -1001;
            }
        } catch (KSException e) {
            KSUtil.removeBytes(currentCert);
            KSUtil.removeBytes(newCert);
            return e.errorCode;
        }

        String path = cert.getKeyPath();
        int rtn_cd = new KSPkcs8Util().changeBytePwd(path, currentCert, newCert);

        KSUtil.removeBytes(currentCert);
        KSUtil.removeBytes(newCert);

        return rtn_cd;
    }

    /**
     * byte 암호 변경
     *
     * @param cert        변경할 인증서
     * @param currentPswd 기존 비밀번호(transtype Enc 데이터)
     * @param currentKey  기존 비밀번호 키
     * @param newPswd     새로운 비밀번호(transtype Enc 데이터)
     * @param newKey      새로운 비밀번호 키
     * @return 키 추출 실패시 -3501, 그 외에는 비밀번호 변경 결과 코드
     */
    public static int changeBytePwd_T(KSCertificate cert, byte[] currentPswd, byte[] currentKey, byte[] newPswd, byte[] newKey) {
        byte[] currentPWD;
        byte[] newPWD;

        //Enc 데이터를 비밀번호로 바꾸기
        try {
            currentPWD = KSUtil.getPasswdFromTranskeyEncData(currentPswd, currentKey);
            newPWD = KSUtil.getPasswdFromTranskeyEncData(newPswd, newKey);
        } catch (KSException e) {
            return -3501;
        }

        String path = cert.getKeyPath();
        int rtn_cd = new KSPkcs8Util().changeBytePwd(path, currentPWD, newPWD);

        KSUtil.removeBytes(currentPWD);
        KSUtil.removeBytes(newPWD);

        return rtn_cd;
    }

    /**
     * RSSecureData 를 키보드보안을 이용해 비밀번호변경을 수행.
     *
     * @param cert        - 인증서
     * @param currentPswd - 기존 비밀번호
     * @param newPswd     - 새로운 비밀번호
     * @param option      - KSW_OPT_CHKPWD_ISSAME = 0x01, currentPswd와 newPswd 비교 여부
     *                      KSW_OPT_CHKPWD_KISA = 0x02, 새 비밀번호 유효성 검증 여부
     *                      상수값을 더해서 설정합니다.
     * @return 보안 데이터를 얻지 못한 경우 -1600, 비교에 실패한 경우 -1510,
     * 새 비밀번호가 유효하지 않은 경우 -1001, 그 외에는 비밀번호 변경 결과 코드
     */
    public static int changePwd_s(KSCertificate cert, RSSecureData currentPswd, RSSecureData newPswd, int option) {
        if (currentPswd.hasSecureData()) {
            byte[] tmpCurrentPswd = currentPswd.getData();
            if (tmpCurrentPswd == null) return -1600;
            if (newPswd.hasSecureData()) {
                byte[] tmpNewPswd = newPswd.getData();
                if (tmpNewPswd == null) return -1600;
                if (((option & KSW_OPT_CHKPWD_ISSAME) > 0)
                        & (tmpCurrentPswd.length != tmpNewPswd.length | !java.util.Arrays.equals(tmpCurrentPswd, tmpNewPswd))
                        ) {
                    currentPswd.clearPlain();
                    newPswd.clearPlain();
                    return -1510;
                }

                // check password by KISA standard
                try {
                    if (((option & KSW_OPT_CHKPWD_KISA) > 0)
                            && !KSUtil.isValidPassword(tmpNewPswd)
                            ) {
                        currentPswd.clearPlain();
                        newPswd.clearPlain();
                        return -1001;
                    }
                } catch (KSException e) {
                    currentPswd.clearPlain();
                    newPswd.clearPlain();
                    return e.errorCode;
                }

                String path = cert.getKeyPath();
                int result = new KSPkcs8Util().changeBytePwd(path, tmpCurrentPswd, tmpNewPswd);

                currentPswd.clearPlain();
                newPswd.clearPlain();
                return result;
            } else {
                return -1600;
            }
        } else {
            return -1600;
        }

    }

    /**
     * 암호 변경
     *
     * @param cert        변경할 인증서
     * @param currentPswd 기존 비밀번호
     * @param newPswd     새로운 비밀번호
     * @return 비밀번호 변경 결과 코드
     */
    public static int changeBytePwd(KSCertificate cert, byte[] currentPswd, byte[] newPswd) {
        String path = cert.getKeyPath();
        int rtn_cd = new KSPkcs8Util().changeBytePwd(path, currentPswd, newPswd);
        return rtn_cd;
    }

    /**
     * 암호 변경
     *
     * @param cert        변경할 인증서
     * @param currentPswd 기존 비밀번호
     * @param newPswd     새로운 비밀번호
     * @return 비밀번호 변경 결과 코드
     */
    public static int changePwd(KSCertificate cert, String currentPswd, String newPswd) {
        return changeBytePwd(cert, currentPswd.getBytes(), newPswd.getBytes());
    }

    /**
     * 지정된 인증서의 개인키를 읽을 수 있는지 확인합니다.
     *
     * @param path   - 인증서가 존재하는 공동인증서 폴더 경로
     * @param userPW - 비밀번호
     * @return 비밀번호가 일치하면 true, 그렇지 않은 경우 false
     */
    public static boolean checkPwd(String path, String userPW) {
        String privateKeyPath = KSUtil.makeKeyFilePath(path);

        return new KSPkcs8Util().checkPwd(privateKeyPath, userPW);
    }

    /**
     * 암호 변경
     *
     * @param certPath    변경할 인증서 경로
     * @param currentPswd 기존 비밀번호
     * @param newPswd     새로운 비밀번호
     * @return 비밀번호 변경 결과 코드
     */
    public static int changePwd(String certPath, String currentPswd, String newPswd) {
        String privateKeyPath = KSUtil.makeKeyFilePath(certPath);
        return new KSPkcs8Util().changePwd(privateKeyPath, currentPswd, newPswd);
    }

    /**
     * 공동인증서 소유자 본인여부 확인을 수행합니다. (RSSecureData 에 저장된 비밀번호 사용)
     *
     * @param cert   - 인증서
     * @param msg    입력 문장
     * @param secure 비밀번호가 저장된 RSSecureData
     * @return 보안 데이터가 없는 경우 -2, 비밀번호를 얻지 못한 경우 -1, 그 외에는 검증 결과 코드
     */
    public static int userVerify_s(KSCertificate cert, byte[] msg, RSSecureData secure) {
        if (secure.hasSecureData()) {
            byte[] passwd = secure.getData();
            if (passwd == null) return -1;

            String certPath = cert.getCertPath();
            String keyPath = cert.getKeyPath();

            int result = new KSPkcs8Util().selfUserByteVerify(certPath, keyPath, msg, passwd);
            secure.clearPlain();
            return result;
        } else {
            return -2;
        }

    }

    /**
     * 지정된 인증서의 개인키를 읽을 수 있는지 확인합니다. (RSSecureData 에 저장된 비밀번호 사용)
     *
     * @param cert   - 인증서
     * @param secure - 비밀번호가 저장된 RSSecureData
     * @return 비밀번호가 일치하면 true, 그렇지않으면 false를 반환합니다.
     */
    public static boolean checkPwd_s(KSCertificate cert, RSSecureData secure) {
        if (secure.hasSecureData()) {
            byte[] userPW = secure.getData();
            if (userPW == null) return false;
            String privateKeyPath = cert.getKeyPath();
            boolean rlt = new KSPkcs8Util().checkBytePwd(privateKeyPath, userPW);
            secure.clearPlain();
            return rlt;
        } else {
            return false;
        }
    }

    /**
     * 공동인증서 소유자 본인여부 확인을 수행합니다.
     *
     * @param cert     - 인증서
     * @param msg      입력 문장
     * @param userPswd 비밀번호
     * @return 검증 결과 코드
     */
    public static int userVerify(KSCertificate cert, String msg, String userPswd) {
        String certPath = cert.getCertPath();
        String keyPath = cert.getKeyPath();
        int rtn_cd = new KSPkcs8Util().selfUserVerify(certPath, keyPath, msg, userPswd);
        return rtn_cd;

    }

    /**
     * 공동인증서 소유자 본인여부 확인을 수행합니다. (transtype Enc 데이터 비밀번호 사용)
     *
     * @param cert     - 인증서
     * @param msg      입력 문장
     * @param userPswd 비밀번호(transtype Enc 데이터)
     * @param keyData  비밀번호 키
     * @return 키 추출 실패시 -3501, 그 외에는 검증 결과 코드
     */
    public static int userByteVerify_T(KSCertificate cert, byte[] msg, byte[] userPswd, byte[] keyData) {

        byte[] derivedPassword;
        try {
            derivedPassword = KSUtil.getPasswdFromTranskeyEncData(userPswd, keyData);
        } catch (KSException e) {
            return -3501;
        }

        String certPath = cert.getCertPath();
        String keyPath = cert.getKeyPath();

        int rtn_cd = new KSPkcs8Util().selfUserByteVerify(certPath, keyPath, msg, derivedPassword);
        KSUtil.removeBytes(derivedPassword);

        return rtn_cd;
    }

    /**
     * 공동인증서 소유자 본인여부 확인을 수행합니다.
     *
     * @param cert     - 인증서
     * @param msg      입력 문장
     * @param userPswd 비밀번호
     * @return 검증 결과 코드
     */
    public static int userByteVerify(KSCertificate cert, byte[] msg, byte[] userPswd) {
        String certPath = cert.getCertPath();
        String keyPath = cert.getKeyPath();

        int rtn_cd = new KSPkcs8Util().selfUserByteVerify(certPath, keyPath, msg, userPswd);
        return rtn_cd;
    }

    /**
     * 공동인증서 소유자 본인여부 확인을 수행합니다.
     *
     * @param certPath - 인증서가 존재하는 공동인증서 폴더 경로
     * @param msg      입력 문장
     * @param userPswd 비밀번호
     * @return 검증 결과 코드
     */
    public static int userVerify(String certPath, String msg, String userPswd) {

        String certpath = KSUtil.makeCertFilePath(certPath);
        String keypath = KSUtil.makeKeyFilePath(certPath);

        return new KSPkcs8Util().selfUserVerify(certpath, keypath, msg, userPswd);
    }

    /**
     * Random 값을 얻습니다.
     * @return 생성된 랜덤값, 비밀번호를 얻지 못한 경우 null
     */
    public static byte[] getRandom_s(KSCertificate cert, RSSecureData secure) {
        byte[] passwd = null;
        if (secure.hasSecureData()) {
            passwd = secure.getData();
            if (passwd == null) return null;
        }

        String keyPath = cert.getKeyPath();
        byte[] rlt = new KSPkcs8Util().getRandom(keyPath, passwd);
        secure.clearPlain();
        return rlt;
    }

    /**
     * Random 값을 얻습니다.
     * @return 생성된 랜덤값, 키 추출 실패시 null
     */
    public static byte[] getRandom_T(KSCertificate cert, byte[] passWd, byte[] keydata) {
        byte[] derivedPassword;
        try {
            derivedPassword = KSUtil.getPasswdFromTranskeyEncData(passWd, keydata);
        } catch (KSException e) {
            return null;
        }
        String keyPath = cert.getKeyPath();
        byte[] rlt = new KSPkcs8Util().getRandom(keyPath, derivedPassword);
        KSUtil.removeBytes(derivedPassword);
        return rlt;
    }

    /**
     * Random 값을 얻습니다.
     * @return 생성된 랜덤값
     */
    public static byte[] getRandom(KSCertificate cert, byte[] passWd) {
        String keyPath = cert.getKeyPath();
        return new KSPkcs8Util().getRandom(keyPath, passWd);
    }

    /**
     * Random 값을 얻습니다.
     * @return 생성된 랜덤값
     */
    public static byte[] getRandom(KSCertificate cert, String pwd) {
        String keyPath = cert.getKeyPath();
        return new KSPkcs8Util().getRandom(keyPath, pwd);
    }

    /**
     * Random 값을 얻습니다.
     * @return 생성된 랜덤값
     */
    public static byte[] getRandom(String certPath, String pwd) {

        String keyPath = KSUtil.makeKeyFilePath(certPath);

        return new KSPkcs8Util().getRandom(keyPath, pwd);
    }

    /**
     * 지정된 인증서의 개인키를 읽을 수 있는지 확인합니다. (transtype Enc 데이터 비밀번호 사용)
     *
     * @param cert    - 인증서
     * @param userPWD - 비밀번호(transtype Enc 데이터)
     * @param keyData - 비밀번호 키
     * @return 비밀번호가 일치하면 true, 그렇지않으면 false를 반환합니다.
     */
    public static boolean checkBytePwd_T(KSCertificate cert, byte[] userPWD, byte[] keyData) {
        byte[] derivedPassword;
        try {
            derivedPassword = KSUtil.getPasswdFromTranskeyEncData(userPWD, keyData);
        } catch (KSException e) {
            return false;
        }
        if (derivedPassword == null) return false;
        String privateKeyPath = cert.getKeyPath();

        boolean rlt = new KSPkcs8Util().checkBytePwd(privateKeyPath, derivedPassword);
        KSUtil.removeBytes(derivedPassword);
        return rlt;
    }

    /**
     * 지정된 인증서의 개인키를 읽을 수 있는지 확인합니다.
     *
     * @param cert    - 인증서
     * @param userPWD - 비밀번호
     * @return 비밀번호가 일치하면 true, 그렇지않으면 false를 반환합니다.
     */
    public static boolean checkBytePwd(KSCertificate cert, byte[] userPWD) {
        String privateKeyPath = cert.getKeyPath();
        return new KSPkcs8Util().checkBytePwd(privateKeyPath, userPWD);
    }

    private static int exchangeKeys(KSNet net, KSClient client) throws Exception {
        byte[] keyInitMsg = client.keyInit();
        net.writeToken(keyInitMsg, (byte) 0x01);

        byte[] rn = net.readToken();

        int status = client.keyFinal(rn);
        return status;
    }

    /**
     * 지정된 CRL 검증 서버를 통해 인증서를 검증합니다.
     *
     * @param certPath   - 인증서가 존재하는 공동인증서 폴더 경로
     * @param serverAddr - CRL 검증 서버 주소
     * @param serverPort - CRL 검증 서버 포트
     * @return 검증 결과 메시지
     */
    public static String crlVerify(String certPath, String serverAddr, int serverPort) {
        KSClient client = new KSClient();
        String certificatePath = KSUtil.makeCertFilePath(certPath);

        byte[] cert;
        try {
            cert = KSUtil.readFile(certificatePath);
        } catch (IOException e) {
            return "인증서를 로드할 수 없습니다.";
        }

        KSNet net;
        try {
            net = new KSNet(serverAddr, serverPort);
        } catch (KSNetException e) {
            return "CRL 검증 서버와 연결할 수 없습니다.";
        }

        int status;
        try {
            status = exchangeKeys(net, client);
            if (status < 0) {
                if (status == -100) {
                    status = exchangeKeys(net, client);
                    if (status < 0) {
                        return KSException.anyValidIdentifierName("") + status + KSAppfreeKDF.anyValidIdentifierName("");
                    }
                } else {
                    return KSException.anyValidIdentifierName("") + status + KSAppfreeKDF.anyValidIdentifierName("");
                }
            }
        } catch (Exception e) {
            return "CRL 검증 서버와 키교환을 실패하였습니다.";
        }

        try {
            byte[] msg = new byte[2 + cert.length];

            // 메시지 앞 2바이트에 인증서 길이를 붙여준다.
            msg[0] = (byte) ((cert.length >>> 8) & 0xff);
            msg[1] = (byte) ((cert.length >>> 0) & 0xff);
            // msg 뒤에 인증서(cert)변수를 붙여준다.
            System.arraycopy(cert, 0, msg, 2, cert.length);
            byte[] enc = client.encrypt(msg);
            net.writeToken(enc, (byte) 0xf0);
        } catch (Exception e) {
            return "CRL 검증 서버로 메시지를 전송할 수 없습니다.";
        }

        try {
            byte[] headerOnly = net.readToken();
            if (headerOnly == null) {
                return "해당 인증서는 유효하지 않은 인증서입니다.";
            }
            return "해당 인증서는 유효한 인증서입니다.";
        } catch (Exception e) {
            e.printStackTrace();
            return "CRL 검증 서버로부터 메시지를 수신할 수 없습니다.";
        }
    }

    /**
     * 지정된 CRL 검증 서버를 통해 인증서를 검증합니다.
     *
     * @param cert       - 인증서
     * @param serverAddr - CRL 검증 서버 주소
     * @param serverPort - CRL 검증 서버 포트
     * @return 검증 결과 메시지
     */
    public static String crlVerify(KSCertificate cert, String serverAddr, int serverPort) {
        return crlVerify(cert.getCertPath(), serverAddr, serverPort);
    }

    /**
     * get certification in certification file
     *
     * @param path - 인증서가 존재하는 공동인증서 폴더 경로
     * @return the certification on success, null on failure.
     */
    public static byte[] getCert(String path) {
        String certPath = KSUtil.makeCertFilePath(path);
        try {
            return KSUtil.readFile(certPath);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * get certification in certification file
     *
     * @param cert - KSCertificate
     * @return the certification on success, null on failure.
     */
    public static byte[] getCert(KSCertificate cert) {
        String certPath = cert.getCertPath();
        try {
            return KSUtil.readFile(certPath);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * get Km certification in certification file
     *
     * @param path - 인증서가 존재하는 공동인증서 폴더 경로
     * @return the certification on success, null on failure.
     */
    public static byte[] getKmCert(String path) {
        byte[] ret = null;
        try {
            if (path.contains("")) {
                ret = KSUtil.readFile(path + KSException.anyValidIdentifierName(""));
            }
            if (ret == null && path.contains("")) {
                ret = KSUtil.readFile(path.replace(KSAppfreeKDF.anyValidIdentifierName(""),
                        KSException.anyValidIdentifierName("")));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }

    /**
     * get Km certification in certification file
     *
     * @param cert - KSCertificate
     * @return the certification on success, null on failure.
     */
    public static byte[] getKmCert(KSCertificate cert) {

        try {
            if (cert.isGPKI() == false) {
                return getKmCert(cert.getDirPath());
            } else {
                return getKmCert(cert.getCertPath().replace(KSAppfreeKDF.anyValidIdentifierName(""),
                        KSException.anyValidIdentifierName("")));
            }
        } catch (KSException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get private Key in private key file
     *
     * @param path - 인증서가 존재하는 공동인증서 폴더 경로
     * @return the private key on success, null on failure.
     */
    public static byte[] getPri(String path) {
        String keyPath = KSUtil.makeKeyFilePath(path);
        try {
            return KSUtil.readFile(keyPath);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * get private Key in private key file
     *
     * @param cert - KSCertificate
     * @return the private key on success, null on failure.
     */
    public static byte[] getPri(KSCertificate cert) {
        String keyPath = cert.getKeyPath();
        try {
            return KSUtil.readFile(keyPath);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * get Km private Key in private key file
     *
     * @param path - 인증서가 존재하는 공동인증서 폴더 경로
     * @return the private key on success, null on failure.
     */
    public static byte[] getKmPri(String path) {
        byte[] ret = null;
        try {
            if (path.contains("")) {
                ret = KSUtil.readFile(path + KSAppfreeKDF.anyValidIdentifierName(""));
            }

            if (ret == null && path.contains("")) {
                ret = KSUtil.readFile(path.replace(KSException.anyValidIdentifierName(""),
                        KSAppfreeKDF.anyValidIdentifierName("")));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }

    /**
     * get Km private Key in private key file
     *
     * @param cert - KSCertificate
     * @return the private key on success, null on failure.
     */
    public static byte[] getKmPri(KSCertificate cert) {

        try {
            if (cert.isGPKI() == false) {
                return getKmPri(cert.getDirPath());
            } else {
                return getKmPri(cert.getCertPath().replace(KSException.anyValidIdentifierName(""),
                        KSAppfreeKDF.anyValidIdentifierName("")));
            }
        } catch (KSException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 지정된 경로에 인증서파일과 개인키파일을 기록합니다.
     *
     * @param dirPath  - 인증서가 저장될 지정 경로
     * @param cert     - 인증서 바이트 배열
     * @param key      - 개인키 바이트 배열
     * @param ctx      - Android Context
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKey(String dirPath, byte[] cert, byte[] key, Context ctx) throws IOException {
        if (dirPath == null) return false;

        try {
            File saveDirectory = new File(dirPath);
            if (!saveDirectory.exists()) {
                saveDirectory.mkdirs();
            }

            if (!dirPath.endsWith(KSException.anyValidIdentifierName(""))) {
                dirPath += KSAppfreeKDF.anyValidIdentifierName("");
            }

            String basePath = dirPath;
            KSX509Util util = new KSX509Util(cert);
            if (util.isGPKI()) {
                String certName = new String(util.subject.getCn());

                if (((new String(util.getOID()))).contains(KSException.anyValidIdentifierName(""))) {
                    new File(dirPath + KSAppfreeKDF.anyValidIdentifierName("")).mkdirs();
                    String certFile = dirPath + KSException.anyValidIdentifierName("") + certName
                            + KSAppfreeKDF.anyValidIdentifierName("");
                    String keyFile = dirPath + KSException.anyValidIdentifierName("") + certName
                            + KSAppfreeKDF.anyValidIdentifierName("");
                    if (!isWithin(basePath, certFile) || !isWithin(basePath, keyFile)) return false;
                    KSUtil.saveFileAppend(certFile, cert, false);
                    KSUtil.saveFileAppend(keyFile, key, false);
                } else {
                    new File(dirPath + KSException.anyValidIdentifierName("")).mkdirs();
                    String certFile = dirPath + KSAppfreeKDF.anyValidIdentifierName("") + certName
                            + KSException.anyValidIdentifierName("");
                    String keyFile = dirPath + KSAppfreeKDF.anyValidIdentifierName("") + certName
                            + KSException.anyValidIdentifierName("");
                    if (!isWithin(basePath, certFile) || !isWithin(basePath, keyFile)) return false;
                    KSUtil.saveFileAppend(certFile, cert, false);
                    KSUtil.saveFileAppend(keyFile, key, false);
                }

            } else {
                String org = new String(util.subject.getO());
                String userDirPath = util.getSubjectDn();

                KSCertificateLoader.createCertStoreDirs(dirPath, ctx);
                String userPathOfOrg = KSCertificateLoader.getUserPathFromOrgPath(dirPath + ""
                        + KSAppfreeKDF.anyValidIdentifierName("") + org);

                if (userPathOfOrg != null && new File(userPathOfOrg).exists()) {
                    dirPath = userPathOfOrg + KSException.anyValidIdentifierName("") + userDirPath;
                } else {
                    dirPath = getUserCertDir(dirPath, org, userDirPath);
                }

                if (!isWithin(basePath, dirPath)) return false;

                new File(dirPath).mkdirs();

                KSUtil.saveFileAppend(dirPath + KSAppfreeKDF.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(dirPath + KSException.anyValidIdentifierName(""), key, false);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 지정된 경로에 암호용 인증서파일과 개인키파일을 기록합니다.
     *
     * @param dirPath  - 인증서가 저장될 지정 경로
     * @param cert     - 인증서 바이트 배열
     * @param key      - 개인키 바이트 배열
     * @param context  - Android Context
     * @return 성공시 true, 실패시 false
     */
    public static boolean savekmCertAndKey(String dirPath, byte[] cert, byte[] key, Context context) {
        if (dirPath == null) return false;

        try {
            if (!dirPath.endsWith(KSException.anyValidIdentifierName(""))) {
                dirPath += KSAppfreeKDF.anyValidIdentifierName("");
            }

            KSX509Util util = new KSX509Util(cert);

            String fileDirectory;
            if (util.isGPKI()) {
                String oidPrefix = KSException.anyValidIdentifierName("");
                if ((new String(util.getOID())).startsWith(oidPrefix)) {
                    fileDirectory = dirPath + KSAppfreeKDF.anyValidIdentifierName("");
                } else {
                    fileDirectory = dirPath + KSException.anyValidIdentifierName("");
                }

                String certName = new String(util.subject.getCn());
                String certFile = fileDirectory + certName + KSAppfreeKDF.anyValidIdentifierName("");
                String keyFile = fileDirectory + certName + KSException.anyValidIdentifierName("");
                if (!isWithin(dirPath, certFile) || !isWithin(dirPath, keyFile)) return false;
                new File(fileDirectory).mkdirs();

                KSUtil.saveFileAppend(certFile, cert, false);
                KSUtil.saveFileAppend(keyFile, key, false);

            } else {
                String org = new String(util.subject.getO());
                String userDirPath = util.getSubjectDn();

                KSCertificateLoader.createCertStoreDirs(dirPath, context);
                fileDirectory = getUserCertDir(dirPath, org, userDirPath);

                if (!isWithin(dirPath, fileDirectory)) return false;

                new File(fileDirectory).mkdirs();

                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), key, false);
            }

            return true;
        } catch (Exception e) {
            KSLog.printStackTrace(e);
            return false;
        }
    }

    /**
     * 앱 저장소의 사용자폴더에 인증서파일과 개인키파일을 기록합니다.
     *
     * @param userDir  - 인증서가 들어갈 사용자폴더명
     * @param cert     - 인증서 바이트 배열
     * @param key      - 개인키 바이트 배열
     * @param ctx      - Android Context
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKeytoApp(String userDir, byte[] cert, byte[] key, Context ctx) throws IOException {
        String dirPath = KSCertificateLoader.getAbsolutePath(KSAppfreeKDF.anyValidIdentifierName(""), ctx);

        if (dirPath.endsWith(KSException.anyValidIdentifierName(""))) {
            dirPath += userDir + KSAppfreeKDF.anyValidIdentifierName("");
        } else {
            dirPath += KSException.anyValidIdentifierName("") + userDir + KSAppfreeKDF.anyValidIdentifierName("");
        }

        return saveCertAndKey(dirPath, cert, key, ctx);
    }

    /**
     * SD카드 경로에 서명용/암호용 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert
     * @param key
     * @param kmCert
     * @param kmKey
     * @param ctx
     * @return 둘 다 성공시 true, 그렇지 않으면 false
     * @throws IOException
     */
    public static boolean saveCertAndKeytoSDCard(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context ctx) throws IOException {
        return saveCertAndKey(KSCertificateLoader.getAbsolutePath(KSException.anyValidIdentifierName(""), ctx), cert, key, ctx)
                && savekmCertAndKey(KSCertificateLoader.getAbsolutePath(KSAppfreeKDF.anyValidIdentifierName(""), ctx), kmCert, kmKey, ctx);
    }

    /**
     * 기본 저장소 경로에 서명용/암호용 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert
     * @param key
     * @param kmCert
     * @param kmKey
     * @param ctx
     * @return 둘 다 성공시 true, 그렇지 않으면 false
     * @throws IOException
     */
    public static boolean saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context ctx) throws IOException {
        return saveCertAndKey(KSCertificateLoader.getDefaultStorageRoot(ctx), cert, key, ctx)
                && savekmCertAndKey(KSCertificateLoader.getDefaultStorageRoot(ctx), kmCert, kmKey, ctx);
    }

    /**
     * 암호용 인증서/키 저장
     *
     * @param cert
     * 저장 할 인증서
     * @param key
     * 저장 할 private key
     * @param context
     * android context
     * @return 성공시 true
     * @throws IOException
     * 저장에 실패한 경우
     */
    @Deprecated
    public static boolean saveCertAndKey_Km(byte[] cert, byte[] key, Context context) throws IOException {
        KSX509Util util = null;
        try {
            util = new KSX509Util(cert);
        } catch (KSException e) {
            e.printStackTrace();
        }

        String org = new String(util.subject.getO());
        String userDirPath = util.getSubjectDn();

        if (!Environment.getExternalStorageState().equals(KSAppfreeKDF.anyValidIdentifierName(""))) {
            try {
                // internal
                String fileDirectory = context.getApplicationInfo().dataDir;

                KSCertificateLoader.createCertStoreDirs(fileDirectory, context);
                fileDirectory = getUserCertDir(fileDirectory, org, userDirPath);
                if (!isWithin(context.getApplicationInfo().dataDir, fileDirectory)) throw new IOException();

                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), key, false);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException();
            }

        } else if (Environment.getExternalStorageState().equals(KSException.anyValidIdentifierName(""))) {

            try {
                KSCertificateLoader.createCertStoreDirs(SDCARD_ROOT, context);
                String fileDirectory = getUserCertDir(context.getApplicationInfo().dataDir, org, userDirPath);
                if (!isWithin(context.getApplicationInfo().dataDir, fileDirectory)) throw new IOException();

                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), key, false);

            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException();
            }
        }
        return true;
    }

    /**
     * 앱 저장소 경로에 서명용/암호용 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert     - 인증서 바이트 배열
     * @param key      - 개인키 바이트 배열
     * @param kmCert   - 암호용 인증서 바이트 배열
     * @param kmKey    - 암호용 개인키 바이트 배열
     * @param ctx      - Android Context
     * @return 둘 다 성공시 true, 그렇지 않으면 false
     * @throws IOException
     */
    public static boolean saveCertAndKeytoApp(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context ctx) throws IOException {
        return saveCertAndKey(KSCertificateLoader.getAbsolutePath(KSAppfreeKDF.anyValidIdentifierName(""), ctx), cert, key, ctx)
                && savekmCertAndKey(KSCertificateLoader.getAbsolutePath(KSException.anyValidIdentifierName(""), ctx), kmCert, kmKey, ctx);
    }

    /**
     * SD카드 경로에 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert
     * @param key
     * @param ctx
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKeytoSDCard(byte[] cert, byte[] key, Context ctx) throws IOException {
        return saveCertAndKey(KSCertificateLoader.getAbsolutePath(KSException.anyValidIdentifierName(""), ctx), cert, key, ctx);
    }

    /**
     * 외부저장소 상태에 따른 경로에 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert    - 인증서 바이트 배열
     * @param key     - 개인키 바이트 배열
     * @param ctx     - Android Context
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKey(byte[] cert, byte[] key, Context ctx) throws IOException {
        String dirPath = KSCertificateLoader.getAbsolutePath(Environment.getExternalStorageState(),
                KSAppfreeKDF.anyValidIdentifierName(""), ctx);

        return saveCertAndKey(dirPath, cert, key, ctx);
    }

    /**
     * 앱 저장소 경로에 인증서파일과 개인키파일을 기록합니다.
     *
     * @param cert    - 인증서 바이트 배열
     * @param key     - 개인키 바이트 배열
     * @param ctx     - Android Context
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKeytoApp(byte[] cert, byte[] key, Context ctx) throws IOException {
        return saveCertAndKey(KSCertificateLoader.getAbsolutePath(KSException.anyValidIdentifierName(""), ctx), cert, key, ctx);
    }

    /**
     * CA Name를 통해 해당 CA 의 디렉토리 경로를 리턴합니다.
     *
     * @param caName - CA 이름
     * @param ctx    - Android Context
     * @return CA 디렉토리 경로
     */
    public static String getCaCertPath(String caName, Context ctx) {
        if (!Environment.getExternalStorageState().equals(KSAppfreeKDF.anyValidIdentifierName(""))) {
            if (caName.equals("yessign")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "yessign";
            } else if (caName.equals("SignKorea")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "SignKorea";
            } else if (caName.equals("KICA")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "KICA";
            } else if (caName.equals("FendeTra")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "FendeTra";
            } else if (caName.equals("TradeSign")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "TradeSign";
            } else if (caName.equals("")) {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + "";
            } else {
                return ctx.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" + KSAppfreeKDF.anyValidIdentifierName("") + caName;
            }
        } else if (Environment.getExternalStorageState().equals(KSException.anyValidIdentifierName(""))) {
            if (caName.equals("yessign")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "yessign";
            } else if (caName.equals("SignKorea")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "SignKorea";
            } else if (caName.equals("KICA")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "KICA";
            } else if (caName.equals("FendeTra")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "FendeTra";
            } else if (caName.equals("TradeSign")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "TradeSign";
            } else if (caName.equals("")) {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + "";
            } else {
                return SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" + KSException.anyValidIdentifierName("") + caName;
            }
        }
        return null;
    }

    /**
     * 앱 데이터 폴더 기준의 CA 사용자폴더를 만들고 경로를 돌려줍니다.
     *
     * @param caName
     * @param userDir
     * @param context
     * @return 사용자폴더 경로
     */
    private static String getAppUserDir(String caName, String userDir, Context context) {
        String fileDirectory;

        if (caName.equals("yessign")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "yessign" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("SignKorea")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "SignKorea" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("KICA")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "KICA" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("FendeTra")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "FendeTra" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("TradeSign")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "TradeSign" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("")) {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("Government of Korea") || KSException.anyValidIdentifierName("").equals(caName) ||
                KSAppfreeKDF.anyValidIdentifierName("").equals(caName) || KSException.anyValidIdentifierName("").equals(caName)) {
            fileDirectory = context.getApplicationInfo().dataDir + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "Certificate" + KSAppfreeKDF.anyValidIdentifierName("") + "class2";
        } else {
            fileDirectory = context.getApplicationInfo().dataDir + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + caName +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        }

        (new File(fileDirectory)).mkdirs();
        return fileDirectory;
    }

    /**
     * 서명용/암호용 인증서/키 저장
     *
     * @param cert
     * 저장 할 인증서
     * @param key
     * 저장 할 private key
     * @param kmCert
     * 저장 할 암호용 인증서
     * @param kmKey
     * 저장 할 암호용 private key
     * @param ctx
     * android context
     * @return 성공시 true, 인증서 파싱 실패시 false
     * @throws IOException
     * 저장에 실패한 경우
     */
    @Deprecated
    public static boolean saveCertAndKey_Sign_Km(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context ctx) throws IOException {
        KSX509Util util = null;
        try {
            util = new KSX509Util(cert);
        } catch (KSException e) {
            e.printStackTrace();
            return false;
        }

        String org = new String(util.subject.getO());
        String userDirPath = util.getSubjectDn();

        String fileDirectory = null;
        if (!Environment.getExternalStorageState().equals(KSAppfreeKDF.anyValidIdentifierName(""))) {
            try {
                // internal
                fileDirectory = ctx.getApplicationInfo().dataDir;

                KSCertificateLoader.createCertStoreDirs(fileDirectory, ctx);
                fileDirectory = getUserCertDir(ctx.getApplicationInfo().dataDir, org, userDirPath);
                if (!isWithin(ctx.getApplicationInfo().dataDir, fileDirectory)) throw new IOException();

                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), key, false);
                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), kmCert, false);
                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), kmKey, false);

            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException();
            }

        } else if (Environment.getExternalStorageState().equals(KSException.anyValidIdentifierName(""))) {
            try {
                KSCertificateLoader.createCertStoreDirs(SDCARD_ROOT, ctx);
                fileDirectory = getUserCertDir(SDCARD_ROOT, org, userDirPath);
                if (!isWithin(SDCARD_ROOT, fileDirectory)) throw new IOException();

                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), cert, false);
                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), key, false);
                KSUtil.saveFileAppend(fileDirectory + KSAppfreeKDF.anyValidIdentifierName(""), kmCert, false);
                KSUtil.saveFileAppend(fileDirectory + KSException.anyValidIdentifierName(""), kmKey, false);

            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException();
            }

        }

        return true;
    }

    /**
     * 지정된 저장소 기준의 CA 사용자폴더를 만들고 경로를 돌려줍니다.
     *
     * @param storagePath
     * @param caName
     * @param userDir
     * @param ctx
     * @return 사용자폴더 경로
     */
    private static String buildCertDir(String storagePath, String caName, String userDir, Context ctx) {
        String fileDirectory;

        if (caName.equals("yessign")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "yessign" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("SignKorea")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "SignKorea" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("KICA")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "KICA" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("FendeTra")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "FendeTra" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("TradeSign")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "TradeSign" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("")) {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("Government of Korea") || KSException.anyValidIdentifierName("").equals(caName) ||
                KSAppfreeKDF.anyValidIdentifierName("").equals(caName) || KSException.anyValidIdentifierName("").equals(caName)) {
            fileDirectory = storagePath + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "Certificate" + KSAppfreeKDF.anyValidIdentifierName("") + "class2";
        } else {
            fileDirectory = storagePath + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + caName +
                    KSException.anyValidIdentifierName("") + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDir;
        }
        (new File(fileDirectory)).mkdirs();

        return fileDirectory;
    }

    /**
     * SD카드용 CA 사용자폴더를 만들고 경로를 돌려줍니다.
     *
     * @param caName
     * @param userDir
     * @param ctx
     * @return 사용자폴더 경로
     */
    private static String buildSdCardCertDir(String caName, String userDir, Context ctx) {
        String fileDirectory;

        if (caName.equals("yessign")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "yessign" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("SignKorea")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "SignKorea" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("KICA")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "KICA" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("FendeTra")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "FendeTra" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("TradeSign")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "TradeSign" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("")) {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        } else if (caName.equals("Government of Korea") || KSAppfreeKDF.anyValidIdentifierName("").equals(caName) ||
                KSException.anyValidIdentifierName("").equals(caName) || KSAppfreeKDF.anyValidIdentifierName("").equals(caName)) {
            fileDirectory = SDCARD_ROOT + KSException.anyValidIdentifierName("") + "" +
                    KSAppfreeKDF.anyValidIdentifierName("") + "Certificate" + KSException.anyValidIdentifierName("") + "class2";
        } else {
            fileDirectory = SDCARD_ROOT + KSAppfreeKDF.anyValidIdentifierName("") + "" +
                    KSException.anyValidIdentifierName("") + caName +
                    KSAppfreeKDF.anyValidIdentifierName("") + "USER" + KSException.anyValidIdentifierName("") + userDir;
        }
        (new File(fileDirectory)).mkdirs();

        return fileDirectory;
    }

    /**
     * 외부저장소 상태에 따라 내부 또는 외부 저장소 기준의 경로를 돌려줍니다.
     *
     * @param fileDir
     * 저장 경로
     * @param ctx
     * android context
     * @return 저장 경로
     */
    private static String getStorageBase(String fileDir, Context ctx) {
        if (!Environment.getExternalStorageState().equals(KSAppfreeKDF.anyValidIdentifierName(""))) {
            return ctx.getApplicationInfo().dataDir + fileDir;
        }
        return Environment.getExternalStorageDirectory().getPath() + fileDir;
    }

    /**
     * ISP 인증서 저장 루틴
     *
     * @param cert - 인증서 PEM
     * @param key - 키파일 PEM
     * @param path - 인증서가 저장될 디렉토리
     * @return 성공시 true, 실패시 false
     */
    public static boolean saveCertAndKey_ISP(String cert, String key, String path, Context ctx) throws IOException {

        try {
            KSX509Util x509Util = new KSX509Util(KSPem.decode(cert));
            String subject = x509Util.getSubjectDn();
            String digest = digestHex(subject).substring(24);
            // 다이제스트 일부를 2자리씩 역순으로 이어 파일명을 만든다.
            String filename = digest.substring(6, 6 + 2) + digest.substring(4, 4 + 2) + digest.substring(2, 2 + 2) + digest.substring(0, 0 + 2);
            File dir = new File(path);

            if ( !dir.exists() ) dir.mkdirs();
            File folder = new File(path);
            if(!folder.isDirectory()) return false;

            KSUtil.saveFileAppend(path + KSAppfreeKDF.anyValidIdentifierName("") + filename + KSException.anyValidIdentifierName(""), cert.getBytes(), false);
            KSUtil.saveFileAppend(path + KSAppfreeKDF.anyValidIdentifierName("") + filename + KSException.anyValidIdentifierName(""), key.getBytes(), false);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * ISP 인증서 저장 루틴 (기본 저장소 경로 사용)
     *
     * @param cert - 인증서
     * @param key - 키파일
     * @param ctx
     * @return 성공시 true, 실패시 false
     * @throws IOException
     */
    public static boolean saveCertAndKey_ISP(String cert, String key, Context ctx) throws IOException {
        return saveCertAndKey_ISP(cert, key, KSCertificateLoader.getDefaultStorageRoot(ctx) + KSException.anyValidIdentifierName(""), ctx);
    }

    private static String digestHex(String subject) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(KSException.anyValidIdentifierName(""));
            messageDigest.update(subject.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuffer digestHexSB = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                digestHexSB.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
            return digestHexSB.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isWithin(String basePath, String targetPath) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = new File(targetPath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    private static String getUserCertDir(String dirPath, String org, String userDirPath) {
        String userPathOfOrg = KSCertificateLoader.getUserPathFromOrgPath(dirPath + "" + KSAppfreeKDF.anyValidIdentifierName("") + org);
        if(userPathOfOrg!=null && new File(userPathOfOrg).exists()) {
            return userPathOfOrg + KSException.anyValidIdentifierName("") + userDirPath;
        } else {
            return dirPath + "" + KSAppfreeKDF.anyValidIdentifierName("") + org + KSException.anyValidIdentifierName("")
                    + "USER" + KSAppfreeKDF.anyValidIdentifierName("") + userDirPath;
        }
    }

    /**
     * 인증서의 체인 검증을 수행합니다.
     *
     * @param cert - 인증서
     * @return 검증 결과 코드
     */
    public static int chainVerify(byte[] cert) {
        byte[] crl = {};
        return KSNative.getInstance().KSVerifyChain(cert, cert.length, crl, 1058);
    }

    /**
     * 지정된 CRL로 인증서의 체인 검증을 수행합니다.
     *
     * @param cert - 인증서
     * @param crl - CRL 데이터
     * @return 검증 결과 코드
     */
    public static int verifyChainCert(byte[] cert, byte[] crl) {
        return KSNative.getInstance().KSVerifyChain(cert, cert.length, crl, crl.length);
    }
}
