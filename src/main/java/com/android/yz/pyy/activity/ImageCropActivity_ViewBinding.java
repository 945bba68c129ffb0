/*
 * Connects an ImageCropActivity to the views of its crop layout and later breaks that link again.
 * The constructor finds each required view under the source view, casts it to the field's type and
 * stores it on the activity. A missing view or a wrong type fails at once. Six clickable rows also
 * get a debouncing listener that calls the activity's single onClick with the clicked view. The
 * binding keeps those rows so it can detach the listeners later. unbind may run at most once after
 * construction; it nulls the activity's fields and removes the listeners.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public class ImageCropActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null means the binding has
   * already been released.
   */
  public ImageCropActivity target;
  /**
   * The clickable rows are kept only so unbind can remove their listeners; each row holds its
   * listener, which in turn holds the activity.
   */
  public View backView;
  public View againSelectView;
  public View rotateLeftView;
  public View rotateRightView;
  public View autoSelectView;
  public View ocrView;

  /**
   * source is the root view that is searched. Every lookup is required, so a layout lacking any of
   * these ids stops binding with an exception whose message names the field.
   */
  public ImageCropActivity_ViewBinding(final ImageCropActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Reused for each clickable row: the found view is cast into the activity's field, remembered
    // here for unbind, and given its own listener.
    View view;
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new ImageCropBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.linearTop = Utils.castView(Utils.findRequiredView(source, R.id.linear_top, "field 'linearTop'"), R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.imgShow = Utils.castView(Utils.findRequiredView(source, R.id.img_show, "field 'imgShow'"), R.id.img_show, "field 'imgShow'", CropImageView.class);
    target.imgAgainSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_again_select, "field 'imgAgainSelect'"), R.id.img_again_select, "field 'imgAgainSelect'", ImageView.class);
    target.tvAgainSelect = Utils.castView(Utils.findRequiredView(source, R.id.tv_again_select, "field 'tvAgainSelect'"), R.id.tv_again_select, "field 'tvAgainSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_again_select, "field 'linearAgainSelect' and method 'onClick'");
    target.linearAgainSelect = Utils.castView(view, R.id.linear_again_select, "field 'linearAgainSelect'", LinearLayout.class);
    againSelectView = view;
    view.setOnClickListener(new AgainSelectClickListener(target));
    view = Utils.findRequiredView(source, R.id.linear_rotate_left, "field 'linearRotateLeft' and method 'onClick'");
    target.linearRotateLeft = Utils.castView(view, R.id.linear_rotate_left, "field 'linearRotateLeft'", LinearLayout.class);
    rotateLeftView = view;
    view.setOnClickListener(new RotateLeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.linear_rotate_right, "field 'linearRotateRight' and method 'onClick'");
    target.linearRotateRight = Utils.castView(view, R.id.linear_rotate_right, "field 'linearRotateRight'", LinearLayout.class);
    rotateRightView = view;
    view.setOnClickListener(new RotateRightClickListener(target));
    target.imgAutoSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_auto_select, "field 'imgAutoSelect'"), R.id.img_auto_select, "field 'imgAutoSelect'", ImageView.class);
    target.tvAutoSelect = Utils.castView(Utils.findRequiredView(source, R.id.tv_auto_select, "field 'tvAutoSelect'"), R.id.tv_auto_select, "field 'tvAutoSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_auto_select, "field 'linearAutoSelect' and method 'onClick'");
    target.linearAutoSelect = Utils.castView(view, R.id.linear_auto_select, "field 'linearAutoSelect'", LinearLayout.class);
    autoSelectView = view;
    view.setOnClickListener(new AutoSelectClickListener(target));
    target.tvSubmitName = Utils.castView(Utils.findRequiredView(source, R.id.tv_submit_name, "field 'tvSubmitName'"), R.id.tv_submit_name, "field 'tvSubmitName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_ocr, "field 'linearOcr' and method 'onClick'");
    target.linearOcr = Utils.castView(view, R.id.linear_ocr, "field 'linearOcr'", LinearLayout.class);
    ocrView = view;
    // All six listeners end in the same activity onClick, so a button added here needs its view
    // handled there too.
    view.setOnClickListener(new OcrClickListener(target));
  }

  @Override
  public final void unbind() {
    // Taking a local copy and nulling this.target before any other work makes a second call throw,
    // instead of touching views that are already cleared.
    ImageCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its layout's views.
    target.statusBar = null;
    target.linearBack = null;
    target.title = null;
    target.linearTop = null;
    target.imgShow = null;
    target.imgAgainSelect = null;
    target.tvAgainSelect = null;
    target.linearAgainSelect = null;
    target.linearRotateLeft = null;
    target.linearRotateRight = null;
    target.imgAutoSelect = null;
    target.tvAutoSelect = null;
    target.linearAutoSelect = null;
    target.tvSubmitName = null;
    target.linearOcr = null;

    // Removing each listener breaks the chain from view to listener to activity. These row fields
    // are non-null here because only the constructor sets them and unbind runs once.
    backView.setOnClickListener(null);
    backView = null;
    againSelectView.setOnClickListener(null);
    againSelectView = null;
    rotateLeftView.setOnClickListener(null);
    rotateLeftView = null;
    rotateRightView.setOnClickListener(null);
    rotateRightView = null;
    autoSelectView.setOnClickListener(null);
    autoSelectView = null;
    ocrView.setOnClickListener(null);
    ocrView = null;
  }
}
