package com.norvitro.gsyp.event;

/**
 * @Description: Evnent
 */
public class UnloginEvent {
}
