/*
 * Lists the forms available for a customer's visit and opens the one tapped. onCreate makes this
 * screen the view model's navigator, builds the list and pull-to-refresh, reads the customer and
 * the isSupActivity flag from the intent, then sets the toolbar title and observes the header
 * list. Each onResume reloads the list and starts location updates, which onPause stops. The sup
 * activity list is loaded when the app level preference is 2 and the flag is set; otherwise the
 * questionnaire list is loaded. Tapping an item starts FormActivity with the customer and the
 * item's ids.
 */
package com.prirerex.pgm2.ui.forms;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityFormsBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.form.FormActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class FormsActivity extends BaseActivity<ActivityFormsBinding, FormsViewModel> implements FormsNavigator {
    public static final String TAG = FormsActivity.class.getSimpleName();

    /**
     * Used by getViewModel, so it must be injected before the view model is requested.
     */
    @Inject
    ViewModelProviderFactory factory;

    /**
     * The item name serves as the form id and the item id as the answer id. A null id is passed on
     * as null, because String.valueOf would turn it into the text "null".
     */
    private PgItemClickListener itemClickListener = (item_id, item_name) -> {
        Timber.e("itemClickListener %s %s", item_id, item_name);
        if (item_id == null) {
            goToForm(String.valueOf(item_name), null);
        } else goToForm(String.valueOf(item_name), String.valueOf(item_id));
    };

    private ActivityFormsBinding mBinding;

    private FormsViewModel formsViewModel;

    private FormsAdapter formAdapter;

    private Toolbar toolbar;

    /**
     * Stays false unless the intent carries the extra. It is read before the toolbar title is set
     * and before any reload chooses its list.
     */
    private boolean isSupActivity;


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forms;
    }

    @Override
    public FormsViewModel getViewModel() {
        // Keeps the view model in a field that onCreate, the listeners and goToForm all use.
        formsViewModel = new ViewModelProvider(this, factory).get(FormsViewModel.class);
        return formsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any load so that error callbacks have a screen to report to.
        formsViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        initInstances();

        // The customer and the flag are read only when extras exist; without them, init is never
        // called.
        if (getIntent().getExtras() != null) {
            isSupActivity = getIntent().getBooleanExtra("isSupActivity", false);
            Customer customer = getIntent().getParcelableExtra("customer");
            formsViewModel.init(customer);
        }


        // Runs after isSupActivity is read, since the title depends on it.
        initToolbar();


        subscribeFormHeaderList();


    }

    private void subscribeFormHeaderList() {
        formsViewModel.getFormHeaderList().observe(this, formHeaders -> formAdapter.setItemList(formHeaders));
    }

    private void initInstances() {
        formAdapter = new FormsAdapter(itemClickListener);
        mBinding.recyclerview.setAdapter(formAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The spinner is hidden at once, and the reload uses the same list choice as onResume.
        mBinding.swr.setOnRefreshListener(() -> {
            mBinding.swr.setRefreshing(false);

            if (formsViewModel.getDataManager().getPrefPGAppLevel() == 2 && isSupActivity) {
                formsViewModel.callGetSupActivityList();
            } else {
                formsViewModel.callGetQuestionnaireList();
            }

        });
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (formsViewModel.getDataManager().getPrefPGAppLevel() == 2 && isSupActivity) {
                ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.product_activity));
            } else {
                ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.input_forms));
            }

            // Clears the built-in title so that only the custom m_title view shows text.
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            // Tints the up arrow white when the toolbar has one.
            final Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    /**
     * Passes the customer and both ids to the form screen; the answer id is null when the tapped
     * item had no id.
     */
    private void goToForm(String formId, String answerId) {
        Customer customer = formsViewModel.getCustomer();
        Intent intent = new Intent(this, FormActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("checklistPublishId", formId);
        intent.putExtra("checklistPublishAnswerId", answerId);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The list reloads on every resume, so it is refreshed after returning from a form.
        if (formsViewModel.getDataManager().getPrefPGAppLevel() == 2 && isSupActivity) {
            formsViewModel.callGetSupActivityList();
        } else {
            formsViewModel.callGetQuestionnaireList();
        }

        // Starts location tracking using the interval and employee id from preferences.
        initLocationClient(this, formsViewModel.getDataManager().getPrefWsInterval(), formsViewModel.getDataManager().getPrefUserEmpId());
        startGetCurrentLocation(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }
}
