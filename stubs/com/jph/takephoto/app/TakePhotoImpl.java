/*
 * Stands in for TakePhotoImpl of the TakePhoto library, which no registry here serves. Starts the
 * system picker or camera for a result, copies a picked item into a cache file so it has a path,
 * compresses the image when asked (longest side and file size), and tells the listener of success,
 * failure or cancel. A crop is asked for by the callers but no crop screen is here: the image is
 * taken as picked.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK = 1001;
    private static final int CAPTURE = 1002;
    private static final String KEY_OUT_URI = "takePhoto.outPutUri";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;
    private boolean correctImage;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
    }

    /** Whether images are to be turned upright; kept for the compress step's callers. */
    public void setCorrectImage(boolean correctImage) {
        this.correctImage = correctImage;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    private Activity host() {
        return fragment != null && fragment.getActivity() != null ? fragment.getActivity() : activity;
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(null), "no app to pick with");
        }
    }

    @Override
    public void onPickFromGallery() {
        outPutUri = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, PICK);
    }

    @Override
    public void onPickFromGalleryWrapVideo() {
        outPutUri = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, PICK);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        onPickFromGallery();
        this.outPutUri = outPutUri;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, CAPTURE);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        onPickFromCapture(outPutUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            TImage image;
            if (requestCode == CAPTURE) {
                image = new TImage(toFile(outPutUri, "capture").getAbsolutePath(), TImage.FromType.CAMERA);
            } else {
                Uri picked = data == null ? null : data.getData();
                if (picked == null) throw new IllegalStateException("nothing picked");
                File file = outPutUri != null ? toFile(outPutUri, "pick") : null;
                if (file == null || !copy(picked, file)) file = toFile(picked, "pick");
                image = new TImage(file.getAbsolutePath(), TImage.FromType.OTHER);
            }
            if (compressConfig != null) compress(image);
            listener.takeSuccess(TResult.of(image));
        } catch (Exception e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    /** A file holding the uri's content: the file itself for file uris, else a copy in the cache. */
    private File toFile(Uri uri, String prefix) throws Exception {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath());
        File file = new File(host().getCacheDir(), prefix + "_" + System.currentTimeMillis());
        if (!copy(uri, file)) throw new IllegalStateException("cannot read " + uri);
        return file;
    }

    private boolean copy(Uri from, File to) {
        if ("file".equals(from.getScheme()) && to.getAbsolutePath().equals(from.getPath())) return true;
        try (InputStream in = host().getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Scales the image down to the longest side allowed, then lowers JPEG quality until it fits. */
    private void compress(TImage image) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getOriginalPath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= compressConfig.getMaxPixel()) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getOriginalPath(), options);
        if (bitmap == null) return;
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > compressConfig.getMaxPixel()) {
            float scale = compressConfig.getMaxPixel() / (float) max;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(host().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        image.setCompressPath(out.getAbsolutePath());
    }
}
