package com.norvitro.gsyp.event;

/**
 * @Description: 刷新购物车
 */
public class ShopCartRefreshEvent {
}
