/*
 * Builds a random full name by drawing one entry from each of two fixed arrays of 30. The two
 * draws are independent, so any of the 30 × 30 = 900 pairs can come out, and equal names across
 * calls are possible.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class Names {

    /**
     * Thirty given names. The draw is bounded by names.length - 1, so entries can be added or
     * removed freely while the array stays non-empty.
     */
    private static final String[] names = new String[]{"艾伦", "安东尼", "本", "布兰登", "卡尔", "克里斯", "丹尼", "德里克",
            "埃里克", "弗兰克", "加里", "哈里", "伊万", "杰克", "贾森", "凯文", "拉里", "卢克", "马库斯", "迈克",
            "内特", "奥斯卡", "保罗", "昆汀", "雷", "萨姆", "托尼", "维克", "韦斯", "扎克"};

    private static final String[] surnames = new String[]{"亚当斯", "贝克", "卡特", "戴维斯", "埃文斯", "费舍尔", "格林",
            "哈里斯", "欧文", "约翰逊", "金", "刘易斯", "米勒", "纳尔逊", "欧文斯", "帕克", "奎因", "罗宾逊",
            "史密斯", "泰勒", "沃克", "怀特", "杨", "布朗", "库克", "福特", "希尔", "摩尔", "斯科特", "沃德"};

    /**
     * A western given name and surname written in Chinese characters, joined by a middle dot.
     */
    public static String getFullName() {
        return names[BlankUtils.getRandomValue(0, names.length - 1)] + "·"
                + surnames[BlankUtils.getRandomValue(0, surnames.length - 1)];
    }
}
