package com.ixrolio.fswitch.lib.ui;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**                            
 * <p>This creates a component for the ordering or reorderings of lists.</p>
 */
public class OrderList extends JPanel
                            implements ListSelectionListener,
                                       ActionListener
{
    static ResourceBundle _resources;
    static {
        // The bundle supplies the icon paths and tooltips for the up and down buttons.
        _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");
    }
  
    private JList _list;
    private DefaultListModel _listModel = new DefaultListModel();
    private JButton _upButton, _downButton;
  

    /**
     * Constructor.
     *
     * @param listObjects ListObject[] of objects in the list
     */
    public OrderList(ListObject[] listObjects)
    {
        //This is the list model which stores the Object
        //This is the JList that we can reorder
        for(int i=0;i<listObjects.length;i++)
            _listModel.addElement(listObjects[i]);

        JScrollPane listScrollPane;
	// The list views the model directly, so swaps made on the model show at once.
	_list = new JList(_listModel);
	// Single selection means each up or down press moves exactly one item.
	_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	_list.setSelectedIndex(0);
	// The listener is added after the first item is selected, so that first selection never
	// reaches valueChanged and both buttons start enabled.
	_list.addListSelectionListener(this);
	listScrollPane = new JScrollPane(_list);
  
        //Create the buttons
        _upButton = new JButton(Util.loadIcon(_resources.getString("OrderList 3")));
        _upButton.setToolTipText(_resources.getString("OrderList 1"));
        _upButton.setActionCommand("up");
        _upButton.addActionListener(this);
        _upButton.setMargin(Util.getNoBorder());

        _downButton = new JButton(Util.loadIcon(_resources.getString("OrderList 4")));
        _downButton.setToolTipText(_resources.getString("OrderList 2"));
        _downButton.setActionCommand("down");
        _downButton.addActionListener(this);
        _downButton.setMargin(Util.getNoBorder());
  
        //Create a panel to hold the buttons
        JPanel buttonPane = new JPanel();
        buttonPane.add(_upButton);
        buttonPane.add(_downButton);

        //Lay everything out
        setLayout(new BorderLayout());
        add(listScrollPane, BorderLayout.CENTER);
        add(buttonPane, BorderLayout.PAGE_END);
    }

  
    protected boolean alreadyInList(String name)
    {
	for(int i=0;i<_listModel.size();i++)
	    if(name.equals(String.valueOf(_listModel.getElementAt(i))))
		return true;
	return false;
    }


    /** 
     * This method is required by the ListSelectionListener interface.
     * It does this whenever a list selection is made
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Intermediate events during a drag are ignored. Both buttons are disabled while nothing
        // is selected.
        if(!e.getValueIsAdjusting()) {
            if(_list.getSelectedIndex() == -1) {
                _upButton.setEnabled(false);
                _downButton.setEnabled(false);
            }
            else {
                _upButton.setEnabled(true);
                _downButton.setEnabled(true);
            }
        }

    }


    /** 
     * This method is required by the ActionListener interface.
     * It deals with what to do when the buttons are pressed
     */
    public void actionPerformed(ActionEvent e)
    {
        // Only the first character of the action command is checked: 'd' for "down" and 'u' for
        // "up". Any other command does nothing.
        switch(e.getActionCommand().charAt(0)) {
            case 'd':
                int max = _listModel.size();
                int listSelect = _list.getSelectedIndex();
                // The last item cannot move down.
                if(listSelect != -1 && listSelect+1 != max) {
                    Object moveDown=_listModel.getElementAt(listSelect);
                    Object swapUp=_listModel.getElementAt(listSelect+1);
                    _listModel.setElementAt(swapUp,listSelect);
                    _listModel.setElementAt(moveDown,listSelect+1);
                    // The selection follows the moved item, so repeated presses keep moving the
                    // same entry.
                    _list.setSelectedIndex(listSelect+1);
                }
                break;
            case 'u':
                listSelect = _list.getSelectedIndex();
                // Nothing happens for the top item or when nothing is selected.
                if(listSelect <= 0) {
                    break;
                }
                else {
                    Object moveUp=_listModel.getElementAt(listSelect);
                    Object swapDown=_listModel.getElementAt(listSelect-1);
                    _listModel.setElementAt(swapDown,listSelect);
                    _listModel.setElementAt(moveUp,listSelect-1);
                    _list.setSelectedIndex(listSelect-1);
                }
                break;
        }
    }

  
    /**
     * Return the array of objects that are currently in the list.
     *
     * @return Object[] holding the objects that are currently in the list.
     */
    public Object[] getListObjects()
    {
        // Returns the entries in their current on-screen order as a new array.
        return _listModel.toArray();
    }
  

    /**
     * Test driver for the OrderList class.
     */
    public static void main( String[] args )
    {
	//Create the main window frame
	final JFrame frame = new JFrame("OrderList Demo");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Util.setClass(OrderList.class);

        ListObject[] list = new ListObject[5];
        list[0] = new ListObject(1, "Device Name");
        list[1] = new ListObject(2, "System Name");
        list[2] = new ListObject(3, "IP Address");
        list[3] = new ListObject(4, "System Description");
        list[4] = new ListObject(5, "Version");

	//Add content to the window
	frame.setContentPane(new OrderList(list));

	//Display the window
	frame.pack();
        // The frame is shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                frame.setVisible(true);
            }
        });
    }
}
