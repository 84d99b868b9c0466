package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleExclude;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.CompareXML;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2TypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.ListSortListener;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ProtocolSelectionWizardPanel uses the RuleChooser component to
 * allow the user to build a signature.
 *
 * RuleChooser takes a Vector of 'available' protocols and a Vector of
 * 'selected' protocols and shows this to the user in a GUI allowing
 * them to choose which protocol they would like in their selection.  When
 * this panel finishes, the rules in the 'selected' protocol list are
 * written into the signature stored in the global data under the key
 * "New_Signature".
 *
 */

public class ProtocolSelectionWizardPanel
	extends WizardPanel
	implements ActionListener, ListSelectionListener, ListSortListener {

	/**
	 * The bundle is static so that the static nested renderer can load its icons from it.
	 */
	private static ResourceBundle _resources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private String _description =
        _resources.getString("ProtocolSelectionWizardPanel 1");
    private String _title =
        _resources.getString("ProtocolSelectionWizardPanel 2");

	static Logger    _logger                   = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.ProtocolSelectionWizardPanel");
	
	private String  BLANK                    = "";
	private boolean _guiBuilt                = false;

    private Vector _buttons = new Vector(1);
    private JButton _infoButton;
	/** These are the rules that are available to be built into a signature */
	private Vector   _available              = new Vector(40);

	/** These are the rules that are selected */
	private Vector   _selected               = new Vector(20);

    /** This is the collection of contracts */
    private Vector _contractGroups = new Vector();

	/** This is the widget that allows the user to make their choices */
	private RuleChooser _chooser;

	/** Reference to the wizard frame */
	private WizardFrame _wizard;

	Signature _newSignature      = null;
	Signature _availableSignature = null;
	Signature _userSignature     = null;

    protected static DateFormat _dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    private boolean warningPreviouslyDisplayed = false;

    private static Array _allData = new Array();

    /** This string is placed after the name of a modified rule */
    public static final String RULEMODIFIED = " *";

    /** Kinds of filter lists compared by areFiltersEqual. */
    private static final int NULL_FILTER_TYPE = 0;
    private static final int FILTER_TYPE      = 1;

    public ProtocolSelectionWizardPanel(WizardFrame wizard) {
        this (wizard, null);
    }

    public ProtocolSelectionWizardPanel(
          WizardFrame wizard, Image backgroundImage ) {

        super (backgroundImage);
        _wizard = wizard;
    }

	public String getTitle() {
		return _title;
	}

    public Vector getButtons() {
        return _buttons;
    }

    public void buildPanel() {
		JSplitPane splitPane;

		// Later calls return at once. Otherwise they would append the signature's rules to
		// _selected again and add a second info button.
		if (_guiBuilt)
			return;

		// Get the stuff we need out of the global data list...

		// 1)  The new signature
		List newSigList = null;
        try {

		    _newSignature = (Signature)_wizard.getGlobalData("New_Signature");

		    // Loop through the contract group and rule lists and get the items
		    // we want into this object.
		    newSigList = _newSignature.getRuleOrContractGroup();

		    Iterator it = newSigList.iterator();

		    while (it.hasNext()) {
			    Object o = it.next();

			    if (o instanceof Rule) {
				    Rule r = (Rule)o;
				    _selected.addElement(r);
			    }
			    else { // assume ContractGroup
				    ContractGroup cg = (ContractGroup)o;
			    }
		    }
        }
        catch (ClassCastException cce) {
            // When the entry is not a Signature, it is expected to hold a String, which is shown
            // as the warning text.
            JOptionPane.showMessageDialog(
                  _wizard.getFrame(),
                  (String)_wizard.getGlobalData("New_Signature"),
                  _resources.getString("ProtocolSelectionWizardPanel 3"),
                  JOptionPane.WARNING_MESSAGE );
        }

	    // 2)  The available signature
        List avaiList = null;
        try {
		    _availableSignature = (Signature)_wizard.getGlobalData("Available_Signature");
            avaiList = _availableSignature.getRuleOrContractGroup();
        }
        catch (ClassCastException cce) {
            JOptionPane.showMessageDialog(
                  _wizard.getFrame(),
                  (String)_wizard.getGlobalData("Available_Signature"),
                  _resources.getString("ProtocolSelectionWizardPanel 3"),
                  JOptionPane.WARNING_MESSAGE );
                  // Without an available signature the frame is closed and nothing is built.
                  // _guiBuilt stays false.
                  _wizard.getFrame().dispose();
                  return;
        }

	    // 3)  the user signature
        try {
		    _userSignature = (Signature)_wizard.getGlobalData("User_Signature");
            List userList = _userSignature.getRuleOrContractGroup();

            Iterator it = userList.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof Rule) {
                    Rule rule = (Rule) obj;
                    // User rules go into the same list as the available rules. They are then
                    // deduplicated against the new signature and sorted together with them.
                    avaiList.add(rule);
                }
            }
        }
        catch (ClassCastException cce) {
            JOptionPane.showMessageDialog(
                  _wizard.getFrame(),
                  (String)_wizard.getGlobalData("User_Signature"),
                  _resources.getString("ProtocolSelectionWizardPanel 3"),
                  JOptionPane.WARNING_MESSAGE );
        }

        // Create a Vector of rules from the newsignature list.
        Vector newSigRules = (newSigList == null) ? new Vector() : getRules(newSigList);

        // Return an unsorted List of rules with duplicates removed except
        // for modified rules.
        List unsorted = removeDuplicates (newSigRules, avaiList);

        // Put the List items into a TreeMap
        TreeMap sortedRules = getSortedMap(unsorted);

        // Insert the sorted rules at the front of the Vector, which leaves
        // them in reverse name order.
        for (Iterator i = sortedRules.values().iterator(); i.hasNext();) {
        	// The result is descending name order, the same order sort() produces, so resorting
        	// the available list keeps it stable.
        	_available.insertElementAt((Rule)i.next(), 0);
        }        

		_chooser = new RuleChooser(_available, _selected);

		_chooser.allowSelectionPrecedence(true);

		// This panel sorts the available list, so sort() must keep the descending order that
		// buildPanel sets up.
		_chooser.setAvailableListSorter(this);

		if (Util.getClazz() == null) {
			Util.setClass(_chooser.getClass());
		}

		_chooser.setAddButtonIcon(Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 4")));
		_chooser.setRemoveButtonIcon(Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 5")));
		_chooser.setUpButtonIcon(Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 6")));
		_chooser.setDownButtonIcon(Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 7")));

		_chooser.setListCellRenderer(new IconicCellRenderer());

		_chooser.addListSelectionListener(this);

		DescriptionMouseListener dml = new DescriptionMouseListener(this);
		_chooser.getAvailableJList().addMouseListener(dml);
		_chooser.getSelectedJList().addMouseListener(dml);

		// Start building the panel
		JPanel chooser = _chooser.getPanel();
		chooser.setOpaque(false);

		Insets insets = new Insets(1, 1, 1, 1);

		_infoButton = new JButton(_resources.getString("ProtocolSelectionWizardPanel 12"));
		_infoButton.addActionListener(this);
		_infoButton.setIcon(
			Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 13")));
		_infoButton.setMargin(insets);
		_buttons.add(_infoButton);
	
		JEditorPane descriptionText = new JEditorPane("text/html", _description);
		descriptionText.setOpaque(false);
		descriptionText.setEditable(false);
		descriptionText.setCaretPosition(0);

		JScrollPane sp = new JScrollPane(descriptionText);
		sp.setOpaque(false);
		sp.getViewport().setOpaque(false);

		sp.setPreferredSize(new Dimension(64, 64));

		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setTopComponent(chooser);
		splitPane.setBottomComponent(sp);
		splitPane.setOpaque(false);
		splitPane.setOneTouchExpandable(true);
		splitPane.setDividerSize(8);
		splitPane.setPreferredSize(new Dimension(520, 530));
		splitPane.setDividerLocation(450);

		this.setLayout(new GridBagLayout());

		DialogUtil.constrain(
			this,
			splitPane,
			new GridBagConstraints(),
			0,
			0,
			1.0,
			1.0,
			GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,
			new Insets(5, 5, 0, 5));

		// This is set only after a complete build, so an early return leaves the panel unbuilt.
		_guiBuilt = true;    
    }

	/**
	 * Called to cause a ListSortListener to sort the specified list
	 */
	public void sort(JList list) {
		
		// The list must use a DefaultComboBoxModel. This method installs one, so repeated sorts
		// keep that type.
		DefaultComboBoxModel model = (DefaultComboBoxModel)list.getModel();
		int numItems = model.getSize();
		Object o;
		Rule r;
		TreeMap sortedRules = new TreeMap();
		for (int i=0; i< numItems; i++) {
			o = model.getElementAt(i);
			if (o instanceof Rule) {
				r = (Rule)model.getElementAt(i);
				sortedRules.put(r.getName(), r);
			}
		}
		Iterator treeItr = sortedRules.values().iterator();
		Object[] rules = new Object[sortedRules.size()];
		// Fill the array from the end, so the ascending TreeMap order becomes descending: a, b, c
		// gives [c, b, a]. This matches the order buildPanel gives the available list. Rules
		// sharing a name collapse to one entry, and entries that are not Rules are dropped.
		for (int j = sortedRules.size()-1; treeItr.hasNext(); j--) {
			rules[j] = treeItr.next();
		}
		list.setModel(new DefaultComboBoxModel(rules));		
	}

	// Create a Vector of rules from the newsignature list.
	private Vector getRules(List LrNewSigList) {

		Iterator it = LrNewSigList.iterator();
		Vector lRules = new Vector();

		while (it.hasNext()) {

			Object o = it.next();
			if (o instanceof Rule) {
				lRules.addElement(o);
			}


		}

		return lRules;

	}

	// Return a List of rules with the duplicate rules removed. 
	// Modified rules are not removed from the list.
	private List removeDuplicates (Vector LvNewSigRuleslist, List LlAvaiList) {

		for (int i=0; i < LvNewSigRuleslist.size(); i++) {

			Rule newRule = (Rule)LvNewSigRuleslist.elementAt(i);

			Iterator it = LlAvaiList.iterator();
			while (it.hasNext()) {

				Rule availRule = (Rule)it.next();

				// When the names match but the filters differ, the available rule is kept under a
				// marked name. For example, "http" becomes "http *", so it can sit beside the
				// selected "http".
				if (availRule.getName().equals(newRule.getName())) {					

					if (areRulesEqual(availRule, newRule)) {
						// The rules are nearly identical so
						// remove the rule from the available signature.
						LlAvaiList.remove(availRule);
					} else {
						// The rules share a name but differ, so mark
						// the available rule as modified.
						StringBuffer sb = new StringBuffer(availRule.getName());
						sb.append(RULEMODIFIED);
						availRule.setName(sb.toString());
					}

					// Stop scanning as soon as a name matches. After LlAvaiList.remove() the
					// iterator must not be advanced again, because a fail-fast list would then
					// throw ConcurrentModificationException. Only the first available rule with a
					// matching name is handled for each selected rule.
					break;
				}
			}
		}
		return LlAvaiList;
	}
	 // For easy comparison, a sorted TreeMap is required.
	 private TreeMap getSortedMap(List LlAvaiList) {

		TreeMap sortedRules = new TreeMap();

		for (int i=0; i<LlAvaiList.size();i++) {
			Rule rule = (Rule)LlAvaiList.get(i);
			// Keys are rule names, so a later rule replaces an earlier one with the same name.
			// User rules were appended after the available ones, so a user rule wins a name clash.
			sortedRules.put(rule.getName(), rule);
		}
		return sortedRules;
	}

	/**
	 * Mouse listener that displays a description when it gets mouse pressed and
	 * mouse released events.
	 */
	static class DescriptionMouseListener extends MouseAdapter {
		private final ProtocolSelectionWizardPanel panel;

		/**
		 * Constructor
		 *
		 * @param p the wizard panel
		 */
		DescriptionMouseListener(ProtocolSelectionWizardPanel p) {
			super();
			panel = p;
		}

		/**
		 * Both press and release are handled because isPopupTrigger() is true on press on some
		 * platforms and on release on others.
		 */
		public void mousePressed(MouseEvent me) {
			showDescription(me);
		}

		public void mouseReleased(MouseEvent me) {
			showDescription(me);
		}

		/**
		 * Displays description of selected protocol
		 * 
		 * @param me MouseEvent
		 */
		private void showDescription(MouseEvent me) {
			String description = null;
			String title = null;
			Point p = me.getPoint();
			JList list = (JList) me.getSource();

			if (me.isPopupTrigger()) {
				// locationToIndex() returns the nearest cell, or -1 for an empty list. A
				// DefaultComboBoxModel returns null for -1, so nothing is shown.
				int idx = list.locationToIndex(p);
				Object o = list.getModel().getElementAt(idx);
				if (o instanceof Rule) {
					description = ((Rule) o).getDescription();
					title = ((Rule) o).getName();
				}

				if (description != null) {
					DescriptionDialog dd =
						new DescriptionDialog(
							panel._wizard.getFrame(),
							title,
							description);
					// This converts p in place to screen coordinates. It must run after p has been
					// used for the index lookup in list coordinates.
					SwingUtilities.convertPointToScreen(p, list);
					dd.setLocation(p);
					dd.show();
				}
			}
		}
	}

	public void actionPerformed(ActionEvent ae) {
		// The dialog shows the creation dates of the signatures that were loaded; it leaves out a
		// null date.
		if (ae.getSource() == _infoButton) {

            // Open up the Date Dialog
            DateDialog dateDialog = new DateDialog(_wizard.getFrame(),
                    	_availableSignature.getCreationDate(),
					    _userSignature == null ? null : _userSignature.getCreationDate(),
					    _newSignature == null ? null : _newSignature.getCreationDate() );

            dateDialog.setLocationRelativeTo(_wizard.getFrame());
            dateDialog.setModal(true);
            dateDialog.show();
		}
	}

    public void valueChanged( javax.swing.event.ListSelectionEvent e ) {
        javax.swing.JList list = (javax.swing.JList)e.getSource();
        Object[] sel = list.getSelectedValues();

        if (sel.length != 0) {

        }
    }

	static class IconicCellRenderer extends JLabel implements ListCellRenderer {

		final ImageIcon groupIcon = Util.loadIcon(_resources.getString("ProtocolSelectionWizardPanel 9"));
		final ImageIcon singleIcon = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 1"));

		public Component getListCellRendererComponent(
			JList list,
			Object o,
			int i,
			boolean isSelected,
			boolean hasFocus) {

			Font f = list.getFont();
			boolean modifiedRule = false;
			boolean excludeRule = false;

			if (o instanceof Rule) {
				Rule r = (Rule) o;
				setText(r.getName());
				setIcon(singleIcon);
				// A name ending in RULEMODIFIED is the only thing that marks a rule as modified.
				if (r.getName().endsWith(RULEMODIFIED)) {
					f = new Font(f.getName(), Font.BOLD, f.getSize());
					modifiedRule = true;
				}
				
				// Mark the Rules with Exclusions
				List lExcludingRules = r.getRuleExclude();
				if (lExcludingRules != null && lExcludingRules.size() > 0) {
					excludeRule = true;
				}
				
			} 

			if (isSelected) {
				setBackground(list.getSelectionBackground());

				// Color the text for the ModifiedRules in red
				if (modifiedRule) {
					// The modified marking takes precedence over the exclusion marking when a rule
					// has both.
					setForeground(Color.red);
				} else if (excludeRule) {
					setForeground(Color.blue);
				} else {
					setForeground(list.getSelectionForeground());
				}
			} else {
				setBackground(list.getBackground());
				// Color the text for the ModifiedRules in red
				if (modifiedRule) {
					setForeground(Color.red);
				} else if (excludeRule) {
					setForeground(Color.blue);
				} else {
					setForeground(list.getForeground());
				}
			}

			setEnabled(list.isEnabled());
			setFont(f);
			setOpaque(true);
			return this;
		}
	}

	/**
	 * Implements the abstract validateData() method in WizardPanel. Strips the
	 * modified marker from selected rules, offers to drop rules affected by
	 * exclusions, and warns once when more than 25 rules are selected.
	 */
    public boolean validateData () {
    	// Remove the "modifed" indicator from the selected rules.
    	// We don't want that name going out to the switch!
    	
    	int total_filters = 0; 
		for ( int x = 0; x < _selected.size(); ++x ) {
            Object o = _selected.elementAt( x );
            
            if ( o instanceof Rule  ) {
				
				// Count every selected rule.
				total_filters ++;
				
            	Rule rule = (Rule) o;
            	if (rule.getName().endsWith(RULEMODIFIED)) {
            		String modifiedName = rule.getName();
            		
					// If the original rule is selected as well,
					// remove the original rule.
					int pos = modifiedName.lastIndexOf(RULEMODIFIED);
					// Everything before the last " *" is the unmarked name. For example, "ftp *"
					// gives "ftp".
					String unmodifiedName = modifiedName.substring(0, pos);

					for (int i=0; i < _selected.size(); i++) {
						Object obj = _selected.elementAt(i);
						if (obj instanceof Rule) {
							Rule r = (Rule) obj;

							if (r.getName().equals(unmodifiedName)) {
								// Names match
								_selected.removeElement(r);
								// A removal below x shifts the current rule down one slot, so x is
								// stepped back to keep pointing at it. The removed rule was
								// already counted, so the count drops too. For example, [http,
								// ftp, http *] finds "http" at 0 while x is 2; total goes from 3
								// to 2, x becomes 1, and "http *" is renamed "http". A removal
								// above x needs neither change, since that entry was never
								// counted.
								if (i < x) {
									total_filters--;
									x--;
								}
								break;
							}
						}
					}
					// Remove the trailing * from the rulename
					rule.setName(unmodifiedName);
            	}
            }
    	}

		// Find the rules that are excluded.
        boolean[] excludingRules = new boolean[_selected.size()];

		// Mark each Rule: true or false when processed
		for (int i = 0; i < _selected.size(); i++) {
			excludingRules[i] = false;
		}

		StringBuffer excludeMessage = new StringBuffer();

        // excludingRules was sized after the duplicate pass shortened _selected, so its indexes
        // line up with _selected here.
        for (int i=0; i< _selected.size(); i++) {
        	
        	// A rule already marked for removal is skipped, so it cannot exclude anything. In [a,
        	// b, c], if a excludes c, then c is never checked when i reaches 2.
        	if (excludingRules[i] == true) {
        		continue;
        	}
                    
            Object obj = _selected.elementAt(i);
            
            if (obj instanceof Rule) {
            	Rule rule = (Rule)obj;
            	List excludeList = rule.getRuleExclude();
				if (excludeList != null && excludeList.size() != 0) { 
					StringBuffer localExMessage = new StringBuffer();

					// Each index is recorded at most once per rule, so this size cannot overflow.
					int[] localExcludes = new int[_selected.size()];
					int index = 0;

					Iterator exItr = excludeList.iterator();
					while (exItr.hasNext()) {
						RuleExclude RuleEx = (RuleExclude) exItr.next();
	
						// step1 - Will this rule force an exclusion of a rule?
						int ruleExcludedIndex = checkExclusion(RuleEx, _selected);

						if (ruleExcludedIndex >= 0) {
							
							// step2 - Does the excluded rule appear before the 
							//         exlucding rule?
						
							if (ruleExcludedIndex >= i) {
	
								if (excludingRules[ruleExcludedIndex] == false) {

									excludingRules[ruleExcludedIndex] = true;

									Object[] messageArguments = new Object[2];
									messageArguments[0] = RuleEx.getName();
									messageArguments[1] = rule.getName();

									localExMessage.append(java.text.MessageFormat.format(
										_resources.
											getString("ProtocolSelectionWizardPanel 18"), 
											messageArguments));
											
									localExcludes[index++] = ruleExcludedIndex;										
								}
	
							} else {
							
								// The excluded rule appears before the
								// excluding rule so that the excluding rule
								// will not be applied.  Mark the excluding 
								// rule for deletion.
							
								excludingRules[i] = true;
										
								Object[] messageArguments = new Object[2];
								messageArguments[0] = RuleEx.getName();
								messageArguments[1] = rule.getName();

								excludeMessage.append(java.text.MessageFormat.format(
									_resources.
										getString("ProtocolSelectionWizardPanel 17"), 
										messageArguments));

								// Unmark all of the previously 
								// processed rules.
								if (index > 0) {
									for (int j = 0; j < index; j++) {
										// Undo only the marks this rule set in the current pass.
										// Each index is recorded only when it was false before, so
										// marks made by earlier rules stay set.
										excludingRules[localExcludes[j]] = false;
									}
								}

								// Clear the message related to this exclusion
								localExMessage = new StringBuffer();
								
								// Break out of the loop. Continue with the next
								// instance of "for (int i=0; i< _selected.size(); i++) {"
								break;
							}
							
						} //if (ruleExcludedIndex >= 0) 
					} //while RuleEx		
		
					if (localExMessage.length() > 0) {
						excludeMessage.append(localExMessage.toString());
					}	
				}// end if there are rules to exclude
            }
        } // end if object instanceof rule

		// Any exclusion conflict is settled here, and the method returns before the 25-rule check.
		// Answering No keeps the user on this panel.
		if (excludeMessage.length() > 0) {
			excludeMessage.append(_resources.
					getString("ProtocolSelectionWizardPanel 19"));
	
			int response = JOptionPane.showConfirmDialog(
						this._wizard.getFrame(),
						excludeMessage.toString(),
						_resources.getString("ContractTreeModel 9"),
						JOptionPane.YES_NO_OPTION);
				
			if (response == JOptionPane.YES_OPTION) {
   				
   				Vector newSigRules = new Vector();
				
				// Entries marked true are the rules to drop, whether they are the excluded rule or
				// the excluding rule.
				for (int i = 0; i < excludingRules.length; i++) {
					if (excludingRules[i] == true) {
						newSigRules.addElement(_selected.elementAt(i));
					} else {
						total_filters--;
					}
				}
								
				for (int i=0; i < newSigRules.size(); i++) {
					// Remove the selected items
					_chooser.removeFromSelectedList(newSigRules.elementAt(i)); 
				}
				return true;
			}			
			return false;
				
		} // End of: To check for excludingRules
	
		// More than 25 means 26 or more. The flag is set before the answer is read, so a later
		// call returns true without asking again, even after a No.
		if ( total_filters > 25 && warningPreviouslyDisplayed == false ) {
            int response = JOptionPane.showConfirmDialog(
                  _wizard.getFrame(),
                  _resources.getString("ProtocolSelectionWizardPanel 16"),
                  _resources.getString("ContractTreeModel 9"),
                  JOptionPane.YES_NO_OPTION );
            warningPreviouslyDisplayed = true;

            if ( response == JOptionPane.YES_OPTION )  {
            	return true;
            } else {
            	return false;
            }
        } else {
        	return true;
        }
    }

    public void finish() {
		Signature newSignature =
			(Signature) _wizard.getGlobalData("New_Signature");

        // The creation date is stamped when the wizard finishes, and the date dialog shows it.
        newSignature.setCreationDate( new GregorianCalendar() );

		List l = newSignature.getRuleOrContractGroup();

        // Drop the old rules from the new Signature and put the selected
        // rules at the front of the list.
		Iterator it = l.iterator();

		// Only Rules are removed; contract groups stay. it.remove() is used because it is the only
		// removal that is allowed during the iteration.
		while (it.hasNext()) {
			Object o = it.next();

			if (o instanceof Rule)
				it.remove();
		}

		// Selected rules are inserted at indexes 0..n-1, ahead of the remaining contract groups
		// and in the user's chosen order. For example, [cg1, r1, cg2] with [x, y] selected becomes
		// [x, y, cg1, cg2].
		for (int i = 0; i < _selected.size(); i++)
			l.add(i, _selected.elementAt(i));
	}

	/** Compares the filter lists of two rules. */
	public boolean areRulesEqual(Rule availRule, Rule userRule) {

		// For easy comparison, copy each rule type to a List
	    List al_aList = availRule.getFilterIn();
	    List al_bList = userRule.getFilterIn();

        // Arrays must be equal in length!!!!!!!
		if (al_aList.size() != al_bList.size()) {
			_logger.log(Level.FINE, "801");
			return false;
		}

		// The second argument is the rule from the new signature. The null-filter length checks
		// below treat the two arguments differently, so their order matters.
		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.FILTER_TYPE)) {
			_logger.log(Level.FINE, "802");
			return false;
		}

		al_aList = availRule.getFilterOut();
		al_bList = userRule.getFilterOut();

        // Arrays must be equal in length!!!!!!!
		if (al_aList.size() != al_bList.size()) {
			_logger.log(Level.FINE, "803");
			return false;
		}

		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.FILTER_TYPE)) {
			_logger.log(Level.FINE, "804");
			return false;
		}

		al_aList = availRule.getFilterInV2();
		al_bList = userRule.getFilterInV2();

        // Arrays must be equal in length!!!!!!!
		if (al_aList.size() != al_bList.size()) {
			_logger.log(Level.FINE, "805");
			return false;
		}

		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.FILTER_TYPE)) {
			_logger.log(Level.FINE, "806");
			return false;
		}

		al_aList = availRule.getFilterOutV2();
		al_bList = userRule.getFilterOutV2();

        // Arrays must be equal in length!!!!!!!
		if (al_aList.size() != al_bList.size()) {
			_logger.log(Level.FINE, "807");
			return false;
		}

		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.FILTER_TYPE)) {
			_logger.log(Level.FINE, "808");
			return false;
		}


		// A null-filter length mismatch passes if the first list is empty or the second is exactly
		// one longer. Sizes 2 and 3 pass, 0 and 5 pass, and 3 and 1 fail. Extra entries in the
		// second list are never compared.
		al_aList = availRule.getNullFilterIn();
		al_bList = userRule.getNullFilterIn();

        // Lengths must match, unless the first list is empty or the
        // second has exactly one entry more.
		if ( al_aList.size() != al_bList.size() &&
             al_aList.size() != 0 &&
             al_bList.size() != (al_aList.size()+1) ) {
			_logger.log(Level.FINE, "809" + ": " + al_aList.size() + " : " + al_bList.size());
			return false;
		}

		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.NULL_FILTER_TYPE)) {
			_logger.log(Level.FINE, "810");
			return false;
		}

		al_aList = availRule.getNullFilterOut();
		al_bList = userRule.getNullFilterOut();

        // Lengths must match, unless the first list is empty or the
        // second has exactly one entry more.
        if ( al_aList.size() != al_bList.size() &&
             al_aList.size() != 0 &&
             al_bList.size() != (al_aList.size()+1) ) {
            _logger.log(Level.FINE, "811");
			return false;
		}

		if (!areFiltersEqual(al_aList, al_bList, ProtocolSelectionWizardPanel.NULL_FILTER_TYPE)) {
			_logger.log(Level.FINE, "812");
			return false;
		}

		// Done, assume everything is the same
		return true;
	}

	/** We will compare the Lists and arrays looking for differences. */
	public boolean areFiltersEqual(List rule_a, List rule_b, int type) {

		Iterator a;
		Iterator b;

		a = rule_a.iterator();
		b = rule_b.iterator();
		// Elements are compared pairwise until either list runs out, so trailing extra entries are
		// ignored. This is why callers check the lengths first. type must be FILTER_TYPE or
		// NULL_FILTER_TYPE.
		while (a.hasNext() && b.hasNext()) {
            Object oa;
            Object ob;
            switch (type) {
                case ProtocolSelectionWizardPanel.FILTER_TYPE:
                    oa = a.next();

                    // The element from the first list decides which comparison is used, and the
                    // element from the second list is cast to the same class.
                    if (oa instanceof BaseFilterTypeImpl) {
                        BaseFilterTypeImpl fa = (BaseFilterTypeImpl)oa;

				        BaseFilterTypeImpl fb = (BaseFilterTypeImpl) b.next();

				        if (!CompareXML.areFiltersEqual(fa, fb)) {
					        _logger.log(Level.FINE, "701");
					        return false;
				        }
                    }
                    else if (oa instanceof FilterV2TypeImpl) {
                        FilterV2TypeImpl fa = (FilterV2TypeImpl)oa;

                        FilterV2TypeImpl fb = (FilterV2TypeImpl) b.next();

                        if (!CompareXML.areV2FiltersEqual(fa, fb)) {
                            _logger.log(Level.FINE, "702");
                            return false;
                        }
                    }
                    break;
                case ProtocolSelectionWizardPanel.NULL_FILTER_TYPE:
                    NullFilterTypeImpl nfa =
                        (NullFilterTypeImpl)a.next();
                    NullFilterTypeImpl nfb =
                        (NullFilterTypeImpl)b.next();

                    if (!CompareXML.areNullFiltersEqual(nfa, nfb)) {
                        _logger.log(Level.FINE, "703");
                        return false;
                    }
                    break;
	        }
        }
        // If we got here, it's assumed they are equal
        return true;
    }

    // Returns the index in rules of the rule that this RuleExclude names,
    // or -1 if there is none.

    protected int checkExclusion(  RuleExclude ruleEx, Vector rules ) {

        String findName = ruleEx.getName();
        int n = 0;
        for ( n = 0; n < rules.size(); n++ ) {
            Object o = rules.elementAt( n );

	        if ( o instanceof Rule ) {

		        Rule currentRule = ( Rule )o;
                // This is an exact name match that returns the first hit. validateData has already
                // stripped the modified marker from selected names by the time this runs.
                if ( currentRule.getName().equals( findName )) {
                    return n;
                }
            }
        }
        // Perhaps the rule is not selected and therefore not in this list.
        return -1;
    }
}
