/*
 * Holds one set of body measurements plus token and wxapp_id, every value kept as a String with no
 * parsing or checks, so numbers travel exactly as given. It can be filled through the
 * eighteen-argument constructor or field by field through setters, and any field not set stays
 * null. Two fields, musle_rate and musle_weight, each have a second getter/setter pair with a
 * different spelling, and both pairs read and write the same field.
 */
package com.norvitro.gsyp.bean;

public class AddLogModel {

    private String info_id;
    private String fat;
    /**
     * Distinct from weight; the full constructor takes it as its last argument, not next to
     * weight.
     */
    private String weight2;
    private String weight;//体重
    private String standardWeight;//标准体重
    private String bmi;
    private String age;
    private String tizhi;
    private String zhifang;
    private String bone_rote;
    private String bone_weight;

    private String musle_rate;//肌肉率

    public String getMusle_rate() {
        return musle_rate;
    }

    public void setMusle_rate(String musle_rate) {
        this.musle_rate = musle_rate;
    }

    public String getMusle() {
        return musle;
    }

    public void setMusle(String musle) {
        this.musle = musle;
    }

    /**
     * Separate from musle_rate and musle_weight; no constructor sets it, so it stays null until
     * setMusle is called.
     */
    private String musle;
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    private String musle_weight;
    private String neizang_fat;
    private String water;
    private String water_weight;
    private String danbaizhi;
    private String daixie;
    private String bone;
    /**
     * No constructor sets token, wxapp_id, height, standardWeight or musle, so these stay null
     * unless their setters are called after construction.
     */
    private String token;
    private String wxapp_id;
    private String height;

    public String getMusle_weight() {
        return musle_weight;
    }

    public void setMusle_weight(String musle_weight) {
        this.musle_weight = musle_weight;
    }

    public String getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(String standardWeight) {
        this.standardWeight = standardWeight;
    }

    /**
     * Leaves every field null, for callers that fill values one by one through setters.
     */
    public AddLogModel() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWxapp_id() {
        return wxapp_id;
    }

    public void setWxapp_id(String wxapp_id) {
        this.wxapp_id = wxapp_id;
    }

    /**
     * Arguments are positional and all Strings, so the compiler cannot catch a swapped pair, and
     * the order differs from field declaration order, with age, danbaizhi and weight2 at the end.
     * For example, passing the weight2 value in the third slot would store it in weight.
     */
    public AddLogModel(String info_id, String fat, String weight, String bmi, String tizhi, String zhifang, String bone_rote, String bone_weight, String musle_rate, String musle_weight, String neizang_fat, String water, String water_weight, String daixie, String bone, String age, String danbaizhi, String weight2) {
        this.info_id = info_id;
        this.fat = fat;
        this.weight = weight;
        this.bmi = bmi;
        this.tizhi = tizhi;
        this.zhifang = zhifang;
        this.bone_rote = bone_rote;
        this.bone_weight = bone_weight;
        this.musle_rate = musle_rate;
        this.musle_weight = musle_weight;
        this.neizang_fat = neizang_fat;
        this.water = water;
        this.water_weight = water_weight;
        this.daixie = daixie;
        this.bone = bone;
        this.age = age;
        this.danbaizhi = danbaizhi;
        this.weight2 = weight2;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getTizhi() {
        return tizhi;
    }

    public void setTizhi(String tizhi) {
        this.tizhi = tizhi;
    }

    public String getZhifang() {
        return zhifang;
    }

    public void setZhifang(String zhifang) {
        this.zhifang = zhifang;
    }

    public String getBone_rote() {
        return bone_rote;
    }

    public void setBone_rote(String bone_rote) {
        this.bone_rote = bone_rote;
    }

    public String getBone_weight() {
        return bone_weight;
    }

    public void setBone_weight(String bone_weight) {
        this.bone_weight = bone_weight;
    }

    /**
     * Second name for getMusle_rate: it reads the same field, so a value stored through
     * setMusle_rate comes back here and the reverse.
     */
    public String getMulse_rote() {
        return musle_rate;
    }

    public void setMulse_rote(String musle_rate) {
        this.musle_rate = musle_rate;
    }

    /**
     * Second name for getMusle_weight over the same field, so either setter overwrites what both
     * getters return.
     */
    public String getMulse_weight() {
        return musle_weight;
    }

    public void setMulse_weight(String musle_weight) {
        this.musle_weight = musle_weight;
    }

    public String getNeizang_fat() {
        return neizang_fat;
    }

    public void setNeizang_fat(String neizang_fat) {
        this.neizang_fat = neizang_fat;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getWater_weight() {
        return water_weight;
    }

    public void setWater_weight(String water_weight) {
        this.water_weight = water_weight;
    }

    public String getDaixie() {
        return daixie;
    }

    public void setDaixie(String daixie) {
        this.daixie = daixie;
    }

    public String getBone() {
        return bone;
    }

    public void setBone(String bone) {
        this.bone = bone;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDanbaizhi() {
        return danbaizhi;
    }

    public void setDanbaizhi(String danbaizhi) {
        this.danbaizhi = danbaizhi;
    }

    public String getWeight2() {
        return weight2;
    }

    public void setWeight2(String weight2) {
        this.weight2 = weight2;
    }
}
