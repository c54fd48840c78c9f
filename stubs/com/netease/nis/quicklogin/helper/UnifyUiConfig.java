// Stand-in for NetEase one-key login (not served by any registry here): the look of the sign-in page; the stand-in never shows that page.
package com.netease.nis.quicklogin.helper;

public class UnifyUiConfig {
}
