/*
 * Drives a checkout screen where the user attaches images to a customer's image groups, uploads
 * them, then checks out with the device location. init stores the customer and loads the groups
 * into the body field, either from a locally cached CheckinCheckoutImageBody or from the server.
 * Every later image method reads and changes that body. addImageFile and removeImageFile edit it,
 * publish its groups through imageGroups and write it back to local storage. onSaveClick checks
 * each group's image count before upload and, on success, deletes the local image files and the
 * cached body; onCheckOutClick sends a separate request and updates isCheckOut.
 */
package com.prirerex.pgm2.ui.checkout;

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

public class CheckoutViewModel extends BaseViewModel<CheckoutNavigator> {

    private MutableLiveData<Customer> customer = new MutableLiveData<>();
    private ObservableBoolean isCheckOut = new ObservableBoolean();
    private MutableLiveData<List<ImageGroupBody>> imageGroups = new MutableLiveData<>();
    /**
     * Stays null until a cached body is found or the group request succeeds; getCanAddMoreImage,
     * onSaveClick, addImageFile and removeImageFile all dereference it.
     */
    private CheckinCheckoutImageBody body;
    /**
     * Last position passed to setCurrentLocation; onCheckOutClick sends nothing while it is null.
     */
    private Location location;

    public CheckoutViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Needs customer to be set already, because the cache key is the customer's check-in/out id;
     * init sets it before calling this.
     */
    private void callGetImageGroup(){
        // get checkinCheckoutImageBody from local
        body = getDataManager().getPrefCheckinCheckoutImageBody(customer.getValue().getCheckInOutId());
        if (body == null) {
            // call api get current imageGroup with current CheckinCheckoutImage
            setIsLoading(true);
            getCompositeDisposable().add(getDataManager()
                    .callGetCheckInCheckOutImageGroup(2)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(imageGroupListBaseResponseDto -> {
                        List<ImageGroup> data = imageGroupListBaseResponseDto.getList();
                        // The fresh body is keyed by the same check-in/out id but is not persisted
                        // here; it first reaches local storage on the next addImageFile or
                        // removeImageFile.
                        body = new CheckinCheckoutImageBody(customer.getValue().getCheckInOutId());
                        List<ImageGroupBody> imageGroupList = new ArrayList<>();
                        for (ImageGroup item : data) {
                            imageGroupList.add(item.toImageGroupBody());
                        }
                        body.setImageGroupList(imageGroupList);
                        imageGroups.postValue(body.getImageGroupList());
                        setIsLoading(false);
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            // data stored in local meaning not saved to server yet
            imageGroups.postValue(body.getImageGroupList());
        }
    }

    /**
     * Order matters: customer must hold a value before callGetImageGroup, which reads its id.
     */
    public void init(Customer customer) {
        Timber.e("init %s", new Gson().toJson(customer));
        isCheckOut.set(customer.isCheckout());
        this.customer.setValue(customer);
        callGetImageGroup();
    }

    public void setCurrentLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the literal "true" when the group may take more images, otherwise the formatted
     * overflow message. Needs body to be loaded. Example: a group with max 3 holding 3 files gives
     * the message, while 2 files gives "true". Min and max both 0 means no limit.
     */
    public String getCanAddMoreImage(int imageGroupId, Context context) {
        // an unknown image group is reported as overflow
        boolean isOverFlow = true;
        String message = "";
        for (ImageGroupBody item : body.getImageGroupList()) {
            if (imageGroupId == item.getImageGroupId()) {
                if (item.getMin() == 0 && item.getMax() == 0) {
                    isOverFlow = false;
                    break;
                }
                List<ImageFile> list = item.getImageFileList();
                int amount = list == null ? 0 : list.size();
                // Max 0 means no upper bound, so only a nonzero max can overflow; min is not
                // checked when adding.
                if (item.getMax() != 0 && amount >= item.getMax()) {
                    // The loop breaks right after the match, so message only ever holds one group
                    // name followed by a space.
                    message += "".concat(item.getImageGroupName()).concat(" ");
                } else {
                    isOverFlow = false;
                }
                break;
            }
        }
        return isOverFlow ? String.format(context.getString(R.string.image_over_flow), message) : "true";
    }

    public void onSaveClick() {

        // check if every image group has a valid amount of images
        boolean isFullImage = false;
        for (ImageGroupBody item : body.getImageGroupList()) {
            List<ImageFile> list = item.getImageFileList();
            int amount = list == null ? 0 : list.size();

            // A group passes when it has no limits, when only min applies and is met, or when the
            // count lies within min and max. For example, min 2 max 5 passes with 3 images and
            // fails with 1, while min 0 max 0 always passes.
            boolean isValid = (item.getMin() == 0 && item.getMax() == 0)
                    || (item.getMax() == 0 && amount >= item.getMin())
                    || (amount >= item.getMin() && amount <= item.getMax());
            if (!isValid) {
                isFullImage = false;
                break;
            }
            isFullImage = true;
        }

        if (isFullImage) {
            setIsLoading(true);
            // The same body that was cached locally is stamped with the plan id and status 2 just
            // before upload.
            body.setCheckInOutPlanId(customer.getValue().getCheckInOutId());
            body.setStatus(2);
            getCompositeDisposable().add(getDataManager()
                    .callSaveImageCheckInCheckOut(body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseDto -> {
                        setIsLoading(false);
                        // getData is the server's success flag; only then are files and cache
                        // removed, so after a failed save both stay on the device.
                        if (baseResponseDto.getData()) {
                            // remove the saved image files from the device
                            for (ImageGroupBody item : body.getImageGroupList()) {
                                List<ImageFile> list = item.getImageFileList();
                                if (list == null) {
                                    continue;
                                }
                                for (ImageFile image : list) {
                                    File customerImage = new File(image.getFilePublishedUrl());
                                    // File.delete returns false instead of throwing when a file
                                    // cannot be removed; the result is only logged.
                                    boolean result = customerImage.delete();
                                    Timber.e("%s delete %s", image.getFilePublishedUrl(), result);
                                }
                            }
                            // Clearing the cached body makes the next callGetImageGroup fetch
                            // fresh groups from the server.
                            getDataManager().removePrefCheckinCheckoutImageBody();
                            getNavigator().showDialogSuccess(baseResponseDto.getMessage());
                        } else
                            getNavigator()
                                    .handleShowDialog(TextUtils.isEmpty(baseResponseDto.getMessage())
                                            ? "Save image fail, try again later."
                                            : baseResponseDto.getMessage());
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            getNavigator().handleShowDialog(R.string.warning_image_amount);
        }

    }

    public void onCheckOutClick() {
        setIsLoading(true);
        // A local CheckinCheckoutBody shadows the image body field; only the plan id, status 2 and
        // the coordinates are sent.
        CheckinCheckoutBody body = new CheckinCheckoutBody();
        body.setCheckInOutPlanId(customer.getValue().getCheckInOutId());
        body.setStatus(2);

        // Without a position from setCurrentLocation no request is made, and the loading flag set
        // above is reset before the dialog.
        if (location != null) {
            body.setLatitude(location.getLatitude());
            body.setLongitude(location.getLongitude());

            getCompositeDisposable().add(getDataManager()
                    .callCheckinOrCheckout(body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseDto -> {
                        setIsLoading(false);
                        // The server's boolean result becomes the checked-out state.
                        isCheckOut.set(baseResponseDto.getData());
                    }, throwable -> {
                        setIsLoading(false);
                        getNavigator().handleError(throwable);
                    }));
        } else {
            setIsLoading(false);
            getNavigator().handleShowDialog(R.string.can_not_get_location);
        }
    }

    public void onCloseFullImageClick() {
        getNavigator().closeFullImage();
    }

    public MutableLiveData<List<ImageGroupBody>> getImageGroups() {
        return imageGroups;
    }

    public MutableLiveData<Customer> getCustomer() {
        return customer;
    }

    public ObservableBoolean getIsCheckOut() {
        return isCheckOut;
    }

    /**
     * Appends to the matching group, creating its list when it is null. An unknown group id
     * publishes nothing, but the body is still written back and the loading flag is turned off
     * either way.
     */
    public void addImageFile(ImageFile imageFile, int imageGroupId) {
        boolean isFine = false;
        for (ImageGroupBody item : body.getImageGroupList()) {
            if (item.getImageGroupId() == imageGroupId) {
                List<ImageFile> imageFileList = item.getImageFileList();
                imageFileList = imageFileList != null ? imageFileList : new ArrayList<>();
                imageFileList.add(imageFile);
                item.setImageFileList(imageFileList);
                isFine = true;
                break;
            }
        }

        if (isFine) {
            imageGroups.postValue(body.getImageGroupList());
        }
        // Persisting on every change is what lets callGetImageGroup restore images that were not
        // yet uploaded.
        getDataManager().setPrefCheckinCheckoutImageBody(body);
        setIsLoading(false);
    }

    /**
     * Removes the first image in the group whose file id matches and deletes its file from the
     * device; the inner break stops iterating the list right after it is modified. The body is
     * persisted whether or not a match was found.
     */
    public void removeImageFile(int imageGroupId, String fileId) {

        boolean isFine = false;
        for (ImageGroupBody item : body.getImageGroupList()) {
            if (item.getImageGroupId() == imageGroupId) {
                List<ImageFile> list = item.getImageFileList();
                for (ImageFile image : list) {
                    if (image.getFileId().equals(fileId)) {
                        list.remove(image);
                        item.setImageFileList(list);

                        // remove the image file stored on the device
                        File customerImage = new File(image.getFilePublishedUrl());
                        boolean result = customerImage.delete();
                        Timber.e("removeImageFile %s %s", image.getFilePublishedUrl(), result);

                        isFine = true;

                        break;
                    }
                }
            }
        }

        if (isFine) {
            imageGroups.postValue(body.getImageGroupList());
        }
        getDataManager().setPrefCheckinCheckoutImageBody(body);
    }

    public String getCustomerName(Context context, String customerName) {
        // Joins the shop label and the name with a space, using "-" for a null name.
        return context.getString(R.string.shop) + " " + (customerName == null ? "-" : customerName);
    }

    public String getCurrentDate() {
        // Thin wrappers that expose DateHelper values through the view model.
        return DateHelper.getDateOfMonth(null);
    }

    public String getCurrentMonth() {
        return DateHelper.getCurrentMonthShort();
    }

    public String getCurrentDateTime() {
        return DateHelper.getCurrentDateTimeStr();
    }
}
