/*
 * Pairs a list of loaded goods with a list of unloaded goods, both built from the nested
 * LoadGoodsDetailViewsBean type. It is a Serializable bean that BiddingDetailBean and
 * BiddingPointGoodsViewsListBean hold in lists.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

public class BiddingPointGoodsViewsBean implements Serializable {

    private List<LoadGoodsDetailViewsBean> loadGoodsDetailViews;
    /**
     * Unload entries reuse LoadGoodsDetailViewsBean, so both lists share one shape.
     */
    private List<LoadGoodsDetailViewsBean> unloadGoodsDetailViews;

    public List<LoadGoodsDetailViewsBean> getLoadGoodsDetailViews() {
        return loadGoodsDetailViews;
    }

    public List<LoadGoodsDetailViewsBean> getUnloadGoodsDetailViews() {
        return unloadGoodsDetailViews;
    }

    public void setLoadGoodsDetailViews(List<LoadGoodsDetailViewsBean> loadGoodsDetailViews) {
        this.loadGoodsDetailViews = loadGoodsDetailViews;
    }

    public void setUnloadGoodsDetailViews(List<LoadGoodsDetailViewsBean> unloadGoodsDetailViews) {
        this.unloadGoodsDetailViews = unloadGoodsDetailViews;
    }

    /**
     * One goods line with a name, a package count, a cube and a weight. It is static, so it can be
     * built without an outer instance.
     */
    public static class LoadGoodsDetailViewsBean implements Serializable {

        /**
         * cube and weight are doubles and numberPackages is a long, and nothing here sums them
         * into totals.
         */
        private double cube;
        private String goodsName;
        private long numberPackages;
        private double weight;

        public double getCube() {
            return cube;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public long getNumberPackages() {
            return numberPackages;
        }

        public double getWeight() {
            return weight;
        }

        public void setCube(double cube) {
            this.cube = cube;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setNumberPackages(long numberPackages) {
            this.numberPackages = numberPackages;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
