/*
 * Stand-in for the skateboard zxinglib QR scanner (not served by any registry). The camera is a
 * device, so this plain screen takes the code in other ways and returns its text under the result
 * key b: a picture of the code (picked with the platform's picker, or named by the "image" extra as
 * a path or uri) is decoded with zxing core; a code given as text (typed, or in the extra b) is
 * returned as it is.
 */
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class CaptureActivity extends Activity {

    /** Extra under which the scanned text is returned. */
    public static final String b = "SCAN_RESULT";

    /** Extra naming a picture (file path or uri) to decode instead of scanning. */
    public static final String EXTRA_IMAGE = "image";

    private static final int REQUEST_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra(b))) {
            finishWith(intent.getStringExtra(b));
            return;
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_IMAGE))) {
            String image = intent.getStringExtra(EXTRA_IMAGE);
            decodeAndFinish(image.contains("://") ? Uri.parse(image) : Uri.fromFile(new java.io.File(image)));
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("QR code text");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finishWith(input.getText().toString()));
        Button picture = new Button(this);
        picture.setText("Picture of the code");
        picture.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            try {
                startActivityForResult(pick, REQUEST_PICTURE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No picture picker", Toast.LENGTH_SHORT).show();
            }
        });
        layout.addView(input);
        layout.addView(ok);
        layout.addView(picture);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeAndFinish(data.getData());
        }
    }

    private void decodeAndFinish(Uri uri) {
        String text = decode(uri);
        if (text == null) {
            Toast.makeText(this, "No QR code found", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        } else {
            finishWith(text);
        }
    }

    private void finishWith(String text) {
        setResult(RESULT_OK, new Intent().putExtra(b, text));
        finish();
    }

    /** The text of the code in the picture, or null where there is none. */
    private String decode(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
