/*
 * Uploads a captured image through DataManager and reports the outcome to the navigator. The
 * request runs on the io scheduler, and its result is handled on the ui scheduler. The
 * subscription is added to the composite disposable. The loading flag is raised before the call
 * and cleared on either outcome.
 */
package com.prirerex.pgm2.ui.capture;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.base.model.UploadFileBody;
import com.prirerex.pgm2.ui.base.model.UploadFileResponseBody;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class CaptureViewModel extends BaseViewModel<CaptureNavigator> {
    public CaptureViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void callUploadImage(UploadFileBody uploadFileBody, String photoPath, int id) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callUploadImage(uploadFileBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    if (dto.isStatus()) {
                        UploadFileResponseBody uploadFileResponseBody = dto.getResult();
                        // Combines the server's file id and name with the request's content type
                        // and the local photoPath, so callers keep the on-disk location.
                        ImageFile imageFile = new ImageFile(uploadFileResponseBody.getFileId(),
                                uploadFileResponseBody.getFileName(), uploadFileBody.getContentType(), photoPath);
                        getNavigator().setUploadResult(imageFile, id, null);
                    } else {
                        getNavigator().setUploadResult(null, id, "Upload failed");
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().setUploadResult(null, id, throwable.getMessage());
                }));
    }

}
