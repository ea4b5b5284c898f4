package com.norvitro.gsyp.bean;

/**
 * 取消退款
 */
public class RefundCancelModel {
}
