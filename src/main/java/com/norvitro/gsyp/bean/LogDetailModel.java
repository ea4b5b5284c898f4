/*
 * Answer of the latest-report call, filled by Gson from JSON whose keys match these field names.
 * The data holds the report's time, a text, a list of weights as strings and one WeightBean per
 * measured item, with FatBean having the same shape as the others. Every class here is
 * Serializable, which lets MeasureFailedActivity pass the whole answer as an Intent extra. A new
 * nested type must be Serializable too, or writing that extra fails.
 */
package com.norvitro.gsyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 最近一次的健康报告
 */
public class LogDetailModel extends StatusModel {
    /**
     * Stays null when the JSON has no data key; callers read it only after checking the code.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as strings exactly as they come in the JSON; no number parsing happens here.
         */
        private List<String> weightArr;
        private String create_time;
        private String desc;
        /**
         * Each item below is a separate object, so any one of them is null when its key is missing
         * from the JSON.
         */
        private WeightBean score;
        /**
         * Typed as FatBean but read exactly like the WeightBean items.
         */
        private FatBean fat;
        private WeightBean weight;
        private WeightBean bmi;
        private WeightBean tizhi;
        private WeightBean zhifang;
        private WeightBean bone_rate;
        private WeightBean bone_weight;
        private WeightBean musle_rate;
        private WeightBean musle_weight;
        private WeightBean neizang_fat;
        private WeightBean water;
        private WeightBean water_weight;
        private WeightBean daixie;
        private WeightBean bone;
        private WeightBean danbaizhi;
        private WeightBean weight2;
        private WeightBean age;

        public List<String> getWeightArr() {
            return weightArr;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public WeightBean getScore() {
            return score;
        }

        public FatBean getFat() {
            return fat;
        }

        public WeightBean getWeight() {
            return weight;
        }

        public WeightBean getBmi() {
            return bmi;
        }

        public WeightBean getTizhi() {
            return tizhi;
        }

        public WeightBean getZhifang() {
            return zhifang;
        }

        public WeightBean getBone_rate() {
            return bone_rate;
        }

        public WeightBean getBone_weight() {
            return bone_weight;
        }

        public WeightBean getMusle_rate() {
            return musle_rate;
        }

        public WeightBean getMusle_weight() {
            return musle_weight;
        }

        public WeightBean getNeizang_fat() {
            return neizang_fat;
        }

        public WeightBean getWater() {
            return water;
        }

        public WeightBean getWater_weight() {
            return water_weight;
        }

        public WeightBean getDaixie() {
            return daixie;
        }

        public WeightBean getBone() {
            return bone;
        }

        public WeightBean getDanbaizhi() {
            return danbaizhi;
        }

        public WeightBean getWeight2() {
            return weight2;
        }

        public WeightBean getAge() {
            return age;
        }
    }

    /**
     * 一项指标：数值、评价、评价等级（1~7，对应 text_1 ~ text_7）与说明
     */
    public static class WeightBean implements Serializable {
        /**
         * Value kept as text; any number formatting happens where it is shown.
         */
        private String value;
        private String text;
        /**
         * An int, so a missing key leaves 0, which is outside the 1 to 7 range.
         */
        private int flag;
        private String desc;

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public int getFlag() {
            return flag;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 肥胖度
     */
    public static class FatBean extends WeightBean {
    }
}
