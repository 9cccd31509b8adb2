/*
 * Wraps a native ID-card recognition engine and turns its raw output into per-field strings.
 * getInstance builds one shared object whose constructor loads the image-processing library.
 * initialize checks a license copied from the assets and puts three ROM files in the app's files
 * directory, then hands their paths to native setup. The recognize methods feed a Bitmap or raw
 * pixels to the engine. The getResult overloads then read the detected card type and a positional
 * field array, and map them onto slots ordered by RECOG_FIELD, with dates normalized,
 * resident-status codes expanded and, on request, each value AES-encrypted and Base64-encoded.
 */
package com.rallelix.selvyocr.idcard.recognizer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;

import com.rallelix.selvycipher.CipherAES;
import com.rallelix.selvyimageprocessing.SelvyImageProcessing;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelvyIDCardRecognizer {

    /**
     * Each getResult list has one slot per constant, indexed by ordinal(), so adding a constant
     * adds an empty slot and reordering changes which position callers must read.
     */
    public enum RECOG_FIELD {
        TYPE, //구분, 0 : 주민등록증, 1 : 운전면허증, 2 : 외국인등록증, 3 : 주민등록증(재외국민)
        NAME, //성명
        REGISTRATION_NUMBER, //주민등록번호
        ISSUE_DATE, //발급일자
        LICENSE_NUMBER, //면허번호
        ORGANIZATION, //발급기관
        NATION, //국적, 주민등록증,운전면허증은 리턴값 없음.
        RESIDENT_STATUS, //체류자격 코드(설명), 주민등록증,운전면허증은 리턴값 없음.
        LICENSE_APTITUDE_DATE, //적성검사기간, 운전면허증만 리턴값 있음
        LICENSE_TYPE; //면허종류, 운전면허증만 리턴값 있음
    }

    /**
     * These values are compared with nGetType(); TYPE_UNKNOWN makes getResult return a list of
     * empty strings without reading any fields.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_IDCARD = 0;
    public static final int TYPE_DRIVER_LICENSE = 1;
    public static final int TYPE_ALIEN_REGISTRATION = 2;
    public static final int TYPE_IDCARD_FOREIGN = 3;

    /**
     * These labels fill the TYPE slot of getResult; getResult(File) writes STR_TYPE_IDCARD for
     * both ID-card variants.
     */
    public static final String STR_TYPE_IDCARD = "주민등록증";
    public static final String STR_TYPE_DRIVER_LICENSE = "자동차운전면허증";
    public static final String STR_TYPE_ALIEN_REGISTRATION = "외국인등록증";
    public static final String STR_TYPE_IDCARD_FOREIGN = "주민등록증(재외국민)";

    /**
     * initialize itself produces only ERROR_CODE_LICENSE_CHECK_FAILED and
     * ERROR_CODE_FILE_NOT_FOUND; every other code reaches callers straight from the native
     * methods.
     */
    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_FAIL = 1;
    public static final int ERROR_CODE_FILE_NOT_FOUND = 2;
    public static final int ERROR_CODE_LICENSE_CHECK_FAILED = 3;
    public static final int ERROR_CODE_REGISTRATION_NUMBER_FAIL = 4;
    public static final int ERROR_CODE_UNKNOWN = 5;
    public static final int ERROR_CODE_FIND_FAIL = 6;

    //license
    private static final String DEVELOPMENT_LICENSE_FILENAME = "TestLicense.data";
    /**
     * Used both as an asset name and as the destination file name: isValidLicense copies either
     * license asset into files/License.data, so the native check always reads that one path.
     */
    private static final String COMMERCIAL_LICENSE_FILENAME = "License.data";
    /**
     * Joined to file names with an added "/", while ROM_DIR already ends in a slash and is
     * prefixed directly.
     */
    private static final String LICENSE_DIR = "LICENSE";
    private static final String ROM_FILENAME1 = "KOR.ROM";
    private static final String ROM_FILENAME2 = "ENG.ROM";
    private static final String ROM_FILENAME3 = "TEXT.ROM";
    private static final String ROM_DIR = "ROM/";
    /**
     * Passed as the mode argument by every recognize2 and recognizeRTR wrapper, so callers cannot
     * choose a different mode.
     */
    private static final int FIND_MODE = 512;
    private static final boolean USE_WHITE_BALANCE = true;

    //싱글톤
    private static SelvyIDCardRecognizer mSelvyIDCardRecognizer = null;
    /**
     * Static so that the static encrypt, decrypt, isValidLicense and getExpiredDate can retry
     * SelvyImageProcessing.init when it failed or no instance was ever built.
     */
    private static boolean mIsLibraryLoadSuccess = false;

    //신분증 체류지격
    private static final String LIST_RESIDENT_STATUS[][] = {
            {"A1", "A-1", "외교(A-1)"},
            {"A2", "A-2", "공무(A-2)"},
            {"A3", "A-3", "협정(A-3)"},
            {"B1", "B-1", "사증면제(B-1)"},
            {"B2", "B-2", "관광통과(B-2)"},
            {"C1", "C-1", "일시취재(C-1)"},
            {"C3", "C-3", "단기방문(C-3)"},
            {"C4", "C-4", "단기취업(C-4)"},
            {"D1", "D-1", "문화예술(D-1)"},
            {"D2", "D-2", "유학(D-2)"},
            {"D3", "D-3", "기술연수(D-3)"},
            {"D4", "D-4", "일반연수(D-4)"},
            {"D5", "D-5", "취재(D-5)"},
            {"D6", "D-6", "종교(D-6)"},
            {"D7", "D-7", "주재(D-7)"},
            {"D8", "D-8", "기업투자(D-8)"},
            {"D9", "D-9", "무역경영(D-9)"},
            {"D10", "D-10", "구직(D-10)"},
            {"E1", "E-1", "교수(E-1)"},
            {"E2", "E-2", "회화지도(E-2)"},
            {"E3", "E-3", "연구(E-3)"},
            {"E4", "E-4", "기술지도(E-4)"},
            {"E5", "E-5", "전문직업(E-5)"},
            {"E6", "E-6", "예술흥행(E-6)"},
            {"E7", "E-7", "특정활동(E-7)"},
            {"E9", "E-9", "비전문취업(E-9)"},
            {"E10", "E-10", "선원취업(E-10)"},
            {"F1", "F-1", "방문동거(F-1)"},
            {"F2", "F-2", "거주(F-2)"},
            {"F3", "F-3", "동반(F-3)"},
            {"F4", "F-4", "재외동포(F-4)"},
            {"F5", "F-5", "영주(F-5)"},
            {"F6", "F-6", "결혼이민(F-6)"},
            {"G1", "G-1", "기타(G-1)"},
            {"H1", "H-1", "관광취업(H-1)"},
            {"H2", "H-2", "방문취업(H-2)"}
    };

    /**
     * Only getInstance calls this, so the library is loaded once with the first instance, and its
     * result is stored in the static flag.
     */
    private SelvyIDCardRecognizer() {
        mIsLibraryLoadSuccess = SelvyImageProcessing.init();

    }

    /**
     * Synchronized so two threads calling this at the same time cannot each create an instance;
     * every caller gets the same object and its native state.
     */
    public static synchronized SelvyIDCardRecognizer getInstance() {
        if (mSelvyIDCardRecognizer == null) {
            mSelvyIDCardRecognizer = new SelvyIDCardRecognizer();
        }

        return mSelvyIDCardRecognizer;
    }

    /**
     * Call this after getInstance and before any recognize method. The license check runs first,
     * and a failure returns before any ROM file is touched. Each ROM is then copied from assets
     * when missing, or recopied when its size differs from the asset. The first copy failure
     * returns ERROR_CODE_FILE_NOT_FOUND. Only after all three succeed does the native initializer
     * run, and its code is returned as is.
     */
    public int initialize(Context context, int cardType) {

        if (!SelvyIDCardRecognizer.isValidLicense(context)) {
            return ERROR_CODE_LICENSE_CHECK_FAILED;
        }

        // These paths match where copyAsset writes, since Context.openFileOutput creates files in
        // getFilesDir().
        File romFile1 = new File(context.getFilesDir(), ROM_FILENAME1);
        File romFile2 = new File(context.getFilesDir(), ROM_FILENAME2);
        File romFile3 = new File(context.getFilesDir(), ROM_FILENAME3);
        if (!romFile1.exists()) {
            if (!copyAsset(context, ROM_DIR + ROM_FILENAME1, ROM_FILENAME1)) {
                return ERROR_CODE_FILE_NOT_FOUND;
            }
        } else {
            // Only byte lengths are compared, so a file of the right size with different content
            // is kept as is.
            if (!checkSum(context, romFile1, ROM_DIR + ROM_FILENAME1)) {
                if (!copyAsset(context, ROM_DIR + ROM_FILENAME1, ROM_FILENAME1)) {
                    return ERROR_CODE_FILE_NOT_FOUND;
                }
            }
        }

        if (!romFile2.exists()) {
            if (!copyAsset(context, ROM_DIR + ROM_FILENAME2, ROM_FILENAME2)) {
                return ERROR_CODE_FILE_NOT_FOUND;
            }
        } else {
            if (!checkSum(context, romFile2, ROM_DIR + ROM_FILENAME2)) {
                if (!copyAsset(context, ROM_DIR + ROM_FILENAME2, ROM_FILENAME2)) {
                    return ERROR_CODE_FILE_NOT_FOUND;
                }
            }
        }

        if (!romFile3.exists()) {
            if (!copyAsset(context, ROM_DIR + ROM_FILENAME3, ROM_FILENAME3)) {
                return ERROR_CODE_FILE_NOT_FOUND;
            }
        } else {
            if (!checkSum(context, romFile3, ROM_DIR + ROM_FILENAME3)) {
                if (!copyAsset(context, ROM_DIR + ROM_FILENAME3, ROM_FILENAME3)) {
                    return ERROR_CODE_FILE_NOT_FOUND;
                }
            }
        }

        // The three paths go to native code as one string, in KOR, ENG, TEXT order, separated by
        // "::::"; changing the separator or the order changes what the engine receives.
        String absolutePathFile = romFile1.getAbsolutePath() + "::::"
                + romFile2.getAbsolutePath() + "::::"
                + romFile3.getAbsolutePath();
        return nInitialize(context, absolutePathFile, cardType);
    }

    /**
     * Returns nothing; results are read afterwards through getResult and the rect getters.
     */
    public void recognize(Bitmap bmpImage) {
        nRecognize(bmpImage);
    }

    /**
     * Allocates the 8-int box that the engine fills and runs in live mode. Any non-success code
     * collapses to null, so callers needing the actual code should use the overload that takes an
     * array.
     */
    public int[] recognize2(Bitmap bmpImage) {
        int[] findResultBox = new int[8];

        int retCode = nRecognize2(bmpImage, FIND_MODE, true, findResultBox);

        if (retCode != ERROR_CODE_SUCCESS)
            return null;

        return findResultBox;
    }

    /**
     * The caller supplies the box array; the other overload sizes it at 8 ints, and this one
     * passes the array through unchecked.
     */
    public int recognize2(Bitmap bmpImage, int[] findResultBox) {
        return nRecognize2(bmpImage, FIND_MODE, true, findResultBox);
    }

    /**
     * Same as recognize2 but takes packed int pixels plus their width and height instead of a
     * Bitmap.
     */
    public int recognizeRTR(int[] imgData, int width, int height, int[] findResultBox) {
        return nRecognizeRTR(imgData, width, height, FIND_MODE, true, findResultBox);
    }

    /**
     * This has the same signature as Object.finalize, so the runtime may also invoke it if the
     * object becomes unreachable; the static singleton reference keeps it reachable.
     */
    public void finalize() {
        nFinalize();
    }

    /**
     * Appends one comma-separated line to the given file and then returns the same fields as
     * getResult(). Fields are written by array position for the detected type. The registration
     * number and the following field are written with no comma between them, and so are the two
     * license-code parts. Text is encoded with the platform default charset. I/O errors are
     * printed and otherwise ignored, so the list is still returned.
     */
    public ArrayList<String> getResult(File fIDCardResult) {

        int type = nGetType();
        String[] resultFieldArray = nGetResult(null);
        try {
            // The second argument true opens the file in append mode, so each call adds a record
            // rather than replacing the file.
            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(fIDCardResult, true));

            if (type == TYPE_IDCARD || type == TYPE_IDCARD_FOREIGN) { //주민등록증

                output.write(STR_TYPE_IDCARD.getBytes());
                output.write(",".getBytes());
                output.write(resultFieldArray[0].getBytes());  //name
                output.write(",".getBytes());
                output.write(resultFieldArray[1].getBytes());  //registrationNumber
                output.write(resultFieldArray[2].getBytes());  //gender
                output.write(",".getBytes());
                output.write(resultFieldArray[3].getBytes());  //issueDate
                output.write(",".getBytes());
                output.write(resultFieldArray[4].getBytes());  //issueArea

            } else if (type == TYPE_DRIVER_LICENSE) { //운전면허증

                output.write(STR_TYPE_DRIVER_LICENSE.getBytes());
                output.write(",".getBytes());
                output.write(resultFieldArray[2].getBytes());  //name
                output.write(",".getBytes());
                output.write(resultFieldArray[3].getBytes());  //registrationNumber
                output.write(resultFieldArray[4].getBytes());  //gender
                output.write(",".getBytes());
                output.write(resultFieldArray[5].getBytes());  //issueDate
                output.write(",".getBytes());
                output.write(resultFieldArray[6].getBytes());  //organization
                output.write(",".getBytes());
                output.write(resultFieldArray[0].getBytes());  //licenseCode1
                output.write(resultFieldArray[1].getBytes());  //licenseCode2
                output.write(",".getBytes());
                output.write(resultFieldArray[7].getBytes());  //aptitudeDate

            }

            // Writing 0xA ends the record for every type, so an alien registration card or an
            // unknown type leaves an empty line.
            output.write(0xA);
            output.flush();
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return getResult();
    }

    /**
     * Every slot is filled with "" first, so that set() by ordinal never runs past the end and
     * fields a card type does not have stay empty. The native array is positional per type. For ID
     * cards, [0] is the name, [1]+[2] the registration number, [3] the issue date and [4] the
     * organization. For driver's licenses, [0]/[1] form the license number and [2]–[8] follow. For
     * alien registration cards, [0]+[1] form the registration number and [2]–[6] follow.
     */
    public ArrayList<String> getResult() {

        ArrayList<String> idcardResultList = new ArrayList<String>();
        for (RECOG_FIELD recogField : RECOG_FIELD.values()) {
            idcardResultList.add("");
        }

        int type = nGetType();
        // Returns before nGetResult is called, so an unrecognized card yields one "" per
        // RECOG_FIELD.
        if (type == TYPE_UNKNOWN) return idcardResultList;

        String[] resultFieldArray = nGetResult(null);
        if (type == TYPE_IDCARD || type == TYPE_IDCARD_FOREIGN) { //주민등록증

            if (type == TYPE_IDCARD) {
                idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), STR_TYPE_IDCARD);
            } else {
                idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), STR_TYPE_IDCARD_FOREIGN);
            }
            idcardResultList.set(RECOG_FIELD.NAME.ordinal(), resultFieldArray[0]); //이름
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(),
                    mergeStringArray(new String[]{resultFieldArray[1], resultFieldArray[2]})); //주민등록번호 + 성별
            // Passing 0, which equals TYPE_IDCARD, skips the "within the last ten years" year
            // correction in postProcForDate; the overseas-national ID card is also handled with 0.
            String issueDate = postProcForDate(0, resultFieldArray[3]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), issueDate); //발행일자
            idcardResultList.set(RECOG_FIELD.ORGANIZATION.ordinal(), resultFieldArray[4]); //발행기관

        } else if (type == TYPE_DRIVER_LICENSE) { //운전면허증

            idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), STR_TYPE_DRIVER_LICENSE); //구분
            // The region code is optional. When it is empty, only the number is stored; otherwise
            // the two parts are joined with one space, so "11" and "123456" become "11 123456".
            if (!resultFieldArray[0].equals("")) {
                idcardResultList.set(RECOG_FIELD.LICENSE_NUMBER.ordinal(),
                        mergeStringArray(new String[]{resultFieldArray[0], " ", resultFieldArray[1]})); //면허번호(지역코드 + 면허번호)
            } else {
                idcardResultList.set(RECOG_FIELD.LICENSE_NUMBER.ordinal(), resultFieldArray[1]); //면허번호
            }
            idcardResultList.set(RECOG_FIELD.NAME.ordinal(), resultFieldArray[2]); //이름
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(),
                    mergeStringArray(new String[]{resultFieldArray[3], resultFieldArray[4]})); //주민등록번호(리스트3) + 성별(리스트4)
            // Card type 1 is not TYPE_IDCARD, so the issue year is also pulled into the last ten
            // years here.
            String issueDate = postProcForDate(1, resultFieldArray[5]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), issueDate); //발행일자
            idcardResultList.set(RECOG_FIELD.ORGANIZATION.ordinal(), resultFieldArray[6]); //발행기관
            // For example, "301231" stays six characters and becomes "20301231"; an empty field
            // becomes "20".
            String licenseAptitudeDate = postProcForAptitudeDate(resultFieldArray[7]);
            idcardResultList.set(RECOG_FIELD.LICENSE_APTITUDE_DATE.ordinal(), licenseAptitudeDate); // 적성검사기간
            idcardResultList.set(RECOG_FIELD.LICENSE_TYPE.ordinal(), resultFieldArray[8]); //면허종류

        } else if (type == TYPE_ALIEN_REGISTRATION) { //외국인등록증

            idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), STR_TYPE_ALIEN_REGISTRATION); //구분
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(),
                    mergeStringArray(new String[]{resultFieldArray[0], resultFieldArray[1]})); //주민등록번호 + 성별
            // The name comes in two parts; a non-empty second part is appended after a space,
            // otherwise the first part is used alone.
            if (!resultFieldArray[3].equals("")) {
                idcardResultList.set(RECOG_FIELD.NAME.ordinal(),
                        mergeStringArray(new String[]{resultFieldArray[2], " ", resultFieldArray[3]})); // 이름
            } else {
                idcardResultList.set(RECOG_FIELD.NAME.ordinal(), resultFieldArray[2]); // 이름
            }
            idcardResultList.set(RECOG_FIELD.NATION.ordinal(), resultFieldArray[4]); //출신국
            // Maps a code such as "E9" or "E-9" to its description; an unrecognized code gives "".
            String residentStatus = getMatchedResidentStatus(resultFieldArray[5]);
            idcardResultList.set(RECOG_FIELD.RESIDENT_STATUS.ordinal(), residentStatus); //체류자격
            String issueDate = postProcForDate(2, resultFieldArray[6]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), issueDate); //발행일자
        }

        return idcardResultList;
    }

    /**
     * Follows the same mapping as getResult(), but passes each filled value through encrypt with
     * the caller's key and IV. Slots the card type does not set stay as plain "", not ciphertext.
     * In the alien-registration branch this overload also fills ORGANIZATION from [7], which the
     * plain overload does not. Plain + concatenation gives the same text as mergeStringArray for
     * these pairs.
     */
    public ArrayList<String> getResult(byte[] secretKey, byte[] ivBytes) {

        ArrayList<String> idcardResultList = new ArrayList<String>();
        for (RECOG_FIELD recogField : RECOG_FIELD.values()) {
            idcardResultList.add("");
        }

        int type = nGetType();
        if (type == TYPE_UNKNOWN) return idcardResultList;

        String[] resultFieldArray = nGetResult(null);
        if (type == TYPE_IDCARD || type == TYPE_IDCARD_FOREIGN) { //주민등록증

            if (type == TYPE_IDCARD) {
                idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), encrypt(STR_TYPE_IDCARD, secretKey, ivBytes));
            } else {
                idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), encrypt(STR_TYPE_IDCARD_FOREIGN, secretKey, ivBytes));
            }
            idcardResultList.set(RECOG_FIELD.NAME.ordinal(), encrypt(resultFieldArray[0], secretKey, ivBytes)); //이름
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(), encrypt(resultFieldArray[1] + resultFieldArray[2], secretKey, ivBytes)); //주민등록번호 + 성별
            String issueDate = postProcForDate(0, resultFieldArray[3]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), encrypt(issueDate, secretKey, ivBytes)); //발행일자
            idcardResultList.set(RECOG_FIELD.ORGANIZATION.ordinal(), encrypt(resultFieldArray[4], secretKey, ivBytes)); //발행기관

        } else if (type == TYPE_DRIVER_LICENSE) { //운전면허증

            idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), encrypt(STR_TYPE_DRIVER_LICENSE, secretKey, ivBytes)); //구분
            if (!resultFieldArray[0].equals("")) {
                idcardResultList.set(RECOG_FIELD.LICENSE_NUMBER.ordinal(), encrypt(resultFieldArray[0] + " " + resultFieldArray[1], secretKey, ivBytes)); //면허번호(지역코드 + 면허번호)
            } else {
                idcardResultList.set(RECOG_FIELD.LICENSE_NUMBER.ordinal(), encrypt(resultFieldArray[1], secretKey, ivBytes)); //면허번호
            }
            idcardResultList.set(RECOG_FIELD.NAME.ordinal(), encrypt(resultFieldArray[2], secretKey, ivBytes)); //이름
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(), encrypt(resultFieldArray[3] + resultFieldArray[4], secretKey, ivBytes)); //주민등록번호(리스트3) + 성별(리스트4)
            String issueDate = postProcForDate(1, resultFieldArray[5]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), encrypt(issueDate, secretKey, ivBytes)); //발행일자
            idcardResultList.set(RECOG_FIELD.ORGANIZATION.ordinal(), encrypt(resultFieldArray[6], secretKey, ivBytes)); //발행기관
            String licenseAptitudeDate = postProcForAptitudeDate(resultFieldArray[7]);
            idcardResultList.set(RECOG_FIELD.LICENSE_APTITUDE_DATE.ordinal(), encrypt(licenseAptitudeDate, secretKey, ivBytes)); // 적성검사기간
            idcardResultList.set(RECOG_FIELD.LICENSE_TYPE.ordinal(), encrypt(resultFieldArray[8], secretKey, ivBytes)); //면허종류

        } else if (type == TYPE_ALIEN_REGISTRATION) { //외국인등록증

            if (type == TYPE_ALIEN_REGISTRATION) {
                idcardResultList.set(RECOG_FIELD.TYPE.ordinal(), encrypt(STR_TYPE_ALIEN_REGISTRATION, secretKey, ivBytes));
            }
            idcardResultList.set(RECOG_FIELD.REGISTRATION_NUMBER.ordinal(), encrypt(resultFieldArray[0] + resultFieldArray[1], secretKey, ivBytes)); //주민등록번호 + 성별
            if (!resultFieldArray[3].equals("")) {
                idcardResultList.set(RECOG_FIELD.NAME.ordinal(), encrypt(resultFieldArray[2] + " " + resultFieldArray[3], secretKey, ivBytes)); // 이름
            } else {
                idcardResultList.set(RECOG_FIELD.NAME.ordinal(), encrypt(resultFieldArray[2], secretKey, ivBytes)); // 이름
            }
            idcardResultList.set(RECOG_FIELD.NATION.ordinal(), encrypt(resultFieldArray[4], secretKey, ivBytes)); //출신국
            String residentStatus = getMatchedResidentStatus(resultFieldArray[5]);
            idcardResultList.set(RECOG_FIELD.RESIDENT_STATUS.ordinal(), encrypt(residentStatus, secretKey, ivBytes)); //체류자격
            String issueDate = postProcForDate(2, resultFieldArray[6]);
            idcardResultList.set(RECOG_FIELD.ISSUE_DATE.ordinal(), encrypt(issueDate, secretKey, ivBytes)); //발행일자
            idcardResultList.set(RECOG_FIELD.ORGANIZATION.ordinal(), encrypt(resultFieldArray[7], secretKey, ivBytes)); //구/시
        }

        return idcardResultList;
    }

    /**
     * The native array is read as left, top, right, bottom, in the order android.graphics.Rect's
     * constructor takes them; a null array gives a null Rect.
     */
    public Rect getRRNRect(int orientation, int degree, boolean useCrop) {
        int[] rectCoords = nGetRRNRect(orientation, degree, useCrop);
        if (rectCoords == null) return null;
        return new Rect(rectCoords[0], rectCoords[1], rectCoords[2], rectCoords[3]);
    }

    /**
     * Same conversion as getRRNRect, applied to the license-number region.
     */
    public Rect getLicenseNumberRect(int orientation, int degree, boolean useCrop) {
        int[] rectCoords = nGetLicenseNumberRect(orientation, degree, useCrop);
        if (rectCoords == null) return null;
        return new Rect(rectCoords[0], rectCoords[1], rectCoords[2], rectCoords[3]);
    }

    /**
     * Unlike the other rect getters, this one passes the current native card type instead of
     * useCrop, and returns null for cropped input without calling native code.
     */
    public Rect getPhotoRect(int orientation, int degree, boolean useCrop) {
        //Crop 이미지를 사용 할 때는 사진영역 좌표 구할수 없음.
        if (useCrop == true) return null;

        int[] rectCoords = nGetPhotoRect(orientation, degree, nGetType());
        if (rectCoords == null) return null;
        return new Rect(rectCoords[0], rectCoords[1], rectCoords[2], rectCoords[3]);
    }

    /**
     * A null or recycled Bitmap returns false before reaching native code.
     */
    public boolean isValidCard(Bitmap bmpImage, boolean isRecogRegion) {
        if (bmpImage != null && !bmpImage.isRecycled()) {
            return nIsValidCard(bmpImage, nGetType(), isRecogRegion);
        }
        return false;
    }

    /**
     * The native methods below hold all recognition state; the public methods above only wrap
     * them, and native code decides what each result holds.
     */
    native private void nRecognize(Bitmap bmpImage);

    native private int nRecognize2(Bitmap bmpImage, int mode, boolean isLiveMode, int[] findResultBox);

    native private int nRecognizeRTR(int[] imgData, int width, int height, int mode, boolean isLiveMode, int[] findResultBox);

    native private String[] nGetResult(String seperator);

    native private boolean nIsValidCard(Bitmap bmpImage, int type, boolean isRecogRegion);

    native private int[] nGetPhotoRect(int orientation, int degree, int nType);

    native private int nInitialize(Context context, String filePath, int type);

    native private boolean nIsValidResult();

    native private boolean nIsValidRegistrationNumber();

    native private int[] nGetRRNRect(int orientation, int degree, boolean useCrop);

    native private int[] nGetLicenseNumberRect(int orientation, int degree, boolean useCrop);

    native private int nGetType();

    native private void nFinalize();

    native private static boolean nIsValidLicense(Context context, String filePath);

    native private static int[] nGetExpiredDate(Context context, String filePath);

    /**
     * Compares only the asset's declared length with the file's size; unboxing makes == compare
     * values. openFd works only for assets stored uncompressed in the package. For a compressed
     * asset it throws, the exception is swallowed and false is returned, so initialize would
     * recopy that ROM on every call.
     */
    private boolean checkSum(Context context, File romFile, String assetName) {
        boolean ret = false;
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetName);
            Long assetsLength = Long.valueOf(afd.getLength());
            afd.close();
            if (assetsLength == romFile.length()) {
                ret = true;
            } else {
                ret = false;;
            }
        } catch (IOException e) {}
        return ret;
    }

    /**
     * openFileOutput with MODE_PRIVATE overwrites any existing file in the files directory. True
     * is returned only after the whole stream is copied; any exception is printed and gives false.
     */
    private boolean copyAsset(Context context, String assetName, String fileName) {
        try {
            InputStream is = context.getAssets().open(assetName);
            OutputStream os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            copyFile(is, os);
            is.close();
            os.flush();
            os.close();
            return true;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; both streams are left open for the caller
     * to close.
     */
    private void copyFile(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        while ((length=is.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
    }

    /**
     * Copies only when a flag is set: the file exists and forceUpdate is true, the size differs
     * from is.available(), or the file is missing. Every call in this class passes true, so the
     * asset is always rewritten. The old file is deleted first, errors are only printed, and both
     * streams are closed in finally.
     */
    private static void copyFiles(Context context, String assetName, String fileName, boolean forceUpdate) {
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;

        try {
            file = new File(context.getFilesDir(), fileName);
            int len = 0;
            byte[] buf = new byte[1024];

            is = context.getAssets().open(assetName);

            boolean flag = false;
            if (file.exists() && forceUpdate && file.exists()) {
                flag = true;
            } else if (file.exists() && file.length() != is.available()) {
                flag = true;
            } else if (!file.exists()) {
                flag = true;
            }

            if (flag) {
                file.delete();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks for License.data among the assets under LICENSE; if listing the directory throws,
     * false is returned and the development license is used.
     */
    private static boolean haveCommercialLicense(Context context) {
        boolean result = false;

        try {
            String[] licenseDirList = context.getAssets().list(LICENSE_DIR);
            if (Arrays.asList(licenseDirList).contains(COMMERCIAL_LICENSE_FILENAME)) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * 신분증 인식 결과가 유효한지 판단.
     *
     * @return results {@code true} 성공
     */
    public boolean isValidResult() {
        return nIsValidResult();
    }

    /**
     * Delegates to native code, which decides validity from the last recognition.
     */
    public boolean isValidRegistrationNumber() {
        return nIsValidRegistrationNumber();
    }

    /**
     * Searches linearly, accepting either the compact code in column 0 ("D2") or the hyphenated
     * one in column 1 ("D-2"), and returns the description in column 2. When nothing matches, the
     * loop ends with index equal to the table length and "" is returned.
     */
    private String getMatchedResidentStatus(String item) {
        String result = "";
        int index;
        for (index = 0; index < LIST_RESIDENT_STATUS.length; index++) {
            if (item.equals(LIST_RESIDENT_STATUS[index][0]) || item.equals(LIST_RESIDENT_STATUS[index][1]))
                break;
        }
        if (index < LIST_RESIDENT_STATUS.length)
            result = LIST_RESIDENT_STATUS[index][2];
        return result;
    }
    private String postProcForDate(int cardType, String item) {
        String result = item;

        result = date_correction(result);
        String resultFalse = result;
        String[] arrayItem = result.split("[.]");

        if (arrayItem.length > 3) {
            result = result.replaceAll("[.]", "");
            if (result.length() == 8) {
                arrayItem[0] = result.substring(0, 4);
                arrayItem[1] = result.substring(4, 6);
                arrayItem[2] = result.substring(6, 8);
            }
        }

        // split never returns null, and it returns an empty array only for input made solely of
        // dots; only then is the corrected string returned unchanged.
        if (arrayItem != null) {
            if (arrayItem.length > 0) {
                result = postProcForDate(cardType, arrayItem);
                return result;
            }
        }
        return resultFalse;
    }

    /**
     * YYYY.MM.DD 패턴 이외 의다른 패턴 수정(잡인식)
     *
     * @param date : 날짜 (YYYY.MM.DD)
     * @return {@link String} 발행날짜
     */
    private String date_correction(String date) {
        // Spaces are removed first, so "2019. 3. 5" still matches. Only the first match is kept,
        // so "2019.03.051" becomes "2019.03.05". Input without a match comes back with only its
        // spaces removed.
        String pattern = "[0-9]{4,4}[.][0-9]{1,2}[.][0-9]{1,2}";
        Pattern p = Pattern.compile(pattern);

        String result = date.replaceAll(" ", "");

        Matcher m = p.matcher(result);
        if(m.find()) {
            result = m.group();
        }
        return result;
    }

    /**
     * Treats item[0] as the year, item[1] as the month and item[2] as the day. Each part is
     * repaired for common misreads, especially '^' in a digit position, and the three are joined
     * into an 8-digit string. Any other length gives "". cardType decides whether the year is
     * pulled into the last ten years.
     */
    private String postProcForDate(int cardType, String[] item) {
        String checkDate;
        String checkMonth = "";
        String checkDay = "";
        // A first part of four or more characters is taken as the year. Otherwise three parts are
        // still taken as year, month and day, and any other count drops the first part and
        // recurses. Each recursion shortens the array, and a single short part gives an empty
        // year.
        if (item[0].length() >= 4) {
            checkDate = item[0];

            if (item.length > 1) {
                // Month rules: empty gives "01", "0" gives "10", another single character gets a
                // leading zero ("3" becomes "03"). In two characters, a leading '^' becomes '1'
                // before a '0' and '0' otherwise ("^0" becomes "10", "^5" becomes "05"), and any
                // other '^' becomes '0'. Longer text keeps its first two digits.
                if (item[1].length() < 2) {
                    if (item[1].length() < 1) {
                        checkMonth = "01";
                    } else {
                        if (item[1].equals("0")) {
                            checkMonth = "1" + item[1];
                        } else {
                            checkMonth = "0" + item[1];
                        }
                    }
                } else {
                    if (item[1].length() == 2) {
                        if (item[1].indexOf("^") == 0) {
                            if (item[1].endsWith("0")) {
                                checkMonth = item[1].replace("^", "1");
                            } else {
                                checkMonth = item[1].replace("^", "0");
                            }
                        } else {
                            checkMonth = item[1].replace("^", "0");
                        }
                    } else {
                        checkMonth = item[1].replaceAll("\\D", "");
                        if (checkMonth.length() > 2)
                            checkMonth = checkMonth.substring(0, 2);
                    }
                }

                if (item.length > 2) {
                    // Day rules match the month rules, except that a non-leading '^' in two
                    // characters becomes '1' when the day starts with '0' ("0^" becomes "01") and
                    // '0' otherwise ("1^" becomes "10").
                    if (item[2].length() < 2) {
                        if (item[2].equals("0")) {
                            checkDay = "1" + item[2];
                        } else {
                            checkDay = "0" + item[2];
                        }
                    } else {
                        if (item[2].length() == 2) {
                            if (item[2].indexOf("^") == 0) {
                                if (item[2].endsWith("0")) {
                                    checkDay = item[2].replace("^", "1");
                                } else {
                                    checkDay = item[2].replace("^", "0");
                                }
                            } else {
                                if (item[2].startsWith("0"))
                                    checkDay = item[2].replace("^", "1");
                                else
                                    checkDay = item[2].replace("^", "0");
                            }
                        } else {
                            checkDay = item[2].replaceAll("\\D", "");
                            if (checkDay.length() > 2)
                                checkDay = checkDay.substring(0, 2);
                        }
                    }
                } else if (item.length == 2) {
                    String[] arrayDay = item[1].split("\\^");
                    if (arrayDay.length == 1) {
                        checkDay = item[1].replace("^", "");
                        int len = checkDay.length();

                        if (len > 2) {
                            checkDay = checkDay.substring(len - 2, len);
                        } else if (len < 2) {
                            if (len >= 1) {
                                int iChkMonthFirst = checkDay.charAt(0);

                                if (iChkMonthFirst > 51) {
                                    checkDay = "0" + checkDay;
                                } else {
                                    checkDay = checkDay + "0";
                                }
                            } else {
                                checkDay = "01";
                            }
                        }
                    } else if (arrayDay.length > 1 && arrayDay.length != 1) {
                        checkDay = arrayDay[arrayDay.length - 1].replaceAll("\\D", "");
                        if (checkDay.length() > 2)
                            checkDay = checkDay.substring(checkDay.length() - 2, checkDay.length());
                    } else {
                        checkDay = "";
                    }
                }

            }
        } else {
            if (item.length == 3) {
                checkDate = item[0];

                if (item[1].length() < 2) {
                    if (item[1].length() < 1) {
                        checkMonth = "01";
                    } else {
                        if (item[1].equals("0")) {
                            checkMonth = "1" + item[1];
                        } else {
                            checkMonth = "0" + item[1];
                        }
                    }
                } else {
                    if (item[1].length() == 2) {
                        if (item[1].indexOf("^") == 0) {
                            if (item[1].endsWith("0")) {
                                checkMonth = item[1].replace("^", "1");
                            } else {
                                checkMonth = item[1].replace("^", "0");
                            }
                        } else {
                            checkMonth = item[1].replace("^", "0");
                        }
                    } else {
                        checkMonth = item[1].replaceAll("\\D", "");
                        if (checkMonth.length() > 2)
                            checkMonth = checkMonth.substring(0, 2);
                    }
                }

                if (item[2].length() < 2) {
                    if (item[2].equals("0")) {
                        checkDay = "1" + item[2];
                    } else {
                        checkDay = "0" + item[2];
                    }
                } else {
                    if (item[2].length() == 2) {
                        if (item[2].indexOf("^") == 0) {
                            if (item[2].endsWith("0")) {
                                checkDay = item[2].replace("^", "1");
                            } else {
                                checkDay = item[2].replace("^", "0");
                            }
                        } else {
                            if (item[2].startsWith("0"))
                                checkDay = item[2].replace("^", "1");
                            else
                                checkDay = item[2].replace("^", "0");
                        }
                    } else {
                        checkDay = item[2].replaceAll("\\D", "");
                        if (checkDay.length() > 2)
                            checkDay = checkDay.substring(0, 2);
                    }
                }
            } else {
                if (item.length > 1) {
                    String[] baseArray = new String[item.length - 1];
                    for (int i = 0; i < baseArray.length; i++) {
                        baseArray[i] = item[i + 1];
                    }
                    String result = postProcForDate(cardType, baseArray);
                    return result;
                } else {
                    checkDate = "";
                }
            }
        }

        // When the year part holds all 8 digits, as in a single item "20190305", the empty month
        // and day are filled from positions 4–6 and 6–8.
        checkDate = checkDate.replaceAll("\\D", "");
        if (checkDate.length() == 8) {
            if (checkMonth.length() == 0) {
                checkMonth = checkDate.substring(4, 6);
            }

            if (checkDay.length() == 0) {
                checkDay = checkDate.substring(6, 8);
            }
        }

        // The year is fixed to four digits. Longer text keeps its first four. Three digits get "1"
        // in front when they start with 9 and "2" otherwise ("987" becomes "1987"). Two digits get
        // "19" or "20" by the same rule. One digit takes the current year's first three digits and
        // is capped at the current year. An empty year stays empty, which makes the final result
        // "".
        if (checkDate.length() > 4) {
            checkDate = checkDate.substring(0, 4);
        } else if (checkDate.length() < 4) {

            int iCurYear = Calendar.getInstance().get(Calendar.YEAR);

            if (checkDate.length() == 3) {
                if (checkDate.startsWith("9")) {
                    checkDate = "1" + checkDate;
                } else {
                    checkDate = "2" + checkDate;
                }
            } else if (checkDate.length() == 2) {
                if (checkDate.startsWith("9")) {
                    checkDate = "19" + checkDate;
                } else {
                    checkDate = "20" + checkDate;
                }
            } else if (checkDate.length() == 1) {
                checkDate = String.valueOf(iCurYear).substring(0, 3) + checkDate;

                if (Integer.parseInt(checkDate) > iCurYear) {
                    checkDate = String.valueOf(iCurYear);
                }
            }

        }

        // 주민등록증 외에는 발행연도가 최근 10년 범위에 들도록 앞자리부터 보정
        if (checkDate.length() == 4) {
            // Each pass that finds the year after the current year, or more than ten years before
            // it, overwrites one more leading digit with the current year's. The fourth pass
            // instead uses the year ten years back and checks again. With current year 2025,
            // "2052" stays "2052" through the first two passes and becomes "2022" on the third.
            if (cardType != TYPE_IDCARD) {
                int iCurYear = Calendar.getInstance().get(Calendar.YEAR);

                int condCnt;
                for (condCnt = 0; condCnt < 4; condCnt++) {
                    if (Integer.parseInt(checkDate) > iCurYear || Integer.parseInt(checkDate) < iCurYear - 10) {

                        if (condCnt == 3) {
                            condCnt -= 1;
                            checkDate = String.valueOf(iCurYear - 10).substring(0, condCnt + 1) + checkDate.substring(condCnt + 1, 4);
                        } else {
                            checkDate = String.valueOf(iCurYear).substring(0, condCnt + 1) + checkDate.substring(condCnt + 1, 4);
                        }
                    } else {
                        break;
                    }

                }
            }
        }

        // A two-digit month above 12 becomes "10"; "00" is left as it is.
        checkMonth = checkMonth.replaceAll("\\D", "");
        if (checkMonth.length() == 2) {
            if (Integer.parseInt(checkMonth) > 12) {
                checkMonth = "10";
            }
        }

        checkDay = checkDay.replaceAll("\\D", "");
        // A day above 31 becomes 31 for months 1, 3, 5, 7, 8, 10 and 12, and 30 for any other
        // month, February included, or when no month is known.
        if (checkDay.length() == 2) {
            if (Integer.parseInt(checkDay) > 31) {
                if (checkMonth.length() > 0) {
                    int iMonth = Integer.parseInt(checkMonth);

                    if (iMonth == 1 || iMonth == 3 || iMonth == 5 || iMonth == 10 || iMonth == 12 || iMonth == 7 || iMonth == 8) {
                        checkDay = "31";
                    } else {
                        checkDay = "30";
                    }
                } else {
                    checkDay = "30";
                }

            }
        }

        // Only an exact 8-character result is returned; a missing or short part anywhere yields
        // "".
        String resultDate = checkDate + checkMonth + checkDay;

        if (resultDate.length() == 8) {
            StringBuffer date = new StringBuffer();
            date.append(resultDate);
            return date.toString();
        } else {
            return "";
        }
    }

    /**
     * Keeps at most the last six characters and prefixes "20"; the input is not checked for
     * digits.
     */
    private String postProcForAptitudeDate(String item) {
        StringBuilder result = new StringBuilder(item);
        if (result.length() > 6)
            result.delete(0, result.length() - 6); // keep the last 6 characters, then prepend "20"
        result.insert(0, "20");
        return result.toString();
    }


    /**
     * Retries library initialization when the flag is false, encrypts the UTF-8 bytes and
     * Base64-encodes them. Base64.DEFAULT wraps lines and ends with a newline, so the result has
     * line breaks; decrypt decodes with the same flag. A null cipher result gives "".
     */
    public static String encrypt(String text, byte[] secretKey, byte[] ivBytes) {

        if (!mIsLibraryLoadSuccess) mIsLibraryLoadSuccess = SelvyImageProcessing.init();

        byte[] encryBytes = CipherAES.encrypt(text.getBytes(Charset.forName("UTF-8")), secretKey, ivBytes);

        if(encryBytes == null) return "";

        String encryptedBase64String = Base64.encodeToString(encryBytes, Base64.DEFAULT);

        return encryptedBase64String;
    }

    /**
     * Reverses encrypt: Base64.DEFAULT decoding, then AES decryption with the same key and IV,
     * then UTF-8 decoding; a null result gives "".
     */
    public static String decrypt(String text, byte[] secretKey, byte[] ivBytes) {

        if (!mIsLibraryLoadSuccess) mIsLibraryLoadSuccess = SelvyImageProcessing.init();

        byte[] decryBytes = CipherAES.decrypt(Base64.decode(text, Base64.DEFAULT), secretKey, ivBytes);

        if(decryBytes == null) return "";

        String decryptedString = new String(decryBytes, Charset.forName("UTF-8"));

        return decryptedString;
    }

    /**
     * Concatenates the elements in order; a null array gives "", and a null element is appended as
     * the text "null" by StringBuilder.
     */
    private String mergeStringArray(String[] array) {
        String result;

        if (array == null) {
            result = null;
        } else {
            int length = array.length;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                stringBuilder.append(array[i]);
            }
            result = stringBuilder.toString();
        }
        if (result != null)
            return result;
        else return "";
    }


    /**
     * @param context the context
     * @return {@code true} if the license is valid.
     */
    public static boolean isValidLicense(Context context) {
        // Copies License.data from the assets if present, otherwise copies the development license
        // under that name, always overwriting. The file is checked natively. If a commercial
        // license fails, the development license overwrites it and is checked instead, so
        // files/License.data ends up holding whichever license was checked last. The existence
        // check matters because copyFiles only prints its errors.
        if (!mIsLibraryLoadSuccess) mIsLibraryLoadSuccess = SelvyImageProcessing.init();

        boolean isValid = false;

        boolean haveCommercialLicense = haveCommercialLicense(context);
        if (haveCommercialLicense) {
            copyFiles(context, LICENSE_DIR + "/" + COMMERCIAL_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);
        } else {
            copyFiles(context, LICENSE_DIR + "/" + DEVELOPMENT_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);
        }

        File licenseFile = new File(context.getFilesDir(), COMMERCIAL_LICENSE_FILENAME);
        if (licenseFile.exists()) {
            String licenseFilePath = licenseFile.getAbsolutePath();
            if (licenseFilePath != null && !licenseFilePath.isEmpty()) {
                isValid = nIsValidLicense(context, licenseFilePath);
            }
        }

        if (!isValid && haveCommercialLicense) {
            copyFiles(context, LICENSE_DIR + "/" + DEVELOPMENT_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);
            if (licenseFile.exists()) {
                String licenseFilePath = licenseFile.getAbsolutePath();
                if (licenseFilePath != null && !licenseFilePath.isEmpty()) {
                    isValid = nIsValidLicense(context, licenseFilePath);
                }
            }
        }

        return isValid;
    }

    /**
     * 라이센스 유효기간 리턴
     *
     * @param context the context
     * @return 유효기간(Date)
     */
    public static Date getExpiredDate(Context context) {
        // isValidLicense is called for its copying side effect; its result is ignored. The
        // fallback Calendar has year field 0, month index 0 and day 1, with milliseconds left from
        // the current time. The native array is read as year, 1-based month and day, so the month
        // is reduced by one for Calendar. An all-zero array, a missing file or a wrong-sized array
        // leaves the fallback.
        if (!mIsLibraryLoadSuccess) mIsLibraryLoadSuccess = SelvyImageProcessing.init();

        isValidLicense(context);

        Calendar expiredCalendar = Calendar.getInstance();
        expiredCalendar.set(0, 0, 1, 0, 0, 0);

        File licenseFile = new File(context.getFilesDir(), COMMERCIAL_LICENSE_FILENAME);
        if (licenseFile.exists()) {
            String licenseFilePath = licenseFile.getAbsolutePath();
            if (licenseFilePath != null && !licenseFilePath.isEmpty()) {
                int arrDate[] = nGetExpiredDate(context, licenseFilePath);

                if (arrDate != null && arrDate.length == 3) {
                    if (arrDate.length == 3 && (arrDate[0] != 0 || arrDate[1] != 0 || arrDate[2] != 0)) {
                        expiredCalendar.set(arrDate[0], arrDate[1] - 1, arrDate[2], 0, 0, 0);
                    }

                    return expiredCalendar.getTime();
                }
            }
        }

        return expiredCalendar.getTime();
    }
}
