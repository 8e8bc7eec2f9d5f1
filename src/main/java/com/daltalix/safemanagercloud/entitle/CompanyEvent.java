package com.daltalix.safemanagercloud.entitle;

/**
 * Posted by the company search screen when a unit is picked: the caller's tag, the unit's id and
 * name, and the position the caller asked for.
 */
public class CompanyEvent {
    private String tag;
    private String id;
    private String name;
    private int position;

    public CompanyEvent(String tag, String id, String name, int position) {
        this.tag = tag;
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
