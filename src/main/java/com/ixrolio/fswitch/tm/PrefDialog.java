/*
 * Lets the user edit discovery, map, SNMP and TFTP settings held by TMDiscover, Spring, Node,
 * GraphView, the SNMP session and the TopologyManager frame. The constructor builds one titled
 * panel per group from a label array and a parallel array of widgets. The overridden setVisible
 * copies the current settings into those widgets each time the dialog is shown, and apply copies
 * them back. actionPerformed routes buttons by the first letter of their text. Apply and Ok call
 * apply, which sets a wait cursor that actionPerformed restores afterwards.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.graph.Spring;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class PrefDialog extends JDialog implements ActionListener {

    /**
     * actionPerformed tells buttons apart by their first character only, so these labels and
     * "Restrict Discovery..." must keep the distinct initials A, O, C, H and R.
     */
    static final String[] _ButtonLabels =
        { "Apply", "Ok", "Cancel", "Help..." };

    /**
     * Indexes match _discoveryValue; the null entry sits beside the Restrict Discovery button at
     * index 2.
     */
    static final String[] _DiscoveryLabels =
        { "Seed Address(es):", "MaxHops:", null };
    JComponent[] _discoveryValue;

    /**
     * Indexes match _mapValue: 0 is the slider panel, 1 the show-by radio panel and 3 the
     * non-highlight radio panel, while the nulls at 2, 4 and 5 sit beside the check boxes.
     */
    static final String[] _MapLabels =
        { "Layout:", "Show Device by:", null, 
	  "Non-highlighted are:", null, null };
    /**
     * The position of each choice is the index that getSelected returns and that apply compares
     * with Node._ByName; index 0 is also the only button ShowDevListener is attached to.
     */
    static final String[] _ByName = { "HostName", "SysName", "IP Address" };
    static final String[] _NonHighlight = { "Dimmed", "Invisible" };
    JComponent[] _mapValue;
    /**
     * Ranges from 1 to 1000 and starts at 500; apply passes the value to Spring.setMaxLoop, and
     * the faster and better labels mark the low and high ends.
     */
    JSlider _layoutIterations;

    static final String[] _SnmpLabels =
        { "Retry Count:", "Timeout:", "Max Outstanding Requests:", null };
    JComponent[] _snmpValue;

    static final String[] _TftpLabels =
        { "TFTP Server:" };
    JComponent[] _tftpValue;

    TopologyManager _tm;

    /**
     * Created on the first Restrict Discovery click and reused after that.
     */
    DiscoverSubnetDialog _discoverSubnetDialog;

    public PrefDialog(JFrame mgr) {

        super(mgr, mgr.getTitle() + " - Preferences");
        // The owner frame must be the TopologyManager, or this cast throws ClassCastException.
        _tm = (TopologyManager) mgr;

        /* Discovery panel */
        _discoveryValue = new JComponent[_DiscoveryLabels.length];
        _discoveryValue[0] =
		new FieldPanel(15, new JLabel(" (comma separated)"));
        _discoveryValue[1] = new FieldPanel(3, 1, 20, null);
		AbstractButton b = new JButton("Restrict Discovery...");
		b.addActionListener(this);
        _discoveryValue[2] = b;
        JLabel discoveryLabels[] = DialogUtil.buildLabels(_DiscoveryLabels);
        JComponent discoveryPanel = DialogUtil.buildPanel(discoveryLabels,_discoveryValue);
        discoveryPanel.setBorder(BorderFactory.createTitledBorder("Discovery"));

        /* Map panel */
        _mapValue = new JComponent[_MapLabels.length];
        JPanel p2 = new JPanel();
        p2.add(new JLabel("faster"));
        _layoutIterations = new JSlider(1, 1000, 500);
        p2.add(_layoutIterations);
        p2.add(new JLabel("better"));
        _mapValue[0] = p2;
        // Only the HostName button gets ShowDevListener, so choosing SysName or IP Address shows
        // no warning.
        _mapValue[1] = new RadioButtonPanel(_ByName);
	((RadioButtonPanel)_mapValue[1]).getButton(0).addActionListener(new ShowDevListener());
        _mapValue[2] =
            new JCheckBox("Trim HostName Domains", true);
        _mapValue[3] = new RadioButtonPanel(_NonHighlight);
        _mapValue[4] =
            new JCheckBox("Automatically Save on Exit", true);
        _mapValue[5] =
            new JCheckBox("Automatically Relayout after discovery", true);
        JLabel mapLabels[] = DialogUtil.buildLabels(_MapLabels);
        JComponent mapPanel = DialogUtil.buildPanel(mapLabels, _mapValue);
        mapPanel.setBorder(BorderFactory.createTitledBorder("Map"));

        /* SNMP panel */
        _snmpValue = new JComponent[_SnmpLabels.length];
        _snmpValue[0] = new FieldPanel(2, 0, 5, null);
        // Edited in seconds: apply multiplies by 1000 for setTimeout and setVisible divides
        // getTimeout by 1000, so 3 becomes 3000, and a session value of 2500 would show as 2.
        _snmpValue[1] = new FieldPanel(3, 3, 10, "secs");
        _snmpValue[2] = new FieldPanel(3, 20, 250, null);
        _snmpValue[3] = new JCheckBox("Trace");
        JLabel snmpLabels[] = DialogUtil.buildLabels(_SnmpLabels);
        JComponent snmpPanel = DialogUtil.buildPanel(snmpLabels, _snmpValue);
        snmpPanel.setBorder(BorderFactory.createTitledBorder("SNMP"));

        /* TFTP panel */
        _tftpValue = new JComponent[_TftpLabels.length];
        _tftpValue[0] = new JTextField();
        JLabel tftpLabels[] = DialogUtil.buildLabels(_TftpLabels);
        JComponent tftpPanel = DialogUtil.buildPanel(tftpLabels, _tftpValue);
        tftpPanel.setBorder(BorderFactory.createTitledBorder("TFTP"));

        // align the first label column of every panel to the widest SNMP label
        Dimension d = snmpLabels[2].getPreferredSize();
        discoveryLabels[0].setPreferredSize(d);
        mapLabels[0].setPreferredSize(d);
        tftpLabels[0].setPreferredSize(d);

        /* Build main dialog */
        Container c = new Box(BoxLayout.Y_AXIS);
        c.add(discoveryPanel);
        c.add(mapPanel);
        c.add(snmpPanel);
        c.add(tftpPanel);

        DialogUtil.buildDialog(this, mgr, c, DialogUtil.buildButtons(_ButtonLabels, this));
        new DialogKeyListener(this);
    }

    public void actionPerformed(ActionEvent ev) {
	try {
	    // The source is cast to JButton, so this listener serves only the dialog buttons and
	    // Restrict Discovery. An exception from apply skips the hide in the Ok case, which keeps
	    // the dialog open, and Util.errorMessage reports it.
	    switch (((JButton)ev.getSource()).getText().charAt(0)) {
	    case 'H':
		BrowserFrame.helpAction(this, "preferences"); 
		break;
	    case 'C':
		// Calls the JDialog method directly, since the override only adds work when showing.
		super.setVisible(false);
		break;
	    case 'A':
		apply();
		break;
	    case 'O':
		apply();
		super.setVisible(false);
		break;
	    case 'R': // Restrict Discovery ...
		if (_discoverSubnetDialog == null) 
		    _discoverSubnetDialog = new DiscoverSubnetDialog(_tm);
		_discoverSubnetDialog.setVisible(true);
	    }
	} catch (Exception ex) {
	    Util.errorMessage(this, ex); 
	}
	// Restores the wait cursor set by apply, whether it succeeded or failed, and after every
	// button.
	setCursor(Cursor.getDefaultCursor());
    }

    /**
       apply changes
    */
    void apply() throws Exception {
	// Errors are thrown for actionPerformed to report, prefixed by the label last assigned to
	// field, so Ok keeps the dialog open. Settings applied before a failing field stay applied.
	boolean changed = false;
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	String field = _DiscoveryLabels[0];
	try {
	    /* Discovery */
	    TMDiscover.setSeed(((FieldPanel)_discoveryValue[0]).getText());
	    field = _DiscoveryLabels[1];
	    TMDiscover.setMaxHops(((FieldPanel)_discoveryValue[1]).getInt());

	    /* map */
	    Spring.setMaxLoop(_layoutIterations.getValue());
	    int byName = ((RadioButtonPanel)_mapValue[1]).getSelected();
	    boolean trim = ((JCheckBox)_mapValue[2]).isSelected();
	    // The names and the graph view are touched only when the show-by choice or domain trimming
	    // differs from the current setting.
	    if (byName != Node._ByName || trim != Node._TrimDomains) {
		_tm.setByName(((RadioButtonPanel)_mapValue[1]).getSelected());
		Node._TrimDomains = trim;
		changed = true;
		TopologyManager._Instance.informMgrs(2);
	    }

	    int n = ((RadioButtonPanel)_mapValue[3]).getSelected();
	    if (n != GraphView.getNonHighLight()) {
                GraphView.setNonHighLight(n);
                changed = true;
            }
	    // These two flags, like the TFTP server below, are assigned on every apply, with no change
	    // test and no effect on the changed flag.
	    _tm._autoSave = ((JCheckBox)_mapValue[4]).isSelected();
	    _tm._autoLayout = ((JCheckBox)_mapValue[5]).isSelected();

	    /* snmp */
	    field = _SnmpLabels[0];
	    // Retries, timeout and queue size are set in this order, so a failing timeout field leaves
	    // the new retry count already applied.
	    _tm.getSession().setRetries(((FieldPanel)_snmpValue[0]).getInt());
	    field = _SnmpLabels[1];
	    _tm.getSession().setTimeout(((FieldPanel)_snmpValue[1]).getInt() * 1000);
	    field = _SnmpLabels[2];
	    _tm.getSession().setMaxQueueSize(((FieldPanel)_snmpValue[2]).getInt());
	    SnmpSession._Trace = ((JCheckBox)_snmpValue[3]).isSelected();

	    /* tftp */
	    _tm._tftpServer = ((JTextField)_tftpValue[0]).getText();

	    // One redraw covers all three map changes above; nothing else in apply sets changed.
	    if (changed) _tm._graphView.update();

	} catch (Exception ex) {
	    // The message is the label followed by the exception's toString, and the original
	    // exception is kept as the cause.
	    throw new Exception(field + ex, ex);
	}
    }

    /**
     * Warns when the HostName choice fires; the text test limits the warning to that label even if
     * the listener were added to other buttons.
     */
    class ShowDevListener implements ActionListener {
	public void actionPerformed(ActionEvent aev) { 

	    String string = 
		((JToggleButton) aev.getSource()).getText();

	    if (string.equals("HostName")) {
		JOptionPane.showMessageDialog(null, 
		    "Show Device by HostName will be a lengthy process.",
		    getTitle(), JOptionPane.WARNING_MESSAGE);
	    }
	}
    }

    // load the current settings each time the dialog is shown
    public void setVisible(boolean v) {
	// Settings are read into the widgets only when showing, so edits left unapplied from an
	// earlier opening are replaced by the current values.
	if (v) {
	    ((FieldPanel)_discoveryValue[0]).getField().grabFocus();
	    ((FieldPanel)_discoveryValue[0]).setText(TMDiscover.getSeeds());
	    ((FieldPanel)_discoveryValue[1]).setText(String.valueOf(TMDiscover.getMaxHops()));

	    _layoutIterations.setValue(Spring.getMaxLoop());
	    ((RadioButtonPanel)_mapValue[1]).setSelected(Node._ByName);
	    ((JCheckBox)_mapValue[2]).setSelected(Node._TrimDomains);
	    ((RadioButtonPanel)_mapValue[3]).setSelected(GraphView.getNonHighLight());
	    ((JCheckBox)_mapValue[4]).setSelected(_tm._autoSave);
	    ((JCheckBox)_mapValue[5]).setSelected(_tm._autoLayout);

	    ((FieldPanel)_snmpValue[0]).setText(Integer.toString(_tm.getSession().getRetries()));
	    ((FieldPanel)_snmpValue[1]).setText(Integer.toString(_tm.getSession().getTimeout() / 1000));
	    ((FieldPanel)_snmpValue[2]).setText(Integer.toString(_tm.getSession().getMaxQueueSize()));
	    ((JCheckBox)_snmpValue[3]).setSelected(SnmpSession.isTrace());

	    ((JTextField)_tftpValue[0]).setText(_tm._tftpServer);
	} 
	super.setVisible(v); 
    }
}
