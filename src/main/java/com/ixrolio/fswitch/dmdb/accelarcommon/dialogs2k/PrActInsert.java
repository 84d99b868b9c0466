/*
 * Builds the insert form for a new action row: it prefills the name from the proposed id and
 * watches the Ethernet attribute check boxes. While both the vlan and port boxes are set, the
 * insert command is refused with a warning. ToggleListener keeps the two flags, and
 * actionPerformed reads them before passing the insert on.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class PrActInsert
    extends InsertForm
{
    int         _actId = getVarIndex("rcPrFilterActId");
	int			_actName = getVarIndex("rcPrFilterActName");
	int			_ethernetAttrs = getVarIndex("rcPrFilterActEthernetAttrs");
	boolean 	pflag = false;
  	boolean 	vflag = false;

    public PrActInsert(InsertDialog dialog, EditTable et)
    {
        super(dialog, et);
    }

    public void build()
    {
        super.build();
     
		// For an id of 4 the name becomes ACT-4; a non-numeric id field throws
		// NumberFormatException.
		int id = Integer.parseInt(((FieldPanel)getComponentAt(_actId)).getText());
		((JTextField)getComponentAt(_actName)).setText("ACT-" + id);

		ToggleListener toggle = new ToggleListener();
    	// One listener is attached to each check box, one per enum value of the Ethernet
    	// attributes node.
    	int s=DMMibNode.get("rcPrFilterActEthernetAttrs",
    		getParent().getFirstPhysicalElement()).getEnums().length;

        for (int i = 0; i < s; i++) 
        	((CheckBoxPanel)getComponentAt(_ethernetAttrs)).getButton(i).addActionListener(toggle);
    } // end of build

   	/**
   	 * The flags are toggled on every action event rather than read from the button, so each one
   	 * records whether its box was clicked an odd number of times since the form was built; boxes
   	 * are matched by their exact text.
   	 */
   	class ToggleListener
		implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			JToggleButton	button = (JToggleButton)event.getSource();

		    if (button.getText().equals("vlan") ) 
		    {
            	if(vflag) vflag = false;
            	else vflag = true;
		    }

		    if (button.getText().equals("port")) 
		    {
            	if(pflag) pflag = false;
            	else pflag = true;
		    }
  		}
    } //end toggle class

  
  //make sure port and vlan are not both selected, no port/vlan mixing
    public void actionPerformed( ActionEvent event )
    {
        String      cmd = ((JButton)event.getSource()).getText();

        char        cmdType = cmd.charAt(0);

            
        if (cmdType == 'I' )
		{
            if (vflag && pflag)
            {
                JFrame frame = (JFrame)SwingUtilities.windowForComponent(_parent);
                JOptionPane.showMessageDialog(frame,
                    "Warning: Please select either port or vlan.", 
                    DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

                // Returns without calling the inherited handler, so nothing is inserted.
                return;
            }

            super.actionPerformed(event);
        }
        else
        {
            super.actionPerformed(event);
        }
    }

} // end PrActInsert
