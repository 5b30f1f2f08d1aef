/*
 * Loads the approval list for a date range and sends approve or reject decisions, reporting back
 * through ApproveAbsentNavigator. Both calls raise the loading flag and run the DataManager
 * request on the io scheduler, with results delivered on the ui scheduler. There, success or
 * failure clears the flag before the navigator is called. Every subscription is added to the
 * composite disposable.
 */
package com.prirerex.pgm2.ui.approveabsent;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.ApproveRejectBody;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class ApproveAbsentViewModel extends BaseViewModel<ApproveAbsentNavigator> {

    public ApproveAbsentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The first load starts when the model is built, for the range getRangeOfMonth(null)
        // returns, so the screen fills without any dropdown change.
        callGetApproveList(DateHelper.getRangeOfMonth(null));
    }

    public void callGetApproveList(DateRange dateRange) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetApproveList(dateRange.getStart(), dateRange.getEnd(), 0, 99999)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    getNavigator().setApproveList(baseResponseDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callApproveRejectAbsent(String leaveId, String rejectReason, int status) {
        setIsLoading(true);
        // status is 1 for approve and 0 for reject, as the activity passes them, and rejectReason
        // is empty on approve.
        ApproveRejectBody bodyClass = new ApproveRejectBody(leaveId, status, rejectReason, 0);

        getCompositeDisposable().add(getDataManager().callApproveReject(bodyClass)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    setIsLoading(false);
                    getNavigator().handleShowDialog(res.getMessage(), R.string.success);
                    // A list reload follows only a successful decision; a failure leaves the list
                    // as it was.
                    getNavigator().reloadApproveList();
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }
}
