/*
 * Drives the weighing screen through its people, Bluetooth and scale flows against the API server
 * the base test runs. People are added through the repository, and the chosen id is set in
 * FastData before start so the screen loads them. The popup and InformationActivity are then used
 * as a user would use them. Scale readings are fed as BLE scan results to the callbacks the screen
 * registered, and the tests follow the resulting text, speech, uploads and started screens.
 */
package com.norvitro.gsyp.healthcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.event.GetBlueToothEvent;
import com.norvitro.gsyp.utils.FastData;
import com.timmy.tdialog.TDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;


public class BlueToothActivityTest extends HealthCentreTestCase {

    @Test
    public void peopleLoadAndTheFirstIsChosen() {
        // Two people exist, and the screen must show the first and store its id.
        String first = addPerson("小明", 1, 175, "1990-01-01");
        addPerson("小红", 2, 160, "1992-05-01");

        BlueToothActivity activity = start();

        showsName(activity, "小明");
        assertEquals(first, FastData.getInfoId());
        assertEquals(View.VISIBLE, fragment(activity).tvLookLast.getVisibility());
        assertEquals("请上称进行称重。", activity.text.getText().toString());
    }

    @Test
    public void anEmptyListClearsTheNameAndHidesTheReportLink() {
        // No person is added here, so the loaded list is empty while the stored id names one that
        // is not in it.
        FastData.setInfoId("999");

        BlueToothActivity activity = start();

        // The wait is needed because the list arrives asynchronously; the link hides once it is
        // in.
        await(() -> fragment(activity).tvLookLast.getVisibility() == View.GONE);
        assertEquals("", fragment(activity).tvUsername.getText().toString());
    }

    @Test
    public void choosingAPersonInThePopupShowsThatPerson() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        String second = addPerson("小红", 2, 160, "1992-05-01");
        BlueToothActivity activity = start();
        showsName(activity, "小明");
        // The popup field is filled some time after start, so the test waits for it before
        // tapping.
        await(() -> activity.popup != null);

        activity.ivUserManager.performClick();
        assertTrue(activity.popup.isShowing());
        ListView list = activity.popup.getContentView().findViewById(R.id.lv_group);
        // Row 1 is the second person: the popup's rows follow the list order, and the second
        // person was added last.
        list.performItemClick(null, 1, 1);

