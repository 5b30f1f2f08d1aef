/*
 * Settings screen fragment that shows the signed-in user's profile, picture and role-dependent
 * menus, and carries out the navigation SettingViewModel asks for. The view model is built through
 * the injected factory in getViewModel. It gets this fragment as its navigator in onCreate and is
 * bound to the layout in onViewCreated. initUserData then observes the user LiveData streams,
 * loads the profile picture and wires the camera button. The camera button opens CaptureFragment
 * as a child. The captured file goes back through captureListener to the view model's upload,
 * whose result calls showProfile or handleShowDialog here. Logout runs from the view model's
 * onLogoutClick to the confirm dialog and back to doLogout.
 */
package com.prirerex.pgm2.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;
import com.prirerex.pgm2.databinding.FragmentSettingBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.listener.CaptureProfileListener;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.ui.splash.SplashActivity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> implements SettingNavigator {
    public static final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Assigned only in getViewModel, and onCreate dereferences it, so getViewModel must already
     * have been called when onCreate sets the navigator.
     */
    private SettingViewModel settingViewModel;
    private FragmentSettingBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public SettingViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same SettingViewModel on each
        // call and across configuration changes; the factory is asked to create one only the first
        // time.
        settingViewModel = new ViewModelProvider(this, factory).get(SettingViewModel.class);
        return settingViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(settingViewModel);

        initUserData();

        mBinding.version.setText("PGM Ver. 1.9.3");
    }

    private void initUserData() {
        // Both observers are tied to the view's lifecycle. Both write
        // tvFullname, so whichever emits last sets it.
        settingViewModel.getDataManager().getUserLiveData().observe(getViewLifecycleOwner(), user -> {
            // Null means no stored user yet. The email saved here is the one
            // callUploadProfileImage needs, so uploads are refused until this observer has seen a
            // user with an email.
            if (user != null) {
                mBinding.tvFullname.setText(getString(R.string.default_title).concat(user.getFullName()));
                settingViewModel.setEmail(user.getEmail());
            }
        });

        settingViewModel.getDataManager().getUserWithLevelLiveData().observe(getViewLifecycleOwner(), userWithUserLevel -> {
            if (userWithUserLevel != null) {
                User user = userWithUserLevel.getUser();

                mBinding.tvFullname.setText(getString(R.string.default_title).concat(user.getFullName()));
                // A null or empty email or mobile number shows "-" instead of a blank field.
                mBinding.tvEmail.setText(!TextUtils.isEmpty(user.getEmail()) ? user.getEmail() : "-");
                mBinding.tvMobile.setText(!TextUtils.isEmpty(user.getMobileNumber()) ? user.getMobileNumber() : "-");

                List<UserLevel> userLevelList = userWithUserLevel.getUserLevelList();
                // Position comes only from the first level in the list; with a null or empty list,
                // tvPosition keeps whatever it showed before.
                if (userLevelList != null) {
                    if (userLevelList.size() > 0) {
                        mBinding.tvPosition.setText(userLevelList.get(0).getBottomUserLevelName());
                    }
                }
                mBinding.tvLocation.setText(user.getResponseAreaStr());
            }
        });

        showProfile();

        // Loading stays on while CaptureFragment is open, and captureListener or the upload result
        // turns it off. addToBackStack lets back pop the capture screen off the child stack.
        mBinding.layoutCamera.setOnClickListener(v -> {
            settingViewModel.setIsLoading(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, CaptureFragment.newInstance(captureListener), CaptureFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        });

        // App level 2 shows the supervisor menus
        if (settingViewModel.getDataManager().getPrefPGAppLevel() == 2){
            mBinding.menuAbsent.setVisibility(View.GONE);
            mBinding.menuAbsentSup.setVisibility(View.VISIBLE);
            mBinding.menuReport.setVisibility(View.VISIBLE);
        }else{
            // Any other level, such as 0 or 3, takes this branch and shows only the plain absent
            // menu.
            mBinding.menuAbsent.setVisibility(View.VISIBLE);
            mBinding.menuAbsentSup.setVisibility(View.GONE);
            mBinding.menuReport.setVisibility(View.GONE);
        }

    }

    @Override
    public void showProfile() {
        // Disk and memory caching are off, so each call reads the source again (the URL stays the
        // same after a new picture is uploaded).
        Glide.with(getBaseActivity())
                .asBitmap()
                .load(settingViewModel.getDataManager().getPrefImageProfile())
                .circleCrop()
                .error(R.drawable.ic_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBinding.ivProfile.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object message) {
        showPopupDialog(message);
    }

    @Override
    public void openActivity(Class<?> activity) {
        startActivity(new Intent(getBaseActivity(), activity));
    }

    @Override
    public void openMainPage() {
        // TaskStackBuilder starts SplashActivity as the root of a cleared task, so back cannot
        // return to this screen after logout.
        Intent intent = new Intent(getBaseActivity(), SplashActivity.class);
        TaskStackBuilder.create(getBaseActivity())
                .addNextIntent(intent)
                .startActivities();
    }

    @Override
    public void showConfirmLogoutDialog() {
        // Not cancelable, so only the two buttons close it, and only the positive one starts
        // doLogout.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getBaseActivity())
                .setMessage(R.string.confirm_logout)
                .setCancelable(false);

        builder.setPositiveButton(R.string.logout, (di, i) -> {
            di.dismiss();
            settingViewModel.doLogout();
        });
        builder.setNegativeButton(R.string.cancel, (di, i) -> di.dismiss());
        builder.show();
    }

    @Override
    public void goToChangePin() {
        Intent intent = new Intent(getBaseActivity(), PinActivity.class);
        // Puts a true boolean extra under the key isFromChangePin for PinActivity to read.
        intent.putExtra("isFromChangePin", true);
        startActivity(intent);
    }

    /**
     * After a capture, loading stays on until callUploadProfileImage finishes. On cancel it is
     * switched off here, since no upload follows.
     */
    private CaptureProfileListener captureListener = new CaptureProfileListener() {
        @Override
        public void onCaptureCompleted(File file) {
            settingViewModel.callUploadProfileImage(file);
        }

        @Override
        public void onCaptureCancel(String message) {
            settingViewModel.setIsLoading(false);
            Timber.e("onCaptureCancel");
        }
    };
}
