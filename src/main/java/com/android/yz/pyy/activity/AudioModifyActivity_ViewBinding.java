/*
 * Looks up the views of an AudioModifyActivity layout under a root view and stores each one in a
 * field of the activity. It also wires eight clickable views to listeners that all call the
 * activity's onViewClicked. The constructor does all the binding in one pass: find by id, cast to
 * the field's widget type, assign, and attach a listener where needed. The clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners after the
 * activity's fields are gone. unbind reverses the binding exactly once; calling it again throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

/**
 * 音频处理界面绑定类
 */
public class AudioModifyActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public AudioModifyActivity target;

    /**
     * Raw references to the eight views that got click listeners. They are held here, not read
     * back from the activity, because unbind nulls the activity's fields before it detaches the
     * listeners.
     */
    public View viewBack;
    public View viewAddAudio;
    public View viewPlayLayout;
    public View viewPlay;
    public View viewChangeAudio;
    public View viewSingleSound;
    public View viewDoubleSound;
    public View viewExport;

    /**
     * The source view must contain every id listed below. A missing id or a widget of the wrong
     * type makes findRequiredView or castView fail, and the description string names the field in
     * that error. Binding stops at the first failure, so some fields may already be set and others
     * left untouched.
     */
    public AudioModifyActivity_ViewBinding(AudioModifyActivity target, View source) {
        this.target = target;

        // No cast here, so viewStatus accepts any view type in the layout.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // Pattern for each clickable view: find it once into the reused local view, cast it into
        // the activity field, keep the raw view for unbind, then attach a new listener that holds
        // the target.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new BackClickListener(target));
        // This id comes from butterknife.R rather than the app's own R class, so the layout must
        // carry a view with that id.
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        // The add-audio image gets both a field and a listener. The listener, like every other one
        // here, forwards to the same onViewClicked, which receives the view.
        view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        viewAddAudio = view;
        view.setOnClickListener(new AddAudioClickListener(target));
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The llPlay layout and the tvPlay text further down are separate clickable views with
        // separate listeners. Both end up in onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        viewPlayLayout = view;
        view.setOnClickListener(new PlayLayoutClickListener(target));
        target.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = Utils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        viewChangeAudio = view;
        view.setOnClickListener(new ChangeAudioClickListener(target));
        target.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        // Each of the sample-rate and bit-rate groups binds a label, a SeekBar, its container
        // layout and a value text. Nothing here attaches seek listeners; those must be set
        // elsewhere if needed.
        target.sampleRate = Utils.castView(Utils.findRequiredView(source, R.id.sample_rate, "field 'sampleRate'"), R.id.sample_rate, "field 'sampleRate'", TextView.class);
        target.sampleRateSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.sample_rate_seekbar, "field 'sampleRateSeekbar'"), R.id.sample_rate_seekbar, "field 'sampleRateSeekbar'", SeekBar.class);
        target.linearSampleRate = Utils.castView(Utils.findRequiredView(source, R.id.linear_sample_rate, "field 'linearSampleRate'"), R.id.linear_sample_rate, "field 'linearSampleRate'", LinearLayout.class);
        target.tvSampleRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_sample_rate, "field 'tvSampleRate'"), R.id.tv_sample_rate, "field 'tvSampleRate'", TextView.class);
        target.bitRate = Utils.castView(Utils.findRequiredView(source, R.id.bit_rate, "field 'bitRate'"), R.id.bit_rate, "field 'bitRate'", TextView.class);
        target.bitRateSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.bit_rate_seekbar, "field 'bitRateSeekbar'"), R.id.bit_rate_seekbar, "field 'bitRateSeekbar'", SeekBar.class);
        target.linearBitRate = Utils.castView(Utils.findRequiredView(source, R.id.linear_bit_rate, "field 'linearBitRate'"), R.id.linear_bit_rate, "field 'linearBitRate'", LinearLayout.class);
        target.tvBitRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_bit_rate, "field 'tvBitRate'"), R.id.tv_bit_rate, "field 'tvBitRate'", TextView.class);
        target.soundTrack = Utils.castView(Utils.findRequiredView(source, R.id.sound_track, "field 'soundTrack'"), R.id.sound_track, "field 'soundTrack'", TextView.class);
        // The single- and double-sound options are bound as two separate clickable TextViews, each
        // with its own listener.
        view = Utils.findRequiredView(source, R.id.tv_single_sound, "field 'tvSingleSound' and method 'onViewClicked'");
        target.tvSingleSound = Utils.castView(view, R.id.tv_single_sound, "field 'tvSingleSound'", TextView.class);
        viewSingleSound = view;
        view.setOnClickListener(new SingleSoundClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_double_sound, "field 'tvDoubleSound' and method 'onViewClicked'");
        target.tvDoubleSound = Utils.castView(view, R.id.tv_double_sound, "field 'tvDoubleSound'", TextView.class);
        viewDoubleSound = view;
        view.setOnClickListener(new DoubleSoundClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        viewPlay = view;
        view.setOnClickListener(new PlayClickListener(target));
        // The export button is the last binding. If every earlier lookup succeeded, all eight
        // listener fields are non-null once this line runs.
        view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewExport = view;
        view.setOnClickListener(new ExportClickListener(target));
    }

    /**
     * Must follow a constructor call that completed. Otherwise some of the saved listener views
     * are null and the setOnClickListener calls below throw a NullPointerException.
     */
    @Override
    public final void unbind() {
        // Copies the target to a local before clearing the field, so the activity's fields can
        // still be nulled after this binding has dropped it.
        AudioModifyActivity target = this.target;
        // A second call finds target already null and throws here before touching any view.
        // Example: unbind(); unbind(); the second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, 31 in all. After this, any activity
        // code that reads these fields gets null.
        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgAddAudio = null;
        target.imgHead = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.llPlay = null;
        target.relativeHead = null;
        target.tvTitle = null;
        target.tvSpeaker = null;
        target.tvName = null;
        target.tvBgMusic = null;
        target.tvBgMusicName = null;
        target.tvChangeAudio = null;
        target.relativeInfo = null;
        target.sampleRate = null;
        target.sampleRateSeekbar = null;
        target.linearSampleRate = null;
        target.tvSampleRate = null;
        target.bitRate = null;
        target.bitRateSeekbar = null;
        target.linearBitRate = null;
        target.tvBitRate = null;
        target.soundTrack = null;
        target.tvSingleSound = null;
        target.tvDoubleSound = null;
        target.tvPlay = null;
        target.tvExport = null;

        // Removes each listener so the view no longer holds a listener that points at the
        // activity, then drops this binding's own reference to the view. Both steps repeat for all
        // eight clickable views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddAudio.setOnClickListener(null);
        viewAddAudio = null;
        viewPlayLayout.setOnClickListener(null);
        viewPlayLayout = null;
        viewChangeAudio.setOnClickListener(null);
        viewChangeAudio = null;
        viewSingleSound.setOnClickListener(null);
        viewSingleSound = null;
        viewDoubleSound.setOnClickListener(null);
        viewDoubleSound = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewExport.setOnClickListener(null);
        viewExport = null;
    }
}
