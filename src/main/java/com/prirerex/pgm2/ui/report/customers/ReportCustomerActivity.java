/*
 * Shows the by-customer report: a search panel for choosing a date range, either with month and
 * year spinners or with start and end date pickers, and a WebView that displays the report HTML.
 * Every choice writes start and end dates into ReportCustomerViewModel. The view model fetches the
 * report and calls back loadData with table rows, which are wrapped in a page whose stylesheet is
 * added after it finishes loading. onCreate sets the navigator and the default dates before it
 * runs the first fetch.
 */
package com.prirerex.pgm2.ui.report.customers;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityReportCustomersBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoField;

public class ReportCustomerActivity extends BaseActivity<ActivityReportCustomersBinding, ReportCustomerViewModel> implements ReportCustomerNavigator {

    private ActivityReportCustomersBinding mBinding;
    /**
     * The months_values entry matching the current month choice, read together with selectedYear
     * to build the month range.
     */
    private String selectedMonth;
    /**
     * The year as shown in the year spinner; only its text from the third character on is passed
     * to DateHelper.
     */
    private String selectedYear;
    /**
     * Parallel lists where the same index gives a month's display name and its value, so both
     * arrays need the same length and order.
     */
    private List<String> monthValueList, monthLongList;
    private ArrayList<String> years;

    private Toolbar toolbar;

    @Inject
    ViewModelProviderFactory factory;

    private ReportCustomerViewModel mViewModel;

