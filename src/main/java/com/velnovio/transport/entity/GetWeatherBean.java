/*
 * Wraps one weather string, which is null until setWeather is called and is never parsed here.
 */
package com.velnovio.transport.entity;

/**
 * 天气
 */
public class GetWeatherBean {

    private String weather;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
