/*
 * Builds a random full name by joining a surname from SurnamesCN with one or two characters drawn
 * from a fixed pool of single-character strings. Each call of getFullName draws fresh values
 * through BlankUtils.getRandomValue, so results vary from call to call. The class keeps no state
 * besides its constant pool. The surname always comes first, then the first given-name character.
 * A further draw decides whether a second character is appended.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

/**
 * All members are static, so getFullName is called on the class itself rather than on an instance.
 */
public class NamesCN {

    /**
     * Pool of given-name characters, each entry a single escaped character. The array is only
     * read, by index, in getFullName. Its length sets the upper bound of every draw, so adding or
     * removing entries needs no other change. Entries need not be unique; a repeated entry would
     * only raise its chance of being picked.
     */
    private static final String[] names = new String[]{"\u963f", "\u7691", "\u5b89", "\u7ff1", "\u50b2", "\u5965", "\u767d",
            "\u767e", "\u67cf", "\u90a6", "\u5b9d", "\u4fdd", "\u9c8d", "\u8d1d", "\u5954", "\u6bd5", "\u535e",
            "\u6807", "\u5f6a", "\u5f6c", "\u658c", "\u51b0", "\u79c9", "\u6ce2", "\u4f2f", "\u535a", "\u535c",
            "\u5e03", "\u624d", "\u6750", "\u8521", "\u707f", "\u6ca7", "\u66f9", "\u7b56", "\u5c91", "\u660c",
            "\u5e38", "\u7545", "\u8d85", "\u6f6e", "\u741b", "\u5c18", "\u8fb0", "\u5bb8", "\u6668", "\u6210",
            "\u4e1e", "\u8bda", "\u627f", "\u57ce", "\u7a0b", "\u9a70", "\u5145", "\u5d07", "\u891a", "\u5ddd",
            "\u4f20", "\u6625", "\u6df3", "\u806a", "\u5b58", "\u8fbe", "\u5927", "\u6234", "\u6de1", "\u9053",
            "\u5fb7", "\u72c4", "\u8fea", "\u5201", "\u9f0e", "\u4e1c", "\u51ac", "\u8463", "\u680b", "\u90fd",
            "\u7aa6", "\u7b03", "\u675c", "\u6069", "\u53d1", "\u5e06", "\u51e1", "\u6a0a", "\u8303", "\u65b9",
            "\u98de", "\u8d39", "\u4e30", "\u98ce", "\u6ca3", "\u5c01", "\u5cf0", "\u950b", "\u9146", "\u51e4",
            "\u592b", "\u4f0f", "\u798f", "\u961c", "\u590d", "\u5085", "\u5bcc", "\u521a", "\u9ad8", "\u6208",
            "\u9e3d", "\u6b4c", "\u845b", "\u8015", "\u803f", "\u529f", "\u5de9", "\u53e4", "\u56fa", "\u987e",
            "\u89c2", "\u7ba1", "\u51a0", "\u5149", "\u5e7f", "\u8d35", "\u90ed", "\u5d1e", "\u56fd", "\u6d77",
            "\u542b", "\u6db5", "\u5bd2", "\u7ff0", "\u701a", "\u884c", "\u676d", "\u822a", "\u8c6a", "\u90dd",
            "\u660a", "\u6d69", "\u7693", "\u5408", "\u4f55", "\u548c", "\u6cb3", "\u8d3a", "\u9e64", "\u4ea8",
            "\u6052", "\u5f18", "\u5b8f", "\u6d2a", "\u9e3f", "\u539a", "\u80e1", "\u82b1", "\u534e", "\u9a85",
            "\u6866", "\u6000", "\u6b22", "\u9ec4", "\u6656", "\u8f89", "\u4f1a", "\u970d", "\u57fa", "\u5409",
            "\u8ba1", "\u7eaa", "\u9645", "\u5b63", "\u7ee9", "\u5bb6", "\u5609", "\u8d3e", "\u575a", "\u5efa",
            "\u5065", "\u9274", "\u6c5f", "\u59dc", "\u6770", "\u6d01", "\u91d1", "\u9526", "\u8c28", "\u747e",
            "\u8fdb", "\u52b2", "\u664b", "\u666f", "\u656c", "\u9756", "\u955c", "\u4e45", "\u805a", "\u519b",
            "\u5747", "\u541b", "\u94a7", "\u4fca", "\u5cfb", "\u6d5a", "\u73fa", "\u5361", "\u51ef", "\u6977",
            "\u520a", "\u5eb7", "\u82db", "\u67ef", "\u79d1", "\u514b", "\u5b54", "\u65f7", "\u5764", "\u6606",
            "\u9614", "\u6765", "\u84dd", "\u90ce", "\u6717", "\u6d6a", "\u4e50", "\u96f7", "\u78ca", "\u9ece",
            "\u91cc", "\u7406", "\u529b", "\u5389", "\u52b1", "\u5229", "\u5ec9", "\u6e93", "\u826f", "\u6881",
            "\u4eae", "\u6797", "\u4e34", "\u5d99", "\u9716", "\u51cc", "\u7fce", "\u6d41", "\u67f3", "\u9f99",
            "\u9686", "\u5a04", "\u5362", "\u9c81", "\u9646", "\u8def", "\u4f26", "\u8f6e", "\u7f57", "\u9a86",
            "\u5415", "\u9ebb", "\u9a6c", "\u6ee1", "\u6bdb", "\u8305", "\u8302", "\u6885", "\u8499", "\u5b5f",
            "\u5f25", "\u7c73", "\u52c9", "\u82d7", "\u6dfc", "\u5999", "\u6c11", "\u5cb7", "\u95f5", "\u540d",
            "\u660e", "\u9e23", "\u94ed", "\u964c", "\u83ab", "\u7a46", "\u5357", "\u6960", "\u502a", "\u5e74",
            "\u5b81", "\u6696", "\u6b27", "\u6f58", "\u5e9e", "\u670b", "\u5f6d", "\u9e4f", "\u76ae", "\u5e73",
            "\u6d66", "\u666e", "\u621a", "\u9f50", "\u7941", "\u5947", "\u5d0e", "\u6dc7", "\u742a", "\u7426",
            "\u68cb", "\u797a", "\u542f", "\u6c14", "\u5343", "\u8c26", "\u94b1", "\u4e7e", "\u6f5c", "\u5f3a",
            "\u4e54", "\u5ced", "\u94a6", "\u82b9", "\u79e6", "\u52e4", "\u9752", "\u8f7b", "\u6e05", "\u6674",
            "\u64ce", "\u9877", "\u5e86", "\u90b1", "\u5c48", "\u66f2", "\u5168", "\u6cc9", "\u7fa4", "\u7136",
            "\u58e4", "\u4ec1", "\u4efb", "\u65e5", "\u8363", "\u5bb9", "\u6995", "\u878d", "\u5982", "\u962e",
            "\u9510", "\u745e", "\u777f", "\u6da6", "\u82e5", "\u6c99", "\u5c71", "\u6749", "\u5584", "\u5546",
            "\u5c1a", "\u97f6", "\u5c11", "\u90b5", "\u7ecd", "\u6df1", "\u614e", "\u751f", "\u58f0", "\u5723",
            "\u80dc", "\u665f", "\u76db", "\u8bd7", "\u65bd", "\u77f3", "\u65f6", "\u5b9e", "\u53f2", "\u58eb",
            "\u4e16", "\u4ed5", "\u91ca", "\u4e66", "\u8212", "\u758f", "\u6811", "\u971c", "\u6c34", "\u987a",
            "\u821c", "\u601d", "\u677e", "\u5b8b", "\u82cf", "\u6cf0", "\u8c08", "\u6f6d", "\u6c64", "\u5510",
            "\u6d9b", "\u6ed4", "\u97ec", "\u9676", "\u6dd8", "\u817e", "\u6ed5", "\u5929", "\u7530", "\u5ead",
            "\u6850", "\u7ae5", "\u7edf", "\u56fe", "\u62d3", "\u4e07", "\u6c6a", "\u671b", "\u5371", "\u5a01",
            "\u97e6", "\u552f", "\u7ef4", "\u4f1f", "\u73ae", "\u536b", "\u9b4f", "\u6e29", "\u6587", "\u95fb",
            "\u7a33", "\u90ac", "\u4f0d", "\u6b66", "\u7269", "\u609f", "\u897f", "\u595a", "\u6eaa", "\u7199",
            "\u5e2d", "\u620f", "\u4fa0", "\u590f", "\u5148", "\u95f2", "\u8d24", "\u7965", "\u7fd4", "\u4eab",
            "\u5411", "\u9879", "\u8096", "\u9a81", "\u5bb5", "\u8427", "\u9704", "\u6653", "\u5b5d", "\u7b11",
            "\u5578", "\u8c22", "\u5fc3", "\u65b0", "\u946b", "\u4fe1", "\u661f", "\u5174", "\u96c4", "\u718a",
            "\u4fee", "\u5f90", "\u8bb8", "\u65ed", "\u5e8f", "\u8f69", "\u714a", "\u7384", "\u70ab", "\u859b",
            "\u5b66", "\u96ea", "\u52cb", "\u900a", "\u5ef6", "\u4e25", "\u8a00", "\u5ca9", "\u708e", "\u989c",
            "\u5d43", "\u5f66", "\u96c1", "\u626c", "\u9633", "\u6d0b", "\u6f3e", "\u5c27", "\u59da", "\u9065",
            "\u8000", "\u91ce", "\u4e1a", "\u53f6", "\u70e8", "\u4e00", "\u4f9d", "\u6021", "\u5b9c", "\u4ee5",
            "\u501a", "\u4e49", "\u5fc6", "\u4ea6", "\u6613", "\u76ca", "\u9038", "\u6bc5", "\u7ffc", "\u61ff",
            "\u6bb7", "\u541f", "\u94f6", "\u5c39", "\u8fce", "\u5f71", "\u6c38", "\u52c7", "\u60a0", "\u5c24",
            "\u6e38", "\u53cb", "\u6709", "\u4f51", "\u4e8e", "\u4f59", "\u4fde", "\u745c", "\u865e", "\u4e0e",
            "\u5b87", "\u7fbd", "\u96e8", "\u79b9", "\u8bed", "\u7389", "\u80b2", "\u55bb", "\u88d5", "\u715c",
            "\u8a89", "\u8c6b", "\u6e0a", "\u5143", "\u8881", "\u539f", "\u5706", "\u6e90", "\u8fdc", "\u82d1",
            "\u6708", "\u5cb3", "\u8d8a", "\u4e91", "\u8fd0", "\u97f5", "\u661d", "\u81e7", "\u6cfd", "\u77bb",
            "\u5c55", "\u6e5b", "\u7ae0", "\u5f70", "\u748b", "\u5d82", "\u662d", "\u7167", "\u6298", "\u54f2",
            "\u632f", "\u9707", "\u9547", "\u5f81", "\u653f", "\u4e4b", "\u652f", "\u77e5", "\u81f3", "\u5fd7",
            "\u6cbb", "\u631a", "\u81f4", "\u667a", "\u4e2d", "\u5fe0", "\u953a", "\u4f17", "\u821f", "\u6731",
            "\u7af9", "\u795d", "\u58ee", "\u5b50", "\u6893", "\u68d5", "\u90b9", "\u7956", "\u5c0a", "\u5de6"};

    /**
     * Returns a new string on every call, and static final means a subclass cannot hide this
     * method. The result is the surname followed by one or two pool entries, for example surname +
     * names[i] or surname + names[i] + names[j]. Here i and j come from separate draws and may be
     * equal.
     */
    public static final String getFullName() {
        // The builder starts with the surname and the first character. Passing names.length - 1 as
        // the upper bound keeps the draw within the array's index range of 0 to names.length - 1.
        // With an empty pool any index access would fail, so the array must keep at least one
        // entry.
        StringBuilder str = new StringBuilder()
                .append(SurnamesCN.getSurname())
                .append(names[BlankUtils.getRandomValue(0, names.length - 1)]);
        // A second draw, with bounds 0 and 7, sets the length of the given name. Only a result of
        // 0 stops at one character; every other value in that range adds a second one.
        if (BlankUtils.getRandomValue(0, 7) != 0) {
            // Drawn independently of the first character, so the given name can repeat the same
            // entry, as in names[5] followed by names[5] again.
            str.append(names[BlankUtils.getRandomValue(0, names.length - 1)]);
        }
        // Converts the builder only after all parts are appended; nothing is kept between calls.
        return str.toString();
    }
}
