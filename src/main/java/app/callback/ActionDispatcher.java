package app.callback;

import android.content.Context;
import android.os.Bundle;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.gson.Gson;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import app.util2.SpUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One class stands in for many small callbacks. Each interface method switches on type, so an
 * instance only means something for the interface its type handles.
 */
public final class ActionDispatcher implements Consumer, Rationale, ObservableOnSubscribe, Action, Bundleable.Creator, DrmSessionManager.DrmSessionReference {
    // Selects which callback this shared instance performs
    public final int type;

    public static final ActionDispatcher INSTANCE_0 = new ActionDispatcher(0);
    /**
     * This is the same object as INSTANCE_0, so identity checks treat the two as one.
     */
    public static final ActionDispatcher INSTANCE = INSTANCE_0;
    public static final ActionDispatcher INSTANCE_1 = new ActionDispatcher(1);
    public static final ActionDispatcher INSTANCE_2 = new ActionDispatcher(2);
    public static final ActionDispatcher INSTANCE_3 = new ActionDispatcher(3);
    public static final ActionDispatcher INSTANCE_4 = new ActionDispatcher(4);
    public static final ActionDispatcher INSTANCE_5 = new ActionDispatcher(5);
    public static final ActionDispatcher INSTANCE_6 = new ActionDispatcher(6);
    public static final ActionDispatcher INSTANCE_7 = new ActionDispatcher(7);
    public static final ActionDispatcher INSTANCE_8 = new ActionDispatcher(8);
    public static final ActionDispatcher INSTANCE_9 = new ActionDispatcher(9);
    public static final ActionDispatcher INSTANCE_10 = new ActionDispatcher(10);
    public static final ActionDispatcher INSTANCE_11 = new ActionDispatcher(11);
    public static final ActionDispatcher INSTANCE_12 = new ActionDispatcher(12);
    public static final ActionDispatcher INSTANCE_13 = new ActionDispatcher(13);
    public static final ActionDispatcher INSTANCE_14 = new ActionDispatcher(14);
    public static final ActionDispatcher INSTANCE_15 = new ActionDispatcher(15);
    public static final ActionDispatcher INSTANCE_16 = new ActionDispatcher(16);
    public static final ActionDispatcher INSTANCE_17 = new ActionDispatcher(17);
    public static final ActionDispatcher INSTANCE_18 = new ActionDispatcher(18);
    public static final ActionDispatcher INSTANCE_19 = new ActionDispatcher(19);
    public static final ActionDispatcher INSTANCE_20 = new ActionDispatcher(20);
    public static final ActionDispatcher INSTANCE_21 = new ActionDispatcher(21);
    public static final ActionDispatcher INSTANCE_22 = new ActionDispatcher(22);
    public static final ActionDispatcher INSTANCE_23 = new ActionDispatcher(23);
    public static final ActionDispatcher INSTANCE_24 = new ActionDispatcher(24);
    public static final ActionDispatcher INSTANCE_25 = new ActionDispatcher(25);
    public static final ActionDispatcher INSTANCE_26 = new ActionDispatcher(26);
    public static final ActionDispatcher INSTANCE_27 = new ActionDispatcher(27);
    public static final ActionDispatcher INSTANCE_29 = new ActionDispatcher(29);
    /**
     * This has the same behaviour as INSTANCE_5 but is a separate object, so it is never ==
     * INSTANCE_5 or FOLDER_ERROR.
     */
    public static final ActionDispatcher COUPON_ERROR = new ActionDispatcher(5);
    public static final ActionDispatcher FOLDER_ERROR = new ActionDispatcher(5);

    public ActionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object arg) {
        // The argument must match the type: 1 and 6 need a ResultV2, and every other type needs a
        // Throwable. Anything else throws ClassCastException.
        switch (type) {
            case 0: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 1: {
                ResultV2 resultV2 = (ResultV2) arg;
                resultV2.getRc();
                break;
            }
            case 2: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 3: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 4: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 5: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 6: {
                ResultV2 resultV2 = (ResultV2) arg;
                // The list is stored only when rc is 0 and the model has at least one element. A
                // null or empty model leaves the previously stored JSON in place.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    List model = (List) resultV2.getModel();
                    if (model != null && model.size() > 0) {
                        SpUtils.putString(BaseApplication.instance, "K_YinQuanBaoPin_Data", new Gson().toJson(model));
                    }
                }
                break;
            }
            case 11: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 12: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 13: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            // This type takes the error without printing or reading it.
            case 15: {
                Throwable t = (Throwable) arg;
                break;
            }
            case 16: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 17: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 19: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            case 20: {
                Throwable t = (Throwable) arg;
                t.printStackTrace();
                break;
            }
            // This covers every type without a case above, such as 7 to 10, 14, 18 and 21 to 29,
            // and still casts the argument to Throwable.
            default: {
                Throwable t = (Throwable) arg;
                t.getMessage();
            }
        }
    }

    @Override
    public final void showRationale(Context context, Object list, RequestExecutor consumer) {
        // Every type calls execute() straight away, so the permission request goes on without
        // showing any rationale. A non-List argument throws before execute() runs.
        switch (type) {
            default: {
                List list2 = (List) list;
                consumer.execute();
                break;
            }
            case 7: {
                List list3 = (List) list;
                consumer.execute();
                break;
            }
        }
    }

    @Override
    public final void onAction(Object obj) {
        // Only the cast can fail here. Nothing is stored, called or returned.
        List list = (List) obj;
        int code = BaseActivity.DEFAULT_CODE;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // None of these branches calls onError. Only type 21 completes, so the other streams stay
        // open after they emit.
        switch (type) {
            case 8: {
                int i = UpgradeVipActivity.DEFAULT_TYPE;
                try {
                    // Thread.sleep blocks whatever thread runs subscribe, so these types must be
                    // subscribed on a background scheduler. If the sleep is interrupted, nothing
                    // is emitted.
                    Thread.sleep(1000L);
                    emitter.onNext(Boolean.TRUE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 14: {
                int i = CommonVipFragment.DEFAULT_TYPE;
                try {
                    Thread.sleep(1000L);
                    emitter.onNext(Boolean.TRUE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 18: {
                int i = SearchLeftFragment.DEFAULT_INDEX;
                try {
                    // This waits 6 s, where types 8 and 14 wait 1 s, before emitting TRUE.
                    Thread.sleep(6000L);
                    emitter.onNext(Boolean.TRUE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 21: {
                emitter.onComplete();
                break;
            }
            default:
                // This emits a new empty ResultV2 for every type not listed above.
                emitter.onNext(new ResultV2<>());
                break;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Types 25 and 26 pick their creators. Every other type, including ones meant for other
        // interfaces, decodes a Player.PositionInfo.
        switch (type) {
            case 25: {
                return MediaItem.ClippingProperties.CREATOR.fromBundle(bundle);
            }
            case 26: {
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            }
            default: {
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            }
        }
    }

    /**
     * This holds no session state, so release has nothing to free.
     */
    @Override
    public final void release() {
    }
}
