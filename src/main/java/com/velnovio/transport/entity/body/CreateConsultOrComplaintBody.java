/*
 * Mutable holder for one feedback submission: a business number and type, a satisfaction code and
 * level, the submitted content, and the submitter's name, mail, phone and source. Each field has a
 * plain getter and a void setter, so unlike the chaining bodies in this package the calls cannot
 * be strung together. No value is checked or normalised here.
 */
package com.velnovio.transport.entity.body;

/**
 * 意见反馈接口
 */

public class CreateConsultOrComplaintBody {

  /**
   * businessNo : werq
   * businessType : 1
   * feedbackName : rty
   * satisfactionCode : cmm9
   * satisfactionLevel : 2
   * submitContent : wer
   * submitMail : ewr
   * submitName : wer
   * submitPhone : qwerq
   * submitSource : 3
   */

  private String businessNo;
  /**
   * A long, as is submitSource, while satisfactionLevel is an int; all three read 0 until set.
   */
  private long businessType;
  private String feedbackName;
  /**
   * Text, kept apart from the numeric satisfactionLevel; nothing here ties the two together.
   */
  private String satisfactionCode;
  private int satisfactionLevel;
  /**
   * This and the String fields below it stay null until set.
   */
  private String submitContent;
  private String submitMail;
  private String submitName;
  private String submitPhone;
  private long submitSource;

  public String getBusinessNo() {
    return businessNo;
  }

  public long getBusinessType() {
    return businessType;
  }

  public String getFeedbackName() {
    return feedbackName;
  }

  public String getSatisfactionCode() {
    return satisfactionCode;
  }

  public int getSatisfactionLevel() {
    return satisfactionLevel;
  }

  public String getSubmitContent() {
    return submitContent;
  }

  public String getSubmitMail() {
    return submitMail;
  }

  public String getSubmitName() {
    return submitName;
  }

  public String getSubmitPhone() {
    return submitPhone;
  }

  public long getSubmitSource() {
    return submitSource;
  }

  public void setBusinessNo(String businessNo) {
    this.businessNo = businessNo;
  }

  public void setBusinessType(long businessType) {
    this.businessType = businessType;
  }

  public void setFeedbackName(String feedbackName) {
    this.feedbackName = feedbackName;
  }

  public void setSatisfactionCode(String satisfactionCode) {
    this.satisfactionCode = satisfactionCode;
  }

  public void setSatisfactionLevel(int satisfactionLevel) {
    this.satisfactionLevel = satisfactionLevel;
  }

  public void setSubmitContent(String submitContent) {
    this.submitContent = submitContent;
  }

  public void setSubmitMail(String submitMail) {
    this.submitMail = submitMail;
  }

  public void setSubmitName(String submitName) {
    this.submitName = submitName;
  }

  public void setSubmitPhone(String submitPhone) {
    this.submitPhone = submitPhone;
  }

  public void setSubmitSource(long submitSource) {
    this.submitSource = submitSource;
  }
}
