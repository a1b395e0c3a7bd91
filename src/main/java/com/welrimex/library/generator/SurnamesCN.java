/*
 * Returns a surname drawn at random from a fixed list, in which some entries hold two characters.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class SurnamesCN {

    private static final String[] Surnames = new String[]{"王", "李", "张", "刘", "陈", "杨", "黄", "赵", "吴", "周",
            "徐", "孙", "马", "朱", "胡", "郭", "何", "高", "林", "罗", "郑", "梁", "谢", "宋", "唐", "许", "韩",
            "冯", "邓", "曹", "欧阳", "司马", "诸葛"};

    public static String getSurname() {
        // The bounds passed are the first and last index of the list.
        return Surnames[BlankUtils.getRandomValue(0, Surnames.length - 1)];
    }

}
