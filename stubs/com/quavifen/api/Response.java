// Stand-in for com.quavifen.api.Response (Quavifen queue server answer; the server is not rebuilt, so it stays empty).
package com.quavifen.api;

public class Response {
    private int code;
    private float tps;
    private int ttl;

    public int getCode() { return code; }
    public float getTPS() { return tps; }
    public int getTTL() { return ttl; }
}
