/*
 * Puts Russian texts into the string table under the same keys 1 to 17 as the English set, so a
 * caller looks up each entry by number whichever language init filled.
 */
package unnamed;

import teldatro.TeldaTroString;

public class bTeldaTro0419 extends TeldaTroString {
    public static void init(StringTable t_str) {
        t_str.putString(1, "Растянуть текстуру");
        t_str.putString(2, "Выбрать");
        t_str.putString(3, "Применить");
        t_str.putString(4, "Выход");

        // Keys 5 to 8 name the three coordinate planes and then the current-view option, in that
        // order.
        t_str.putString(5, "плоскость YZ");
        t_str.putString(6, "плоскость XZ");
        t_str.putString(7, "плоскость XY");
        t_str.putString(8, "По рабочему виду");

        t_str.putString(9, "Применить к");
        t_str.putString(10, "Карта текстуры");
        t_str.putString(11, "Карта рельефа");
        t_str.putString(12, "Выберите объект для редактирования");

        t_str.putString(13, "Ошибка");
        t_str.putString(14, "В объекте нет загруженных тексуры и карты текстуры.");
        t_str.putString(15, "Задано наложение изображения на исходную сетку.");

        t_str.putString(16, "Выберите объекты, правая кнопка мыши для выхода");
        t_str.putString(17, "Другой угол прямоугольника");
    }
}
