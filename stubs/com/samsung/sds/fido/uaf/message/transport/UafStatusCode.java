// Stand-in for com.samsung.sds.fido.uaf.message.transport.UafStatusCode (Samsung SDS FIDO UAF SDK, not on any public
// registry): the FIDO UAF server status codes (UAF protocol specification, "UAF Status Codes") and their names.
package com.samsung.sds.fido.uaf.message.transport;

public final class UafStatusCode {
    private UafStatusCode() {
    }

    /** Name of a status code, e.g. 1200 -> "OK"; an unknown code gives "UNKNOWN(code)". */
    public static String stringValueOf(int code) {
        switch (code) {
            case 1200: return "OK";
            case 1202: return "ACCEPTED";
            case 1400: return "BAD_REQUEST";
            case 1401: return "UNAUTHORIZED";
            case 1403: return "FORBIDDEN";
            case 1404: return "NOT_FOUND";
            case 1408: return "REQUEST_TIMEOUT";
            case 1480: return "UNKNOWN_AAID";
            case 1481: return "UNKNOWN_KEYID";
            case 1490: return "CHANNEL_BINDING_REFUSED";
            case 1491: return "REQUEST_INVALID";
            case 1492: return "UNACCEPTABLE_AUTHENTICATOR";
            case 1493: return "REVOKED_AUTHENTICATOR";
            case 1494: return "UNACCEPTABLE_KEY";
            case 1495: return "UNACCEPTABLE_ALGORITHM";
            case 1496: return "UNACCEPTABLE_ATTESTATION";
            case 1497: return "UNACCEPTABLE_CLIENT_CAPABILITIES";
            case 1498: return "UNACCEPTABLE_CONTENT";
            case 1500: return "INTERNAL_SERVER_ERROR";
            default: return "UNKNOWN(" + code + ")";
        }
    }
}
