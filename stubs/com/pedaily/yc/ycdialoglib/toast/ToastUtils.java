package com.pedaily.yc.ycdialoglib.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for the toast library (not served): a short platform Toast.
 */
public class ToastUtils {

    private static Application application;

    public static void init(Application application) {
        ToastUtils.application = application;
    }

    public static void showToast(String text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
