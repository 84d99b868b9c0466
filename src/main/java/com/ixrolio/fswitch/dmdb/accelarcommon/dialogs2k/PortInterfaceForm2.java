/*
 * Extends the port-interface form so that one field, found by variable name, is filled by picking
 * multimedia device names from a list. buildComponent gives that field a "..." button, which opens
 * a single list editor next to the button. The editor calls idNameListEditorCB to write the chosen
 * names into the field, and refreshIdNameListCB reloads the list. All other components and events
 * go to the superclass.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PortInterfaceForm2 extends PortInterfaceForm
            implements ActionListener,IdNameListEditorIf
{

  public PortInterfaceForm2(String[] args, DMDialog parent) {
    super(args, parent);
  }

  public void actionPerformed(ActionEvent evt) {

    // Every event here is treated as coming from a JButton, and index stays 0 unless the
    // multimedia button fired, which sends the event to the superclass.
    JButton source = (JButton)evt.getSource();
    int index = 0;
    String title = "";
    if (source == _mMultimediaDev) {
      index = _MultimediaDev;
      title = "Multimedia Platform and Device";
    }
    else if ((((JButton)evt.getSource()).getActionCommand().charAt(0)==
                  'C') &&
            (_eMultimediaDev != null)) {
      _eMultimediaDev.dispose();
    }

    // check if it is me else call super
    if (index != 0) {

      // Built once and reused, owned by the frame containing _parent.
      if (_eMultimediaDev == null) {
        _eMultimediaDev = new IdNameListEditor((JFrame)
           ((Component)_parent).getParent(),_idNameList,
            2,false);
        _eMultimediaDev.setTarget(this);
      }

      _eMultimediaDev.setTitle(title);
      // The selection is seeded from the field's text so an earlier choice shows as selected.
      _eMultimediaDev.setContext(getComponentAt(index));
      _eMultimediaDev.setSelected(( (FieldPanel) getComponentAt(index)).
                                     getText());

      Point p = new Point(0, 0);
      SwingUtilities.convertPointToScreen(p, source);

      // The point is the button's top-right corner, which DialogUtil turns, with the editor size,
      // into the screen location.
      p = new Point(source.getWidth(), 0);
      _eMultimediaDev.setLocation(DialogUtil.getPointOnScreen(p, source,
      _eMultimediaDev.getSize()));
      _eMultimediaDev.setVisible(true);
      _eMultimediaDev.toFront();
    }
    else {
      super.actionPerformed(evt);
    }
  }

// component building

  public JComponent buildComponent(String name,MibNode node,int index) {
    if (index == _MultimediaDev) {
      // A borderless "..." button with this form as its listener, so presses reach
      // actionPerformed.
      _mMultimediaDev = new JButton("...");
      _mMultimediaDev.setMargin(Util.getNoBorder());
      _mMultimediaDev.addActionListener(this);

      return new FieldPanel(15, _mMultimediaDev);
    }
    else {
     return super.buildComponent(name,node,index);
    }
  }

// IdNameListEditorIf method

  public void idNameListEditorCB(int[] selectedIds, Object target) {


    // A null or empty selection clears the field and enables button 'A'.
    if (selectedIds == null || selectedIds.length == 0) {
      (( (FieldPanel) target)).setText(new String(""));
      enableButton('A', true);
    }
    else {
      // Selected ids index the getIdNames array, joined in selection order: ids [2, 0] give name
      // 2, a comma, then name 0.
      IdName[] idNameList = _idNameList.getIdNames();
      String list = new String(idNameList[selectedIds[0]]._name);
      for (int i = 1; i < selectedIds.length; i++) {
        IdName idName = idNameList[selectedIds[i]];
        list += "," + idName._name;
      }
      (( (FieldPanel) target)).setText(list);
      setChanged( ((FieldPanel)target).getField());
    }
  }


  public void refreshIdNameListCB() {
    // An open editor gets the new list and reselects the field's text, so the choice survives the
    // refresh.
    _idNameList = new IdNameList(getSession(),
                                    "rcIpFilterMediaDevTableSize",
                                    "rcIpFilterMediaDevId",
                                    "rcIpFilterMediaDevName",
                                    true, true,
                                    getParent().getFirstPhysicalElement().getPEInfo().
                                    getMibNodes());
      if(_eMultimediaDev != null) {
      _eMultimediaDev.updateDataList(_idNameList);
      _eMultimediaDev.setSelected(((FieldPanel) getComponentAt(_MultimediaDev)).getText());
      }
  }

  JButton _mMultimediaDev;
  /**
   * Field initializers run after the superclass constructor returns, so this list and the field
   * index exist only from then on.
   */
  IdNameList _idNameList = new IdNameList(Discover.getSession(),
                                    "rcIpFilterMediaDevTableSize",
                                    "rcIpFilterMediaDevId",
                                    "rcIpFilterMediaDevName",
                                    true, true,
                                    getParent().getFirstPhysicalElement().getPEInfo().
                                    getMibNodes());
  IdNameListEditor _eMultimediaDev = null;
  int _MultimediaDev = getVarIndex("rcPortMultimediaDevSelection");

}
