/*
 * Holds the string and number constants shared by the request code: URL path pieces, request and
 * response header names, JSON field names, client error codes and HTTP status codes. CommProcessor
 * builds each endpoint as base + "/" + DEST_OCR + APIV + version + one of the *_URL paths. It
 * fills request headers under the HEADER_* names. Client error codes are negative and grouped by
 * range, while the success codes are zero or positive, so the sign alone separates failure from
 * success.
 */
package com.dalvebex.reader;

public class CpCode {

    /**
     * APIV is followed directly by the numeric version and then a path that starts with its own
     * slash: version 1 with CERT_URL gives /v1/cert.
     */
    public static final String APIV = "/v";
    public static final String ALTTOKEN_URL = "/alttoken";
    public static final String CERT_URL = "/cert";

    public static final String UPLOAD_URL = "/data/upload";
    public static final String TESTUPLOAD_URL = "/data/appUpload";

    public static final String SIMPLE_CERT_URL = "/simple-cert";

    // Server Destination
    public static final String DEST_OCR = "ocr";

    // JSON Key
    public static final String CODE = "code";
    public static final String HREF = "href";
    public static final String DATA = "data";

    /**
     * The JSON field names are the string values, which differ from some constant names:
     * JSON_KEY_CERT reads the field content, and the alt token field is spelled altToken.
     */
    public static final String JSON_KEY_TIMESTAMP = "timeStamp";
    public static final String JSON_KEY_CERT = "content";
    public static final String JSON_KEY_ALTTOKEN = "altToken";

    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_VALUE_APPLICATION_MULTIPART = "multipart/form-data";
    /**
     * Multipart boundary. Under the multipart rules it must not occur inside any part's content,
     * and each part delimiter is two hyphens followed by this string.
     */
    public static final String CONTENTS_BOUNDARY = "ROBIV-RECOGNIZER-SERVER-BOUNDARY-EOB-EOR-EON";

    // Server-Request Header
    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * The header name actually sent is userId.
     */
    public static final String HEADER_XUSERID = "userId";

    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_VALUE_APPLICATION_JSON = "application/json";
    /**
     * Keeps a trailing space so token text can be appended directly. CommProcessor puts
     * DataManager tokens into Authorization as they are returned, without adding this prefix.
     */
    public static final String HEADER_PREFIX_BEARER = "Bearer ";

    /**
     * CommProcessor sets each header from here through HEADER_FDFLAG only for UPLOAD requests.
     */
    public static final String HEADER_DATA_KEY = "dataKey";
    public static final String HEADER_DEVICEID = "deviceId";
    public static final String HEADER_IDTYPE = "idType";
    public static final String HEADER_APPTYPE = "appType";
    public static final String HEADER_FASTYPE = "fasType";
    public static final String HEADER_REQRESPONSEIMAGE = "requireResponseImage";
    public static final String HEADER_ORIGINCODE = "originCode";
    public static final String HEADER_WEBMANFLAG = "webManFlag";
    public static final String HEADER_SAVEPATH = "savePath";
    public static final String HEADER_ENCFLAG = "encFlag";
    public static final String HEADER_FDFLAG = "fdFlag";

    /**
     * Carries System.currentTimeMillis as decimal text on uploads.
     */
    public static final String HEADER_TIMESTAMP = "timestamp";

    /**
     * String values grouped under the fasType name; the header itself is filled from
     * DataManager.getFasType.
     */
    public static class FASTYPE {
        public static String FASTYPE_KII = "KII";
        public static String FASTYPE_METSAKUUR = "METSAKUUR";
        public static String FASTYPE_NONE = "NONE";
    }

    // Server-Response Header
    public static final String HEADER_REQUEST_ID = "Request-Id";
    public static final String HEADER_SERVER_TOKENS = "Server-Tokens";
    public static final String HEADER_DEVICE_TOKENS = "Device-Tokens";
    public static final String HEADER_SERVER_CERT_ID = "Server-Cert-Id";

    public static final String HEADER_DID = "Device-Uid";
    public static final String HEADER_HUID = "Device-Huid";
    public static final String HEADER_PIP = "Device-Pip";
    /**
     * Standard HTTP response header whose value is either a number of seconds or an HTTP date.
     */
    public static final String HEADER_RETRY_AFTER = "Retry-After";

    /**
     * Fits the -4101 to -4108 request-generation range even though it is declared apart from the
     * rest.
     */
    public static final int REQUEST_ERROR_DESTINATION_NOT_VALID = -4106;

