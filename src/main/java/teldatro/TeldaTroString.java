/*
 * The texts that the form and the selection editor show, by key. The table is filled once, from the
 * language class that matches the default locale: ru bTeldaTro0419, lv bTeldaTro0426, any other
 * bTeldaTro0409.
 */
package teldatro;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.bTeldaTro0409;
import unnamed.bTeldaTro0419;
import unnamed.bTeldaTro0426;

public class TeldaTroString {
    private static StringTable table;

    public static class StringTable {
        private final Map<Integer, String> strings = new HashMap<>();

        public void putString(int key, String text) {
            strings.put(key, text);
        }

        public String getString(int key) {
            return strings.get(key);
        }
    }

    public static synchronized String getString(int key) {
        if (table == null) {
            table = new StringTable();
            switch (Locale.getDefault().getLanguage()) {
                case "ru":
                    bTeldaTro0419.init(table);
                    break;
                case "lv":
                    bTeldaTro0426.init(table);
                    break;
                default:
                    bTeldaTro0409.init(table);
            }
        }
        return table.getString(key);
    }
}
