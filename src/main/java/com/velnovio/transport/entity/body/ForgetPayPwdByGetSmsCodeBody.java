/*
 * Collects what a forgotten payment password request sends: the bank card name, number and phone,
 * the ID card number, the SMS code, and an int flag for whether the card is new. The strings stay
 * null until set; the flag reads 0.
 */
package com.velnovio.transport.entity.body;

/**
 * 忘记支付密码 request
 */
public class ForgetPayPwdByGetSmsCodeBody {

    private String bankCardName;
    private String bankCardNo;
    private String bankCardPhone;
    private String idCardNo;
    /**
     * The getter and setter names follow this field name letter for letter, so renaming the field
     * means renaming both accessors as well.
     */
    private int isNewBnakCard;
    private String smsCode;

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardPhone() {
        return bankCardPhone;
    }

    public void setBankCardPhone(String bankCardPhone) {
        this.bankCardPhone = bankCardPhone;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getIsNewBnakCard() {
        return isNewBnakCard;
    }

    public void setIsNewBnakCard(int isNewBnakCard) {
        this.isNewBnakCard = isNewBnakCard;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
