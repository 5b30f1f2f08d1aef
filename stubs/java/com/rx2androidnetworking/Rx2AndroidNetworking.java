// Stand-in for Fast Android Networking's Rx2AndroidNetworking (not served): request builders that
// hand on to OkHttp and Gson.
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {
    public static Rx2ANRequest.Builder get(String url) {
        return new Rx2ANRequest.Builder("GET", url);
    }

    public static Rx2ANRequest.Builder post(String url) {
        return new Rx2ANRequest.Builder("POST", url);
    }

    public static Rx2ANRequest.Builder put(String url) {
        return new Rx2ANRequest.Builder("PUT", url);
    }

    public static Rx2ANRequest.Builder upload(String url) {
        return new Rx2ANRequest.Builder("POST", url);
    }
}
