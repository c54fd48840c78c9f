/*
 * One dictionary entry with a key, a value, a sort number and child entries. Children form a flat
 * ChildrenBean list holding only key and value, so the tree is at most two levels deep and
 * children carry no sort of their own.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 后台字典: one entry of a dictionary list (key, value, children)
 */
public class DictionaryTree {

    private String key;
    private String value;
    /**
     * Stored only; nothing here orders entries by it, and an unset sort is 0.
     */
    private int sort;
    private List<ChildrenBean> children;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
