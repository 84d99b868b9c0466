package com.ixrolio.fswitch.dm;

import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

// ---------------------------------------------------------------------
//
//      NavPanel
//
// ---------------------------------------------------------------------
public class NavPanel extends JPanel
{
  // ---------------------------------------------------------------
  //      Data Members
  // ---------------------------------------------------------------
  static  ResourceBundle  _resources =
			  ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  JSplitPane  _splitter          = null;

  JScrollPane _treeScroll		   = null;

  Vector      _dialogList        = new Vector();

  // Current dialog
  DMDialog	  _currentDialog     = null;
  /**
   * Main panel borrowed from _currentDialog while it is docked. It is put back into that dialog's
   * content pane when another dialog replaces it.
   */
  JPanel      _currentMain       = null;
  JPanel      _emptyPanel        = null;
  NavFrame    _frame             = null;
  NavTree     _tree              = null;

  // ---------------------------------------------------------------
  //      Constructors
  // ---------------------------------------------------------------
  public NavPanel(JFrame frame)
  {
    super();
		
    // The frame must be a NavFrame; any other JFrame throws ClassCastException here.
    _frame = (NavFrame)frame;
    _tree = new NavTree(this);
			
    // One row with any number of columns, so the single split pane fills the panel.
    setLayout(new java.awt.GridLayout(1, 0));
			
    /**
		*		Create a scroll pane for the tree.
		*/
    
    _treeScroll = new JScrollPane(_tree);
			
    /**
		*		Create the dummy JPanel object to display the current DMPanel in.
		*/
	    
    _emptyPanel = new JPanel(new java.awt.GridLayout(1, 0));
		
    /**
		*		Create a split pane to position the tree in and add it to the parent.
		*/
	    
    _splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _treeScroll,
			  					 _emptyPanel);
				   
    _splitter.setOneTouchExpandable(true);
    add(_splitter);
	}

  // ---------------------------------------------------------------
  //      Instance Methods
  // ---------------------------------------------------------------
  /**
   * 	Make the current dialog a separate window and display it.
   */
    public void tearOffDialog()
    {
        tearOffDialog(true);
    }
    
  /**
   * 	Make the current dialog a separate window.  if(display == true) the
	* 	dialog window is displayed, otherwise it is not initially visible
	*		until called.
   */
    public void tearOffDialog(boolean display)
    {
		
        /**
		* 	Check if the dialog has already been torn off or if it is nonexistent.
		*/
        if(_currentDialog == null)
	    {
            return;
	    }
        
		if(_currentDialog.isTearOff())
	    {
            return;
	    }
        
        // Kept because putDialog(null) below clears _currentDialog.
        DMDialog torn_off_dlg = _currentDialog;
        // Marked torn off before putDialog(null) so that call does not pause its panel. The panel
        // is resumed below for its own window.
        _currentDialog.setTearOff(true);
        
        /**
		* 	Put the current main panel back into the DMDialog.
		*/
		_currentDialog.getContentPane().add(_currentMain);
		putDialog(null);

		torn_off_dlg.getCurrentPanel().resume();

		/**
		*	Only show the dialog if requested.
		*/			
		if(display == true)
		{
		    DialogListener.getInstance().displayDialog(torn_off_dlg);
		}
	}

  /**
   * 	Change the dialog dlg from a separate window back to the panel.
   */
    	
  public void dockDialog(DMDialog dlg)
  {
    if(dlg == null)
	{
    return;
	}
			
	if(!dlg.isDockable())
	{
    return;
	}
		
	dlg.setVisible(false);
	dlg.setTearOff(false);
	putDialog(dlg);
  }
    
    
  /**
   * 	Change the currently displayed dialog to dlg.
   */
  public void putDialog(DMDialog dlg)
  {
    // Same dialog again: nothing is swapped and no refresh happens.
    if((_currentDialog !=null) && (_currentDialog == dlg))
	{
			// Don't bother removing it only to add it right back
			return;
	}
		
    _emptyPanel.removeAll();

    if((_currentDialog != null) && (_currentMain !=null))
	{
	    _currentDialog.getContentPane().add(_currentMain);
		DMPanel pnl = _currentDialog.getCurrentPanel();
		    
		// Only docked dialogs are paused; a torn-off dialog keeps running in its own window.
		if((pnl != null) && (! _currentDialog.isTearOff()))
		{
			pnl.pause();
		}
	}
			
    DeviceManager dm = _tree.getCurrentDM();
		
	if(dlg != null)
	{
			
	    JPanel main = dlg.getMain();
			
	    	/**
		* 	If the dialog has no main panel yet, hide the dialog and
		*	fetch the main panel again.
		*/
	    if(main == null)
	    {
		dlg.setVisible(false);
		main = dlg.getMain();
	    }
			
	    // Fetched again rather than taken from main, so the value after the hide above is used.
	    _currentMain = dlg.getMain();
			
	    _currentDialog = dlg;
		
	    if(_currentDialog != null)
	    {
		_currentDialog.evaluateUse();
		DMPanel pnl = _currentDialog.getCurrentPanel();
		if(pnl != null){pnl.resume();}
	    }
			
	    if(dm != null)
	    {
		dm.enableItem("ATearOff", ! dlg.isTearOff());
				
		if(dlg.isTearOff())
		{
		    dm.setStatus(_resources.getString("NavPanel 1"));
		}
		else
		{
		    dm.setStatus(" ");
		}
	    }

	    _frame.toFront();
			
	    _emptyPanel.add(_currentMain);
	}
	else
	{
			
	    _currentDialog = null;
	    _currentMain   = null;
			
	    if(dm != null)
	    {
		dm.enableItem("ATearOff", false);
		dm.setStatus(_resources.getString("NavPanel 2"));
	    }
	}
			
    // A child was swapped, so the layout is recomputed and the area redrawn.
    _emptyPanel.invalidate();
    _emptyPanel.validate();
    _emptyPanel.repaint();
  }
    
  // --------------------------------------------------------------
  //      Accessor and mutator methods for properties
  // --------------------------------------------------------------
  public NavTree getTree()
  {
	return _tree;
  }
	
  public NavFrame getFrame()
  {
	return _frame;
  }
	
  public int getSplitLocation()
  {
	return _splitter.getDividerLocation();
  }
	
  public JSplitPane getSplitter() 
  {
    return _splitter;
  }

}
