/*
 * Runs the camera capture flow for one photo. Once the view exists, it asks for camera and storage
 * permissions and sends an image-capture intent that writes into a temp file behind a FileProvider
 * URI. onActivityResult then handles the photo. Which factory built the fragment decides the
 * outcome. With a profile listener, the photo is resized, rewritten in place and handed back as a
 * file. Otherwise it is Base64-encoded and uploaded through CaptureViewModel, whose navigator
 * callback setUploadResult reports to the capture listener. mCurrentPhotoPath carries the file
 * path from intent dispatch to the result.
 */
package com.prirerex.pgm2.ui.capture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentCaptureBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.listener.CaptureListener;
import com.prirerex.pgm2.ui.base.listener.CaptureProfileListener;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.base.model.UploadFileBody;
import com.prirerex.pgm2.utils.ImageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/*
    Takes a photo with the camera, then either uploads it or hands it to the profile listener.
 */
public class CaptureFragment extends BaseFragment<FragmentCaptureBinding, CaptureViewModel>
        implements CaptureNavigator {

    private static final int REQUEST_CAMERA_PERMISSIONS = 1003;
    /**
     * Request code that onActivityResult matches; results carrying any other code are ignored
     * there.
     */
    private static final int REQUEST_TAKE_PHOTO = 1004;
    public static final String TAG = CaptureFragment.class.getSimpleName();
    private CaptureViewModel captureViewModel;
    private FragmentCaptureBinding mBinding;
    /**
     * Absolute path of the temp file for the pending capture. createImageFile sets it, an
     * IOException while preparing the intent clears it, and onActivityResult reads it.
     */
    private String mCurrentPhotoPath;

    private boolean isFrontCamera;
    /**
     * Capture type from the first factory; it is passed unchanged to the upload and comes back
     * through setUploadResult. It stays 0 for profile fragments.
     */
    private int id;
    private CaptureListener listener;
    /**
     * Each factory sets only one of listener and captureProfileListener, and onActivityResult
     * picks its route by whether captureProfileListener is null.
     */
    private CaptureProfileListener captureProfileListener;

    private String[] permissionList = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Inject
    ViewModelProviderFactory factory;

    public CaptureFragment() {
    }

    /**
     * Builds a fragment for the upload route; the listener, facing and capture type are set
     * directly on the new instance.
     */
    public static CaptureFragment newInstance(CaptureListener captureListener, boolean frontSetting, int captureType) {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.listener = captureListener;
        captureFragment.isFrontCamera = frontSetting;
        captureFragment.id = captureType;
        return captureFragment;
    }

    /**
     * Builds a fragment for the profile route: isFrontCamera stays false, so the back camera is
     * requested, and id stays 0.
     */
    public static CaptureFragment newInstance(CaptureProfileListener captureProfileListener) {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.captureProfileListener = captureProfileListener;
        return captureFragment;
    }

    @Override
    public CaptureViewModel getViewModel() {
        // Caches the view model in captureViewModel, which onCreate and onActivityResult both use.
        captureViewModel = new ViewModelProvider(this, factory)
                .get(CaptureViewModel.class);
        return captureViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // captureViewModel is only assigned in getViewModel, so that call must already have
        // happened here. Registering the navigator lets upload results reach setUploadResult.
        captureViewModel.setNavigator(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        // Capture starts as soon as the view exists, with no user action.
        startCapture();
    }

    public void startCapture() {
        Dexter.withActivity(getBaseActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            startCamera();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog(getBaseActivity());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing any rationale, so the system
                        // prompt is shown again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(getBaseActivity(), "Error! " + error.toString(), Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();

    }


    public static void showSettingsDialog(Activity mContext) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);
        builder.setTitle(R.string.title_need_permission);
        builder.setMessage(R.string.body_need_permission);
        builder.setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            // The result of request 9001 goes to the activity, not to this fragment, so nothing
            // here reacts to the user returning from settings.
            mContext.startActivityForResult(intent, 9001);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @SuppressLint("QueryPermissionsNeeded")
    public void startCamera() {
        dispatchTakePictureIntent();
    }

    /**
     * Creates the target file, wraps it in a content URI the camera app can write to, and starts
     * the capture intent. If file creation throws an IOException, it clears the path and returns
     * without launching.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = null;
        try {
            String packageName = "com.prirerex.pgm2";
            // This authority must match a FileProvider configured for the app, or getUriForFile
            // cannot build the URI.
            String authority = packageName.concat(".provider");
            File storageDir = createImageFile();
            Uri photoURI1 = FileProvider.getUriForFile(
                    getBaseActivity(),
                    authority,
                    storageDir);

            if (photoURI1 != null) {
                takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            assert takePictureIntent != null;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI1);
            Timber.e("isFrontCamera %s", isFrontCamera);
            // Front or back facing is sent as an extra built from the Camera.CameraInfo constants;
            // the camera app decides whether to honour it.
            if (isFrontCamera)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
            else
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            // Every activity that can handle the intent gets read and write access to the URI, so
            // whichever camera app runs can write the photo into the file.
            List<ResolveInfo> resInfoList = getBaseActivity().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                final String packageNameResolve = resolveInfo.activityInfo.packageName;
                getBaseActivity().grantUriPermission(packageNameResolve, photoURI1, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            mCurrentPhotoPath = null;
            return;
        }
        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
    }

    /**
     * createTempFile puts a unique number between prefix and suffix, for example
     * PG_TEMP_IMAGE_48213.png, and the empty file exists on return. A null directory from
     * getAlbumDir makes Java use its default temp directory.
     */
    private File createImageFile() throws IOException {
        String mImageFileName = "PG_TEMP_IMAGE_";
        File imageFile = File.createTempFile(
                mImageFileName,  /* prefix */
                ".png",         /* suffix */
                getAlbumDir()      /* directory */
        );
        mCurrentPhotoPath = imageFile.getAbsolutePath();
        Timber.e("createImageFile: photoPath %s ", mCurrentPhotoPath);
        return imageFile;
    }

    /**
     * Returns an app_name subfolder of the app's external Pictures directory, or null when
     * external storage isn't mounted or the folder can't be created.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageDir = new File(
                    getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    getString(R.string.app_name));
            if (storageDir != null) {
                // mkdirs also returns false when the folder already exists, so exists() separates
                // that case from a real failure.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        Timber.e("failed to create directory");
                        return null;
                    }
                }
            }
        } else {
            Timber.e("External storage is not mounted READ/WRITE.");
        }
        return storageDir;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful capture with this fragment's request code is processed, and
        // mCurrentPhotoPath must still hold the path set before launch.
        if ((requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK)) {
            File file = new File(mCurrentPhotoPath);
            ImageHelper imageHelper = new ImageHelper(getBaseActivity());
            // Profile path: the resized bitmap overwrites the same file as JPEG at quality 100
            // while keeping the .png name. A write error is logged and reported to the listener
            // as a cancel.
            if (captureProfileListener != null) {
                Bitmap bm = imageHelper.getBitmapWithFixSize(Uri.fromFile(file));
                try (OutputStream fOut = new FileOutputStream(file)) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                } catch (Exception e) {
                    Timber.e("Error writing bitmap %s", e.getMessage());
                    captureProfileListener.onCaptureCancel(null);
                    return;
                }
                captureProfileListener.onCaptureCompleted(file);
            } else {
                String image64 = imageHelper.createBase64Image(mCurrentPhotoPath);
                String fileName = file.getName();
                // Cuts the four-character .png suffix, so PG_TEMP_IMAGE_48213.png becomes
                // PG_TEMP_IMAGE_48213.
                fileName = fileName.substring(0, fileName.length() - 4);
                UploadFileBody uploadFileBody = new UploadFileBody(fileName, "Imgpng", "ssv", "ssv",
                        captureViewModel.getDataManager().getPrefUserId(), image64);
                // The outcome arrives later through setUploadResult, on the UI scheduler.
                captureViewModel.callUploadImage(uploadFileBody, mCurrentPhotoPath, id);
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            Timber.e("onActivityResult: code = %s ", requestCode);
            if (captureProfileListener != null) {
                captureProfileListener.onCaptureCancel(null);
            } else
                listener.onCaptureFailed(null);
        }
    }


    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    public void setUploadResult(ImageFile imageFileMini, int id, String description) {
        // A null image means the upload failed, and description carries the reason. id is the
        // capture type echoed back from the upload call.
        if (imageFileMini == null)
            listener.onCaptureFailed(description);
        else
            listener.onCaptureCompleted(imageFileMini, id);
    }

    @Override
    public void handleShowDialog(String description) {
        showPopupDialog(description);
    }
}
