/*
 * Shows a modal dialog with two grouped radio buttons for choosing the direction in which filters
 * are compressed, with the up button selected at the start. Pressing OK passes the choice to the
 * FilterMoveTable through setDirection and closes the dialog. Help opens a help page and leaves
 * the dialog open. Any other button closes it as a cancel, and callers read isCancel afterwards.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog for choosing the direction in which filters are compressed.
 */
public class FilterCompressDialog extends JDialog implements ActionListener {
  //Resource Bundle for this class
  static ResourceBundle
           _resources =
           ResourceBundle
           .getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


  /**
   * Starts true, so a dialog closed without pressing OK reports a cancel; only the OK branch
   * clears it.
   */
  boolean _cancel = true;
  JComponent[] _components = null;
  /**
   * The two entries set the size of the component array and the label list, matching the two radio
   * buttons.
   */
  final static String[] _labels = { null, null };

  JRadioButton _upButton = null;
  JRadioButton _downButton = null;

  final static String[][] _buttons = {
      {_resources.getString("FilterCompressDialog 1"), "Ok"},
      {_resources.getString("FilterCompressDialog 2"), "Cancel"},
      {_resources.getString("FilterCompressDialog 3"), "Help"}
  };

  FilterMoveTable _filterTable = null;

  public FilterCompressDialog(JFrame parent, FilterMoveTable table) {
      super(table.getParent(), _resources.getString("FilterCompressDialog 4"), true);
      _filterTable = table;

      _components = new JComponent[ _labels.length ];

      _upButton = new JRadioButton(_resources.getString("FilterCompressDialog 5"), true );
      _downButton = new JRadioButton(_resources.getString("FilterCompressDialog 6"), false );
      _components[0] = _upButton;
      _components[1] = _downButton;
      // The group lets only one button be selected at a time, so the up button's isSelected alone
      // decides the direction.
      ButtonGroup group = new ButtonGroup();
      group.add( _upButton );
      group.add( _downButton );
      _upButton.setSelected( true );

      JLabel labels[] = DialogUtil.buildLabels( _labels );
      final JPanel panel = DialogUtil.buildPanel( labels, _components );
      final JButton buttons[] = DialogUtil.buildButtons( _buttons, this );
      DialogUtil.buildDialog( this, table.getParent(), panel, buttons );
      new DialogKeyListener(this);
  }
  public void actionPerformed( final ActionEvent e ) {
      // Dispatches on the first character of the action command from _buttons: 'H' for Help, 'O'
      // for Ok; "Cancel" and any other command fall to default.
      switch( ((JButton)e.getSource()).getActionCommand().charAt(0) ) {
        case 'H':
          try {
            DeviceManager mgr = _filterTable.getDeviceManager();
            StringBuffer buf = new StringBuffer((mgr).getHelpDirectory());
            String helpFile = _resources.getString("FilterCompressDialog 7");
            String newHelpFile = mgr.getHelpMapProperty(helpFile);
            // A mapped help name is appended as it is; without a mapping, the base name is
            // followed by the manager's help file type.
            if (newHelpFile == null) {
              buf.append(helpFile);
              buf.append(mgr.getHelpFileType());
              AppletWrap.showHelp(buf.toString());
            } else {
              buf.append(newHelpFile);
              AppletWrap.showHelp(buf.toString());
            }
            break;
          } catch (Exception ex) {
            DmUtil.errorMessage(this, ex);
            break;
          }
        case 'O':
          // Passes true when up is selected and false when down is selected.
          _filterTable.setDirection( _upButton.isSelected() );
          _cancel = false;
          dispose();
          break;
        default:
          _cancel = true;
          dispose();
      }
  }
  /**
   * Read once the modal dialog returns; it is false only after OK.
   */
  public boolean isCancel() {
      return _cancel;
  }
}
