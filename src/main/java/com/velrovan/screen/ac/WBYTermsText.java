/*
 * Screen that shows one of two fixed texts, the user agreement or the privacy policy, chosen by
 * the "title" intent extra. The title is also shown in the header, and the back control closes the
 * screen. The static helpers are separate from the screen. They dump Bundle contents to the log,
 * read and write the system brightness mode and level through Settings.System, and set or clear a
 * per-window brightness override. restoreSystemBrightness chains the setters: system mode, then
 * system level, then clearing the window override.
 */
package com.velrovan.screen.ac;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrovan.screen.R;
import com.velrovan.screen.base.WBYBase;

public class WBYTermsText extends WBYBase{

    TextView title,agreement,privacy;
    LinearLayout back;

    private String titleS = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);

        init();
    }

    private void init() {
        // A missing extra gives null, which matches neither fixed title, so both text bodies are
        // hidden.
        titleS = getIntent().getStringExtra("title");

        title.setText(titleS);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Matching uses the exact title strings, so any other title leaves both bodies hidden.
        agreement.setVisibility("用户协议".equals(titleS)?View.VISIBLE:View.GONE);
        privacy.setVisibility("隐私政策".equals(titleS)?View.VISIBLE:View.GONE);
    }

    private static final String TAG = "BrightnessUtils";
    /**
     * 最大亮度值
     */
    public static final int MAX_BRIGHTNESS = 255;
    private static final String LOG_TAG = "uc-toast";

    /**
     * Returns null for a null bundle. Otherwise it produces text like Bundle{ a => 1; }Bundle,
     * with one "key => value;" entry for each key.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Bundle{");

            for (String key : bundle.keySet()) {
                sb.append(" " + key + " => " + (bundle.get(key)) + ";");
            }

            sb.append(" }Bundle");
            return sb.toString();
        }
    }

    public static void printIntent(String s, Intent intent) {
        // Logs only when the intent has extras. A null intent or an intent without extras logs
        // nothing.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            Log.i(LOG_TAG, s + " " + bundleToString(extras));
        }

    }

    /**
     * 获取当前的亮度模式，返回0和1
     * 0表示手动模式，1表示自动模式
     */
    public static int getSystemBrightnessMode(Context context) {
        // Starts at 0, the manual mode, so that value is returned when the setting cannot be read.
        int systemBrightnessMode = 0;
        try {
            systemBrightnessMode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
            Log.e(TAG, "getSystemBrightnessMode: ", e);
        }
        return systemBrightnessMode;
    }

    /**
     * 设置亮度模式，这里mode只有1和0
     */
    public static void setSystemBrightnessMode(Context context, int mode) {
        // Writing system settings needs write-settings access. Any exception, such as a
        // SecurityException, is only logged, so the caller cannot tell that nothing changed.
        try {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception e) {
            Log.e(TAG, "setSystemBrightnessMode: ", e);
        }
    }


    /**
     * 获取当前的亮度值
     */
    public static int getSystemBrightness(Context context) {
        // Falls back to the full 255 when the level cannot be read.
        int systemBrightness = MAX_BRIGHTNESS;
        try {
            systemBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            Log.e(TAG, "getSystemBrightness: ", e);
        }
        return systemBrightness;
    }

    /**
     * 设置亮度值
     */
    public static void setSystemBrightness(Context context, int brightness) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
            // Notifies observers registered on the brightness setting URI after the write. Without
            // this notice they would not see the new level.
            contentResolver.notifyChange(uri, null);
        } catch (Exception e) {
            Log.e(TAG, "setSystemBrightness: ", e);
        }
    }

    /**
     * 设置window的亮度值
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
        // Changes only this activity's window. The system setting stays as it is.
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 removes the window override. Any other value is scaled from 0–255 to 0–1, so 128
        // becomes about 0.502.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = brightness / (float) MAX_BRIGHTNESS;
        }
        window.setAttributes(lp);
    }
    /**
     * 恢复亮度
     *
     * @param activity 上下文
     */
    public static void restoreSystemBrightness(Activity activity, int brightnessMode,
                                               int brightness) {
        // 恢复亮度模式
        setSystemBrightnessMode(activity, brightnessMode);
        // 恢复亮度
        setSystemBrightness(activity, brightness);
        // -255 / 255 gives -1.0, the same value as BRIGHTNESS_OVERRIDE_NONE, so the window goes
        // back to following the system level.
        setWindowBrightness(activity, -255);
    }
}
