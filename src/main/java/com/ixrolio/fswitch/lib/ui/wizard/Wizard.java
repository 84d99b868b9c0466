package com.ixrolio.fswitch.lib.ui.wizard;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JTiledPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;

//////////////////////////////////////////////////////////////////////////
//
// class Wizard
//
// A Wizard manages a set of panels, providing "back" and "next" buttons to
// let the user navigate through the sequence of panels.  Each panel is
// represented by an instance of a class derived from WizardPanel.  The
// Wizard object is responsible of glueing the pieces of information gathered
// from the user by each panel together, and to use that information to take
// some action.  It is also responsible to notify its listeners if the wizard
// panel changed, or if the wizard was finished or cancelled.
//

public class Wizard extends JTiledPanel implements ActionListener {

    /////////////////////////////////////////////////////////////////////
    //
    // variables
    //

    private static ResourceBundle _resources =
	ResourceBundle.getBundle(
	    "com.ixrolio.fswitch.lib.ui.resources.UIResources");

    // UI elements
    protected final JButton _backButton = new JButton(_resources.getString("Wizard 1"));
    protected final JButton _nextButton = new JButton(_resources.getString("Wizard 2"));;
    protected final JButton _cancelButton = new JButton(_resources.getString("Wizard 3"));;
    protected final JButton _helpButton = new JButton(_resources.getString("Wizard 4"));;

    // listener registered on this Wizard
    private final HashMap _listeners = new HashMap();

    // panel vector
    protected Vector _wizardPanels;

    // index of the current panel
    protected int _currentPanelIndex;

    // current panel
    protected WizardPanel _currentPanel;

    // panel that contains the next/back buttons
    protected JTiledPanel _buttonPanel;

    // global data storage
    protected Hashtable _hashtable;



    /////////////////////////////////////////////////////////////////////
    //
    // constructor
    //

