/*
 * Contract for the API calls the screens use. Each call takes request data and a getCallback, and
 * answers through onSuccess with a model object that the caller casts to the type named beside the
 * call, or through onFailure with a message.
 */
package com.norvitro.gsyp.nets;

import com.norvitro.gsyp.bean.AddLogModel;

import java.util.Map;

/**
 * The API server's calls. Every answer reaches the callback on the main thread.
 */
public interface RemotDataSource {

    interface getCallback {
        /**
         * obj is the parsed answer; a code other than 1 still arrives here, so callers check
         * getCode.
         */
        void onSuccess(Object obj);

        void onFailure(String errMsg);
    }

    /** 登录 -> LoginModel */
    void login(Map<String, String> params, getCallback callback);

    /** 称重人员列表 -> UserListBean */
    void infoList(Map<String, String> params, getCallback callback);

    /** 称重人员详情 -> InfoModel */
    void infoDetail(Map<String, String> params, getCallback callback);

    /** 添加称重人员 -> StatusModel */
    void addInfo(Map<String, String> params, getCallback callback);

    /** 修改称重人员 -> StatusModel */
    void editInfo(Map<String, String> params, getCallback callback);

    /** 上传一次测量 -> StatusModel */
    void addLog(AddLogModel model, getCallback callback);

    /** 最近一次的健康报告 -> LogDetailModel */
    void logDetails(AddLogModel model, getCallback callback);
}
