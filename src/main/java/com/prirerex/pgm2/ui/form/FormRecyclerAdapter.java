/*
 * Adapter that shows a list of FormQuestion items, each in a form_card_item row whose content
 * FormViewHolder builds. setItemList replaces the whole list and redraws every row. Until it is
 * called, or when it is given null, the count is zero and the list is empty.
 */
package com.prirerex.pgm2.ui.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.forms.FormQuestion;

import java.util.List;

public class FormRecyclerAdapter extends RecyclerView.Adapter<FormViewHolder> {

    private List<FormQuestion> checklist;
    private Context mContext;

    public FormRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setItemList(List<FormQuestion> checklist) {
        this.checklist = checklist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_card_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
        // Binds with the context passed to the constructor rather than the parent's context.
        holder.setData(checklist.get(position), mContext);

    }

    @Override
    public int getItemCount() {
        return checklist == null ? 0 : checklist.size();
    }
}
