/*
 * Keeps one row of RADIUS global settings for a security domain (enable flag, maximum server
 * count, attribute value) and turns it into SNMP set requests. The constructor seeds the row with
 * factory defaults through setData. getData, setValueAt and getPdus all work on that same
 * radiusGlobalObjs array. The inner table model instead sends edited cells straight to the domain
 * members.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import javax.swing.JOptionPane;

public class RadiusGlobalAccess extends AccessControlData {
    /**
     * Has four slots for three variable names, and getPdus reads only the first three. The last
     * slot stays null unless setData gets a longer row or setValueAt writes index 3.
     */
    protected Object[] radiusGlobalObjs =
                       new Object[RadiusGlobalVarNames.length + 1];
    protected static final String[] RadiusGlobalVarNames = {
                                "rcRadiusGlobalEnable",
                                "rcRadiusGlobalMaxNumberServer",
                                "rcRadiusGlobalAttributeValue"};
    protected static final MibEnum[] enableEnums =
                MibNode.get("rcRadiusGlobalEnable").getEnums();
    /**
     * Defaults in column order: the enable enum of value 2, labelled by looking 2 up in
     * enableEnums, a maximum of 10 servers, and an attribute value of 0xC0, which is 192.
     */
    protected static final Object[] _factoryDefaults = {
                            new MibEnum(MibEnum.getLabel(enableEnums, 2),2),
                            new SnmpInt(10),new SnmpInt(0xC0)};
    protected static final boolean[] _1kApplicables = {true, true, true};
    protected static final boolean[] _8kApplicables = {true, true, true};

    public RadiusGlobalAccess(SecurityDomain domain) {
        super(domain);
        Array defaultData = new Array(1);
        defaultData.addElement(_factoryDefaults);
        setData(defaultData);
    }

    /**
     * Both flag arrays are all true, so every 1K or 8K node gets the same flags whatever its
     * version, and any other node type gets null. A 1K node with a null version throws
     * NullPointerException.
     */
    public boolean[] getApplicables(int nodeType,String version){
        if (Node.isAccelar1K(nodeType))
            if (version.startsWith("2.1"))
                return _1kApplicables;
            else
                return _8kApplicables;
        if (Node.isAccelar8K(nodeType))
            return _8kApplicables;
        return null;
    }

    public Array getData() {
        Array data = new Array(1);
        data.addElement(radiusGlobalObjs);
        return data;
    }

    /**
     * Returns one PDU with a varbind at instance 0 for each applicable variable, or null for node
     * types that are neither 1K nor 8K. Slot 0 holds a MibEnum and is sent as an SnmpInt of its
     * value, while slots 1 and 2 must already be SnmpVar values.
     */
    public Array getPdus(int nodeType, String version) {
        Array pdus = new Array(1);
        Array vbVec = new Array();

        boolean[] applicables = getApplicables(nodeType,version);
        if (applicables==null)
            return null;
        for (int i=0;i<RadiusGlobalVarNames.length;i++)
            if (applicables[i])
                if (i==0)
                    vbVec.addElement(new SnmpVarBind(
                     SnmpUtil.getSnmpOID(RadiusGlobalVarNames[i],0),new SnmpInt(
                     ((MibEnum)radiusGlobalObjs[i]).getValue())));
                else
                    vbVec.addElement(new SnmpVarBind(
                      SnmpUtil.getSnmpOID(RadiusGlobalVarNames[i],0),
                      (SnmpVar)radiusGlobalObjs[i]));
        pdus.addElement(new SnmpPDU(vbVec));
        return pdus;
    }

    /**
     * Ignores its arguments and always returns an empty Array.
     */
    public Array getPdus(int nodeType, String version,
                         int type, String ver) {
        return new Array();
    }


    public DataObjectTableModelIf getTableModel() {
       return new RadiusGlobalAccessTableModel();
    }

    public String getTitle() {
        return "Radius Global";
    }

    public String[] getVarNames() {
        return RadiusGlobalVarNames;
    }

    /**
     * Copies the first row of data into radiusGlobalObjs, up to its length. For example, a
     * three-value row fills slots 0 to 2 and leaves slot 3 as it was. An empty Array changes
     * nothing.
     */
    public void setData(Array data) {
        if (data.size()>0) {
            Object[] rwRetData = (Object [])data.elementAt(0);
            int size = rwRetData.length;
            if (rwRetData.length>radiusGlobalObjs.length)
                size = radiusGlobalObjs.length;

            for (int i=0;i<size;i++)
                radiusGlobalObjs[i] = rwRetData[i];
            return;
        }
    }

    /**
     * The index is not checked, so anything outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public void setValueAt(Object newValue,int index) {
        radiusGlobalObjs[index] = newValue;
    }

    protected class RadiusGlobalAccessTableModel
                    extends AccessControlData.AccessTableModel {
        protected RadiusGlobalAccessTableModel() {
            super();
        }

        public String[] getAttributesName() {
            return new String[] {"Enable","MaxNumberServer","AttributeValue"};
        }

        public boolean[] getEditable() {
            // A domain whose name is default gets null instead of a flag array, and any other
            // domain gets all three columns marked editable.
            if (_domain.toString().equals("default"))
                return null;
            else
                return new boolean[]{true,true,true};
        }


        public void setAttributesValue(Array positions, KTableModel model) {
            super.setAttributesValue(positions, model);

            Array nodes = _domain.getMembers();

            SnmpInt radiusGlobalEnable;
            Cell cell;
            Object newValue;
            SnmpInt newInt;
            Array vbVec = new Array();

            // Each selected cell is added once, and the list goes to all members in one
            // configMember call. The column picks the variable name, and column 0 is converted
            // from an enum.
            for (int i=0;i<positions.size();i++){
                radiusGlobalEnable = null;
                cell = (Cell)positions.elementAt(i);
                newValue =
                   model.getValueAt(cell._row,cell._col);
                // Column 0 is edited as an enum, so its MibEnum becomes its integer value. Other
                // columns must already hold an SnmpInt or the cast fails.
                if (cell._col==0)
                    newInt = new SnmpInt(((MibEnum)newValue).getValue());
                else
                    newInt = (SnmpInt)newValue;

                vbVec.addElement(new SnmpVarBind(
                   SnmpUtil.getSnmpOID(RadiusGlobalVarNames[cell._col],0),
                   newInt));
            }


            try {
                _domain.configMember(vbVec,nodes);
            } catch (SnmpException e) {
                // A failed configuration is only reported in an error dialog titled Radius Global.
                JOptionPane.showMessageDialog(null,
                    "Could not apply settings to member devices: " + e.getMessage(),
                    getTitle(), JOptionPane.ERROR_MESSAGE);
            }
        }

        public void setCellEditor(KTable table) {
            // Only column 0 gets an enum editor, offering the enableEnums choices.
            setEnumCellEditor(table,0,enableEnums);
        }
    }
}
