/*
 * Fetches the last month of notifications and sends a badge reset request, subscribing on the io
 * scheduler and delivering on the ui scheduler. Subscriptions are held in the base composite
 * disposable, and list results and errors go to the navigator.
 */
package com.prirerex.pgm2.ui.noti;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.ResetBadgeBody;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class NotiViewModel extends BaseViewModel<NotiNavigator> {
    public NotiViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Runs on every construction, before any navigator is set; its response is ignored and
        // failures are only logged.
        callResetBadge();
    }

    public void callResetBadge() {
        ResetBadgeBody body = new ResetBadgeBody(getDataManager().getPrefUserId(), "YOUR_SENDER_ID");
        getCompositeDisposable().add(getDataManager().callResetBadge(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        baseResponseDto -> {
                        }, throwable -> {
                            Timber.e(throwable);
                        }));
    }

    public void callGetListNoti() {
        String dateTo = DateHelper.getCurrentDate();
        // Goes back one calendar month; minusMonths clamps to the month's end, so on 31 March the
        // start date is the last day of February.
        String dateFrom = DateHelper.getDateStr(LocalDate.now().minusMonths(1));
        getCompositeDisposable().add(getDataManager().callGetListNoti(dateFrom, dateTo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        responseDto -> getNavigator().setNotiList(responseDto.getList()), throwable -> getNavigator().handleError(throwable)));
    }
}
