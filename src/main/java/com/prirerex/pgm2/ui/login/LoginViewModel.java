/*
 * Drives the login screen: on submit it validates the LoginForm, asks OpenIdConnect for tokens,
 * and once they are stored starts both a profile load and a device-token registration. The profile
 * is reduced to a display area string, parts of it go to preferences, and the user with its levels
 * is saved before the navigator opens PinActivity. Results and errors go back through the
 * LoginNavigator the activity sets, and Rx subscriptions join the shared composite disposable.
 */
package com.prirerex.pgm2.ui.login;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;
import com.prirerex.pgm2.ui.base.BaseResponseDto;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Area;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {
    private LoginForm loginForm;
    private View.OnFocusChangeListener onFocusEmail;
    private View.OnFocusChangeListener onFocusPassword;
    private int authenFailCount = 0;

    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        init();
    }

    private void init() {
        loginForm = new LoginForm();
        // Checks run only when focus leaves a field that has text. Leaving a filled field
        // therefore clears an earlier required error, while leaving an empty one shows nothing
        // until submit.
        onFocusEmail = (v, hasFocus) -> {
            // The cast means these listeners may only be attached to EditText views.
            EditText editText = (EditText) v;
            if (editText.getText().length() > 0) {
                if (!hasFocus) {
                    loginForm.isEmailValid();
                }
            }
        };
        onFocusPassword = (v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (editText.getText().length() > 0) {
                if (!hasFocus) {
                    loginForm.isPasswordValid();
                }
            }
        };
    }

    public void onSubmitClick() {
        getNavigator().hideKeyboard();
        // Clearing the old message first means any text shown afterwards belongs to this attempt.
        getNavigator().showLoginError("");
        // When either field is empty, both errors are marked and no request is sent.
        if (loginForm.isValid()) {
            setIsLoading(true);
            OpenIdConnect callBack = new OpenIdConnect();
            // The DataManager must be set before authorize, because the token handlers store the
            // tokens and the user id through it.
            callBack.setDataManager(getDataManager());
            callBack.authorize(loginForm.getEmail(), loginForm.getPassword(), new OpenIdCallback.BaseCallBack<BaseResponseDto<Boolean>>() {
                @Override
                public void onSuccess(final BaseResponseDto<Boolean> response) {
                    // By now OpenIdConnect has stored the tokens and the user id, and
                    // doRegisterDeviceToken reads that id; the two calls start without waiting for
                    // each other.
                    doGetProfile();
                    doRegisterDeviceToken();
                }

                @Override
                public void onFail(BaseResponseDto response) {
                    // onFail can arrive on the HTTP client's background thread, so the loading
                    // flag and the message are changed on the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        setIsLoading(false);
                        getNavigator().showLoginError(response.getMessage());
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    setIsLoading(false);
                    getNavigator().showLoginError(throwable.getMessage());
                }
            });
        }
    }

    private void doGetProfile() {
        getCompositeDisposable().add(getDataManager().callGetProfile()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    Timber.e("getProfile %s ", new Gson().toJson(response));
                    if (response.getData() != null) {
                        User objUser = response.getData();
                        StringBuilder str = new StringBuilder();
                        // Only the first area is shown: its first amphoe name, then ", ", then the
                        // province name. For example, amphoe "A" and province "P" give "A, P";
                        // with no amphoes the result is just "P"; with a null or empty area list
                        // it is "-".
                        if (objUser.getResponseAreaList() != null && objUser.getResponseAreaList().size() > 0) {
                            Area responseArea = objUser.getResponseAreaList().get(0);
                            // Assumes every listed area carries a non-null amphoe list and
                            // province.
                            if (responseArea.getAmphoes().size() > 0) {
                                str.append(responseArea.getAmphoes().get(0).getName() + ", ");
                            }
                            str.append(responseArea.getProvince().getName());
                        } else {
                            str.append("-");
                        }
                        objUser.setResponseAreaStr(str.toString());
                        // A user with no levels gets a fixed no-access message and nothing is
                        // stored; otherwise only the first level's bottom level id is saved with
                        // the other preferences.
                        if (objUser.getUserLevelList() != null && objUser.getUserLevelList().size() > 0) {
                            getDataManager().setPrefUserInstanceId(objUser.getInstanceId());
                            getDataManager().setPrefUserLevelId(objUser.getUserLevelList().get(0).getBottomUserLevelId());
                            getDataManager().setPrefWsInterval(objUser.getWsInterval());
                            getDataManager().setPrefUserEmpId(objUser.getEmployeeCode());
                            getDataManager().setPrefPGAppLevel(objUser.getPgAppLevel());
                            // Each level is stamped with the user's id before the combined
                            // insert-or-update, so the saved levels point at this user.
                            for (UserLevel ul : objUser.getUserLevelList()) {
                                ul.setUserId(objUser.getUserId());
                            }
                            getCompositeDisposable().add(getDataManager()
                                    .insertOrUpdateUserAndUserLevel(objUser)
                                    .subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(bLong -> {
                                        setIsLoading(false);
                                        // PinActivity opens only after the user and levels are
                                        // saved; a save error goes to handleError instead.
                                        getNavigator().openActivity(PinActivity.class);
                                    }, throwable -> {
                                        setIsLoading(false);
                                        getNavigator().handleError(throwable);
                                    }));
                        } else {
                            setIsLoading(false);
                            getNavigator().showLoginError("ไม่มีสิทธิ์เข้าใช้ระบบ");
                        }
                    } else {
                        // A profile response without data ends the login with the server's
                        // message.
                        setIsLoading(false);
                        getNavigator().showLoginError(response.getMessage());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Fetches the Firebase instance id token and keeps it in preferences. It then asks the
     * navigator to queue the upload job with the user id that OpenIdConnect stored from the "sub"
     * claim.
     */
    private void doRegisterDeviceToken() {
        setIsLoading(true);
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A failed fetch only clears the loading flag; no token is stored and no
                        // job is queued.
                        if (!task.isSuccessful()) {
                            setIsLoading(false);
                            return;
                        }
                        if (task.getResult() != null) {
                            String token = task.getResult().getToken();
                            getDataManager().setPrefDeviceToken(token);
                            getNavigator().callWorker(token, getDataManager().getPrefUserId());
                        }
                    }
                });
    }

    public LoginForm getLoginForm() {
        return loginForm;
    }

    public View.OnFocusChangeListener getOnFocusEmail() {
        return onFocusEmail;
    }

    public View.OnFocusChangeListener getOnFocusPassword() {
        return onFocusPassword;
    }

    public void onForgotPassClick() {
        // The dialog receives a string resource id, not text.
        getNavigator().handleShowDialog(R.string.change_pass_warning);
    }
}
