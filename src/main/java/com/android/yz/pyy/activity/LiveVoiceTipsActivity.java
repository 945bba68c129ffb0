/*
 * Shows the live-voice tips screen. On creation it sets the title, hides the right button, copies
 * four string extras from the launching intent and loads a tips image with Glide. The next button
 * hands those extras on to LiveVoiceTextActivity, and the back view closes the screen.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

public class LiveVoiceTipsActivity extends BaseActivity {
    @BindView(R.id.img_tips)
    public ImageView imgTips;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    /**
     * Copied from intent extras in onCreate; each stays null when its extra is absent.
     */
    public String speakerDetail;
    public String speakerType;
    public String soundName;
    public String soundUrl;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_live_voice_tips);
        // Must follow setContentView, since binding searches the content view, and must come
        // before any use of the bound fields below.
        ButterKnife.bind(this);
        this.title.setText("真人配音流程");
        // INVISIBLE keeps the button's layout space, unlike GONE.
        this.tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = this.getIntent();
        if(intent != null) {
            this.speakerType = intent.getStringExtra("speakerType");
            this.speakerDetail = intent.getStringExtra("speakerDetail");
            this.soundName = intent.getStringExtra("soundName");
            this.soundUrl = intent.getStringExtra("soundUrl");
        }

        // Load the tips illustration into imgTips
        com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(this).load(R.drawable.image_live_tips);
        // fitCenter scales the image to fit inside imgTips while keeping its aspect ratio.
        com.bumptech.glide.request.BaseRequestOptions transformed = request.fitCenter();
        ((com.bumptech.glide.RequestBuilder) transformed).into(this.imgTips);
    }

    @OnClick(value = {R.id.ll_back, R.id.tv_next})
    public void onClick(View view) {
        int id = view.getId();
        if(id != R.id.ll_back) {
            if(id != R.id.tv_next) {
                return;
            }

            // Arguments go in the order detail, type, name, url, which differs from the order the
            // extras were read.
            LiveVoiceTextActivity.start(this, this.speakerDetail, this.speakerType, this.soundName, this.soundUrl);
        }
        else {
            this.finish();
        }
    }
}
