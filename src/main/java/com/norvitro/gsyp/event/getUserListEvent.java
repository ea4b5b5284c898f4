package com.norvitro.gsyp.event;

/**
 * @Description: 刷新数据
 */
public class getUserListEvent {
}
