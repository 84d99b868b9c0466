/*
 * Tree node that holds two contract groups: the first is the user object returned by
 * getContractGroup, and the second is kept alongside and returned by getOutContractGroup. Its
 * label is derived only from the first group's name.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

public class ContractGroupNode extends DefaultMutableTreeNode {
    private static ResourceBundle _resources;    
    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    }
    private String _name = null;
    private ContractGroup _outContractGroup;

    public ContractGroupNode(ContractGroup inContractGroup, ContractGroup outContractGroup) {
        super(inContractGroup);
        _outContractGroup = outContractGroup;
    }

    public ContractGroupType getContractGroup() {
        return (ContractGroupType) getUserObject();
    }

    public ContractGroup getOutContractGroup() {
        return _outContractGroup;
    }

    /**
     * The label is computed once and cached. It is the text before the last occurrence of the
     * ActionWizardPanel 19 suffix. When the name lacks that suffix, the label is the
     * ActionWizardPanel 25 text, then ": ", then the group index; index 3 ends the label in ": 3".
     */
    public String toString() {
        if (_name == null) {
            int end = getContractGroup().getName().lastIndexOf(_resources.getString("ActionWizardPanel 19"));
            if (end != -1) {
                _name = getContractGroup().getName().substring(0, end);
            } else {
                _name = _resources.getString("ActionWizardPanel 25"); 
                StringBuffer name = new StringBuffer(_name);
                name.append(": ");
                name.append(getContractGroup().getIndex());
                _name = name.toString();
            }
        }
        return _name;
    }
}
