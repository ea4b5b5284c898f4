/*
 * Empty marker type whose instances carry no data of their own.
 */
package com.norvitro.gsyp.event;

public class getGoodsEvent {
}
