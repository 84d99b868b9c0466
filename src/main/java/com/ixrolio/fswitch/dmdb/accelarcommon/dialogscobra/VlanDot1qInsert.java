/*
 * Insert form for a static 802.1Q VLAN that keeps its member, untagged and forbidden port fields
 * consistent. Every PortSet-typed row gets a VlanPortSet. When one set is edited, its callback
 * adjusts the other port fields through the owning form. Its dialog limits the untagged choice to
 * current members. build also proposes a name made from the VLAN ID.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

/*
 * Insert form for 802.1Q Static VLAN creation.
 */

public class VlanDot1qInsert extends InsertForm {
  /**
   * These indexes are static, so every VlanPortSet uses the indexes of the most recently
   * constructed form.
   */
  static int _Id;
  static int _Name;
  static int _PortMembers;
  static int _UntaggedMembers;
  /**
   * -1 marks a table without the forbidden-ports column, and every use checks for it.
   */
  static int _NotAllowToJoin;
  FieldPanel _portMemberField;
  FieldPanel _untaggedMemberField;
  FieldPanel _notAllowToJoinField;

  public VlanDot1qInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
    _Id = getVarIndex("dot1qVlanStaticId");
    _Name = getVarIndex("dot1qVlanStaticName");
    _PortMembers = getVarIndex("dot1qVlanStaticEgressPorts");
    _UntaggedMembers = getVarIndex("dot1qVlanStaticUntaggedPorts");
    _NotAllowToJoin = getVarIndex("dot1qVlanForbiddenEgressPorts");
  }

  public void build() {
    super.build();

    _portMemberField = (FieldPanel) getComponentAt(_PortMembers);
    _untaggedMemberField = (FieldPanel) getComponentAt(_UntaggedMembers);

    if(_NotAllowToJoin != -1) {
      _notAllowToJoinField = (FieldPanel) getComponentAt(_NotAllowToJoin);
    }

    try {
      // Proposes a default name from the ID field, so ID 20 gives "VLAN-20"; if the ID cannot be
      // read, the name stays as built.
      int id = ((FieldPanel)getComponentAt(_Id)).getInt();
      ((JTextField)getComponentAt(_Name)).setText("VLAN-" + id);
    } catch (SnmpException ex) {
    }
  }

  public void insert() throws SnmpException, Exception {
    super.insert();
  }

  public JComponent buildComponent(String prompt, MibNode node, int row) {
    String textConvention = node.getTCLabel();

    // Every row whose text convention is PortSet gets the linked editor, and its MIB variable
    // later decides how it behaves.
    if (textConvention != null && textConvention.equals("PortSet")) {
      return new VlanPortSet(this, prompt, this);
    }

    return super.buildComponent(prompt, node, row);
  }

  static class VlanPortSet extends DMPortSet {
    private final VlanDot1qInsert owner;

    public VlanPortSet(VlanDot1qInsert context, String prompt, EditForm creator) {
      super(prompt, creator);
      owner = context;
    }

    public void showPortDialog(PortEditor portEditor, JComponent owner) {
      PortPanel portPanel = portEditor.getPortPanel();

      ((PortSetEditor) portEditor).setOperationMode(false);
      try {
       	// Only current members may be chosen as untagged: all ports are disabled, then the member
       	// set is enabled, and if members cannot be read all ports stay disabled.
       	if(getMibVar().compareTo("dot1qVlanStaticUntaggedPorts") == 0) {
        	portPanel.setEnabled(false);
        	portPanel.setEnabled((PortSet) this.owner.getComponentValue(_PortMembers), true);
       	}
      } catch (SnmpException ex) {
      }
      super.showPortDialog(portEditor, owner);
    }

    /* keeps the member, untagged and forbidden port sets consistent */
    public void portSetEditorCB(PortSet portSet, Object v) {
      // The edited set is stored and flagged as changed before the other fields are adjusted, so
      // an SnmpException below keeps this edit but skips the remaining adjustments.
      setMembers(portSet);
      _parent.setChanged(getField());
      try {
        String mibVar = getMibVar();
        if(mibVar.compareTo("dot1qVlanStaticEgressPorts")==0) {
          // Only the forbidden adjustment needs the forbidden column. New members are removed
          // from forbidden, and untagged keeps only member ports: members {1,2,3} with untagged
          // {3,4} gives untagged {3}.
          if(_NotAllowToJoin != -1) {
	    PortSet bits = (PortSet) owner.getComponentValue(_NotAllowToJoin);
            if(bits != null) {
              bits.resetBit(portSet);
              owner.setComponentText(_NotAllowToJoin, bits.toString());
            }
          }
          PortSet bits = (PortSet) owner.getComponentValue(_UntaggedMembers);
          if(bits != null) {
            bits.resetBit(portSet.getReverseBits(portSet));
            owner.setComponentText(_UntaggedMembers, bits.toString());
          }
        } else if (mibVar.compareTo("dot1qVlanForbiddenEgressPorts") == 0) {
            // Forbidden ports leave both members and untagged: forbidden {2} with members {1,2,3}
            // and untagged {2,3} leaves members {1,3} and untagged {3}.
            PortSet bits = (PortSet) owner.getComponentValue(_PortMembers);
            if(bits != null) {
              bits.resetBit(portSet);
              owner.setComponentText(_PortMembers, bits.toString());
            }
	    bits = (PortSet) owner.getComponentValue(_UntaggedMembers);
            if(bits != null) {
              bits.resetBit(portSet);
              owner.setComponentText(_UntaggedMembers, bits.toString());
            }
        }
      }
      catch (SnmpException ex) {
      }
    }
  }
   
}
