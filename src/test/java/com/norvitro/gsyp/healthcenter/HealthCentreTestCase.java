/*
 * Base for the health-centre tests, where every test runs signed in with the camera permission
 * already granted. weigh() adds a 175 cm man and makes him the chosen person. It then starts
 * BlueToothActivity and waits until its HealthCenterFragment shows his name. upload() posts the
 * fixed BODY_FAT reading on the default EventBus and checks that the next started activity is
 * HealthReportActivity. The intent it hands back carries the report, so a subclass can start the
 * report screen with it.
 */
package com.norvitro.gsyp.healthcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.norvitro.gsyp.AppTestCase;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.event.GetBlueToothEvent;
import com.norvitro.gsyp.utils.FastData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user in the health centre.
 */
public abstract class HealthCentreTestCase extends AppTestCase {

    /** What BlueToothActivity posts for a finished measurement of a 175 cm man. */
    static final String BODY_FAT = "{\"bfr\":18.1,\"bm\":3.2,\"bmi\":22.9,\"bmr\":1649,\"bodyAge\":33,"
            + "\"pp\":15.9,\"rom\":77.3,\"sfr\":16.3,\"uvi\":3,\"vwc\":59.1}";

    @Before
    public void signInFirst() {
        // the camera permission granted, HealthCenterFragment asks for none
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn();
    }

    BlueToothActivity start() {
        return start(BlueToothActivity.class, null);
    }

    static HealthCenterFragment fragment(BlueToothActivity activity) {
        // The cast fails if the container holds a fragment of another type.
        return (HealthCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void showsName(BlueToothActivity activity, String nickname) {
        await(() -> nickname.equals(fragment(activity).tvUsername.getText().toString()));
    }

    /** Uploads a finished measurement from the health centre; answers the report it opened. */
    static Intent upload(String weight) {
        EventBus.getDefault().post(new GetBlueToothEvent(BODY_FAT, weight, "500"));
        Intent report = nextStarted();
        assertEquals(HealthReportActivity.class.getName(), report.getComponent().getClassName());
        return report;
    }

    /** A 175 cm man, chosen, weighed at weight; answers the report screen's intent. */
    Intent weigh(String weight) {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        showsName(start(), "小明");
        return upload(weight);
    }
}
