/*
 * ButterKnife binding for EmotionRecycleAdapter.ViewHolder. The constructor looks up seven
 * required views in the inflated row by id and stores them on the holder's fields, and unbind
 * clears them again. Each lookup runs findRequiredView and then findRequiredViewAsType. The field
 * description passed along names the field when a view is missing or has the wrong type.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class EmotionRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
    */
   public EmotionRecycleAdapter.ViewHolder target;

   /**
    * The row must be inflated from a layout that contains every listed id, because all seven
    * lookups are required ones.
    */
   public EmotionRecycleAdapter$ViewHolder_ViewBinding(EmotionRecycleAdapter.ViewHolder target, View source) {
      this.target = target;
      target.imgIcon = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.imgPlay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
      target.progressBar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
      target.llPlay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
      target.recyclerViewAll = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.recyclerView_all, "field 'recyclerViewAll'"), R.id.recyclerView_all, "field 'recyclerViewAll'", RelativeLayout.class);
   }

   @Override
   public final void unbind() {
      EmotionRecycleAdapter.ViewHolder target = this.target;
      if (target == null) {
         // A repeated unbind fails loudly instead of passing silently, because the first call
         // already nulled target.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding's own reference is cleared first, then each view field, so neither object
         // keeps holding the row's views.
         this.target = null;
         target.imgIcon = null;
         target.tvTitle = null;
         target.tvDesc = null;
         target.imgPlay = null;
         target.progressBar = null;
         target.llPlay = null;
         target.recyclerViewAll = null;
      }
   }
}
