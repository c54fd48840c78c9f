/*
 * Wraps a response as a code, a message and a DataBean payload. isSuccess reads only the code, so
 * a result that counts as success can still carry null data.
 */
package com.velnovio.transport.entity;

/**
 * 一键登录 answer (the same envelope as the server's)
 */
public class OneKeyLoginBean {

    private int code;
    private String msg;
    /**
     * Null until set; check it even when isSuccess is true, because the two are not tied together.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * True only when code is exactly 200. A code of 200 gives true, while 0 (the default if code
     * was never set) or 201 gives false; msg and data are ignored.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public static class DataBean {
        private String accessToken;
        private String refreshToken;
        private String userId;
        private String phone;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
