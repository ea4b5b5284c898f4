/*
 * Carries one string id, set at construction and only read afterwards.
 */
package com.norvitro.gsyp.event;

public class TagRefleshEvent {
    private String id ;

    public String getId() {
        return id;
    }

    public TagRefleshEvent(String id) {
        this.id = id;


    }
}
