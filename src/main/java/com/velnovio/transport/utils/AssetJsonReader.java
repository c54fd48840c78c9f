/*
 * Reads a text file from the app's assets into one string. If opening or reading fails, it returns
 * whatever was read before the error, which may be an empty string.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetJsonReader {

    public String getJson(Context context, String fileName) {

        StringBuilder sb = new StringBuilder();

        try {

            AssetManager am = context.getAssets();

            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));

            try {

                String next = "";

                // readLine strips line breaks and nothing adds them back, so a multi-line file
                // comes out as a single line.
                while (null != (next = br.readLine())) {

                    sb.append(next);

                }

            } finally {

                br.close();

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        return sb.toString();

    }
}
