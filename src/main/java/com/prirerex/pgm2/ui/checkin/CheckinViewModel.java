/*
 * Holds check-in state for one customer: the image groups to fill, the latest location and whether
 * the customer is checked in. init stores the customer and loads the groups, either from a copy
 * saved in preferences under the customer's check-in id or from the server, then keeps them in
 * body and publishes them through imageGroups. Adding or removing an image edits body in place,
 * saves it back to preferences and republishes it. onSaveClick checks each group's min and max
 * before uploading, onCheckInClick sends the location the activity supplied, and results and
 * errors go to the navigator.
 */
package com.prirerex.pgm2.ui.checkin;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutBody;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutImageBody;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.base.model.ImageGroup;
import com.prirerex.pgm2.ui.base.model.ImageGroupBody;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CheckinViewModel extends BaseViewModel<CheckinNavigator> {

    private MutableLiveData<Customer> customer = new MutableLiveData<>();
    /**
     * Seeded from the customer in init and overwritten by the check-in response's data flag; the
     * activity reads it to stop location updates.
     */
    private ObservableBoolean isCheckin = new ObservableBoolean();
    private MutableLiveData<List<ImageGroupBody>> imageGroups;
    /**
     * Working copy of the groups and their captured files. It is null until callGetImageGroup
     * finds a saved copy or the server reply arrives, and every image method below expects it to
     * be set.
     */
    private CheckinCheckoutImageBody body;
    /**
     * Latest fix from the activity; onCheckInClick refuses to send while this is null.
     */
    private Location location;

    public CheckinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        imageGroups = new MutableLiveData<>();
    }

    private void callGetImageGroup() {
        // A saved copy takes priority, so images captured earlier for the same check-in id come
        // back without a server call.
        this.body = getDataManager().getPrefCheckinCheckoutImageBody(customer.getValue().getCheckInOutId());
        if (body == null) {
            setIsLoading(true);
            // The argument 1 is passed through unchanged. The fetched body is not saved to
            // preferences here; that first happens in addImageFile or removeImageFile.
            getCompositeDisposable().add(getDataManager()
                    .callGetCheckInCheckOutImageGroup(1)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        List<ImageGroup> list = response.getList();
                        this.body = new CheckinCheckoutImageBody(customer.getValue().getCheckInOutId());
                        List<ImageGroupBody> imageGroupBodyList = new ArrayList<>();
                        for (ImageGroup imageGroup : list) {
                            imageGroupBodyList.add(imageGroup.toImageGroupBody());
                        }
                        this.body.setImageGroupList(imageGroupBodyList);
                        imageGroups.postValue(body.getImageGroupList());
                        setIsLoading(false);
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            imageGroups.postValue(body.getImageGroupList());
        }
    }

    public void init(Customer customer) {
        Timber.e("init customer %s", new Gson().toJson(customer));
        isCheckin.set(customer.isCheckin());
        // The customer must be set before callGetImageGroup runs, because it reads the check-in id
        // from this value.
        this.customer.setValue(customer);
        callGetImageGroup();
    }

    /**
     * Returns the literal "true" when the group can take another image; otherwise it returns the
     * image_over_flow text filled with the group name plus a trailing space. Min and max both 0
     * means unlimited, and max 0 means no cap. Example: max 3 with 3 files yields the message,
     * while max 3 with 2 files yields "true". If no group has the id, the text comes back with an
     * empty name.
     */
    public String getCanAddMoreImage(int imageGroupId, Context context) {
        boolean result = false;
        String message = "";
        for (ImageGroupBody item : body.getImageGroupList()) {
            if (imageGroupId == item.getImageGroupId()) {
                if (item.getMin() == 0 && item.getMax() == 0) {
                    result = true;
                    break;
                } else {
                    List<ImageFile> imageFileList = item.getImageFileList();
                    int amount = imageFileList == null ? 0 : imageFileList.size();
                    if (item.getMax() != 0 && amount >= item.getMax()) {
                        message = message.concat(item.getImageGroupName()).concat(" ");
                        result = false;
                        break;
                    } else {
                        result = true;
                        break;
                    }
                }
            }
        }
        if (result) {
            return "true";
        } else {
            return String.format(context.getString(R.string.image_over_flow), message);
        }
    }

    /**
     * Every group must hold an allowed number of files: min and max both 0 accept any count, max 0
     * needs at least min, and otherwise the count must fall between min and max inclusive.
     * Example: min 2, max 5 with 1 file fails and stops the loop. An empty group list leaves valid
     * false, so the warning is shown.
     */
    public void onSaveClick() {
        boolean valid = false;
        for (ImageGroupBody item : this.body.getImageGroupList()) {
            List<ImageFile> imageFileList = item.getImageFileList();
            int size = imageFileList == null ? 0 : imageFileList.size();
            if (item.getMin() == 0 && item.getMax() == 0) {
                valid = true;
            } else if (item.getMax() == 0 && size >= item.getMin()) {
                valid = true;
            } else if (size >= item.getMin() && size <= item.getMax()) {
                valid = true;
            } else {
                valid = false;
                break;
            }
        }
        if (valid) {
            setIsLoading(true);
            this.body.setCheckInOutPlanId(customer.getValue().getCheckInOutId());
            this.body.setStatus(1);
            getCompositeDisposable().add(getDataManager()
                    .callSaveImageCheckInCheckOut(body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(booleanWsResponse -> {
                        setIsLoading(false);
                        if (booleanWsResponse.getData()) {
                            // After the server accepts, each captured file is deleted from its
                            // local path and the saved copy is removed, so a later visit fetches
                            // fresh groups.
                            for (ImageGroupBody item : this.body.getImageGroupList()) {
                                if (item.getImageFileList() == null) {
                                    continue;
                                }
                                for (ImageFile image : item.getImageFileList()) {
                                    boolean delete = new File(image.getFilePublishedUrl()).delete();
                                    Timber.e("%s delete %s", image.getFilePublishedUrl(), delete);
                                }
                            }
                            getDataManager().removePrefCheckinCheckoutImageBody();
                            getNavigator().showDialogSuccess(booleanWsResponse.getMessage());
                        } else {
                            // A rejected save keeps the files and the saved copy for a retry; an
                            // empty server message falls back to a fixed English text.
                            getNavigator().handleShowDialog(
                                    TextUtils.isEmpty(booleanWsResponse.getMessage()) ? "Save image fail, try again later." : booleanWsResponse.getMessage());
                        }
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            getNavigator().handleShowDialog(R.string.warning_image_amount);
        }
    }

    /**
     * Requires a location from setCurrentLocation; without one, loading is switched off again and
     * the can_not_get_location dialog is shown.
     */
    public void onCheckInClick() {
        setIsLoading(true);
        CheckinCheckoutBody body = new CheckinCheckoutBody();
        body.setCheckInOutPlanId(customer.getValue().getCheckInOutId());
        body.setStatus(1);
        if (location != null) {
            body.setLatitude(location.getLatitude());
            body.setLongitude(location.getLongitude());
            getCompositeDisposable().add(getDataManager()
                    .callCheckinOrCheckout(body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(booleanWsResponse -> {
                        setIsLoading(false);
                        // The response's data flag becomes the check-in state, so a false reply
                        // leaves the customer not checked in and location updates still running.
                        isCheckin.set(booleanWsResponse.getData());
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            setIsLoading(false);
            getNavigator().handleShowDialog(R.string.can_not_get_location);
        }
    }

    public MutableLiveData<List<ImageGroupBody>> getImageGroups() {
        return imageGroups;
    }

    public MutableLiveData<Customer> getCustomer() {
        return customer;
    }

    public ObservableBoolean getIsCheckin() {
        return isCheckin;
    }

    /**
     * Appends the capture to the matching group, creating its list when null. body is saved and
     * loading cleared even when no group matches, which ends the loading state the camera listener
     * started.
     */
    public void addImageFile(ImageFile imageFile, int imageGroupId) {
        for (ImageGroupBody item : this.body.getImageGroupList()) {
            if (item.getImageGroupId() == imageGroupId) {
                List<ImageFile> imageFiles = item.getImageFileList();
                imageFiles = imageFiles == null ? new ArrayList<>() : imageFiles;
                imageFiles.add(imageFile);
                item.setImageFileList(imageFiles);
                imageGroups.postValue(this.body.getImageGroupList());
                break;
            }
        }
        getDataManager().setPrefCheckinCheckoutImageBody(body);
        setIsLoading(false);
    }

    /**
     * Removes the first file whose id matches, deletes its local file and republishes the list;
     * the break right after the removal ends the loop over the list it just changed. body is saved
     * afterwards whether or not anything matched.
     */
    public void removeImageFile(int imageGroupId, String imageFileId) {
        for (ImageGroupBody item : this.body.getImageGroupList()) {
            if (item.getImageGroupId() == imageGroupId) {
                List<ImageFile> imageFiles = item.getImageFileList();
                for (ImageFile imageFile : imageFiles) {
                    if (imageFile.getFileId().equals(imageFileId)) {
                        imageFiles.remove(imageFile);
                        item.setImageFileList(imageFiles);
                        boolean delete = new File(imageFile.getFilePublishedUrl()).delete();
                        Timber.e("removeImageFile %s %s", imageFile.getFilePublishedUrl(), delete);
                        imageGroups.postValue(this.body.getImageGroupList());
                        break;
                    }
                }
            }
        }
        getDataManager().setPrefCheckinCheckoutImageBody(body);
    }

    public String getCustomerName(Context context, String name) {
        // Example: a null name gives the shop string, a space and "-".
        return context.getString(R.string.shop).concat(" ").concat(name == null ? "-" : name);
    }

    public String getCurrentDate() {
        return DateHelper.getDateOfMonth(null);
    }

    public String getCurrentMonth() {
        return DateHelper.getCurrentMonthShort();
    }

    public String getCurrentDateTime() {
        return DateHelper.getCurrentDateTimeStr();
    }

    public void onCloseFullImageClick() {
        getNavigator().closeFullImage();
    }

    /**
     * Called from the activity's location callback on each fix, and each call replaces the
     * previous location.
     */
    public void setCurrentLocation(Location location) {
        this.location = location;
    }
}
