package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortModel;

/** Sort model for sorting a list by IpAddress values of
 * 	objects implementing the IpAddressingNode interface.
 *
 */
public class IpAddressSortModel extends SortModel {

    /** Constructor.
     * @param list The list to sort.
     */
    public IpAddressSortModel(Array list) {
	super(list);
    }

    /* Return true if first object is less than second in sort.
     * @param first The first object to compare.
     * @param second The second object to compare.
     * @return boolean True, if first less than second, false otherwise.
     */
    public final boolean lt(Object first, Object second) {
	byte[] ip1 = ((IpAddressingNode)first).getAddress().getValue();
	byte[] ip2 = ((IpAddressingNode)second).getAddress().getValue();

	for (int i=0; i<ip1.length; i++) {
	    if ((ip1[i] & 0xff) < (ip2[i] & 0xff)) {
		return true;
	    } else if ((ip1[i] & 0xff) > (ip2[i] & 0xff)) {
		return false;
	    }
	}
	// Equal addresses are not less than each other, which keeps the comparison strict.
	return false;
    }

};
