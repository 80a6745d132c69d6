package com.solrolix.ticket.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @说明 读取本地json工具类
 */
public class GetJsonDataUtil {

    /**
     * @param context
     * @param file
     * @return json
     * @说明 获取assets本地文件的json
     */
    public String getJson(Context context, String file) {

        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();

        // Reads with the default charset and closes the asset either way. On IOException it returns
        // whatever was read so far, possibly "".
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(file)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with no separator.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

}
