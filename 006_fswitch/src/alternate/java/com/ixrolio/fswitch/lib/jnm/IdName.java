/*
 * Pairs an integer id with a name, shown as id in parentheses then name, e.g. "(3) Console".
 */
package com.ixrolio.fswitch.lib.jnm;

/*
 * Id Name class
 */

public class IdName {

    public String _name;
    public int _id;

    public IdName(int id, String name) {
        _id = id;
        _name = name;
    }

    public String toString() {
	return "(" + _id + ") " + _name;
    }
}
