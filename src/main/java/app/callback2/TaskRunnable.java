/*
 * Runs one of four actions on a target object chosen by taskType. Type 0 continues the splash
 * screen and type 3 releases a DRM session reference. Types 1 and 2 are blocking counters meant
 * for a worker thread: once a second they raise a done count and post message 300 to the target's
 * handler until the total is reached. Any other taskType does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * 按 taskType 分派执行对应目标对象上的任务。
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;

    /**
     * Its runtime type must match taskType, or the cast in run throws a ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                final SplashActivity activity = (SplashActivity) target;
                activity.proceed();
                return;
            }
            case 1: {
                final TalkMakeActivity activity = (TalkMakeActivity) target;
                // 每秒计数一次并通知界面刷新，直到达到总数
                try {
                    // The loop sleeps before each step. For example, with 2 of 5 segments done it
                    // runs three times, posts three messages and ends after about three seconds.
                    while (activity.finishedSegments < activity.totalSegments) {
                        Thread.sleep(1000);
                        activity.finishedSegments++;
                        activity.handler.sendEmptyMessage(300);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The interrupt flag is set again after the sleep is cut short, so the thread
                    // running this task can still see it; the count stops where it was.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                final TalkDubAdapter adapter = (TalkDubAdapter) target;
                try {
                    // Same one-second counting as case 1, but the done and total counts and the
                    // handler belong to the adapter.
                    while (adapter.done < adapter.total) {
                        Thread.sleep(1000);
                        adapter.done++;
                        adapter.handler.sendEmptyMessage(300);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                ((DrmSessionManager.DrmSessionReference) target).release();
                return;
            }
        }
    }

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
