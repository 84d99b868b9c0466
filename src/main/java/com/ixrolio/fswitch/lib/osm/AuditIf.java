/*
 * Declares a single audit call that takes an Array and returns an int.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

public interface AuditIf {

public int getDiscrepancies(Array disList);

}
