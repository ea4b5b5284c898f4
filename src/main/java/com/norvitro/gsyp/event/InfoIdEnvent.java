package com.norvitro.gsyp.event;

/**
 * @Description: 选中的称重人员
 */
public class InfoIdEnvent {
    private String id;

    public InfoIdEnvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
