/*
 * Drives the health center screen: it shows the person being weighed, reacts to scale readings and
 * uploads each measurement record. On creation it registers for events, loads the stored person's
 * details (name, sex, height, and an age taken from birth year and record-creation year) and sets
 * up the speech synthesizer. Tapping the bind label checks Bluetooth and posts the person's sex,
 * age and height as an event. A reading that arrives as a GetBlueToothEvent is spoken, then either
 * opens a failure screen or is uploaded with a computed standard weight, after which the latest
 * report is fetched and opened. The fields sex, height, age and info_Id are shared between the
 * loading callback and the upload path, so an upload made before the details arrive still uses
 * sex, height and age of 0.
 */
package com.norvitro.gsyp.healthcenter;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.AddLogModel;
import com.norvitro.gsyp.bean.BlueToothModel;
import com.norvitro.gsyp.bean.InfoModel;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.bean.StatusModel;
import com.norvitro.gsyp.common.BaseFragment;
import com.norvitro.gsyp.event.GetBlueToothEvent;
import com.norvitro.gsyp.event.InfoIdEvent;
import com.norvitro.gsyp.event.getSexHeightEvent;
import com.norvitro.gsyp.nets.DataRepository;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康中心模块
 */
public class HealthCenterFragment extends BaseFragment {
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_look_last)
    TextView tvLookLast;
    private DataRepository dataRepository;
    private String info_Id;
    RxPermissions rxPermissions;
    @BindView(R.id.tv_user_name)
    TextView tvUsername;

    /**
     * Only the value 1 selects the male formula in AddLog; any other value, including the initial
     * 0, takes the female formula.
     */
    private int sex; //1是男
    private String weight;
    private int height;
    private int age;
    private String[] split1;
    /**
     * initView checks only the first entry (camera) to decide whether to ask; when it asks, the
     * whole list is requested in one call.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static TextToSpeech mSpeech;

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only while this registration holds.
        EventBus.getDefault().register(this);
        dataRepository = Injection.dataRepository(mContext);
        rxPermissions = new RxPermissions(getActivity());
        // Seeded from the stored id so that getHealthDetails has an id before the details request
        // returns; the success callback later overwrites it with the server's id.
        info_Id = FastData.getInfoId();
        initUserInfo(FastData.getInfoId());
        // Runtime requests exist only from API 23 on; below that, or when the camera permission is
        // already granted, nothing is asked.
        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED
        ) {
            startRequestPermission();
        }
        // Besides the synthesizer, initialTts also decides whether the last-report link is
        // visible, so it must run after the views are bound.
        initialTts();
        tvLookLast.setOnClickListener(view -> getHealthDetails());
    }

    //获取个人信息
    private void initUserInfo(String id) {
        // The request carries the login token, a fixed wxapp_id and the id of the person to load.
        Map<String, String> map = new HashMap<>();
        map.put("token", FastData.getToken());
        map.put("wxapp_id", "10001");
        map.put("info_id", id);
        dataRepository.infoDetail(map, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object response) {
                InfoModel infoModel = (InfoModel) response;
                InfoModel.DataBean data = infoModel.getData();
                tvUsername.setText(infoModel.getData().getNickname());
                info_Id = data.getId() + "";
                sex = data.getSex();
                height = data.getHeight();
                String birth = data.getBirth();
                String create_time = data.getCreate_time();
                // Only the text before the first '-' of each string is used, so month and day are
                // ignored: first fields 1990 and 2020 give an age of 30. A first field that is not
                // a number makes parseInt throw.
                String[] split = birth.split("-");
                String[] split1 = create_time.split("-");
                int birth_year = Integer.parseInt(split[0]);
                int create_year = Integer.parseInt(split1[0]);
                age = create_year - birth_year;
            }

            // On failure nothing changes: the name, sex, height and age keep whatever the previous
            // load set.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Created in initialTts; onViewClicked checks it for null before checkBluetooth speaks through
     * it.
     */
    protected SpeechSynthesizer mSpeechSynthesizer;

    /**
     * 初始化语音
     */
    private void initialTts() {
        // The link to the last report is hidden when no person id is stored, since the report
        // request needs that id.
        if (TextUtils.isEmpty(FastData.getInfoId())) {
            tvLookLast.setVisibility(View.GONE);
        } else {
            tvLookLast.setVisibility(View.VISIBLE);
        }
        tvLookLast.setText(Html.fromHtml("<u>查看上一次健康报告</u>"));
        // Turns off the speech SDK's own logging.
        LoggerProxy.printable(false);
        // 设置初始化参数
        SpeechSynthesizerListener listener = new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {

            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {

            }

            @Override
            public void onSpeechStart(String utteranceId) {

            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {

            }

            @Override
            public void onSpeechFinish(String utteranceId) {

            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
            }
        };

        // 1. 获取实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(getActivity());

        // 2. 初始化
        mSpeechSynthesizer.initTts(ttsMode);

        // 3. 设置listener
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);

        // 4. 设置appId，appKey.secretKey
        int result = mSpeechSynthesizer.setAppId(appId);
        // A nonzero result is only logged; initialisation carries on regardless.
        checkResult(result, "setAppId");
        result = mSpeechSynthesizer.setApiKey(appKey, secretKey);
        checkResult(result, "setApiKey");
        // 5. 以下setParam 参数选填。不填写则默认值生效
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);
        // Requests PCM audio encoding and the matching PCM bit rate from the synthesizer.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_ENCODE, SpeechSynthesizer.AUDIO_ENCODE_PCM);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_RATE, SpeechSynthesizer.AUDIO_BITRATE_PCM);
    }

    /**
     * A result of 0 counts as success; any other code is written to the log together with the name
     * of the call that returned it, and nothing else happens.
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            Log.i("TAGs", "error code :" + result + " method:" + method);
        }
    }

    /**
     * @Description:Android6.0以后需要动态请求权限
     */
    private void startRequestPermission() {
        // The results of this request are delivered to the host activity under request code 321.
        ActivityCompat.requestPermissions(getActivity(), permissions, 321);
    }


    /**
     * @Description:记录最新一次的上传情况
     */
    private void getHealthDetails() {
        // The request names the person by info_Id, which initView seeds and each successful
        // details load refreshes.
        AddLogModel addLogModel = new AddLogModel();
        addLogModel.setToken(FastData.getToken());
        addLogModel.setWxapp_id("10001");
        addLogModel.setInfo_id(info_Id);
        dataRepository.logDetails(addLogModel, new RemotDataSource.getCallback() {
            @Override
            public void onFailure(String error) {
                Log.i("TAG", "error+----" + error);
            }

            @Override
            public void onSuccess(Object response) {
                LogDetailModel details = (LogDetailModel) response;
                Log.i("TAG", "onSuccess+----" + "onSuccess");
                // Code 1 means a report exists; any other code shows a toast asking the user to
                // create a health report first.
                if (details.getCode() == 1) {
                    //此时判断一下是否第一次测量，第一次时不跳转
                    List<String> weightArr = details.getData().getWeightArr();
                    // A first weight entry of "0" is taken as no earlier measurement, so nothing
                    // opens and no message appears. The list must have at least one entry for
                    // get(0) to succeed.
                    if (!weightArr.get(0).equals("0")) {
                        Intent intent = new Intent(getActivity(), HealthReportActivity.class);
                        // The whole LogDetailModel travels as an extra, so HealthReportActivity
                        // reads the report from the intent rather than fetching it.
                        intent.putExtra("data", details);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("请先生成健康报告");
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * These field initialisers run when the fragment is constructed, so the credentials are set
     * before initView reaches initialTts.
     */
    protected String appId = "YOUR_APP_ID";
    protected String appKey = "YOUR_API_KEY";
    protected String secretKey = "YOUR_SECRET_KEY";
    /**
     * The synthesizer is initialised in online mode.
     */
    private TtsMode ttsMode = TtsMode.ONLINE;


    /**
     * @Description:接收一波数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetBlueToothEvent(GetBlueToothEvent event) {
        // The raw JSON from the scale is logged, then parsed and uploaded by AddLog.
        Log.i("TAG", event.getBlueToothStr());
        AddLog(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InfoIdEvent(InfoIdEvent event) {
        // The id "001" clears the shown name and hides the report link; any other id shows the
        // link and reloads that person's details.
        if (event.getId().equals("001")) {
            tvUsername.setText("");
            tvLookLast.setVisibility(View.GONE);
        } else {
            tvLookLast.setVisibility(View.VISIBLE);
            initUserInfo(event.getId());
        }
    }

    /**
     * @Description:添加记录
     */
    private void AddLog(GetBlueToothEvent event) {
        // The scale's JSON supplies the body metrics, while the weight and adc values come
        // straight from the event.
        BlueToothModel model = new Gson().fromJson(event.getBlueToothStr(), BlueToothModel.class);
        AddLogModel addLogModel = new AddLogModel();
        // The weight is spoken before the adc check, so failed measurements are announced too.
        mSpeechSynthesizer.speak("您的体重" + event.getWeight() + "KG");
        // An adc of 0 opens the failure screen with the weight and uploads nothing; a non-numeric
        // adc makes parseInt throw.
        if (Integer.parseInt(event.getAdc()) == 0) {
            Intent intent = new Intent(getActivity(), MeasureFailedActivity.class);
            intent.putExtra("weight", event.getWeight() + "");
            startActivity(intent);
        } else {
            double standardWeight;
            // Height is an int, so the subtraction is integral before the multiply: a man of 175
            // gives (175-80)*0.7 = 66.5, a woman of 160 gives (160-70)*0.6 = 54.0.
            if (sex == 1) {//此时是男性,体重=(身高-80)*70%
                standardWeight = (height - 80) * 0.7;
            } else {
                standardWeight = (height - 70) * 0.6;
            }

            addLogModel.setToken(FastData.getToken());
            addLogModel.setWxapp_id("10001");
            addLogModel.setInfo_id(info_Id);
            addLogModel.setAge(model.getBodyAge());
            addLogModel.setBmi(model.getBmi());
            addLogModel.setBone(model.getBm());
            addLogModel.setWeight(event.getWeight());
            // The double is sent as its string form, for example "66.5" or "54.0".
            addLogModel.setStandardWeight(standardWeight + "");
            // Water weight and muscle are always sent as "0"; the other metrics come from the
            // parsed scale data.
            addLogModel.setWater_weight("0");
            addLogModel.setMusle("0");
            addLogModel.setDaixie(model.getBmr());
            addLogModel.setWater(model.getVwc());
            addLogModel.setMulse_rote(model.getRom());
            addLogModel.setDanbaizhi(model.getPp());
            addLogModel.setNeizang_fat(model.getUvi());
            addLogModel.setTizhi(model.getSfr());
            dataRepository.addLog(addLogModel, new RemotDataSource.getCallback() {
                @Override
                public void onSuccess(Object response) {
                    StatusModel status = (StatusModel) response;
                    // After a successful upload the latest report is fetched, which opens the
                    // report screen; a refused upload shows the server's message.
                    if (status.getCode() == 1) {
                        getHealthDetails();
                    } else {
                        ToastUtils.showToast(status.getMsg());
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A transport failure shows the error text; no report is fetched.
                    ToastUtils.showToast(error);
                }
            });
        }
    }

    @OnClick({R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // Weighing needs a stored person, because the sex, height and age posted later
                // come from that person's details.
                if (TextUtils.isEmpty(FastData.getInfoId())) {
                    ToastUtils.showToast("请优先添加称重人员!");
                } else {
                    if (mSpeechSynthesizer == null) {
                        Log.i("TAG", "[ERROR], 初始化失败");
                        return;
                    }
                    checkBluetooth();
                    break;
                }

        }
    }

    public void checkBluetooth() {
        // 确保设备拥有蓝牙模块，并且蓝牙模块可用
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (adapter.isEnabled()) {
                // With Bluetooth on, the user is prompted by voice and label, and the person's
                // sex, age and height are posted as strings for whichever subscriber handles the
                // scale.
                mSpeechSynthesizer.speak("请上称");
                tvBind.setText("请上称");
                EventBus.getDefault().post(new getSexHeightEvent(sex, age + "", height + ""));
            } else {
                mSpeechSynthesizer.speak("请打开蓝牙");
                // Confirming only asks the adapter to enable; the dialog does not call
                // checkBluetooth again, so the user has to tap the bind label once more.
                new AlertDialog.Builder(getActivity())
                        .setTitle("蓝牙功能尚未打开，是否打开蓝牙")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton(
                                "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        boolean b = turnOnBluetooth();
                                        if (b) {
                                            Toast.makeText(getActivity(), "打开蓝牙成功", Toast.LENGTH_SHORT).show();

                                        } else {
                                            Toast.makeText(getActivity(), "打开蓝牙失败！！", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        } else {
            Toast.makeText(getActivity(), "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * enable() returns true when switching on has started, not when Bluetooth is ready; without an
     * adapter the result is false.
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.enable();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Frees the speech engine that initialTts set up.
        mSpeechSynthesizer.release();
    }

    @Override
    protected int LayoutId() {
        return R.layout.fragment_health_center;
    }


    /**
     * Only logs whether a TextToSpeech engine reported successful initialisation.
     */
    public class TTSListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                Log.i("TAG", "onInit: TTS引擎初始化成功");
            } else {
                Log.i("TAG", "onInit: TTS引擎初始化失败");
            }
        }

    }

    /**
     * Logs the string form of each message's obj; messages with a null obj are ignored.
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                Log.i("TAG", msg.obj.toString());
            }
        }

    };


}
