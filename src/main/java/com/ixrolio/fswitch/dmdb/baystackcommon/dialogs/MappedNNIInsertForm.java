/*
 * Builds the insert form for a table row, taking the first index value from getIndex at
 * construction and showing it in the first field as fixed, read-only text.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class MappedNNIInsertForm extends InsertForm {
   int _index;
   
   public MappedNNIInsertForm(InsertDialog dlg, EditTable table) {
     super(dlg, table); 
     _index = getIndex()[0];  
   }
   
   public void build() {
   	  super.build();
   	  FieldPanel panel = (FieldPanel)getComponentAt(0);
   	  JTextField text = (JTextField)panel.getComponent(0);
   	  JLabel label = (JLabel)panel.getComponent(1);
   	  text.setText(Integer.toString(_index));
   	  text.setEditable(false);
   	  // The field takes the label's background so it reads as plain text, and the hint label is
   	  // blanked.
   	  text.setBackground(label.getBackground());
   	  label.setText("");
   }

}
