/*
 * Callback pair that reports either a captured ImageFile with its position or an error message.
 */
package com.prirerex.pgm2.ui.base.listener;

import com.prirerex.pgm2.ui.base.model.ImageFile;

public interface CaptureListener {
    void onCaptureCompleted(ImageFile image, int position);

    void onCaptureFailed(String error);
}
