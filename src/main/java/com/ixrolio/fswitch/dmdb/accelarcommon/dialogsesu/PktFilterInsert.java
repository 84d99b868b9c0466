/*
 * Customizes an insert form for a packet filter entry so that two radio groups decide which value
 * fields can be edited. The constructor resolves each variable's index by name. build then fills a
 * default name from the index field and attaches one listener to five data-field buttons and
 * another to five rule buttons. A data-field press enables a subset of rule buttons, sets the flag
 * for that button and clears the other four. A rule press reads those flags to enable the matching
 * value fields and disable the rest, so it changes nothing until a data-field button has been
 * pressed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Relies on InsertForm for index-based component lookup, the _values array and setEnabled; the
 * inner listener classes reach all three through the enclosing instance.
 */
public class PktFilterInsert extends InsertForm
{

/**
 * Variable indices resolved once in the constructor and then used as keys for getComponentAt,
 * _values and setEnabled.
 */
int _id;
int _name;
int _dataField;
int _rule;
int _eType;
int _ipAddrSrc;
int _ipAddrDest;
int _ipProt;
int _tcpPortSrc;
int _tcpPortDest;
int _udpPortSrc;
int _udpPortDest;

/**
 * Each flag marks one data-field button as the last one pressed. DataFieldListener rewrites all
 * five on every click, and all five stay false until the first data-field click.
 */
boolean etypeFlag = false;
boolean ipaddrFlag = false;
boolean ipprotFlag = false;
boolean tcpportFlag = false;
boolean udpportFlag = false;

/**
 * Resolves all twelve indices up front so the listeners never repeat a name lookup.
 */
public PktFilterInsert(InsertDialog dialog, EditTable editTable)
{
    super(dialog, editTable);
    // Each string must match a variable name known to getVarIndex exactly.
    _id = getVarIndex("esuSwL2PktFilterIndex");
    _name = getVarIndex("esuSwL2PktFilterName");
    _dataField = getVarIndex("esuSwL2PktFilterDataField");
    _rule = getVarIndex("esuSwL2PktFilterRule");
    _eType = getVarIndex("esuSwL2PktFilterEtype");
    _ipAddrSrc = getVarIndex("esuSwL2PktFilterIpAddrSrc");
    _ipAddrDest = getVarIndex("esuSwL2PktFilterIpAddrDest");
    _ipProt = getVarIndex("esuSwL2PktFilterIpProt");
    _tcpPortSrc = getVarIndex("esuSwL2PktFilterTcpPortSrc");
    _tcpPortDest = getVarIndex("esuSwL2PktFilterTcpPortDest");
    _udpPortSrc = getVarIndex("esuSwL2PktFilterUdpPortSrc");
    _udpPortDest = getVarIndex("esuSwL2PktFilterUdpPortDest");
}

