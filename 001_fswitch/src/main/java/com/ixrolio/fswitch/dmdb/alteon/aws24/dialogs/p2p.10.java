package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

public class p2p extends DMPanel
{

    /**
     * Rebuilds thirteen BWM contracts, all at even indices of _bwms, then every layer 7 string and
     * every pattern group. Each set has its own catch, so a failed SNMP set is logged at WARNING
     * and the remaining entries are still sent. The method returns normally even when every set
     * fails.
     */
    private void loadAllL7Strings_out(SnmpSession session, PhysicalElement pe, int out) throws SnmpException {

	// build / re-build various BWM contracts
	try { setBWM(session, pe, 42); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[42][0] + " failed");}
	try { setBWM(session, pe, 34); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[34][0] + " failed");}
	try { setBWM(session, pe, 44); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[44][0] + " failed");}
	try { setBWM(session, pe, 18); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[18][0] + " failed");}
	try { setBWM(session, pe, 16); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[16][0] + " failed");}
	try { setBWM(session, pe, 66); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[66][0] + " failed");}
	try { setBWM(session, pe, 68); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[68][0] + " failed");}
	try { setBWM(session, pe, 70); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[70][0] + " failed");}
	try { setBWM(session, pe, 38); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[38][0] + " failed");}
	try { setBWM(session, pe,  2); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[2][0] + " failed");}
	try { setBWM(session, pe, 74); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[74][0] + " failed");}
	try { setBWM(session, pe, 72); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[72][0] + " failed");}
	try { setBWM(session, pe, 46); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");}

        // build / re-build all "layer 7 strings"
        for( int i = 2; i < _layer7strings.length; i++ ) {
            // Entries 0, 1 and 11 of _layer7strings are never set here. Keep this skip in step
            // with loadAllL7Strings_in.
            if ( i == 11 )
                continue;
            try { setL7String(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[i][0] + " failed");}
        }

        // build / re-build all "pattern groups"
        for( int i = 0; i < _patternGroup.length; i++ ) {
            // Unlike the layer 7 strings, every pattern group is sent, starting at index 0.
            try { setPatternGroup(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[i][0] + " failed");}
        }

    }

    /**
     * Mirror of loadAllL7Strings_out. Each contract index here is the matching out index plus one,
     * in the same order (42 becomes 43, 2 becomes 3). The layer 7 string and pattern group loops
     * are the same in both methods, so running both sends those entries twice.
     */
    private void loadAllL7Strings_in(SnmpSession session, PhysicalElement pe, int out) throws SnmpException {

	// build / re-build various BWM contracts in
	try { setBWM(session, pe, 43); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[43][0] + " failed");}
	try { setBWM(session, pe, 35); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[35][0] + " failed");}
	try { setBWM(session, pe, 45); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[45][0] + " failed");}
	try { setBWM(session, pe, 19); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[19][0] + " failed");}
	try { setBWM(session, pe, 17); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[17][0] + " failed");}
	try { setBWM(session, pe, 67); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[67][0] + " failed");}
	try { setBWM(session, pe, 69); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[69][0] + " failed");}
	try { setBWM(session, pe, 71); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[71][0] + " failed");}
	try { setBWM(session, pe, 39); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[39][0] + " failed");}
	try { setBWM(session, pe,  3); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[3][0] + " failed");}
	try { setBWM(session, pe, 75); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[75][0] + " failed");}
	try { setBWM(session, pe, 73); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[73][0] + " failed");}
	try { setBWM(session, pe, 47); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");}

        // build / re-build all "layer 7 strings"
        for( int i = 2; i < _layer7strings.length; i++ ) {
            // Same skip as loadAllL7Strings_out. Changing one without the other makes the two
            // directions send different sets of strings.
            if ( i == 11 ) continue;
            try { setL7String(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[i][0] + " failed");}
        }

        // build / re-build all "pattern groups"
        for( int i = 0; i < _patternGroup.length; i++ ) {
            try { setPatternGroup(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[i][0] + " failed");}
        }

    }

}
