/*
 * Event carrying a person id, posted by InformationActivity after that person is edited.
 */
package com.norvitro.gsyp.event;

/**
 * @Description: 选中的称重人员
 */
public class InfoIdEvent {
    private String id;

    public InfoIdEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
