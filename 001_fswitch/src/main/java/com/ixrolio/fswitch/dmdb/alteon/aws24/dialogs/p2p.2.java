package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.logging.Level;
import javax.swing.JCheckBox;

/**
 * Panel that writes preset bandwidth contracts, layer 7 strings, pattern groups and filters to the
 * switch. Each is sent as one SNMP SetRequest, and a missing or error reply raises SnmpException.
 */
public class p2p extends DMPanel {
    /**
     * When ticked, the inbound configuration (odd filter indexes) is removed or disabled instead
     * of applied.
     */
    JCheckBox _disableIn;
    /**
     * When ticked, the outbound configuration (even filter indexes) is removed or disabled instead
     * of applied.
     */
    JCheckBox _disableOut;

    /**
     * Apply the bandwidth contract at the given index.
     */
    public void setBWM(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        SnmpPDU bwmResponse;

        // This is the column OID only; the row number is appended when each binding is built.
        int[] contractName = DMMibNode.get("bwmNewCfgContractName", pe).getOid();
        int[] contractState = DMMibNode.get("bwmNewCfgContractState", pe).getOid();


        // (byte) -93 is 0xA3, the SNMP SetRequest PDU type
        SnmpPDU bwmNewPDU = new SnmpPDU((byte) -93, new Array());
        // Row layout of _bwms is [0] contract number used as the OID index, [1] name, [2] state.
        // The entries must be Integer, String and Integer, or the casts throw ClassCastException.
        bwmNewPDU.addVar(new SnmpOID(contractName,
                ((Integer)_bwms[appIndex][0]).intValue()),
                new SnmpString((String)_bwms[appIndex][1]));

        bwmNewPDU.addVar(new SnmpOID(contractState,
                ((Integer)_bwms[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_bwms[appIndex][2]).intValue()));

        bwmResponse = session.send(bwmNewPDU);

        if ( bwmResponse == null || (bwmResponse != null &&
                bwmResponse.getError() != 0) )
            throw new SnmpException(bwmResponse, "Response Failed");
    }

    /**
     * Apply the l7String at the given index.
     */
    public void setL7String(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        SnmpPDU l7StringResponse;

        int[] l7String = DMMibNode.get("slbNewCfgUrlLbPathString", pe).getOid();
        int[] l7Offset = DMMibNode.get("slbNewCfgUrlLbPathOffset", pe).getOid();
        int[] l7Depth = DMMibNode.get("slbNewCfgUrlLbPathDepth", pe).getOid();
        int[] l7Oper = DMMibNode.get("slbNewCfgUrlLbPathOper", pe).getOid();
        int[] l7Type = DMMibNode.get("slbNewCfgUrlLbPathPatternStringType", pe).getOid();

        SnmpPDU l7StringNewPDU = new SnmpPDU((byte) -93, new Array());
        // Row layout of _layer7strings is [0] index, [1] path string, [2] offset, [3] depth, [4]
        // operator, [5] pattern string type. Every entry except [1] must be an Integer.
        l7StringNewPDU.addVar(new SnmpOID(l7String,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpString((String)_layer7strings[appIndex][1]));

        l7StringNewPDU.addVar(new SnmpOID(l7Offset,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][2]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Depth,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][3]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Oper,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][4]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Type,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][5]).intValue()));

        l7StringResponse = session.send(l7StringNewPDU);

        if ( l7StringResponse == null || (l7StringResponse    != null &&
                l7StringResponse.getError() != 0) )
            throw new SnmpException(l7StringResponse, "Response Failed");
    }

    /**
     * Apply the pattern group at the given index.
     */
    public void setPatternGroup(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        SnmpPDU patternGroupResponse;

        int[] patternGroupName = DMMibNode.get("agNewCfgPgrpName", pe).getOid();
        int[] patternGroupMatch = DMMibNode.get("agNewCfgPgrpMatchAdd", pe).getOid();

        SnmpPDU patternGroupNewPDU = new SnmpPDU((byte) -93, new Array());
        // Row layout of _patternGroup is [0] group index, [1] name, [2] value written to the
        // match-add column.
        patternGroupNewPDU.addVar(new SnmpOID(patternGroupName,
                ((Integer)_patternGroup[appIndex][0]).intValue()),
                new SnmpString((String)_patternGroup[appIndex][1]));

        patternGroupNewPDU.addVar(new SnmpOID(patternGroupMatch,
                ((Integer)_patternGroup[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_patternGroup[appIndex][2]).intValue()));

        patternGroupResponse = session.send(patternGroupNewPDU);
        if ( patternGroupResponse == null || (patternGroupResponse != null &&
                patternGroupResponse.getError() != 0) )
            throw new SnmpException(patternGroupResponse, "Response Failed");
    }

    /**
     * Apply filter for outbound traffic
     */
    public void setL7FilterOut(SnmpSession session, PhysicalElement pe, int upBWM, int patGrp, int filBWM, int port) throws SnmpException {
        SnmpPDU l7FilterResponse;

        // The contract is sent before the filter request. A failure is only logged, so the filter
        // is still written either way.
        try{
            setBWM(session, pe, 58);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[58][0]).append(" failed").toString());
        }

        // This is an even number, which the parity checks in setL7Filter and setURLBWMFilter read
        // as outbound.
        int index = 2042;

        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();
        int[] portBwmContract = DMMibNode.get("agPortNewCfgBwmContract", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU((byte) -93, new Array());
        l7FilterNewPDU.addVar(new SnmpOID(filterName, index), new SnmpString("L7_INSPECT_OUT"));
        l7FilterNewPDU.addVar(new SnmpOID(filterAction, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterVlan, index), new SnmpInt(0));
        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        // Both the filter and the port point at contract 254; the inbound method uses 255.
        l7FilterNewPDU.addVar(new SnmpOID(filterBwmContract, index), new SnmpInt(254));
        l7FilterNewPDU.addVar(new SnmpOID(portBwmContract, port), new SnmpInt(254));
        // A value of -1 means no pattern group. Otherwise a ticked _disableOut removes the group
        // from the filter instead of adding it.
        if (patGrp != -1) {
            if (_disableOut.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patGrp));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patGrp));
        }
        // The filter is bound to the port by writing its number to the port's add-rule column.
        // Because this travels in the same SetRequest as the filter fields, a rejected binding
        // fails the whole request and the port is not bound.
        l7FilterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(index));

        l7FilterResponse = session.send(l7FilterNewPDU);

        // A null reply is treated like an error reply, and the exception then carries null.
        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            // The URL contract is only set once the filter itself has been accepted, and only when
            // both the URL string and the contract are given. A -1 in either skips it.
            if (!(upBWM == -1 || filBWM == -1))
                setURLBWMFilter(session, pe, index, upBWM, filBWM);
        }
    }


    /**
     * Apply filter for inbound traffic
     */
    public void setL7FilterIn(SnmpSession session, PhysicalElement pe, int upBWM, int patGrp, int filBWM, int port) throws SnmpException {
        SnmpPDU l7FilterResponse;
        try{
            // Row 59 of _bwms is used here, row 58 in the outbound method.
            setBWM(session, pe, 59);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[59][0]).append(" failed").toString());
        }

        // This is an odd number, which the parity checks read as inbound; 2042 is its outbound
        // counterpart.
        int index = 2041;

        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();
        int[] portBwmContract = DMMibNode.get("agPortNewCfgBwmContract", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU((byte) -93, new Array());
        l7FilterNewPDU.addVar(new SnmpOID(filterName, index), new SnmpString("L7_INSPECT_IN"));
        l7FilterNewPDU.addVar(new SnmpOID(filterAction, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterVlan, index), new SnmpInt(0));
        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        // Both the filter and the port point at contract 255; the outbound method uses 254.
        l7FilterNewPDU.addVar(new SnmpOID(filterBwmContract, index), new SnmpInt(255));
        l7FilterNewPDU.addVar(new SnmpOID(portBwmContract, port), new SnmpInt(255));
        if (patGrp != -1) {
            if (_disableIn.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patGrp));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patGrp));
        }
        l7FilterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(index));

        l7FilterResponse = session.send(l7FilterNewPDU);

        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            if (!(upBWM == -1 || filBWM == -1))
                setURLBWMFilter(session, pe, index, upBWM, filBWM);
        }
    }

    /**
     * Apply L7 filters
     */
    public void setL7Filter(SnmpSession session, PhysicalElement pe, int urlString, int patternGroup, int newFilBWM, int port, int index) throws SnmpException {
        SnmpPDU l7FilterResponse;

        // Only the layer 7 columns are written here. Name, action, state and port binding of the
        // filter at index are left as they are on the device.
        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU((byte) -93, new Array());

        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        if (patternGroup != -1) {
            // This uses the same parity rule as setURLBWMFilter, but index is the filter number
            // itself, so 2042 counts as outbound and 2041 as inbound. A ticked box removes the
            // pattern group instead of adding it.
            if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patternGroup));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patternGroup));
        }

        l7FilterResponse = session.send(l7FilterNewPDU);

        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            if (!(urlString == -1 || newFilBWM == -1))
                setURLBWMFilter(session, pe, index, urlString, newFilBWM);
        }
    }

    /**
     * Setup Bandwidth Contract for those URLs that have one assigned
     */
    public void setURLBWMFilter(SnmpSession session, PhysicalElement pe, int index, int urlString, int filBWM) throws SnmpException {
        // This request is sent on its own, after the filter request has already succeeded.
        SnmpPDU snmpMsg = new SnmpPDU((byte) -93, new Array());

        // The URL contract column takes a two-part index, filter index then URL string index. For
        // example, filter 2042 with string 7 gives the suffix .2042.7.
        int[] snmpIndex = new int[2];
        snmpIndex[0] = index;
        snmpIndex[1] = urlString;
        
        // Even filter indexes count as outbound and follow _disableOut; odd ones count as inbound
        // and follow _disableIn. With the box ticked, the URL contract entry is deleted by writing
        // 2; otherwise filBWM is written.
        if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected()) {
            int fltBWMDelete[] = DMMibNode.get("fltNewCfgUrlBwmDelete", pe).getOid();
            snmpMsg.addVar(new SnmpOID(fltBWMDelete, snmpIndex), new SnmpInt(2));
        } else {
            int[] fltBWM = DMMibNode.get("fltNewCfgUrlBwmContract", pe).getOid();
            snmpMsg.addVar(new SnmpOID(fltBWM, snmpIndex), new SnmpInt(filBWM));
        }

        SnmpPDU response = session.send(snmpMsg);
        if (response == null || (response != null && response.getError() != 0))
            throw new SnmpException(response, "Response Failed");
    }

    /**
     * Writes one row of _filters and binds it to port. When the box for that row's direction is
     * ticked, it only disables the filter instead. Here index is a row of _filters, not a filter
     * number.
     */
    public void setFilter(SnmpSession session, PhysicalElement pe, int index, int port) throws SnmpException {
        SnmpPDU filterResponse;

        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterProtocol = DMMibNode.get("fltNewCfgProtocol", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLoDstPort = DMMibNode.get("fltNewCfgRangeLowDstPort", pe).getOid();
        int[] filterHiDstPort = DMMibNode.get("fltNewCfgRangeHighDstPort", pe).getOid();
        int[] filterLoSrcPort = DMMibNode.get("fltNewCfgRangeLowSrcPort", pe).getOid();
        int[] filterHiSrcPort = DMMibNode.get("fltNewCfgRangeHighSrcPort", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterIdslbHash = DMMibNode.get("fltNewCfgIdslbHash", pe).getOid();
        int[] filterHash = DMMibNode.get("fltNewCfgHash", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        

        // Parity here comes from the _filters row number, not from the filter number in column 0.
        // When disabling, only the state is set to 2, so the port binding and the other fields
        // keep their values on the device.
        if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected()) {
            SnmpPDU filterDisablePDU = new SnmpPDU((byte) -93, new Array());
            filterDisablePDU.addVar(new SnmpOID(filterState,
                    ((Integer)_filters[index][0]).intValue()), new SnmpInt(2));

            filterResponse = session.send(filterDisablePDU);
            if ( filterResponse == null ||
                    (filterResponse != null && filterResponse.getError() != 0) )
                throw new SnmpException(filterResponse, "Response Failed");
        } else {
            SnmpPDU filterNewPDU = new SnmpPDU((byte) -93, new Array());
            // Row layout of _filters is [0] filter number, used both as the OID index and as the
            // port rule value, [1] name, and [2] to [12] integers in the order of the columns
            // below.
            filterNewPDU.addVar(new SnmpOID(filterName,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpString((String)_filters[index][1]));

            filterNewPDU.addVar(new SnmpOID(filterAction,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][2]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterState,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][3]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterProtocol,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][4]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterVlan,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][5]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterLoDstPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][6]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHiDstPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][7]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterLoSrcPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][8]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHiSrcPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][9]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterBwmContract,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][10]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterIdslbHash,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][11]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHash,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][12]).intValue()));

            filterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(((Integer) _filters[index][0]).intValue()));

            filterResponse = session.send(filterNewPDU);
            if ( filterResponse == null ||
                    (filterResponse != null && filterResponse.getError() != 0) )
                throw new SnmpException(filterResponse, "Response Failed");
        }
    }

    /**
     * Apply outbound NNTP settings.
     */
    public void nntp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        // This call is not wrapped in a try, so an exception from it ends the method before the
        // contract and filters are sent. Each later step catches and logs its own failure and then
        // carries on.
        loadAllL7Strings_out(session, pe, port);

        // Apply Bandwidth Contract
        try{
            setBWM(session, pe, 0);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[0][0]).append(" failed").toString());
        }
        // Apply filters
        try{
            setFilter(session, pe, 0, port);
        } catch(SnmpException e) {
            getLogger().log(Level.WARNING, new StringBuffer("Filter ")
                    .append(_filters[0][0]).append(" failed").toString());
        }
        // Rows 0 and 2 are both even, so both are governed by _disableOut.
        try{
            setFilter(session, pe, 2, port);
        } catch(SnmpException e) {
            getLogger().log(Level.WARNING, new StringBuffer("Filter ")
                    .append(_filters[2][0]).append(" failed").toString());
        }
    }
}
