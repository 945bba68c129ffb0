package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import player.PlaybackController;

/**
 * 按 taskType 分派执行对应目标对象上的任务。
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;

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
                    while (activity.finishedSegments < activity.totalSegments) {
                        Thread.sleep(1000);
                        activity.finishedSegments++;
                        activity.handler.sendEmptyMessage(300);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                final TalkDubAdapter adapter = (TalkDubAdapter) target;
                try {
                    while (adapter.elapsedSeconds < adapter.totalSeconds) {
                        Thread.sleep(1000);
                        adapter.elapsedSeconds++;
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
                final com.google.android.exoplayer2.drm.b_2.e_2 holder = (com.google.android.exoplayer2.drm.b_2.e_2) target;
                if (!holder.c) {
                    com.google.android.exoplayer2.drm.d_2 delegate = holder.b;
                    if (delegate != null) delegate.b(holder.a);
                    holder.this$0.n.remove(holder);
                    holder.c = true;
                }
                return;
            }
            case 4: {
                final PlaybackController controller = (PlaybackController) target;
                controller.refresh();
                return;
            }
            case 5: {
                final com.google.android.exoplayer2.ui.b_2 controller = (com.google.android.exoplayer2.ui.b_2) target;
                controller.f(false);
                return;
            }
            default: {
                final com.google.android.exoplayer2.ui.c_2 view = (com.google.android.exoplayer2.ui.c_2) target;
                view.c();
                return;
            }
        }
    }

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
