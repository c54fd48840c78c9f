/*
 * Attaches uploaded image ids to one record named by a primitive long id, which reads 0 until set;
 * the list stays null until set.
 */
package com.velnovio.transport.entity.body;

import java.util.List;

/**
 * 完税证明上传 request
 */
public class TaxReportBody {

    private long id;
    private List<Long> imgIdList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<Long> getImgIdList() {
        return imgIdList;
    }

    public void setImgIdList(List<Long> imgIdList) {
        this.imgIdList = imgIdList;
    }
}
