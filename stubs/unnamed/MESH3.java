/*
 * Stand-in for the host CAD program's mesh object, not the host's own code.
 */
package unnamed;

public class MESH3 extends OBJECT {
}
