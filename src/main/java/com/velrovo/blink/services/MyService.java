/*
 * Runs as a foreground service that puts one untouchable, unfocusable window over other apps and
 * shows the chosen animation in it. onStartCommand reads position, size, delay and animation from
 * the intent, builds the window and posts a ShowOverlayRunnable on the main looper. onDestroy
 * removes the posted runnable and the window. The gravity table turns stored position names into
 * window gravity.
 */
package com.velrovo.blink.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.velrovo.blink.R;

import app.overlay.ShowOverlayRunnable;

/**
 * Foreground service that shows the blink animation in an overlay window every customDelay ms.
 */
public final class MyService extends Service {
    /**
     * Fallback for missing size and animation extras; a missing size makes the animation view 0 by
     * 0 pixels.
     */
    public static final int DEFAULT_INT = 0;
    private static final String CHANNEL_ID = "blink_reminder";
    public String gravityName;
    public Long customDelay;
    public WindowManager mWindowManager;
    public View mFloatingView;
    public WindowManager.LayoutParams params;
    public ViewGroup frameLayout;
    public LottieAnimationView animationView;
    public Handler handler;
    public Runnable runnable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Goes to the foreground before any setup, always with notification id 1.
        startForeground(1, buildNotification());
        gravityName = intent.getStringExtra("CUSTOM_GRAVITY");
        int size = intent.getIntExtra("CUSTOM_SIZE", DEFAULT_INT);
        // Uses 5000 ms when the extra is absent.
        customDelay = intent.getLongExtra("CUSTOM_DELAY", 5000L);

        mFloatingView = LayoutInflater.from(this).inflate(R.layout.overlay_layout, null);
        frameLayout = mFloatingView.findViewById(R.id.frameLayout);
        animationView = mFloatingView.findViewById(R.id.animationView);
        // The view is square, size by size, and the layout params take pixel values.
        animationView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        // Takes a raw resource id, such as the one BaseActivity.animationFor returns.
        animationView.setAnimation(intent.getIntExtra("CUSTOM_ANIM", DEFAULT_INT));

        // TYPE_APPLICATION_OVERLAY needs the overlay permission, or addView throws. Not focusable
        // and not touchable let input pass to the app below, and TRANSLUCENT keeps transparent
        // pixels see-through.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravityFor(gravityName);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingView, params);

        // A main-looper handler, so the runnable touches the window views on the thread that added
        // them. Because it is posted at once, the first show does not wait for a delay.
        handler = new Handler(Looper.getMainLooper());
        runnable = new ShowOverlayRunnable(this, customDelay);
        handler.post(runnable);
        // Not sticky: a killed service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    // The position names the settings store, with the gravities ShowOverlayRunnable also uses.
    // RANDOM starts in the center and moves on each show.
    private static int gravityFor(String position) {
        // A null or unknown name gives the center.
        if (position == null) {
            return Gravity.CENTER;
        }
        switch (position) {
            // START and END follow the layout direction, so under a right-to-left locale the LEFT
            // names land on the right.
            case "TOP_LEFT": return Gravity.TOP | Gravity.START;
            case "TOP_CENTER": return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case "TOP_RIGHT": return Gravity.TOP | Gravity.END;
            case "CENTER_LEFT": return Gravity.CENTER_VERTICAL | Gravity.START;
            case "CENTER_RIGHT": return Gravity.CENTER_VERTICAL | Gravity.END;
            case "BOTTOM_LEFT": return Gravity.BOTTOM | Gravity.START;
            case "BOTTOM_CENTER": return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case "BOTTOM_RIGHT": return Gravity.BOTTOM | Gravity.END;
            default: return Gravity.CENTER;
        }
    }

    private android.app.Notification buildNotification() {
        // Channels exist only from Android 8.0. Creating a channel again with an existing id does
        // not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_text))
                .build();
    }

    @Override
    public void onDestroy() {
        // Both checks cover a service that is destroyed before onStartCommand ran.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mWindowManager != null && mFloatingView != null) {
            mWindowManager.removeView(mFloatingView);
        }
        super.onDestroy();
    }
}
