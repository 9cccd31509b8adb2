package com.elvator.ghchealthdatasdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class GhcHealthDataService {

    /**
     * Empty until initialize runs. After that it holds the base endpoint chosen by
     * BuildVariant.setBuildType for the whole process.
     */
    static String api_url = "";

    /**
     * Holds no state of its own. Its only effect is writing the outer class's static api_url.
     */
    public static class BuildVariant {
        private static BuildVariant instance;

        /**
         * Created on the first call and reused after that, so every caller shares the one
         * instance.
         */
        public static BuildVariant getInstance2() {
            if(instance == null) instance = new BuildVariant();
            return instance;
        }

        /**
         * Only the exact value of BuildType.DEV (1) selects the dev endpoint. Every other int,
         * including values no enum constant carries, selects the other endpoint.
         */
        public void setBuildType(int type) {
            if(type == BuildType.DEV.getValue()) {
                api_url = "https://devlogapi.partner-service.example/partner/";
            } else {
                api_url = "https://logapi.partner-service.example/partner/";
            }
        }
    }

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static GhcHealthDataService ghcHealthDataService;


    /**
     * Each call returns the same object, so the fields below are shared by every caller.
     */
    public static GhcHealthDataService getInstance() {
        if(ghcHealthDataService == null) {
            ghcHealthDataService = new GhcHealthDataService();
        }
        return ghcHealthDataService;
    }

    /**
     * Each field holds whatever its delegate's getInstance returned on the most recent call. It is
     * re-fetched on every call, never reused from here. Each field is null until its method is
     * first called.
     */
    HealthDataCollector mCertAuth = null;
    SimpleAuthSession mGetTermsList = null;
    SecureSessionInitializer mGetSimpleAuthTermsList = null;
    SimpleAuthClient mSimpleAuth = null;
    ExamineUploader mSubmitUserHealthExamine = null;
    HealthDataSession mUserDelete = null;
    BuildVariant mBuildVariant = null;

    /**
     * Overwritten by each health grade request. Only the most recent caller's listener is held
     * here.
     */
    GhcGetHealthGradeCallback mGetHealthGradeListener = null;

    /**
     * Only the int from getValue reaches setBuildType. DEV must stay 1 unless the check there
     * changes with it.
     */
    public enum BuildType {
        DEV(1),
        PRODUCTION(2);

        private final int value;

        BuildType(final int newValue) {
            value = newValue;
        }

        /**
         * Passing a null BuildType to initialize throws NullPointerException here before api_url
         * is touched.
         */
        public int getValue() { return value; }
    }

    public enum ContentType {
        PHOTO(1),
        PDF(2);

        private final int value;

        ContentType(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * SignUp state enum class, SignUpMode(1: Normal type, 2:Temporary type)
     */
    public enum SignUpMode {
        NORMAL(1),
        TEMPORARY(2);

        private final int value;

        SignUpMode(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * User gender enum class
     */
    public enum Gender {
        M(1),
        W(2);

        private final int value;

        Gender(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * User Telecom Company enum class
     */
    public enum UserTelecomCompany {
        /**
         * Zero stands for no company. The other constants run from 1 to 6 in declaration order.
         */
        NONE(0),
        SKT(1),
        KT(2),
        LGT(3),
        SKT_Saving(4),
        KT_Saving(5),
        LGT_Saving(6);

        private final int value;

        UserTelecomCompany(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * User SmokingType enum class
     */
    public enum SmokingType {
        SmokingNever(1),
        SmokingUsedTo(2),
        SmokingStill(3);

        private final int value;
        SmokingType(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * User MedicalTreatment enum class
     */
    public enum MedicalTreatment {
        YES(1),
        NO(2);

        private final int value;
        MedicalTreatment(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * User AuthType enum class
     */
    public enum AuthType {
        /**
         * Zero stands for no auth type, matching UserTelecomCompany.NONE.
         */
        NONE(0),
        KAKAO(1),
        PASS(2),
        NAVER(3),
        KB(4),
        SAMSUNG(5),
        PAYCO(6);

        private final int value;
        AuthType(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    /**
     * Step count for a date
     */
    public static class StepCount {
        String step_date;
        int step_count;

        public StepCount(String step_date, int step_count) {
            this.step_date = step_date;
            this.step_count = step_count;
        }
    }

    /**
     * Score for a month
     */
    public static class ScoreHistory {
        int month;
        int score;

        public ScoreHistory(int month, int score) {
            this.month = month;
            this.score = score;
        }
    }

    /**
     * Callback Interface for health grade requests
     */
    public interface GhcGetHealthGradeCallback {
        void onResponse(int responseCode);
        void onSuccessResponse(JSONObject jsonObject);
        /**
         * Has an empty default, so implementers that do not use Simple Auth need not override it.
         */
        default void onCaptchaImage(Bitmap captchaImage) { } /* Captcha image For Simple Auth */
    }


    /**
     * Callback Interface for SDK requests
     */
    public interface GhcCallback {
        void onSuccessResponse(JSONObject jsonObject);
        void onFailResponse(int responseCode);
    }

    /**
     * SDK initialization mode
     *
     * @param buildType   Deployment mode (PRODUCTION, DEV)
     */
    public void initialize(BuildType buildType) {
        // Must run before any request method if callers depend on api_url. Calling it again
        // switches the endpoint for everything that reads api_url afterwards.
        mBuildVariant = BuildVariant.getInstance2();
        mBuildVariant.setBuildType(buildType.getValue());
    }

    /**
     * Get Simple Auth Terms List
     *
     * @param externalComCode  External company code
     * @param userName  The user name
     * @param birthday  The user birthday
     * @param listener   Callback for terms list API
     */
    public void getSimpleAuthTermsList(String externalComCode,
                                       String userName,
                                       String birthday,
                                       GhcCallback listener) {
        // Goes to SecureSessionInitializer, even though the name of the field it is stored in
        // suggests otherwise.
        mGetSimpleAuthTermsList = SecureSessionInitializer.getInstance();
        mGetSimpleAuthTermsList.start(externalComCode, userName, birthday, listener);
    }

    /**
     * Get Terms List
     *
     * @param externalComCode  External company code
     * @param userName  The user name
     * @param birthday  The user birthday
     * @param listener   Callback for Terms List API
     */
    public void getGhcTermsList(String externalComCode,
                                String userName,
                                String birthday,
                                GhcCallback listener) {
        // Goes to SimpleAuthSession, not to the class used by getSimpleAuthTermsList.
        mGetTermsList = com.elvator.ghchealthdatasdk.SimpleAuthSession.getInstance();
        mGetTermsList.start(externalComCode, userName, birthday, listener);
    }

    /**
     * Set User Withdrawal
     *
     * @param externalComCode  External company code
     * @param userName  The user name
     * @param birthday  The user birthday
     * @param listener   Callback for Withdrawal API
     */
    public void setUserDelete(String externalComCode, String userName, String birthday, GhcCallback listener) {
        // Uses init, not start, unlike the terms list calls.
        mUserDelete = HealthDataSession.getInstance();
        mUserDelete.init(externalComCode, userName, birthday, listener);
    }

    /**
     * Submit User HealthExamine data
     *
     * @param externalComCode   External company code
     * @param phoneNumber   The user phone number
     * @param smokeType   The user smoke type
     * @param medTreatment   The user med Treatment
     * @param contentType   The user medical content type
     * @param medicalElements   The user medical elements
     * @param file   The medical content file
     * @param listener   Callback for submit health examine uploader
     */
    public void submitUserHealthExamine(String externalComCode,
                                        String phoneNumber,
                                        SmokingType smokeType,
                                        MedicalTreatment medTreatment,
                                        ContentType contentType,
                                        ArrayList<String> medicalElements,
                                        File file,
                                        GhcCallback listener) {
        // The three enums are converted to ints before the call. A null smokeType, medTreatment or
        // contentType throws NullPointerException before submit is reached.
        mSubmitUserHealthExamine = ExamineUploader.getInstance();
        mSubmitUserHealthExamine.submit(externalComCode,
                phoneNumber,
                smokeType.getValue(),
                medTreatment.getValue(),
                contentType.getValue(),
                medicalElements,
                file,
                listener);
    }

    /**
     * Request Simple Auth API
     *
     * @param context   Activity Context
     * @param external_com_code   External company code
     * @param userName   The user name
     * @param birthday   The user birthday
     * @param phoneNumber   The user phone number
     * @param gender   The user gender
     * @param address   The user address
     * @param company   The user telecom company
     * @param authType   The user auth type(KAKAO, NAVER, KB, PAYCO, PASS, SAMSUNG, NONE)
     * @param smoke   The user smoke type
     * @param medicalTreatment   The user med Treatment
     * @param listener   Callback for SimpleAuth API
     * @param params   Additional request parameters
     */
    public void sendSimpleAuthRequest(Context context,
                                      String external_com_code,
                                      String userName,
                                      String birthday,
                                      String phoneNumber,
                                      Gender gender,
                                      String address,
                                      UserTelecomCompany company,
                                      AuthType authType,
                                      SmokingType smoke,
                                      MedicalTreatment medicalTreatment,
                                      GhcGetHealthGradeCallback listener,
                                      Object... params) {
        // gender, smoke and medicalTreatment are converted to ints, while company and authType are
        // passed as enums. A null in any of the three converted ones throws NullPointerException
        // after the listener is stored but before initialize runs. With no extra arguments, params
        // arrives as an empty array, not null.
        mGetHealthGradeListener = listener;
        mSimpleAuth = SimpleAuthClient.getInstance();
        mSimpleAuth.initialize(context, external_com_code, userName, birthday,
                phoneNumber, gender.getValue(), address, company,
                authType, smoke.getValue(), medicalTreatment.getValue(), mGetHealthGradeListener, params);
    }

    /**
     * Get Health grade for Simple Auth
     * @param listener  Callback for Health Grade
     */
    public void getHealthGradeWithSimpleAuth(GhcGetHealthGradeCallback listener) {
        // Fetches through SimpleAuthClient.getInstance, the same accessor that
        // sendSimpleAuthRequest initializes through. This call passes nothing but the listener.
        mGetHealthGradeListener = listener;
        mSimpleAuth = SimpleAuthClient.getInstance();
        mSimpleAuth.fetchHealthGrade(mGetHealthGradeListener);
    }

    /**
     * Get Certify Auth User Health Grade
     *
     * @param context   Activity Context
     * @param external_com_code   External company code
     * @param userName   The user name
     * @param birthday   The user birthday
     * @param phoneNumber   The user phone number
     * @param gender   The user gender
     * @param address   The user address
     * @param detail_address   The user detail address
     * @param zip_code   The user zip code
     * @param recommend_id   Recommender id
     * @param recommend_phone   Recommender phone number
     * @param recommend_memo   Recommender memo
     * @param company   The user telecom company
     * @param smoke   The user smoke type
     * @param medicalTreatment   The user med Treatment
     * @param listener   Callback for Cert Auth API
     */
    public void getHealthGradeWithCertAuth(Context context,
                                           String external_com_code,
                                           String userName,
                                           String birthday,
                                           String phoneNumber,
                                           Gender gender,
                                           String address,
                                           String detail_address,
                                           String zip_code,
                                           String recommend_id,
                                           String recommend_phone,
                                           String recommend_memo,
                                           UserTelecomCompany company,
                                           SmokingType smoke,
                                           MedicalTreatment medicalTreatment,
                                           GhcGetHealthGradeCallback listener) {
        // Unlike sendSimpleAuthRequest, company is passed as its int value here. A null gender,
        // company, smoke or medicalTreatment throws NullPointerException after the listener is
        // stored.
        mGetHealthGradeListener = listener;
        mCertAuth = HealthDataCollector.getInstance();
        mCertAuth.fetchHealthGradeCertAuth(context, external_com_code, userName, birthday, phoneNumber, gender.getValue(),
                address, detail_address, zip_code, recommend_id, recommend_phone,
                recommend_memo, company.getValue(), smoke.getValue(), medicalTreatment.getValue(), mGetHealthGradeListener);
    }

    /**
     * Get Certify Auth User Health Grade with member join
     *
     * @param context                   Activity Context
     * @param external_com_code         External company code
     * @param userName                  The user name
     * @param birthday                  The user birthday
     * @param phoneNumber               The user phone number
     * @param gender                    The user gender
     * @param address                   The user address
     * @param detail_address            The user detail address
     * @param zip_code                  The user zip code
     * @param recommend_id              Recommender id
     * @param recommend_phone           Recommender phone number
     * @param recommend_memo            Recommender memo
     * @param member_join               Member join parameter
     * @param agency                    Agency parameter
     * @param company                   The user telecom company
     * @param smoke                     The user smoke type
     * @param medicalTreatment          The user med Treatment
     * @param listener                  Callback for Cert Auth API
     */
    public void getHealthGradeWithCertAuthMemberJoin(Context context,
                                           String external_com_code,
                                           String userName,
                                           String birthday,
                                           String phoneNumber,
                                           Gender gender,
                                           String address,
                                           String detail_address,
                                           String zip_code,
                                           String recommend_id,
                                           String recommend_phone,
                                           String recommend_memo,
                                           String member_join,
                                           String agency,
                                           UserTelecomCompany company,
                                           SmokingType smoke,
                                           MedicalTreatment medicalTreatment,
                                           GhcGetHealthGradeCallback listener) {
        // Same conversions and null behaviour as getHealthGradeWithCertAuth. member_join and
        // agency are passed between recommend_memo and company.
        mGetHealthGradeListener = listener;
        mCertAuth = HealthDataCollector.getInstance();
        mCertAuth.fetchHealthGradeCertAuthMemberJoin(context, external_com_code, userName, birthday, phoneNumber, gender.getValue(),
                address, detail_address, zip_code, recommend_id, recommend_phone,
                recommend_memo, member_join, agency, company.getValue(), smoke.getValue(), medicalTreatment.getValue(), mGetHealthGradeListener);
    }

}
