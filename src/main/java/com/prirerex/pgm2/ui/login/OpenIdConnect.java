/*
 * Signs a user in to an OpenID Connect provider with the password grant and renews tokens with the
 * refresh-token grant. Each call first discovers the provider configuration from the issuer, then
 * posts a form-encoded body to the discovered token endpoint with OkHttp and reports through a
 * BaseCallBack. A successful sign-in stores the access and refresh tokens, plus the user id and
 * profile details read from the access token's payload, through the DataManager, which must be set
 * before either method runs. Reported failures go to onFail with the exception's or server's
 * message; this class never calls onError.
 */
package com.prirerex.pgm2.ui.login;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseResponseDto;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AuthorizationServiceConfiguration;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class OpenIdConnect {
    /**
     * Read by both token handlers, and by refreshToken for the stored refresh token; it stays null
     * until setDataManager is called.
     */
    DataManager dataManager;
    /**
     * Uri.encode turns each space into %20, so the whole scope list travels as one form value; for
     * example, "openid profile" becomes "openid%20profile".
     */
    private final String SCOPE = Uri.encode("MasterFile SSO openid profile offline_access");
    /**
     * The client credentials are encoded once here and sent in both grant requests.
     */
    private final String SECRET = Uri.encode("YOUR_CLIENT_SECRET");
    private final String CLIENT_ID = Uri.encode("YOUR_CLIENT_ID");

    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends the user's credentials as a password grant. On a 2xx reply it stores the tokens and
     * claims before calling onSuccess with data true.
     */
    public void authorize(String username, String password, OpenIdCallback.BaseCallBack<BaseResponseDto<Boolean>> callback) {
        // Discovery runs on every call, so the token endpoint comes fresh from the issuer each
        // time; a discovery error ends the attempt with its message.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse("https://sso.example/"),
                (serviceConfiguration, ex) -> {
                    BaseResponseDto<Boolean> responseDto = new BaseResponseDto();
                    if (ex != null) {
                        Timber.e("OpenIdConnect failed to fetch configuration %s ", ex.getMessage());
                        responseDto.setMessage(ex.getMessage());
                        callback.onFail(responseDto);
                        return;
                    }
                    // Encoding keeps characters such as & and = in the credentials from splitting
                    // the form; for example, the password "a&b" is sent as "a%26b".
                    String pass = Uri.encode(password);
                    String postData = "grant_type=password&username=" + Uri.encode(username) + "&password=" + pass
                            + "&client_id=" + CLIENT_ID + "&client_secret=" + SECRET + "&response_type=id_token&scope=" + SCOPE;
                    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

                    // Each attempt builds its own client with 60-second connect, write and read
                    // timeouts.
                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();

                    RequestBody body = RequestBody.create(mediaType, postData);
                    Request request = new Request.Builder()
                            .url(serviceConfiguration.tokenEndpoint.toString())
                            .post(body)
                            .build();

                    // enqueue sends the request asynchronously and delivers the result on an
                    // OkHttp worker thread, not the main thread.
                    httpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            responseDto.setMessage(e.getMessage());
                            callback.onFail(responseDto);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject;
                                    String tokenReq = response.body().string();
                                    jsonObject = new JSONObject(tokenReq);
                                    // Any CR, LF or CRLF inside the token becomes one space, so
                                    // "ab" CRLF "cd" is stored as "ab cd".
                                    String idToken = jsonObject.get("access_token").toString().replaceAll("\\r\\n|\\r|\\n", " ");
                                    dataManager.setPrefIdToken(idToken);
                                    Timber.e("access_token received");
                                    // A reply without "refresh_token" throws JSONException here
                                    // after the access token has already been saved, and the
                                    // attempt is reported through onFail.
                                    String refresh_token = jsonObject.get("refresh_token").toString();
                                    dataManager.setPrefRefreshToken(refresh_token);
                                    Timber.e("refresh_token received");
                                    // Decode the JWT payload to read the user claims
                                    String[] split_string = idToken.split("\\.");
                                    String base64EncodedBody = split_string[1];
                                    byte[] data = Base64.decode(base64EncodedBody, Base64.URL_SAFE);
                                    String text = new String(data, "UTF-8");
                                    JSONObject jObject = new JSONObject(text);
                                    // The "sub" claim becomes the stored user id that
                                    // LoginViewModel later sends with the device token.
                                    dataManager.setPrefUserId(jObject.get("sub").toString());
                                    if (jObject.has("profile_picture")) {
                                        // The first two characters of the path are dropped and the
                                        // rest is appended to the issuer address; for example,
                                        // "~/img/a.png" becomes the issuer address followed by
                                        // "img/a.png".
                                        String image_path = jObject.get("profile_picture").toString().substring(2);
                                        dataManager.setPrefImageProfile("https://sso.example/".concat(image_path));
                                    }
                                    if (jObject.has("idp")) {
                                        // Stores true only when the "idp" claim equals "local" and
                                        // false for any other value; when the claim is absent the
                                        // preference is left untouched.
                                        dataManager.setPrefCanEditImageProfile(jObject.get("idp").equals("local"));
                                    }
                                    responseDto.setData(true);
                                    callback.onSuccess(responseDto);
                                } catch (JSONException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                } catch (UnsupportedEncodingException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                } catch (Exception e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                }
                            } else {
                                // For an error status the body is parsed as JSON, and "error" is
                                // preferred over "error_description". With neither present, onFail
                                // gets a response whose message was never set; a non-JSON body
                                // reports the parser's message instead.
                                try {
                                    JSONObject jsonObject;
                                    String tokenReq = response.body().string();
                                    jsonObject = new JSONObject(tokenReq);
                                    if (jsonObject.has("error")) {
                                        responseDto.setMessage(jsonObject.get("error").toString());
                                    } else if (jsonObject.has("error_description")) {
                                        responseDto.setMessage(jsonObject.get("error_description").toString());
                                    }
                                    callback.onFail(responseDto);
                                } catch (JSONException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                }
                            }
                        }
                    });
                });
    }

    /**
     * Renews the tokens with the stored refresh token through the same discovery and token
     * endpoint as authorize. On success only the access and refresh tokens are replaced, and no
     * claims are read.
     */
    public void refreshToken(OpenIdCallback.BaseCallBack<BaseResponseDto<Boolean>> callback) {
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse("https://sso.example/"),
                (serviceConfiguration, ex) -> {
                    BaseResponseDto<Boolean> responseDto = new BaseResponseDto();
                    if (ex != null) {
                        Log.e("SsvOpenIdConnect", "failed to fetch configuration", ex);
                        responseDto.setMessage(ex.getMessage());
                        callback.onFail(responseDto);
                        return;
                    }
                    // The stored refresh token is encoded and appended last; the client id, secret
                    // and scope reuse the encoded constants.
                    String postData = "grant_type=refresh_token&username=&client_id=" + CLIENT_ID
                            + "&client_secret=" + SECRET + "&response_type=id_token&scope=" + SCOPE + "&refresh_token=" + Uri.encode(dataManager.getPrefRefreshToken());
                    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();

                    RequestBody body = RequestBody.create(mediaType, postData);
                    Request request = new Request.Builder()
                            .url(serviceConfiguration.tokenEndpoint.toString())
                            .post(body)
                            .build();

                    httpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            responseDto.setMessage(e.getMessage());
                            callback.onFail(responseDto);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject;
                                    String tokenReq = response.body().string();
                                    jsonObject = new JSONObject(tokenReq);
                                    String idToken = jsonObject.get("access_token").toString().replaceAll("\\r\\n|\\r|\\n", " ");
                                    dataManager.setPrefIdToken(idToken);
                                    String refresh_token = jsonObject.get("refresh_token").toString();
                                    dataManager.setPrefRefreshToken(refresh_token);

                                    responseDto.setData(true);
                                    callback.onSuccess(responseDto);
                                } catch (JSONException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                } catch (UnsupportedEncodingException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                } catch (Exception e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                }
                            } else {
                                try {
                                    JSONObject jsonObject;
                                    String tokenReq = response.body().string();
                                    jsonObject = new JSONObject(tokenReq);
                                    // Only "error_description" is read here; a body without it
                                    // throws JSONException, and that exception's message is
                                    // reported instead.
                                    responseDto.setMessage(jsonObject.get("error_description").toString());
                                    callback.onFail(responseDto);
                                } catch (JSONException e) {
                                    responseDto.setMessage(e.getMessage());
                                    callback.onFail(responseDto);
                                }
                            }
                        }
                    });
                });
    }
}
