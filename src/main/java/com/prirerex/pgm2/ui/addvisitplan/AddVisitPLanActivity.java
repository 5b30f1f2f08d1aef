/*
 * Lets the user add one customer to the visit plan for a given day. The day's current customers
 * come from preferences and the date from the launching intent. Candidate customers come from the
 * view model and show in a searchable list. Tapping one asks for confirmation and then sends the
 * full plan, with the existing customers plus the new one last, through the view model. A success
 * result appends the new customer to the local list, so a later add on the same screen sends it
 * too.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.databinding.ActivityAddVisitPlanBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.VisitPlan;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddVisitPLanActivity extends BaseActivity<ActivityAddVisitPlanBinding, AddVisitPlanViewModel> implements AddVisitPlanNavigator {


    private ActivityAddVisitPlanBinding mBinding;
    private AddVisitPlanViewModel addVisitPlanViewModel;

    @Inject
    ViewModelProviderFactory factory;


    private VisitCustomerAdapter visitCustomerAdapter;
    private List<CustomerProfile> customerProfileList;
    private CustomerProfile addedCustomer;
    private String visitDate;
    private Toolbar toolbar;

    /**
     * Shows a confirmation dialog with item formatted into the message; itemId is cast to String
     * and used as the chosen customer's profile id.
     */
    private PgItemClickListener itemClickListener = (item, itemId) -> {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.confirm_add_visit);
        builder.setMessage(String.format(getString(R.string.confirm_add_visit_detail), item));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.cancel();


            // Rebuilds the whole plan, because the request replaces the day's list rather than
            // adding to it.
            List<VisitPlan> visitPlanList = new ArrayList<>();

            // Existing customers keep their list order as positions 0 to n-1, so with two already
            // planned they get 0 and 1 and the new customer gets 2.
            int position = 0;
            for (CustomerProfile customer : customerProfileList) {
                visitPlanList.add(new VisitPlan(customer.getCheckInOutPlanId(), customer.getCustomerProfileId(), position));
                position += 1;
            }

            // Appended after the loop, so the chosen customer always takes the last position, with
            // an empty plan id.
            visitPlanList.add(new VisitPlan("", (String) itemId, position));
            // Kept so handleShowDialog can add this same customer to customerProfileList once the
            // server reports success.
            addedCustomer = new CustomerProfile();
            addedCustomer.setCheckInOutPlanId("");
            addedCustomer.setCustomerProfileId((String) itemId);
            addVisitPlanViewModel.callAddVisitPlan(visitPlanList, visitDate);

        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();

    };

    @Override
    public AddVisitPlanViewModel getViewModel() {
        // This is the only place the field is set, so onCreate relies on it having run during
        // super.onCreate.
        addVisitPlanViewModel = new ViewModelProvider(this, factory).get(AddVisitPlanViewModel.class);
        return addVisitPlanViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list and date are read only when the intent carries extras; visitDate feeds both the
        // toolbar title and the add request.
        if (getIntent().getExtras() != null) {
            customerProfileList = addVisitPlanViewModel.getDataManager().getPrefEditCustomerList();
            visitDate = getIntent().getStringExtra("visitDate");
        }

        addVisitPlanViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(addVisitPlanViewModel);

        initInstance();
        initToolbar();
    }

    private void initInstance() {

        visitCustomerAdapter = new VisitCustomerAdapter(itemClickListener);
        mBinding.recyclerview.setAdapter(visitCustomerAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Each emission is handed to the adapter, which adds it to what it already holds.
        addVisitPlanViewModel.getVisitCustomer().observe(this, visitCustomers -> {
            visitCustomerAdapter.setItemList(visitCustomers);
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.e(s.toString());
                // Filters on every keystroke against the adapter's full list, not the currently
                // filtered one.
                visitCustomerAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView mTitle = toolbar.findViewById(R.id.m_title);
            // The custom title view shows visitDate as converted by DateHelper.getDateTh, and the
            // default title is blanked so only this one shows.
            mTitle.setText(DateHelper.getDateTh(visitDate));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            // Tints the back arrow white so it matches the title colour.
            Drawable drawable = toolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }

        // The up arrow just closes the screen, returning to whatever launched it.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());

    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object obj, int type) {
        // An accepted add joins the day's list, so the next add on this screen sends it too.
        if (type == R.string.success) customerProfileList.add(addedCustomer);
        // The dialog is shown for every result, success or not.
        showPopupDialog(obj, type);
    }

    @Override
    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_visit_plan;
    }


}
