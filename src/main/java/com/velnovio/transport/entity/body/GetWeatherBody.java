/*
 * Wraps one city code as a primitive long, so it reads 0 until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 天气 request
 */
public class GetWeatherBody {

    private long cityCode;

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }
}
