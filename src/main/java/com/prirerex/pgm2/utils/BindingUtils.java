/*
 * Data-binding adapters for Material text fields: one shows or clears an error message bound to
 * layout_error, the other attaches a focus listener bound to edit_focus.
 */
package com.prirerex.pgm2.utils;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BindingUtils {
    @BindingAdapter("layout_error")
    public static void setErrorMessage(TextInputLayout layout, Object error) {
        // An Integer is read as a string resource id and resolved through the layout's context;
        // null or any other type switches error display off.
        if (error instanceof Integer) {
            layout.setEnabled(true);
            layout.setError(layout.getContext().getString((Integer) error));
            layout.setErrorIconDrawable(null);
        } else if (error instanceof String) {
            layout.setEnabled(true);
            layout.setError((String) error);
            layout.setErrorIconDrawable(null);
        } else {
            layout.setErrorEnabled(false);
        }
    }

    @BindingAdapter("edit_focus")
    public static void bindFocusChange(TextInputEditText editText,
                                       View.OnFocusChangeListener onFocusChangeListener) {
        // The listener is set only when none is attached, so rebinding never replaces an existing
        // listener.
        if (editText.getOnFocusChangeListener() == null) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }
}
