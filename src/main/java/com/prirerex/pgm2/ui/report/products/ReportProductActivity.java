/*
 * Screen that shows a product sales report in a WebView, with a collapsible search panel holding
 * date, month/year, customer, PG, brand and product filters. onCreate wires the navigator, the
 * toolbar, the listeners and the month/year dropdowns, seeds the view model with a default month
 * range, and requests the report straight away. Each filter widget writes its choice into the view
 * model, and "show data" hides the panel and requests the report again. The view model calls back
 * through the navigator: the init*Spinner methods fill the dropdowns and record their default
 * choice, and loadData wraps the returned rows in a table, which is styled once the page finishes
 * loading.
 */
package com.prirerex.pgm2.ui.report.products;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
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
import com.prirerex.pgm2.databinding.ActivityReportProductsBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.base.model.MasterBrand;
import com.prirerex.pgm2.ui.base.model.MasterProduct;
import com.prirerex.pgm2.ui.base.model.Pg;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;
import com.prirerex.pgm2.utils.DateHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoField;

public class ReportProductActivity extends BaseActivity<ActivityReportProductsBinding, ReportProductViewModel>
        implements ReportProductNavigator {

    private ActivityReportProductsBinding mBinding;
    private ReportProductViewModel mViewModel;
    /**
     * monthValueList and monthLongList come from two parallel resource arrays, so the same index
     * gives a month's value and its display name.
     */
    private List<String> monthValueList;
    private List<String> monthLongList;
    private ArrayList<String> years;
    /**
     * selectedMonth and selectedYear are shared by the month and year listeners, so either
     * listener can rebuild the range from both values.
     */
    private String selectedYear;
    private String selectedMonth;

    private Toolbar toolbar;
    /**
     * Starts as true because the panel is shown and animated in when the screen opens.
     */
    private boolean isShowSearchLayout = true;

    /**
     * Set by ReportProductActivity_MembersInjector; getViewModel needs it to build the
     * ViewModelProvider.
     */
    @Inject
    ViewModelProviderFactory factory;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_products;
    }

    /**
     * Stores the instance in mViewModel, which the rest of this class reads directly instead of
     * calling this getter again.
     */
    @Override
    public ReportProductViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this, factory).get(ReportProductViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is attached before any request so that callbacks have a target, and
        // initInstance seeds the dates before the first callGetReportByProduct.
        mViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        initToolbar();
        initInstance();
        initSpinner();

        mViewModel.callGetReportByProduct();

    }

    /**
     * Reads the whole style.css asset and Base64-encodes it, so the CSS can sit inside a
     * single-quoted JavaScript string with no escaping. The page then decodes it with atob and
     * appends it as a <style> element in <head>. Any exception is printed and swallowed, which
     * leaves the table unstyled.
     */
    private void injectCss() {
        try {
            InputStream inputStream = getAssets().open("style.css");
            // The buffer is sized by available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // NO_WRAP keeps the encoded text on one line, which the javascript: URL string literal
            // requires.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);

            mBinding.webview.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initInstance() {
        // JavaScript must be enabled, or the javascript: URL used by injectCss would not run.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // The stylesheet is injected only after the page has finished loading, because the
                // script looks up the <head> element that loadData's markup provides.
                injectCss();
                super.onPageFinished(view, url);
            }
        });

        // Default range for the first request, before the user has touched any filter.
        DateRange rangeOfThisMonth = DateHelper.getRangeOfMonth(null);
        mViewModel.setStartDate(rangeOfThisMonth.getStart());
        mViewModel.setEndDate(rangeOfThisMonth.getEnd());

        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        mBinding.searchLayout.startAnimation(slide);

        mBinding.startDate.setOnClickListener(v -> showDatePicker(R.id.start_date));
        mBinding.endDate.setOnClickListener(v -> showDatePicker(R.id.end_date));

        // Hides the month picker, requests the report with the current filters, and collapses the
        // search panel.
        mBinding.btnShowData.setOnClickListener(v -> {
            mBinding.monthLayout.setVisibility(View.GONE);
            mViewModel.callGetReportByProduct();
            setShowSearchLayout(false);
        });

        mBinding.btnSelectMonth.setOnClickListener(v -> mBinding.monthLayout.setVisibility(View.VISIBLE));

        // Maps the chosen display name to its index in monthLongList, and from there to the month
        // value. The adapter is built from the same array, so the index is found. It then builds
        // the month's first date from that value and selectedYear with its first two characters
        // dropped, keeping the last two digits of a four-digit year. The view model's range is
        // replaced with that month's range.
        mBinding.monthSpinner.setOnItemClickListener((parent, view, position, id) -> {
            String selectedKeyMonth = (String) parent.getAdapter().getItem(position);
            int selectedMonthIndex = monthLongList.indexOf(selectedKeyMonth);
            selectedMonth = monthValueList.get(selectedMonthIndex);
            DateRange rangeOfSelectedMonth = DateHelper.getRangeOfMonth(
                    DateHelper.getFirstDateOfGivenMonth(
                            selectedMonth,
                            selectedYear.substring(2)
                    )
            );
            mViewModel.setStartDate(rangeOfSelectedMonth.getStart());
            mViewModel.setEndDate(rangeOfSelectedMonth.getEnd());
        });

        // Uses the current selectedMonth, which initSpinner sets, so picking a year before a month
        // still yields a full range.
        mBinding.yearSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedYear = (String) parent.getAdapter().getItem(position);
            DateRange rangeOfSelectedMonth = DateHelper.getRangeOfMonth(
                    DateHelper.getFirstDateOfGivenMonth(
                            selectedMonth,
                            selectedYear.substring(2)
                    )
            );
            mViewModel.setStartDate(rangeOfSelectedMonth.getStart());
            mViewModel.setEndDate(rangeOfSelectedMonth.getEnd());
        });

        mBinding.customerSpinner.setOnItemClickListener((parent, view, position, id) -> {
            ArrayAdapter adapter = (ArrayAdapter) parent.getAdapter();
            VisitCustomer visitCustomer = (VisitCustomer) adapter.getItem(position);
            mViewModel.setSelectedCustomer(visitCustomer);
        });

        mBinding.pgSpinner.setOnItemClickListener((parent, view, position, id) -> {
            ArrayAdapter adapter1 = (ArrayAdapter) parent.getAdapter();
            Pg pg = (Pg) adapter1.getItem(position);
            mViewModel.setSelectedPg(pg);
        });

        // Changing the brand also asks the view model to load that brand's products, so the
        // product dropdown follows the brand choice.
        mBinding.brandSpinner.setOnItemClickListener((parent, view, position, id) -> {
            MasterBrand mb = (MasterBrand) parent.getAdapter().getItem(position);
            mViewModel.setSelectedBrand(mb);
            mViewModel.callGetMasterProduct(mb.getBrandId());
        });

        mBinding.productSpinner.setOnItemClickListener((parent, view, position, id) -> {
            MasterProduct mp = (MasterProduct) parent.getAdapter().getItem(position);
            mViewModel.setSelectedProduct(mp);
        });

    }

    /**
     * Fills the month and year dropdowns and selects defaults. The month defaults to
     * DateHelper.getMonthValue(null), found through monthValueList; that value must appear in
     * months_values, or the index is -1 and the array access throws.
     */
    private void initSpinner() {

        String[] monthLongArray = getResources().getStringArray(R.array.months_arrays);
        String[] values = getResources().getStringArray(R.array.months_values);
        monthValueList = Arrays.asList(values);
        monthLongList = Arrays.asList(monthLongArray);

        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(this,
                R.array.months_arrays, R.layout.spinner_item);
        monthAdapter.setDropDownViewResource(R.layout.spinner_item);

        mBinding.monthSpinner.setAdapter(monthAdapter);
        mBinding.monthSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard

        selectedMonth = DateHelper.getMonthValue(null);
        int selectedMonthIndex = monthValueList.indexOf(selectedMonth);
        mBinding.monthSpinner.setListSelection(selectedMonthIndex);
        // The false argument sets the text without filtering the dropdown list.
        mBinding.monthSpinner.setText(monthLongArray[selectedMonthIndex], false);

        years = new ArrayList<>();
        // The year list holds three entries, th-1, th and th+1, and selects th at index 1.
        int th = DateHelper.getYearTh();

        years.add(String.valueOf((th - 1)));
        years.add(String.valueOf(th));
        years.add(String.valueOf((th + 1)));


        selectedYear = String.valueOf(th);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, years);

        mBinding.yearSpinner.setAdapter(yearAdapter);
        mBinding.yearSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard

        // This local variable hides the field of the same name, so the field is reached through
        // this.selectedYear.
        int selectedYear = years.indexOf(this.selectedYear);
        mBinding.yearSpinner.setListSelection(selectedYear);
        mBinding.yearSpinner.setText(years.get(selectedYear), false);

    }

    /**
     * Opens the picker at the current start date, which must be in DateHelper.labelDateFormat or
     * parse throws. ChronoField months run from 1 to 12 while DatePickerDialog months run from 0
     * to 11, so March (3) is passed as 2, and a picked 2 is turned back into 3.
     */
    public void showDatePicker(int id) {
        LocalDate startDate = LocalDate.parse(mViewModel.getStartDate().get(), DateHelper.labelDateFormat);

        int year = startDate.get(ChronoField.YEAR);
        int month = startDate.get(ChronoField.MONTH_OF_YEAR);
        int day = startDate.get(ChronoField.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(this, (datePicker, year1, month1, day1) -> {
            mBinding.monthLayout.setVisibility(View.GONE);
            LocalDate newDate = LocalDate.of(year1, month1 + 1, day1);
            // Picking a start date also sets the end date to the same day, giving a one-day range.
            // Picking an end date changes only the end. Either pick hides the month picker.
            if (id == R.id.start_date) {
                mViewModel.setStartDate(DateHelper.getDateStr(newDate));
                mViewModel.setEndDate(DateHelper.getDateStr(newDate));
            } else {
                mViewModel.setEndDate(DateHelper.getDateStr(newDate));
            }
        }, year, (month - 1), day);
        picker.show();

    }

    /**
     * The action bar title is blanked and the custom m_title view shows the screen name. The up
     * arrow is tinted white, and tapping it finishes the activity.
     */
    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.report_by_product));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(
                        getResources().getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                );
            }
        }

        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());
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
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * A null result hides the WebView. Otherwise the rows from the view model are wrapped in a
     * <table> inside a page with an empty <head>, which injectCss later fills.
     */
    @Override
    public void loadData(String html) {
        if (html == null) {
            mBinding.webview.setVisibility(View.GONE);
        } else {
            mBinding.webview.setVisibility(View.VISIBLE);
            String htmlData = "<html><head></head><body><div>" +
                    "<table>" + html + "</table></div></body></html>";

            mBinding.webview.loadData(htmlData, "text/html", "UTF-8");

        }
    }

    /**
     * Inserts a placeholder entry with id "0" at index 0 of the caller's list, so selectedIndex
     * counts that placeholder: 0 selects it and 1 selects the first real customer. The chosen item
     * is also stored in the view model, so its state matches the text shown.
     */
    @Override
    public void initCustomerSpinner(List<VisitCustomer> visitCustomers, int selectedIndex) {
        visitCustomers.add(0, new VisitCustomer("0", "ไม่ระบุ"));
        ArrayAdapter<VisitCustomer> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, visitCustomers);
        mBinding.customerSpinner.setAdapter(spinnerArrayAdapter);
        mBinding.customerSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard
        if (visitCustomers.size() > 0) {
            VisitCustomer selectedItem = visitCustomers.get(selectedIndex);
            mViewModel.setSelectedCustomer(selectedItem);

            mBinding.customerSpinner.setListSelection(selectedIndex);
            mBinding.customerSpinner.setText(selectedItem.getName(), false);
        }
    }

    @Override
    public void initPgSpinner(List<Pg> pgList, int selectedIndex) {
        // Same placeholder rule as the customer dropdown: selectedIndex counts the inserted entry
        // at index 0.
        pgList.add(0, new Pg("0", "ไม่ระบุ"));
        ArrayAdapter<Pg> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, pgList);
        mBinding.pgSpinner.setAdapter(spinnerArrayAdapter);
        mBinding.pgSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard
        if (pgList.size() > 0) {
            Pg selectedItem = pgList.get(selectedIndex);
            mViewModel.setSelectedPg(selectedItem);
            mBinding.pgSpinner.setListSelection(selectedIndex);
            mBinding.pgSpinner.setText(selectedItem.getFullName(), false);
        }
    }

    @Override
    public void initBrandSpinner(List<MasterBrand> masterBrands, int selectedIndex) {
        // Same placeholder rule. Selecting the placeholder in the brand listener requests products
        // for brand id "0".
        masterBrands.add(0, new MasterBrand("0", "ไม่ระบุ"));
        ArrayAdapter<MasterBrand> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, masterBrands);
        mBinding.brandSpinner.setAdapter(spinnerArrayAdapter);
        mBinding.brandSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard
        if (masterBrands.size() > 0) {
            MasterBrand selectedItem = masterBrands.get(selectedIndex);
            mViewModel.setSelectedBrand(selectedItem);
            mBinding.brandSpinner.setListSelection(selectedIndex);
            mBinding.brandSpinner.setText(selectedItem.getBrandName(), false);
        }
    }

    @Override
    public void initProductSpinner(List<MasterProduct> masterProducts, int selectedIndex) {
        // Same placeholder rule as the other dropdowns, applied to the product list.
        masterProducts.add(0, new MasterProduct("0", "ไม่ระบุ"));
        ArrayAdapter<MasterProduct> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, masterProducts);
        mBinding.productSpinner.setAdapter(spinnerArrayAdapter);
        mBinding.productSpinner.setInputType(InputType.TYPE_NULL); // Disable keyboard
        if (masterProducts.size() > 0) {
            MasterProduct selectedItem = masterProducts.get(selectedIndex);
            mViewModel.setSelectedProduct(selectedItem);
            mBinding.productSpinner.setListSelection(selectedIndex);
            mBinding.productSpinner.setText(selectedItem.getProductName(), false);
        }
    }

    /**
     * Inflates the menu that provides the action_search item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the panel with a slide-down animation or hides it with a slide-up one, and records the
     * state so the search item can toggle it.
     */
    private void setShowSearchLayout(boolean isShow) {
        this.isShowSearchLayout = isShow;
        if (isShow) {
            mBinding.searchLayout.setVisibility(View.VISIBLE);
            Animation slide = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_down);
            mBinding.searchLayout.startAnimation(slide);
        } else {
            mBinding.searchLayout.setVisibility(View.GONE);
            Animation slide = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_up);
            mBinding.searchLayout.startAnimation(slide);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            setShowSearchLayout(!isShowSearchLayout);
        }
        return super.onOptionsItemSelected(item);
    }
}
