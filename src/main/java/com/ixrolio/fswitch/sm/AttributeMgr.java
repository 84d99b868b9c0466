package com.ixrolio.fswitch.sm;

import java.awt.event.ActionListener;
import java.io.Serializable;

// This class handles the attributes monitored/audited for a security domain
public class AttributeMgr extends Operator implements Serializable {
  // _Attributes
  protected AccessControlData _attributes[] = new AccessControlData[7];

  // _SelectedAttributes
  protected boolean _selectedAttributes[] = new boolean[7];

  // _ActionListener
  protected ActionListener _actionListener;

  // Constructor
  public AttributeMgr(SecurityDomain domain)
  {
    super(domain);
    _attributes[0] = new PolicyEnableAccess(_domain);
    _attributes[1] = new PolicyAccess(_domain);
    _attributes[3] = new SnmpAccess(domain);
    _attributes[2] = new CliAccess(_domain);
    _attributes[4] = new WebAccess(_domain);
    _attributes[5] = new RadiusGlobalAccess(_domain);
    _attributes[6] = new RadiusServersAccess(_domain);

    for (int i = 0; i < 7; i++)
      _selectedAttributes[i] = false;

    // The default is only snmp access
    _selectedAttributes[3] = true;
  }

  // changeAttributes
  public void changeAttributes(boolean selected[])
  {
    // selected may be shorter than 7, which leaves the later flags as they were; longer than 7
    // throws.
    for (int i = 0; i < selected.length; i++)
      _selectedAttributes[i] = selected[i];
  }

  // The router managers need to query the attributes of the various
  // node types w/in a given security domain. This function returns a
  // given attribute for that object (i.e. either an attributes of an
  // _attributes array)
  public AccessControlData getAttribute(int attribute)
  {
    // Returns the slot whether or not it is selected.
    return _attributes[attribute];
  }

  // getDataModels
  public SmDataModelIf[] getDataModels()
  {
    // Always length 7. Unselected slots stay null, so indices still match the attribute slots.
    AccessControlData dataModels[] = new AccessControlData[7];

    for (int i = 0; i < 7; i++)
    {
      if (_selectedAttributes[i])
        dataModels[i] = _attributes[i];
    }

    return dataModels;
  }

  // getSelected
  public boolean[] getSelected()
  {
    boolean selected[] = new boolean[_attributes.length];
    for (int i = 0; i < _attributes.length; i++)
      selected[i] = _selectedAttributes[i];

    return selected;
  }

  // toString
  public String toString()
  {
    return "Attributes";
  }
}
