/*
 * Edit form for the action part of an ACE filter entry. The constructor looks up the position of
 * each action variable, and actionPerformed intercepts the 'A' command before passing every button
 * press to the superclass. When any action field has changed, it also marks the mode field as
 * changed. It then warns the user that the ACE Common screen must be closed and refreshed to show
 * the result.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class PrAceActionForm extends EditForm implements ActionListener
{
	/**
	 * These indices are static, so all instances share them, and the most recent constructor call
	 * sets them for every instance.
	 */
	static int _aceAclId;
	static int _aceId;
	static int _mode;
	static int _mlt;
	static int _remarkDscp;
	static int _remarkDot1Pri;
	static int _police;
	static int _redirectNextHop;
	static int _redirectUnreach;
	static int _egressQ;
	static int _egressQ1g;
	static int _egressQ10g;
	static int _egressQNNSC;
	static int _stopOnMatch;
	static int _flags;

	public PrAceActionForm(String[] fields, DMDialog parent)
	{
		super(fields, parent);
		_aceAclId = getVarIndex("rcPrFilterAceAclId");
		_aceId = getVarIndex("rcPrFilterAceId");
		_mode = getVarIndex("rcPrFilterAceMode");
		_mlt = getVarIndex("rcPrFilterAceMltIndex");
		_remarkDscp = getVarIndex("rcPrFilterAceRemarkDscp");
		_remarkDot1Pri = getVarIndex("rcPrFilterAceRemarkDot1Priority");
		_police = getVarIndex("rcPrFilterAcePolice");
		_redirectNextHop = getVarIndex("rcPrFilterAceRedirectNextHop");
		_redirectUnreach = getVarIndex("rcPrFilterAceRedirectUnreach");
		_egressQ = getVarIndex("rcPrFilterAceEgressQueue");
		_egressQ1g = getVarIndex("rcPrFilterAceEgressQueue1g");
		_egressQ10g = getVarIndex("rcPrFilterAceEgressQueue10g");
		_egressQNNSC = getVarIndex("rcPrFilterAceEgressQueueNNSC");
		_stopOnMatch = getVarIndex("rcPrFilterAceStopOnMatch");
		_flags = getVarIndex("rcPrFilterAceFlags");
	}

	//-------------------------------------------------------
	// The actionPerformed() method is called when
	// ever a button is pressed on a Dialog Box.
	//-------------------------------------------------------
	public void actionPerformed(ActionEvent e)
	{
			JComponent component = getComponentAt(_mode);
			// Only the first character of the action command is examined, so the command must be
			// non-empty. 'A' is the only command given extra handling.
			String command = ((JButton) e.getSource()).getActionCommand();

				switch (command.charAt(0))
				{
					case 'A':
						// The check covers every action variable except the ACL id, the ACE id and
						// the mode itself.
						if (isChanged(_mlt) || isChanged(_remarkDscp)
								|| isChanged(_remarkDot1Pri)
								|| isChanged(_police)	|| isChanged(_redirectNextHop)
								|| isChanged(_redirectUnreach) || isChanged(_egressQ)
								|| isChanged(_egressQ1g) || isChanged(_egressQ10g)
								|| isChanged(_egressQNNSC)	|| isChanged(_stopOnMatch)
								|| isChanged(_flags)) {
							setChanged(component);
							JOptionPane.showMessageDialog(null,
								"Please click on 'Close' followed by 'Refresh' button in 'ACE Common' screen to see the changes.",
								"Warning",JOptionPane.WARNING_MESSAGE);
						}
						break;
				}
				// The superclass still handles every command, including 'A' after the extra
				// marking.
				super.actionPerformed(e);
		}
}
