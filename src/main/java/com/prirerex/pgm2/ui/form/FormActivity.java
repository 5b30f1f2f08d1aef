/*
 * Hosts a form screen that lists questions in a RecyclerView backed by FormViewModel. onCreate
 * registers the activity as navigator and builds the list and toolbar. It then passes the intent's
 * checklist ids and customer to the view model and observes its question list to feed the adapter.
 * Leaving through the toolbar's up button asks for confirmation and, on exit, clears the stored
 * form info. Location updates run only between onResume and onPause.
 */
package com.prirerex.pgm2.ui.form;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityFormBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.model.Customer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class FormActivity extends BaseActivity<ActivityFormBinding, FormViewModel>
        implements HasAndroidInjector, FormNavigator {

    public static final String TAG = FormActivity.class.getSimpleName();
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;

    /**
     * Assigned only in getViewModel, so it is null until that method has run.
     */
    private FormViewModel formViewModel;
    private ActivityFormBinding mBinding;
    private Toolbar toolbar;

    private FormRecyclerAdapter formAdapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form;
    }

    @Override
    public FormViewModel getViewModel() {
        // ViewModelProvider keeps one FormViewModel per activity, so repeated calls return the
        // same instance.
        formViewModel = new ViewModelProvider(this, factory).get(FormViewModel.class);
        return formViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model reports errors and dialogs back through this activity as its
        // FormNavigator.
        formViewModel.setNavigator(this);
        mBinding = getViewDataBinding();

        // RecyclerView
        initInstances();

        // Toolbar
        initToolbar();

        // The view model is initialised only when extras exist; each of the three values may still
        // be null if its key is missing.
        if (getIntent().getExtras() != null) {
            String pushlishId = getIntent().getStringExtra("checklistPublishId");
            String pushlishAnswerId = getIntent().getStringExtra("checklistPublishAnswerId");
            Customer customer = getIntent().getParcelableExtra("customer");
            formViewModel.init(this, customer, pushlishId, pushlishAnswerId);
        }

        // Observing after initInstances guarantees formAdapter exists when the first list arrives.
        subscribeQuestionList();
    }

    private void subscribeQuestionList() {
        formViewModel.getQuestionList().observe(this, list -> {
            Timber.e("subscribeQuestionList");
            formAdapter.setItemList(list);
        });
    }

    private void initInstances() {
        // RecyclerView init
        formAdapter = new FormRecyclerAdapter(this);
        mBinding.recyclerview.setAdapter(formAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.input_forms));
            // The built-in title is blanked so only the custom m_title text shows.
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                // Tints the up arrow white to match the title colour.
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The up button does not finish directly; it goes through the confirmation dialog.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> {
            showConfirmExitDialog();
        });
    }


    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object message, int titleRes) {
        showPopupDialog(message, titleRes);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * Not cancellable, so the dialog can only be left through OK, which also closes the activity.
     */
    @Override
    public void showDialogSuccess(String message) {
        String title = getString(R.string.input_forms);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                ;

        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });


        builder.show();
    }

    public void showConfirmExitDialog() {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.title_error)
                .setMessage(R.string.confirm_exit_form)
                .setCancelable(false)
                ;

        // Exit sets the stored form info to null before finishing; Cancel only closes the dialog.
        builder.setPositiveButton(R.string.exit, (dialog, which) -> {
            dialog.dismiss();
            formViewModel.getDataManager().setPrefFormInfo(null);
            finish();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Get latitude, longitude
        initLocationClient(this, formViewModel.getDataManager().getPrefWsInterval(), formViewModel.getDataManager().getPrefUserEmpId());
        // The location client is set up again on every resume with the stored interval and
        // employee id, and onPause stops the updates.
        startGetCurrentLocation(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }
}
