package com.by.yuquan.app.home.search;

import java.io.Serializable;

/** One sort choice: the label shown and the value sent to the server. */
public class SortModel implements Serializable {
    private String name;
    private String value;

    public SortModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
