package com.norvitro.gsyp.event;

/**
 * @Description: Event
 */
public class UnloginEvent {
}
