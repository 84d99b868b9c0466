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
     * The label is cached on first use. The inbound suffix is stripped from the contract name;
     * a name without the suffix is shown whole.
     */
    public String toString() {
        if (_name == null) {
            int end = getContract().getName().lastIndexOf(_resources.getString("ActionWizardPanel 19"));
            _name = end >= 0 ? getContract().getName().substring(0, end) : getContract().getName();
        }
        return _name;
    }
}
