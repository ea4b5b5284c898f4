/*
 * Answer of the person-detail call; its data has the same fields as one entry of UserListBean.
 */
package com.norvitro.gsyp.bean;

/**
 * 称重人员详情
 */
public class InfoModel extends StatusModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends UserListBean.DataBean {
    }
}
