/*
 * Holds the state of the leave-request form bound to the screen: chosen type and customer, start
 * and end date-times, the all-day flag, detail text, creation date and attached images. Plain
 * setters store values without notifying bindings. The validation methods set the error fields and
 * call notifyPropertyChanged with fixed binding ids, so the layout redraws its error messages.
 * isValid runs all three checks together, and toImageUploadList turns the attached images into
 * upload entries for the request body.
 */
package com.prirerex.pgm2.ui.addabsent;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.AbsentCustomer;
import com.prirerex.pgm2.ui.base.model.AbsentType;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.base.model.ImageUpload;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class AddAbsentForm extends BaseObservable {
    /**
     * String resource id of the detail error message, or null when the detail passes. Data binding
     * reads it through getDetailError.
     */
    private Integer detailError;
    private Integer customerError;
    private String detail, absentCreateDate;
    private AbsentType selectedType;
    private AbsentCustomer selectedCustomer;
    private LocalDateTime startDate, endDate;
    private boolean isAllDay;
    /**
     * Kept as LiveData so the screen can observe added and removed images.
     */
    private MutableLiveData<List<ImageFile>> absentImageList = new MutableLiveData<>();
    /**
     * When true, the image-required error is shown. Unlike the other two errors, it is a flag
     * rather than a message resource.
     */
    private boolean imageError = false;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSelectedType(AbsentType type) {
        this.selectedType = type;
    }

    public void setSelectedCustomer(AbsentCustomer customer) {
        this.selectedCustomer = customer;
    }

    public AbsentType getSelectedType() {
        return selectedType;
    }

    public AbsentCustomer getSelectedCustomer() {
        return selectedCustomer;
    }

    public MutableLiveData<List<ImageFile>> getAbsentImageList() {
        return absentImageList;
    }

    public void setAbsentImageList(List<ImageFile> absentImageList) {
        // postValue delivers the list later on the main thread, so getValue called straight after
        // this may still return the old list.
        this.absentImageList.postValue(absentImageList);
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDateTime startDate) {
        Timber.e("start %s",startDate.toString());
        this.startDate = startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDateTime endDate) {
        Timber.e("end %s",endDate.toString());
        this.endDate = endDate;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public String getAbsentCreateDate() {
        return absentCreateDate;
    }

    public void setAbsentCreateDate(String absentCreateDate) {
        this.absentCreateDate = absentCreateDate;
    }

    public void setImageError(boolean imageError) {
        this.imageError = imageError;
        // binding id of imageError
        notifyPropertyChanged(13);
    }

    @Bindable
    public Integer getDetailError() {
        return detailError;
    }

    /**
     * TextUtils.isEmpty rejects only null or zero-length text, so whitespace such as " " passes.
     */
    public boolean isDetailValid() {
        // 8 is the binding id of detailError
        if (TextUtils.isEmpty(detail)) {
            detailError = R.string.error_absent_detail_empty;
            notifyPropertyChanged(8);
            return false;
        } else {
            detailError = null;
            notifyPropertyChanged(8);
            return true;
        }
    }

    @Bindable
    public Integer getCustomerError() {
        return customerError;
    }
    /**
     * Only a null customer is rejected.
     */
    public boolean isCustomerValid() {
        // 5 is the binding id of customerError
        if (selectedCustomer == null) {
            customerError = R.string.error_absent_customer_empty;
            notifyPropertyChanged(5);
            return false;
        } else {
            customerError = null;
            notifyPropertyChanged(5);
            return true;
        }
    }

    @Bindable
    public boolean getImageError() {
        return imageError;
    }

    /**
     * Images are required only when a type is selected and that type demands them. With no type,
     * or with a type that does not require images, the error is cleared and true is returned.
     * Example: a required type with a null or empty list returns false and sets imageError to
     * true.
     */
    public boolean isImageUploadValid() {
        // 13 is the binding id of imageError
        if (selectedType != null) {
            if (selectedType.getIsRequireImage()) {
                if (absentImageList.getValue() == null || absentImageList.getValue().size() <= 0) {
                    imageError = true;
                    notifyPropertyChanged(13);
                    return false;
                } else {
                    imageError = false;
                    notifyPropertyChanged(13);
                    return true;
                }
            } else {
                imageError = false;
                notifyPropertyChanged(13);
                return true;
            }
        } else {
            imageError = false;
            notifyPropertyChanged(13);
            return true;
        }
    }
    /**
     * Copies each file id and name into an ImageUpload. Returns an empty list, never null, when no
     * images are set.
     */
    public List<ImageUpload> toImageUploadList() {
        List<ImageUpload> imageUploadList = new ArrayList<>();
        if (absentImageList.getValue() != null) {
            for (ImageFile file : absentImageList.getValue()) {
                imageUploadList.add(new ImageUpload(file.getFileId(), file.getFileName()));
            }
        }
        return imageUploadList;
    }
    public boolean isValid() {
        // All three checks run even if an earlier one fails, because each must refresh its own
        // error field. A single && chain would stop early and leave the later errors stale.
        boolean detailValid = isDetailValid(),
                imageUploadValid = isImageUploadValid(),
                customerValid = isCustomerValid();
        return detailValid && imageUploadValid && customerValid;
    }
}
