/*
 * Connects a TutorialFragment's image and text fields to the views with matching ids in a given
 * view tree, and clears them again on unbind.
 */
package com.elraro.merojobapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.SquareImageView;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  @UiThread
  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    target.ivTutorialImage = Utils.findRequiredViewAsType(source, R.id.iv_tutorial_image, "field 'ivTutorialImage'", SquareImageView.class);
    target.tvTutorialText = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_text, "field 'tvTutorialText'", TextView.class);
  }

  @Override
  public void unbind() {
    TutorialFragment target = this.target;
    // Because the first unbind nulls target, a second call on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTutorialImage = null;
    target.tvTutorialText = null;
  }
}
