/*
 * Hosts the login screen: it binds the layout to a LoginViewModel obtained through the injected
 * factory, registers itself as that model's navigator, and carries out the model's requests to
 * show errors, dialogs and the next screen. After a sign-in succeeds, the model asks it to queue a
 * one-time background job carrying the device token and user id.
 */
package com.prirerex.pgm2.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityLoginBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.utils.fcm.DeviceTokenWorker;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginNavigator {
    @Inject
    ViewModelProviderFactory factory;

    private LoginViewModel loginViewModel;
    private ActivityLoginBinding mBinding;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        // ViewModelProvider keeps one LoginViewModel per activity, so repeated calls and
        // configuration changes return the same instance; the call also sets the field that
        // onCreate uses.
        loginViewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginViewModel is assigned only in getViewModel, so that method must have run before
        // this line or setNavigator is called on null.
        loginViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        mBinding.version.setText("PGM Ver. 1.9.3");
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object str) {
        showPopupDialog(str);
    }

    @Override
    public void openActivity(Class<?> clzz) {
        startActivity(new Intent(this, clzz));
    }

    @Override
    public void showLoginError(String str) {
        mBinding.tvError.setText(str);
    }

    @Override
    public void callWorker(String token, String userId) {
        // The job runs once, and only after a network connection is available; the token and user
        // id reach it as input data under the keys "token" and "userId".
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data data = new Data.Builder()
                .putString("token", token)
                .putString("userId", userId)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DeviceTokenWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(LoginActivity.this)
                .enqueue(oneTimeWorkRequest);
    }
}
