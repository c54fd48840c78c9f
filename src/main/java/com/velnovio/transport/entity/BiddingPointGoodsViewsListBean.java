/*
 * Wraps a single list of BiddingPointGoodsViewsBean entries and is not Serializable itself. The
 * list is null until set and is shared by reference.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class BiddingPointGoodsViewsListBean {

    private List<BiddingPointGoodsViewsBean> biddingPointGoodsViews;

    public List<BiddingPointGoodsViewsBean> getBiddingPointGoodsViews() {
        return biddingPointGoodsViews;
    }

    public void setBiddingPointGoodsViews(List<BiddingPointGoodsViewsBean> biddingPointGoodsViews) {
        this.biddingPointGoodsViews = biddingPointGoodsViews;
    }

}
