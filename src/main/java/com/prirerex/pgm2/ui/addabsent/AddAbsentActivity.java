/*
 * Screen for filing a new absence or, when started with a leaveId extra, viewing an existing one
 * with only a cancel button. The form state lives in AddAbsentViewModel's absent form. Spinner
 * selections, date and time pickers, and the all-day switch write into that form and update the
 * matching labels. The view model calls back through the AddAbsentNavigator methods to fill the
 * type and customer spinners, load details, report errors and finish with RESULT_OK. Images come
 * from a CaptureFragment added over the container, go into the view model, and flow back through
 * its image LiveData into the grid adapter.
 */
package com.prirerex.pgm2.ui.addabsent;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityAddAbsentBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.CaptureListener;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.AbsentCustomer;
import com.prirerex.pgm2.ui.base.model.AbsentType;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.utils.DateHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

public class AddAbsentActivity extends BaseActivity<ActivityAddAbsentBinding, AddAbsentViewModel> implements AddAbsentNavigator, HasAndroidInjector {


    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;
    private AddAbsentViewModel absentViewModel;
    private ActivityAddAbsentBinding mBinding;
    private Toolbar toolbar;
    private AbsentImageAdapter gridAdapter;
    /**
     * Read from the launching intent; a non-null value switches the screen into detail-and-cancel
     * mode.
     */
    private String leaveId;

    /**
     * Opens a tapped thumbnail full size in the overlay layout. The item is passed straight to
     * Glide as the load source.
     */
    private PgItemClickListener imageClickListener = (position, item) -> {
        Glide.with(AddAbsentActivity.this).load(item)
                .error(R.drawable.ic_broken_image)
                .into(mBinding.ivFullImage);
        mBinding.fullImageLayout.setVisibility(View.VISIBLE);
    };

