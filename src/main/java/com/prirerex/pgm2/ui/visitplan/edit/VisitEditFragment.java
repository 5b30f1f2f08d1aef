/*
 * Lets the user pick a day, see the customers planned for it, and then delete a customer, move a
 * visit to another date, or add visits. Picking a date stores it in selectedDate and asks the
 * shared view model for that day's plan. Deleting rebuilds the remaining customers as a renumbered
 * plan and sends it along with the date. Editing reveals a second calendar; picking a date there
 * asks for confirmation and then sends a date change for the remembered profile. The day's plan is
 * reloaded on every resume and whenever the view model calls reFreshList.
 */
package com.prirerex.pgm2.ui.visitplan.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.databinding.FragmentVisitEditBinding;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.base.model.VisitPlan;
import com.prirerex.pgm2.ui.schedule.DaysDecorator;
import com.prirerex.pgm2.ui.visitplan.VisitPlanNavigator;
import com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitEditFragment extends BaseFragment<FragmentVisitEditBinding, VisitPlanViewModel> implements VisitPlanNavigator {

    public static final String TAG = VisitEditFragment.class.getSimpleName();
    private FragmentVisitEditBinding mBinding;
    private VisitPlanViewModel mViewModel;
    @Inject
    ViewModelProviderFactory factory;
    private VisitEditAdapter mAdapter;
    /**
     * Day string used by every per-day request and by the add screen. It starts as today in
     * initInstance and changes on each pick in the main calendar.
     */
    private String selectedDate;
    /**
     * Set by editClickListener and read when a date is picked in the change-date calendar. It
     * keeps the last edited profile even after the panel is closed.
     */
    private CustomerProfile editCustomerProfile;

    private OnDateSelectedListener calendarSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
            // Only selection events act; deselecting a day does nothing.
            if (selected) {
                // The calendar's date text is converted to the app's date string. That string
                // drives the day's reload, and the label is rebuilt from it as the date caption
                // followed by the getDateTh form.
                selectedDate = DateHelper.getDateStrFromCalendarDateStr(date.getDate().toString());
                mViewModel.callGetEditPlanList(selectedDate);
                mBinding.tvSelectedDate.setText(getString(R.string.date)
                        .concat(" ")
                        .concat(DateHelper.getDateTh(selectedDate)));
            }
        }
    };

    private OnDateSelectedListener changeDateSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
            if (selected) {
                // The panel hides before the dialog opens, so answering "no" requires tapping edit
                // again to pick a different date.
                mBinding.changeDateLayout.setVisibility(View.GONE);
                String changeDate = DateHelper.getDateStrFromCalendarDateStr(date.getDate().toString());
                // Depends on editCustomerProfile having been set by an earlier edit click; its
                // name fills the confirmation message.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getBaseActivity())
                        .setMessage(String.format(getString(R.string.confirm_change_visit_date)
                                , editCustomerProfile.getCustomerName()
                                , DateHelper.getDateTh(changeDate)));
                builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    // Sends the new date with the edited profile's check-in/out plan id. The shown
                    // list is not changed here.
                    mViewModel.callChangeVisitDate(changeDate
                            , editCustomerProfile.getCheckInOutPlanId());
                });
                builder.setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
            }
        }
    };

    /**
     * Asks for confirmation naming the customer. Deleting is then done by sending the whole
     * remaining plan rather than a single removal.
     */
    private PgItemClickListener deleteClickListener = (item, id) -> {
        CustomerProfile customerProfile = (CustomerProfile) item;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getBaseActivity())
                .setMessage(String.format(getString(R.string.confirm_delete_visit_plan)
                        , customerProfile.getCustomerName()));
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            List<VisitPlan> planList = new ArrayList<>();
            // Kept profiles are renumbered consecutively. For example, with A, B and C where B is
            // deleted, A is sent at 0 and C at 1.
            int position = 0;
            for (CustomerProfile profile: mViewModel.getCustomerListLiveData().getValue()) {
                // Profiles are matched on customer profile id, so every entry carrying the clicked
                // id is dropped.
                if (!profile.getCustomerProfileId().equals(id)) {
                    planList.add(new VisitPlan(profile.getCheckInOutPlanId()
                            , profile.getCustomerProfileId()
                    , position));
                    position ++;
                }
            }
            // The rebuilt plan is sent for selectedDate, the day currently shown.
            mViewModel.callDeleteVisitPlan(planList, selectedDate);
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    };

    /**
     * Only remembers the clicked profile and reveals the change-date panel. The actual change
     * happens when a date is picked in that panel.
     */
    private PgItemClickListener editClickListener = (item, id) -> {
        mBinding.changeDateLayout.setVisibility(View.VISIBLE);
        editCustomerProfile = (CustomerProfile) item;
    };

    public static VisitEditFragment newInstance() {
        return new VisitEditFragment();
    }

    @Override
    public VisitPlanViewModel getViewModel() {
        // Returns the same VisitPlanViewModel instance on repeated calls for this fragment, built
        // by the injected factory.
        mViewModel = new ViewModelProvider(this, factory).get(VisitPlanViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel must already be assigned by getViewModel, or this call fails. The navigator
        // link lets the view model call handleError, reFreshList and the dialog and activity
        // methods.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(mViewModel);
        initInstance();
    }

    private void initInstance() {
        mAdapter = new VisitEditAdapter(deleteClickListener, editClickListener);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL));

        // A swipe reloads the edit calendar and the check-in/out plan list, but not the selected
        // day's customers.
        mBinding.swr.setOnRefreshListener(() -> {
            mViewModel.callGetEditCalendar();
            mViewModel.callGetCheckInOutPlanList();
        });
        // The spinner shows immediately and is cleared by the edit calendar observer or by
        // handleError.
        mBinding.swr.setRefreshing(true);

        mViewModel.callGetEditCalendar();
        mViewModel.callGetCheckInOutPlanList();

        mBinding.calendarView.setOnDateChangedListener(calendarSelectedListener);
        mBinding.calendarView.setTopbarVisible(false);
        // Today is preselected, and selectedDate and the label are set to match, so delete, add
        // and reload have a date before any tap.
        mBinding.calendarView.setDateSelected(CalendarDay.today(), true);
        selectedDate = DateHelper.getDateStrFromCalendarDateStr(CalendarDay.today().getDate().toString());
        mBinding.tvSelectedDate.setText(getString(R.string.date)
                .concat(" ")
                .concat(DateHelper.getDateTh(selectedDate)));
        // The second calendar only handles date changes for the profile picked through the edit
        // button.
        mBinding.changeCalendar.setOnDateChangedListener(changeDateSelectedListener);

        // The selected day's customers fill the adapter. The delete confirmation also reads this
        // same LiveData value when rebuilding the plan.
        mViewModel.getCustomerListLiveData().observe(getViewLifecycleOwner(), list -> mAdapter.setItemList(list));

        mViewModel.getEditListLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swr.setRefreshing(false);

            // Range strings split into day, month and year, so indexes 2, 1 and 0 become year,
            // month and day.
            DateRange dateRange = DateHelper.getRangeOfMonth(null);

            String[] min = dateRange.getStart().split("/");
            CalendarDay minDate = CalendarDay.from(Integer.parseInt(min[2]),
                    Integer.parseInt(min[1]),
                    Integer.parseInt(min[0]));

            String[] max = dateRange.getEnd().split("/");
            CalendarDay maxDate = CalendarDay.from(Integer.parseInt(max[2]),
                    Integer.parseInt(max[1]),
                    Integer.parseInt(max[0]));

            mBinding.calendarView.state().edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit();

            // A null list keeps the old decorators. Otherwise they are all cleared, and one
            // decorator per visit day is added in textColorPrimary.
            if (list != null) {
                mBinding.calendarView.removeDecorators();
                for (CalendarItem item: list) {
                    String[] date = item.getVisitDate().split("/");
                    CalendarDay calendarDay = CalendarDay.from(Integer.parseInt(date[2]),
                            Integer.parseInt(date[1]),
                            Integer.parseInt(date[0]));
                    List<CalendarDay> calendarDays = new ArrayList<>();
                    calendarDays.add(calendarDay);
                    mBinding.calendarView.addDecorator(new DaysDecorator(calendarDays,
                            getResources().getColor(R.color.textColorPrimary)));

                    mBinding.calendarView.invalidateDecorators();
                }
            }
        });

        mBinding.tvAddVisitPlan.setOnClickListener(view -> {
            // Stores the currently shown customer list through the data manager before the add
            // screen starts. selectedDate travels to that screen as the "visitDate" extra.
            mViewModel.getDataManager().setPrefEditCustomerList(mViewModel.getCustomerListLiveData().getValue());

            Intent intent = new Intent(getBaseActivity(), AddVisitPLanActivity.class);
            intent.putExtra("visitDate", selectedDate);
            startActivity(intent);
        });

        // Closing hides the panel but keeps editCustomerProfile as it was.
        mBinding.close.setOnClickListener(view -> mBinding.changeDateLayout.setVisibility(View.GONE));
    }

    @Override
    public void handleError(Throwable t) {
        // Stops the spinner, because a failed load never reaches the edit calendar observer.
        mBinding.swr.setRefreshing(false);
        handleErrorThrowable(t);
    }

    @Override
    public void handleShowDialog(Object dialogObject, int requestType) {
        showPopupDialog(dialogObject, requestType);
    }

    @Override
    public void openActivity(Class<?> activity) {
        Intent intent = new Intent(getBaseActivity(), activity);
        startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visit_edit;
    }

    @Override
    public void reFreshList() {
        // Reloads the customers for the day currently selected, keeping the list in step after a
        // view model action.
        mViewModel.callGetEditPlanList(selectedDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because initInstance never requests the day's plan, this is also its first load. It
        // reloads again after returning from the add screen.
        mViewModel.callGetEditPlanList(selectedDate);
    }
}
