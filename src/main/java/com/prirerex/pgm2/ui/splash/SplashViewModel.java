/*
 * Decides which screen follows launch. A logged-in user is first checked against a remote
 * validation endpoint. A 401 leads to a token refresh, other error codes and network failures lead
 * to logout, and any other response continues to the PIN check. The PIN check opens the PIN
 * screen, queuing a device-token job first when needed, or logs out when no PIN is stored. Logout
 * ends at the login screen.
 */
package com.prirerex.pgm2.ui.splash;

import android.text.TextUtils;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseResponseDto;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.login.OpenIdCallback;
import com.prirerex.pgm2.ui.login.OpenIdConnect;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void decideNextActivity() {
        if (getDataManager().isLogin()) {
            callActiveValidate();
        } else {
            getNavigator().openLoginctivity();
        }
    }

    public void doLogout() {
        setIsLoading(true);
        // Stored preferences are cleared synchronously, before the asynchronous data clear starts.
        getDataManager().clearAllPrefsOnLogout();
        getCompositeDisposable().add(getDataManager().clearDataOnLogut()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    getNavigator().openLoginctivity();
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().openLoginctivity();
                }));
    }

    private void checkPin() {
        // TextUtils.isEmpty treats null and "" alike, so a missing PIN also leads to logout.
        if (!TextUtils.isEmpty(getDataManager().getPrefPin())) {
            // Example: register true and update false queues the job with isNewToken false, and
            // both false skips the job. The PIN screen opens in every case.
            if (getDataManager().getNeedRegisterDeviceToken() || getDataManager().getNeedUpdateDeviceToken()) {
                //update token นีัเลย
                getNavigator().callWorker(getDataManager().getPrefDeviceToken(), getDataManager().getNeedUpdateDeviceToken());
            }
            getNavigator().openPinActivity();
        } else {
            doLogout();
        }
    }

    private void callRefreshToken() {
        setIsLoading(true);
        OpenIdConnect openIdConnect = new OpenIdConnect();
        openIdConnect.setDataManager(getDataManager());
        openIdConnect.refreshToken(new OpenIdCallback.BaseCallBack<BaseResponseDto<Boolean>>() {
            @Override
            public void onSuccess(BaseResponseDto<Boolean> loginResponseDto) {
                setIsLoading(false);
                checkPin();
            }

            @Override
            public void onFail(BaseResponseDto baseResponseDto) {
                setIsLoading(false);
                doLogout();
            }

            // An error thrown during refresh still proceeds to the PIN check, unlike onFail, which
            // logs out.
            @Override
            public void onError(Throwable throwable) {
                setIsLoading(false);
                checkPin();
            }
        });
    }

    public void callActiveValidate() {
        MediaType JSON = MediaType.parse("application/x-www-form-urlencoded");
        // A new client with 60-second connect, write and read timeouts is built on every call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        String url = "https://ws.pgm-server.example/Memo/MSSV/api/Activevalidation" +
                "?OS=Android&Version=1.9.3&ApplicationName=PGM";

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                doLogout();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the status code is used, and it stays readable after close, so closing
                // first releases the response on every branch.
                response.close();
                // Example: 401 refreshes the token, 403 or 500 logs out, and 200 or any other code
                // below 400 goes to the PIN check.
                if (response.code() == 401) {
                    callRefreshToken();
                } else if (response.code() >= 400) {
                    doLogout();
                } else {
                    checkPin();
                }
            }
        });
    }
}
