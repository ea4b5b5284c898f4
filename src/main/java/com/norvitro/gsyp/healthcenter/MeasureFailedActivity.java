/*
 * Shown when a body-fat measurement fails: it displays the weight passed as the "weight" extra
 * followed by 公斤 and offers the last report. report() asks for the latest log of the person stored
 * in FastData. On code 1 it opens HealthReporErrortActivity with the whole answer; otherwise it
 * shows a toast.
 */
package com.norvitro.gsyp.healthcenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.AddLogModel;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.common.BaseActivity;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

/**
 * 体脂测量失败：显示体重 "weight"，可查看最近一次的报告
 */
public class MeasureFailedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_failed);
        TextView tvWeight = findViewById(R.id.tv_weight);
        tvWeight.setText(getIntent().getStringExtra("weight") + "公斤");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_report).setOnClickListener(view -> report());
    }

    private void report() {
        AddLogModel addLogModel = new AddLogModel();
        addLogModel.setToken(FastData.getToken());
        addLogModel.setWxapp_id("10001");
        // The person id comes from FastData, not from this screen's Intent, so it has to be stored
        // before this screen opens.
        addLogModel.setInfo_id(FastData.getInfoId());
        Injection.dataRepository(this).logDetails(addLogModel, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogDetailModel details = (LogDetailModel) obj;
                if (details.getCode() == 1) {
                    Intent intent = new Intent(MeasureFailedActivity.this, HealthReporErrortActivity.class);
                    // The whole LogDetailModel travels as a Serializable extra under the key
                    // "data".
                    intent.putExtra("data", details);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(details.getMsg());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }
}
