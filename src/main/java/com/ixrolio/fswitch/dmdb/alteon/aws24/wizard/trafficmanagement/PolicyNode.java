/*
 * Wraps a policy object as the user object of a Swing tree node; the contract argument is
 * accepted, and the tree's label comes from toString.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

public class PolicyNode extends DefaultMutableTreeNode {
   
   static private ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

   String _name = null;   
   
   public PolicyNode(ContractType contract, PolicyType policy) {
      super(policy);
   }
   
   public PolicyType getPolicy() {
      // The cast requires the user object to be a PolicyType; setting any other type makes this
      // throw ClassCastException.
      return (PolicyType) getUserObject();
   }
   
   public String toString() {
      if (_name == null) {
      }
      return _name;
   }
}
