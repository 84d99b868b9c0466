/*
 * Swing tree node that holds a ContractV2Type from the XML model and shows the contract's name as
 * its label.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

public class ContractNode extends DefaultMutableTreeNode {
    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    String _name = null;

    public ContractNode(ContractV2Type contract) {
        super(contract);
    }

    public ContractV2Type getContract() {
        return (ContractV2Type)getUserObject();
    }

    /**
     * Reads the name on the first call and caches it, so a later setName on the contract does not
     * change this label.
     */
    public String toString() {
        if (_name == null) {
            _name = getContract().getName();
        }
        return _name;
    }
}
