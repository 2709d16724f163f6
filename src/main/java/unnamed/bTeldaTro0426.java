/*
 * Puts Latvian texts into the string table under the same keys 1 to 17 as the other language
 * classes.
 */
package unnamed;

import teldatro.TeldaTroString;

public class bTeldaTro0426 extends TeldaTroString {
    public static void init(StringTable t_str) {
        t_str.putString(1, "Izstiept tekstūru");
        t_str.putString(2, "Izvēlēties");
        t_str.putString(3, "Izmantot");
        t_str.putString(4, "Izeja");

        t_str.putString(5, "YZ plakne");
        t_str.putString(6, "XZ plakne");
        t_str.putString(7, "XY plakne");
        t_str.putString(8, "Pēc darba izskata");

        // Key 9 ends with a trailing space, which is kept as part of the stored text.
        t_str.putString(9, "Izmantot ");
        t_str.putString(10, "Tekstūras karte");
        t_str.putString(11, "Reljefa karte");
        t_str.putString(12, "Izvēlēties objektu rediģēšanai");

        t_str.putString(13, "Kļūda");
        t_str.putString(14, "Objektā nav ielādētas tekstūras un tekstūras karte.");
        t_str.putString(15, "Ir uzdota attēla uzklāšana uz sākuma tīklu.");

        // Keys 16 and 17 are the object-selection prompt and the rectangle's second-corner prompt.
        t_str.putString(16, "Izvēlēties objektus, izmantojiet peles labo pogu izejai");
        t_str.putString(17, "Taisnstūra cits stūris");
    }
}
