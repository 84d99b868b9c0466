package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

/**
 * Each public method here pushes one fixed set of entries to the device over the given session: a
 * bandwidth contract, then either port filters or Layer 7 strings and pattern groups. Methods
 * ending in _out use the even contract index of a pair and those ending in _in the next odd one,
 * for example 62 and 63.
 */
public class p2p extends DMPanel {

    /**
     * Every step sits in its own try block, so an SnmpException from one step is logged as a
     * warning and the remaining steps still run. The caller gets no SnmpException from these calls
     * even when some or all steps fail.
     */
    public void igp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        // The index read in each catch must match the index passed in its try block, or the
        // warning names a different table entry. The log line also indexes the table itself, so an
        // index outside the array throws from inside the catch and ends the method there.
        try {
            // Contract 62 is also written by eigrp_out, so igp and eigrp share one contract per
            // direction.
            setBWM(session, pe, 62);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[62][0] + " failed"); }
        try {
            // port reaches only setFilter; the Layer 7 string and pattern group steps in this
            // class never receive it.
            setFilter(session, pe, 190, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[190][0] + " failed"); }

    }

    /**
     * Matches igp_out one index higher in both tables: contract 63 and filter 191.
     */
    public void igp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 63);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[63][0] + " failed"); }
        try {
            setFilter(session, pe, 191, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[191][0] + " failed"); }
    }

    /**
     * Same contract as igp_out, with filter 192 in place of 190.
     */
    public void eigrp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 62);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[62][0] + " failed"); }
        try {
            setFilter(session, pe, 192, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[192][0] + " failed"); }

    }

    public void eigrp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 63);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[63][0] + " failed"); }
        try {
            setFilter(session, pe, 193, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[193][0] + " failed"); }
    }

    /**
     * Only contract 66 is specific to this direction. Layer 7 strings 9 and 10 and pattern groups
     * 7 and 8 are also written by directConnect_in, so calling both methods sends them twice. port
     * is not used here.
     */
    public void directConnect_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 66);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[66][0] + " failed"); }
        try {
            // Each string is written just before the pattern group that follows it: string 9,
            // group 7, string 10, group 8. directConnect_in keeps the same sequence.
            setL7String(session, pe, 9);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 7);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[7][0] + " failed"); }
        try {
            setL7String(session, pe, 10);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 8);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[8][0] + " failed"); }
    }

    /**
     * Differs from directConnect_out only in contract 67.
     */
    public void directConnect_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 67);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[67][0] + " failed"); }
        try {
            setL7String(session, pe, 9);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 7);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[7][0] + " failed"); }
        try {
            setL7String(session, pe, 10);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 8);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[8][0] + " failed"); }
    }

    /**
     * Unlike directConnect, all four strings (13 to 16) are written before any of the five pattern
     * groups (9 to 13). fileTopia_in writes the same strings and groups and differs only in
     * contract 69.
     */
    public void fileTopia_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 68);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[68][0] + " failed"); }
        try {
            setL7String(session, pe, 13);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[13][0] + " failed"); }
        try {
            setL7String(session, pe, 14);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[14][0] + " failed"); }
        try {
            setL7String(session, pe, 15);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[15][0] + " failed"); }
        try {
            setL7String(session, pe, 16);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[16][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 9);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 10);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 11);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[11][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 12);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[12][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 13);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[13][0] + " failed"); }
    }

    public void fileTopia_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 69);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[69][0] + " failed"); }
        try {
            setL7String(session, pe, 13);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[13][0] + " failed"); }
        try {
            setL7String(session, pe, 14);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[14][0] + " failed"); }
        try {
            setL7String(session, pe, 15);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[15][0] + " failed"); }
        try {
            setL7String(session, pe, 16);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[16][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 9);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 10);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 11);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[11][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 12);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[12][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 13);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[13][0] + " failed"); }
    }

    /**
     * Same interleaved order as directConnect: string 17, group 14, string 18, group 15. ares_in
     * differs only in contract 71.
     */
    public void ares_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 70);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[70][0] + " failed"); }
        try {
            setL7String(session, pe, 17);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[17][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 14);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[14][0] + " failed"); }
        try {
            setL7String(session, pe, 18);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[18][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 15);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[15][0] + " failed"); }
    }

    public void ares_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 71);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[71][0] + " failed"); }
        try {
            setL7String(session, pe, 17);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[17][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 14);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[14][0] + " failed"); }
        try {
            setL7String(session, pe, 18);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[18][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 15);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[15][0] + " failed"); }
    }

    /**
     * This pair uses contracts 74 and 75, while bitTorrent, declared below, uses 72 and 73, so
     * contract indexes do not follow declaration order. peerEnabler_in shares string 19 and group
     * 18 and differs only in contract 75.
     */
    public void peerEnabler_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 74);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[74][0] + " failed"); }
        try {
            setL7String(session, pe, 19);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[19][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 18);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[18][0] + " failed"); }

    }

    public void peerEnabler_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 75);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[75][0] + " failed"); }
        try {
            setL7String(session, pe, 19);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[19][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 18);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[18][0] + " failed");
            }
    }

    /**
     * bitTorrent_in shares string 20 and group 19 and differs only in contract 73.
     */
    public void bitTorrent_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 72);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[72][0] + " failed"); }
        try {
            setL7String(session, pe, 20);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[20][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 19);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[19][0] + " failed"); }
    }

    public void bitTorrent_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 73);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[73][0] + " failed"); }
        try {
            setL7String(session, pe, 20);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[20][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 19);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[19][0] + " failed"); }
    }

    /**
     * This pair alone uses contracts below 62 (30 and 31) and four filters per direction.
     * voiceChat_out takes the even filters 194, 196, 198 and 200, and voiceChat_in the odd ones
     * 195 to 201, each one above its outbound partner. All four filters go to the same port.
     */
    public void voiceChat_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 30);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[30][0] + " failed"); }
        try {
            setFilter(session, pe, 194, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[194][0] + " failed"); }

        try {
            setFilter(session, pe, 196, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[196][0] + " failed"); }
        try {
            setFilter(session, pe, 198, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[198][0] + " failed"); }
        try {
            setFilter(session, pe, 200, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[200][0] + " failed"); }
    }

    public void voiceChat_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 31);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[31][0] + " failed"); }
        try {
            setFilter(session, pe, 195, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[195][0] + " failed"); }

        try {
            setFilter(session, pe, 197, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[197][0] + " failed"); }
        try {
            setFilter(session, pe, 199, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[199][0] + " failed"); }
        try {
            setFilter(session, pe, 201, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[201][0] + " failed"); }
    }
}
