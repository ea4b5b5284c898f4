/*
 * Shared base for screens: it gives subclasses the activity itself as mContext and a helper that
 * makes the status bar white with dark icons.
 */
package com.norvitro.gsyp.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvitro.gsyp.utils.StatusBarUtils;

public class BaseActivity extends AppCompatActivity {

    protected Context mContext = this;

    /**
     * White status bar with dark icons; subclasses call it before super.onCreate.
     */
    protected void initWhite() {
        StatusBarUtils.setColor(getWindow(), Color.WHITE);
        // The light-status-bar flag turns the icons dark so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
