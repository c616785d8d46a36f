/*
 * Wires ImagePreviewActivity's toolbar, zoomable image view and progress bar to views found by id
 * under a root view, then clears those fields again on unbind. The base binding is built first and
 * unbound last, so it brackets this class's own fields.
 */
package com.elraro.merojobapp.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity_ViewBinding;
import com.elraro.merojobapp.utils.TouchImageView;

public class ImagePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImagePreviewActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can
   * match.
   */
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPreviewImage = Utils.findRequiredViewAsType(source, R.id.iv_preview_image, "field 'ivPreviewImage'", TouchImageView.class);
    target.previewProgressBar = Utils.findRequiredViewAsType(source, R.id.preview_progress, "field 'previewProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second unbind fails fast here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivPreviewImage = null;
    target.previewProgressBar = null;

    super.unbind();
  }
}
