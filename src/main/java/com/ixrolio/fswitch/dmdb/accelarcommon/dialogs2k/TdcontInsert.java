/*
 * Customises the insert form for a continuity test row. The constructor looks up, by MIB name, the
 * positions of the columns it adjusts, and the port columns only when the device version equals
 * 3.5.0. build hides those port fields, sets the destination port to -1 and fills the name from
 * the test id. buildComponent appends time units to the labels of three fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class TdcontInsert extends InsertForm {

    /**
     * Column positions from getVarIndex; -1 marks a column that was not looked up.
     */
    int	_id;
    int _name;
    int _tlsTestTdcSrcPortNum      = -1;
    int _tlsTestTdcDstPortNum      = -1;
    int _tlsTestTdcPeriodicRate    = -1;
    int _tlsTestTdcMulticastCnt    = -1;
    int _tlsTestTdcUnicastCnt      = -1;
    int _tlsTestTdcRttThreshold    = -1;
    int _tlsTestTdcPktTimeout      = -1;
    int _tlsTDIfIndex              = -1;
    /**
     * A compareVersions result of 0 means the device version equals baseVersion, and the port
     * columns are handled only then.
     */
    int[] version = DmId.getVersion();
    int[] baseVersion = {3, 5, 0};

    public TdcontInsert(InsertDialog parent, EditTable table){
	super(parent, table);
	_id = getVarIndex("rcTlsTestTdcTestId");
	_name = getVarIndex("rcTlsTestTdcName");
        // port fields only exist for the base version
        if (DmId.compareVersions(baseVersion, version) == 0){
            _tlsTestTdcSrcPortNum = getVarIndex("rcTlsTestTdcSrcPortNum");
	    _tlsTestTdcDstPortNum = getVarIndex("rcTlsTestTdcDstPortNum");
        }
	_tlsTestTdcRttThreshold = getVarIndex("rcTlsTestTdcRttThreshold");
	_tlsTestTdcPeriodicRate = getVarIndex("rcTlsTestTdcPeriodicRate");
        _tlsTestTdcPktTimeout   = getVarIndex("rcTlsTestTdcPktTimeout");
	_tlsTestTdcMulticastCnt = getVarIndex("rcTlsTestTdcMulticastCnt");
	_tlsTestTdcUnicastCnt = getVarIndex("rcTlsTestTdcUnicastCnt");
    }

    protected void build() {
	super.build();
        if (DmId.compareVersions(baseVersion, version) == 0){
            // The port fields are hidden rather than removed, and the destination port is given -1
            // so the hidden field still carries a value.
            _labels[_tlsTestTdcSrcPortNum].setVisible(false);
            _labels[_tlsTestTdcDstPortNum].setVisible(false);
            getComponentAt(_tlsTestTdcSrcPortNum).setVisible(false);
            getComponentAt(_tlsTestTdcDstPortNum).setVisible(false);
            setComponentText(_tlsTestTdcDstPortNum, "-1");
        }
	// The id field must hold an integer or parseInt throws; id 7 gives the default name TEST-7.
	int tdcId = Integer.parseInt(((FieldPanel)(getComponentAt(_id))).getText());
	((JTextField)getComponentAt(_name)).setText("TEST-" + tdcId);
    }

    /**
     * The second child of each FieldPanel is its range or units label; the matching suffix is
     * appended to whatever text InsertForm put there, so the RTT threshold label ends in " msecs",
     * the periodic rate in " mins" and the packet timeout in " secs".
     */
    public JComponent buildComponent(String name, MibNode mibNode, int i) {
        JComponent component = super.buildComponent(name, mibNode,i);
        FieldPanel fPanel;
        JLabel     jLabel;

        if (i == _tlsTDIfIndex) {
            fPanel = (FieldPanel)component;
            JLabel jlabel = (JLabel)fPanel.getComponent(1);
            fPanel._max = 14;
            jlabel.setText(" " + fPanel._min + ".." + fPanel._max);
        } else if (i == _tlsTestTdcRttThreshold) {
            fPanel = (FieldPanel)component;
            jLabel = (JLabel)fPanel.getComponent(1);  //get units label
            String s = jLabel.getText() + " msecs"; 
            ((JLabel)fPanel.getComponent(1)).setText(s);
        } else if (i == _tlsTestTdcPeriodicRate) {
            fPanel = (FieldPanel)component;
            jLabel = (JLabel)fPanel.getComponent(1);  //get units label
            String s = jLabel.getText() + " mins"; 
            ((JLabel)fPanel.getComponent(1)).setText(s);
        } else if (i == _tlsTestTdcPktTimeout) {
            fPanel = (FieldPanel)component;
            jLabel = (JLabel)fPanel.getComponent(1);  //get units label
            String s = jLabel.getText() + " secs"; 
            ((JLabel)fPanel.getComponent(1)).setText(s);
        } 
       return component;
    }

    protected void insert() throws Exception, SnmpException
    {
	try
	    {
		Integer.parseInt(getComponentText(_tlsTestTdcMulticastCnt));
		Integer.parseInt(getComponentText(_tlsTestTdcUnicastCnt));
	    }catch (Exception e) {}
	super.insert();
    }
    
}
