/*
 * Forms a random full name from a SurnamesKR surname, one two-character given name picked from a
 * fixed list, and the fixed suffix "(韩)", drawing fresh values on each call.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class NamesKR {

    private static final String[] names = new String[]{"宝石", "秉国", "灿宇", "昌灿", "昌浩", "昌民", "昌秀", "成珉", "成泽", "承灿", "承希", "承佑", "大成", "大贤", "道贤", "东海", "东奎", "东万", "东贤", "东旭", "度尹", "浩贤", "河俊", "荷允", "赫在", "基范", "基书", "京浩", "俊昊", "俊浩", "俊基", "俊奎", "俊贤", "俊秀", "俊宇", "奎泰", "来焕", "丽旭", "民灿", "民浩", "旻浩", "珉宇", "木奉", "庆民", "仁赫", "仁俊", "尚贤", "尚勋", "胜民", "胜贤", "晟敏", "世宇", "守护", "苏俊", "太应", "泰贤", "泰宇", "万奎", "希澈", "夏昀", "贤俊", "贤宇", "秀斌", "秀满", "秀敏", "秀珍", "徐俊", "艺俊", "银赫", "英云", "勇健", "勇俊", "有仟", "宇顺", "宇哲", "玉坤", "允浩", "宰硕", "宰贤", "宰正", "在凡", "在龙", "在孝", "在勇", "在宇", "在中", "泽雄", "泽煜", "长秀", "长宇", "哲秀", "哲永", "贞姬", "振浩", "振英", "正泰", "郑敏", "政赫", "政焕", "政民", "政勋", "志皓", "志敏", "智厚", "智淑", "智燮", "智勋", "智薰", "智英", "智雨", "智媛", "中珉", "中云", "柱延"};

    public static final String getFullName() {
        String givenName = names[BlankUtils.getRandomValue(0, names.length - 1)];
        // The order is surname, given name, then suffix; for surname X and given name YZ the
        // result is XYZ(韩).
        return SurnamesKR.getSurname() + givenName + "(韩)";
    }

}
