/*
 * Builds a new UnifyUiConfig on each call, leaving every setting at its default.
 */
package com.velnovio.transport.ui;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

/**
 * 一键登录授权页配置
 */
public class QuickLoginUiConfig {

    public static UnifyUiConfig getUiConfig(Context context) {
        return new UnifyUiConfig();
    }
}
