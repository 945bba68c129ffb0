/*
 * ButterKnife binding for FeedbackPicRecycleViewAdapter.ViewHolder. The constructor finds the
 * required img_pic and img_del views in the row and stores them on the holder, and unbind nulls
 * them.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
   public FeedbackPicRecycleViewAdapter.ViewHolder target;

   public FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding(FeedbackPicRecycleViewAdapter.ViewHolder target, View source) {
      this.target = target;
      target.imgPic = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic'"), R.id.img_pic, "field 'imgPic'", ImageView.class);
      target.imgDel = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_del, "field 'imgDel'"), R.id.img_del, "field 'imgDel'", ImageView.class);
   }

   @Override
   public final void unbind() {
      FeedbackPicRecycleViewAdapter.ViewHolder target = this.target;
      // A second unbind throws, because the first call already cleared target.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.imgPic = null;
         target.imgDel = null;
      }
   }
}
