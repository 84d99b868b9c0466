/*
 * Extends the fiber port so that its status and tree icons depend on the port's connection type.
 * setStatus sets the _connType field, either from the reported speed or, when DmId.compareVersion
 * against 21.0 is non-negative, from an extra connection type value. setNavTreeIcon and
 * getPortType then read _connType to choose optical or copper icons and the port type.
 * getStatusVar and setStatus apply the same version test, which keeps the number of values
 * requested equal to the number read.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.NavTreeNode;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;

public class PortFiberSpeedLinked extends PortFiber {

    /**
     * These are the connection type codes held in _connType; setNavTreeIcon and getPortType only
     * tell GEOPTICAL apart from the rest.
     */
    static final int FECOPPER = 1;
    static final int GECOPPER = 2;
    static final int GEOPTICAL = 3;
    static final int UNKNOWN = 4;
    static ResourceBundle _dmResources;
    static ResourceBundle _resources;
    /**
     * Starts as GEOPTICAL (3) and keeps that value until setStatus runs, so the optical icons and
     * port type 2 apply before the first status update.
     */
    int _connType;
    static String _StatusVar[] = {
        "portInfoPhyIfOperStatus", "agPortCurCfgState", "portInfoSpeed"
    };
    /**
     * Adds portInfoPhyConnType, read at offset + 3, and is returned only when the version test in
     * getStatusVar passes.
     */
    static String _StatusVar_21_0_1_0[] = {
        "portInfoPhyIfOperStatus", "agPortCurCfgState", "portInfoSpeed", "portInfoPhyConnType"
    };

    static {
        _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public PortFiberSpeedLinked() {
        _connType = 3;
    }

    public String[] getStatusVar() {
        if (DmId.compareVersion(SnmpOID.stringToOid("21.0"), getDeviceName()) >= 0)
            return _StatusVar_21_0_1_0;
        else
            return _StatusVar;
    }

    public void setStatus(Array varBindList, int offset, PhysicalView view) {
        try {
            int oper = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset)).getVar()).getValue();
            int admin = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset + 1)).getVar()).getValue() - 1;
            long speed = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset + 2)).getVar()).getValue();
            _connType = GEOPTICAL;
            // Speed 2 or 3 marks the port FECOPPER; any other speed marks it GEOPTICAL.
            switch((int)speed)
            {
            case 2: // '\002'
            case 3: // '\003'
                _connType = FECOPPER;
                 break;

            default:
                _connType = GEOPTICAL;
                break;
            }

            // On devices that pass the version test, the value at offset + 3 replaces the
            // speed-based choice. If that value is not an SnmpInt, the ClassCastException is
            // swallowed, the speed-based type stays, and no status is applied.
            if (DmId.compareVersion(SnmpOID.stringToOid("21.0"), getDeviceName()) >= 0) {
                _connType = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset + 3)).getVar()).getValue();
            }

            // Types 1, 2 and 4 apply the parent status and then rule value 5 over it. GEOPTICAL
            // and any other value apply only the parent status. For example, speed 2 on a device
            // that fails the version test gives FECOPPER and so status 5.
            switch(_connType)
            {
            case 1: // '\001'
            case 2: // '\002'
            case 4: // '\004'
                super.setStatus(varBindList, offset, view);
                applyStatusRule(5, view, getStatusRule());
                break;

            default:
                super.setStatus(varBindList, offset, view);
                break;
            }
        } catch (ClassCastException e) {
        }
    }

    /**
     * Finds the first rule whose _value equals status, sets both icons according to its
     * _statusRule, repaints the tree and stops. Nothing changes when the navigation frame is not
     * alive, the port has no tree node, or no rule matches.
     */
    public void setNavTreeIcon(int status, StatusRule statusRules[]) {
        if (NavFrame.isAlive()) {
            NavTreeNode treeNode = getTreeNode();
            if (treeNode != null && (this instanceof AbstractPort)) {
                for (int index = 0; index < statusRules.length; index++) {
                    if (status != statusRules[index]._value) {
                        continue;
                    }
                    switch (statusRules[index]._statusRule) {

                    // Rule kinds 0, 1 and 2 each have their own icon pair. Every other kind,
                    // listed or not, uses the same pair as the default case.
                    case 0: // '\0'
                        // GEOPTICAL takes icon keys from this package's Resources; every other
                        // connection type takes the generic port icons from DmResources.
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 14"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 15"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 3"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 4"));
                        }
                        break;

                    case 1: // '\001'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 16"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 17"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 5"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 6"));
                        }
                        break;

                    case 2: // '\002'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 18"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 19"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 7"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 8"));
                        }
                        break;

                    case -1: // '\377'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;

                    case 3: // '\003'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;

                    case 4: // '\004'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;

                    case 5: // '\005'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;

                    case 6: // '\006'
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;

                    default:
                        if (_connType == GEOPTICAL) {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        } else {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    }
                    NavFrame.getInstance().getNavTree().repaint();
                    // Leaves the loop after the first matching rule, so later rules with the same
                    // _value are never used.
                    break;
                }

            }
        }
    }

    public int getPortType() {
        // GEOPTICAL gives 2; every other connection type gives FECOPPER, which is 1.
        if (_connType == GEOPTICAL)
            return 2;
        else
            return FECOPPER;
    }
}
