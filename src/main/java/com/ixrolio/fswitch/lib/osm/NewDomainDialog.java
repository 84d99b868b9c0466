/*
 * Modal dialog for creating a domain, with a name field above a device list built from
 * Node.getAccelarNodes(). Showing it selects every device. Pressing a button whose text starts
 * with 'O' with a non-empty name sends the name, together with the parent's lookup of the selected
 * addresses, to the parent's insertDomain, so the parent frame must implement DomainInsertIf. Any
 * other button just hides the dialog.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewDomainDialog
    extends JDialog
    implements ActionListener
{
    /**
     * One label per field. _components is sized from this array, and position 0 is the name field.
     */
    protected static final String[] labels = { "Domain Name:" };
    
    protected JFrame _parent;
    protected JComponent[] _components;

    protected DeviceList _deviceList;
    
    protected InsertNewObjectIf _insertHandler;

    //**************************************************
    //		Construction
    //**************************************************

    public NewDomainDialog(JFrame parent)
    {
        this(parent, parent.getTitle() + " - New Domain");
    }
  
    public NewDomainDialog(JFrame parent, String title)
    {
        super(parent, title, true);

        _parent = parent;
        _components = new JComponent[labels.length];

        _components[0] = new JTextField(15);

        JPanel top = DialogUtil.buildPanel(DialogUtil.buildLabels(labels), _components);
        // The device list receives the top panel and the number of fields already placed in it.
        _deviceList = new DeviceList(Node.getAccelarNodes(),top, labels.length);

        DialogUtil.buildDialog(this, _parent, top);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        new DialogKeyListener(this); 
    }

    //**************************************************
    //		Event Handling
    //**************************************************

    public void actionPerformed(ActionEvent evt)
    {
        AbstractButton btn = (AbstractButton)evt.getSource();
        if(btn.getText().charAt(0) == 'O'){
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            String name =((JTextField)_components[0]).getText();	
            // An empty name shows an error and leaves the dialog open.
            if(name.equals(""))
                Util.errorMessage(this,"Domain name can not be empty");
            else{
                try{
                    InetAddress[] adds = _deviceList.getSelectedNodes();

                    ((DomainInsertIf)_parent)
                        .insertDomain(name, ((DomainInsertIf)_parent).findNodes(adds)); 
                }
                catch (SnmpException e){
                    ((DomainInsertIf)_parent).insertDomain(name,null);
                }

                super.setVisible(false);
            }	
            setCursor(Cursor.getDefaultCursor());	
	  
        }
        else
            super.setVisible(false);
    }

    //**************************************************
    //		Member Methods
    //**************************************************
    public void setVisible(boolean b)
    {
        // Selects indices 0 to n-1, which is every device. This must happen before
        // super.setVisible, because showing a modal dialog blocks until it closes.
        if(b)
            _deviceList.setSelectionInterval(0, Node.getAccelarNodes().length -1);

        super.setVisible(b);
    }


   

}
