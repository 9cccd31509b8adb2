package com.elvator.ghchealthdatasdk;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface GhcHealthApi {
    @GET
    Call<ResponseBody> getFromUrl(@Url String url); //GET 방식으로 호출한다.

    @GET
    Call<ResponseBody> getFromUrlWithHeaders(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> postToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @Multipart
    @POST("user_health_examine_submit")
    Call<ResponseBody> submitHealthExamine(@Part ArrayList<MultipartBody.Part> body, @PartMap Map<String, RequestBody> params);  //건강검진 결과 정보를 업로드한다.

    @POST("get_simple_certificate_user_terms")
    Call<ResponseBody> getSimpleCertificateUserTerms(@Body RequestBody body); //본인인증동의 정보 가져오기 기능을 실행한다.

    @GET
    Call<ResponseBody> fetchFromUrl(@Url String url); //GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> postToUrlWithHeaders(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 POST 방식으로 호출한다.

    @POST
    Call<ResponseBody> sendToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("update_health_data_client_finish_ssc")
    Call<ResponseBody> finishHealthDataClientSsc(@Body RequestBody body); //업데이트 처리 완료 확인 기능을 실행한다.

    @GET
    Call<ResponseBody> fetchFromUrlWithHeaders(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> sendToUrlWithHeaders(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("user_terms_get_list")
    Call<ResponseBody> getUserTermsList(@Body RequestBody body); //동의 정보 목록 가져오기 기능을 실행한다.

    @GET
    Call<ResponseBody> queryFromUrl(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> queryToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("update_health_grade_data")
    Call<ResponseBody> updateHealthGradeData(@Body RequestBody body); //건강등급 정보 업데이트 기능을 실행한다.

    @GET
    Call<ResponseBody> readFromUrl(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> writeToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("user_delete")
    Call<ResponseBody> deleteUser(@Body RequestBody body); //회원탈퇴 기능을 실행한다.

    @GET
    Call<ResponseBody> loadFromUrl(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 GET 방식으로 호출한다.

    @POST
    Call<ResponseBody> uploadToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("nhis_captcha_get")
    Call<ResponseBody> getNhisCaptcha(@Body RequestBody body); //국건복 자동입력방지코드 가져오기 기능을 실행한다.

    @POST
    Call<ResponseBody> pushToUrl(@Url String url, @HeaderMap Map<String, String> headers); //헤더를 포함한 POST 방식으로 호출한다.

    @POST
    Call<ResponseBody> pushToUrlWithBody(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("person_check_public_certificate")
    Call<ResponseBody> checkPublicCertificate(@Body RequestBody body);  //사용자 공인인증서 확인 기능을 실행한다.

    @POST
    Call<ResponseBody> submitToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 데이터를 요청한다.

    @POST("update_health_data_client_finish_ssl")
    Call<ResponseBody> finishClientUpdateSsl(@Body RequestBody body); //업데이트 처리 완료 확인 기능을 실행한다.

    @POST
    Call<ResponseBody> publishToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("sign_up")
    Call<ResponseBody> signUp(@Body RequestBody body); //회원가입 기능을 실행한다.

    @POST
    Call<ResponseBody> forwardToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @Headers({"READ-TIME-OUT: 30", "WRITE-TIME-OUT: 30", "CONNECT-TIME-OUT: 30"})
    @POST("get_health_data_simple_auth_finish_save")
    Call<ResponseBody> getSimpleAuthFinishSave(@Body RequestBody body); //간편인증 건강정보 가져오기 인증 처리 완료 확인(결과 저장) 기능을 실행한다.

    @POST
    Call<ResponseBody> relayToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("debug_log_set")
    Call<ResponseBody> setDebugLog(@Body RequestBody body); //디버그 로그 설정 기능을 실행한다.

    @POST
    Call<ResponseBody> dispatchToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("get_health_data_simple_auth_start")
    Call<ResponseBody> startSimpleAuth(@Body RequestBody body); //간편인증 건강정보 가져오기 기능을 실행한다.

    @POST
    Call<ResponseBody> streamToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("secure_session_set")
    Call<ResponseBody> setSecureSession(@Body RequestBody body); //보안세션 설정 기능을 실행한다.

    @POST
    Call<ResponseBody> transmitToUrl(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body); //헤더 및 바디를 포함한 POST 방식으로 호출한다.

    @POST("partner_info_get")
    Call<ResponseBody> getPartnerInfo(@Body RequestBody body); //파트너 정보 조회 기능을 실행한다.

    @Headers({"READ-TIME-OUT: 30", "WRITE-TIME-OUT: 30", "CONNECT-TIME-OUT: 30"})
    @POST("get_health_data_simple_auth_finish_ssc")
    Call<ResponseBody> finishSimpleAuthSsc(@Body RequestBody body); //간편인증 건강정보 가져오기 처리 완료 확인 기능을 실행한다.

    @POST("nhis_status_get")
    Call<ResponseBody> getNhisStatus(@Body RequestBody body); //국건복 건강정보 가져오기 요청 상태 불러오기 기능을 실행한다.

    @POST("person_check_simple_certificate")
    Call<ResponseBody> checkSimpleCertificate(@Body RequestBody body); //사용자 간편인증수단 사용여부 확인 기능을 실행한다.

    @POST("update_health_grade_data_save")
    Call<ResponseBody> saveHealthGradeData(@Body RequestBody body); //건강정보 업데이트 및 등급 저장 기능을 실행한다.

    @Headers({"READ-TIME-OUT: 30", "WRITE-TIME-OUT: 30", "CONNECT-TIME-OUT: 30"})
    @POST("get_health_data_simple_auth_finish_ssl")
    Call<ResponseBody> finishSimpleAuthSsl(@Body RequestBody body); //간편인증 건강정보 가져오기 처리 완료 확인 기능을 실행한다.

    @Headers({"READ-TIME-OUT: 30", "WRITE-TIME-OUT: 30", "CONNECT-TIME-OUT: 30"})
    @POST("get_health_data_simple_auth_finish")
    Call<ResponseBody> finishSimpleAuth(@Body RequestBody body); //간편인증 건강정보 가져오기 조회 처리 완료 확인 기능을 실행한다.
}
