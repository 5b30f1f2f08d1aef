/*
 * Shows absence requests waiting for approval, grouped by customer, for a month picked from two
 * dropdowns, and lets the user approve or reject each one. The activity builds
 * ApproveCustomerAdapter with two click listeners that the nested ApproveAbsentAdapter rows call.
 * ApproveAbsentViewModel reports back through the ApproveAbsentNavigator methods implemented here.
 * selectedMonth and selectedYear are shared by both dropdown listeners and reloadApproveList, and
 * each of them turns the pair into a DateRange for callGetApproveList. A reject first opens an
 * inline reason panel, and the id kept in leaveId is sent only when Save is pressed with a
 * non-empty reason.
 */
package com.prirerex.pgm2.ui.approveabsent;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityApproveAbsentBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ApproveCustomer;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;


public class ApproveAbsentActivity extends BaseActivity<ActivityApproveAbsentBinding, ApproveAbsentViewModel> implements ApproveAbsentNavigator {

    @Inject
    ViewModelProviderFactory factory;

    private ApproveAbsentViewModel mViewModel;
    private ApproveCustomerAdapter approveCustomerAdapter;
    private Toolbar toolbar;
    private ActivityApproveAbsentBinding mBinding;

    /**
     * Holds the three year labels built in initSpinner, and the year dropdown adapter is built
     * from this list.
     */
    private ArrayList<String> years;
    /**
     * monthValueList and monthLongList come from two resource arrays and are matched by index. The
     * label at position i in months_arrays maps to the value at position i in months_values, so
     * both arrays need the same order and length.
     */
    private List<String> monthValueList;
    private List<String> monthLongList;

    private String selectedMonth;
    private String selectedYear;
    private DateRange dateRange;
    /**
     * Holds the id of the row whose Reject button was pressed last. Each reject click overwrites
     * it, and btnSave sends it with the typed reason.
     */
    private String leaveId;

