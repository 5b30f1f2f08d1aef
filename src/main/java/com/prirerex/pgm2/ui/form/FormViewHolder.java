/*
 * Builds each form row by clearing the row's container and adding one card view chosen by the
 * question's type string. Text, radio and select cards take only the first stored answer, while
 * checkbox and file cards receive the whole answer list. An unrecognised type leaves the container
 * empty.
 */
package com.prirerex.pgm2.ui.form;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.forms.CheckBoxCardView;
import com.prirerex.pgm2.ui.base.model.forms.FormQuestion;
import com.prirerex.pgm2.ui.base.model.forms.ImageCardView;
import com.prirerex.pgm2.ui.base.model.forms.RadioCardView;
import com.prirerex.pgm2.ui.base.model.forms.SpinnerCardView;
import com.prirerex.pgm2.ui.base.model.forms.TextAreaCardView;
import com.prirerex.pgm2.ui.base.model.forms.TextCardView;

public class FormViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private FrameLayout frameLayout;

    public FormViewHolder(@NonNull View itemView) {
        super(itemView);
        frameLayout = itemView.findViewById(R.id.container);
    }

    public void setData(FormQuestion formQuestion, Context context) {
        // Rows are recycled, so the previous card must be removed before a new one is added.
        frameLayout.removeAllViews();
        if (formQuestion.getType().equals("checkbox-group")) {
            CheckBoxCardView view = new CheckBoxCardView(context);
            view.setTitle(formQuestion.getLabel());
            view.setName(formQuestion.getName());
            if (formQuestion.getAnswer() != null)
                view.setAnswer(formQuestion.getAnswer());
            view.setValues(formQuestion.getValueList());
            frameLayout.addView(view);
        } else if (formQuestion.getType().equals("textarea") || formQuestion.getType().equals("text")) {
            TextAreaCardView view = new TextAreaCardView(context);
            view.setTitle(formQuestion.getLabel());
            view.setName(formQuestion.getName());
            if (formQuestion.getAnswer() != null)
                view.setValue(formQuestion.getAnswer().get(0).getValue());
            frameLayout.addView(view);
        } else if (formQuestion.getType().equals("radio-group")) {
            RadioCardView view = new RadioCardView(context);
            view.setTitle(formQuestion.getLabel());
            view.setName(formQuestion.getName());
            if (formQuestion.getAnswer() != null)
                view.setCheckedId(formQuestion.getAnswer().get(0).getId());
            view.setValues(formQuestion.getValueList());
            frameLayout.addView(view);
        } else if (formQuestion.getType().equals("select")){
            SpinnerCardView view = new SpinnerCardView(context);
            view.setTitle(formQuestion.getLabel());
            view.setValues(formQuestion.getValueList());
            view.setName(formQuestion.getName());
            if (formQuestion.getAnswer() != null)
                view.setSeleted(formQuestion.getAnswer().get(0).getValue());
            frameLayout.addView(view);
        } else if (formQuestion.getType().equals("file")) {
            ImageCardView view = new ImageCardView(context);
            // The range is appended when either bound is positive; for example, label Photos with
            // min 1 and max 3 gives "Photos *(1 - 3)", and with min 0 and max 0 it stays "Photos".
            if (formQuestion.getMin() > 0 || formQuestion.getMax() > 0)
                view.setTitle(formQuestion.getLabel() + " *(" + formQuestion.getMin() + " - " + formQuestion.getMax() + ")");
            else
                view.setTitle(formQuestion.getLabel());
            // The bounds are passed on even when both are 0.
            view.setMin(formQuestion.getMin());
            view.setMax(formQuestion.getMax());
            view.setName(formQuestion.getName());
            if (formQuestion.getAnswer() != null)
                view.setAnswer(formQuestion.getAnswer());
            frameLayout.addView(view);
        } else if (formQuestion.getType().equals("header")) {
            // Headers show only the label and carry no name or answer.
            TextCardView view = new TextCardView(context);
            view.setValue(formQuestion.getLabel());
            frameLayout.addView(view);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
