/*
 * Shows a single-choice question as a RadioGroup, with one button per QuestionValue, and saves
 * each selection into the stored FormInfo as a "radio-group" Answer. FormInfo.addAnswer keeps one
 * string per question for this type, so each new choice replaces the last. The saved choice comes
 * in through setCheckedId, and setName and setCheckedId must both be called before setValues.
 * setValues pre-selects the matching button and saves it under the current name at that point.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.base.listener.ChecklistListener;

import java.util.List;

import timber.log.Timber;

public class RadioCardView extends FrameLayout {

    private TextView
            tvTitle;
    private LinearLayout
            radioFrame;
    private RadioGroup
            rg;

    private String
            name,
            checkedId;

    private ChecklistListener
            listener;
    private List<QuestionValue>
            list;

    private AppPreferencesHelper
            prefs;

    public RadioCardView(Context context) {
        super(context);
        setup(null);
    }

    public RadioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public RadioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public RadioCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // Reuses the checkbox layout. The group is placed inside its checkbox_frame container.
        inflate(getContext(), R.layout.form_checkbox_item, this);
        bindView();
        prefs = new AppPreferencesHelper(getContext());
    }

    private void bindView() {
        tvTitle = findViewById(R.id.title);
        radioFrame = findViewById(R.id.checkbox_frame);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }

    /**
     * Creates a new RadioGroup on every call and appends it, so calling it twice shows two groups.
     * A null list leaves the view empty.
     */
    public void setValues(List<QuestionValue> list) {
        if(list == null)return;

        this.list = list;
        RadioButton[] rb = new RadioButton[list.size()];

        rg = new RadioGroup(getContext()); //create the RadioGroup
        rg.setOrientation(RadioGroup.VERTICAL);

        FormInfo formInfo = prefs.getPrefFormInfo();

        for (int i = 0; i < list.size(); i++) {
            QuestionValue answer = list.get(i);

            rb[i] = new RadioButton(getContext());
            rb[i].setText(answer.getLabel());
            // The button id is the option's index, which the group listener uses to find its
            // QuestionValue.
            rb[i].setId(i);

            // The group's listener is attached only after this loop, so pre-selecting does not
            // fire it. The saved choice is therefore recorded in FormInfo here explicitly.
            if(!TextUtils.isEmpty(checkedId) && answer.getValue().equals(checkedId)){
                rb[i].setChecked(true);

                formInfo.addAnswer(new Answer(name, answer.getValue(), "radio-group"));
            }

            rg.addView(rb[i]);
        }

        // The FormInfo is written back once, even when no button matched.
        prefs.setPrefFormInfo(formInfo);

        rg.setOnCheckedChangeListener(onCheckChangeListener);

        radioFrame.addView(rg);
    }

    private RadioGroup.OnCheckedChangeListener onCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // The checked id is the list index. For example, the third button reports id 2 and
            // saves list.get(2)'s value.
            QuestionValue answerValue = list.get(checkedId);

            Timber.e("RadioCardView checked %s %s", name, new Gson().toJson(answerValue));
            FormInfo formInfo = prefs.getPrefFormInfo();
            formInfo.addAnswer(new Answer(name, answerValue.getValue(), "radio-group"));
            prefs.setPrefFormInfo(formInfo);
        }
    };


}
