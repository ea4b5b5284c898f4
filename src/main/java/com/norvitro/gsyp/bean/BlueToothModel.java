/*
 * Plain holder for ten measurement readings, each stored and returned as a String with no
 * conversion, range check or default, so readers get exactly the text the producer supplied.
 */
package com.norvitro.gsyp.bean;

/**
 * Fields have no access modifier, so code in this package can read or write them directly and
 * bypass the accessors; with no declared constructor, all ten start null.
 */
public class BlueToothModel {
    /**
     * 体脂率
     */
    String bfr;
    /**
     *体重
     */
    String bm;
    /**
     * BMI
     */
    String bmi;
    /**
     * 基础代谢
     */
    String bmr;

    /**
     * 身体年龄
     */
    String bodyAge;
    /**
     * 蛋白质
     */
    String pp;
    /**
     * 肌肉量
     */
    String rom;
    /**
     * 皮下脂肪率
     */
    String sfr;
    /**
     * 内脏脂肪等级
     */
    String uvi;
    /**
     * 内脏水合度
     */
    String vwc;

    public String getBfr() {
        return bfr;
    }

    public void setBfr(String bfr) {
        this.bfr = bfr;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(String bodyAge) {
        this.bodyAge = bodyAge;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public String getSfr() {
        return sfr;
    }

    public void setSfr(String sfr) {
        this.sfr = sfr;
    }

    public String getUvi() {
        return uvi;
    }

    public void setUvi(String uvi) {
        this.uvi = uvi;
    }

    public String getVwc() {
        return vwc;
    }

    public void setVwc(String vwc) {
        this.vwc = vwc;
    }
}
