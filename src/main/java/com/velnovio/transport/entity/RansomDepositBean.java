/*
 * Holds one Map with Long keys and String values, stored and returned as the same object and null
 * until set; the class is not Serializable.
 */
package com.velnovio.transport.entity;

import java.util.Map;

public class RansomDepositBean {

    private Map<Long, String> failMap;

    //赎回失败列表
    public Map<Long, String> getFailMap() {
        return failMap;
    }

    public void setFailMap(Map<Long, String> failMap) {
        this.failMap = failMap;
    }
}
