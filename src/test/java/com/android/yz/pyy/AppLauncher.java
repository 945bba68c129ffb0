package com.android.yz.pyy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** README's run command: starts the app from its launcher under Robolectric and shows the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        System.out.println("backend: " + host.backendUrl);
        host.launch(SplashActivity.class);
        Dialog consent = AppHost.latestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("dialog: " + texts(consent.getWindow().getDecorView(), new StringBuilder()));
            System.out.println("answering 同意");
            consent.findViewById(R.id.tv_sure).performClick();
        }
        host.runUntil(() -> host.follow() != null && !(host.current instanceof SplashActivity), 20000);
        host.runUntil(() -> false, 2000);
        Activity screen = host.current;
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        System.out.println("texts: " + texts(root, new StringBuilder()));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png.getAbsolutePath());
        host.close();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
