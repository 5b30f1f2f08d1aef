/*
 * Shows one month of absence records and the totals for each absence type, selected with month and
 * year drop-downs. The ViewModel is created through the injected factory and given this activity
 * as its navigator; its AbsentNavigator callbacks fill the two RecyclerView adapters. Each month
 * or year pick becomes a date range and triggers a reload, and an OK result from the add or edit
 * screen reloads too.
 */
package com.prirerex.pgm2.ui.absent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityAbsentBinding;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivity;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.ui.base.model.AbsentTotal;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class AbsentActivity extends BaseActivity<ActivityAbsentBinding, AbsentViewModel>
    implements AbsentNavigator {

  @Inject
  ViewModelProviderFactory factory;

  private ActivityAbsentBinding mBinding;
  private AbsentViewModel absentViewModel;
  private AbsentAdapter absentAdapter;
  private AbsentTotalAdapter absentTotalAdapter;
  /**
   * Range of the chosen month. It stays null until a spinner pick, and onActivityResult falls back
   * to DateHelper in that case.
   */
  private DateRange dateRange;
  /**
   * Holds a month value from months_values, not the display label, once initSpinner or the month
   * listener has run.
   */
  private String selectedMonth;
  private String selectedYear;
  private ArrayList<String> years;
  private Toolbar toolbar;
  /**
   * monthValueList and monthLongList are parallel: the same index gives a month's value and its
   * label, so both resource arrays must match in order and length.
   */
  private List<String> monthValueList;
  private List<String> monthLongList;

  /**
   * Both request codes let onActivityResult recognise returns from AddAbsentActivity, and both
   * trigger the same reload.
   */
  private int ADD_ABSENT_REQUEST_CODE = 1005;
  private int EDIT_ABSENT_REQUEST_CODE = 1006;

  @Override
  public int getBindingVariable() {
    return BR.viewModel;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_absent;
  }

  @Override
  public AbsentViewModel getViewModel() {
    // The result is also kept in absentViewModel, which onCreate and the spinner listeners call
    // directly.
    absentViewModel = new ViewModelProvider(this, factory).get(AbsentViewModel.class);
    return absentViewModel;
  }

  /**
   * The tapped row's payload is cast to String and sent as the leaveId extra, with the edit
   * request code.
   */
  private PgItemClickListener itemClickListener =
      (o, pos) -> {
        Intent intent = new Intent(this, AddAbsentActivity.class);
        intent.putExtra("leaveId", (String) o);
        startActivityForResult(intent, EDIT_ABSENT_REQUEST_CODE);
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    absentViewModel.setNavigator(this);
    mBinding = getViewDataBinding();
    absentAdapter = new AbsentAdapter(itemClickListener);
    absentTotalAdapter = new AbsentTotalAdapter();
    // initSpinner must run before initInstance, because the listeners added there read the
    // selectedMonth and selectedYear that it sets.
    initToolbar();
    initSpinner();
    initInstance();
  }

  private void initInstance() {
    mBinding.absentListRecyclerview.setAdapter(absentAdapter);
    mBinding.absentListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    mBinding.absentTotalRecyclerview.setAdapter(absentTotalAdapter);
    mBinding.absentTotalRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    // set Change listener
    mBinding.monthSpinner.setOnItemClickListener(
        (parent, view, position, id) -> {
          // The adapter yields the display label, which is mapped through its index in
          // monthLongList to the matching monthValueList entry.
          selectedMonth = (String) parent.getAdapter().getItem(position);

          int monthIndex = monthLongList.indexOf(selectedMonth);
          String monthValue = monthValueList.get(monthIndex);
          selectedMonth = monthValue;

          // substring(2) drops the first two characters of the year, so "2024" becomes "24" for
          // DateHelper. The full year is still passed to the ViewModel.
          String date = DateHelper.getFirstDateOfGivenMonth(selectedMonth, selectedYear.substring(2));
          dateRange = DateHelper.getRangeOfMonth(date);
          absentViewModel.callGetAbsentList(dateRange, selectedYear);
        });

    mBinding.yearSpinner.setOnItemClickListener(
        (parent, view, position, id) -> {
          selectedYear = (String) parent.getAdapter().getItem(position);

          // This reuses the stored month value, so changing only the year keeps the chosen month.
          String date = DateHelper.getFirstDateOfGivenMonth(selectedMonth, selectedYear.substring(2));
          dateRange = DateHelper.getRangeOfMonth(date);
          absentViewModel.callGetAbsentList(dateRange, selectedYear);
        });
  }

  private void initToolbar() {
    toolbar = mBinding.layoutToolbar.toolbar;
    setSupportActionBar(toolbar);
    // The title only moves to the custom m_title view, and the up arrow is only tinted white, when
    // an action bar exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.absent));
      getSupportActionBar().setTitle("");
      toolbar.setTitleTextColor(getResources().getColor(R.color.white));
      Drawable upArrow = toolbar.getNavigationIcon();
      if (upArrow != null) {
        upArrow.setColorFilter(
            getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
      }
    }
    mBinding.layoutToolbar.toolbar.setNavigationOnClickListener((View.OnClickListener) view -> finish());
  }

  private void initSpinner() {
    String[] monthsArrays = getResources().getStringArray(R.array.months_arrays);

    monthValueList =
        Arrays.asList(getResources().getStringArray(R.array.months_values));
    monthLongList = Arrays.asList(monthsArrays);

    // month data
    ArrayAdapter arrayAdapter =
        ArrayAdapter.createFromResource(this, R.array.months_arrays, R.layout.spinner_item);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
    mBinding.monthSpinner.setAdapter(arrayAdapter);
    // TYPE_NULL suppresses the soft keyboard so the field works as a pick-only list.
    mBinding.monthSpinner.setInputType(InputType.TYPE_NULL);
    // Starts on the month that DateHelper returns for null; its index in monthValueList also picks
    // the label shown from months_arrays.
    selectedMonth = DateHelper.getMonthValue(null);
    int monthIndex = monthValueList.indexOf(selectedMonth);
    mBinding.monthSpinner.setListSelection(monthIndex);
    // Passing false keeps the drop-down list from being filtered by this text.
    mBinding.monthSpinner.setText(monthsArrays[monthIndex], false);

    // year data: previous, current and next year
    years = new ArrayList<>();
    // Offers three years around DateHelper.getYearTh: a value of 2024 gives 2023, 2024 and 2025,
    // with the middle one preselected.
    int yearTh = DateHelper.getYearTh();
    years.add(String.valueOf(yearTh -1));
    years.add(String.valueOf(yearTh));
    years.add(String.valueOf(yearTh +1));

    selectedYear = String.valueOf(yearTh);
    ArrayAdapter<String> arrayAdapterYear =
        new ArrayAdapter<>(this, R.layout.spinner_item, years);
    mBinding.yearSpinner.setAdapter(arrayAdapterYear);
    mBinding.yearSpinner.setInputType(InputType.TYPE_NULL);
    int yearIndex = years.indexOf(selectedYear);
    mBinding.yearSpinner.setListSelection(yearIndex);
    mBinding.yearSpinner.setText(years.get(yearIndex), false);
  }

  @Override
  public void handleError(Throwable throwable) {
    handleErrorThrowable(throwable);
  }

  @Override
  public void handleShowDialog(Object body) {
    showPopupDialog(body);
  }

  @Override
  public void openActivity(Class<?> clazz) {
    startActivity(new Intent(this, clazz));
  }

  @Override
  public void setAbsentList(List<Absent> absentList) {
    absentAdapter.setItemList(absentList);
  }

  @Override
  public void setAbsentTotalList(List<AbsentTotal> absentTotalList) {
    absentTotalAdapter.setItemList(absentTotalList);
  }

  @Override
  public void goToAddAbsent() {
    Intent intent = new Intent(this, AddAbsentActivity.class);
    startActivityForResult(intent, ADD_ABSENT_REQUEST_CODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ADD_ABSENT_REQUEST_CODE || requestCode == EDIT_ABSENT_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        // Other request codes and non-OK results leave the list unchanged. Otherwise any unset
        // range or year falls back to DateHelper before the reload.
        if (dateRange == null) {
          dateRange = DateHelper.getRangeOfMonth(null);
        }

        if (selectedYear == null) {
          selectedYear = String.valueOf(DateHelper.getYearTh());
        }

        absentViewModel.callGetAbsentList(dateRange, selectedYear);
      }
    }
  }
}
