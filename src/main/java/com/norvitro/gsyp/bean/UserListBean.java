/*
 * Answer of the person-list call: a list of people, each with id, nickname, sex, height, birth and
 * creation time as the server sends them.
 */
package com.norvitro.gsyp.bean;

import java.util.List;

/**
 * 称重人员列表
 */
public class UserListBean extends StatusModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * InfoModel.DataBean extends this class, so a field added here also appears in the detail
     * answer.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private int sex; //1是男
        /**
         * A whole number; InformationActivity turns it into text before showing it.
         */
        private int height;
        private String birth;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getHeight() {
            return height;
        }

        public String getBirth() {
            return birth;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
