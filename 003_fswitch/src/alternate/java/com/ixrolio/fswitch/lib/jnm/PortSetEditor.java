/*
 * Shows a port grid that works in one of two modes: toggle mode selects ports, and color mode
 * gives each port one of three colors (yellow, green, red), matching the Potential, Always and
 * Never buttons. The All and color buttons act on the panel and leave the editor open. The button
 * labelled _BtnLabel[0] builds the result from _selected._node and hands it to _target, then
 * clears the panel and hides the editor. Call setSelected and setTarget before that button is
 * pressed. Row title buttons in SetPanel toggle or recolor a whole row.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JToggleButton;

public
class  PortSetEditor
  extends PortEditor
{
  /**
   * In color mode this target is cast to PortSetEditorIf2, so it must implement that interface.
   */
  PortSetEditorIf _target;
  SetPanel _portPanel;
  /**
   * Its _node is read when the result is built, so this must be set before confirming.
   */
  PortSet _selected;

  JToggleButton _all;
  /**
   * Index i here matches _btnLabels[i] and _colorMap[i].
   */
  JButton[] _colorButton = {null, null, null};
  boolean _bColorMode = false;

  static final String[] _btnLabels = {"Potential", "Always", "Never"};
  /**
   * The index in this array also serves as the color state that SetPanel cycles through: 0 yellow,
   * 1 green, 2 red, then back to 0.
   */
  static final Color[] _colorMap = {Color.yellow, Color.green, Color.red};


  public PortSetEditor(JFrame frame) {
    super(frame);

    _portPanel = new SetPanel(this);
    setPortPanel(_portPanel);

    _all = new JToggleButton("All");
    _all.setMargin(_Insets);
    _all.addActionListener(this);
    _buttons.add(_all);

    for (int i=0; i<_btnLabels.length; i++) {
      JButton b = new JButton(_btnLabels[i]);
      _colorButton[i] = b;
      b.setBackground(_colorMap[i]);
      b.setMargin(_Insets);
      b.addActionListener(this);
      _buttons.add(b);
    }

    // This must run after the buttons are created, because it shows and hides them.
    setOperationMode(false);	// default to toggle mode
  }


  public
  void  actionPerformed(ActionEvent ev) 
  {
    if (ev.getSource() == _all) {
      _portPanel.setSelected(((JToggleButton)ev.getSource()).isSelected());
    } else {
      // Buttons are told apart only by their text, so changing a label changes which branch runs.
      String label = ((AbstractButton)ev.getSource()).getText();
      if (label.equals(_btnLabels[0])) {
	_portPanel.resetColor(_colorMap[0]);
	return;
      } else if (label.equals(_btnLabels[1])) {
	_portPanel.resetColor(_colorMap[1]);
	return;
      } else if (label.equals(_btnLabels[2])) {
	_portPanel.resetColor(_colorMap[2]);
	return;
      } else if (label.equals(_BtnLabel[0])) {
	if (_bColorMode) {
	  PortSet[] ss = _portPanel.getColoredSets(_selected._node);
	  ((PortSetEditorIf2)_target).portSetEditorCB2(ss, _context);
	} else {
	  PortSet s = _portPanel.getSelectedSet(_selected._node);
	  _target.portSetEditorCB(s, _context);
	}
      }
      // Runs after every button except All and the color buttons: the All toggle and the colors are cleared, and the
      // editor is hidden.
      _all.setSelected(false);
      _portPanel.resetColor();
      super.setVisible(false);
    }
  }


  public
  void  setOperationMode(boolean bColorMode)
  {
    _bColorMode = bColorMode;

    if (_bColorMode) {
      _all.setVisible(false);
      for (int i=0; i<_colorButton.length; i++) {
	_colorButton[i].setVisible(true);
      }
      // Entering color mode clears any selection, so only colors are reported.
      _portPanel.setSelected(false);
    } else {
      _all.setVisible(true);
      for (int i=0; i<_colorButton.length; i++) {
	_colorButton[i].setVisible(false);
      }
      // Returning to toggle mode drops all colors.
      _portPanel.resetColor();
    }
  }


  public
  void  setSelected(PortSet s) 
  {
    _portPanel.setSelected(s);
    _selected = s;
  }


  public final
  void  setTarget(PortSetEditorIf target)
  {
    _target = target;
  }


  static
  class  SetPanel
    extends PortPanel
    implements ActionListener
  {
    private final PortSetEditor editor;

    /**
     * Holds one _colorMap index per row for 17 rows, and each row title click advances it.
     */
    int[] _colorState;

    
    public
    SetPanel(PortSetEditor editor) {
      this.editor = editor;
      _colorState = new int[17];
      for (int i=0; i<_colorState.length; i++)
	_colorState[i] = 0;
    }


    public
    void  actionPerformed(ActionEvent ev) {
      String label = ((AbstractButton)ev.getSource()).getText();
      // Only row titles from getRowTitle contain '/'. For example, "3/ " gives row 2.
      int     sep = label.indexOf('/');

      if (sep >= 0) {
	int row = Integer.parseInt(label.substring(0, sep)) - 1;

	if (! editor._bColorMode) {
	  // find 1st visible port
	  boolean bSelected = false;
	  // Every port takes the inverse of the first enabled, visible port. If that port is selected,
	  // the whole row is cleared, so a mixed row becomes uniform.
	  for (int j=0; j<48; j++) {
	    JToggleButton b = _b[row][j];
	    if (b != null && b.isEnabled() && b.isVisible()) {
	      bSelected = ! b.isSelected();
	      break;
	    }
	  }

	  for (int j=0; j<48; j++) {
	    JToggleButton b = _b[row][j];
	    if (b != null && b.isEnabled() && b.isVisible()) {
	      b.setSelected(bSelected);
	    }
	  }
	} else {
	  // For example, state 2 becomes (2+1)%3=0, which paints the row yellow whatever colors its
	  // ports had.
	  _colorState[row] = (_colorState[row] + 1) % _colorMap.length;
	  setRowColor(row, _colorMap[_colorState[row]]);
	}
      } else {
	if (editor._bColorMode) {
	  // obtain current color
	  JToggleButton b   = (JToggleButton)ev.getSource();
	  // A background not found in _colorMap keeps 2, so the first click turns that port yellow.
	  int      ncolor   = 2;
	  Color    c        = b.getBackground();
	  for (int i=0; i<_colorMap.length; i++) {
	    if (c == _colorMap[i]) { ncolor = i; break; }
	  }

	  // cycle to the next color
	  ncolor = (ncolor + 1) % _colorMap.length;
	  b.setBackground(_colorMap[ncolor]);
	  // In color mode only the background matters, so the toggle stays off.
	  b.setSelected(false);
	}
      }
    }


    /**
     * Each port button also reports to this panel, so port clicks reach actionPerformed.
     */
    JToggleButton  createButton(int row) {
      JToggleButton b = super.createButton(row);
      b.addActionListener(this);
      return b;
    }


    /*
     *  Return a button containing the row number.
     */
    public
    JComponent getRowTitle(int row) {
      // The "n/ " label carries the one-based row and the '/' that actionPerformed looks for.
      AbstractButton b = new JButton((row + 1) + "/ ");
      b.setMargin(Util.getNoBorder());
      b.addActionListener(this);
      return b;
    }
  }


}