        assertFalse(activity.popup.isShowing());
        assertEquals(second, FastData.getInfoId());
        showsName(activity, "小红");
        // no answer of the API ended in an exception (infoDetail's answer is an InfoModel)
        assertTrue(ShadowLog.getLogsForTag("RemotDataSource").isEmpty());
    }

    @Test
    public void addingAPersonFromThePopupRefreshesTheList() {
        // No person exists, so the popup opens empty and its add entry is the only way in.
        BlueToothActivity activity = start();
        await(() -> activity.popup != null);
        activity.ivUserManager.performClick();
        activity.popup.getContentView().findViewById(R.id.tv_add).performClick();

        // The add entry starts InformationActivity; the test starts it itself, because Robolectric
        // only records the intent.
        Intent intent = nextStarted();
        assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
        InformationActivity information = start(InformationActivity.class, intent);
        ((EditText) information.findViewById(R.id.et_nickname)).setText("小明");
        // Nickname, sex, height and birth date are all filled; a form with only a nickname is
        // refused, as a later test shows.
        information.findViewById(R.id.rb_man).performClick();
        ((EditText) information.findViewById(R.id.et_height)).setText("175");
        ((EditText) information.findViewById(R.id.et_birth)).setText("1990-01-01");
        information.findViewById(R.id.btn_save).performClick();

        // Saving finishes the form; the screen behind must then show the new person and hold
        // exactly one person in its popup list.
        await(information::isFinishing);
        showsName(activity, "小明");
        assertEquals(1, activity.popup.getList().size());
    }

    @Test
    public void editingThePersonShowsTheNewName() {
        String id = addPerson("小明", 1, 175, "1990-01-01");
        FastData.setInfoId(id);
        BlueToothActivity activity = start();
        showsName(activity, "小明");

        // The edit icon opens the same form in update mode for the chosen id.
        activity.ivEdit.performClick();
        Intent intent = nextStarted();
        assertTrue(intent.getBooleanExtra("update", false));
        assertEquals(id, intent.getStringExtra("info_id"));
        InformationActivity information = start(InformationActivity.class, intent);
        EditText nickname = information.findViewById(R.id.et_nickname);
        // The form fills itself from the server, so the test waits for the old nickname before
        // changing it.
        await(() -> nickname.getText().toString().equals("小明"));
        assertEquals("175", ((EditText) information.findViewById(R.id.et_height)).getText().toString());
        nickname.setText("大明");
        information.findViewById(R.id.btn_save).performClick();

        await(information::isFinishing);
        showsName(activity, "大明");
    }

    @Test
    public void missingInputOnlyShowsAToast() {
        // No person exists here, so each action that needs one only shows a toast.
        BlueToothActivity activity = start();
        activity.ivEdit.performClick();
        assertEquals("请先添加用户！", ShadowToast.getTextOfLatestToast());
        fragment(activity).tvBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请优先添加称重人员!", ShadowToast.getTextOfLatestToast());

        // Started with no intent, this is a new-person form where only the nickname is filled.
        InformationActivity information = start(InformationActivity.class, null);
        ((EditText) information.findViewById(R.id.et_nickname)).setText("小明");
        information.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(information.isFinishing());
    }

    @Test
    public void bluetoothTurnedOffAsksToTurnItOn() {
        BlueToothActivity activity = start();
        // A STATE_OFF broadcast is what makes the screen ask; the adapter's own state is left as
        // it is.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        // The prompt is a TDialog fragment found by its tag; its confirm button requests enabling
        // through startActivityForResult.
        TDialog dialog = (TDialog) activity.getSupportFragmentManager().findFragmentByTag("TDialog");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

        // Refusing the request puts a message both on screen and in a toast. Tapping that message
        // asks again, and accepting moves the screen to connecting.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("请打开蓝牙", activity.text.getText().toString());
        assertEquals("请打开蓝牙", ShadowToast.getTextOfLatestToast());

        activity.text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("蓝牙连接中...", activity.text.getText().toString());
    }

    @Test
    public void weighingWithBluetoothOffOffersToTurnItOn() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        // Bluetooth is off before the screen starts, so tapping to weigh shows an AlertDialog
        // rather than the TDialog.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        BlueToothActivity activity = start();

        fragment(activity).tvBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button turns the adapter on, which the shadow records.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("打开蓝牙成功", ShadowToast.getTextOfLatestToast());
        assertTrue(adapter.isEnabled());
    }

    @Test
    public void withoutAnAdapterTheServiceIsNotReady() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        // With Bluetooth reported as unsupported there is no adapter, so tapping to weigh only
        // shows a toast and the status text stays empty.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BlueToothActivity activity = start();

        fragment(activity).tvBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", activity.text.getText().toString());
        assertEquals("该设备不支持蓝牙或没有蓝牙模块", ShadowToast.getTextOfLatestToast());
    }

    /** The scale's advertisement, in the layout BroadcastDataParsing reads. */
    private static void scale(int status, int weight, int adc) {
        // weight and adc take two bytes each, high byte first: 7000 becomes 0x1B then 0x58, and
        // 400 becomes 0x01 then 0x90. The casts keep only the low eight bits of each shift.
        byte[] record = {15, (byte) 0xFF, (byte) status, 0, 0, 0, 0, 0,
                (byte) (weight >> 8), (byte) weight, (byte) (adc >> 8), (byte) adc, 0, 0, 0, 0};
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ScanResult result = new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(record), -50, 0);
        // Only callbacks registered by a started scan are reached, so the screen must already be
        // scanning; after the final reading it stops, leaving this list empty.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Chooses a person, turns the adapter on and taps to weigh, leaving the screen waiting for the
     * scale.
     */
    private BlueToothActivity readyToWeigh() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothActivity activity = start();
        showsName(activity, "小明");
        fragment(activity).tvBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ShadowTextToSpeech speech() {
        // The shadow of the last TextToSpeech built, which records what it was asked to say.
        return Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void weighingOnTheScaleUploadsAndOpensTheReport() {
        BlueToothActivity activity = readyToWeigh();
        assertEquals("请上称", fragment(activity).tvBind.getText().toString());
        assertEquals("请上称", speech().getLastSpokenText());

        // Status 0 is shown as measuring. Status 255 with the same weight ends the test, speaks
        // the weight and uploads it; 7000 is read as 70.0 kg.
        scale(0, 7000, 400);
        assertEquals("正在测量体重", activity.text.getText().toString());
        scale(255, 7000, 400);
        assertEquals("测试结束", activity.text.getText().toString());
        assertEquals("您的体重70.0KG", speech().getLastSpokenText());

        // The upload's answer opens HealthReportActivity with a LogDetailModel extra.
        Intent report = nextStarted();
        assertEquals(HealthReportActivity.class.getName(), report.getComponent().getClassName());
        LogDetailModel.DataBean data = ((LogDetailModel) report.getSerializableExtra("data")).getData();
        assertEquals("70.0公斤", data.getWeight().getValue());
        // the standard weight sent for a 175 cm man is (175 - 80) * 0.7 = 66.5; the lowest bound is 80 % of it
        assertEquals("53.2", data.getWeightArr().get(0));
        // the fat rate follows the scale's impedance: 400 ohms for a 175 cm man of 70 kg
        assertEquals("6.0%", data.getTizhi().getValue());
        // No scan callback remains, so scanning has stopped after the result.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void aRefusedUploadIsShown() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        showsName(start(), "小明");
        // The token is spoiled only after the screen has loaded, so the load succeeds and only the
        // upload is refused.
        FastData.setToken("expired");

        // Posts the event directly instead of going through the scale.
        EventBus.getDefault().post(new GetBlueToothEvent(BODY_FAT, "70.0", "500"));

        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedImpedanceShowsTheWeightAndOffersTheLastReport() {
        BlueToothActivity activity = readyToWeigh();
        // An adc of 0 with a weight makes the result a failure that still carries the weight: 6850
        // is shown as 68.5 kg.
        scale(255, 6850, 0);

        Intent failed = nextStarted();
        assertEquals(MeasureFailedActivity.class.getName(), failed.getComponent().getClassName());
        MeasureFailedActivity screen = start(MeasureFailedActivity.class, failed);
        assertEquals("68.5公斤", ((TextView) screen.findViewById(R.id.tv_weight)).getText().toString());
        screen.findViewById(R.id.btn_report).performClick();
        // With no stored measurement, the report button only shows a toast.
        await(() -> "暂无测量记录".equals(ShadowToast.getTextOfLatestToast()));

        // After one upload, the same button opens the error-report screen with that upload's
        // weight.
        upload("70.0");
        screen.findViewById(R.id.btn_report).performClick();
        Intent report = nextStarted();
        assertEquals(HealthReporErrortActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("70.0公斤", ((LogDetailModel) report.getSerializableExtra("data")).getData().getWeight().getValue());
    }

    @Test
    public void theLastReportLinkOpensTheReportOnceThereIsOne() {
        FastData.setInfoId(addPerson("小明", 1, 175, "1990-01-01"));
        BlueToothActivity activity = start();
        showsName(activity, "小明");

        // Before any upload the link only shows a toast; after one it opens the report.
        fragment(activity).tvLookLast.performClick();
        await(() -> "请先生成健康报告".equals(ShadowToast.getTextOfLatestToast()));

        upload("70.0");
        fragment(activity).tvLookLast.performClick();
        assertEquals(HealthReportActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
