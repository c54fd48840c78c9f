/*
 * Holder for a paged feedback query: page, pageSize and a nested QueryBean of business number and
 * type, all with plain getters and setters.
 */
package com.velnovio.transport.entity.body;

/**
 * 意见反馈查询接口
 */

public class GetConsultOrComplaintBody {

  /**
   * page : 111
   * pageSize : 22
   * query : {"businessNo":"111","businessType":3}
   */

  private long page;
  private long pageSize;
  /**
   * Starts null, so getQuery returns null until setQuery is called; the caller builds and attaches
   * the QueryBean.
   */
  private QueryBean query;

  public long getPage() {
    return page;
  }

  public long getPageSize() {
    return pageSize;
  }

  public QueryBean getQuery() {
    return query;
  }

  public void setPage(long page) {
    this.page = page;
  }

  public void setPageSize(long pageSize) {
    this.pageSize = pageSize;
  }

  public void setQuery(QueryBean query) {
    this.query = query;
  }

  /**
   * Filter pair in which businessNo is text and businessType is a long that reads 0 until set.
   */
  public static class QueryBean {
    /**
     * businessNo : 111
     * businessType : 3
     */

    private String businessNo;
    private long businessType;

    public String getBusinessNo() {
      return businessNo;
    }

    public long getBusinessType() {
      return businessType;
    }

    public void setBusinessNo(String businessNo) {
      this.businessNo = businessNo;
    }

    public void setBusinessType(long businessType) {
      this.businessType = businessType;
    }
  }
}
