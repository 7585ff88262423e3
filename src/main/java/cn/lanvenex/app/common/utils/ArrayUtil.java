/*
 * Maps each item of a list to a string with the given getter.
 */
package cn.lanvenex.app.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ArrayUtil {

    public static <T> List<String> listConvertToStringList(List<T> list, Function<T, String> getter) {
        List<String> result = new ArrayList<>();
        // The result keeps the input order and size, with one entry per item, including any null
        // the getter returns.
        for (T item : list) {
            result.add(getter.apply(item));
        }
        return result;
    }
}
