/*
 * Answer of the login call; on success its data carries the token that LoginActivity stores in
 * FastData.
 */
package com.norvitro.gsyp.bean;

/**
 * 登录
 */
public class LoginModel extends StatusModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
