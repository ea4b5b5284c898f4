/*
 * Paints the window's status bar one colour; the flag is added first because without it the window
 * ignores setStatusBarColor.
 */
package com.norvitro.gsyp.utils;

import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
