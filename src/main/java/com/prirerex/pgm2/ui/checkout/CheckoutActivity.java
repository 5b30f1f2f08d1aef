/*
 * Runs a checkout screen for one customer. It lists image groups from the view model and lets the
 * user capture photos per group through a capture fragment, view one full-size or delete one,
 * while tracking device location until checkout is done. The view model is the hub: its
 * image-group data drives the adapter, the camera, capture and delete callbacks write back into
 * it, location fixes go to it, and its checkout flag stops the updates. Location runs on a fused
 * client after a settings check, and a pause flag carries the running state across onPause, a
 * settings-resolution round trip and onResume.
 */
package com.prirerex.pgm2.ui.checkout;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityCheckoutBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.CaptureListener;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.ui.checkin.ImageGroupAdapter;
import com.prirerex.pgm2.utils.ImageHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class CheckoutActivity extends BaseActivity<ActivityCheckoutBinding, CheckoutViewModel>
        implements CheckoutNavigator, HasAndroidInjector {

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;

    private ImageGroupAdapter imageGroupAdapter;
    /**
     * Assigned only in getViewModel, so every use below relies on that method having run first.
     */
    private CheckoutViewModel checkoutViewModel;
    private Toolbar toolbar;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Latest fix from the callback; stays null until the first non-empty result.
     */
    private Location currentLocation;

    /**
     * Request code that ties the settings-resolution result back to onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 8101;
    private Customer customer;
    /**
     * True when updates were running at pause time, so onResume knows to restart them.
     */
    private boolean locationUpdatesPaused;

    // bunch of location related apis
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;
    private ActivityCheckoutBinding mBinding;

    /**
     * Hands the second callback argument to Glide as the image source and reveals the full-image
     * overlay, which closeFullImage hides again.
     */
    private PgItemClickListener imageItemClickListener = (item, position) -> {
        Glide.with(CheckoutActivity.this)
                .load(position)
                .error(R.drawable.ic_broken_image)
                .into(mBinding.ivFullImage);
        mBinding.fullImageLayout.setVisibility(View.VISIBLE);
    };

    /**
     * The nested grid calls its delete listener with (group id, index), so item is the group id
     * and position is the index; deleting the first image of group 4 calls removeImageFile(4,
     * "0").
     */
    private PgItemClickListener imageDeleteClickListener =
            (item, position) -> {
                checkoutViewModel.removeImageFile((Integer) item, String.valueOf(position));
            };

    private CaptureListener captureListener = new CaptureListener() {
        @Override
        public void onCaptureCompleted(ImageFile imageFile, int groupId) {
            Timber.e("captureListener %s %s", imageFile.getFilePublishedUrl(), groupId);
            checkoutViewModel.addImageFile(imageFile, groupId);
        }

        @Override
        public void onCaptureFailed(String message) {
            // Only failure clears the loading state here; on success the new file goes to the view
            // model.
            checkoutViewModel.setIsLoading(false);
        }
    };

    /**
     * Here position carries the group id; free storage is checked first, then the view model
     * answers either "true" or a message to show instead.
     */
    private PgItemClickListener cameraClickListener = (item, position) -> {
        Timber.e("cameraClickListener %s %s", item, position);
        if (ImageHelper.getAvailableStorage() < 100) {
            showPopupDialog(getString(R.string.storage_under_100));
            return;
        }

        String isOk = checkoutViewModel.getCanAddMoreImage((Integer) position, this);
        if (isOk.equals("true")) {
            // Loading stays on until the capture listener reports back.
            checkoutViewModel.setIsLoading(true);
            int groupId = (Integer) position;

            // Added on top of the container and pushed onto the back stack, so Back returns to
            // this list.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container,
                            CaptureFragment.newInstance(captureListener, true, groupId),
                            CaptureFragment.TAG)
                    .addToBackStack(null)
                    .commit();

        } else {
            showPopupDialog(isOk);
        }
    };

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkout;
    }

    @Override
    public CheckoutViewModel getViewModel() {
        // Fetched through the provider with this activity as owner, so repeated calls return the
        // same instance while the activity's scope lives.
        checkoutViewModel = new ViewModelProvider(this, factory).get(CheckoutViewModel.class);
        return checkoutViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Navigator callbacks from the view model land in this activity's handlers below.
        checkoutViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(checkoutViewModel);

        // The adapter must exist before subscribeImageGroups, whose observer pushes lists into it.
        initInstance();
        initToolbar();

        if (getIntent().getExtras() != null) {
            customer = getIntent().getParcelableExtra("customer");

            checkoutViewModel.init(customer);

            // Location is only tracked for a customer not yet checked out; otherwise the callback
            // stays null and mStopLocationUpdates does nothing.
            if (!customer.isCheckout()) {
                checkoutViewModel.setIsLoading(true);
                // start location updates
                mInitLocationClient();
            }
        }

        subscribeImageGroups();
    }

    private void initInstance() {
        imageGroupAdapter = new ImageGroupAdapter(imageItemClickListener,
                cameraClickListener,
                imageDeleteClickListener);
        mBinding.recyclerview.setAdapter(imageGroupAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void subscribeImageGroups() {
        // Tied to this activity's lifecycle, so lists arrive only while it is active, and each one
        // replaces the adapter's list wholesale.
        checkoutViewModel.getImageGroups().observe(this, imageGroupBodies -> {
            Timber.e("subscribeImageGroups %s ", new Gson().toJson(imageGroupBodies));
            imageGroupAdapter.setItemList(imageGroupBodies);
        });
    }


    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The toolbar's own title is blanked, and the text is shown in this custom view
            // instead.
            TextView mTitle = toolbar.findViewById(R.id.m_title);
            mTitle.setText(getString(R.string.check_out));

            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            // The icon exists only after setDisplayHomeAsUpEnabled and is tinted white to match
            // the title.
            if (toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(
                        getResources().getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                );
            }

        }
        // Up navigation just finishes, returning to the previous screen.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());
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
    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void closeFullImage() {
        mBinding.fullImageLayout.setVisibility(View.GONE);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public void showDialogSuccess(String msg) {
        // Not cancelable, so the only way out is OK, which also finishes the activity.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.check_out)
                .setMessage(msg)
                .setCancelable(false);

        builder.setPositiveButton(R.string.ok, (dialog, i) -> {
            dialog.dismiss();
            finish();
        });

        builder.show();
    }


    /**
     * init all location client related
     */
    public void mInitLocationClient() {
        Timber.e("mInitLocationClient");
        // Loading is cleared by the first non-null fix in the callback.
        checkoutViewModel.setIsLoading(true);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(CheckoutActivity.this);
        mSettingsClient = LocationServices.getSettingsClient(CheckoutActivity.this);

        locationRequest = LocationRequest.create();
        // Both intervals are 10000 ms, so fixes arrive about every ten seconds at balanced power
        // accuracy.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(10000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Timber.e("onLocationResult %s", new Gson().toJson(locationResult));
                // Null results are ignored without touching the loading state.
                if (locationResult == null) {
                    Timber.e("onLocationResult is null");
                    return;
                }

                currentLocation = locationResult.getLastLocation();
                if (currentLocation != null) {
                    checkoutViewModel.setIsLoading(false);
                    checkoutViewModel.setCurrentLocation(currentLocation);
                }

                // Once the view model reports checkout, updates stop from inside the callback
                // itself.
                if (checkoutViewModel.getIsCheckOut().get()) {
                    mStopLocationUpdates();
                }
            }
        };

        mStartLocationUpdates();
    }

    private void mStartLocationUpdates() {

        // Settings are checked before each start; success leads to the request, while failure may
        // open a system dialog that answers through onActivityResult.
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(CheckoutActivity.this, locationSettingsResponse -> {
                    Timber.e("addOnSuccessListener");
                    // Without fine or coarse permission, the start is dropped silently and no
                    // fixes arrive.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Callbacks run on the main looper, so the view model is updated on the UI
                    // thread.
                    fusedLocationClient.requestLocationUpdates(locationRequest,
                            locationCallback, Looper.getMainLooper());
                })
                .addOnFailureListener(CheckoutActivity.this, e -> {
                    Timber.e("addOnFailureListener");
                    if (e instanceof ResolvableApiException) {
                        try {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // The result comes back with request code 8101; if the dialog cannot
                            // be sent, the exception is ignored and updates stay stopped.
                            rae.startResolutionForResult(CheckoutActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sie) {
                        }
                    }
                });
    }

    public void mStopLocationUpdates() {
        Timber.e("mStopLocationUpdates");
        // The callback is null when location was never initialised, which also means
        // fusedLocationClient is null; the guard avoids touching it.
        if (locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Clearing the flag here stops onResume, which follows this callback, from starting a
            // second set of updates; for example, pausing for the dialog sets the flag true, then
            // OK here restarts updates and the flag is cleared.
            locationUpdatesPaused = false;
            if (resultCode == RESULT_OK) {
                mStartLocationUpdates();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Separately, the inherited location tracking is restarted on each resume with the stored
        // interval and employee id, independent of this screen's own updates.
        initLocationClient(this,
                checkoutViewModel.getDataManager().getPrefWsInterval(),
                checkoutViewModel.getDataManager().getPrefUserEmpId());
        startGetCurrentLocation(this);

        // Restart only if updates were running before the pause and checkout has not finished
        // since.
        if (locationUpdatesPaused && !checkoutViewModel.getIsCheckOut().get()) {
            mStartLocationUpdates();
        }
        locationUpdatesPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded before stopping, since mStopLocationUpdates leaves the callback field set.
        locationUpdatesPaused = locationCallback != null;
        mStopLocationUpdates();
        // Also stops the inherited tracking started in onResume.
        stopLocationUpdates();
    }

}