    public void build()
    {
        // Runs before the lookups below, which fetch components by index and cast them to concrete
        // panel types.
        super.build();

        // The index field text must parse as an int: for text "7" the name field becomes
        // "Filter_7". Non-numeric text makes parseInt throw NumberFormatException, which ends
        // build before any listener is attached.
        int id = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());
        ((JTextField)getComponentAt(_name)).setText("Filter_"+id);
        // One shared listener serves all five data-field buttons and tells them apart by comparing
        // the event source with each button.
        DataFieldListener dataFieldListen = new DataFieldListener();
        ((RadioButtonPanel)getComponentAt(_dataField)).getButton(0).addActionListener(dataFieldListen);
        ((RadioButtonPanel)getComponentAt(_dataField)).getButton(1).addActionListener(dataFieldListen);
        ((RadioButtonPanel)getComponentAt(_dataField)).getButton(2).addActionListener(dataFieldListen);
        ((RadioButtonPanel)getComponentAt(_dataField)).getButton(3).addActionListener(dataFieldListen);
        ((RadioButtonPanel)getComponentAt(_dataField)).getButton(4).addActionListener(dataFieldListen);
        // The rule listener is likewise shared across five buttons; it changes fields only while
        // one of the data-field flags is true.
        RuleListener ruleListen = new RuleListener();
        ((RadioButtonPanel)getComponentAt(_rule)).getButton(0).addActionListener(ruleListen);
        ((RadioButtonPanel)getComponentAt(_rule)).getButton(1).addActionListener(ruleListen);
        ((RadioButtonPanel)getComponentAt(_rule)).getButton(2).addActionListener(ruleListen);
        ((RadioButtonPanel)getComponentAt(_rule)).getButton(3).addActionListener(ruleListen);
        ((RadioButtonPanel)getComponentAt(_rule)).getButton(4).addActionListener(ruleListen);


    }

   class DataFieldListener implements ActionListener
   {
    /**
     * Tests all five buttons in turn rather than stopping at the match, because each test also has
     * an else branch that clears its flag.
     */
    public void actionPerformed(ActionEvent ev)
    {
      // Data-field buttons 0 and 2 leave only rule button 4 enabled, while buttons 1, 3 and 4
      // enable rule buttons 0 to 3 and disable button 4.
      if(((RadioButtonPanel)getComponentAt(_dataField)).getButton(0) == ev.getSource())
      {
          ((GroupButtonPanel)_values[_rule]).getButton(0).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(1).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(2).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(3).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(4).setEnabled(true);
          // The else branch clears this flag whenever another button fired, so an earlier choice
          // cannot steer RuleListener.
          etypeFlag = true;
      }
      else
          etypeFlag = false;
      // Changing the data field only alters which rule buttons are enabled; the value fields keep
      // the state from the last rule press until a rule button is pressed again.
      if(((RadioButtonPanel)getComponentAt(_dataField)).getButton(1) == ev.getSource())
      {
          ((GroupButtonPanel)_values[_rule]).getButton(0).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(1).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(2).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(3).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(4).setEnabled(false);
          ipaddrFlag = true;

      }
      else
          ipaddrFlag = false;
      if(((RadioButtonPanel)getComponentAt(_dataField)).getButton(2) == ev.getSource())
      {
           ((GroupButtonPanel)_values[_rule]).getButton(0).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(1).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(2).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(3).setEnabled(false);
          ((GroupButtonPanel)_values[_rule]).getButton(4).setEnabled(true);
          ipprotFlag = true;

      }
       else
          ipprotFlag = false;
      // Example: pressing data-field button 3 enables rule buttons 0 to 3, disables button 4, sets
      // tcpportFlag and clears the other four flags.
      if(((RadioButtonPanel)getComponentAt(_dataField)).getButton(3) == ev.getSource())
      {
          ((GroupButtonPanel)_values[_rule]).getButton(0).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(1).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(2).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(3).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(4).setEnabled(false);
          tcpportFlag = true;

      }
       else
          tcpportFlag = false;
      if(((RadioButtonPanel)getComponentAt(_dataField)).getButton(4) == ev.getSource())
      {
          ((GroupButtonPanel)_values[_rule]).getButton(0).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(1).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(2).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(3).setEnabled(true);
          ((GroupButtonPanel)_values[_rule]).getButton(4).setEnabled(false);
          udpportFlag= true;
      }
       else
          udpportFlag= false;


    }
   }

   class RuleListener implements ActionListener
   {
    /**
     * The flags are tested independently. DataFieldListener leaves at most one set, so at most one
     * block below runs per press, and none runs if no data-field button was pressed yet.
     */
    public void actionPerformed(ActionEvent ev)
    {


      String rule = ((JToggleButton)ev.getSource()).getText();
            
      // For this data field the rule choice does not matter: any rule press enables only _eType
      // and disables the other seven fields. In this case rule button 4 is the only one
      // DataFieldListener left enabled.
      if (etypeFlag)
      {
	  setEnabled(_eType,true);
	  setEnabled(_ipAddrSrc,false);
	  setEnabled(_ipAddrDest,false);
	  setEnabled(_ipProt,false);
	  setEnabled(_tcpPortSrc,false);
	  setEnabled(_tcpPortDest,false);
	  setEnabled(_udpPortSrc,false);
	  setEnabled(_udpPortDest,false);
      }
      
      // Rule buttons 0 to 3 choose the address fields: 0 opens source only, 1 destination only,
      // and 2 and 3 both. Rule button 4 matches no branch and leaves the fields as they were.
      if (ipaddrFlag)
      {
	  // Buttons are matched by identity with the event source, not by their label text.
	  if((((RadioButtonPanel)getComponentAt(_rule)).getButton(0) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,true);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }

	  if((((RadioButtonPanel)getComponentAt(_rule)).getButton(1) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,true);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }

	  if((((RadioButtonPanel)getComponentAt(_rule)).getButton(2) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,true);
	      setEnabled(_ipAddrDest,true);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }

	  if((((RadioButtonPanel)getComponentAt(_rule)).getButton(3) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,true);
	      setEnabled(_ipAddrDest,true);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }
      }
      
      // As with _eType, any rule press enables only _ipProt and disables the other seven fields.
      if (ipprotFlag)
      {
	  setEnabled(_eType,false);
	  setEnabled(_ipAddrSrc,false);
	  setEnabled(_ipAddrDest,false);
	  setEnabled(_ipProt,true);
	  setEnabled(_tcpPortSrc,false);
	  setEnabled(_tcpPortDest,false);
	  setEnabled(_udpPortSrc,false);
	  setEnabled(_udpPortDest,false);
      }
      
      // Uses the same mapping as the address case, applied to the TCP port pair: 0 source, 1
      // destination, 2 and 3 both.
      if (tcpportFlag)
      {
	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(0) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,true);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }

	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(1) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,true);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }

	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(2) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,true);
	      setEnabled(_tcpPortDest,true);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }
	  
	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(3) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,true);
	      setEnabled(_tcpPortDest,true);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,false);
	  }
      }
      
      // Uses the same mapping for the UDP port pair. Example: data-field button 4 followed by rule
      // button 2 enables both UDP port fields and disables the other six.
      if (udpportFlag)
      {
	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(0) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,true);
	      setEnabled(_udpPortDest,false);
	  }

	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(1) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,false);
	      setEnabled(_udpPortDest,true);
	  }

	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(2) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,true);
	      setEnabled(_udpPortDest,true);
	  }

	  if ((((RadioButtonPanel)getComponentAt(_rule)).getButton(3) == ev.getSource()))
	  {
	      setEnabled(_eType,false);
	      setEnabled(_ipAddrSrc,false);
	      setEnabled(_ipAddrDest,false);
	      setEnabled(_ipProt,false);
	      setEnabled(_tcpPortSrc,false);
	      setEnabled(_tcpPortDest,false);
	      setEnabled(_udpPortSrc,true);
	      setEnabled(_udpPortDest,true);
	  }
      }
      
    }
   }

}
