/*
 * Tests sign-in on LoginActivity and one failure path of the remote source. A phone number leads
 * to BlueToothActivity, a stored token and a finishing login screen. An empty phone gives only a
 * toast, starts nothing and leaves the token empty. The last test builds RemotDataSourceImpl
 * directly on a context whose strings all point to an unreachable address, then waits for its
 * callback.
 */
package com.norvitro.gsyp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.EditText;

import com.norvitro.gsyp.AppTestCase;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.healthcenter.BlueToothActivity;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.nets.RemotDataSourceImpl;
import com.norvitro.gsyp.utils.FastData;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signInOpensTheHealthCentre() {
        LoginActivity activity = start(LoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        activity.findViewById(R.id.btn_login).performClick();

        Intent intent = nextStarted();
        assertEquals(BlueToothActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(FastData.getToken().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneOnlyShowsAToast() {
        LoginActivity activity = start(LoginActivity.class, null);
        activity.findViewById(R.id.btn_login).performClick();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(FastData.getToken().isEmpty());
    }

    @Test
    public void aServerOutOfReachEndsInOnFailure() {
        // the same remote source, its setting pointed at a port where nothing listens
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                Resources resources = super.getResources();
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return "http://127.0.0.1:9/";
                    }
                };
            }
        };
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals; it stays null until either callback runs, which the await below polls for.
        String[] failure = new String[1];
        new RemotDataSourceImpl(context).login(new HashMap<>(), new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                // A success also ends the wait, and then it fails the assertion below with this
                // text as its message.
                failure[0] = "answered";
            }

            @Override
            public void onFailure(String errMsg) {
                failure[0] = errMsg;
            }
        });
        await(() -> failure[0] != null);
        assertTrue(failure[0], failure[0].startsWith("网络请求失败"));
    }
}
