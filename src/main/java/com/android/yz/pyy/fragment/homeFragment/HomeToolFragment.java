/*
 * Shows the home screen's tool entries and routes taps on them. The inflated layout is kept in
 * rootView and reused when the fragment's view is recreated. ButterKnife attaches one click
 * listener per entry, and each listener calls onClick. onClick either opens the chosen tool or
 * asks the host activity to show its login prompt, and most entries also send an analytics event.
 * Because the same view is returned again, onDestroyView must detach it from its old parent first.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.AudioChangeMd5Activity;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.activity.CameraActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ImportTxtActivity;
import com.android.yz.pyy.activity.TripleCoverActivity;
import com.android.yz.pyy.activity.VedioSrtActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.dialog.TxtExtractDialog;

import app.util2.AppUtils2;
import analytics.AnalyticsConfig;

public class HomeToolFragment extends Fragment {
    /**
     * Survives onDestroyView, so a later onCreateView returns this same view instead of inflating
     * again.
     */
    public View rootView;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only on the first call; later calls reuse the view created earlier.
        if (null==rootView){
            rootView = inflater.inflate(R.layout.fragment_home_tool,container,false);
        }
        // Runs on every call, so the listeners are attached again each time the cached view is
        // handed back.
        ButterKnife.bind(this,rootView);


        return rootView;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so it is removed here; returning it later while still
        // attached would fail when the container adds it.
        if (rootView!=null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.layout_watq,R.id.layout_change_md5
            ,R.id.layout_audio_srt,R.id.layout_vedio_srt
            ,R.id.layout_spzyp,R.id.layout_gszh,R.id.layout_slfm})
    public void onClick(View view){
        // Every branch first checks login, and logged-out users get the host's login prompt. This
        // needs the host activity to be a MainActivity, or the cast fails.
        switch (view.getId()){
            //文案提取
            case R.id.layout_watq:
                if (!AppUtils2.isLoggedIn(getContext())){
                    ((MainActivity) getActivity()).showLogin();
                }else {
                    // Presents four extraction sources, and each callback opens its own screen and
                    // then closes the dialog.
                    TxtExtractDialog extractDialog = new TxtExtractDialog(getActivity());
                    extractDialog.setOnSelectExtractListener(new TxtExtractDialog.TxtExtractListener() {
                        @Override
                        public void onAudioUrlExtract() {
                            VideoExtractionActivity.start(getActivity());
                            extractDialog.dismiss();
                        }
                        @Override
                        public void onImageExtract() {
                            CameraActivity.start(getActivity());
                            extractDialog.dismiss();
                        }
                        @Override
                        public void onAudioExtract() {
                            ImportAudioActivity.start(getActivity());
                            extractDialog.dismiss();
                        }
                        @Override
                        public void onTextExtract() {
                            ImportTxtActivity.start(getActivity());
                            extractDialog.dismiss();
                        }
                    });
                    extractDialog.show();
                }

                // Logged whether or not the user is signed in, unlike the md5 and subtitle
                // entries.
                AnalyticsConfig.onEvent("文案提取");
                break;
            //修改md5
            case R.id.layout_change_md5:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, AudioChangeMd5Activity.class));
                    // Here the event is recorded only after the screen is actually launched.
                    AnalyticsConfig.onEvent("修改md5");
                } else {
                    ((MainActivity) getActivity()).showLogin();
                }
                break;
            //音频提取字幕
            case R.id.layout_audio_srt:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, AudioSrtActivity.class));
                    AnalyticsConfig.onEvent("音频提取字幕");
                }else {
                    ((MainActivity) getActivity()).showLogin();
                }
                break;
            //视频提取字幕
            case R.id.layout_vedio_srt:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, VedioSrtActivity.class));
                    AnalyticsConfig.onEvent("视频提取字幕");
                }else {
                    ((MainActivity) getActivity()).showLogin();
                }
                break;
            //视频转音频
            case R.id.layout_spzyp:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, VideoToAudioActivity.class));
                }else {
                    ((MainActivity) getActivity()).showLogin();
                }
                // As with text extraction, this event fires even when the login prompt is shown
                // instead.
                AnalyticsConfig.onEvent("视频转音频");
                break;
            //格式转换
            case R.id.layout_gszh:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, AudioFormatConversionActivity.class));
                }else {
                    ((MainActivity) getActivity()).showLogin();
                }
                AnalyticsConfig.onEvent("格式转换");
                break;
            //三连封面
            case R.id.layout_slfm:
                if (AppUtils2.isLoggedIn(getContext())) {
                    Context context = requireContext();
                    context.startActivity(new Intent(context, TripleCoverActivity.class));
                }else {
                    ((MainActivity) getActivity()).showLogin();
                }
                AnalyticsConfig.onEvent("三连封面");
                break;
        }

    }

}
