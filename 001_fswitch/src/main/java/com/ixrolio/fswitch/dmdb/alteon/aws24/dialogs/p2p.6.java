package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

/**
 * Each method applies one bandwidth-management contract and a fixed set of filters to a switch,
 * picking both by index from the inherited _bwms and _filters tables. The methods come in out/in
 * pairs. An out method uses an even contract index and even filter indices, and its in partner
 * uses the next odd index for each. For example, yah_out uses contract 50 with filters 136 and
 * 138, and yah_in uses 51 with 137 and 139. Keep that pairing when adding or renumbering entries.
 */
public class p2p extends DMPanel {

    /**
     * Every setBWM and setFilter call sits in its own try, so a failed SNMP set is logged at
     * WARNING and the remaining sets still run. The caller gets no sign of which steps failed, and
     * any entries already applied stay in place.
     */
    public void yah_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
	try {
	    // In every method the contract is set before the filters, and only the filter calls
	    // receive the port.
	    setBWM(session,pe,50);
	}
	catch (SnmpException se) {
	    // The index read for the name in this warning must match the index passed to the set call
	    // just above, or the log names the wrong entry.
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[50][0]+" failed");
	}
	try {
	    setFilter(session,pe,136,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[136][0]+" failed");
	}
	try {
	    setFilter(session,pe,138,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[138][0]+" failed");
	}
    }

    /**
     * Mirrors yah_out with each index moved to the next odd number.
     */
    public void yah_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,51);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[51][0]+" failed");
	}
	try {
	    setFilter(session,pe,137,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[137][0]+" failed");
	}
	try {
	    setFilter(session,pe,139,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[139][0]+" failed");
	}

    }

    public void half_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,52);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[52][0]+" failed");
	}
	try {
	    setFilter(session,pe,144,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[144][0]+" failed");
	}
	try {
	    setFilter(session,pe,146,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[146][0]+" failed");
	}

    }

    public void half_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,53);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[53][0]+" failed");
	}
	try {
	    setFilter(session,pe,145,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[145][0]+" failed");
	}
	try {
	    setFilter(session,pe,147,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[147][0]+" failed");
	}

    }

    public void term_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,54);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[54][0]+" failed");
	}
	try {
	    setFilter(session,pe,148,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[148][0]+" failed");
	}
	try {
	    setFilter(session,pe,150,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[150][0]+" failed");
	}

    }

    public void term_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,55);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[55][0]+" failed");
	}
	try {
	    setFilter(session,pe,149,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[149][0]+" failed");
	}
	try {
	    setFilter(session,pe,151,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[151][0]+" failed");
	}

    }

    /**
     * Unlike most pairs, netb applies four filters per direction: 152, 154, 156 and 158 out, and
     * 153, 155, 157 and 159 in.
     */
    public void netb_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,56);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[56][0]+" failed");
	}
	try {
	    setFilter(session,pe,152,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[152][0]+" failed");
	}
	try {
	    setFilter(session,pe,154,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[154][0]+" failed");
	}
	try {
	    setFilter(session,pe,156,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[156][0]+" failed");
	}
	try {
	    setFilter(session,pe,158,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[158][0]+" failed");
	}

    }

    public void netb_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,57);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[57][0]+" failed");
	}
	try {
	    setFilter(session,pe,153,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[153][0]+" failed");
	}
	try {
	    setFilter(session,pe,155,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[155][0]+" failed");
	}
	try {
	    setFilter(session,pe,157,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[157][0]+" failed");
	}
	try {
	    setFilter(session,pe,159,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[159][0]+" failed");
	}

    }

    /**
     * msds_out shares contract 56 with netb_out, and msds_in shares 57 with netb_in, so editing
     * either contract entry changes what both pairs apply.
     */
    public void msds_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,56);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[56][0]+" failed");
	}
	try {
	    setFilter(session,pe,160,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[160][0]+" failed");
	}
	try {
	    setFilter(session,pe,162,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[162][0]+" failed");
	}

    }

    public void msds_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,57);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[57][0]+" failed");
	}
	try {
	    setFilter(session,pe,161,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[161][0]+" failed");
	}
	try {
	    setFilter(session,pe,163,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[163][0]+" failed");
	}

    }

    /**
     * krbr and isak share contracts 60 and 61, and each applies four filters per direction.
     */
    public void krbr_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,60);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[60][0]+" failed");
	}
	try {
	    setFilter(session,pe,164,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[164][0]+" failed");
	}
	try {
	    setFilter(session,pe,166,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[166][0]+" failed");
	}
	try {
	    setFilter(session,pe,168,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[168][0]+" failed");
	}
	try {
	    setFilter(session,pe,170,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[170][0]+" failed");
	}

    }

    public void krbr_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,61);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[61][0]+" failed");
	}
	try {
	    setFilter(session,pe,165,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[165][0]+" failed");
	}
	try {
	    setFilter(session,pe,167,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[167][0]+" failed");
	}
	try {
	    setFilter(session,pe,169,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[169][0]+" failed");
	}
	try {
	    setFilter(session,pe,171,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[171][0]+" failed");
	}

    }

    /**
     * Uses the same contract 60 as krbr_out, with its own filters 172 to 178.
     */
    public void isak_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,60);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[60][0]+" failed");
	}
	try {
	    setFilter(session,pe,172,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[172][0]+" failed");
	}
	try {
	    setFilter(session,pe,174,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[174][0]+" failed");
	}
	try {
	    setFilter(session,pe,176,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[176][0]+" failed");
	}
	try {
	    setFilter(session,pe,178,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[178][0]+" failed");
	}

    }

    public void isak_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,61);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[61][0]+" failed");
	}
	try {
	    setFilter(session,pe,173,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[173][0]+" failed");
	}
	try {
	    setFilter(session,pe,175,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[175][0]+" failed");
	}
	try {
	    setFilter(session,pe,177,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[177][0]+" failed");
	}
	try {
	    setFilter(session,pe,179,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[179][0]+" failed");
	}

    }

    /**
     * The icmp, ospf, vrrp, igmp and rsvp pairs all share contracts 62 (out) and 63 (in). Each
     * adds one filter per direction, so their filter indices run from 180 to 189 in out/in order.
     */
    public void icmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,180,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[180][0]+" failed");
	}

    }

    public void icmp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,181,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[181][0]+" failed");
	}

    }

    public void ospf_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,182,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[182][0]+" failed");
	}

    }

    public void ospf_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,183,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[183][0]+" failed");
	}

    }

    public void vrrp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,184,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[184][0]+" failed");
	}

    }

    public void vrrp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,185,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[185][0]+" failed");
	}

    }

    public void igmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,186,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[186][0]+" failed");
	}

    }

    public void igmp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,187,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[187][0]+" failed");
	}

    }

    public void rsvp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,188,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[188][0]+" failed");
	}

    }

    public void rsvp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,189,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[189][0]+" failed");
	}

    }

}
