package app.callback;

import android.os.Bundle;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.collect.p0;
import com.google.gson.Gson;

import g4.c1_2;
import g4.j0_2;
import g4.o0_2;
import g4.q1_2;
import g4.x0_2;

import app.util2.SpUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ActionDispatcher implements Consumer, s9.c_2, ObservableOnSubscribe, s9.a_2, g4.h_2.a_2, com.google.android.exoplayer2.drm.f_2.b_2 {
    // Selects which callback this shared instance performs
    public final int type;

    public static final ActionDispatcher INSTANCE_0 = new ActionDispatcher(0);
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

    public ActionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object arg) {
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
            default: {
                Throwable t = (Throwable) arg;
                t.getMessage();
            }
        }
    }

    @Override
    public final void g(Object list, s9.d_2 consumer) {
        switch (type) {
            default: {
                List list2 = (List) list;
                ((w9.c_2) consumer).e();
                break;
            }
            case 7: {
                List list3 = (List) list;
                ((w9.c_2) consumer).e();
                break;
            }
        }
    }

    @Override
    public final void e(Object obj) {
        List list = (List) obj;
        int code = BaseActivity.DEFAULT_CODE;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 8: {
                int i = UpgradeVipActivity.DEFAULT_TYPE;
                try {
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
                emitter.onNext(new ResultV2<>());
                break;
        }
    }

    @Override
    public final g4.h_2 b(Bundle bundle) {
        switch (type) {
            case 24: {
                j0_2.a_2 builder = new j0_2.a_2();
                j0_2 drm = j0_2.b2;
                if (bundle != null) {
                    bundle.setClassLoader(d6.b_2.class.getClassLoader());
                }
                String scheme = bundle.getString(j0_2.e(0));
                builder.a = scheme != null ? scheme : drm.a;
                String licenseId = bundle.getString(j0_2.e(1));
                builder.b = licenseId != null ? licenseId : drm.b;
                String persistedStats = bundle.getString(j0_2.e(2));
                builder.c = persistedStats != null ? persistedStats : drm.c;
                builder.d = bundle.getInt(j0_2.e(3), drm.d);
                builder.e = bundle.getInt(j0_2.e(4), drm.e);
                builder.f = bundle.getInt(j0_2.e(5), drm.f);
                builder.g = bundle.getInt(j0_2.e(6), drm.g);
                String keyTmpPath = bundle.getString(j0_2.e(7));
                builder.h = keyTmpPath != null ? keyTmpPath : drm.i;
                Metadata mediaMetadata = (Metadata) bundle.getParcelable(j0_2.e(8));
                builder.i = mediaMetadata != null ? mediaMetadata : drm.j;
                String stringUrl = bundle.getString(j0_2.e(9));
                builder.j = stringUrl != null ? stringUrl : drm.k;
                String videoDecoderName = bundle.getString(j0_2.e(10));
                builder.k = videoDecoderName != null ? videoDecoderName : drm.l;
                builder.l = bundle.getInt(j0_2.e(11), drm.m);
                ArrayList intentListDrmSession = new ArrayList();
                for (int i = 0; ; i++) {
                    byte[] byteArray = bundle.getByteArray(j0_2.f(i));
                    if (byteArray == null) {
                        break;
                    }
                    intentListDrmSession.add(byteArray);
                }
                builder.m = intentListDrmSession;
                builder.n = (DrmInitData) bundle.getParcelable(j0_2.e(13));
                builder.o = bundle.getLong(j0_2.e(14), drm.p);
                builder.p = bundle.getInt(j0_2.e(15), drm.q);
                builder.q = bundle.getInt(j0_2.e(16), drm.r);
                builder.r = bundle.getFloat(j0_2.e(17), drm.s);
                builder.s = bundle.getInt(j0_2.e(18), drm.t);
                builder.t = bundle.getFloat(j0_2.e(19), drm.u);
                builder.u = bundle.getByteArray(j0_2.e(20));
                builder.v = bundle.getInt(j0_2.e(21), drm.w);
                builder.w = (e6.b_2) d6.b_2.c(e6.b_2.f, bundle.getBundle(j0_2.e(22)));
                builder.x = bundle.getInt(j0_2.e(23), drm.y);
                builder.y = bundle.getInt(j0_2.e(24), drm.z);
                builder.z = bundle.getInt(j0_2.e(25), drm.A);
                builder.A = bundle.getInt(j0_2.e(26), drm.B);
                builder.B = bundle.getInt(j0_2.e(27), drm.C);
                builder.C = bundle.getInt(j0_2.e(28), drm.D);
                builder.D = bundle.getInt(j0_2.e(29), drm.Z1);
                return new j0_2(builder);
            }
            case 25: {
                o0_2.c_2.a_2 clippingProperties = new o0_2.c_2.a_2();
                long startPositionMs = bundle.getLong(o0_2.c_2.b(0), 0L);
                d6.a_2.b(startPositionMs >= 0);
                clippingProperties.a = startPositionMs;
                long endPositionMs = bundle.getLong(o0_2.c_2.b(1), Long.MIN_VALUE);
                boolean isValid = endPositionMs == Long.MIN_VALUE || endPositionMs >= 0;
                d6.a_2.b(isValid);
                clippingProperties.b = endPositionMs;
                clippingProperties.c = bundle.getBoolean(o0_2.c_2.b(2), false);
                clippingProperties.d = bundle.getBoolean(o0_2.c_2.b(3), false);
                clippingProperties.e = bundle.getBoolean(o0_2.c_2.b(4), false);
                return new o0_2.d_2(clippingProperties);
            }
            case 26: {
                d6.a_2.b(bundle.getInt(x0_2.b(0), -1) == 1);
                float speed = bundle.getFloat(x0_2.b(1), -1f);
                return speed == -1 ? new x0_2() : new x0_2(speed);
            }
            case 27: {
                int eventTime = bundle.getInt(c1_2.d_2.b(0), -1);
                Bundle mediaItemBundle = bundle.getBundle(c1_2.d_2.b(1));
                return new c1_2.d_2(null, eventTime, (o0_2) d6.b_2.c(o0_2.g, mediaItemBundle), null, bundle.getInt(c1_2.d_2.b(2), -1), bundle.getLong(c1_2.d_2.b(3), -9223372036854775807L), bundle.getLong(c1_2.d_2.b(4), -9223372036854775807L), bundle.getInt(c1_2.d_2.b(5), -1), bundle.getInt(c1_2.d_2.b(6), -1));
            }
            default: {
                return new q1_2(d6.b_2.b(q1_2.a_2.e, bundle.getParcelableArrayList(Integer.toString(0, 36)), p0.e));
            }
        }
    }

    @Override
    public final void release() {
        int value = k4.c_2.a;
    }
}