    /**
     * Starts true to match the panel being shown and slid down when the screen opens.
     */
    private boolean isShowSearchLayout = true;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_customers;
    }

    @Override
    public ReportCustomerViewModel getViewModel() {
        mViewModel =  new ViewModelProvider(this, factory).get(ReportCustomerViewModel.class);
        return mViewModel;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel is assigned only in getViewModel, which must have run before this line.
        mViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        initToolbar();
        initInstance();
        initSpinner();
        // The first fetch uses the default range that initInstance set, so initInstance must run
        // before this call.
        mViewModel.callGetReportByCustomer();
    }

    private void injectCss() {
        try {
            // Reads the stylesheet into a buffer sized by available() with a single read call.
            InputStream inputStream = getAssets().open("style.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the Base64 text on one line, which the single-quoted JavaScript string
            // literal requires.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // Runs as a javascript: URL on the loaded page and appends a style element to its
            // head.
            mBinding.webview.loadUrl("javascript:(function() {"+
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    // The page decodes the Base64 stylesheet itself
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            // Any failure is only logged, and the report still shows without the stylesheet.
            e.printStackTrace();
        }
    }

    private void initInstance() {
        // JavaScript must be enabled for the javascript: URL in injectCss to run.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The style element can only be added once the page and its head exist, so
                // injection waits for onPageFinished; each loadData reloads the page and triggers
                // it again.
                injectCss();
                super.onPageFinished(view, url);
            }
        });
        // The default range is whatever getRangeOfMonth returns for null, and these strings are
        // what showDatePicker later parses with labelDateFormat.
        DateRange dateRange = DateHelper.getRangeOfMonth(null);
        mViewModel.setStartDate(dateRange.getStart());
        mViewModel.setEndDate(dateRange.getEnd());

        Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        mBinding.searchLayout.startAnimation(slide_down);
        mBinding.startDate.setOnClickListener(view -> {
            showDatePicker(R.id.start_date);
        });
        mBinding.endDate.setOnClickListener(view -> {
            showDatePicker(R.id.end_date);
        });
        // Fetches with the dates now held in the view model, then closes the month panel and
        // collapses the search panel.
        mBinding.btnShowData.setOnClickListener(view -> {
            mViewModel.callGetReportByCustomer();
            mBinding.monthLayout.setVisibility(View.GONE);
            setShowSearchLayout(false);
        });

        mBinding.btnSelectMonth.setOnClickListener(view -> {
            mBinding.monthLayout.setVisibility(View.VISIBLE);
        });
        // Maps the shown month name back to its value by its position in monthLongList, which
        // matches because the adapter lists the same months_arrays entries.
        mBinding.monthSpinner.setOnItemClickListener((parent, view, position, id) -> {
            String monthSelection = (String) parent.getAdapter().getItem(position);
            int idx = monthLongList.indexOf(monthSelection);
            selectedMonth = monthValueList.get(idx);
            // For a four-digit year string, substring(2) passes only its last two digits. The
            // month's first day is built from that and widened to the full month range.
            DateRange dateRange1 = DateHelper.getRangeOfMonth(DateHelper.getFirstDateOfGivenMonth(selectedMonth,
                    selectedYear.substring(2)));
            mViewModel.setStartDate(dateRange1.getStart());
            mViewModel.setEndDate(dateRange1.getEnd());
        });
        // Keeps the chosen month and recomputes that month's range for the new year, so the two
        // spinners describe one range.
        mBinding.yearSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedYear = (String) parent.getAdapter().getItem(position);
            DateRange dateRange2 = DateHelper.getRangeOfMonth(DateHelper.getFirstDateOfGivenMonth(selectedMonth,
                    selectedYear.substring(2)));
            mViewModel.setStartDate(dateRange2.getStart());
            mViewModel.setEndDate(dateRange2.getEnd());
        });
    }

    private void initSpinner() {
        // months, monthLongList and the adapter all come from months_arrays, so their indexes
        // agree.
        String[] months = getResources().getStringArray(R.array.months_arrays);
        monthValueList = Arrays.asList(getResources().getStringArray(R.array.months_values));
        monthLongList = Arrays.asList(months);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.months_arrays, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        mBinding.monthSpinner.setAdapter(adapter);
        // Input type 0 is TYPE_NULL, so there is no keyboard input and values come only from the
        // dropdown lists.
        mBinding.monthSpinner.setInputType(0);

        // Preselects the month value DateHelper gives for null and shows the display name at the
        // same index.
        selectedMonth = DateHelper.getMonthValue(null);
        int idx = monthValueList.indexOf(selectedMonth);
        mBinding.monthSpinner.setListSelection(idx);
        mBinding.monthSpinner.setText(months[idx], false);

        years = new ArrayList<>();
        // For a DateHelper year Y this builds Y-1, Y, Y+1. The final decrement brings the counter
        // back to Y, which becomes selectedYear.
        int year = DateHelper.getYearTh();
        years.add(String.valueOf(--year));
        years.add(String.valueOf(++year));
        years.add(String.valueOf(++year));

        selectedYear = String.valueOf(--year);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, years);
        mBinding.yearSpinner.setAdapter(adapter2);
        mBinding.yearSpinner.setInputType(0);

        int idx2 = years.indexOf(selectedYear);
        mBinding.yearSpinner.setListSelection(idx2);
        // Passing false sets the shown text without filtering the dropdown list.
        mBinding.yearSpinner.setText(years.get(idx2), false);

    }

    public void showDatePicker(int id) {
        // The picker always opens on the current start date, even when the end date is being
        // edited.
        LocalDate start = org.threeten.bp.LocalDate.parse(mViewModel.getStartDate().get(), DateHelper.labelDateFormat);
        int year = start.get(ChronoField.YEAR);
        // ChronoField months run from 1 to 12 while DatePickerDialog uses 0 to 11, so one is
        // subtracted here and added back in the callback.
        int month = start.get(ChronoField.MONTH_OF_YEAR) - 1;
        int day = start.get(ChronoField.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(ReportCustomerActivity.this, (view1, year1, month1, dayOfMonth) -> {
            mBinding.monthLayout.setVisibility(View.GONE);

            LocalDate date = LocalDate.of(year1, month1 + 1, dayOfMonth);
            if (id == R.id.start_date) {
                // A new start date also resets the end date to the same day, giving a one-day
                // range until an end date is picked.
                mViewModel.setStartDate(DateHelper.getDateStr(date));
                mViewModel.setEndDate(DateHelper.getDateStr(date));
            } else {
                mViewModel.setEndDate(DateHelper.getDateStr(date));
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.report_by_customer));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void handleError(Throwable throwable) {
        this.handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object obj) {
        this.showPopupDialog(obj);
    }

    @Override
    public void openActivity(Class<?> clzz) {
        Intent intent = new Intent(this, clzz);
        this.startActivity(intent);
    }

    @Override
    public void loadData(String content) {
        // A null result hides the WebView instead of showing an empty page.
        if (content == null) {
            mBinding.webview.setVisibility(View.GONE);
        } else {
            mBinding.webview.setVisibility(View.VISIBLE);
            // content goes inside a table element, so it has to be row markup. The head stays
            // empty until injectCss adds the style.
            String text = "<html><head></head><body><div><table>" + content + "</table></div></body></html>";
            mBinding.webview.loadData(text, "text/html", "UTF-8");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Updates the flag and the panel's visibility together, playing slide_down when the panel
     * opens and slide_up when it closes.
     */
    private void setShowSearchLayout(boolean showSearchLayout) {
        isShowSearchLayout = showSearchLayout;
        if (isShowSearchLayout) {
            mBinding.searchLayout.setVisibility(View.VISIBLE);
            Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            mBinding.searchLayout.startAnimation(slide_down);
        } else {
            mBinding.searchLayout.setVisibility(View.GONE);
            Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            mBinding.searchLayout.startAnimation(slide_up);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Each press of the search action flips the panel between shown and hidden.
            setShowSearchLayout(!isShowSearchLayout);
        }
        return super.onOptionsItemSelected(item);
    }
}
