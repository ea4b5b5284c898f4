/*
 * Opens screens and fragments that are built by view binding and checks that they survive it and
 * that taps go where expected. VipActivity and WithdrawalDetailActivity finish from iv_back.
 * MessageNewActivity stays open after a tap on its message list. The two fragments expose their
 * views once attached.
 */
package com.norvitro.gsyp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvitro.gsyp.home.activity.MessageNewActivity;
import com.norvitro.gsyp.mine.activity.WithdrawalDetailActivity;
import com.norvitro.gsyp.mine.fragment.MineFragment;
import com.norvitro.gsyp.mine.fragment.MyCommentsFragment;
import com.norvitro.gsyp.vip.VipActivity;

import org.junit.Test;

/**
 * The screens known by their bindings: each opens (ButterKnife binds every view or throws) and
 * routes its clicks; a bound iv_back finishes.
 */
public class BoundScreensTest extends AppTestCase {

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted, so isFinishing is read after it
        // settles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment host(Fragment fragment) {
        // A bare host activity, started through start so that it is destroyed after the test like
        // any other screen.
        AppCompatActivity host = start(AppCompatActivity.class, null);
        // commitNow attaches the fragment before returning, so getView is not null when the caller
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void vipClosesOnBackOnly() {
        VipActivity vip = start(VipActivity.class, null);
        // open_vip is among the bound click ids but has no case, so the screen stays open.
        tap(vip, R.id.open_vip);
        assertFalse(vip.isFinishing());
        tap(vip, R.id.iv_back);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void withdrawalDetailClosesOnBack() {
        WithdrawalDetailActivity detail = start(WithdrawalDetailActivity.class, null);
        tap(detail, R.id.iv_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void messagesOpenAndStayOnTheirRows() {
        MessageNewActivity messages = start(MessageNewActivity.class, null);
        tap(messages, R.id.rv_system_message);
        assertFalse(messages.isFinishing());
    }

    @Test
    public void theMineAndCommentsFragmentsBindTheirViews() {
        assertNotNull(host(new MineFragment()).getView().findViewById(R.id.grid_service));
        assertNotNull(host(new MyCommentsFragment()).getView().findViewById(R.id.refresh));
    }
}
