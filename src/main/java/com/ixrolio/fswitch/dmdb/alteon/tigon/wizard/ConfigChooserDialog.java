package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableModel;

/**
 * Abstract chooser that lists rows from a subclass table model and returns the first-column values
 * of the rows the user selects. The layout is built lazily by buildDialog, not by the constructor.
 */
public abstract class ConfigChooserDialog extends JDialog implements ActionListener
{

  // A reference to the application's properties
  private static ResourceBundle _resources;

  // buttons 
  protected JButton _okButton;
  protected JButton _cancelButton;

  // button pressed (used to determine user action) 
  protected int _buttonPressed = CANCEL;
  public static final int OK = 1;
  public static final int CANCEL = 2;

  // currently selected instance
  protected int[] _instances = null;

  // the data model and table for displaying data
  protected KTable _displayTable;
  protected KTableModel _tableModel;
  protected int[] _selectedRows;

  protected boolean _multipleSelection;
 
  private boolean guiBuilt = false;

  protected JPanel _buttonPanel = new JPanel();

  static
  {
      _resources = 
          ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
  } /* static */
  
  // CONSTRUCTORS 
  public ConfigChooserDialog(JFrame parent,
			     boolean multipleSelection)
  {
    super(parent);
    _multipleSelection = multipleSelection;
  } 


  //_______________________________________________________________________
  //
  // buildDialog
  //
  // _______________________________________________________________________
  public void buildDialog()
  {
      // The dialog is built only once. A setInstances call after the first build does not change
      // the highlighted rows.
      if ( guiBuilt ) 
      {
        return;
      }
    
      setTitle( _multipleSelection 
                ? getMultipleSelectionTitle()
                : getSingleSelectionTitle() );

    // get a pointer to the content pane of the dialog (this)
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

      // get the table model and create a table
    _tableModel = getTableModel();
    _displayTable = new KTable(_tableModel);

    _displayTable.colWidthToWidest();
    _displayTable.setBorder(new LineBorder(Color.black));
    _displayTable.setIntercellSpacing(new Dimension(5,1));

    // table selection model
    _displayTable.setCellSelectionEnabled(false);
    _displayTable.setRowSelectionAllowed(true);
    _displayTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    if (_multipleSelection)
    {
      _displayTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }
    else
    {
      _displayTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    // highlight the current item if one has been specified          
	if ( _instances != null )
	{
	  ListSelectionModel lsm = _displayTable.getSelectionModel();
	  TableModel model = _displayTable.getModel();

	  int numSelected = _instances.length;
	  // Each instance selects only the first row whose first-column Integer equals it. In
	  // SINGLE_SELECTION mode, addSelectionInterval replaces the earlier selection, so the last
	  // matching instance wins.
	  for (int i = 0; i < numSelected; i++ )
	  { 
		// the instance value is held in the first column
      try
      {
  		  // A non-Integer first-column value ends the row scan for this instance, so it stays
  		  // unselected.
  		  for ( int j = 0; j < model.getRowCount(); j++ )
  		  {
  			  if ( _instances[i] == ((Integer) model.getValueAt(j,0)).intValue())
  			  {
      				lsm.addSelectionInterval(j,j);
      				break;
      			}
      		}
      } catch ( ClassCastException cce )
      {
      }
	  }
	}

    // configure the scroll pane
    JScrollPane scroll = new JScrollPane
    	(_displayTable,
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); 

    // get the preferred size of the table
    Dimension size = _displayTable.getPreferredSize();

	  // Now add in the scroll pane insets to get the preferred size of the JScrollPane
  	Insets insets = scroll.getInsets();
	  // Worked example: a 300x200 table with 1-pixel scroll insets gives 302x202, and a 20-pixel
	  // header then makes it 302x222.
	  size.width += insets.right + insets.left;
	  size.height += insets.top + insets.bottom;    

    // Add in header
    _displayTable.getTableHeader().addMouseListener(new HeaderListener());
    // The table's preferred size leaves out its header, which the scroll pane shows separately.
    size.height += _displayTable.getTableHeader().getPreferredSize().getHeight();
    insets = _displayTable.getTableHeader().getInsets();
    size.width += insets.right + insets.left;
    size.height += insets.top + insets.bottom;

    size = customizeDialogSize(size);    
    
	  // Set Minimum and Preferred Size
    scroll.setMinimumSize(size);
    scroll.setPreferredSize(size);

    // generate buttons
    _okButton = new JButton(_resources.getString("OK"));
    _okButton.addActionListener(this);
    _buttonPanel.setLayout(new FlowLayout());
    _buttonPanel.add(_okButton);
        
    // SET UP THE DIALOG COMPONENTS AND DISPLAY
    
    // add elements to the content pane
    DialogUtil.constrain(contentPane,
                         scroll,
                         new GridBagConstraints(),
                         0, 0,       // grid x, y
                         1.0, 1.0,   // weight x, y
                         GridBagConstraints.BOTH,
                         GridBagConstraints.CENTER,
                         new Insets(5, 15, 5, 15));

    DialogUtil.constrain(contentPane,
                         _buttonPanel,
                         new GridBagConstraints(),
                         0, 1,       // grid x, y
                         0.0, 0.0,   // weight x, y
                         GridBagConstraints.NONE,
                         GridBagConstraints.CENTER,
                         new Insets(5, 15, 5, 15));

    pack();
    guiBuilt = true;

  } // end buildDialog()

  protected abstract String getMultipleSelectionTitle(); 
  protected abstract String getSingleSelectionTitle(); 
   
  protected abstract KTableModel getTableModel(); 

  /**
   * Hook for subclasses to adjust the computed scroll pane size. By default the size is unchanged.
   */
  protected Dimension customizeDialogSize(Dimension size) {
    return size;
  }
  
 
  //_______________________________________________________________________
  //
  // actionPerformed(ActionEvent e)
  //
  // currently only okButton clicked triggers an actionEvent
  // _______________________________________________________________________
  public void actionPerformed(ActionEvent e)
  {
	if(e.getSource() == _okButton)
	{
	  // An empty selection yields an empty array, not null.
	  _selectedRows = _displayTable.getSelectedRows();
	  TableModel model = _displayTable.getModel();

	  int numSelected = _selectedRows.length; 
	  _instances = new int[numSelected];
	  for (int i = 0; i< numSelected; i++)
	  {
	    try {
	    _instances[i] = 
          ((Integer)model.getValueAt(_selectedRows[i], 0)).intValue();
      }
      catch ( ClassCastException cce ) 
      { // first column holds no instance value, fall back to the row index
	      _instances[i] = _selectedRows[i];
      }
	  }


	  _buttonPressed = OK;
	  dispose();
	}
	else
	{
    // Any source other than the OK button counts as cancel.
    _buttonPressed = CANCEL;
	  dispose();
	}
  }

  // RETURN TO THE CALLING APPLICATION
  public int getButtonPressed()
  {
    return _buttonPressed;
  } /* end getButtonPressed() */


  public int[] getInstances()
  {
    // This is null if setInstances was never called and OK was not pressed.
    return _instances;
  } /* getInstances() */

  public void setInstances(int[] instances)
  {
    _instances = instances;
  } /* setInstances() */   

} /* class ConfigChooserDialog */
