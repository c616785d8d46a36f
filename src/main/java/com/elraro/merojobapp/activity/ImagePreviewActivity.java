/*
 * Displays an image from a file path passed in the intent and lets the user crop it to a square to
 * send back. onCreate shows a progress bar while Glide loads the path into a zoomable view and
 * swaps the two when loading finishes. The edit menu item opens the crop screen, and
 * onActivityResult checks the cropped file's size before returning its Uri with RESULT_OK and
 * finishing.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.utils.TouchImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class ImagePreviewActivity extends BaseActivity {


    @BindView(R.id.iv_preview_image)
    TouchImageView ivPreviewImage;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.preview_progress)
    ProgressBar previewProgressBar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Stays empty when the filePath extra is missing, and then nothing is loaded and the views
        // keep their layout defaults.
        String filePath = "";
        if (getIntent().hasExtra("filePath")) {
            filePath = getIntent().getStringExtra("filePath");
        }
        if (!TextUtils.isEmpty(filePath)) {
            previewProgressBar.setVisibility(View.VISIBLE);
            ivPreviewImage.setVisibility(View.GONE);
            // This target receives the drawable itself instead of loading straight into the view,
            // so the progress bar can be hidden and the image view revealed in the same callback.
            Glide.with(this).load(filePath).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    previewProgressBar.setVisibility(View.GONE);
                    ivPreviewImage.setImageDrawable(resource);
                    ivPreviewImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure, the image view stays hidden and only the toast tells the user.
                    super.onLoadFailed(errorDrawable);
                    previewProgressBar.setVisibility(View.GONE);
                    Toast.makeText(ImagePreviewActivity.this, "Error loading image.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_option, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_edit_option: {
                // setAspectRatio(1, 1) fixes the crop box to a square, and the result returns
                // through onActivityResult with CropImage's request code.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).start(this);
                return true;
            }
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        // Returning false for any other item lets those items go unhandled here.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result shows the pick prompt, whatever the request code, including a crop the
        // user cancelled.
        if (resultCode == RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Uri uri = CropImage.getActivityResult(data).getUri();
                File imageFile = new File(uri.getPath());
                // An oversized crop only shows a toast and the screen stays open, so the user can
                // crop again.
                if (imageFile.length() > Constants.MAX_SIZE) {
                    Toast.makeText(this, "Image is too big. Please select small image ", Toast.LENGTH_SHORT).show();
                } else {
                    Glide.with(getApplicationContext()).load(uri).into(ivPreviewImage);
                    Intent returnIntent = new Intent();
                    // The caller gets the cropped file's Uri as the result data; the original
                    // filePath is not returned.
                    returnIntent.setData(uri);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        } else {
            Toast.makeText(this, "Please pick any picture", Toast.LENGTH_SHORT).show();
        }
    }
}
