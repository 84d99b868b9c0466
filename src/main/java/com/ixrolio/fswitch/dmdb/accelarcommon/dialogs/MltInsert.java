/*
 * Insert form for new rcMltTable rows. The constructor resolves each column's position, and later
 * code treats -1 as a column the device lacks. buildComponent swaps in a port picker and adjusts
 * the id range. build() suggests a name and wires the button listeners. insert() checks the form,
 * then calls the base insert and clears the Mlt name cache. The listeners share the column
 * positions and toggle the port type and SmltId fields against each other.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Create rcMltTable entries.
 * Customize button listeners.
 */
public class MltInsert extends InsertForm
{ PortSet _potential;
  /**
   * Column positions used with getComponentAt, setEnabled and the other component calls, or -1
   * when the column is absent.
   */
  int       _id;
  int       _svlanPortType;
  int       _portType;
  int       _name;
  int       _portMembers;
  int       _mltType;
  int       _mltSmltId;
  int       _mltMultiDis;
  int       _devType;
  int[]     _ver;

  public MltInsert(InsertDialog parent,EditTable table)
  { super(parent,table);
    // device we are working on
    // ref indexes 
    _svlanPortType = -1;
    _devType = Discover.getDeviceType();
    _ver     = DmId.getVersion();
    _id             = getVarIndex("rcMltId");
    _svlanPortType  = getVarIndex("rcMltSvlanPortType");
    _portType       = getVarIndex("rcMltPortType");
    _name           = getVarIndex("rcMltName");
    _portMembers    = getVarIndex("rcMltPortMembers");
    _mltType        = getVarIndex("rcMltMltType");
    _mltSmltId      = getVarIndex("rcMltSmltId");
    _mltMultiDis    = getVarIndex("rcMltMulticastDistribution");
  }
  /**
   * Only the id column of the device-specific branches is changed. The port members column always
   * gets MltPortSet.
   */
  public JComponent buildComponent(String colLabel,MibNode mn,int i)
  { if(i == _portMembers)
      return new MltPortSet(this,colLabel,this);
    else if(DmId.isMarvinGarden(_devType))
    { if(i == _id)
      { FieldPanel fp = (FieldPanel)super.buildComponent(colLabel,mn,i);
        // The label in slot 1 shows the range, so it is rewritten after _max changes; with _min 1
        // it reads " 1..6".
        JLabel jl = (JLabel)fp.getComponent(1);
        fp._max=6;
        jl.setText(" "+fp._min+".."+fp._max);
        return fp;
      }
    }
    else if((i == _id) && (_devType == 30 || _devType == 31 || _devType == 37) && DmId.compareVersions(new int[]{4,1,0},_ver)>=0)
    { int max = 32;
      try 
      { SnmpInt mode = (SnmpInt)getSession().
          get(new SnmpOID(DMMibNode.get("rcChasRspOperMode",
                                        getTable().getParent().
                                        getFirstPhysicalElement()).getOid(),0));
        if(mode.getValue() == 1) // opr mode 1 -> 256 
          max = 256;
      } catch (SnmpException e) {}
      // This is set before the base builder runs so that the new field uses the raised upper
      // bound.
      mn.setHi(max);
    }
    return super.buildComponent(colLabel,mn,i);
  }
  /**
   * Any check that throws stops the insert before super.insert, so nothing is written. The
   * multicast message only warns and never blocks.
   */
  public void insert() throws SnmpException,Exception
  { if(DmId.is8k(_devType) || DmId.isOE8k(_devType))
    { Chassis chas = (Chassis)Discover.getRootElement();
      String p = getComponentText(_portMembers).trim();
      // The digits before each '/' are parsed as the slot, so "3/1,4/2" checks slots 3
      // and 4. A slot with an ATM card rejects port type button 0.
      int i = p.indexOf('/');
      // For "3/1,4/2", the first '/' is at 1 and s walks back to 0, giving slot 3. The next '/' is
      // at 5 and s stops at 4 after the comma, giving slot 4. A '/' with no digits before it makes
      // parseInt("") throw NumberFormatException.
      for(;i != -1 && i <= p.length();i = p.indexOf('/',i+1))
      { int s = i;
        while(s > 0 && Character.isDigit(p.charAt(s-1)))
          s--;
        int slot = Integer.parseInt(p.substring(s,i));
        if(chas.isAtmCard(slot) && ((RadioButtonPanel)getComponentAt(_portType)).getButton(0).isSelected())
          throw new SnmpException("For MLT with ATM port, must select "+
                                  "\"trunk\" PortType.");
      }
    }
    // By the messages, button 1 is istMLT and button 2 is splitMLT. The null checks cover panels
    // that offer fewer buttons.
    if(_mltType != -1)
    { if(((RadioButtonPanel)getComponentAt(_mltType)).getButton(1)!=null&&((RadioButtonPanel)getComponentAt(_mltType)).getButton(1).isSelected() && !((RadioButtonPanel)getComponentAt(_portType)).getButton(1).isSelected())
        throw new SnmpException("For istMLT, must select \"trunk\" PortType.");
      else if(((RadioButtonPanel)getComponentAt(_mltType)).getButton(2)!=null&&((RadioButtonPanel)getComponentAt(_mltType)).getButton(2).isSelected() && ((FieldPanel)getComponentAt(_mltSmltId)).getText().trim().length()==0)
        throw new SnmpException("For splitMLT, must enter SmltId.");
    }
    // A value of 1 warns to enable it on the peer; any other value warns to disable it.
    if(_mltMultiDis != -1)
    { if(((SnmpInt)getComponentValue(_mltMultiDis)).getValue() == 1)
        JOptionPane.showMessageDialog(null,
                                      "Must enable Multicast Distribution on peer MLT",
                                      "Warning",
                                      JOptionPane.WARNING_MESSAGE);
      else
        JOptionPane.showMessageDialog(null,
                                      "Must disable Multicast Distribution on peer MLT",
                                      "Warning",
                                      JOptionPane.WARNING_MESSAGE);
    }
    // The cache is cleared only after a successful insert, so the next name lookup refetches and
    // sees the new MLT.
    super.insert();
    // we now need to clear the cache
    Mlt.clear();
  }
  /**
   * The id field must hold an integer here, or parseInt throws. Id 5 gives the suggested name
   * "MLT-5".
   */
  public void build()
  { super.build();
    // Display suggested new MLT name
    int ix = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());
    ((JTextField)getComponentAt(_name)).
      setText("MLT-"+ix);
    ToggleListener tl;
    if(_mltType != -1)
    { tl = new ToggleListener();
      ((RadioButtonPanel)getComponentAt(_mltType)).getButton(0).addActionListener(tl);
      // Buttons 1 and 2 may be missing, so each is checked for null before a listener is added.
      for(int i=1;i<=2;i++)
        if(((RadioButtonPanel)getComponentAt(_mltType)).getButton(i)!=null)
          ((RadioButtonPanel)getComponentAt(_mltType)).getButton(i).addActionListener(tl);
      // call doclick as a default to make sure the smlt_splitmlt_id field
      // is disabled
      ((RadioButtonPanel)getComponentAt(_mltType)).getButton(0).doClick();
    }
    // On "v330" platforms the uni and nni buttons are disabled and no listener is attached.
    // Otherwise all three buttons share one listener.
    if(_svlanPortType != -1)
    { if(Discover.getPlatformVersion().startsWith("v330"))
      { ((GroupButtonPanel)_values[_svlanPortType]).getButton("uni").setEnabled(false);
        ((GroupButtonPanel)_values[_svlanPortType]).getButton("nni").setEnabled(false);
      }else
      { SvlanPortTypeListener sptl = new SvlanPortTypeListener();
        ((RadioButtonPanel)getComponentAt(_svlanPortType)).getButton(0).
          addActionListener(sptl);
        ((RadioButtonPanel)getComponentAt(_svlanPortType)).getButton(1).
          addActionListener(sptl);
        ((RadioButtonPanel)getComponentAt(_svlanPortType)).getButton(2).
          addActionListener(sptl);
      }
    }
  }
  /**
   * Both constructor arguments are the same form in the call from buildComponent. owner gives
   * access to the session and to _potential.
   */
  static class MltPortSet extends DMPortSet
  {  final private MltInsert owner;
    public MltPortSet(MltInsert insert,String label,MltInsert inserter)
    { super(label,inserter);
      owner = insert;
    }
    @Override
    public void showPortDialog(PortEditor pe,JComponent panel)
    { try
      { if(owner._potential == null)
        { SnmpString ss = (SnmpString)owner.getSession().
          get(new SnmpOID(DMMibNode.get("rcMltPotentialMembers",Discover.getRootElement()).getOid(),0));
          owner._potential = new PortSet(ss.getValue(),Discover.getRoot());
        }
        // The whole panel is disabled first, so that only the potential members are left
        // selectable.
        pe.getPortPanel().setEnabled(false);
        pe.getPortPanel().setEnabled(owner._potential,true);
      } catch (SnmpException e) { SnmpLog.println(e);}
      super.showPortDialog(pe,panel);
    }
 }
 /**
  * Matches buttons by their text, and only splitMLT enables the SmltId field.
  */
 class ToggleListener implements ActionListener
 { public void actionPerformed(ActionEvent e)
   { JToggleButton b = (JToggleButton)e.getSource();
     if(b.getText().equals("normalMLT"))
     { // gray _mltSmltId
       if(_mltSmltId != -1)
         setEnabled(_mltSmltId,false);
     }else if(b.getText().equals("istMLT"))
     { // gray _mltSmltId
       if(_mltSmltId != -1)
         setEnabled(_mltSmltId,false);
     }else if(b.getText().equals("splitMLT"))
     { if(_mltSmltId != -1)
         setEnabled(_mltSmltId,true);
     }
   }
 }
 /**
  * Button 0 unlocks the port type and resets its font. Button 1 forces the value to 1 and locks
  * it. Any other source forces 2 and locks it.
  */
 class SvlanPortTypeListener implements ActionListener
 { public void actionPerformed(ActionEvent e)
   { if(((RadioButtonPanel)getComponentAt(_svlanPortType)).getButton(0)==e.getSource())
     { // _portType is now enabled
       setEnabled(_portType,true);
       getComponentAt(_portType).setFont(ChangedCellRenderer.getNormalFont());
     }else if (((RadioButtonPanel)getComponentAt(_svlanPortType)).getButton(1)==e.getSource())
     { SnmpInt si = new SnmpInt(1);
       // _portType is disabled, will be uni
       setComponentValue(_portType,si);
       setEnabled(_portType,false);
     }else
     { SnmpInt si = new SnmpInt(2);
       // _portType is disabled
       setComponentValue(_portType,si);
       setEnabled(_portType,false);
     }
   }
 }
  /**
   * A command starting with 'I' first re-enables a port type that the SVLAN listener may have
   * locked, then runs the base handler. The source must be a JButton, or the cast throws.
   */
  public void actionPerformed(ActionEvent e)
  { if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'I')
    { if(_portType != -1)
        setEnabled(_portType,true);
      super.actionPerformed(e);
    } else
      super.actionPerformed(e);
  }
}
