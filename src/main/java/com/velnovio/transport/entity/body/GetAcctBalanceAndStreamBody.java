/*
 * Holder for a paged query: page and pageSize, whose setters chain, plus a query object.
 */
package com.velnovio.transport.entity.body;

/**
 * 查询账户余额和流水
 */

public class GetAcctBalanceAndStreamBody {

  /**
   * query : {}
   * page : 0
   * pageSize : 10
   */

  private QueryBean query = new QueryBean();
  private int page;
  private int pageSize;

  public int getPage() {
    return page;
  }

  public int getPageSize() {
    return pageSize;
  }

  /**
   * Returns non-null unless setQuery(null) was called, because the field starts as an empty
   * QueryBean.
   */
  public QueryBean getQuery() {
    return query;
  }

  public GetAcctBalanceAndStreamBody setPage(int page) {
    this.page = page;
    return this;
  }

  public GetAcctBalanceAndStreamBody setPageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  public void setQuery(QueryBean query) {
    this.query = query;
  }

  /**
   * Has no fields, so it only stands for an empty query object.
   */
  public static class QueryBean {

  }

  /**
   * Leaves out query and prints only page and pageSize.
   */
  @Override public String toString() {
    return "GetAcctBalanceAndStreamBody{"
        + "page="
        + page
        + ", pageSize="
        + pageSize
        + '}';
  }
}
