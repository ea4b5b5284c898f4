package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the permissions library (not served): the app only creates it.
 */
public class RxPermissions {

    /**
     * The activity is ignored, unlike the library's constructor, which uses it to request
     * permissions.
     */
    public RxPermissions(FragmentActivity activity) {
    }
}
