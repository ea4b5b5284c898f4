/*
 * Base of every API answer: Gson fills code and msg, and each subclass adds its own data field.
 */
package com.norvitro.gsyp.bean;

import java.io.Serializable;

/**
 * 接口状态，code 为 1 时成功
 */
public class StatusModel implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
