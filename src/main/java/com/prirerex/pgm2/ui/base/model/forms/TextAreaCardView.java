/*
 * A form card that shows a title above a multi-line text input and saves what the user types into
 * the stored form data. Construction inflates the form_textarea_item layout, binds its title,
 * input layout and edit field, and attaches a text listener before the preferences helper is
 * created. After every change to the edit field, the listener reads the stored FormInfo, adds an
 * Answer built from the card's name, the current text and the type "textarea", and writes the
 * FormInfo back.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;

import timber.log.Timber;

public class TextAreaCardView extends FrameLayout{
    private AppPreferencesHelper prefs;
    private TextView tvTitle;
    private TextInputLayout tilAnswer;
    private TextInputEditText etAnswer;
    private String name;

    /**
     * Only afterTextChanged does work, so the card saves the full current text once per change
     * rather than the individual edits.
     */
    private TextWatcher mOnTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Timber.e("TextAreaCardView %s %s", name, s.toString());

            // A read-modify-write on the stored FormInfo, so each answer is added to whatever
            // answers other cards have already saved there.
            FormInfo formInfo = prefs.getPrefFormInfo();
            formInfo.addAnswer(new Answer(name, s.toString(), "textarea"));
            prefs.setPrefFormInfo(formInfo);
        }

    };

    public TextAreaCardView(Context context) {
        super(context);
        // prefs is assigned only after setup, so the listener is attached first but can only save
        // once the constructor has finished.
        setup(null);
        prefs = new AppPreferencesHelper(context);
    }

    public TextAreaCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
        prefs = new AppPreferencesHelper(context);
    }

    public TextAreaCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
        prefs = new AppPreferencesHelper(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextAreaCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
        prefs = new AppPreferencesHelper(context);
    }

    private void setup(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.form_textarea_item, this);
        bindView();
    }

    private void bindView() {
        tvTitle = (TextView) this.findViewById(R.id.title);
        tilAnswer = (TextInputLayout) this.findViewById(R.id.til_answer);
        etAnswer = (TextInputEditText) this.findViewById(R.id.answer);
        etAnswer.addTextChangedListener(mOnTextChangeListener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The name is not shown on screen; it becomes the first argument of every Answer this card
     * saves.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * setText triggers afterTextChanged, so a prefilled value is also saved, and setName should
     * come first for it to carry the name.
     */
    public void setValue(String value) {
        etAnswer.setText(value);
    }

    /**
     * Reads the edit field directly, so it reflects the current text even without reading the
     * stored form data.
     */
    public String getAnswer()
    {
        return etAnswer.getText().toString();
    }
}
