package com.prirerex.pgm2.ui.capture;

import com.prirerex.pgm2.ui.base.model.ImageFile;

/*
    Callbacks from CaptureViewModel to the capture page.
    On a successful upload the uploaded imageFile is passed; on failure it is null.
 */
public interface CaptureNavigator {
    void handleError(Throwable throwable);

    /**
     * target is the id given to callUploadImage, returned unchanged.
     */
    void setUploadResult(ImageFile imageFile, int target, String description);

    void handleShowDialog(String description);
}
