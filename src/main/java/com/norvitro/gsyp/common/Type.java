/*
 * Five public String constants whose values are the lowercase forms of their names, shared as
 * fixed keys.
 */
package com.norvitro.gsyp.common;

public class Type {

    public final static String Payment = "payment";
    public final static String Delivery = "delivery";
    public final static String Received = "received";
    public final static String Comment = "comment";
    public final static String All = "all";

}
