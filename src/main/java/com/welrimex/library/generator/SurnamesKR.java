/*
 * Supplies one random surname per call from a constant list of single-character strings, used by
 * NamesKR.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class SurnamesKR {

    private static final String[] Surnames = new String[]{"安", "白", "边", "宾", "昌", "車", "陈", "成", "池", "楚", "丁", "方", "裵", "冯", "夫", "关", "管", "郭", "韩", "郝", "寉", "洪", "虎", "皇", "吉", "姜", "斤", "金", "菊", "具", "李", "梁", "粱", "林", "刘", "马", "梅", "穆", "南", "判", "裴", "朴", "奇", "琴", "邱", "秋", "曲", "全", "冉", "石", "宋", "唐", "万", "王", "新", "许", "玄", "荀", "姚", "伊", "尹", "允", "造", "张", "赵", "甄", "郑", "政"};

    public static String getSurname() {
        // Bounds 0 and Surnames.length - 1 match the array's index range, so the list must not be
        // empty.
        return Surnames[BlankUtils.getRandomValue(0, Surnames.length - 1)];
    }

}
