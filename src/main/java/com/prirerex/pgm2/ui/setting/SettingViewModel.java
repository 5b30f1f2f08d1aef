/*
 * Holds the settings screen's actions and drives logout and profile-picture upload, reporting
 * results through the SettingNavigator that the fragment sets. The click handlers only forward to
 * navigator calls. doLogout first sends the device token update and, on success, chains
 * clearDataOnLogout, which clears stored data and preferences and restarts at the splash screen.
 * callUploadProfileImage needs the email the fragment stores through setEmail. Work runs on the io
 * scheduler with results on the ui scheduler, and every subscription goes into BaseViewModel's
 * composite disposable.
 */
package com.prirerex.pgm2.ui.setting;

import android.text.TextUtils;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.absent.AbsentActivity;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.DeviceTokenBody;
import com.prirerex.pgm2.ui.report.ReportActivity;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.io.File;

import timber.log.Timber;

public class SettingViewModel extends BaseViewModel<SettingNavigator> {

    /**
     * Set by the fragment's user observer; a null or empty value makes callUploadProfileImage
     * refuse the upload.
     */
    private String email;

    public SettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onLogoutClick() {
        getNavigator().showConfirmLogoutDialog();
    }

    public void doLogout() {
        // Loading is turned off by the failure branch here or by either branch of
        // clearDataOnLogout.
        setIsLoading(true);
        DeviceTokenBody deviceTokenBody = new DeviceTokenBody(getDataManager().getPrefUserId()
                , getDataManager().getPrefDeviceToken()
                , "YOUR_FCM_SENDER_ID"
                , "Android");

        // If the token update fails, nothing is cleared and the user stays logged in, with a
        // dialog reporting the failure.
        getCompositeDisposable().add(getDataManager()
                .callUpdateDeviceToken(deviceTokenBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    clearDataOnLogout();
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleShowDialog(R.string.delete_devicetoken_fail);
                })
        );
    }

    private void clearDataOnLogout() {
        // Both branches clear preferences and open the splash page, so logout finishes even when
        // clearing stored data fails.
        getCompositeDisposable().add(getDataManager()
                .clearDataOnLogut()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    setIsLoading(false);
                    getDataManager().clearAllPrefsOnLogout();
                    getNavigator().openMainPage();
                }, throwable -> {
                    setIsLoading(false);
                    getDataManager().clearAllPrefsOnLogout();
                    getNavigator().openMainPage();
                })
        );
    }

    public void onChangePasswordClick() {
        getNavigator().handleShowDialog(R.string.change_pass_warning);
    }

    public void onChangePinClick() {
        getNavigator().goToChangePin();
    }

    public void onReportClick() {
        getNavigator().openActivity(ReportActivity.class);
    }

    public void onAbsentClick() {
        getNavigator().openActivity(AbsentActivity.class);
    }
    public void  onAbsentSupClick(){
        getNavigator().openActivity(ApproveAbsentActivity.class);
    }

    /**
     * Reads the can-edit-image preference and logs it on every call.
     */
    public boolean getIsShowEditProfile() {
        Boolean showProfile = getDataManager().getPrefCanEditImageProfile();
        Timber.e("showProfile: %s", showProfile);
        return showProfile;
    }

    public void callUploadProfileImage(File filepath) {
        // Without an email the upload is skipped: loading, which the camera click switched on, is
        // turned off and a fixed message is shown.
        if (!TextUtils.isEmpty(email)) {
            getCompositeDisposable().add(getDataManager()
                    .callUploadImageProfile(email, filepath)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseDto -> {
                        Timber.e(baseResponseDto.toString());
                        setIsLoading(false);
                        // Only status 200 counts as success. The captured file is then deleted and
                        // showProfile reloads the image past Glide's caches. Any other status
                        // keeps the file and shows the server's message.
                        if (baseResponseDto.getHttpStatusCode() == 200) {
                            filepath.delete();
                            getNavigator().showProfile();
                        } else {
                            getNavigator().handleShowDialog(baseResponseDto.getMessage());
                        }
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleShowDialog(throwable.getMessage());
                    })
            );
        } else {
            setIsLoading(false);
            getNavigator().handleShowDialog("ผู้ใช้งานไม่มีข้อมูลอีเมล ไม่สามารถทำรายการนี้ได้");
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
