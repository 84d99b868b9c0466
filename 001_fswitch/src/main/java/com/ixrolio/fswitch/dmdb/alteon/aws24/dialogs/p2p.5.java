package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

/**
 * Methods that apply peer-to-peer and application filter settings to a port,
 * logging any step that fails and going on with the next one.
 */
public class p2p extends DMPanel {

    /**
     * Sets contract 35, Layer 7 strings 3 and 6, pattern groups 1 and 4, then filters 93 and 95 on
     * the port. Each step has its own catch, so a failure is only logged and the next step still
     * runs. A filter can therefore be set even when the contract, strings or groups before it
     * failed.
     */
    public void mp2p_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 35);
        } catch (SnmpException e) {
            // The log text reads column 0 of the same table row as the index passed above. Both
            // numbers must change together, or the warning names another entry.
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[35][0] + " failed");
        } try {
            setL7String(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[3][0] + " failed");
        } try {
            setPatternGroup(session, pe, 1);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[1][0] + " failed");
        } try {
            setL7String(session, pe, 6);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[6][0] + " failed");
        } try {
            setPatternGroup(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[4][0] + " failed");
        } try {
            // Only filters are given the port. The contract, strings and groups above take none,
            // so calling this for several ports writes them again each time.
            setFilter(session, pe, 93, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[93][0] + " failed");
        } try {
            setFilter(session, pe, 95, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[95][0] + " failed");
        }
    }
    
    
   /**
    * Outbound side of ldap_in. This uses contract 36 against 37, and even filters 96 to 102
    * against odd 97 to 103. The other out/in pairs here keep the same scheme, with each in-side
    * index one above its out-side partner.
    */
   public void ldap_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 36);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[36][0] + " failed");
        } try {
            setFilter(session, pe, 96, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[96][0] + " failed");
        } try {
            setFilter(session, pe, 98, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[98][0] + " failed");
        } try {
            setFilter(session, pe, 100, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[100][0] + " failed");
        } try {
            setFilter(session, pe, 102, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[102][0] + " failed");
        }
    }

  
    /**
     * Sets contract 37 and filters 97, 99, 101 and 103, each one above its ldap_out partner.
     */
    public void ldap_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 37);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[37][0] + " failed");
        } try {
            setFilter(session, pe, 97, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[97][0] + " failed");
        } try {
            setFilter(session, pe, 99, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[99][0] + " failed");
        } try {
            setFilter(session, pe, 101, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[101][0] + " failed");
        } try {
            setFilter(session, pe, 103, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[103][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 38 and filters 104 and 106, paired with proxy_in at 39, 105 and 107.
     */
    public void proxy_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 38);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[38][0] + " failed");
        } try {
            setFilter(session, pe, 104, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[104][0] + " failed");
        } try {
            setFilter(session, pe, 106, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[106][0] + " failed");
        }
    }
  
  
    public void proxy_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 39);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[39][0] + " failed");
        } try {
            setFilter(session, pe, 105, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[105][0] + " failed");
        } try {
            setFilter(session, pe, 107, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[107][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 40 and filters 112 and 114, paired with snmp_in at 41, 113 and 115.
     */
    public void snmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 40);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[40][0] + " failed");
        } try {
            setFilter(session, pe, 112, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[112][0] + " failed");
        } try {
            setFilter(session, pe, 114, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[114][0] + " failed");
        }
    }
  
  
    public void snmp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 41);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[41][0] + " failed");
        } try {
            setFilter(session, pe, 113, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[113][0] + " failed");
        } try {
            setFilter(session, pe, 115, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[115][0] + " failed");
        }
    }
  
    
    /**
     * Sets contract 42, Layer 7 string 2, pattern group 0, then filters 116 and 118.
     */
    public void kaza_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 42);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[42][0] + " failed");
        } try {
            setL7String(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 0);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[0][0] + " failed");
        } try {
            setFilter(session, pe, 116, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[116][0] + " failed");
        } try {
            setFilter(session, pe, 118, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[118][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 43, then the shared string and group, then filters 117 and 119.
     */
    public void kaza_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 43);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[43][0] + " failed");
        } try {
            // String 2 and pattern group 0 are the same entries kaza_out sets. Since they take no
            // port, running both methods writes them twice.
            setL7String(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 0);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[0][0] + " failed");
        } try {
            setFilter(session, pe, 117, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[117][0] + " failed");
        } try {
            setFilter(session, pe, 119, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[119][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 44, Layer 7 strings 4 and 5, pattern groups 2 and 3, then filters 120, 122,
     * 124 and 126.
     */
    public void ednk_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 44);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[44][0] + " failed");
        } try {
            setL7String(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[4][0] + " failed");
        } try {
            setL7String(session, pe, 5);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[5][0] + " failed");
        } try {
            setPatternGroup(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[3][0] + " failed");
        } try {
            setFilter(session, pe, 120, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[120][0] + " failed");
        } try {
            setFilter(session, pe, 122, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[122][0] + " failed");
        } try {
            setFilter(session, pe, 124, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[124][0] + " failed");
        } try {
            setFilter(session, pe, 126, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[126][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 45, the shared strings and groups, then odd filters 121 to 127.
     */
    public void ednk_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 45);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[45][0] + " failed");
        } try {
            // Strings 4 and 5 and groups 2 and 3 are the same entries ednk_out sets, so running
            // both writes them again.
            setL7String(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[4][0] + " failed");
        } try {
            setL7String(session, pe, 5);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[5][0] + " failed");
        } try {
            setPatternGroup(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[3][0] + " failed");
        } try {
            setFilter(session, pe, 121, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[121][0] + " failed");
        } try {
            setFilter(session, pe, 123, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[123][0] + " failed");
        } try {
            setFilter(session, pe, 125, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[125][0] + " failed");
        } try {
            setFilter(session, pe, 127, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[127][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 46 and filters 128 and 130, paired with msn_in at 47, 129 and 131.
     */
    public void msn_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 46);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");
        } try {
            setFilter(session, pe, 128, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[128][0] + " failed");
        } try {
            setFilter(session, pe, 130, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[130][0] + " failed");
        }
    }
  
  
    public void msn_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 47);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");
        } try {
            setFilter(session, pe, 129, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[129][0] + " failed");
        } try {
            setFilter(session, pe, 131, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[131][0] + " failed");
        }
    }
  
  
    /**
     * Runs bitTorrent_out first, then reuses msn_out's contract 46 with filters 140 and 142.
     */
    public void msnv_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        // bitTorrent_out is outside any try, so an SnmpException from it leaves this method at
        // once and none of the steps below run. The caller gets it through the throws clause.
        bitTorrent_out(session, pe, port);
        
        try {
            // This is the same contract msn_out sets, so running both methods writes contract 46
            // twice.
            setBWM(session, pe, 46);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");
        } try {
            setFilter(session, pe, 140, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[140][0] + " failed");
        } try {
            setFilter(session, pe, 142, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[142][0] + " failed");
        }
    }
  
  
    /**
     * Runs bitTorrent_in first, then reuses msn_in's contract 47 with filters 141 and 143.
     */
    public void msnv_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        // bitTorrent_in is not wrapped either, so a failure there skips contract 47 and filters
        // 141 and 143 and reaches the caller.
        bitTorrent_in(session, pe, port);
        
        try {
            // Contract 47 is shared with msn_in in the same way.
            setBWM(session, pe, 47);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");
        } try {
            setFilter(session, pe, 141, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[141][0] + " failed");
        } try {
            setFilter(session, pe, 143, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[143][0] + " failed");
        }
    }
  
  
    /**
     * Sets contract 48 and filters 132 and 134, paired with aim_in at 49, 133 and 135.
     */
    public void aim_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 48);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[48][0] + " failed");
        } try {
            setFilter(session, pe, 132, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[132][0] + " failed");
        } try {
            setFilter(session, pe, 134, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[134][0] + " failed");
        }
    }
  
  
    public void aim_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 49);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[49][0] + " failed");
        } try {
            setFilter(session, pe, 133, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[133][0] + " failed");
        } try {
            setFilter(session, pe, 135, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[135][0] + " failed");
        }
    }  
}
