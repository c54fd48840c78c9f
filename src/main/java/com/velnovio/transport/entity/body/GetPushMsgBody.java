/*
 * Holder for a paged push-message query: a QueryBean filter, empty range and sort objects, page,
 * pageSize and a count flag, with plain getters and setters. toString prints all of these; for
 * nested objects that define no toString of their own, this gives the class name and hash.
 */
package com.velnovio.transport.entity.body;

/**
 * 获取APP推送信息列表接口
 */

public class GetPushMsgBody {

  /**
   * query : {"msgClassify":"5","pushSuccess":0,"receiverId":"3845963"}
   * rangeQuery : {}
   * page : 0
   * pageSize : 10
   * sort : {}
   * count : true
   */

  private QueryBean query;
  /**
   * This field, query and sort start null, so each must be set before it yields a non-null value.
   */
  private RangeQueryBean rangeQuery;
  private long page;
  private long pageSize;
  private SortBean sort;
  /**
   * Defaults to false until set.
   */
  private boolean count;

  public long getPage() {
    return page;
  }

  public long getPageSize() {
    return pageSize;
  }

  public QueryBean getQuery() {
    return query;
  }

  public RangeQueryBean getRangeQuery() {
    return rangeQuery;
  }

  public SortBean getSort() {
    return sort;
  }

  public boolean isCount() {
    return count;
  }

  public void setCount(boolean count) {
    this.count = count;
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

  public void setRangeQuery(RangeQueryBean rangeQuery) {
    this.rangeQuery = rangeQuery;
  }

  public void setSort(SortBean sort) {
    this.sort = sort;
  }

  @Override public String toString() {
    return "GetPushMsgBody{"
        + "query="
        + query
        + ", rangeQuery="
        + rangeQuery
        + ", page="
        + page
        + ", pageSize="
        + pageSize
        + ", sort="
        + sort
        + ", count="
        + count
        + '}';
  }

  /**
   * msgClassify is a long although the sample above shows it quoted, so a caller passes the
   * number; receiverId is a String.
   */
  public static class QueryBean {
    /**
     * msgClassify : 5
     * pushSuccess : 0
     * receiverId : 3845963
     */

    private long msgClassify;
    private long pushSuccess;
    private String receiverId;

    public long getMsgClassify() {
      return msgClassify;
    }

    public long getPushSuccess() {
      return pushSuccess;
    }

    public String getReceiverId() {
      return receiverId;
    }

    public void setMsgClassify(long msgClassify) {
      this.msgClassify = msgClassify;
    }

    public void setPushSuccess(long pushSuccess) {
      this.pushSuccess = pushSuccess;
    }

    public void setReceiverId(String receiverId) {
      this.receiverId = receiverId;
    }
  }

  /**
   * Neither this class nor SortBean has fields; each stands for an empty object.
   */
  public static class RangeQueryBean {
  }

  public static class SortBean {
  }
}
