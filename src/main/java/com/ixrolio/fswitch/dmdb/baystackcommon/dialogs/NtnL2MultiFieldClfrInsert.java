/*
 * Builds and submits a Swing insert form for one layer-2 multi-field classifier row. The VLAN max
 * column and both address-mask columns are hidden, and their inputs live in composite panels that
 * buildComponent makes for the VLAN min and address columns. getComponentValue reads those panels
 * back as SNMP values, and insert checks EtherType and the priority/tag pairing before passing the
 * row to the parent form. In the VLAN panel, the Ignore checkbox enables or disables the range
 * inputs through actionPerformed, and leaving the min field runs focusLost, which validates it and
 * refills the max choices via calcVlanMaxRanges. The widget fields stay null until buildComponent
 * has created them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *
 *	Custom insertion dialog for Multi Field Layer 2 Classifier table
 */

public class NtnL2MultiFieldClfrInsert extends InsertForm implements ActionListener, FocusListener
{
	/**
	 * Column positions of the classifier variables, used as indexes into _labels and compared with
	 * index_id in the overridden methods.
	 */
	int _ntnL2MultiFieldClfrDstAddr        = getVarIndex("ntnL2MultiFieldClfrDstAddr");
	int _ntnL2MultiFieldClfrDstAddrMask    = getVarIndex("ntnL2MultiFieldClfrDstAddrMask");
	int _ntnL2MultiFieldClfrSrcAddr        = getVarIndex("ntnL2MultiFieldClfrSrcAddr");
	int _ntnL2MultiFieldClfrSrcAddrMask    = getVarIndex("ntnL2MultiFieldClfrSrcAddrMask");
	int _ntnL2MultiFieldClfrVlanTag        = getVarIndex("ntnL2MultiFieldClfrVlanTag");
	int _ntnL2MultiFieldClfrEtherType      = getVarIndex("ntnL2MultiFieldClfrEtherType");
	int _ntnL2MultiFieldClfrUserPriority   = getVarIndex("ntnL2MultiFieldClfrUserPriority");
	int _ntnL2MultiFieldClfrVlanIdMin      = getVarIndex("ntnL2MultiFieldClfrVlanIdMin");
	int _ntnL2MultiFieldClfrVlanIdMax      = getVarIndex("ntnL2MultiFieldClfrVlanIdMax");

	JComboBox _vlanMaxCbox;
	JCheckBox _ignoreVlanRangeCb;
	JLabel	_toL, _vlanRangeL;
	JTextField _vlanMinT;
	JTextField _dstAddrT, _dstAddrMaskT, _srcAddrT, _srcAddrMaskT;

	public NtnL2MultiFieldClfrInsert(InsertDialog parent, EditTable table)
	{
		super(parent,table);
	}

	protected void build()
	{
		super.build();

		// The max VLAN and mask columns are hidden because their inputs sit inside the VLAN min
		// and address panels; getComponentValue still returns values for these hidden columns from
		// those panels.
		_labels[_ntnL2MultiFieldClfrVlanIdMax].setVisible(false);
		getComponentAt(_ntnL2MultiFieldClfrVlanIdMax).setVisible(false);
		_labels[_ntnL2MultiFieldClfrVlanIdMin].setText("VlanRange");

		getComponentAt(_ntnL2MultiFieldClfrDstAddrMask).setVisible(false);
		_labels[_ntnL2MultiFieldClfrDstAddrMask].setVisible(false);

		getComponentAt(_ntnL2MultiFieldClfrSrcAddrMask).setVisible(false);
		_labels[_ntnL2MultiFieldClfrSrcAddrMask].setVisible(false);

		// Child 0 of the EtherType FieldPanel is taken to be the text field and child 1 the hint
		// label; the default of 0xFFFF is the value the hint calls ignore.
		JComponent comp = getComponentAt(_ntnL2MultiFieldClfrEtherType);
		JLabel labelComp = (JLabel)((FieldPanel)comp).getComponent(1);
		labelComp.setText(new String(" (0x0..0xFFFF, 0xFFFF=ignore)"));
		JTextField txtComp = (JTextField)((FieldPanel)comp).getComponent(0);
		txtComp.setText(new String("0xFFFF"));

	}

