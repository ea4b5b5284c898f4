/*
 * Checks that VideoHolder finds its player in the item_video layout and that ImageHolder keeps the
 * very ImageView it is given.
 */
package com.norvitro.gsyp.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.norvitro.gsyp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoldersTest {

    @Test
    public void theHoldersHoldTheirItemViews() {
        // Inflated with no parent, as a bare item view.
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_video, null);
        assertNotNull(new VideoHolder(item).player);

        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        // assertSame rather than equality: the holder must keep the same instance.
        assertSame(image, new ImageHolder(image).imageView);
    }
}
