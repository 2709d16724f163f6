/*
 * Fills the shared string table with English texts under keys 1 to 17: title and buttons, plane
 * choices, map targets, error messages and selection prompts.
 */
package unnamed;

import teldatro.TeldaTroString;

public class bTeldaTro0409 extends TeldaTroString {
    public static void init(StringTable t_str) {
        t_str.putString(1, "Texture stretcher");
        t_str.putString(2, "Select");
        t_str.putString(3, "Apply");
        t_str.putString(4, "Exit");

        t_str.putString(5, "in plane YZ");
        t_str.putString(6, "in plane XZ");
        t_str.putString(7, "in plane XY");
        t_str.putString(8, "By current view");

        t_str.putString(9, "Apply to");
        t_str.putString(10, "Texture map");
        t_str.putString(11, "Bump map");
        t_str.putString(12, "Select the object to edit");

        t_str.putString(13, "Error");
        // Keys 13 to 15 hold an error title and two error texts; the other language classes reuse
        // the same keys.
        t_str.putString(14, "Selected object have't loaded texture and bump.");
        t_str.putString(15, "Object have UV Projection mapping type.");

        t_str.putString(16, "Select objects, right mouse button to stop");
        t_str.putString(17, "Second corner");
    }
}
