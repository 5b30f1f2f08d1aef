/*
 * Launch screen that attaches itself as the navigator of a SplashViewModel and lets the model
 * choose the next screen. The model calls back into openLoginctivity, openPinActivity or
 * callWorker. The two open methods replace the whole task with their target, and callWorker queues
 * a background device-token job. onCreate reads mSplashViewModel, which only getViewModel assigns,
 * so getViewModel must have run first.
 */
package com.prirerex.pgm2.ui.splash;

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
import com.prirerex.pgm2.databinding.ActivitySplashBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.utils.fcm.DeviceTokenWorker;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator {

    /**
     * SplashActivity_MembersInjector writes this package-private field, and it must be set before
     * getViewModel runs, since the provider is built from it.
     */
    @Inject
    ViewModelProviderFactory factory;

    private SplashViewModel mSplashViewModel;

    @Override
    public SplashViewModel getViewModel() {
        mSplashViewModel = new ViewModelProvider(this, factory).get(SplashViewModel.class);
        return mSplashViewModel;
    }

    @Override
    public void openLoginctivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing task first, so login becomes its
        // root and Back cannot return to the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openPinActivity() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void callWorker(String prefDeviceToken, boolean needUpdateDeviceToken) {
        // The job waits until a network connection is available, and each call enqueues a separate
        // request.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The keys "token" and "isNewToken" are the only link to the worker's input, so renaming
        // one here needs a matching change wherever the input is read.
        Data inputData = new Data.Builder()
                .putString("token", prefDeviceToken)
                .putBoolean("isNewToken", needUpdateDeviceToken)
                .build();

        final OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(DeviceTokenWorker.class)
                .setInputData(inputData)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(this).enqueue(mRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be attached before decideNextActivity, which calls it straight away
        // when the user is not logged in.
        mSplashViewModel.setNavigator(this);
        mSplashViewModel.decideNextActivity();
    }

    @Override
    public int getBindingVariable() {
        return BR.splashViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
