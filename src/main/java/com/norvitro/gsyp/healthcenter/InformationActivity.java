/*
 * Form for adding a weighing person or, when started with update true, editing the person named by
 * info_id. In edit mode onCreate loads that person's detail and fills the form. save checks that
 * every field is filled, adds the form values to the shared parameters and calls addInfo or
 * editInfo. On success it posts getUserListEvent, plus InfoIdEvent when editing, and then closes.
 */
package com.norvitro.gsyp.healthcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.InfoModel;
import com.norvitro.gsyp.bean.StatusModel;
import com.norvitro.gsyp.common.BaseActivity;
import com.norvitro.gsyp.event.InfoIdEvent;
import com.norvitro.gsyp.event.getUserListEvent;
import com.norvitro.gsyp.nets.DataRepository;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加称重人员，或带 "update" 修改 "info_id" 的人员
 */
public class InformationActivity extends BaseActivity {

    private EditText etNickname;
    private RadioGroup rgSex;
    private EditText etHeight;
    private EditText etBirth;
    private boolean update;
    private String infoId;
    private DataRepository dataRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        etNickname = findViewById(R.id.et_nickname);
        rgSex = findViewById(R.id.rg_sex);
        etHeight = findViewById(R.id.et_height);
        etBirth = findViewById(R.id.et_birth);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_save).setOnClickListener(view -> save());
        dataRepository = Injection.dataRepository(this);
        // Both values are read before the detail request below, because params() depends on them.
        update = getIntent().getBooleanExtra("update", false);
        infoId = getIntent().getStringExtra("info_id");
        if (update) {
            dataRepository.infoDetail(params(), new RemotDataSource.getCallback() {
                @Override
                public void onSuccess(Object obj) {
                    InfoModel infoModel = (InfoModel) obj;
                    // A code other than 1 shows the server's message and leaves the form empty.
                    if (infoModel.getCode() != 1) {
                        ToastUtils.showToast(infoModel.getMsg());
                        return;
                    }
                    InfoModel.DataBean data = infoModel.getData();
                    etNickname.setText(data.getNickname());
                    rgSex.check(data.getSex() == 1 ? R.id.rb_man : R.id.rb_woman);
                    // Height arrives as an int; appending an empty string turns 170 into "170".
                    etHeight.setText(data.getHeight() + "");
                    etBirth.setText(data.getBirth());
                }

                @Override
                public void onFailure(String errMsg) {
                    ToastUtils.showToast(errMsg);
                }
            });
        }
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("token", FastData.getToken());
        params.put("wxapp_id", "10001");
        // Only edit requests carry info_id, which tells the server which person to change.
        if (update) {
            params.put("info_id", infoId);
        }
        return params;
    }

    private void save() {
        String nickname = etNickname.getText().toString().trim();
        String height = etHeight.getText().toString().trim();
        String birth = etBirth.getText().toString().trim();
        // Values are trimmed first, so a field of only spaces counts as empty; a radio group with
        // nothing checked returns -1 and also counts as missing input.
        if (TextUtils.isEmpty(nickname) || rgSex.getCheckedRadioButtonId() == -1
                || TextUtils.isEmpty(height) || TextUtils.isEmpty(birth)) {
            ToastUtils.showToast("请填写完整信息");
            return;
        }
        Map<String, String> params = params();
        params.put("nickname", nickname);
        // Anything other than the man button is sent as "2", while the detail load checks for 1.
        params.put("sex", rgSex.getCheckedRadioButtonId() == R.id.rb_man ? "1" : "2");
        params.put("height", height);
        params.put("birth", birth);
        RemotDataSource.getCallback callback = new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                StatusModel status = (StatusModel) obj;
                if (status.getCode() != 1) {
                    ToastUtils.showToast(status.getMsg());
                    return;
                }
                // Both events are posted only after a code of 1, and before finish().
                EventBus.getDefault().post(new getUserListEvent());
                if (update) {
                    EventBus.getDefault().post(new InfoIdEvent(infoId));
                }
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        };
        // One callback serves both calls, since both answer with a StatusModel.
        if (update) {
            dataRepository.editInfo(params, callback);
        } else {
            dataRepository.addInfo(params, callback);
        }
    }
}