    public Wizard() {
	// No tile image is passed to the base panel; each page's own tile is used for the button strip
	// instead.
	super(null);

	_wizardPanels = new Vector();

	// initialize index and current panel
	_currentPanelIndex = 0;
	_currentPanel = null;
	_buttonPanel = null;

	// Registers this class with Util if no class is set yet.
	if (Util.getClazz() == null) {
	    // Only the first Wizard constructed registers, and it registers its concrete subclass
	    // rather than Wizard itself. Later wizards leave the setting as it is.
	    Util.setClass(getClass());
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // addWizardPanel
    //

    public void addWizardPanel(WizardPanel panel)
    {
	_wizardPanels.addElement(panel);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // getCurrentWizardPanel
    //

    public WizardPanel getCurrentWizardPanel()
    {
	return _currentPanel;
    }



    /////////////////////////////////////////////////////////////////////
    //
    // addWizardListener
    //

    public void addWizardListener(WizardListener listener)
    {
	// The listener is both key and value, so adding the same listener twice still notifies it
	// once. HashMap gives no fixed notification order.
	_listeners.put(listener, listener);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // removeWizardListener
    //

    public void removeWizardListener(WizardListener listener)
    {
	// Removing a listener that was never added does nothing.
	_listeners.remove(listener);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // putGlobalData
    //

    public synchronized void putGlobalData(Hashtable hashtable,
					   String key,
					   Object data) {
	// A null table is ignored silently, and no waiter is woken.
	if (hashtable == null) return;
	hashtable.put(key, data);
	// This wakes every thread blocked in getGlobalData(Hashtable, String), whatever key each one
	// waits for. Each waiter then rechecks its own key.
	notifyAll();
    }

    public synchronized void putGlobalData(String key, Object data) {
	// The shared table is created on the first put or keyed get, so getGlobalData() returns null until then.
	if (_hashtable == null) {
	    _hashtable = new Hashtable();
	}
	putGlobalData(_hashtable, key, data);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // getGlobalData
    //

    public synchronized Hashtable getGlobalData() {
	return _hashtable;
    }



    /////////////////////////////////////////////////////////////////////
    //
    // getGlobalData
    //

    public synchronized Object getGlobalData(String key) {
	// This blocks until some thread puts a value for the key.
	if (_hashtable == null) {
	    _hashtable = new Hashtable();
	}
	return getGlobalData(_hashtable, key);
    }


    /////////////////////////////////////////////////////////////////////
    //
    // getGlobalData
    //
    // Blocks until a value for the key has been put.
    //

    public synchronized Object getGlobalData(Hashtable hashtable, String key) {
	// Hashtable cannot hold null values, so a null from get always means the key is not there yet.
	boolean notDone = true;
	Object obj = null;

	try {
	    while (notDone) {
		obj = hashtable.get(key);
		if (obj != null) {
		    notDone = false;
		} else {
		    // wait releases this Wizard's monitor, which lets putGlobalData enter. The loop
		    // rechecks the key because notifyAll also fires for other keys.
		    wait();
		}
	    }
	} catch (InterruptedException exc) { }

	// If the thread is interrupted while waiting, the loop ends and null is returned.
	return obj;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // start
    //

    public void start() {
	// add itself as an action listener to the buttons
	_nextButton.addActionListener(this);
	// Every call to start registers this Wizard again. A second call would make each press run
	// twice.
	_backButton.addActionListener(this);
	_cancelButton.addActionListener(this);
	_helpButton.addActionListener(this);

	// Sets margin within buttons.
	Insets insets = new Insets(1, 1, 1, 1);

	// These command strings must match the ones tested in actionPerformed.
	_nextButton.setActionCommand("next");
	_nextButton.setIcon(Util.loadIcon(_resources.getString("Wizard 5")));
	_nextButton.setMargin(insets);
	_nextButton.setToolTipText(_resources.getString("Wizard 12"));
	Util.setButtonMnumonic(_nextButton);

	_backButton.setActionCommand("back");
	_backButton.setIcon(Util.loadIcon(_resources.getString("Wizard 6")));
	_backButton.setMargin(insets);
	_backButton.setToolTipText(_resources.getString("Wizard 11"));
	Util.setButtonMnumonic(_backButton);

	_cancelButton.setActionCommand("cancel");
	_cancelButton.setIcon(Util.loadIcon(_resources.getString("Wizard 7")));
	_cancelButton.setMargin(insets);
	_cancelButton.setToolTipText(_resources.getString("Wizard 13"));
	Util.setButtonMnumonic(_cancelButton);

	_helpButton.setActionCommand("help");
	_helpButton.setIcon(Util.loadIcon(_resources.getString("Wizard 8")));
	_helpButton.setMargin(insets);
	_helpButton.setToolTipText(_resources.getString("Wizard 14"));
	Util.setButtonMnumonic(_helpButton);

	// disable the "back" button initially
	_backButton.setEnabled(false);

	// set this Wizard's layout
	setLayout(new BorderLayout());

	// show the first panel
	setPanel((WizardPanel)_wizardPanels.elementAt(_currentPanelIndex));
	// At least one panel must be added before start, or elementAt(0) throws. updateButtons calls
	// getRootPane(), so the Wizard must already sit inside a root pane.
	updateButtons();

    }



    /////////////////////////////////////////////////////////////////////
    //
    // setPanel
    //

    protected void setPanel(WizardPanel wp) {
	// remove the current panel and button panel
	if (_currentPanel != null) {
	    // The button strip is removed and rebuilt along with the page because its tile image and
	    // extra buttons come from each page.
	    remove(_currentPanel);
	    remove(_buttonPanel);
	}

	// add the new current panel
	_currentPanel = wp;

	// build the panel each time it is shown
	_currentPanel.buildPanel();

	// add the panel to this wizard
	add(_currentPanel, "Center");

	// Sets up button panel.
	_buttonPanel = new JTiledPanel(_currentPanel.getTileImage());
	_buttonPanel.setLayout(new GridBagLayout());

	// Puts next/cancel/back buttons inside buttonPanel.
	JTiledPanel rightButtonPanel = new JTiledPanel(_currentPanel.getTileImage());
	rightButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

	// add buttons for this panel
	Vector panelButtons = _currentPanel.getButtons();
	if (panelButtons != null) {
	    // Page-specific buttons go to the left of the shared ones in the right-aligned row. Their
	    // mnemonics are reset every time the page is shown.
	    Enumeration enumeration = panelButtons.elements();
	    while (enumeration.hasMoreElements()) {
		JButton button = (JButton)enumeration.nextElement();
		Util.setButtonMnumonic(button);
		rightButtonPanel.add(button);
	    }
	}

	// add the cancel, back and next buttons that are part of
	// the base wizard panel
	rightButtonPanel.add(_cancelButton);
	// The shared buttons always appear in the order cancel, back, next.
	rightButtonPanel.add(_backButton);
	rightButtonPanel.add(_nextButton);

	// The help button is placed only for pages reporting help, so showHelp can only be reached on
	// those pages.
	if (_currentPanel.hasHelp()) {
	    JTiledPanel helpButtonPanel = new JTiledPanel(_currentPanel.getTileImage());
	    helpButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	    helpButtonPanel.add(_helpButton);

	    DialogUtil.constrain(_buttonPanel, helpButtonPanel,
				  new GridBagConstraints(),
				  0, 0, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	}

	DialogUtil.constrain(_buttonPanel, rightButtonPanel,
			      new GridBagConstraints(),
			      1, 0, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);

	// add the button panel to this wizard
	add(_buttonPanel, "South");

	// notify the listeners that the panel changed
	Iterator iter = _listeners.values().iterator();
	while (iter.hasNext()) {
	    WizardListener listener = (WizardListener)iter.next();
	    // Listeners run after the new page is in place but before updateButtons.
	    // getCurrentWizardPanel already returns the new page, while the back and next buttons
	    // still show the old state.
	    listener.wizardPanelChanged(this);
	}

	// revalidate the container in order for the new components
	// to be drawn
	revalidate();
	// Focus is requested after revalidate so the page's components are laid out first.
	_currentPanel.requestInitialFocus();
	repaint();
    }



    /////////////////////////////////////////////////////////////////////
    //
    // updateButtons
    //
    // enable/disable the previous/next buttons
    //

    protected void updateButtons() {
	// if the first panel is visible, disable the "back" button,
	// otherwise, enable it
	_backButton.setEnabled((_currentPanelIndex > 0));
	
	// if the last panel is visible, change the text of the next
	// button to "finish", otherwise, set it back
	if (_currentPanelIndex == _wizardPanels.size() - 1) {
	    // On the last page the next button becomes "finish". With a single page this happens on
	    // the first page.
	    _nextButton.setText(_resources.getString("Wizard 9"));
	    _nextButton.setActionCommand("finish");
	    _nextButton.setIcon(Util.loadIcon(_resources.getString("Wizard 10")));
	    _nextButton.setToolTipText(_resources.getString("Wizard 15"));
	    Util.setButtonMnumonic(_nextButton);
	} else {
	    _nextButton.setText(_resources.getString("Wizard 2"));
	    _nextButton.setActionCommand("next");
	    _nextButton.setIcon(Util.loadIcon(_resources.getString("Wizard 5")));
	    _nextButton.setToolTipText(_resources.getString("Wizard 12"));
	    Util.setButtonMnumonic(_nextButton);
	}

	// make the next button the default button of the root pane,
	// so that the enter key triggers it
	getRootPane().setDefaultButton(_nextButton);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // actionPerformed
    //
    // handles the actions from the buttons
    //

    public void actionPerformed(ActionEvent ae) {
	// Any command not listed below is ignored.
	String command = ae.getActionCommand();

	if (command.equals("back")) {
	    back();
	} else if(command.equals("next")) {
	    next();
	} else if(command.equals("finish")) {
	    finish();
	} else if (command.equals("cancel")) {
	    cancel();
	} else if (command.equals("help")) {
	    _currentPanel.showHelp();
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // back
    //

    protected void back() {
	// Going back neither validates nor calls finish on the page being left.
	if (_currentPanelIndex > 0) {
	    _currentPanelIndex--;
	    setPanel((WizardPanel)_wizardPanels.elementAt(_currentPanelIndex));
	    updateButtons();
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // next
    //

    protected void next() {
	// validate the data in the panel
	if (_currentPanel.validateData()) {
	    // finish...
	    _currentPanel.finish();

	    // The page is validated and finished before moving on. If validation fails, or this is the
	    // last page, the index stays where it is.
	    if (_currentPanelIndex < _wizardPanels.size() - 1) {
		_currentPanelIndex++;
		setPanel((WizardPanel)_wizardPanels.elementAt(_currentPanelIndex));
		updateButtons();
	    }
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // finish
    //
    // The "finish" button was pressed, the wizard is done.  Validate the
    // data of the last panel, and squirrel away the data in the panel
    // objects.  Notify the listeners.
    //

    protected void finish() {
	// validate the data in the panel
	if (_currentPanel.validateData()) {
	    // The order is: validate, page finish, executeWizard, then listeners. If validation fails,
	    // nothing runs and no listener is told.
	    WizardListener listener;
	    Iterator iter;

	    // finish
	    _currentPanel.finish();

	    // Executes the wizard.
	    executeWizard();
	    
	    // Lets all the listeners know about this event.
	    iter = _listeners.values().iterator();
	    while (iter.hasNext()) {
		listener = (WizardListener)iter.next();
		listener.wizardFinished(this);
	    }
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // cancel
    //
    // The "cancel" button was pressed, the wizard is done.  Notify the
    // listeners.
    //

    protected void cancel() {
	// Cancel skips validation and page finish. It only notifies the listeners and leaves the
	// wizard showing.
	WizardListener listener;
	Iterator iter;

	// notify the listeners that the wizard was cancelled
	iter = _listeners.values().iterator();
	while (iter.hasNext()) {
	    listener = (WizardListener)iter.next();
	    listener.wizardCancelled(this);
	}
    }



    /////////////////////////////////////////////////////////////////////
    //
    // executeWizard
    //

    protected void executeWizard()
    {
    }
}
