/*
 * Turns images into Base64 PNG strings and into size-capped, orientation-corrected bitmaps.
 * createBase64Image runs a file path through three steps. First, getBitmapWithMaxSize decodes and
 * shrinks the image to about 600,000 pixels. Next, rotateBitmap applies the file's EXIF
 * orientation, and encodeToBase64 then encodes the result. getBitmapWithFixSize follows the same
 * shrink-then-rotate path with a 100,000-pixel target. The decoding methods read through mContext,
 * so they need the Context constructor; getAvailableStorage is static and independent.
 */
package com.prirerex.pgm2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageHelper {

    /**
     * Stays null after the no-arg constructor, which suits only encodeToBase64.
     */
    private Context mContext;

    public ImageHelper() {

    }

    public ImageHelper(Context context) {
        mContext = context;
    }

    public String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // PNG is lossless, so the whole image survives at the cost of a larger string.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
        byte[] b = byteArrayOS.toByteArray();
        // NO_WRAP yields a single line with no inserted line breaks.
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    public String createBase64Image(String imagePath) {

        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);

        // The scan request runs with a no-op callback and is not awaited; decoding below proceeds
        // at once.
        MediaScannerConnection.scanFile(mContext,
                new String[]{file.getPath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override public void onScanCompleted(String imagePath, Uri uri) {
                    }
                });

        // Shrinking first means the rotation below copies a bitmap of at most about 600,000
        // pixels.
        Bitmap bitmap = getBitmapWithMaxSize(uri);
        bitmap = rotateBitmap(bitmap, imagePath);
        return encodeToBase64(bitmap);
    }

    /**
     * EXIF is read from the file path; if it cannot be opened, the orientation stays undefined and
     * the input is returned as is.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, String imagePath) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (ei != null) {
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        }
        Matrix matrix = new Matrix();
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;

            default:
                // Normal and undefined orientations return the same bitmap, not a copy.
                return bitmap;
        }

        Bitmap newBitmap = null;
        try {
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // The input is recycled once the copy exists, so callers must use only the returned
            // bitmap.
            bitmap.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // On OutOfMemoryError this is null and the input is left unrecycled.
        return newBitmap;
    }

    private Bitmap getBitmapWithMaxSize(Uri imageUri) {
        // Target pixel count; an image already at or under it is decoded at full size.
        final int MAX_SIZE = 600000;
        Bitmap img = null;
        InputStream is = null;

        try {
            is = mContext.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options dbo = new BitmapFactory.Options();
            dbo.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, dbo);
            // The bounds-only pass consumes the stream, so it is reopened for the real decode.
            is.close();

            // smallest sampling factor that brings the pixel count under MAX_SIZE
            int numSampling = 1;
            while ((dbo.outWidth*dbo.outHeight)*(1.0/Math.pow(numSampling, 2)) > MAX_SIZE) {
                numSampling++;
            }

            is = mContext.getContentResolver().openInputStream(imageUri);
            if(numSampling > 1){
                // Backing off one step keeps the sampled decode above the target, so the exact
                // resize below only shrinks. Example: 3000×2000 is 6,000,000 pixels; the loop
                // stops at 4 (375,000 pixels) and sampling uses 3.
                numSampling = numSampling-1;
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = numSampling;
                Bitmap resizeImg = BitmapFactory.decodeStream(is, null, o2);
                int oldH = resizeImg.getHeight();
                int oldW = resizeImg.getWidth();
                double ratio = (oldW/(double) oldH);
                // Solves h*(h*ratio) = MAX_SIZE for the height and keeps the aspect ratio. With
                // ratio 1.5, h = sqrt(400,000) ≈ 632 and w ≈ 948, about 599,000 pixels.
                double scaledH = Math.sqrt(MAX_SIZE/ratio);
                int newH = (int) scaledH;
                int newW = (int)((scaledH/(double) oldH)*oldW);
                img = Bitmap.createScaledBitmap(resizeImg, newW, newH, true);
                resizeImg.recycle();
            } else {
                img = BitmapFactory.decodeStream(is);
            }

            is.close();
        } catch (IOException e) {
            // Any read failure returns null; the finally block still closes the stream.
            return null;
        } finally {
            if (is != null) {
                try { is.close(); } catch (IOException ignored) { }
            }
        }
        return img;
    }

    /**
     * Uses the same two-pass shrink as getBitmapWithMaxSize with a 100,000-pixel target, then
     * applies EXIF rotation. The 3000×2000 example stops at 8, samples at 7 and scales to about
     * 387×258.
     */
    public Bitmap getBitmapWithFixSize(Uri imageUri) {
        final int FIX_SIZE = 100000;
        Bitmap img = null;
        InputStream is = null;
        try {
            is = mContext.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options dbo = new BitmapFactory.Options();
            dbo.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, dbo);
            is.close();

            // smallest sampling factor that brings the pixel count under FIX_SIZE
            int numSampling = 1;
            while ((dbo.outWidth*dbo.outHeight)*(1.0/Math.pow(numSampling, 2)) > FIX_SIZE) {
                numSampling++;
            }

            is = mContext.getContentResolver().openInputStream(imageUri);
            if(numSampling > 1){
                numSampling = numSampling-1;
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = numSampling;
                Bitmap resizeImg = BitmapFactory.decodeStream(is, null, o2);
                int oldH = resizeImg.getHeight();
                int oldW = resizeImg.getWidth();
                double ratio = (oldW/(double) oldH);
                double scaledH = Math.sqrt(FIX_SIZE/ratio);
                int newH = (int) scaledH;
                int newW = (int)((scaledH/(double) oldH)*oldW);
                img = Bitmap.createScaledBitmap(resizeImg, newW, newH, true);
                resizeImg.recycle();
            } else {
                img = BitmapFactory.decodeStream(is);
            }
            is.close();
            // imageUri.getPath() is used as a file path for EXIF; when no file sits there, the
            // bitmap comes back unrotated.
            img = rotateBitmap(img, imageUri.getPath());

        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try { is.close(); } catch (IOException ignored) { }
            }
        }
        return img;
    }

    public static long getAvailableStorage() {
        File f = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(f.getPath());
        // Free bytes are the available blocks times the block size on the external storage volume.
        long bytesAvailable = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

        // Integer division truncates to whole MiB, so 3.5 MiB free reports 3.
        long megAvailable = bytesAvailable / (long) (1024 * 1024);
        return megAvailable;
    }
}
