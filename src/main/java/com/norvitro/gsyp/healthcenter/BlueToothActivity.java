/*
 * Runs the body-scale screen: it loads the user list, keeps one selected profile id in FastData,
 * and turns scale broadcasts into body-fat results. A getSexHeightEvent supplies sex, age and
 * height and starts a BLE scan. Each broadcast goes to BroadcastDataParsing, which reports back
 * through getWeightData. A finished reading is converted with AlgorithmUtil, posted as a
 * GetBlueToothEvent, and then scanning stops. Profile selection changes go out as InfoIdEvent over
 * EventBus, and the status TextView's text doubles as the flag for re-requesting Bluetooth after
 * the user refuses.
 */
package com.norvitro.gsyp.healthcenter;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.aicare.algorithmutil.AlgorithmUtil;
import cn.net.aicare.algorithmutil.BodyFatData;

import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.pingwang.bluetoothlib.BaseBlueToothActivity;
import com.pingwang.bluetoothlib.BroadcastDataParsing;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.UserListBean;
import com.norvitro.gsyp.event.GetBlueToothEvent;
import com.norvitro.gsyp.event.InfoIdEvent;
import com.norvitro.gsyp.event.getSexHeightEvent;
import com.norvitro.gsyp.event.getUserListEvent;
import com.norvitro.gsyp.nets.DataRepository;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.norvitro.gsyp.utils.pop.ChooseGroupPopup;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlueToothActivity extends BaseBlueToothActivity implements BroadcastDataParsing.OnBroadcastDataParsing {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_user_manager)
    ImageView ivUserManager;
    /**
     * Created in onCreate with this activity as its listener, so parsed readings come back through
     * getWeightData.
     */
    private BroadcastDataParsing mBroadcastDataParsing;
    // 秤的扫描密钥
    private int[] TianShengKey = {0, 0, 0, 0};
    /**
     * Filled only by getSexHeightEvent; getWeightData parses age and height as integers, and in
     * this class scanning is started only after these three are stored.
     */
    private int sex = 0;
    private String age = "";
    private String height = "";
    private DataRepository dataRepository;
    /**
     * Built on the first successful user-list load and reused afterwards; until then a tap on the
     * user-manager icon does nothing.
     */
    ChooseGroupPopup popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; while registered, getSexHeightEvent and
        // getUserListEvent are delivered on the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_blue_tooth);
        // Must be assigned before initUserList and initUserInfo below, which both call through it.
        dataRepository = Injection.dataRepository(this);
        // Fills the annotated view fields; it has to run before the listeners below touch ivBack,
        // ivEdit and ivUserManager, which are null until then.
        ButterKnife.bind(this);
        mBroadcastDataParsing = new BroadcastDataParsing(this);
        initUserList();
        initUserInfo();
        // The receiver shows the open-Bluetooth dialog when the adapter turns off, and stays
        // registered until onDestroy.
        registerReceiver(mReceiver, makeFilter());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HealthCenterFragment()).commit();

        ivBack.setOnClickListener(view -> {
            finish();
        });

        ivEdit.setOnClickListener(view -> {
            // Editing needs a selected profile id; with none stored the user is told to add one
            // first and nothing opens.
            if (TextUtils.isEmpty(FastData.getInfoId())) {
                ToastUtils.showToast("请先添加用户！");
                return;
            }
            // Opens the profile form in update mode for the stored id, unlike the popup's add
            // button, which starts the same activity with no extras.
            Intent intent = new Intent(this, InformationActivity.class);
            intent.putExtra("update", true);
            intent.putExtra("info_id", FastData.getInfoId());
            startActivity(intent);
        });

        ivUserManager.setOnClickListener(view -> {
            // Both popup listeners are set again on every tap, each replacing the previous one.
            if (popup != null) {
                popup.showAsDropDown(ivUserManager, 4, 0);
                popup.setOnClickListener(new ChooseGroupPopup.OnClickListener() {
                    @Override
                    public void onClickListener(int position) {

                        // Reads the popup's current list so the position matches what was shown;
                        // the chosen id is saved in FastData and then broadcast.
                        List<UserListBean.DataBean> list = popup.getList();
                        FastData.setInfoId(list.get(position).getId() + "");
                        EventBus.getDefault().post(new InfoIdEvent(list.get(position).getId() + ""));
                    }
                });

                popup.setAddOnClickListener(new ChooseGroupPopup.OnAddClickListener() {
                    @Override
                    public void onAddClickListener() {
                        Intent intent = new Intent(BlueToothActivity.this, InformationActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Requests the detail of the profile whose id is currently stored in FastData, sent with the
     * stored token.
     */
    private void initUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("token", FastData.getToken());
        params.put("wxapp_id", "YOUR_WXAPP_ID");
        params.put("info_id", FastData.getInfoId());
        dataRepository.infoDetail(params, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    /**
     * Fetches the user list; the first result creates the popup, and later results replace the
     * popup's list. In both branches, an empty stored id is filled with the first entry's id and
     * announced, while an empty list announces the fixed id "001". Example: a first load returning
     * ids 7 and 9 with no stored id stores "7", posts InfoIdEvent("7") and loads that profile's
     * detail.
     */
    private void initUserList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", FastData.getToken());
        params.put("wxapp_id", "YOUR_WXAPP_ID");
        dataRepository.infoList(params, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                UserListBean userListBean = (UserListBean) obj;
                List<UserListBean.DataBean> list = userListBean.getData();
                if (popup == null) {

                    // Only an empty selection is filled; an id already stored is kept as it is.
                    if (list.size() > 0 && TextUtils.isEmpty(FastData.getInfoId())) {
                        FastData.setInfoId(userListBean.getData().get(0).getId() + "");
                        EventBus.getDefault().post(new InfoIdEvent(FastData.getInfoId()));
                        initUserInfo();
                    }
                    if (list.size() == 0) {
                        EventBus.getDefault().post(new InfoIdEvent("001"));
                    }
                    // The popup is created even when the list is empty.
                    popup = new ChooseGroupPopup(BlueToothActivity.this, list);
                    popup.setFocusable(true);
                    popup.setOutsideTouchable(true);
                } else {
                    if (list.size() > 0 && TextUtils.isEmpty(FastData.getInfoId())) {
                        FastData.setInfoId(userListBean.getData().get(0).getId() + "");
                        EventBus.getDefault().post(new InfoIdEvent(FastData.getInfoId()));
                    }
                    if (list.size() == 0) {
                        EventBus.getDefault().post(new InfoIdEvent("001"));
                    }
                    popup.setList(list);
                    // Unlike the first-load branch, the detail is reloaded on every later refresh,
                    // whether or not the selection changed.
                    initUserInfo();
                }

            }

            @Override
            public void onFailure(String errMsg) {
                // The error is shown as a toast; the popup and the stored id stay as they were.
                ToastUtils.showToast(errMsg);
            }
        });

    }

    /**
     * Stores the profile values the body-fat formula needs, then scans with the scale key, passing
     * 20 * 1000 = 20000 as the scan time argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSexHeightEvent(getSexHeightEvent event) { // 保存性别、年龄、身高，扫描蓝牙
        sex = event.getSex();
        age = event.getAge();
        height = event.getHeight();
        startScanBle(20 * 1000, TianShengKey);
    }

    /**
     * Reloads the list; once the popup exists, the result takes the else branch and updates it in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserListEvent(getUserListEvent event) { // 更新用户列表
        initUserList();
    }

    /**
     * Reached once the Bluetooth service is ready; prompts the user to step onto the scale.
     */
    @Override
    public void onServiceSuccess() {
        text.setText("请上称进行称重。");

    }

    @Override
    public void onServiceErr() {

    }

    /**
     * Logs the hex form, then parses the raw bytes; hasScan is passed through to the parser
     * unchanged.
     */
    @Override
    public void onBroadCastData(String mac, String data, byte[] data_origin, boolean hasScan) {
        Log.e("TAG", "mac:" + mac + " Hex的data:  " + data);
        mBroadcastDataParsing.dataParsing(data_origin, hasScan);
    }

    @Override
    public void unbindServices() {

    }


    @Override
    protected void onScanTimeOut() {

    }

    /**
     * Called by the parser for each reading; view updates go through runOnUiThread so the TextView
     * is touched on the main thread whichever thread the parser calls from.
     */
    @Override
    public void getWeightData(int status, int tempUnit, int weightUnit, int weightDecimal, int weightStatus, int weightNegative, int weight, int adc, int algorithmId, int tempNegative, int temp) {
        Log.i("TAG", "status=" + status + "---" + tempUnit + "---" + weightUnit);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "开始测试");
                // Remains the shown text for any status other than the five handled below.
                text.setText("开始测试");
                switch (status) {
                    case 0:
                        text.setText("正在测量体重");
                        Log.i("TAG", "正在测量体重");
                        break;
                    case 1:
                        text.setText("正在测量阻抗");
                        Log.i("TAG", "正在测量阻抗");
                        break;
                    case 2:
                        text.setText("阻抗测量成功");
                        Log.i("TAG", "阻抗测量成功");
                        break;
                    case 3:
                        text.setText("阻抗测量失败");
                        Log.i("TAG", "阻抗测量失败");
                        break;
                    // 255 marks a finished measurement and is the only case that produces a
                    // result.
                    case 255:
                        text.setText("测试结束");
                        Log.i("TAG", "测试结束");
                        String result = status + "," + tempUnit + "," + weightUnit + "," + weightDecimal + "," + weightStatus + "," + weightNegative + ",weight=" + weight + ",adc=" + adc + "," + algorithmId + "," + tempNegative + "," + temp;
                        Log.i("TAG", "result---" + result);
                        // Raw weight is in hundredths, e.g. 6523 becomes 65.23; adc is the measured impedance.
                        BodyFatData bd = AlgorithmUtil.getBodyFatData(0, sex, Integer.parseInt(age), weight / 100.0, Integer.parseInt(height), adc);
                        // A null result posts nothing and leaves scanning running.
                        if (bd != null) {
                            String blueToothStr = new Gson().toJson(bd);
                            // Weight is sent as text, e.g. weight 7000 gives 7000 / 100.0 + "" =
                            // "70.0", alongside the JSON and the raw adc; scanning is stopped
                            // right after.
                            EventBus.getDefault().post(new GetBlueToothEvent(blueToothStr, weight / 100.0 + "", adc + ""));
                            stopScanBle();
                        }
                        break;
                }
            }
        });

    }


    /**
     * Asks the user to enable Bluetooth; touching outside does not close the dialog, and the
     * confirm button uses request code 1, which onActivityResult handles.
     */
    private void showOpenBlueToothDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.open_blue_tooth_dialog)
                .setScreenWidthAspect(this, 0.7f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_sure:
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableBtIntent, 1);
                                tDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Limits mReceiver to Bluetooth adapter state changes.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which matches no adapter state and falls to
                    // default.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.e("TAG", "TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Log.e("TAG", "STATE_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.e("TAG", "STATE_TURNING_OFF");
                            break;
                        // Only the off state triggers an action; the other transitions are just
                        // logged.
                        case BluetoothAdapter.STATE_OFF: // 关闭
                            showOpenBlueToothDialog();
                            Log.e("TAG", "STATE_OFF");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the dialog's confirm button and onViewClicked.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                text.setText("蓝牙连接中...");
            } else {
                // This exact text is what onViewClicked compares against, so the two strings must
                // stay identical.
                ToastUtils.showToast("请打开蓝牙");
                text.setText("请打开蓝牙");
            }
        }
    }

    @OnClick(R.id.text)
    public void onViewClicked() {
        // The label acts as state: only after enabling was refused does a tap request Bluetooth
        // again.
        if (text.getText().toString().equals("请打开蓝牙")) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);

        }
    }
}
