/*
 * Holds the server base address, a web page address and a set of int constants.
 */
package com.lc.testjz.net;

public class NetConstant {
    public static final String BASE_HOST = "http://api-host.example/api/";

    /**
     * Ends with an open id= query parameter, so callers complete it by appending a value.
     */
    public static final String WEB_URL = "http://api-host.example/api/alls/web?id=";
    public static final int ZZXX = 15;
    public static final int YSZC = 16;
    public static final int YHZCXY = 17;
    public static final int ZZSB = 18;
    public static final int AXSB = 22;
}
