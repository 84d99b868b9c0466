package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for a contract. The index selects the matching entry in the unique outbound contract
 * list.
 */
public class ContractNode extends DefaultMutableTreeNode {

    private static ResourceBundle _resources;    
    static {
        _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    }
    int _index = -1;
    String _name = null;

    public ContractNode(ContractType contract, int index) {
        super(contract);
        _index = index;
    }

    public ContractType getContract() {
        return (ContractType) getUserObject();
    }

    public int getIndex() {
        return _index;
    }

    /**
     * The label is cached on first use. The contract name must contain the inbound suffix;
     * otherwise lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public String toString() {
        if (_name == null) {
            int end = getContract().getName().lastIndexOf(_resources.getString("ActionWizardPanel 19"));
            _name = getContract().getName().substring(0, end);
        }
        return _name;
    }
}
