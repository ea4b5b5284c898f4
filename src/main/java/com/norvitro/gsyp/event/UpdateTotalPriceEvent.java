package com.norvitro.gsyp.event;

/**
 * @Description: 刷新总价格的
 */
public class UpdateTotalPriceEvent {
}
