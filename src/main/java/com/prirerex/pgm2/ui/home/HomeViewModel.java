/*
 * Drives the home screen. It fetches the customer list for a selected date, replaces the locally
 * stored profiles with it, then makes the entry at selectedIndex the current profile and loads
 * that profile's sales. Every network and database call runs on the io scheduler, delivers on the
 * ui scheduler and is added to the composite disposable. The loading flag is raised before each
 * request and cleared in the result handlers. The check-in and check-out flags copied from the
 * current profile gate the click handlers and the enabled checks, together with whether the
 * selected date is today.
 */
package com.prirerex.pgm2.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.base.model.SaleUserTransactionBody;
import com.prirerex.pgm2.ui.base.model.Sales;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    /**
     * Profile the screen acts on. It is null until a list loads or when the loaded list is empty,
     * and null blocks every navigation click handler.
     */
    private CustomerProfile customerProfile;
    private MutableLiveData<Sales> sales = new MutableLiveData<>();
    private ObservableField<String> selectedDate = new ObservableField<>();
    private ObservableBoolean isCompleteCheckIn = new ObservableBoolean();
    private ObservableBoolean isCompleteCheckOut = new ObservableBoolean();

    /**
     * Position in the loaded customer list that becomes current after each refresh; refreshList
     * sets it and insertCustomerList reads it.
     */
    private int selectedIndex = 0;

    private ObservableBoolean isCheckInEnabled = new ObservableBoolean();
    private MutableLiveData<Boolean> isHideAction = new MutableLiveData<>();

    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Passing null stores null but leaves both completion flags at their previous values.
     */
    public void setCurrentCustomerProfile(CustomerProfile customerProfile) {
        Timber.e("setCurrentCustomerProfile %s", new Gson().toJson(customerProfile));
        this.customerProfile = customerProfile;
        if (customerProfile != null) {
            isCompleteCheckIn.set(customerProfile.isCompleteCheckIn());
            isCompleteCheckOut.set(customerProfile.isCompleteCheckOut());
        }
    }

    /**
     * The index is stored first so the asynchronous load that follows picks the matching entry.
     */
    public void refreshList(int index) {
        this.selectedIndex = index;
        callGetCustomerList();
    }

    /**
     * Saves the fetched list, then on success selects the profile at selectedIndex, loads its
     * sales and updates the navigator's button; an empty list clears the profile, the sales and
     * the button. A storage failure is only logged, so the previous selection stays in place.
     */
    private void insertCustomerList(List<CustomerProfile> customerProfileList) {
        getCompositeDisposable().add(
                getDataManager()
                        .insertOrUpdateCustomerProfileList(customerProfileList)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(aVoid -> {
                            setIsLoading(false);
                             Timber.e("insertOrUpdateCustomerProfileList %s", customerProfileList.size());
                            if (customerProfileList.size() > 0) {
                                setCurrentCustomerProfile(customerProfileList.get(selectedIndex));
                                getSaleTransactionList(customerProfileList.get(selectedIndex).getCustomerProfileId());
                                getNavigator().setButton(customerProfileList.get(selectedIndex));
                            } else {
                                setCurrentCustomerProfile(null);
                                sales.postValue(null);
                                getNavigator().setButton(null);
                            }
                        }, throwable -> {
                            setIsLoading(false);
                             Timber.e("insertOrUpdateCustomerProfileList %s", throwable.getMessage());
                        })
        );
    }

    private void callGetCustomerList() {
         Timber.e("callGerCustomerList");
        setIsLoading(true);

        // With no date chosen yet, a default is picked by counting whole hours from midnight at
        // the start of yesterday up to now. At 07:59 that is 31 hours, so yesterday is used; at
        // 08:00 it is 32, so today is used.
        if (TextUtils.isEmpty(selectedDate.get())) {
            ZonedDateTime mStartZD = LocalDate.now()
                    .atStartOfDay(DateHelper.zoneAsia)
                    .minusDays(1);
            LocalDateTime ldt1 = mStartZD.toLocalDateTime();
            LocalDateTime ldt2 = LocalDateTime.now();
            if (ChronoUnit.HOURS.between(ldt1, ldt2) <= 31) {
                selectedDate.set(DateHelper.getDateStr(LocalDate.now().minusDays(1)));
            } else {
                selectedDate.set(DateHelper.getCurrentDate());
            }
        }

        // The selected date is sent as both ends of the range, so the list covers that single day.
        getCompositeDisposable().add(getDataManager()
                .callGetCustomerList(selectedDate.get(), selectedDate.get(), "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listBaseResponseDto -> {
                            List<CustomerProfile> customerProfileList = listBaseResponseDto.getList();

                            // At app level 2 a summary entry with a fixed name and an empty
                            // profile id is put at index 0; getSaleTransactionList treats an empty
                            // id at this level as the combined-sales request.
                            if (getDataManager().getPrefPGAppLevel() == 2) {
                                CustomerProfile customerProfile = new CustomerProfile();
                                customerProfile.setCustomerName("ยอดขายรวม");
                                customerProfile.setCustomerProfileId("");
                                customerProfileList.add(0, customerProfile);
                            }

                            // Old profiles are deleted before the insert so the store holds only
                            // this response; the insert runs whether the delete succeeds or fails.
                            getCompositeDisposable().add(
                                    getDataManager().deleteAllCustomerProfile()
                                            .subscribeOn(getSchedulerProvider().io())
                                            .observeOn(getSchedulerProvider().ui())
                                            .subscribe(aVoid -> {
                                                insertCustomerList(customerProfileList);
                                            }, throwable -> {
                                                insertCustomerList(customerProfileList);
                                            })

                            );
                        }
                        ,
                        throwable -> {
                            setIsLoading(false);
                            getNavigator().handleError(throwable);
                        }));
    }

    /**
     * Loads sales for one profile over the range from DateHelper.getRangeOfMonth(null) and posts
     * the result to sales, which the view observes.
     */
    public void getSaleTransactionList(String customerProfileId) {
        setIsLoading(true);

        DateRange dateRange = DateHelper.getRangeOfMonth(null);

        int saleLevel = 0;
        // An empty id at level 2 means the summary entry, so the request uses sale level 1 and the
        // action buttons are hidden; any other profile uses level 0 and shows them.
        if (getDataManager().getPrefPGAppLevel() == 2 && customerProfileId.isEmpty()) {
            saleLevel = 1;
            isHideAction.postValue(true);
        } else {
            isHideAction.postValue(false);
        }

        SaleUserTransactionBody saleUserTransactionBody = new SaleUserTransactionBody(dateRange.getStart(), dateRange.getEnd(), customerProfileId, saleLevel, 0, 999);
        getCompositeDisposable().add(getDataManager()
                .callGetSales(saleUserTransactionBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listBaseResponseDto -> {
                    setIsLoading(false);
                    // A null data payload leaves the previous sales value unchanged.
                    if (listBaseResponseDto.getData() != null && listBaseResponseDto.getData() != null) {
                        sales.postValue(listBaseResponseDto.getData());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * For qty 12, target 40 and percent 30 this builds "12 / 40  (30.00%)". The quantity,
     * characters 0 to 2, is bold at 1.7 times size, and the percent part from index 2 + 2 + 3 = 7
     * to the end is 1.2 times size. The percent is formatted with the default locale.
     */
    public SpannableStringBuilder getQtyPerTargetText(Context context, int qty, int target, float percent) {

        String qtyStr = String.valueOf(qty);
        String targetStr = String.valueOf(target);
        String percentStr = "  (" + String.format("%.2f", percent) + "%)";

        String totalStr = qtyStr + " / " + targetStr + percentStr;

        SpannableStringBuilder textBuilder = new SpannableStringBuilder(totalStr);
        textBuilder.setSpan(new RelativeSizeSpan(1.7f), 0, qtyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // " / " separator is 3 characters long
        textBuilder.setSpan(new RelativeSizeSpan(1.2f), qtyStr.length() + targetStr.length() + 3, totalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        textBuilder.setSpan(boldSpan, 0, qtyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textBuilder;
    }

    public MutableLiveData<Sales> getSales() {
        return sales;
    }

    public CustomerProfile getCustomerProfile() {
        return customerProfile;
    }

    public ObservableBoolean getIsCompleteCheckIn() {
        return isCompleteCheckIn;
    }

    public ObservableBoolean getIsCompleteCheckOut() {
        return isCompleteCheckOut;
    }

    public ObservableField<String> getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String date) {
        selectedDate.set(date);
    }

    public MutableLiveData<Boolean> getIsHideAction() {
        return isHideAction;
    }

    /**
     * Check-in opens only for a loaded profile, on today's date, and while check-in is not yet
     * complete.
     */
    public void onCheckInClick() {
        if (customerProfile != null && DateHelper.isToday(selectedDate.get()) && !isCompleteCheckIn.get())
            getNavigator().goToCheckIn();
    }

    /**
     * Sales and the questionnaire both require a loaded profile that has completed check-in.
     */
    public void onSalesClick() {
        if (customerProfile != null && isCompleteCheckIn.get()) {
            getNavigator().goToSales();
        }
    }

    public void onQuestionnaireClick() {
        if (customerProfile != null && isCompleteCheckIn.get()) {
            getNavigator().goToForms(false);
        }
    }

    /**
     * Check-out needs a completed check-in and an incomplete check-out; unlike check-in, it is not
     * limited to today.
     */
    public void onCheckoutClick() {
        if (customerProfile != null && isCompleteCheckIn.get() && !isCompleteCheckOut.get())
            getNavigator().goToCheckOut();
    }

    /**
     * Wraps the given month text in parentheses with inner spaces, such as "( X )".
     */
    public String getMothText(String monthTh) {
        return "( " + monthTh + " )";
    }

    public void onDateClick() {
        getNavigator().showDatePicker();
    }

    /**
     * True only when the selected date is today and check-in is already complete; any other date
     * gives false.
     */
    public boolean isCheckInEnabled() {
        if (DateHelper.isToday(selectedDate.get())) {
            return isCompleteCheckIn.get();
        } else return false;
    }

    /**
     * For today, true while checked in but not yet checked out; for any other date it follows the
     * check-in flag alone, whatever the check-out state.
     */
    public boolean isCheckOutEnabled() {
        if (DateHelper.isToday(selectedDate.get())) {
            if (isCompleteCheckIn.get() && !getIsCompleteCheckOut().get())
                return true;
            else return false;
        } else {
            return isCompleteCheckIn.get();
        }
    }
}
