/*
 * Drives adding, viewing and cancelling a leave request, with one AddAbsentForm as its state and
 * AddAbsentNavigator as its link to the screen. Each server call runs on the io scheduler and
 * returns to the ui scheduler. Each call also toggles the loading flag and is added to the
 * composite disposable. For editing, callGetAbsentDetail fills the form first and then starts the
 * customer and type lookups. The customer lookup reads the form's start and end dates, so those
 * must already be set. callAddAbsent builds the request from the form, while addImageFile and
 * removeImage keep the form's image list current.
 */
package com.prirerex.pgm2.ui.addabsent;

import android.text.TextUtils;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.ui.base.model.AbsentCancelBody;
import com.prirerex.pgm2.ui.base.model.AbsentCustomer;
import com.prirerex.pgm2.ui.base.model.AbsentType;
import com.prirerex.pgm2.ui.base.model.AddAbsentBody;
import com.prirerex.pgm2.ui.base.model.ImageAbsent;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;

public class AddAbsentViewModel extends BaseViewModel<AddAbsentNavigator> {

    /**
     * One form per view model, which the screen binds to through getAbsentForm.
     */
    private AddAbsentForm absentForm = new AddAbsentForm();

    public AddAbsentViewModel(final DataManager dataManager, final SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A non-empty leaveId means an existing request is being edited. In that case the spinner is
     * filled only if a type with the matching group id is found, and that type is preselected at
     * its index. Example: group ids [3, 7, 9] with leaveGroupId 7 give index 1. With no leaveId,
     * the spinner starts at position 0.
     */
    public void callGetAbsentTypes(String leaveId, int leaveGroupId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetAbsentTypes()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    if (!TextUtils.isEmpty(leaveId)) {
                        //update
                        if (response.getList() != null) {
                            int selectedIndex = 0;
                            for (AbsentType type : response.getList()) {
                                if (type.getLeaveGroupId() == leaveGroupId) {
                                    absentForm.setSelectedType(type);
                                    getNavigator().initTypeSpinner(response.getList(), selectedIndex);
                                    break;
                                } else
                                    selectedIndex++;
                            }
                        }
                    } else {
                        //add
                        getNavigator().initTypeSpinner(response.getList(), 0);
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Customers are limited to visits between the form's start and end dates, formatted with
     * labelDateFormat. Both dates must be set, or the call throws before any request is made.
     */
    public void callGetCustomerFromVisit(String leaveId, String customerProfileId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetCustomerFromVisit(
                absentForm.getStartDate().format(DateHelper.labelDateFormat),
                absentForm.getEndDate().format(DateHelper.labelDateFormat),
                0, 9999)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    // In edit mode, the saved customer is preselected at its index in the list,
                    // and initAbsentData runs whether or not a match is found. In add mode, the
                    // spinner is given -1 rather than a list index. An empty or null list shows
                    // the no-visit-plan dialog instead.
                    if (!TextUtils.isEmpty(leaveId)) {
                        //update
                        if (response.getList() != null) {
                            int selectedIndex = 0;
                            for (AbsentCustomer customer : response.getList()) {
                                if (customer.getCustomerProfileId().equals(customerProfileId)) {
                                    absentForm.setSelectedCustomer(customer);
                                    if (response.getList()==null || response.getList().size() == 0) {
                                        getNavigator().handleShowDialog(R.string.no_visit_plan);
                                    } else {
                                        getNavigator().initCustomerSpinner(response.getList(), selectedIndex);
                                    }
                                    break;
                                } else
                                    selectedIndex++;
                            }
                        }
                        getNavigator().initAbsentData();
                    } else {
                        //add
                        if (response.getList() != null && response.getList().size() != 0) {
                            getNavigator().initCustomerSpinner(response.getList(), -1);
                        } else {
                            getNavigator().handleShowDialog(R.string.no_visit_plan);
                        }
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * All-day requests have both ends moved to midnight of their own dates before formatting;
     * otherwise the chosen times are kept. Example: 14:30 on a given date becomes 00:00 on that
     * date. The selected type, the customer and both dates must be set, or building the body
     * throws.
     */
    public void callAddAbsent() {
        String startStr, endStr;
        setIsLoading(true);
        if (absentForm.isAllDay()) {
            startStr = absentForm.getStartDate().with(LocalTime.MIDNIGHT).format(DateHelper.absentDateTimeFormat);
            endStr = absentForm.getEndDate().with(LocalTime.MIDNIGHT).format(DateHelper.absentDateTimeFormat);
        } else {
            startStr = absentForm.getStartDate().format(DateHelper.absentDateTimeFormat);
            endStr = absentForm.getEndDate().format(DateHelper.absentDateTimeFormat);
        }
        getCompositeDisposable().add(getDataManager()
                .callAddAbsent(new AddAbsentBody(DateHelper.getCurrentDate(),
                        absentForm.getSelectedType().getLeaveGroupId(), startStr, endStr,
                        absentForm.getSelectedCustomer().getCustomerProfileId(),
                        absentForm.getDetail(), absentForm.toImageUploadList(), absentForm.isAllDay()))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    // getData is the server's success flag. When it is false, the server's message
                    // is shown in a dialog.
                    if (response.getData()) {
                        getNavigator().onProcessSuccess();
                    } else {
                        getNavigator().handleShowDialog(response.getMessage());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Loads a saved request into the form and converts each stored image to an ImageFile. It then
     * starts the customer and type lookups. The dates are set before callGetCustomerFromVisit
     * because that call reads them. If the response carries no data, the form is left untouched
     * and no navigator callback is made.
     */
    public void callGetAbsentDetail(String leaveId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetAbsentDetail(leaveId)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    Absent data = response.getData();
                    if (data != null) {
                        absentForm.setAbsentCreateDate(data.getLeaveDate());
                        absentForm.setStartDate(DateHelper.getDateTime(data.getStartDate()));
                        absentForm.setEndDate(DateHelper.getDateTime(data.getEndDate()));
                        absentForm.setDetail(data.getDetail());
                        // The leave type value is used directly as the all-day flag.
                        absentForm.setAllDay(data.getLeaveType());

                        List<ImageFile> imageFiles = new ArrayList<>();
                        for (ImageAbsent image : data.getImages()) {
                            ImageFile imageFile = new ImageFile(image.getFileMetadataId(), image.getFileName(), image.getContentType(), image.getFilePublishedUrl());
                            imageFiles.add(imageFile);
                        }
                        absentForm.setAbsentImageList(imageFiles);
                        callGetCustomerFromVisit(leaveId, data.getCustomerProfileId());
                        callGetAbsentTypes(leaveId, data.getLeaveGroupId());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Success and failure are handled the same way as in callAddAbsent.
     */
    public void callCancelAbsent(String leaveId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callCancelAbsent(new AbsentCancelBody(leaveId))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    if (response.getData()) {
                        getNavigator().onProcessSuccess();
                    } else {
                        getNavigator().handleShowDialog(response.getMessage());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Appends to the current list, creating a new list if none exists yet, and posts it back so
     * observers refresh. It also clears the loading flag.
     */
    public void addImageFile(ImageFile image) {
        List<ImageFile> imageFileList = absentForm.getAbsentImageList().getValue();
        if (imageFileList == null) {
            imageFileList = new ArrayList<>();
        }
        imageFileList.add(image);
        absentForm.getAbsentImageList().postValue(imageFileList);
        setIsLoading(false);
    }

    /**
     * Removes the first image whose file id matches. The break right after the removal stops the
     * for-each from continuing over a changed list. The list is then posted back so observers
     * refresh.
     */
    public void removeImage(String imageId) {
        List<ImageFile> imageFileList = absentForm.getAbsentImageList().getValue();
        for (ImageFile imageFile : imageFileList) {
            if (imageFile.getFileId().equals(imageId)) {
                imageFileList.remove(imageFile);
                break;
            }
        }
        absentForm.getAbsentImageList().postValue(imageFileList);
    }

    public AddAbsentForm getAbsentForm() {
        return absentForm;
    }
}
