/*
 * Runs the home screen, which has a horizontal pager of customer profiles, a list of sale
 * transactions for the selected customer, and four action buttons (check-in, sales, forms,
 * check-out) whose colors follow that customer's progress and the chosen date. The pager and the
 * list are fed through LiveData observers set up in onViewCreated, and onCreate registers this
 * fragment as the view model's HomeNavigator. The selected page index is kept both in
 * selectedCustomerPosition and in a preference. onStart reads it back and asks the view model to
 * refresh, onPageSelected writes it, and picking a date resets it to zero.
 */
package com.prirerex.pgm2.ui.home;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.databinding.FragmentHomeBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.checkin.CheckinActivity;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity;
import com.prirerex.pgm2.ui.forms.FormsActivity;
import com.prirerex.pgm2.ui.sales.SalesActivity;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Fragment for home page.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel>
        implements HomeNavigator {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Package-private so HomeFragment_MembersInjector can assign it. It must be set before
     * getViewModel runs.
     */
    @Inject
    ViewModelProviderFactory factory;
    private FragmentHomeBinding mBinding;
    private HomeViewModel homeViewModel;
    /**
     * Replaced with a new adapter each time the customer list LiveData emits a non-empty list.
     */
    private CustomerPagerAdapter adapter;
    private Toolbar toolbar;
    private SaleUserAdapter saleUserAdapter;
    /**
     * Null until the first non-empty emission, and it then points at the same list the pager
     * adapter shows.
     */
    private List<CustomerProfile> customerProfileList;
    /**
     * Index of the selected customer page. It is restored from preferences in onStart, written in
     * onPageSelected, reset to 0 after a date pick, and passed to refreshList.
     */
    private int selectedCustomerPosition;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        // Also caches the result in homeViewModel, which every other method reads.
        // ViewModelProvider returns the same instance for this fragment on repeated calls.
        homeViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        return homeViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs homeViewModel to be assigned already by getViewModel; if it is still null, this
        // line throws.
        homeViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order below matters. initInstance creates saleUserAdapter, and the sales observer
        // registered in initSaleTransactionList writes into it.
        mBinding = getViewDataBinding();
        mBinding.setViewModel(homeViewModel);

        initToolbar();
        initInstance();
        initCustomerPager();
        initSaleTransactionList();
    }

    /**
     * Init ui.
     */
    private void initInstance() {
        // At app level 2 the sales button is labelled as product activity, matching goToSales,
        // which opens the forms screen instead.
        if (homeViewModel.getDataManager().getPrefPGAppLevel() == 2) {
            mBinding.tvSales.setText(R.string.product_activity);
        } else {
            mBinding.tvSales.setText(R.string.input_sales);
        }

        mBinding.swr.setOnRefreshListener(() -> {
            // The spinner is stopped at once rather than when loading ends. The refresh then
            // reloads data for the current page index.
            mBinding.swr.setRefreshing(false);
            homeViewModel.refreshList(selectedCustomerPosition);
        });

        // The action buttons row is hidden or shown as the view model's flag changes, for as long
        // as the view lives.
        homeViewModel.getIsHideAction().observe(getViewLifecycleOwner(), isHideAction -> {
            if (isHideAction) {
                mBinding.actionLayout.setVisibility(View.GONE);
            } else {
                mBinding.actionLayout.setVisibility(View.VISIBLE);
            }
        });

        saleUserAdapter = new SaleUserAdapter();
        mBinding.pgSalesRecycler.setAdapter(saleUserAdapter);
        // The transaction list starts empty and is filled by the sales observer.
        mBinding.pgSalesRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    /**
     * Init toolbar.
     */
    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        getBaseActivity().setSupportActionBar(toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            // The title is shown in the toolbar's own m_title TextView, and the action bar title
            // is blanked so it does not appear twice.
            TextView mTitle = toolbar.findViewById(R.id.m_title);
            mTitle.setText(getString(R.string.home));
            getBaseActivity().getSupportActionBar().setTitle("");
        }
    }

    /**
     * Init customer ui.
     */
    private void initCustomerPager() {
        mBinding.customerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Timber.e("onPageSelected position %s", position);

                // Pages exist only after the observer has stored customerProfileList and set the
                // adapter from that same list, so position is always a valid index here.
                CustomerProfile customerProfile = customerProfileList.get(position);
                selectedCustomerPosition = position;
                // Persisted so that onStart can restore this page after the fragment is stopped
                // and started again.
                homeViewModel.getDataManager().setPrefSelectedCustomerIndex(position);
                homeViewModel.setCurrentCustomerProfile(customerProfile);
                // Loads the sale transactions for the newly selected customer's profile id, and
                // the sales observer then fills the list.
                homeViewModel.getSaleTransactionList(customerProfileList.get(position).getCustomerProfileId());
                setButton(customerProfile);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // An empty or null list shows the no-data text and hides the customer area. Otherwise the
        // list is stored, a fresh adapter is attached, and the page at selectedCustomerPosition is
        // re-selected.
        homeViewModel.getDataManager().getCustomerProfileListLiveData().observe(getViewLifecycleOwner(), customerProfiles -> {
            if (customerProfiles != null && customerProfiles.size() > 0) {
                mBinding.tvNoData.setVisibility(View.GONE);
                mBinding.customerLayout.setVisibility(View.VISIBLE);
                mBinding.workingLayout.setVisibility(View.VISIBLE);
                // Stored before the adapter is set, because onPageSelected indexes into this
                // field.
                customerProfileList = customerProfiles;
                adapter = new CustomerPagerAdapter(getBaseActivity(), customerProfiles);
                mBinding.customerPager.setAdapter(adapter);
                mBinding.customerPager.setCurrentItem(selectedCustomerPosition);
                TabLayout tabLayout = mBinding.pagerDots;
                // Creates one dot tab per pager page.
                tabLayout.setupWithViewPager(mBinding.customerPager);

                // The TabLayout's first child holds the dot views. Every dot except the last gets
                // a 20-pixel right margin, so spacing falls only between dots: with 3 dots, dots 0
                // and 1 get it and dot 2 does not.
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount() - 1; i++) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabStrip.getChildAt(i).getLayoutParams();
                    params.rightMargin = 20;
                }
            } else {
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                mBinding.customerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Colors each button either colorPrimaryDark (active) or mGray. With a null profile all four
     * are gray. Otherwise, check-in is active only when the selected date is today and the
     * customer has not checked in. Sales and forms are active once checked in. Check-out is active
     * when checked in but not yet checked out. For example, today with check-in done and no
     * check-out leaves only check-in gray.
     */
    @Override
    public void setButton(CustomerProfile customerProfile) {
        if (customerProfile == null) {
            mBinding.ivCheckIn.setBackgroundColor(getResources().getColor(R.color.mGray));
            mBinding.tvCheckIn.setTextColor(getResources().getColor(R.color.mGray));
            mBinding.ivSales.setBackgroundColor(getResources().getColor(R.color.mGray));
            mBinding.tvSales.setTextColor(getResources().getColor(R.color.mGray));
            mBinding.ivForms.setBackgroundColor(getResources().getColor(R.color.mGray));
            mBinding.tvForms.setTextColor(getResources().getColor(R.color.mGray));
            mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.mGray));
            mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.mGray));
        } else {
            // The selected date comes from the view model's observable string, which
            // showDatePicker sets.
            if (DateHelper.isToday(homeViewModel.getSelectedDate().get())) {
                if (customerProfile.isCompleteCheckIn()) {
                    mBinding.ivCheckIn.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvCheckIn.setTextColor(getResources().getColor(R.color.mGray));
                    mBinding.ivSales.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.tvSales.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.ivForms.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.tvForms.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                    if (customerProfile.isCompleteCheckOut()) {
                        mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.mGray));
                        mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.mGray));
                    } else {
                        mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                } else {
                    mBinding.ivCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.tvCheckIn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.ivSales.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvSales.setTextColor(getResources().getColor(R.color.mGray));
                    mBinding.ivForms.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvForms.setTextColor(getResources().getColor(R.color.mGray));
                    mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.mGray));
                }
            } else {
                // For a past date check-in is never offered. The other three buttons follow the
                // same check-in and check-out rules as for today.
                mBinding.ivCheckIn.setBackgroundColor(getResources().getColor(R.color.mGray));
                mBinding.tvCheckIn.setTextColor(getResources().getColor(R.color.mGray));

                if (customerProfile.isCompleteCheckIn()) {
                    mBinding.ivSales.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.tvSales.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.ivForms.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    mBinding.tvForms.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                    if (customerProfile.isCompleteCheckOut()) {
                        mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.mGray));
                        mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.mGray));
                    } else {
                        mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                } else {
                    mBinding.ivSales.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvSales.setTextColor(getResources().getColor(R.color.mGray));
                    mBinding.ivForms.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvForms.setTextColor(getResources().getColor(R.color.mGray));
                    mBinding.ivCheckOut.setBackgroundColor(getResources().getColor(R.color.mGray));
                    mBinding.tvCheckOut.setTextColor(getResources().getColor(R.color.mGray));
                }
            }
        }
    }

    /**
     * Init sale list.
     */
    private void initSaleTransactionList() {
        // A null emission is ignored, so the list keeps whatever it showed before.
        homeViewModel.getSales().observe(getViewLifecycleOwner(), sales -> {
            if (sales != null) {
                saleUserAdapter.setSaleItemList(sales.getSaleUserTransactionList());
            }
        });
    }

    @Override
    public void handleError(Throwable error) {
        handleErrorThrowable(error);
    }

    @Override
    public void handleShowDialog(String message) {
        showPopupDialog(message);
    }

    @Override
    public void openActivity(Class<?> activityClass) {
        // Opens the given activity with no extras.
        startActivity(new Intent(getBaseActivity(), activityClass));
    }

    @Override
    public void goToCheckIn() {
        Customer customer;
        CustomerProfile customerProfile = homeViewModel.getCustomerProfile();
        // Check-in and check-out get a Customer with a null first argument, while sales and forms
        // pass the profile id there. The two flags are true when the check-in or check-out date is
        // set. This throws if the view model holds no current profile.
        customer = new Customer(null, customerProfile.getCheckInOutPlanId(), customerProfile.getCustomerName(),
                customerProfile.getTimeCustomer(), customerProfile.getHoliday(),
                customerProfile.getCheckInDate() != null, customerProfile.getCheckOutDate() != null);
        Intent intent = new Intent(getBaseActivity(), CheckinActivity.class);
        intent.putExtra("customer", customer);
        startActivity(intent);
    }

    @Override
    public void goToCheckOut() {
        Customer customer;
        CustomerProfile customerProfile = homeViewModel.getCustomerProfile();
        customer = new Customer(null, customerProfile.getCheckInOutPlanId(), customerProfile.getCustomerName(),
                customerProfile.getTimeCustomer(), customerProfile.getHoliday(),
                customerProfile.getCheckInDate() != null, customerProfile.getCheckOutDate() != null);
        Intent intent = new Intent(getBaseActivity(), CheckoutActivity.class);
        intent.putExtra("customer", customer);
        startActivity(intent);
    }

    @Override
    public void goToSales() {
        // App level 2 sends the sales action to the forms screen with isSupActivity set to true.
        if (homeViewModel.getDataManager().getPrefPGAppLevel() == 2) {
            goToForms(true);
        } else {
            Customer customer;
            CustomerProfile customerProfile = homeViewModel.getCustomerProfile();
            customer = new Customer(customerProfile.getCustomerProfileId(),
                    customerProfile.getCheckInOutPlanId(), customerProfile.getCustomerName(),
                    customerProfile.getTimeCustomer(), customerProfile.getHoliday(),
                    customerProfile.getCheckInDate() != null, customerProfile.getCheckOutDate() != null);
            Intent intent = new Intent(getBaseActivity(), SalesActivity.class);
            intent.putExtra("customer", customer);
            startActivity(intent);
        }
    }

    @Override
    public void goToForms(boolean isSupActivity) {
        Customer customer;
        CustomerProfile customerProfile = homeViewModel.getCustomerProfile();
        customer = new Customer(customerProfile.getCustomerProfileId(),
                customerProfile.getCheckInOutPlanId(), customerProfile.getCustomerName(),
                customerProfile.getTimeCustomer(), customerProfile.getHoliday(),
                customerProfile.getCheckInDate() != null, customerProfile.getCheckOutDate() != null);
        Intent intent = new Intent(getBaseActivity(), FormsActivity.class);
        intent.putExtra("customer", customer);
        // The forms screen receives the flag under the key isSupActivity, next to the customer
        // under the key customer.
        intent.putExtra("isSupActivity", isSupActivity);
        startActivity(intent);
    }

    @Override
    public void showDatePicker() {
        // The dialog opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        final int mYear = calendar.get(Calendar.YEAR);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getBaseActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker reports months from 0 while LocalDate counts from 1, so choosing
                    // March gives monthOfYear 2 and builds month 3.
                    LocalDate selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                    homeViewModel.setSelectedDate(DateHelper.getDateStr(selectedDate));
                    // Another day has its own list of shops, which starts again at the first.
                    selectedCustomerPosition = 0;
                    homeViewModel.getDataManager().setPrefSelectedCustomerIndex(0);
                    homeViewModel.refreshList(selectedCustomerPosition);
                }, mYear, mMonth, mDay);
        // The earliest pickable day is midnight seven days before now, and the latest is midnight
        // today. This allows today and the previous seven days.
        datePickerDialog.getDatePicker().setMinDate(ZonedDateTime.now().minusDays(7).with(LocalTime.MIDNIGHT)
                .toInstant().toEpochMilli());
        datePickerDialog.getDatePicker().setMaxDate(ZonedDateTime.now().with(LocalTime.MIDNIGHT)
                .toInstant().toEpochMilli());
        datePickerDialog.show();
    }

    @Override
    public void onStart() {
        Timber.e("%s onStart", TAG);
        super.onStart();
        // Restores the page index saved by onPageSelected, or zero after a date pick, and reloads
        // data for it each time the fragment starts.
        selectedCustomerPosition = homeViewModel.getDataManager().getPrefSelectedCustomerIndex();
        Timber.e("onStart selectedCustomerPosition %d", selectedCustomerPosition);
        homeViewModel.refreshList(selectedCustomerPosition);
    }

    @Override
    public void onStop() {
        Timber.e("%s onStop", TAG);
        super.onStop();
    }
}
