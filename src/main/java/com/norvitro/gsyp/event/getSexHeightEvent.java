/*
 * Event carrying a person's sex as an int, with age and height as text; it has no setters.
 */
package com.norvitro.gsyp.event;

/**
 * @Description: 称重人员的性别、年龄、身高
 */
public class getSexHeightEvent {
    private int sex;
    private String age;
    private String height;

    public getSexHeightEvent(int sex, String age, String height) {
        this.sex = sex;
        this.age = age;
        this.height = height;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }
}
