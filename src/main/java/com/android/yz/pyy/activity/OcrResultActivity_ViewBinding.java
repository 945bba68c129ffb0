/*
 * Binds the views of the OCR result screen to fields of an OcrResultActivity and connects five
 * clickable views to listeners that pass each tap to the activity's onClick. The constructor looks
 * up each view by resource id under the given source view and casts it to the field's widget type.
 * It also keeps a reference to every view that received a listener. unbind may run only once after
 * construction: it sets every bound field on the activity to null, then removes the five listeners
 * and releases the kept views, so the activity no longer reaches its views through this object.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.photoview.PhotoView;

public class OcrResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  public OcrResultActivity target;

  /**
   * This and the next four view fields are kept only so that unbind can remove the click listeners
   * set on them.
   */
  public View viewLlBack;

  public View viewLinearLookAll;

  public View viewImgCopy;

  public View viewRelativeAutoText;

  public View viewRelativeExport;

  public OcrResultActivity_ViewBinding(final OcrResultActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The description string given to
    // findRequiredView names the field and method, and it appears in the error raised when the id
    // is missing from the layout.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // ll_back is found once, cast for the field, kept, and given a listener. The same four steps
    // repeat for linear_look_all, img_copy, relative_auto_text and relative_export.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new OcrResultLlBackClickListener(target));
    // Views without click handling are found and cast in one expression. castView fails when the
    // view is not of the given class, so, for example, img_result must be a PhotoView in the
    // layout.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvLookType = Utils.castView(Utils.findRequiredView(source, R.id.tv_look_type, "field 'tvLookType'"), R.id.tv_look_type, "field 'tvLookType'", TextView.class);
    target.imgLookStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_look_status, "field 'imgLookStatus'"), R.id.img_look_status, "field 'imgLookStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_look_all, "field 'linearLookAll' and method 'onClick'");
    target.linearLookAll = Utils.castView(view, R.id.linear_look_all, "field 'linearLookAll'", LinearLayout.class);
    viewLinearLookAll = view;
    view.setOnClickListener(new LinearLookAllClickListener(target));
    target.llLookAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_look_all, "field 'llLookAll'"), R.id.ll_look_all, "field 'llLookAll'", RelativeLayout.class);
    target.imgResult = Utils.castView(Utils.findRequiredView(source, R.id.img_result, "field 'imgResult'"), R.id.img_result, "field 'imgResult'", PhotoView.class);
    // scrollView_image is cast to LinearLayout, so the layout must declare that id as a
    // LinearLayout or a subclass of it.
    target.scrollViewImage = Utils.castView(Utils.findRequiredView(source, R.id.scrollView_image, "field 'scrollViewImage'"), R.id.scrollView_image, "field 'scrollViewImage'", LinearLayout.class);
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy' and method 'onClick'");
    target.imgCopy = Utils.castView(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    viewImgCopy = view;
    view.setOnClickListener(new ImgCopyClickListener(target));
    target.imgAutoText = Utils.castView(Utils.findRequiredView(source, R.id.img_auto_text, "field 'imgAutoText'"), R.id.img_auto_text, "field 'imgAutoText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_auto_text, "field 'relativeAutoText' and method 'onClick'");
    target.relativeAutoText = Utils.castView(view, R.id.relative_auto_text, "field 'relativeAutoText'", RelativeLayout.class);
    viewRelativeAutoText = view;
    view.setOnClickListener(new RelativeAutoTextClickListener(target));
    target.tvNext = Utils.castView(Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext'"), R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_export, "field 'relativeExport' and method 'onClick'");
    target.relativeExport = Utils.castView(view, R.id.relative_export, "field 'relativeExport'", LinearLayout.class);
    viewRelativeExport = view;
    view.setOnClickListener(new RelativeExportClickListener(target));
    target.relativeBottom = Utils.castView(Utils.findRequiredView(source, R.id.relative_bottom, "field 'relativeBottom'"), R.id.relative_bottom, "field 'relativeBottom'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // target is read and cleared first. If it is already null, an earlier call cleared the
    // bindings, and the method throws instead of touching views that are gone.
    OcrResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, including the five clickable ones.
    target.statusBar = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.tvTips = null;
    target.tvLookType = null;
    target.imgLookStatus = null;
    target.linearLookAll = null;
    target.llLookAll = null;
    target.imgResult = null;
    target.scrollViewImage = null;
    target.etInput = null;
    target.imgCopy = null;
    target.imgAutoText = null;
    target.relativeAutoText = null;
    target.tvNext = null;
    target.relativeExport = null;
    target.relativeBottom = null;

    // Each listener holds the activity, so its listener is removed from each kept view before the
    // reference is dropped. Otherwise a view that outlives the activity would still point to it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLinearLookAll.setOnClickListener(null);
    viewLinearLookAll = null;
    viewImgCopy.setOnClickListener(null);
    viewImgCopy = null;
    viewRelativeAutoText.setOnClickListener(null);
    viewRelativeAutoText = null;
    viewRelativeExport.setOnClickListener(null);
    viewRelativeExport = null;
  }
}
