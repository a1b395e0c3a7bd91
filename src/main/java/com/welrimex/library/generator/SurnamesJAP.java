/*
 * Returns a surname drawn at random from a fixed list.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class SurnamesJAP {

    private static final String[] Surnames = new String[]{"佐藤", "铃木", "高桥", "田中", "渡边", "伊藤", "山本", "中村",
            "小林", "加藤", "吉田", "山田", "佐佐木", "山口", "松本", "井上", "木村", "林", "清水", "山崎", "森",
            "池田", "桥本", "阿部", "石川", "前田", "藤田", "小川", "冈田", "村上"};

    public static String getSurname() {
        // The bounds are the first and last index, so entries can be added without other changes.
        return Surnames[BlankUtils.getRandomValue(0, Surnames.length - 1)];
    }

}