	protected void insert() throws Exception, SnmpException
	{	/*	EtherType must be 0 - 0xffff
		 *  if specifying a user_priority other than ignore(9), then
		 *  vlan tagging must be specified.
		 */
	  try{
	    String etherTypeTxt = ((JTextField)((FieldPanel)getComponentAt(_ntnL2MultiFieldClfrEtherType)).getComponent(0)).getText();
	    // A "0x" prefix is removed before parsing. Only the range SnmpException is
	    // rethrown; any other exception here is dropped and the insert goes on.
	    if(etherTypeTxt.startsWith("0x"))
		etherTypeTxt=etherTypeTxt.substring(2);
	    //parse the entered value as hexadecimal
	    int etherTypeInt = Integer.parseInt((new SnmpString(etherTypeTxt)).toString(),16);
	    // Parsing is in base 16, so "0x8100" becomes "8100" and then 33024, which passes; "10000"
	    // gives 65536 and is rejected; "-1" gives -1 and is rejected.
	    if(etherTypeInt < 0 || etherTypeInt> 65535 )
		throw new SnmpException("EtherType out of range: 0x0..0xFFFF");
	    
	  }catch (SnmpException s){
	      throw s;
	  }catch (Exception e){
	  }
	  
	  // Example: user priority 3 with VLAN tag 1 throws, while priority 9 goes through with any
	  // tag value.
	  int vlanTag=((SnmpInt)getComponentValue(_ntnL2MultiFieldClfrVlanTag)).getValue();
	  int userPri=((SnmpInt)getComponentValue(_ntnL2MultiFieldClfrUserPriority)).getValue();

	  if((userPri==9)||(vlanTag==2)) //User priority must be set to ignore or vlan frames tagged.
		super.insert();//otherwise, raise exception
	  else 
		throw new  SnmpException("Specifying 802.1p priority requires tagged VLAN frames");
	}


	protected JComponent buildComponent(String label, MibNode node, int index_id)
	{
	  // The panel starts with Ignore checked and every range input disabled. The combo holds only
	  // 1, which matches the min of 1, because an odd start can only end at itself.
	  if(index_id==_ntnL2MultiFieldClfrVlanIdMin){
		_ignoreVlanRangeCb= new JCheckBox("Ignore       ");
		_ignoreVlanRangeCb.addActionListener(this);
		_ignoreVlanRangeCb.setSelected(true); //default as "ignore"
		_vlanMinT = new JTextField(4);
		_vlanMinT.setText("1");//start range at minimum value
		_vlanMinT.addFocusListener(this);

		_vlanMaxCbox = new JComboBox();
		_vlanMaxCbox.removeAllItems();
		_vlanMaxCbox.addItem(new Integer(1));

	    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	    panel.add(_ignoreVlanRangeCb);
	    panel.add(_vlanMinT);
	    _toL = new JLabel(" to ");
	    panel.add(_toL);
	    panel.add(_vlanMaxCbox);
	    _vlanRangeL = new JLabel(" (1..4094)");
	    panel.add(_vlanRangeL);
	    _vlanMinT.setEnabled(false);
	    _toL.setEnabled(false);
	    _vlanMaxCbox.setEnabled(false);
	    _vlanRangeL.setEnabled(false);

	    panel.revalidate();
	    return panel;
	  }else if(index_id==_ntnL2MultiFieldClfrDstAddr){
		  // A width of 17 columns fits six two-digit hex pairs and five colons; an all-zero
		  // address is the value the label calls ignore.
		  _dstAddrT = new JTextField(17);
		  _dstAddrMaskT = new JTextField(17);
		  _dstAddrT.setText("00:00:00:00:00:00");//default
		  _dstAddrMaskT.setText("00:00:00:00:00:00");//default

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	    panel.add(_dstAddrT);
	    panel.add(new JLabel("  Mask:"));
	    panel.add(_dstAddrMaskT);
	    panel.add(new JLabel("   (00:00:00:00:00:00=ignore)"));
	    panel.revalidate();
	    return panel;
      }else if(index_id==_ntnL2MultiFieldClfrSrcAddr){
		  _srcAddrT = new JTextField(17);
		  _srcAddrMaskT = new JTextField(17);
		  _srcAddrT.setText("00:00:00:00:00:00");//default
		  _srcAddrMaskT.setText("00:00:00:00:00:00");//default

    	JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        panel.add(_srcAddrT);
        panel.add(new JLabel("  Mask:"));
        panel.add(_srcAddrMaskT);
        panel.add(new JLabel("   (00:00:00:00:00:00=ignore)"));
        panel.revalidate();
        return panel;
	  }

	  return super.buildComponent(label,node,index_id);
	}

