/*
 * Helpers that cut a list into consecutive pieces, either by a fixed piece size or into a fixed
 * number of pieces. The pieces come from List.subList, so they are views backed by the source
 * list, not copies.
 */
package io.legado.app.xnovel.work.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtil {

    /**
     * 按固定大小分割list
     *
     * @param list 需要分割的list
     * @param n    每份的大小
     * @return 分割后的list
     */
    public static <T> List<List<T>> partList(List<T> list, int n) {
        if (null == list) {
            return null;
        }
        // A null result comes back both here and for a null list.
        if (n == 0) {
            // 不能为0，否则报错
            return null;
        }

        List<List<T>> result = new ArrayList<>();
        int size = list.size();
        //取余数
        int remainder = size % n;
        //取整数
        int number = size / n;
        for (int i = 0; i < number; i++) {
            List<T> value = list.subList(i * n, (i + 1) * n);
            result.add(value);
        }
        //处理多余的数据
        if (remainder > 0) {
            List<T> value = null;
            value = list.subList(size - remainder, size);
            result.add(value);
        }
        return result;
    }

    public static <T> List<List<T>> subListBySegment(List<T> sourceList, int segment) {
        /**
         * 按照size分割成segment个列表
         */
        List<List<T>> result = new ArrayList<>();
        int size = sourceList.size();

        if (size > 0 && segment > 0) {
            //计算每个集合的大小
            int count = (size) / segment;

            for (int i = 0; i < segment; i++) {
                List<T> subset = null;
                if (i == segment - 1) {
                    // When segment exceeds size, count is 0. For size 2 and segment 3 the first
                    // two pieces are empty and this last one holds the whole list.
                    subset = sourceList.subList(count * i, size);
                } else {
                    subset = sourceList.subList(count * i, count * (i + 1));
                }

                result.add(subset);
            }
        } else {
            // For an empty list or a segment of 0 or less, the result is a single entry holding
            // the source list itself.
            result.add(sourceList);
        }

        return result;
    }
}
