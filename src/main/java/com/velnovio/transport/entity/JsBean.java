/*
 * Holds a single data string that is stored and returned as is, with no parsing, and is null until
 * set.
 */
package com.velnovio.transport.entity;

/**
 * H5 交互数据
 */
public class JsBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
