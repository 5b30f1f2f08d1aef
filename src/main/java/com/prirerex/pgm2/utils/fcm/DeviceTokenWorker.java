package com.prirerex.pgm2.utils.fcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelperImpl;
import com.prirerex.pgm2.ui.base.model.DeviceTokenBody;

import timber.log.Timber;

/**
 * Sends the device token to the service: registers it (input "token" and "userId", from sign-in)
 * or, with "isNewToken" true, updates it (from the splash screen, for the stored user). On
 * success the pending flag is cleared; on failure it is set, so the next start tries again.
 */
public class DeviceTokenWorker extends Worker {

    public DeviceTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppPreferencesHelper prefs = new AppPreferencesHelper(getApplicationContext());
        String userId = getInputData().getString("userId");
        boolean isNewToken = getInputData().getBoolean("isNewToken", false);
        try {
            DeviceTokenBody body = new DeviceTokenBody(userId != null ? userId : prefs.getPrefUserId(),
                    getInputData().getString("token"), "YOUR_FCM_SENDER_ID", "Android");
            ApiHelperImpl apiHelper = new ApiHelperImpl();
            (isNewToken ? apiHelper.callUpdateDeviceToken(body) : apiHelper.callRegisterDeviceToken(body)).blockingGet();
            prefs.setNeedRegisterDeviceToken(false);
            prefs.setNeedUpdateDeviceToken(false);
            return Result.success();
        } catch (Exception e) {
            Timber.e(e);
            if (isNewToken) {
                prefs.setNeedUpdateDeviceToken(true);
            } else {
                prefs.setNeedRegisterDeviceToken(true);
            }
            return Result.failure();
        }
    }
}
