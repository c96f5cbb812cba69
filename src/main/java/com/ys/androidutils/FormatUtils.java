package com.ys.androidutils;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * 浮点类型保留两位小数
     *
     * @param f
     * @return
     */
    public static String formatFloat(float f)
    {
        // '0' keeps a lone zero integer part, so 0.5f gives "0.50" and 3f gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(f);
    }
}
