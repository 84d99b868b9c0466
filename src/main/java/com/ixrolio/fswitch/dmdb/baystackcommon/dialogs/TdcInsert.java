package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class TdcInsert extends InsertForm
{
    /**
     * Indexes passed to setSelected on the test type RadioButtonPanel.
     */
    int _unicastOnly = 0;
    int _multicastAndUnicast = 1;
    int _multicastOnly = 2;
    // TdcTest table
    int _tlsTDIfL2ToTDPriorityMap = -1;
    int _tlsTestTdcTestType = -1;
    int _tlsTestTdcSrcPortNum = -1;
    int _tlsTestTdcDstPortNum = -1;
    int _tlsTestTdcPeriodicRate = -1;
    int _tlsTestTdcMulticastCnt = -1;
    int _tlsTestTdcUnicastCnt = -1;
    int _tlsTestTdcRttThreshold = -1;
    int _tlsTestTdcPktTimeout = -1;
    int _tlsTDIfIndex = -1;

    public TdcInsert(InsertDialog dialog, EditTable table)
    {
	super(dialog, table);

	_tlsTestTdcTestType = getVarIndex("tlsTestTdcTestType");
	_tlsTestTdcSrcPortNum = getVarIndex("tlsTestTdcSrcPortNum");
	_tlsTestTdcDstPortNum = getVarIndex("tlsTestTdcDstPortNum");
	_tlsTestTdcRttThreshold = getVarIndex("tlsTestTdcRttThreshold");
	_tlsTestTdcPeriodicRate = getVarIndex("tlsTestTdcPeriodicRate");
	_tlsTestTdcPktTimeout = getVarIndex("tlsTestTdcPktTimeout");
	_tlsTestTdcMulticastCnt = getVarIndex("tlsTestTdcMulticastCnt");
	_tlsTestTdcUnicastCnt = getVarIndex("tlsTestTdcUnicastCnt");
    }

    protected void build()
    {
	super.build();

	// Inialize with all 8 priorities mapped
	if (_tlsTDIfL2ToTDPriorityMap >= 0)
	{
	    setComponentText(_tlsTDIfL2ToTDPriorityMap, "00:01:02:03:04:05:05:05");
	}

	// hide the port and test type labels
	_labels[_tlsTestTdcSrcPortNum].setVisible(false);
	_labels[_tlsTestTdcDstPortNum].setVisible(false);
	_labels[_tlsTestTdcTestType].setVisible(false);

	// change the threshold name to delay
	if (_tlsTestTdcRttThreshold != -1)
	    _labels[_tlsTestTdcRttThreshold].setText("Delay");

	// hide the port fields
	getComponentAt(_tlsTestTdcSrcPortNum).setVisible(false);
	getComponentAt(_tlsTestTdcDstPortNum).setVisible(false);

	// change default value to -1 to allow all destination ports to be tested
	setComponentText(_tlsTestTdcDstPortNum, "-1");

	// initially select the test type as unicast and multicast
	((RadioButtonPanel)getComponentAt(_tlsTestTdcTestType)).setSelected(_multicastAndUnicast);
	// The test type is hidden because insert() sets it from the multicast and unicast counts.
	getComponentAt(_tlsTestTdcTestType).setVisible(false);
    }

    public JComponent buildComponent(String title, MibNode n, int i)
    {
	JComponent comp = super.buildComponent(title, n, i);

	if (i == _tlsTDIfIndex)
	{
	    // limit the range shown depending on the chassis type
	    FieldPanel fp = (FieldPanel)comp;
	    JLabel label = (JLabel)fp.getComponent(1);
	    if (BayStack.isChas1512TX(0))
		fp._max = 12;
	    else
		fp._max = 14;
	    label.setText(" "+fp._min+".."+fp._max);
	}
	else if (i == _tlsTestTdcRttThreshold)
	{
	    FieldPanel fp = (FieldPanel)comp;

	    // append msecs to the RTT threshold label
	    JLabel label = (JLabel)fp.getComponent(1);
	    // The unit is appended to whatever text the range label already holds; the same holds for
	    // the two branches below.
	    String text = label.getText()+" msecs";
	    ((JLabel)fp.getComponent(1)).setText(text);
	}
	else if (i == _tlsTestTdcPeriodicRate)
	{
	    FieldPanel fp = (FieldPanel)comp;

	    // append mins to the periodic rate label
	    JLabel label = (JLabel)fp.getComponent(1);
	    String text = label.getText()+" mins";
	    ((JLabel)fp.getComponent(1)).setText(text);
	}
	else if (i == _tlsTestTdcPktTimeout)
	{
	    FieldPanel fp = (FieldPanel)comp;

	    // append secs to the packet timeout label
	    JLabel label = (JLabel)fp.getComponent(1);
	    String text = label.getText()+" secs";
	    ((JLabel)fp.getComponent(1)).setText(text);
	}
	return comp;   
    }

    //
    // Override this to derive the test type from the counts before inserting
    //
    protected void insert() throws Exception, SnmpException
    {
	// FIRST set test type to mup or umup or both based on the unicast and multicast count specified
	try
	{

	    // If either count is blank or not a number, parseInt throws, the catch swallows it and the
	    // test type keeps the selection made in build().
	    int m = Integer.parseInt(getComponentText(_tlsTestTdcMulticastCnt));
	    int u = Integer.parseInt(getComponentText(_tlsTestTdcUnicastCnt));

	    // For example m=0, u=5 gives unicast only, m=3, u=0 gives multicast only, and both zero or
	    // any negative count falls back to multicast and unicast.
	    if (( m > 0) && ( u > 0) )
	    {
		((RadioButtonPanel)getComponentAt(_tlsTestTdcTestType)).setSelected(_multicastAndUnicast);
	    } 
	    else if (( m == 0 ) && ( u > 0))
	    {
		((RadioButtonPanel)getComponentAt(_tlsTestTdcTestType)).setSelected(_unicastOnly);
	    } 
	    else if (( m > 0 ) && ( u == 0))
	    {
		((RadioButtonPanel)getComponentAt(_tlsTestTdcTestType)).setSelected(_multicastOnly);
	    } 
	    else
		((RadioButtonPanel)getComponentAt(_tlsTestTdcTestType)).setSelected(_multicastAndUnicast);
	}
	catch (Exception e)
	{
	}

	// Runs even when the counts failed to parse, so the insert still goes ahead.
	super.insert();
    }
}
