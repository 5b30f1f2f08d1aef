package com.prirerex.pgm2.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.android.AndroidInjection;
import timber.log.Timber;

/**
 * Injects the activity, binds its layout to its view model, and offers the popup dialog, the
 * keyboard hiding and the periodic location tracking that every screen shares.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity {

    private T mViewDataBinding;
    private V mViewModel;

    private FusedLocationProviderClient mLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    /**
     * Injection runs before super.onCreate, so @Inject fields (and the fragment injector) are set
     * when fragments are restored; the view model exists when a subclass's onCreate goes on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void showPopupDialog(Object message) {
        showPopupDialog(message, 0);
    }

    /**
     * message is a text or a string resource id (Integer); titleRes 0 shows no title.
     */
    public void showPopupDialog(Object message, int titleRes) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setMessage(message instanceof Integer ? getString((Integer) message) : String.valueOf(message))
                .setPositiveButton(android.R.string.ok, null);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.show();
    }

    public void handleErrorThrowable(Throwable throwable) {
        Timber.e(throwable);
        showPopupDialog(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets up tracking of the device position every wsInterval seconds for the given employee.
     */
    public void initLocationClient(Activity activity, int wsInterval, String empId) {
        mLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(wsInterval * 1000L);
        mLocationRequest.setFastestInterval(wsInterval * 1000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Timber.e("location of %s: %s", empId, locationResult.getLastLocation());
                }
            }
        };
    }

    /**
     * Starts the updates set up by initLocationClient; without a location permission nothing
     * starts.
     */
    public void startGetCurrentLocation(Activity activity) {
        if (mLocationClient == null
                || (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        mLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
    }

    public void stopLocationUpdates() {
        if (mLocationClient != null && mLocationCallback != null) {
            mLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }
}