    /**
     * Receives the URL forwarded by the adapter's own delete listener. The cast assumes that item
     * is a String.
     */
    private PgItemClickListener imageDeleteClickListener = (position, item) -> {
        absentViewModel.removeImage((String) item);
    };

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_absent;
    }

    @Override
    public AddAbsentViewModel getViewModel() {
        // This is the only place absentViewModel is assigned, so it must run before onCreate reads
        // the field.
        absentViewModel = new ViewModelProvider(this, factory).get(AddAbsentViewModel.class);
        return absentViewModel;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on getViewModel having been called during super.onCreate, since
        // absentViewModel is null until then.
        absentViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        leaveId = getIntent().getStringExtra("leaveId");

        initToolbar();
        initInstance();
    }

    private void initInstance() {
        // An existing leave loads its details and shows only Cancel. A new absence loads the type
        // list and shows only Send.
        if(leaveId != null) {
            mBinding.btnSendAbsent.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            absentViewModel.callGetAbsentDetail(leaveId);
        } else {
            mBinding.btnSendAbsent.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.GONE);
            absentViewModel.callGetAbsentTypes(null, 0);
        }


        mBinding.tvCustomerDefault.setOnClickListener(view -> {
            // Asks the view model for customers when the placeholder text is tapped. Both filters
            // are left null here.
            absentViewModel.callGetCustomerFromVisit(null, null);
        });
        gridAdapter = new AbsentImageAdapter(imageClickListener, imageDeleteClickListener);
        mBinding.recyclerview.setAdapter(gridAdapter);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(AddAbsentActivity.this, 3));

        // Start and end both begin at the current moment, so they match the labels set just below
        // until the user changes them.
        absentViewModel.getAbsentForm().setStartDate(LocalDateTime.now());
        absentViewModel.getAbsentForm().setEndDate(LocalDateTime.now());
        mBinding.tvAddAbsentDate.setText(getString(R.string.at_date)
                .concat(" ")
                .concat(DateHelper.getDateTh(null)));
        mBinding.tvAbsentStart.setText(DateHelper.getDateTh(null));
        mBinding.tvAbsentEnd.setText(DateHelper.getDateTh(null));
        mBinding.tvAbsentStartTime.setText(LocalDateTime.now().format(DateHelper.labelTimeFormat));
        mBinding.tvAbsentEndTime.setText(LocalDateTime.now().format(DateHelper.labelTimeFormat));


        // Only hides or shows the time labels; the start and end values already in the form are
        // kept unchanged.
        mBinding.fullDaySwitch.setOnCheckedChangeListener((compoundButton, isAllDay) -> {
            absentViewModel.getAbsentForm().setAllDay(isAllDay);
            if (isAllDay) {
                mBinding.tvAbsentStartTime.setVisibility(View.GONE);
                mBinding.tvAbsentEndTime.setVisibility(View.GONE);
            } else {
                mBinding.tvAbsentStartTime.setVisibility(View.VISIBLE);
                mBinding.tvAbsentEndTime.setVisibility(View.VISIBLE);
            }
        });

        mBinding.typeSpinner.setOnItemClickListener((arg0, arg1, position, arg3) -> {
            // The raw ArrayAdapter cast relies on the adapter that initTypeSpinner installs, which
            // holds AbsentType items.
            ArrayAdapter ad = (ArrayAdapter) arg0.getAdapter();
            AbsentType absentType = (AbsentType) ad.getItem(position);
            absentViewModel.getAbsentForm().setSelectedType(absentType);
            // A type change clears any earlier image error, since a new type may not need an image
            // at all.
            absentViewModel.getAbsentForm().setImageError(false);

            if (absentType.getIsRequireImage()) {
                mBinding.ivCamera.setVisibility(View.VISIBLE);
                mBinding.recyclerview.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivCamera.setVisibility(View.GONE);
                mBinding.recyclerview.setVisibility(View.GONE);
            }

            // A positive minimum offset moves both start and end forward that many days at the
            // current time of day. For example, a minDate of 3 sets both to now plus three days.
            // Zero or a negative value resets both to now.
            if (absentType.getMinDate() > 0) {
                LocalDateTime date = LocalDateTime.now().plusDays(absentType.getMinDate());
                absentViewModel.getAbsentForm().setStartDate(date);
                absentViewModel.getAbsentForm().setEndDate(date);
                mBinding.tvAbsentStart.setText(date.format(DateHelper.labelDateThFormat));
                mBinding.tvAbsentEnd.setText(date.format(DateHelper.labelDateThFormat));
                mBinding.tvAbsentStartTime.setText(date.format(DateHelper.labelTimeFormat));
                mBinding.tvAbsentEndTime.setText(date.format(DateHelper.labelTimeFormat));
            } else {
                LocalDateTime date = LocalDateTime.now();
                absentViewModel.getAbsentForm().setStartDate(date);
                absentViewModel.getAbsentForm().setEndDate(date);
                mBinding.tvAbsentStart.setText(date.format(DateHelper.labelDateThFormat));
                mBinding.tvAbsentEnd.setText(date.format(DateHelper.labelDateThFormat));
                mBinding.tvAbsentStartTime.setText(date.format(DateHelper.labelTimeFormat));
                mBinding.tvAbsentEndTime.setText(date.format(DateHelper.labelTimeFormat));
            }
        });

        mBinding.customerSpinner.setOnItemClickListener((arg0, arg1, position, arg3) -> {
            ArrayAdapter ad = (ArrayAdapter) arg0.getAdapter();
            // Picking a customer only updates the form; it is not sent anywhere until the form is
            // submitted.
            AbsentCustomer customer = (AbsentCustomer) ad.getItem(position);
            absentViewModel.getAbsentForm().setSelectedCustomer(customer);
        });

        mBinding.tvAbsentStart.setOnClickListener(view -> {
            showDatePicker(mBinding.tvAbsentStart);
        });

        mBinding.tvAbsentEnd.setOnClickListener(view -> {
            showDatePicker(mBinding.tvAbsentEnd);
        });

        mBinding.tvAbsentStartTime.setOnClickListener(view -> {
            showTimePicker(mBinding.tvAbsentStartTime);
        });

        mBinding.tvAbsentEndTime.setOnClickListener(view -> {
            showTimePicker(mBinding.tvAbsentEndTime);
        });

        mBinding.ivCamera.setOnClickListener(view -> {
            // Loading is switched on before the camera opens. captureListener turns it off on
            // failure, while a captured image goes to the view model.
            absentViewModel.setIsLoading(true);
            // Adding the fragment to the back stack means Back removes it and returns to the form.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CaptureFragment.newInstance(captureListener, true, 0), CaptureFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        });

        mBinding.btnSendAbsent.setOnClickListener(view -> {
            // Nothing is sent while the form is invalid. Any error display is left to the form's
            // own validation.
            if (absentViewModel.getAbsentForm().isValid()) {
                absentViewModel.callAddAbsent();
            }
        });

        mBinding.btnCancel.setOnClickListener(view -> {
            absentViewModel.callCancelAbsent(leaveId);
        });

        mBinding.ivClose.setOnClickListener(view -> {
            mBinding.fullImageLayout.setVisibility(View.GONE);
        });

        // The adapter shares the list the LiveData emits, because setItemList keeps the reference
        // instead of copying it.
        absentViewModel.getAbsentForm().getAbsentImageList().observe(this, absentImages -> {
            gridAdapter.setItemList(absentImages);
        });
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        // The title is shown in a custom TextView while the default action bar title is blanked,
        // and the up arrow is tinted white to match.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView title = toolbar.findViewById(R.id.m_title);
            title.setText(getString(R.string.add_absent));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Passes each captured image to the view model. On failure it only clears the loading flag
     * that was set when the camera opened.
     */
    private CaptureListener captureListener = new CaptureListener() {
        @Override
        public void onCaptureCompleted(ImageFile imageFile, int ordinal) {
            absentViewModel.addImageFile(imageFile);
        }

        @Override
        public void onCaptureFailed(String errorMsg) {
            absentViewModel.setIsLoading(false);
        }
    };

    @Override
    public void handleError(Throwable t) {
        handleErrorThrowable(t);
    }

    @Override
    public void handleShowDialog(Object dialogSelected) {
        showPopupDialog(dialogSelected);
    }

    @Override
    public void openActivity(Class<?> mClass) {
        Intent intent = new Intent(AddAbsentActivity.this, mClass);
        startActivity(intent);
    }

    @Override
    public void showDatePicker(MaterialTextView tvDate) {
        // The picker always opens on today's date, not on the date currently shown in the label.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // DatePicker months run 0 to 11 while LocalDateTime uses 1 to 12, hence the
                    // +1. The time starts at midnight and is replaced below.
                    LocalDateTime date = LocalDateTime.of(year1, monthOfYear + 1, dayOfMonth, 0, 0);

                    tvDate.setText(date.format(DateHelper.labelDateThFormat));
                    // Choosing a start date keeps the form's current start time and resets the end
                    // date to the same moment. Choosing an end date changes only the end, keeping
                    // its time.
                    if (tvDate == mBinding.tvAbsentStart) {
                        LocalDateTime startDateLabel =
                                absentViewModel.getAbsentForm().getStartDate();
                        date = date.withHour(startDateLabel.getHour());
                        date = date.withMinute(startDateLabel.getMinute());
                        mBinding.tvAbsentEnd.setText(date.format(DateHelper.labelDateThFormat));
                        absentViewModel.getAbsentForm().setStartDate(date);
                        absentViewModel.getAbsentForm().setEndDate(date);
                    } else {
                        LocalDateTime endDateLabel =
                                absentViewModel.getAbsentForm().getEndDate();
                        date = date.withHour(endDateLabel.getHour());
                        date = date.withMinute(endDateLabel.getMinute());
                        absentViewModel.getAbsentForm().setEndDate(date);
                    }

                    // Changing a date clears the customer spinner with an empty list, which brings
                    // back the placeholder. Customers must then be fetched again for the new
                    // dates.
                    initCustomerSpinner(new ArrayList<>(), -1);
                }, year, month, day);

        AbsentType absentType = absentViewModel.getAbsentForm().getSelectedType();
        if (absentType != null) {
            // Negative offsets count back from today and positive ones forward, and each bound is
            // snapped to local midnight. For example, minDate -7 and maxDate 0 allow days from a
            // week ago up to today. Without a selected type no limits are set.
            if (absentType.getMinDate() < 0) {
                datePickerDialog.getDatePicker().setMinDate(ZonedDateTime.now()
                        .minusDays(Math.abs(absentType.getMinDate()))
                        .with(LocalTime.MIDNIGHT)
                        .toInstant()
                        .toEpochMilli());
            } else {
                datePickerDialog.getDatePicker().setMinDate(ZonedDateTime.now()
                        .plusDays(absentType.getMinDate())
                        .with(LocalTime.MIDNIGHT)
                        .toInstant()
                        .toEpochMilli());
            }

            if (absentType.getMaxDate() < 0) {
                datePickerDialog.getDatePicker().setMaxDate(ZonedDateTime.now()
                        .minusDays(Math.abs(absentType.getMaxDate()))
                        .with(LocalTime.MIDNIGHT)
                        .toInstant()
                        .toEpochMilli());
            } else {
                datePickerDialog.getDatePicker().setMaxDate(ZonedDateTime.now()
                        .plusDays(absentType.getMaxDate())
                        .with(LocalTime.MIDNIGHT)
                        .toInstant()
                        .toEpochMilli());
            }
        }
        datePickerDialog.show();
    }

    private void showTimePicker(MaterialTextView tvDate) {
        final Calendar c = Calendar.getInstance();
        // The picker starts at the current clock time in 24-hour mode, not at the time shown in
        // the label.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hrs, int min) {
                // Hours and minutes are zero-padded to two digits, so 9 and 5 become 09 and 05.
                String hour = String.format(new Locale("th"), "%02d", hrs);
                String min2 = String.format(new Locale("th"), "%02d", min);
                tvDate.setText(hour.concat(":").concat(min2));

                // Setting the start time also copies that time to the end label and end date.
                // Setting the end time changes only the end.
                if (tvDate == mBinding.tvAbsentStartTime) {
                    mBinding.tvAbsentEndTime.setText(hour.concat(":").concat(min2));
                    LocalDateTime tm1 = absentViewModel.getAbsentForm().getEndDate();
                    tm1 = tm1.withHour(hrs);
                    tm1 = tm1.withMinute(min);
                    absentViewModel.getAbsentForm().setEndDate(tm1);

                    LocalDateTime tm = absentViewModel.getAbsentForm().getStartDate();
                    tm = tm.withHour(hrs);
                    tm = tm.withMinute(min);
                    absentViewModel.getAbsentForm().setStartDate(tm);
                } else {
                    LocalDateTime tm = absentViewModel.getAbsentForm().getEndDate();
                    tm = tm.withHour(hrs);
                    tm = tm.withMinute(min);
                    absentViewModel.getAbsentForm().setEndDate(tm);
                }
            }
        }, hour, minute, true);
        timePickerDialog.show();
    }

    @Override
    public void initTypeSpinner(List<AbsentType> absentTypeList, int position) {
        ArrayAdapter<AbsentType> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, absentTypeList);
        mBinding.typeSpinner.setAdapter(adapter);
        // TYPE_NULL stops the keyboard from opening, so the field acts as a pick-only dropdown.
        mBinding.typeSpinner.setInputType(InputType.TYPE_NULL);

        // For a non-empty list, position must be a valid index. The chosen type goes into the form
        // and sets camera visibility the same way a user selection does.
        if (absentTypeList.size() > 0) {
            AbsentType absentType = absentTypeList.get(position);
            absentViewModel.getAbsentForm().setSelectedType(absentType);
            mBinding.typeSpinner.setListSelection(position);
            // Passing false stops setText from filtering the dropdown to the typed text.
            mBinding.typeSpinner.setText(absentType.getLeaveGroupName(), false);
            if (absentType.getIsRequireImage()) {
                mBinding.ivCamera.setVisibility(View.VISIBLE);
                mBinding.recyclerview.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivCamera.setVisibility(View.GONE);
                mBinding.recyclerview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initCustomerSpinner(List<AbsentCustomer> customerList, int position) {
        ArrayAdapter<AbsentCustomer> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, customerList);
        mBinding.customerSpinner.setAdapter(adapter);
        mBinding.customerSpinner.setInputType(InputType.TYPE_NULL);

        if (customerList.size() > 0) {
            mBinding.tvCustomerDefault.setVisibility(View.GONE);
            // A position of -1 opens the dropdown. Any negative position selects the first
            // customer in the form and shows it. A non-negative position only changes the
            // selection and label, not the form's customer.
            if (position == -1) {
                mBinding.customerSpinner.showDropDown();
            }
            if (position < 0) {
                absentViewModel.getAbsentForm().setSelectedCustomer(customerList.get(0));
                position = 0;
            }
            mBinding.customerSpinner.setListSelection(position);
            mBinding.customerSpinner.setText(customerList.get(position).getName(), false);
        } else {
            mBinding.tvCustomerDefault.setVisibility(View.VISIBLE);
            mBinding.customerSpinner.setText("", false);
        }
    }

    @Override
    public void onProcessSuccess() {
        // Reports success to the launching screen before closing.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void initAbsentData() {
        // Fills the labels from the form after an existing absence's details are loaded; the
        // loading itself happens in the view model.
        mBinding.tvAddAbsentDate.setText(getString(R.string.at_date)
                .concat(" ")
                .concat(DateHelper.getDateTh(absentViewModel.getAbsentForm().getAbsentCreateDate())));
        mBinding.tvAbsentStart.setText(DateHelper.getDateThFromDateTime(absentViewModel.getAbsentForm().getStartDate()));
        mBinding.tvAbsentEnd.setText(DateHelper.getDateThFromDateTime(absentViewModel.getAbsentForm().getEndDate()));
        // Calling setChecked fires the switch listener, which also writes all-day into the form
        // and shows or hides the time labels.
        mBinding.fullDaySwitch.setChecked(absentViewModel.getAbsentForm().isAllDay());
        mBinding.tvAbsentStartTime.setText(absentViewModel.getAbsentForm().getStartDate().format(DateHelper.labelTimeFormat));
        mBinding.tvAbsentEndTime.setText(absentViewModel.getAbsentForm().getEndDate().format(DateHelper.labelTimeFormat));
        mBinding.etDetail.setText(absentViewModel.getAbsentForm().getDetail());
    }
}