    // API calling Error
    public static final int REQUEST_SUCCESS = 0;
    /**
     * REQUEST_SUCCESS and these two are the only non-negative codes; every REQUEST_ERROR value
     * below is negative.
     */
    public static final int REQUEST_SUCCESS_REAL = 1;
    public static final int REQUEST_SUCCESS_FAKE = 2;
    /**
     * Client timeout codes: -1000 is the general case, followed by one code each for the token and
     * cert requests.
     */
    public static final int REQUEST_ERROR_CLIENT_TIMEOUT = -1000;
    public static final int REQUEST_ERROR_CLIENT_TIMEOUT_TOKEN = -1001;
    public static final int REQUEST_ERROR_CLIENT_TIMEOUT_CERT = -1002;
    public static final int REQUEST_ERROR_SOME_RECIEVE_FEILD_NULL = -2000;
    /**
     * -4001 to -4005 name missing inputs, a crypto failure and absent data, while -4999 means
     * there was no URL to connect to.
     */
    public static final int REQUEST_ERROR_INPUT_USER_ID_NULL = -4001;
    public static final int REQUEST_ERROR_INPUT_DEVICE_UID_NULL = -4002;
    public static final int REQUEST_ERROR_INPUT_OCR_KEY_NULL = -4003;
    public static final int REQUEST_ERROR_GENERATE_CRYPTO_FAIL = -4004;
    public static final int REQUEST_ERROR_NO_DATA = -4005;
    public static final int REQUEST_ERROR_NO_URL_TO_CONNECTION = -4999;
    /**
     * CommProcessor sets -4101, -4102 or -4103, or -4108 below, when asked to send a null body for
     * ALTTOKEN, CERT, UPLOAD or SIMPLE_CERT respectively.
     */
    public static final int REQUEST_ERROR_GENERATE_ALTTOKEN_REQUEST_FAIL = -4101;
    public static final int REQUEST_ERROR_GENERATE_CERT_REQUEST_FAIL = -4102;
    public static final int REQUEST_ERROR_GENERATE_UPLOAD_REQUEST_FAIL = -4103;

    public static final int REQUEST_ERROR_GENERATE_REQUEST_FAIL = -4104;
    public static final int REQUEST_ERROR_RESPONSE_PARSING_FAIL = -4105;

    public static final int REQUEST_ERROR_GENERATE_CONFIRM_REQUEST_FAIL = -4107;

    public static final int REQUEST_ERROR_SIMPLE_CERT_REQUEST_FAIL = -4108;

    /**
     * Initial value of CommProcessor's errorCode, so reading it before any recorded failure
     * returns -5000.
     */
    public static final int REQUEST_ERROR_UNKOWN = -5000;

    // Http Request Status Code *****************************************************************
    // ----------- Success Request ------------------------

    public static final int STATUS_CODE_OK = 200;
    /**
     * The values equal HTTP status numbers, and most names follow the standard reason phrases.
     */
    public static final int STATUS_CODE_CREATED = 201;
    public static final int STATUS_CODE_ACCEPTED = 202;
    public static final int STATUS_CODE_NO_CONTENT = 204;
    public static final int STATUS_CODE_RESET_CONTENT = 205;

    // ----------- Redirect ------------------------
    public static final int STATUS_CODE_MULTIPLE_CHOICES = 300;

    // ----------- Access Error ------------------------
    public static final int STATUS_CODE_BAD_REQUEST = 400;
    public static final int STATUS_CODE_UNAUTHORIZED = 401;
    public static final int STATUS_CODE_FORBIDDEN = 403;
    public static final int STATUS_CODE_NOT_FOUND = 404;
    public static final int STATUS_CODE_NOT_ACCEPTABLE = 406;
    /**
     * 407, 421, 504 and 505 are named here for this server's own meanings. The standard HTTP
     * phrases for those numbers are proxy authentication required, misdirected request, gateway
     * timeout and HTTP version not supported.
     */
    public static final int STATUS_CODE_INVALID_OTP = 407;
    public static final int STATUS_CODE_REQUEST_TIMEOUT = 408;
    public static final int STATUS_CODE_CONFLICT = 409;
    public static final int STATUS_CODE_GONE = 410;
    public static final int STATUS_CODE_PRECONDITION_FAILED = 412;
    public static final int STATUS_CODE_UNSUPPORTED_MEDIA_TYPE = 415;
    public static final int STATUS_CODE_UNATTESTED = 421;
    // ----------- Server Error ------------------------
    public static final int STATUS_CODE_INTERNAL_SERVER_ERROR = 500;
    public static final int STATUS_CODE_SERVICE_NOT_AVAILABLE = 503;
    public static final int STATUS_CODE_NO_ATTESTATION = 504;
    public static final int STATUS_CODE_NO_BODY= 505;
}