	protected SnmpVar getComponentValue(int index_id) throws NumberFormatException, SnmpException
	{
	  if(index_id==_ntnL2MultiFieldClfrVlanIdMin){
	    // With Ignore checked, the range 1..4094 is sent whatever the text fields hold. Otherwise
	    // non-numeric min text makes parseInt throw NumberFormatException, which this method
	    // declares.
	    if(_ignoreVlanRangeCb.isSelected())
		  return new SnmpInt(1);
	    else
		return new SnmpInt(Integer.parseInt(_vlanMinT.getText()));
      }else if(index_id==_ntnL2MultiFieldClfrVlanIdMax){
		if(_ignoreVlanRangeCb.isSelected())
		  return new SnmpInt(4094);
		else
		  return new SnmpInt(((Integer)_vlanMaxCbox.getSelectedItem()).intValue());
      }else if(index_id==_ntnL2MultiFieldClfrSrcAddr){
		return new SnmpMacAddress(_srcAddrT.getText());
      }else if(index_id==_ntnL2MultiFieldClfrSrcAddrMask){
		return new SnmpMacAddress(_srcAddrMaskT.getText());
      }else if(index_id==_ntnL2MultiFieldClfrDstAddr){
		return new SnmpMacAddress(_dstAddrT.getText());
      }else if(index_id==_ntnL2MultiFieldClfrDstAddrMask){
		return new SnmpMacAddress(_dstAddrMaskT.getText());
	  }

	  return super.getComponentValue(index_id);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _ignoreVlanRangeCb)
		{
			boolean isIgnore = _ignoreVlanRangeCb.isSelected();
		    _vlanMinT.setEnabled(!isIgnore);
		    _toL.setEnabled(!isIgnore);
		    _vlanMaxCbox.setEnabled(!isIgnore);
		    _vlanRangeL.setEnabled(!isIgnore);
		    // Moving focus to the min field means that leaving it later fires focusLost, which
		    // recomputes the max choices.
		    _vlanMinT.requestFocus();
		}
		else super.actionPerformed(e);
	}

    public void focusLost(FocusEvent e)
    {
	  // Temporary focus loss, such as switching windows, is skipped. Empty text leaves the combo
	  // unchanged. Non-numeric text counts as 0, so the user is warned and the field is reset to
	  // 1.
	  if (e.isTemporary()) return;
	  int vlanMin=0;

	  if(_vlanMinT.getText().length()>0){
	    try{
	      vlanMin = Integer.parseInt(_vlanMinT.getText());
	    }catch (NumberFormatException nfe){
	      vlanMin = 0;
	    }
	    if((vlanMin<1)||(vlanMin>4094)) {
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent),
		"Vlan range must start between 1-4094",DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			_vlanMinT.setText("1");
			vlanMin=1;
	    }
	    calcVlanMaxRanges(vlanMin);
	  }
    }
	public void focusGained(FocusEvent e){
	}

	protected void calcVlanMaxRanges(int vlanMin){
	  /*	Calculate the possible range ends, up to 4094.
		* An odd vlan can only end the range at itself; otherwise the range
		* may also end at the vlan with all its trailing 0 bits set.
	 */
	  int vlanMax=0, endBit = 0, rangeBit = 4094;

	  // Example: 12 is binary 1100 with two trailing zeros, so endBit is 3 and vlanMax is 15,
	  // giving the choices 12 and 15. 4094 has one trailing zero, so vlanMax is 4095, which is
	  // over 4094, leaving only 4094. An odd start such as 7 offers only 7.
	  _vlanMaxCbox.removeAllItems();

	  if(vlanMin%2==1){//single vlan range
		_vlanMaxCbox.addItem(new Integer(vlanMin));
		return;
			}

	  // focusLost only passes values from 1 to 4094, so dec has a set bit and the loop ends.
	  int lastBit = 0, dec=vlanMin;
	  //count the trailing 0 bits
	  while(dec>0){
		if(dec%2==1) //lowest bit is set, end of calc
		    break;
		lastBit++;
		dec=dec>>1;
			}//end while

	  //build a mask with that many low bits set
  	 for(int i=0;i<lastBit; i++){
		endBit = endBit<<1 | 1;
	  }//end for loop

	  //set the trailing 0 bits of vlanMin
	  vlanMax = vlanMin|endBit;

	  _vlanMaxCbox.addItem(new Integer(vlanMin));
	  if(vlanMax<=rangeBit) _vlanMaxCbox.addItem(new Integer(vlanMax));

	  // Selecting the first item makes the default max equal to the min, which is a single-VLAN
	  // range.
	  _vlanMaxCbox.setSelectedIndex(0);
	}
}//end class
