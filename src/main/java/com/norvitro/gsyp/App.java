/*
 * Initializes FastData and ToastUtils with the application context once at process start, before
 * any screen calls them.
 */
package com.norvitro.gsyp;

import android.app.Application;

import com.norvitro.gsyp.utils.FastData;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FastData.init(this);
        ToastUtils.init(this);
    }
}
