/*
 * Stand-in for the host CAD program's scene object, not the host's own code: attach gives a MESH3
 * for a mesh of the loaded scene.
 */
package unnamed;

public class OBJECT {
    public static OBJECT attach(long ctxt, int id) {
        return Host.get(ctxt).materials.containsKey(id) ? new MESH3() : new OBJECT();
    }
}
