package com.baidu.tts.chainofresponsibility.logger;

/**
 * Stand-in for the speech SDK's log switch (the SDK is not served): whether the SDK logs.
 */
public class LoggerProxy {

    public static boolean printable;

    /**
     * This stub only stores the flag, which nothing here reads; in the SDK the call switches the
     * SDK's own logging on or off.
     */
    public static void printable(boolean printable) {
        LoggerProxy.printable = printable;
    }
}
