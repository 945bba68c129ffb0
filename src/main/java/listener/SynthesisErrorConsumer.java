package listener;

import com.android.yz.pyy.adapter.TalkDubAdapter;

import io.reactivex.functions.Consumer;

public final class SynthesisErrorConsumer implements Consumer {
    public final TalkDubAdapter adapter;

    public SynthesisErrorConsumer(TalkDubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.adapter.handler.sendEmptyMessage(400);
    }
}
