package com.daltalix.common.entitle;

/**
 * One entry of a dictionary tree (e.g. the validity states of laws and regulations).
 */
public class FalvFaguiTypeDto {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
