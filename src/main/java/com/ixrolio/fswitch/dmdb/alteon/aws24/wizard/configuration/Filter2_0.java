/*
 * Extends the base filter row with sixteen more integer columns for a 2.0 agent, each kept in its
 * own field where -1 means unset. createRow builds a row from a positional DataObject array: the
 * first 42 entries feed the base constructor and the last 16 follow _tableKeys2 order. When
 * writing, getNumAttributesToUpdate counts the base attributes plus each extra column that is set.
 * populateKeysAndData appends those columns after the base's entries under the same conditions, so
 * the two methods must change together. Each setter stores its value and calls setState(5).
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;

import java.util.ResourceBundle;

/**
 * This class is responsible for configuring an alteon filter for a 2.0
 * agent.
 */
public class Filter2_0 extends Filter {

    static ResourceBundle _resources = ResourceBundle.getBundle(
                                       "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
    /**
     * The extra columns start at -1, meaning not set; a column left at -1 is dropped from both the
     * update count and the populated keys and data.
     */
    int _log = -1;
    int _nat = -1;
    int _cache = -1;
    int _invert = -1;
    int _clientProxy = -1;
    int _ftpNatActive = -1;
    int _fwlb = -1;
    int _linklb = -1;
    int _wapRadiusSnoop = -1;
    int _idslbHash = -1;
    int _hash = -1;
    int _gotoFilter = -1;
    int _radiusWapPersist = -1;
    int _pbind = -1;
    int _redirPort = -1;
    int _redirGroup = -1;
    /**
     * Holds the base keys followed by _tableKeys2; getTableKeys builds it lazily and, because the
     * field is static, every instance then shares the same array.
     */
    static String[] _tableCombine = null;
    /**
     * Column names added on top of the base filter; their order must match the *_INDEX constants
     * below and the data positions 42 to 57 read by createRow.
     */
    final static String[] _tableKeys2 = {"fltNewCfgLog",
                                         "fltNewCfgNat",
                                         "fltNewCfgCache",
                                         "fltNewCfgInvert",
										 "fltNewCfgClientProxy",
                                         "fltNewCfgFtpNatActive",
		                                 "fltNewCfgFwlb",
		                                 "fltNewCfgLinklb",
                                         "fltNewCfgWapRadiusSnoop",
                                         "fltNewCfgIdslbHash",
                                         "fltNewCfgHash",
                                         "fltNewCfgGotoFilter",
                                         "fltNewCfgRadiusWapPersist",
                                         "fltNewCfgPbind",
                                         "fltNewCfgRedirPort",
                                         "fltNewCfgRedirGroup"};

    /**
     * Positions into _tableKeys2: each constant must equal the array index of its column name,
     * e.g. REDIRGROUP_INDEX 15 is the last of the sixteen entries.
     */
    protected final static int LOG_INDEX = 0;
    protected final static int NAT_INDEX = 1;
    protected final static int CACHE_INDEX = 2;
    protected final static int INVERT_INDEX = 3;
	protected final static int CLIENTPROXY_INDEX = 4;
	protected final static int FTPNATACTIVE_INDEX = 5;
	protected final static int FWLB_INDEX = 6;
	protected final static int LINKLB_INDEX = 7;	
    protected final static int WAPRADIUSSNOOP_INDEX = 8;
    protected final static int IDSLBHASH_INDEX = 9;
    protected final static int HASH_INDEX = 10;
    protected final static int GOTOFILTER_INDEX = 11;
    protected final static int RADIUSWAPPERSIST_INDEX = 12;
    protected final static int PBIND_INDEX = 13;
    protected final static int REDIRPORT_INDEX = 14;
    protected final static int REDIRGROUP_INDEX = 15;

    /**
     * Passes the first 44 arguments unchanged to the base filter and stores the sixteen extra
     * columns; pass -1 for any column that should not be written.
     */
    public Filter2_0(int[] instance, 
               String name, 
               int state, 
               int acts, 
               int proto, 
               int dstPortLow, 
               int dstPortHigh, 
               int srcPortLow, 
               int srcPortHigh, 
               int vlan, 
               int contract, 
               int[] port, 
               int l7Lookup, 
               int sparseFrame, 
               int pktFormat, 
               int ruleset,
               int matchAll, 
               byte[] pktRegion,
               int fltSrcIpMatch,
               int fltDstIpMatch,
               byte[] srcMac,
               byte[] dstMac,
               byte[] srcIp,
               byte[] dstIp,
               byte[] srcMask,
               byte[] dstMask,
               int icmpCode,
               int windex,
               int tcpURGMatching,
               int tcpACKMatching,
               int tcpPSHMatching,
               int tcpRSTMatching,
               int tcpSYNMatching,
               int tcpFINMatching,
               int tcpACKRSTMatching,
               int ipTos,
               int ipTosMask,
               int ipTosNew,
               int ipOption,
               int maxConnectionsRateLimit,
               int timeWindowRateLimit,
               int holdDurationRateLimit,
               int ipMaxPacketLength,
               int rateLimit,
               int log, 
               int nat, 
               int cache, 
               int invert, 
               int clientProxy,
               int ftpNatActive,
               int fwlb, 
               int linklb,
               int wapRadiusSnoop,
               int idslbHash,
               int hash,
               int gotoFilter,
               int radiusWapPersist,
               int pbind,
               int redirPort,
               int redirGroup) {
        super(instance, name, state, acts, proto, dstPortLow, dstPortHigh, 
              srcPortLow, srcPortHigh, vlan, contract, port,l7Lookup, 
              sparseFrame, pktFormat, ruleset, matchAll, pktRegion,
              fltSrcIpMatch, fltDstIpMatch, srcMac, dstMac, srcIp, dstIp,
              srcMask, dstMask, icmpCode, windex, tcpURGMatching,
              tcpACKMatching, tcpPSHMatching, tcpRSTMatching, tcpSYNMatching,
              tcpFINMatching, tcpACKRSTMatching, ipTos, ipTosMask, ipTosNew,
              ipOption, maxConnectionsRateLimit, timeWindowRateLimit, 
              holdDurationRateLimit, ipMaxPacketLength, rateLimit);
        // The assignments follow _tableKeys2 order, which keeps them easy to check against the
        // index constants.
        _log = log;
        _nat = nat;
        _cache = cache;
        _invert = invert;
		_clientProxy = clientProxy;
        _ftpNatActive = ftpNatActive;
		_fwlb = fwlb;
		_linklb = linklb;
        _wapRadiusSnoop = wapRadiusSnoop;
        _idslbHash = idslbHash;
        _hash = hash;
        _gotoFilter = gotoFilter;
        _radiusWapPersist = radiusWapPersist;
        _pbind = pbind;
        _redirPort = redirPort;
        _redirGroup = redirGroup;
    }

    /**
     * Returns the base filter's keys followed by the sixteen in _tableKeys2; e.g. if the base
     * returns 40 keys the result has 56, with fltNewCfgLog at index 40. The array is built once
     * and cached, so later calls return that same array whatever the base would return then.
     */
    public String[] getTableKeys() {
        if (_tableCombine == null) {
            String[] tmp = super.getTableKeys();
            _tableCombine = new String[tmp.length + _tableKeys2.length];
            // Base keys go first so their positions stay the same as in the base filter.
            for (int i = 0; i < tmp.length; i++) {
                _tableCombine[i] = tmp[i];
            }
            // Extra keys are shifted by the base length, so _tableKeys2[i] lands at index
            // tmp.length + i.
            for (int i = 0; i < _tableKeys2.length; i++) {
                _tableCombine[i+tmp.length] = _tableKeys2[i];
            }
        }
        return _tableCombine;
    }

    /**
     * Leaves every extra column at -1.
     */
    public Filter2_0() {
    }

    /**
     * Builds a Filter2_0 from a DataObject array read strictly by position: entries 0 to 41 hold
     * the base attributes and 42 to 57 the extra columns, so the array needs at least 58 entries,
     * each holding the Integer or byte[] its cast expects, or the cast fails. The row instance is
     * decoded from the instance string of data[0], which also carries the name bytes.
     */
    public ConfigObject createRow(DataObject[] data) {
        int[] instance = SnmpOID.stringToOid(data[0].getInstance());
        // The name bytes are decoded with the platform default charset.
        String name = new String((byte[]) data[0].getData());
        int state = ((Integer) data[1].getData()).intValue();
        int acts = ((Integer) data[2].getData()).intValue();
        int proto = ((Integer) data[3].getData()).intValue();
        int dstPortLow = ((Integer) data[4].getData()).intValue();
        int dstPortHigh = ((Integer) data[5].getData()).intValue();
        int srcPortLow = ((Integer) data[6].getData()).intValue();
        int srcPortHigh = ((Integer) data[7].getData()).intValue();
        int vlan = ((Integer) data[8].getData()).intValue();
        int contract = ((Integer) data[9].getData()).intValue();
        // Entry 10 is a byte array, unlike the Integer entries around it.
        byte[] portBytes = (byte[]) data[10].getData();
        BitMap.getIndexes(portBytes);
        int l7Lookup = ((Integer) data[11].getData()).intValue();
        int sparseFrame = ((Integer) data[12].getData()).intValue();
        int pktFormat = ((Integer) data[13].getData()).intValue();
        int ruleset = ((Integer) data[14].getData()).intValue();
        int matchAll = ((Integer) data[15].getData()).intValue();
        int fltSrcIpMatch = ((Integer) data[16].getData()).intValue();
        int fltDstIpMatch = ((Integer) data[17].getData()).intValue();
        // Entries 18 to 23 are raw byte arrays passed on without conversion.
        byte[] srcMac = (byte[]) data[18].getData();
        byte[] dstMac = (byte[]) data[19].getData();
        byte[] srcIp = (byte[]) data[20].getData();
        byte[] dstIp = (byte[]) data[21].getData();
        byte[] srcMask = (byte[]) data[22].getData();
        byte[] dstMask = (byte[]) data[23].getData();
        int icmpCode = ((Integer) data[24].getData()).intValue();
        int windex = ((Integer) data[25].getData()).intValue();
        int tcpURGMatching = ((Integer) data[26].getData()).intValue();
        int tcpACKMatching = ((Integer) data[27].getData()).intValue();
        int tcpPSHMatching = ((Integer) data[28].getData()).intValue();
        int tcpRSTMatching = ((Integer) data[29].getData()).intValue();
        int tcpSYNMatching = ((Integer) data[30].getData()).intValue();
        int tcpFINMatching = ((Integer) data[31].getData()).intValue();
        int tcpACKRSTMatching = ((Integer) data[32].getData()).intValue();
        int ipTos = ((Integer) data[33].getData()).intValue();
        int ipTosMask = ((Integer) data[34].getData()).intValue();
        int ipTosNew = ((Integer) data[35].getData()).intValue();
        int ipOption = ((Integer) data[36].getData()).intValue();
        int maxConnectionsRateLimit = ((Integer) data[37].getData()).intValue();
        int timeWindowRateLimit = ((Integer) data[38].getData()).intValue();
        int holdDurationRateLimit = ((Integer) data[39].getData()).intValue();
        int ipMaxPacketLength = ((Integer) data[40].getData()).intValue();
        int rateLimit = ((Integer) data[41].getData()).intValue();
        // From here positions follow _tableKeys2: data[42] holds fltNewCfgLog and so on up to
        // data[57] for fltNewCfgRedirGroup.
        int log = ((Integer) data[42].getData()).intValue();
        int nat = ((Integer) data[43].getData()).intValue();
        int cache = ((Integer) data[44].getData()).intValue();
        int invert = ((Integer) data[45].getData()).intValue();
        int clientProxy = ((Integer) data[46].getData()).intValue();
        int ftpNatActive = ((Integer) data[47].getData()).intValue();
		int fwlb = ((Integer) data[48].getData()).intValue();
		int linklb = ((Integer) data[49].getData()).intValue();
        int wapRadiusSnoop = ((Integer) data[50].getData()).intValue();
        int idslbHash = ((Integer) data[51].getData()).intValue();
        int hash = ((Integer) data[52].getData()).intValue();
        int gotoFilter = ((Integer) data[53].getData()).intValue();
        int radiusWapPersist = ((Integer) data[54].getData()).intValue();
        int pbind = ((Integer) data[55].getData()).intValue();
        int redirPort = ((Integer) data[56].getData()).intValue();
        int redirGroup = ((Integer) data[57].getData()).intValue();
        return new Filter2_0(instance, name, state, acts, proto, dstPortLow, 
                       dstPortHigh, srcPortLow, srcPortHigh, vlan, contract,
                       _port,l7Lookup, sparseFrame,pktFormat, ruleset, 
                       matchAll, portBytes, fltSrcIpMatch, fltDstIpMatch, srcMac,
                       dstMac, srcIp, dstIp, srcMask, dstMask, icmpCode,
                       windex, tcpURGMatching, tcpACKMatching, tcpPSHMatching,
                       tcpRSTMatching, tcpSYNMatching, tcpFINMatching,
                       tcpACKRSTMatching, ipTos, ipTosMask, ipTosNew,
                       ipOption, maxConnectionsRateLimit, timeWindowRateLimit,
                       holdDurationRateLimit, ipMaxPacketLength, rateLimit, 
					   log, nat, cache, invert, clientProxy, ftpNatActive, 
					   fwlb, linklb, wapRadiusSnoop, idslbHash, hash,
                       gotoFilter, radiusWapPersist, pbind, redirPort, 
                       redirGroup);
    }

    /**
     * Counts the base attributes plus one per extra column that will be written. Starting from all
     * sixteen, each column still at -1 subtracts one, and gotoFilter also subtracts when
     * getAction() is not 5. Example: base count 12, nat and hash unset, action 3 with gotoFilter
     * set gives 12 + 16 - 3 = 25.
     */
    protected int getNumAttributesToUpdate() {
        int numUpdate = super.getNumAttributesToUpdate();
        int numUpdate2 = _tableKeys2.length;
        numUpdate += numUpdate2;
        if (_log == -1) numUpdate--; 
        if (_nat == -1) numUpdate--; 
        if (_cache == -1) numUpdate--; 
        if (_invert == -1) numUpdate--; 
		if (_clientProxy == -1) numUpdate--;
        if (_ftpNatActive == -1) numUpdate--; 
		if (_fwlb == -1) numUpdate--;
		if (_linklb == -1) numUpdate--;
        if (_wapRadiusSnoop == -1) numUpdate--; 
        if (_idslbHash == -1) numUpdate--; 
        if (_hash == -1) numUpdate--; 
        // gotoFilter is written only for action 5, the same test populateKeysAndData uses, so a
        // set value is left out for any other action.
        if (_gotoFilter == -1 || getAction() != 5) numUpdate--; 
        if (_radiusWapPersist == -1) numUpdate--; 
        if (_pbind == -1) numUpdate--; 
        if (_redirPort == -1) numUpdate--;
        if (_redirGroup == -1) numUpdate--;
        return numUpdate;
    }

    /**
     * Lets the base fill its entries, then appends each set extra column right after them, in
     * _tableKeys2 order. Each condition mirrors one in getNumAttributesToUpdate, so the slots
     * written here number exactly the extra count that method adds, and the arrays must be at
     * least that long.
     */
    protected void populateKeysAndData(String[] keys, Object[] data) {
        super.populateKeysAndData(keys, data);
        // The base's own count is used as the first free slot, so the base must fill exactly
        // positions 0 up to that count.
        int offset = super.getNumAttributesToUpdate();
        if (_log != -1) {
            keys[offset] = _tableKeys2[LOG_INDEX];
            // offset only advances when a column is written, so unset columns leave no gaps; e.g.
            // with log unset, nat lands at the first free slot.
            data[offset++] = new Integer(_log);
        }
        if (_nat != -1) {
            keys[offset] = _tableKeys2[NAT_INDEX];
            data[offset++] = new Integer(_nat);
        }
        if (_cache != -1) {
            keys[offset] = _tableKeys2[CACHE_INDEX];
            data[offset++] = new Integer(_cache);
        }
        if (_invert != -1) {
            keys[offset] = _tableKeys2[INVERT_INDEX];
            data[offset++] = new Integer(_invert);
        }
        if (_clientProxy != -1) {
            keys[offset] = _tableKeys2[CLIENTPROXY_INDEX];
            data[offset++] = new Integer(_clientProxy);
        }
        if (_ftpNatActive != -1) {
            keys[offset] = _tableKeys2[FTPNATACTIVE_INDEX];
            data[offset++] = new Integer(_ftpNatActive);
        }
        if (_fwlb != -1) {
            keys[offset] = _tableKeys2[FWLB_INDEX];
            data[offset++] = new Integer(_fwlb);
        }
        if (_linklb != -1) {
            keys[offset] = _tableKeys2[LINKLB_INDEX];
            data[offset++] = new Integer(_linklb);
        }
        if (_wapRadiusSnoop != -1) {
            keys[offset] = _tableKeys2[WAPRADIUSSNOOP_INDEX];
            data[offset++] = new Integer(_wapRadiusSnoop);
        }
        if (_idslbHash != -1) {
            keys[offset] = _tableKeys2[IDSLBHASH_INDEX];
            data[offset++] = new Integer(_idslbHash);
        }
        if (_hash != -1) {
            keys[offset] = _tableKeys2[HASH_INDEX];
            data[offset++] = new Integer(_hash);
        }
        // Must stay identical to the gotoFilter test in getNumAttributesToUpdate, or the slots
        // written here and the counted size drift apart.
        if (_gotoFilter != -1 && getAction() == 5) {
            keys[offset] = _tableKeys2[GOTOFILTER_INDEX];
            data[offset++] = new Integer(_gotoFilter);
        }
        if (_radiusWapPersist != -1) {
            keys[offset] = _tableKeys2[RADIUSWAPPERSIST_INDEX];
            data[offset++] = new Integer(_radiusWapPersist);
        }
        if (_pbind != -1) {
            keys[offset] = _tableKeys2[PBIND_INDEX];
            data[offset++] = new Integer(_pbind);
        }
        if (_redirPort != -1) {
            keys[offset] = _tableKeys2[REDIRPORT_INDEX];
            data[offset++] = new Integer(_redirPort);
        }
        if (_redirGroup != -1) {
            keys[offset] = _tableKeys2[REDIRGROUP_INDEX];
            data[offset++] = new Integer(_redirGroup);
        }
    }


    /**
     * Returns -1 when the column is unset, as every getter below does.
     */
    public int getLog() {
        return _log;
    }

    /**
     * Each setter below stores the value and calls setState(5); setting -1 drops the column from
     * the next update count and payload.
     */
    public void setLog(int log) {
        _log = log;
        setState(5);
    }

    public int getNat() {
        return _nat;
    }

    public void setNat(int nat) {
        _nat = nat;
        setState(5);
    }

    public int getCache() {
        return _cache;
    }

    public void setCache(int cache) {
        _cache = cache;
        setState(5);
    }

    public int getInvert() {
        return _invert;
    }

    public void setInvert(int invert) {
        _invert = invert;
        setState(5);
    }

    public int getClientProxy() {
        return _clientProxy;
    }

    public void setClientProxy(int clientProxy) {
        _clientProxy = clientProxy;
        setState(5);
    }

    public int getFtpNatActive() {
        return _ftpNatActive;
    }

    public void setFtpNatActive(int ftpNatActive) {
        _ftpNatActive = ftpNatActive;
        setState(5);
    }

    public int getFwlb() {
        return _fwlb;
    }

    public void setFwlb(int fwlb) {
        _fwlb = fwlb;
        setState(5);
    }

    public int getLinklb() {
        return _linklb;
    }

    public void setLinklb(int linklb) {
        _linklb = linklb;
        setState(5);
    }
    
    public int getWapRadiusSnoop() {
        return _wapRadiusSnoop;
    }

    public void setWapRadiusSnoop(int wapRadiusSnoop) {
        _wapRadiusSnoop = wapRadiusSnoop;
        setState(5);
    }

    public int getIdslbHash() {
        return _idslbHash;
    }

    public void setIdslbHash(int idslbHash) {
        _idslbHash = idslbHash;
        setState(5);
    }

    public int getHash() {
        return _hash;
    }

    public void setHash(int hash) {
        _hash = hash;
        setState(5);
    }

    public int getGotoFilter() {
        return _gotoFilter;
    }

    /**
     * A gotoFilter value is still only written when getAction() returns 5, whatever this setter
     * stores.
     */
    public void setGotoFilter(int gotoFilter) {
        _gotoFilter = gotoFilter;
        setState(5);
    }

    public int getRadiusWapPersist() {
        return _radiusWapPersist;
    }

    public void setRadiusWapPersist(int radiusWapPersist) {
        _radiusWapPersist = radiusWapPersist;
        setState(5);
    }

    public int getPbind() {
        return _pbind;
    }

    public void setPbind(int pbind) {
        _pbind = pbind;
        setState(5);
    }

    public int getRedirPort() {
        return _redirPort;
    }

    /**
     * As with every column, a redirect port of -1 is treated as unset rather than as a port value.
     */
    public void setRedirPort(int redirPort) {
        _redirPort = redirPort;
        setState(5);
    }

    public int getRedirGroup() {
        return _redirGroup;
    }

    public void setRedirGroup(int redirGroup) {
        _redirGroup = redirGroup;
        setState(5);
    }
}
