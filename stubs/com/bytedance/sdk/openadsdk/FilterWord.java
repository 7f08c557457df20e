/*
 * Stand-in for the Pangle ad SDK's dislike reason (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public class FilterWord {
    private final String id;
    private final String name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The stand-in's reasons have no second-level options. */
    public boolean hasSecondOptions() {
        return false;
    }

    public List<FilterWord> getOptions() {
        return Collections.emptyList();
    }
}
