/*
 * Shows a file question as a title plus a two-column grid of images, and captures new photos
 * through CaptureFragment. Tapping the title checks the max count and the available storage, then
 * replaces the host activity's R.id.camera container with the capture screen. Each completed
 * capture is added to the grid and saved into the stored FormInfo. The save records a checked
 * "file" Answer with the file id and adds the published URL. setAnswer restores saved images the
 * same way. setName must come before setAnswer or any capture, because answers are saved under
 * that name.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.base.listener.CaptureListener;
import com.prirerex.pgm2.ui.base.listener.ChecklistListener;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.ui.checkin.ImageGridAdapter;
import com.prirerex.pgm2.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImageCardView extends FrameLayout {

    private TextView
            tvTitle;
    private ProgressBar
            progressbar;
    private RecyclerView
            gridView;

    private Context
            mContext;
    private AppCompatActivity
            myActivity;

    private ChecklistListener
            listener;
    private ImageGridAdapter
            adapter;

    private List<ImageFile>
            imageList;

    private String
            name;

    /**
     * The upload limit applies only when both values are positive. A zero leaves captures
     * unlimited.
     */
    private int
            min,
            max;

    private AppPreferencesHelper
            prefs;

    public ImageCardView(Context context) {
        super(context);
        setup(null);
        this.mContext = context;
    }

    public ImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_image_item, this);
        prefs = new AppPreferencesHelper(getContext());
        bindView();
    }

    private void bindView() {
        tvTitle = findViewById(R.id.title);
        gridView = findViewById(R.id.gridview);
        progressbar = findViewById(R.id.progressbar);

        // The view must be hosted by an AppCompatActivity. Any other context makes this cast throw
        // ClassCastException.
        myActivity = (AppCompatActivity) getContext();
        adapter = new ImageGridAdapter(imageClickListener, deleteClickListener);
        gridView.setAdapter(adapter);
        gridView.setLayoutManager(new GridLayoutManager(mContext, 2));

        // The title doubles as the capture button.
        tvTitle.setOnClickListener(view -> {
            // For example, with min 1 and max 3, a fourth tap after three images only logs and
            // returns. With max 0, no limit applies.
            if(min > 0 && max > 0){
                if(imageList != null && imageList.size() >= max){
                    Timber.e("error_max_upload");
                    return;
                }
            }

            // Capture is refused when ImageHelper reports less than 100 available. In that case it
            // only logs.
            if (ImageHelper.getAvailableStorage() < 100) {
                Timber.e("storage_f< 100MB>");
            } else {

                FragmentTransaction transaction = myActivity.getSupportFragmentManager().beginTransaction();
                // Adding the transaction to the back stack lets Back return from the capture
                // screen to the form.
                transaction.addToBackStack("");
                CaptureFragment fragment = CaptureFragment.newInstance(captureListener, false, 0);
                transaction.replace(R.id.camera, fragment).commit();
            }
        });

    }

    /**
     * Builds a new adapter and layout manager and gives them the current image list. It is called
     * after setAnswer fills the list.
     */
    private void setData(){
        adapter = new ImageGridAdapter(imageClickListener, deleteClickListener);
        gridView.setAdapter(adapter);
        gridView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter.setItemList(imageList);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Restores saved images. Each QuestionAnswer becomes an ImageFile built from its id and value,
     * and its id is recorded as a checked "file" answer. Calling it again appends the same images
     * a second time.
     */
    public void setAnswer(List<QuestionAnswer> values){
        if(imageList == null)imageList = new ArrayList<>();

        FormInfo prefForm = prefs.getPrefFormInfo();
        for(QuestionAnswer value:values){
            ImageFile imageItem = new ImageFile(value.getId(), "", "", value.getValue(), "E");
            imageList.add(imageItem);

            Answer answerItem = new Answer(name, value.getId(), "file");
            answerItem.setChecked(true);
            prefForm.addAnswer(answerItem);
        }
        // The FormInfo is written once, after all saved answers have been merged.
        prefs.setPrefFormInfo(prefForm);

        setData();
    }

    private CaptureListener captureListener = new CaptureListener() {
        @Override
        public void onCaptureCompleted(ImageFile imageItem, int imageType) {
            // The list may not exist yet if no saved answers were restored.
            if(imageList == null)imageList = new ArrayList<>();
            imageList.add(imageItem);

            Timber.e("ImageCardView %s %s", name, new Gson().toJson(imageItem));

            FormInfo formInfo = prefs.getPrefFormInfo();

            Answer answerItem = new Answer(name, imageItem.getFileId(), "file");
            answerItem.setChecked(true);
            formInfo.addAnswer(answerItem);
            // The published URL goes into FormInfo's separate URL list, alongside the file id
            // answer.
            formInfo.addTempImageUrl(imageItem.getFilePublishedUrl());

            prefs.setPrefFormInfo(formInfo);

            adapter.setItemList(imageList);
        }

        @Override
        public void onCaptureFailed(String errorMessage) {

        }
    };

    private PgItemClickListener imageClickListener = (position, view) -> {
        Timber.e("imageClickListener %s %s", position, view);
    };

    private PgItemClickListener deleteClickListener = (position, view) -> {
        Timber.e("imageClickListener %s %s", position, view);
    };

}
