/*
 * Callback pair that reports either a captured File or a cancellation with an error string.
 */
package com.prirerex.pgm2.ui.base.listener;

import java.io.File;

public interface CaptureProfileListener {
    void onCaptureCompleted(File file);

    void onCaptureCancel(String error);
}
