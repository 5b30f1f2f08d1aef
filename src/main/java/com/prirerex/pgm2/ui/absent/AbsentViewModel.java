/*
 * Loads the absence list for a date range, then the yearly absence totals, and passes both to an
 * AbsentNavigator. The list call's success callback starts the totals call, so the two always run
 * in that order and share one loading flag. The flag is set before the list call and cleared only
 * when the totals call ends or either call fails. Work runs on the io scheduler, results come back
 * on the ui scheduler, and each subscription joins the composite disposable.
 */
package com.prirerex.pgm2.ui.absent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class AbsentViewModel extends BaseViewModel<AbsentNavigator> {
    public AbsentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Loading starts as soon as the view model is built. The callbacks call getNavigator(), so
        // a navigator must be attached before the first result arrives on the ui scheduler.
        final DateRange range = DateHelper.getRangeOfMonth(null);
        callGetAbsentList(range, String.valueOf(DateHelper.getYearTh()));
    }

    public void onAddAbsentClick() {
        getNavigator().goToAddAbsent();
    }

    public void callGetAbsentList(final DateRange range, final String yearTh) {
        // Offset 0 with a limit of 99999 asks for the whole range in one request instead of paging
        // through it.
        final int offset = 0;
        final int limit = 99999;
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetAbsentList(
                        range.getStart(),
                        range.getEnd(),
                        offset,
                        limit)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(absentDto -> {
                    getNavigator().setAbsentList(absentDto.getList());
                    // Thai Buddhist year to Gregorian year
                    final int endYear = Integer.parseInt(yearTh) - 543;
                    // Start and end year are the same value, so the totals cover only the single
                    // Gregorian year derived from yearTh, not the years of the date range.
                    callGetAbsentTotalList(
                            String.valueOf(endYear),
                            String.valueOf(endYear));
                }, throwable -> {
                    // On success the loading flag is left on here; it is cleared only when the
                    // chained totals call finishes.
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callGetAbsentTotalList(final String yearStart,
                                     final String yearEnd) {
        getCompositeDisposable().add(getDataManager()
                .callGetAbsentTotalList(yearStart, yearEnd)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(absentTotalDto -> {
                    setIsLoading(false);
                    getNavigator().setAbsentTotalList(absentTotalDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }
}
