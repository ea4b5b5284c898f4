/*
 * Pairs two strings given at construction; both fields stay public and writable.
 */
package com.norvitro.gsyp.bean;

public class TitleBean {
    public TitleBean(String title, String title1) {
        this.title = title;
        this.title1 = title1;
    }

    public String title;
    public  String title1;
}