    /**
     * Approve asks for confirmation first: detail is formatted into the confirm text, and only OK
     * sends status 1 with an empty reason for id, which is cast to String. Cancel just closes the
     * dialog.
     */
    private PgItemClickListener approveClickListener = (id, detail) -> {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.confirm_approve_absent);
        builder.setMessage(String.format(getString(R.string.confirm_approve_absent_detail), detail));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.cancel();
            mViewModel.callApproveRejectAbsent((String) id, "", 1);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    };

    /**
     * Reject sends nothing yet: it only reveals the reason panel and remembers the row id for
     * btnSave.
     */
    private PgItemClickListener rejectClickListener = (id, detail) -> {
        mBinding.rejectReasonLayout.setVisibility(View.VISIBLE);
        leaveId = (String) id;
    };

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_absent;
    }

    @Override
    public ApproveAbsentViewModel getViewModel() {
        // Also caches the model in the field. onCreate uses mViewModel right after super.onCreate,
        // so this method has to have run by then.
        ApproveAbsentViewModel mViewModel = new ViewModelProvider(this, factory).get(ApproveAbsentViewModel.class);
        this.mViewModel = mViewModel;
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before initInstance attaches it, and initSpinner sets
        // selectedMonth and selectedYear before initInstance installs the listeners that read
        // them.
        mViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        approveCustomerAdapter = new ApproveCustomerAdapter(approveClickListener, rejectClickListener);
        initToolbar();
        initSpinner();
        initInstance();
    }

    private void initInstance() {
        mBinding.approveCustomerRecyclerview.setAdapter(approveCustomerAdapter);
        mBinding.approveCustomerRecyclerview.setLayoutManager(new LinearLayoutManager(ApproveAbsentActivity.this));

        // Maps the picked label back to its month value through the shared index, then reloads
        // that month of the selected year. Only the last two characters of the year string go to
        // getFirstDateOfGivenMonth, so a year of 2567 is passed as "67".
        mBinding.monthSpinner.setOnItemClickListener((parent, view, position, id) -> {
            String value = (String) parent.getAdapter().getItem(position);
            int index = monthLongList.indexOf(value);
            selectedMonth = monthValueList.get(index);
            dateRange = DateHelper.getRangeOfMonth(DateHelper.getFirstDateOfGivenMonth(selectedMonth, selectedYear.substring(2)));
            mViewModel.callGetApproveList(dateRange);
        });

        // Keeps the current month and reloads with the new year, trimmed to its last two
        // characters as above.
        mBinding.yearSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedYear = (String) parent.getAdapter().getItem(position);
            dateRange = DateHelper.getRangeOfMonth(DateHelper.getFirstDateOfGivenMonth(selectedMonth, selectedYear.substring(2)));
            mViewModel.callGetApproveList(dateRange);
        });

        mBinding.swr.setOnRefreshListener(() -> {
            // The refresh indicator is stopped at once, so it does not stay visible while the
            // request runs. Loading state is left to the view model's setIsLoading.
            mBinding.swr.setRefreshing(false);
            reloadApproveList();
        });

        // An empty reason only shows the error line and keeps the panel open. Otherwise the panel
        // and error are hidden and the field is cleared before the call, so the next reject starts
        // blank; status 0 marks a reject.
        mBinding.btnSave.setOnClickListener(v -> {
            String reason = mBinding.etRejectReason.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                mBinding.tvErrorRejectReason.setVisibility(View.VISIBLE);
            } else {
                mBinding.rejectReasonLayout.setVisibility(View.GONE);
                mBinding.tvErrorRejectReason.setVisibility(View.GONE);
                mBinding.etRejectReason.setText("");
                mViewModel.callApproveRejectAbsent(leaveId, reason, 0);
            }
        });

        // Back closes the panel without sending, and leaveId and any typed text stay as they are.
        mBinding.btnBack.setOnClickListener(v -> {
            mBinding.rejectReasonLayout.setVisibility(View.GONE);
        });
    }

    private void initToolbar() {
        // The visible title goes into the custom m_title view, and the action bar's own title is
        // blanked, leaving m_title as the only title text. The up arrow is tinted white and closes
        // the screen.
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView title = toolbar.findViewById(R.id.m_title);
            title.setText(getString(R.string.absent));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable drawable = toolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initSpinner() {
        // The array held in shortMonthList contains the labels shown in the month dropdown, the
        // same array the adapter below loads.
        String[] shortMonthList = getResources().getStringArray(R.array.months_arrays);
        String[] monthValueLists = getResources().getStringArray(R.array.months_values);
        monthValueList = Arrays.asList(monthValueLists);
        monthLongList = Arrays.asList(shortMonthList);

        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.months_arrays, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        mBinding.monthSpinner.setAdapter(adapter);
        // TYPE_NULL keeps the soft keyboard from opening, so the field works as a pick-only
        // dropdown.
        mBinding.monthSpinner.setInputType(InputType.TYPE_NULL);
        // The starting month is whatever getMonthValue(null) returns. It must appear in
        // months_values, because an index of -1 would make shortMonthList[selectedMonthIndex]
        // throw.
        selectedMonth = DateHelper.getMonthValue(null);
        int selectedMonthIndex = monthValueList.indexOf(selectedMonth);
        mBinding.monthSpinner.setListSelection(selectedMonthIndex);
        mBinding.monthSpinner.setText(shortMonthList[selectedMonthIndex], false);

        years = new ArrayList<>();
        // Offers the year before, the current year and the year after, with the current one
        // preselected. If getYearTh returns 2567, the list is 2566, 2567, 2568 and index 1 is
        // chosen.
        int currentTHYear = DateHelper.getYearTh();
        years.add(String.valueOf(currentTHYear - 1));
        years.add(String.valueOf(currentTHYear));
        years.add(String.valueOf(currentTHYear + 1));
        selectedYear = String.valueOf(currentTHYear);
        ArrayAdapter yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, years);
        mBinding.yearSpinner.setAdapter(yearAdapter);
        mBinding.yearSpinner.setInputType(InputType.TYPE_NULL);
        int selectedYearIndex = years.indexOf(selectedYear);
        mBinding.yearSpinner.setListSelection(selectedYearIndex);
        mBinding.yearSpinner.setText(years.get(selectedYearIndex), false);

    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object response, int messageRes) {
        showPopupDialog(response, messageRes);
    }

    @Override
    public void openActivity(Class<?> destinationActivity) {
        Intent intent = new Intent(ApproveAbsentActivity.this, destinationActivity);
        startActivity(intent);
    }

    @Override
    public void setApproveList(List<ApproveCustomer> approveCustomers) {
        approveCustomerAdapter.setItemList(approveCustomers);
        if (approveCustomers == null || approveCustomers.size() == 0) {
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else mBinding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void reloadApproveList() {
        // Runs after each successful approve or reject and on pull-to-refresh. The year here comes
        // from the year spinner, passed the same way as the spinner listeners pass it.
        dateRange = DateHelper.getRangeOfMonth(DateHelper.getFirstDateOfGivenMonth(selectedMonth, selectedYear.substring(2)));
        mViewModel.callGetApproveList(dateRange);
    }
}
