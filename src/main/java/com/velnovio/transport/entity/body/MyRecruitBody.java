/*
 * Holder for a paged recruit query whose query object starts non-null, with page 0 and pageSize 10
 * as defaults.
 */
package com.velnovio.transport.entity.body;

import java.util.ArrayList;

public class MyRecruitBody {

    /**
     * query : {"signStatusList":[]}
     * page : 0
     * pageSize : 10
     */

    private QueryBean query = new QueryBean();
    private int page;
    /**
     * Defaults to 10, so a new instance asks for ten per page unless setPageSize changes it.
     */
    private int pageSize = 10;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public static class QueryBean {
        /**
         * Starts null despite the empty list in the sample above, so a caller must set it before
         * it holds a list.
         */
        private ArrayList<String> signStatusList;

        public ArrayList<String> getSignStatusList() {
            return signStatusList;
        }

        public void setSignStatusList(ArrayList<String> signStatusList) {
            this.signStatusList = signStatusList;
        }
    }
}
