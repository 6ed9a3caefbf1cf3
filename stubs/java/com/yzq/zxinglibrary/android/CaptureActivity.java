// Stand-in for the zxing capture activity (com.yzq.zxinglibrary; not served, and the camera is a
// device): the "camera" frame is an image file named by the start intent's EXTRA_FRAME_PATH or the
// system property FRAME_PROPERTY; while the preview runs, the frame is decoded with zxing's
// MultiFormatReader and the text goes to onScanResult.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CaptureActivity extends AppCompatActivity {
    public static final String EXTRA_FRAME_PATH = "frame_path";
    public static final String FRAME_PROPERTY = "capture.frame_path";
    /** The text of a code read by the default onScanResult, in the result intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** Time between two frames, in milliseconds. */
    public static final long FRAME_INTERVAL = 500;

    /** While true, frames are not decoded: a result is being handled. */
    protected boolean resultPending;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanFrame = this::scanFrame;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restartPreview();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(scanFrame);
        super.onPause();
    }

    /** (Re)starts decoding: the next frame is read after FRAME_INTERVAL. */
    public void restartPreview() {
        handler.removeCallbacks(scanFrame);
        handler.postDelayed(scanFrame, FRAME_INTERVAL);
    }

    /** Called with the text of a decoded code; by default it is returned to the caller. */
    public void onScanResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        finish();
    }

    private void scanFrame() {
        String path = getIntent().getStringExtra(EXTRA_FRAME_PATH);
        if (path == null) {
            path = System.getProperty(FRAME_PROPERTY);
        }
        if (resultPending || isFinishing() || path == null) {
            return;
        }
        Bitmap frame;
        try (InputStream in = new FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            frame = null;
        }
        if (frame == null) {
            return;
        }
        preview.setImageBitmap(frame);
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // The decode runs on the main thread, whereas the zxing capture activity decodes on a
            // thread of its own.
            onScanResult(new MultiFormatReader().decode(image).getText());
        } catch (NotFoundException e) {
            // No code in view: keep looking, as the camera does.
            restartPreview();
        }
    }
}
