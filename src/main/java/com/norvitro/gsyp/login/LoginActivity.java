/*
 * Login screen: it sends the phone and password to the login call. On code 1 it stores the
 * returned token in FastData, opens BlueToothActivity and closes itself. Any other code, or a
 * failed request, shows a toast and leaves the screen open.
 */
package com.norvitro.gsyp.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.LoginModel;
import com.norvitro.gsyp.common.BaseActivity;
import com.norvitro.gsyp.healthcenter.BlueToothActivity;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(view -> login());
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        // Only the phone is checked here; an empty password is still sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The password is not trimmed, so any spaces in it are sent as typed.
        params.put("password", etPassword.getText().toString());
        params.put("wxapp_id", "10001");
        Injection.dataRepository(this).login(params, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                LoginModel loginModel = (LoginModel) obj;
                if (loginModel.getCode() == 1) {
                    // The token is stored before the next screen starts, since later requests read
                    // it from FastData.
                    FastData.setToken(loginModel.getData().getToken());
                    startActivity(new Intent(LoginActivity.this, BlueToothActivity.class));
                    // finish() removes this screen, so going back does not return to the login
                    // form.
                    finish();
                } else {
                    ToastUtils.showToast(loginModel.getMsg());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }
}
