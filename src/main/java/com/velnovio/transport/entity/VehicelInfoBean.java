/*
 * Pairs a title with a list of string options, both null until set; the setter keeps the caller's
 * list.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 车辆属性选择项
 */
public class VehicelInfoBean {

    private String title;
    private List<String> trees;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTrees() {
        return trees;
    }

    public void setTrees(List<String> trees) {
        this.trees = trees;
    }
}
