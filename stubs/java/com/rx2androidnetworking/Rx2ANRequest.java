// Stand-in for Fast Android Networking's Rx2ANRequest and its builders (not served): the request
// runs on AndroidNetworking's OkHttpClient when the Single is subscribed; the body is parsed with
// a plain Gson; a non-2xx status is an error carrying the code and the body.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Rx2ANRequest {
    private final Request request;

    Rx2ANRequest(Request request) {
        this.request = request;
    }

    public <T> Single<T> getParseSingle(TypeToken<T> typeToken) {
        // A non-2xx status fails the Single with an IOException holding the code and body, unlike
        // the library, which emits an ANError with those fields.
        return Single.fromCallable(() -> {
            try (Response response = AndroidNetworking.getOkHttpClient().newCall(request).execute()) {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + ": " + body);
                }
                return new Gson().fromJson(body, typeToken.getType());
            }
        });
    }

    public static class Builder {
        private final String method;
        private final HttpUrl.Builder url;
        private RequestBody body;

        Builder(String method, String url) {
            this.method = method;
            this.url = HttpUrl.get(url).newBuilder();
        }

        public Builder addQueryParameter(String name, String value) {
            url.addQueryParameter(name, value);
            return this;
        }

        public Builder addApplicationJsonBody(Object object) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(object));
            return this;
        }

        public Builder addMultipartFile(String key, File file, String contentType) {
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(key, file.getName(), RequestBody.create(MediaType.get(contentType), file))
                    .build();
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(new Request.Builder().url(url.build()).method(method, body).build());
        }
    }
}
