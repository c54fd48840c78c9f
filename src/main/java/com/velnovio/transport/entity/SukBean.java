/*
 * Pairs a title with a list of DictionaryTree items; the only constructor needs both, and the list
 * is kept by reference, not copied.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class SukBean {
    private String title;
    private List<DictionaryTree> trees;

    public SukBean(String title,List<DictionaryTree> newTrees){
        this.title = title;
        this.trees = newTrees;
    }


    public String getTitle() {
        return title;
    }

    public List<DictionaryTree> getTrees() {
        return trees;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrees(List<DictionaryTree> trees) {
        this.trees = trees;
    }
}
