/*
 * Shows a checklist question as a titled column of checkboxes, one per QuestionValue, and saves
 * every toggle into the stored FormInfo. Each toggle reads the FormInfo from AppPreferencesHelper,
 * passes a "checkbox-group" Answer carrying the option's value and checked state to
 * FormInfo.addAnswer, and writes the FormInfo back. addAnswer then adds the value to, or removes
 * it from, that question's stored list. setName and setAnswer must be called before setValues,
 * because setValues uses the saved answers to pre-check boxes and those pre-checks are saved under
 * the current name.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.base.listener.ChecklistListener;

import java.util.List;

import timber.log.Timber;

public class CheckBoxCardView extends FrameLayout {

    private TextView
            tvTitle;
    private LinearLayout
            checkboxFrame;

    private String
            name;

    private List<QuestionAnswer>
            answerList;

    private List<QuestionValue>
            list;

    private ChecklistListener
            listener;

    private AppPreferencesHelper
            prefs;

    public CheckBoxCardView(Context context) {
        super(context);
        setup(null);
    }

    public CheckBoxCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public CheckBoxCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public CheckBoxCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_checkbox_item, this);
        bindView();
        prefs = new AppPreferencesHelper(getContext());
    }

    private void bindView() {
        tvTitle = findViewById(R.id.title);
        checkboxFrame = findViewById(R.id.checkbox_frame);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAnswer(List<QuestionAnswer> answerList) {
        this.answerList = answerList;
    }

    /**
     * Builds the boxes in list order. A box is pre-checked when some saved QuestionAnswer id
     * equals the option's value. A null list leaves the view empty, and each call appends a
     * further set of boxes to the frame. The list is stored before the loop so the shared listener
     * can look options up while the boxes are being built.
     */
    public void setValues(List<QuestionValue> list) {
        if(list == null)return;

        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            QuestionValue v = list.get(i);
            CheckBox cb = new CheckBox(getContext());
            // The listener is attached before setChecked, so pre-checking a saved option fires it
            // and saves that option again through FormInfo.addAnswer.
            cb.setOnCheckedChangeListener(onCheckChangeListener);
            // The view id is the option's index in the list, which the listener uses to find its
            // QuestionValue.
            cb.setId(i);
            cb.setText(v.getLabel());

            if (answerList != null) {
                for (QuestionAnswer answer : answerList) {
                    if (answer.getId().equals(v.getValue())) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }
            checkboxFrame.addView(cb);
        }

    }

    private CompoundButton.OnCheckedChangeListener onCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Maps the toggled box back to its option through its id. For example, the box with id
            // 2 saves the value of list.get(2).
            QuestionValue answerValue = list.get(buttonView.getId());
            Timber.e("CheckBoxCardView %s %s", name, new Gson().toJson(answerValue));
            FormInfo formInfo = prefs.getPrefFormInfo();

            // Checking sends the option's value to FormInfo.addAnswer to be appended, and
            // unchecking sends it to be removed.
            Answer answer = new Answer(name, answerValue.getValue(), "checkbox-group");
            answer.setChecked(isChecked);
            formInfo.addAnswer(answer);
            prefs.setPrefFormInfo(formInfo);
        }
    };
}
