/*
 * Screen for checking a customer in: it shows image groups that the user fills with camera
 * captures, a full-size image overlay and, while the customer is not yet checked in, a stream of
 * device locations fed to the view model. The customer arrives as the "customer" parcelable extra
 * and goes to CheckinViewModel.init, whose imageGroups LiveData drives ImageGroupAdapter. Adapter
 * clicks reach the view model through three listeners, and each capture runs in a CaptureFragment
 * that reports back through captureListener. The view model calls back through CheckinNavigator
 * for dialogs, errors and closing the overlay, while location updates start after a settings
 * check, stop on pause or check-in, and restart on resume.
 */
package com.prirerex.pgm2.ui.checkin;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import com.prirerex.pgm2.databinding.ActivityCheckinBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.CaptureListener;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.utils.ImageHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class CheckinActivity extends BaseActivity<ActivityCheckinBinding, CheckinViewModel>
        implements CheckinNavigator, HasAndroidInjector {

    /**
     * Request code for the location-settings resolution dialog; onActivityResult matches it to
     * route the answer back to mStartLocationUpdates.
     */
    private static final int REQUEST_CHECK_SETTINGS = 8101;

    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    /**
     * Assigned only in getViewModel; every listener and lifecycle method below reads it, so it
     * must be set before any of them run.
     */
    private CheckinViewModel checkinViewModel;
    private Toolbar toolbar;
    private ActivityCheckinBinding mBinding;
    private ImageGroupAdapter imageGroupAdapter;
    /**
     * Stays null when the activity starts without extras.
     */
    private Customer customer;
    /**
     * The second argument is the image url; it is loaded into the overlay's image view with a
     * broken-image fallback, and the overlay is shown until closeFullImage hides it again.
     */
    private PgItemClickListener imageItemClickListener = (object, url) -> {
        Glide.with(this)
                .load(url)
                .error(R.drawable.ic_broken_image)
                .into(mBinding.ivFullImage);
        mBinding.fullImageLayout.setVisibility(View.VISIBLE);
    };

    /**
     * The adapter passes the image group id first and the file id second; the file id goes through
     * String.valueOf before the view model matches it.
     */
    private PgItemClickListener imageDeleteClickListener = (o, s) ->
            checkinViewModel.removeImageFile((Integer) o, String.valueOf(s));

    /**
     * Both callbacks end the loading state that cameraClickListener turned on before opening the
     * capture screen; on success addImageFile clears it after storing the file.
     */
    private CaptureListener captureListener = new CaptureListener() {
        @Override
        public void onCaptureCompleted(ImageFile imageFile, int imageGroupId) {
            checkinViewModel.addImageFile(imageFile, imageGroupId);
        }

        @Override
        public void onCaptureFailed(String error) {
            checkinViewModel.setIsLoading(false);
        }
    };

    /**
     * The second argument is the image group id. A capture starts only when the storage check
     * passes and getCanAddMoreImage returns the literal "true"; any other return value is the text
     * shown in the popup.
     */
    private PgItemClickListener cameraClickListener = (first, s) -> {
        // A getAvailableStorage result below 100 blocks the capture before the group's image limit
        // is even checked.
        if (ImageHelper.getAvailableStorage() < 100) {
            showPopupDialog(getString(R.string.storage_under_100));
        } else {
            String canAddMore = checkinViewModel.getCanAddMoreImage((Integer) s, CheckinActivity.this);
            if (canAddMore.equals("true")) {
                checkinViewModel.setIsLoading(true);
                // The capture fragment is added over R.id.container and put on the back stack, so
                // Back removes it and returns to the image list.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, CaptureFragment.newInstance(captureListener, true, (int) s), CaptureFragment.TAG)
                        .addToBackStack(null)
                        .commit();
            } else {
                showPopupDialog(canAddMore);
            }
        }
    };

    @Override
    public int getBindingVariable() {
        // id of the data binding variable that holds the view model
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkin;
    }

    @Override
    public CheckinViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity scope, so repeated calls return the
        // same view model and it survives configuration changes.
        checkinViewModel = new ViewModelProvider(this, factory).get(CheckinViewModel.class);
        return checkinViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkinViewModel is set only inside getViewModel, so that call must have happened before
        // this point or this line throws a NullPointerException.
        checkinViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(checkinViewModel);
        initInstance();
        initToolbar();
        // Without extras the view model is never initialised, so no image groups load and no
        // location is requested.
        if (getIntent().getExtras() != null) {
            this.customer = getIntent().getParcelableExtra("customer");
            checkinViewModel.init(customer);
            // Location is needed only before check-in; for a customer who is already checked in,
            // the location client is never created.
            if (!this.customer.isCheckin()) {
                mInitLocationClient();
            }
        }
        // Each posted list replaces the adapter's items, so additions and removals made in the
        // view model appear here.
        subscribeImageGroups();
    }

    private void initInstance() {
        imageGroupAdapter = new ImageGroupAdapter(imageItemClickListener, cameraClickListener, imageDeleteClickListener);
        mBinding.recyclerview.setAdapter(imageGroupAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void subscribeImageGroups() {
        checkinViewModel.getImageGroups().observe(this, list -> {
            imageGroupAdapter.setItemList(list);
        });
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.check_in));
            // The title is shown in the custom m_title view, so the built-in title is blanked and
            // the up arrow is tinted white to match.
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void showDialogSuccess(String message) {
        // The dialog is not cancelable, so the only way out is OK, which dismisses it and finishes
        // the check-in screen.
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(CheckinActivity.this)
                .setTitle(R.string.check_in)
                .setMessage(message)
                .setCancelable(false);
        alertDialog.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        alertDialog.show();
    }

    @Override
    public void closeFullImage() {
        mBinding.fullImageLayout.setVisibility(View.GONE);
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
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * location
     */

    private Location currentLocation;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Set in onPause when mInitLocationClient has run and read in onResume to decide on a restart;
     * onActivityResult clears it so both paths don't restart updates.
     */
    private boolean locationUpdatesPaused;
    private LocationRequest locationRequest;
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Turns loading on until the first non-null location arrives. It builds a request for updates
     * every 10 seconds (10 * 1000 ms for both interval and fastest interval) at balanced power
     * accuracy, then wraps it in a settings request that mStartLocationUpdates checks first.
     */
    public void mInitLocationClient() {
        Timber.e("mInitLocationClient");
        checkinViewModel.setIsLoading(true);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();
        // Each result hands its last location to the view model; once the view model reports
        // check-in, the callback unregisters, so updates stop at the first result after check-in
        // succeeds.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Timber.e("onLocationResult %s", new Gson().toJson(locationResult));
                // A null result returns early and leaves the loading state on.
                if (locationResult == null) {
                    Timber.e("onLocationResult is null");
                    return;
                }
                currentLocation = locationResult.getLastLocation();
                if (currentLocation != null) {
                    checkinViewModel.setIsLoading(false);
                    checkinViewModel.setCurrentLocation(currentLocation);
                }
                if (checkinViewModel.getIsCheckin().get()) {
                    mStopLocationUpdates();
                }
            }
        };
        mStartLocationUpdates();
    }

    private void mStartLocationUpdates() {
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(this, locationSettingsResponse -> {
                    Timber.e("addOnSuccessListener");
                    // With neither fine nor coarse permission granted, the method returns without
                    // requesting updates, and the loading state set in mInitLocationClient stays
                    // on.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Results arrive on the main looper, so the callback can update the view model
                    // and bound views directly.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                })
                .addOnFailureListener(this, e -> {
                    Timber.e("addOnFailureListener");
                    // A resolvable settings failure opens the system dialog, whose answer comes
                    // back in onActivityResult under REQUEST_CHECK_SETTINGS; other failures are
                    // only logged.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sie) {

                        }
                    }
                });
    }

    public void mStopLocationUpdates() {
        Timber.e("mStopLocationUpdates");
        // locationCallback and fusedLocationClient are both assigned in mInitLocationClient, so
        // this check also keeps a null client from being used; for checked-in customers onPause
        // reaches here with both still null.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * When the user accepts the location settings change, the updates are requested again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // The settings dialog pauses this activity, which sets the flag, and this result
            // arrives before onResume, so clearing the flag here keeps onResume from starting a
            // second request. If the user declines, updates stay off.
            locationUpdatesPaused = false;
            if (resultCode == RESULT_OK) {
                mStartLocationUpdates();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the base class's own location flow with the interval and employee id stored in
        // preferences; this runs on every resume, whatever the check-in state.
        initLocationClient(this, checkinViewModel.getDataManager().getPrefWsInterval(), checkinViewModel.getDataManager().getPrefUserEmpId());
        startGetCurrentLocation(this);

        if (locationUpdatesPaused && !checkinViewModel.getIsCheckin().get()) {
            mStartLocationUpdates();
        }
        locationUpdatesPaused = false;
    }

    /**
     * Both location flows stop on pause. onResume restarts both while not checked in.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Records whether this screen's updates existed before stopping them, so that onResume
        // knows whether to restart.
        locationUpdatesPaused = locationCallback != null;
        mStopLocationUpdates();
        stopLocationUpdates();
    }
}
