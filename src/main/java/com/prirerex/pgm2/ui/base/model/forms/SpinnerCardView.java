/*
 * Shows a select question as a titled Spinner of QuestionValue options. Each selection is saved
 * into the stored FormInfo as a "select" Answer. FormInfo.addAnswer keeps one string per question
 * for this type, so each selection replaces the previous one. Each save reads the FormInfo through
 * AppPreferencesHelper, adds the answer, and writes it back. setName should come before setValues,
 * since selections are saved under that name.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.base.listener.ChecklistListener;
import com.prirerex.pgm2.utils.BaseUtils;

import java.util.List;

import timber.log.Timber;

public class SpinnerCardView extends FrameLayout {

    private TextView
            tvTitle,
            tilSpinner;
    private Spinner
            spinner;

    private String
            name;

    private ChecklistListener
            listener;

    private AppPreferencesHelper
            prefs;

    public SpinnerCardView(Context context) {
        super(context);
        setup(null);
    }

    public SpinnerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public SpinnerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public SpinnerCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_spinner_item, this);
        bindView();
        prefs = new AppPreferencesHelper(getContext());
    }

    private void bindView() {
        tvTitle = findViewById(R.id.title);
        spinner = findViewById(R.id.spinner);
        tilSpinner = findViewById(R.id.til_spinner);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(List<QuestionValue> list) {
        if(list == null)return;

        // ArrayAdapter shows each QuestionValue through its toString(). The listener is attached
        // after the adapter is set, and a null list leaves the spinner unset.
        spinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, list));
        spinner.setOnItemSelectedListener(onItemSelectListener);
    }

    /**
     * Moves the spinner to the index BaseUtils finds for the given data. A selection made this way
     * can also reach the listener and be saved.
     */
    public void setSeleted(String data){
        spinner.setSelection(BaseUtils.getIndexFromSpinner(spinner, data));
    }

    private AdapterView.OnItemSelectedListener onItemSelectListener
            = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The QuestionValue is read from the spinner's current selection rather than from
            // position. Its value is then saved as the question's answer.
            QuestionValue answerValue = (QuestionValue) parent.getSelectedItem();

            Timber.e("SpinnerCardView %s %s", name, new Gson().toJson(answerValue));

            FormInfo formInfo = prefs.getPrefFormInfo();
            formInfo.addAnswer(new Answer(name, answerValue.getValue(), "select"));
            prefs.setPrefFormInfo(formInfo);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            Timber.e("SpinnerCardView onNothingSelected");
        }
    };


}
