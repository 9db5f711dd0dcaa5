/*
 * Full-screen portrait lock screen that shows battery level, temperature, voltage and health, a
 * clock, a wave animation, shimmering text and a banner ad. Battery figures arrive through a
 * receiver that is registered in onResume and removed in onPause. The clock runs on a background
 * thread that starts and is interrupted on that same pair of calls, and it posts its text updates
 * to the main thread through handler. Touches over the settings button or the ad containers get
 * normal dispatch. All other touches go to a gesture detector, where a fast rightward fling slides
 * the layout away and finishes the activity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gelitenight.waveview.library.WaveView;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdManager;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LockScreenActivity extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout rootLayout;
    private WaveView waveView;
    private WaveAnimator waveAnimator;
    private TextView appNameView;
    private TextView temperatureView;
    private TextView voltageView;
    private TextView healthView;
    private TextView timeView;
    private TextView dateView;
    private TextView batteryLevelView;
    private ShimmerTextView shimmerText;
    private Shimmer shimmerAnimator;
    /**
     * Both formats are used only inside the runnable that ClockRunnable posts to the main looper,
     * so they are never touched from two threads at once.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMMM");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Bound to the main looper in onCreate, so the clock thread changes views only from the UI
     * thread.
     */
    private Handler handler;
    /**
     * A new thread is created on each onResume, and the interrupt in onPause ends its loop.
     */
    private Thread clockThread;
    private GestureDetector gestureDetector;
    private FrameLayout settingContainer;
    private AdManager adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The window feature must be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor("#05000000"));
        }
        setContentView(R.layout.activity_lockscreen);
        context = this;
        // Created before setupViews and onResume so that the clock thread can post to it.
        handler = new Handler(Looper.getMainLooper());
        // Created before setupViews, which asks it to show the banner.
        adHelper = new AdManager(context);
        setupViews();
    }

    private void setupViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.activity_container);
        waveView = (WaveView) findViewById(R.id.wave);
        settingContainer = (FrameLayout) findViewById(R.id.bt_setting_container);
        settingContainer.setOnClickListener(this);
        waveView.setShapeType(WaveView.ShapeType.SQUARE);
        waveView.a(0,getResources().getColor(R.color.transparent));
        waveAnimator = new WaveAnimator(waveView);
        waveView.b(getResources().getColor(R.color.wave_view_above),getResources().getColor(R.color.wave_view_below));
        waveView.setWaterLevelRatio(0.715f);
        SwipeGestureListener swipeGestureListener = new SwipeGestureListener();
        gestureDetector = new GestureDetector(this, swipeGestureListener);
        appNameView = (TextView) findViewById(R.id.tvAppName);
        temperatureView = (TextView) findViewById(R.id.tvBatteryStatus1);
        voltageView = (TextView) findViewById(R.id.tvBatteryStatus2);
        healthView = (TextView) findViewById(R.id.tvBatteryStatus3);
        timeView = (TextView) findViewById(R.id.tvTime);
        dateView = (TextView) findViewById(R.id.tvDate);
        shimmerText = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        batteryLevelView = (TextView) findViewById(R.id.tvBattery);
        shimmerAnimator = new Shimmer();
        // A repeat count of -1 makes the shimmer loop without end, with each sweep lasting 2000
        // ms.
        shimmerAnimator.setRepeatCount(-1).setDuration(2000L);
        shimmerAnimator.start(shimmerText);
        // The banner goes into one of the containers that dispatchTouchEvent passes through to
        // normal touch handling.
        adHelper.showStandardBanner((LinearLayout) findViewById(R.id.native_ads_framelayout_container));
    }

    @Override
    public void onResume() {
        super.onResume();
        waveAnimator.startAnimation();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last battery state at once
        // and the views fill in without waiting for a change.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(batteryReceiver, filter);
        // A new Thread is needed each time because a thread cannot be started again once it has
        // ended.
        clockThread = new Thread(new ClockRunnable());
        clockThread.start();
        if(adHelper!=null)
            adHelper.resumeBanner();
    }

    @Override
    public void onPause() {
        if(adHelper!=null)
            adHelper.pauseBanner();
        super.onPause();
        // Unregistering and interrupting here pair with onResume, so each resume has exactly one
        // receiver and one clock thread running.
        context.unregisterReceiver(batteryReceiver);
        clockThread.interrupt();
        waveAnimator.stopAnimation();
    }

    @Override
    public void onDestroy(){
        if(adHelper!=null)
            adHelper.destroyBanner();
        super.onDestroy();
        shimmerAnimator.cancel();
    }

    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            float temperature;
            double voltage;
            int health;
            if (!intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED))
                return;
            // Both extras are raw values, and the percent is rawLevel*100/scale in integer math:
            // 87 of 100 gives 87, and 45 of 50 gives 90. If either extra is missing or scale is 0,
            // the view shows -1.
            int rawLevel = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            int level = -1;
            if (rawLevel >= 0 && scale > 0) {
                level = (rawLevel * 100) / scale;
            }
            batteryLevelView.setText(level + "");
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes 31.2 and prints
            // as 31℃ through %.0f.
            temperature = ((float) intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)) / 10;
            // EXTRA_VOLTAGE is in millivolts, so 4200 becomes 4.2 and prints as 4.20V.
            voltage = ((double) intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)) * 0.001;
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);

            temperatureView.setText(String.format("%.0f\u2103", temperature));
            voltageView.setText(String.format("%.2fV", voltage));
            // Any health code other than these five, including the default 0 when the extra is
            // missing, shows the unknown text.
            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_good));
            } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_over_head));
            } else if (health == BatteryManager.BATTERY_HEALTH_COLD) {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_cold));
            } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_dead));
            } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_over_voltage));
            } else {
                healthView.setText(LockScreenActivity.this.context.getResources().getString(R.string.str_health_unknown));
            }
        }
    };

    class ClockRunnable implements Runnable {
        @Override
        public void run() {
            // Posts a date and time refresh once a second until the thread is interrupted.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            String date = dateFormat.format(new Date());
                            String time = timeFormat.format(new Date());
                            dateView.setText(date);
                            timeView.setText(time);
                        }
                    });
                    // The interrupt from onPause usually arrives during this sleep, which throws
                    // and clears the flag. Setting the flag again in the catch is what lets the
                    // loop condition see it and stop.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        Rect settingRect = new Rect();
        settingContainer.getGlobalVisibleRect(settingRect);
        Rect adRect = new Rect();
        LinearLayout nativeAdView = (LinearLayout) findViewById(R.id.native_ads_container);
        nativeAdView.getGlobalVisibleRect(adRect);
        Rect adFrameRect = new Rect();
        LinearLayout nativeAdFrameView = (LinearLayout) findViewById(R.id.native_ads_framelayout_container);
        nativeAdFrameView.getGlobalVisibleRect(adFrameRect);
        // Touches inside the settings button or either ad container go through normal dispatch so
        // those views receive clicks. Every other touch goes only to the gesture detector, so the
        // rest of the layout never receives touch events.
        if (settingRect.contains((int) me.getX(), (int) me.getY()) || adRect.contains((int) me.getX(), (int) me.getY())||adFrameRect.contains((int) me.getX(), (int) me.getY())) {
            return super.dispatchTouchEvent(me);
        } else {
            try {
                return gestureDetector.onTouchEvent(me);
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_setting_container) {
            Intent intent = new Intent(LockScreenActivity.this, LockScreenSettingActivity.class);
            // CLEAR_TOP brings an existing settings instance forward and clears the activities
            // above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                // Only a mostly horizontal fling counts. It must travel more than 100 px at more
                // than 1000 px/s, and only a rightward one (diffX > 0) slides the screen away. For
                // example, a 300 px swipe at 1500 px/s to the right dismisses the screen, while
                // the same swipe to the left does nothing.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 1000) {
                        if (diffX > 0) {
                            slideOut(ViewSlideAnimations.SlideDirection.RIGHT, 200);
                        }
                    }
                }
            } catch (Exception exception) {
                // A failure is logged and reported as not consumed; every other fling returns
                // true, even one that does nothing.
                exception.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * Plays the slide-and-fade over duration ms and finishes the activity only when the animation
     * ends, so the layout has left the view before the screen closes.
     */
    private void slideOut(ViewSlideAnimations.SlideDirection slideDirection, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.play(ViewSlideAnimations.createSlideAnimator(rootLayout, slideDirection));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                finish();
            }

        });
        animatorSet.start();
    }
}
