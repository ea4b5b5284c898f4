/*
 * Builds a new DataRepository over a new RemotDataSourceImpl on every call; nothing is cached or
 * shared.
 */
package com.norvitro.gsyp.nets;

import android.content.Context;

public class Injection {

    public static DataRepository dataRepository(Context context) {
        return new DataRepository(new RemotDataSourceImpl(context));
    }
}
