package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/**
 * An EditForm with a set button, per-row rules for editability, and instance-0 addressing for
 * WSM184 forms.
 */
public class EMSEditForm extends EditForm
{
  static ResourceBundle _dmResources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
  
  protected Array _rowRules;
  RowRule _formRule;
  String [] _tableVars;
  
  public EMSEditForm(String [] vars, DMDialog parent)
   {
     super(vars, parent);
   }
  
  protected Array getButtons()
    {
      Array b = new Array();
      
      // Each row is icon, text and action command. Rows are picked by position below: row 0 is
      // added only under the apply conditions, rows 1 and 2 always, and rows 3 to 6 only for
      // multiple forms.
      Object buttonAttr[][] = {
	{ Util.loadIcon(_dmResources.getString("EditForm 7")),
	    _dmResources.getString("EditForm 8"), _dmResources.getString("EditForm 9") },
	{ Util.loadIcon(_dmResources.getString("EditForm 10")),
	    _dmResources.getString("EditForm 11"), _dmResources.getString("EditForm 12") },
            { Util.loadIcon(_dmResources.getString("EditTable 13")),
	    _dmResources.getString("EditForm 31"), _dmResources.getString("EditTable 15") },
	{ Util.loadIcon(_dmResources.getString("EditTable 1")),
	    _dmResources.getString("EditTable 2"), _dmResources.getString("EditTable 3") },
	{ Util.loadIcon(_dmResources.getString("EditTable 4")),
	    _dmResources.getString("EditTable 5"), _dmResources.getString("EditTable 6") },
	{ Util.loadIcon(_dmResources.getString("EditTable 7")),
	    _dmResources.getString("EditTable 8"), _dmResources.getString("EditTable 9") },
	{ Util.loadIcon(_dmResources.getString("EditTable 10")),
	    _dmResources.getString("EditTable 11"), _dmResources.getString("EditTable 12") }
      };

      // editable forms get the set button and, if requested, the apply
      // button; other forms get the apply button only when it is both
      // mandatory and requested
      if (_isEditable) {
	  Object [] setButton = { Util.loadIcon("bitmaps/Set24.gif"),
				    _resources.getString("EMSEditTable 1"), _resources.getString("EMSEditTable 2") };
	  b.addElement(setButton);
	  if (isApplyButtonRequested())
	    b.addElement(buttonAttr[0]);
      } else if (isApplyButtonMadatory() && isApplyButtonRequested())
	b.addElement(buttonAttr[0]);
  
      b.addElement(buttonAttr[1]);
      b.addElement(buttonAttr[2]);

      if (isMultiple())
	{
	  b.addElement(buttonAttr[3]);
	  b.addElement(buttonAttr[4]);
	  b.addElement(buttonAttr[5]);
	  b.addElement(buttonAttr[6]);
	}

      return b;
    }
  
  protected Array getApplyButtons()
    {
      // The list is built once and cached. It stays null, and is retried on the next call, while
      // no 's' button exists.
      if (_applyButtons == null)
	{
	  AbstractButton button = getButton('s');
	    
	  if (button != null)
	    {
	      _applyButtons = new Array(1);
	      _applyButtons.addElement(button);
	    }
	}
 
      return _applyButtons;
    }
  
  /*
   * For WSM indexed forms, variables whose name contains no '.' are
   * addressed with instance 0; all others use the default oid.
   */
  protected SnmpOID getSnmpOid(int index)
    {
      if (_indexType == EMSDialog.WSM184 && _vars[index].indexOf('.') == -1)
	return new SnmpOID(_mibNodes[index].getOid(), 0);

      return super.getSnmpOid(index);
    }
  
  /**
   * Handles the set ('s') and apply ('A') buttons; all other actions
   * are passed to the super class.
   */
  public void actionPerformed(ActionEvent e)
    {
      // Only the first character of the action command selects the action. An empty command throws
      // StringIndexOutOfBoundsException.
      char ch = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
      
      if (ch == 's')
	applyChanges();
      else if (ch == 'A')
	{
	  try
	    {
	      getDeviceManager().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	      sendApplySetReqMsg(getSession());
	    }
	  catch (SnmpException ex)
	    { 
	      // The message depends on whether the device is WSM capable; the exception text is not
	      // shown.
	      if (DmId.isWSMCapable(getDeviceManager()))
		DmUtil.errorMessage(_resources.getString("EMSEditTable 14"));
	      else
		DmUtil.errorMessage(_resources.getString("EMSEditTable 15"));	      
	    }
	}
      else
	super.actionPerformed(e);
    }
  
  /**
   * addRowRule allows the caller to associate a rule for
   * editability of a variable based on the associated name and value.
   * @see #isEditable
   */
  public void addRowRule( RowRule rule )
    {
      // Null means no rules, and buildForm and buildTable then skip rule handling.
      if ( _rowRules == null )
	_rowRules = new Array();
      _rowRules.addElement( rule );
    }
  
  /**
   * Selects the RowRule matching the current row before building the
   * form, then shows labels and check boxes of variables that need an
   * apply in italics.
   */
  protected void buildForm()
    {
      // First we must determine if there is a RowRule defined for this row
      int[] rowIndex = getIndex();
      // Every rule is tested, so if several match, the last one added wins. When none matches
      // this row, no rule is in effect.
      _formRule = null;
      if ( _rowRules != null )
	for ( int i = 0; i < _rowRules.size(); i++ )
	  if (((RowRule) _rowRules.elementAt( i )).isRow( rowIndex ))
	    _formRule = (RowRule) _rowRules.elementAt( i );
      
      // ask the super class to perform the actual form build
      // with this formRule in hand.
      super.buildForm();

      // loop over the variables...
      for ( int i = 0; i < _values.length; i++ )
	if ( _labels[i] != null && 
	     (!_mibNodes[i].getOidString().startsWith( ".1.3.6.1.4.1.1872" ) &&
	      !_mibNodes[i].getOidString().startsWith( ".1.3.6.1.4.1.11" ) ||
	      _mibNodes[i].isApplyNeeded()))
	  // set dynamic labels to italic
	  {
	    // Because && binds tighter than ||, a label is italic when its oid lies outside both
	    // prefixes .1.3.6.1.4.1.1872 and .1.3.6.1.4.1.11, or whenever its node needs an apply.
	    // ORing in ITALIC keeps any bold style.
	    Font font = _labels[i].getFont();
	    _labels[i].setFont(new Font(font.getFontName(), font.getStyle() | Font.ITALIC, font.getSize()));
	  }
      
      for (int i = 0; i < _values.length; i++)
      {
	if ( _values[i] != null && 
 	     _values[i] instanceof JCheckBox &&
	     (!_mibNodes[i].getOidString().startsWith( ".1.3.6.1.4.1.1872" ) &&
		!_mibNodes[i].getOidString().startsWith( ".1.3.6.1.4.1.11" ) ||
		_mibNodes[i].isApplyNeeded()))
	{
	  // Same test applied to check box values; other value widgets keep their font.
	  Font font = _values[i].getFont();
	  _values[i].setFont(new Font(font.getFontName(), font.getStyle() | Font.ITALIC, font.getSize()));
	}
      }
    }

  /**
   * Builds the table, then gives the table model a copy of each RowRule
   * whose variables are "ifIndex" followed by all user-visible columns.
   */
  protected void buildTable()
    {
      super.buildTable();
      
      if ( _rowRules != null )
	{
	  // Column names are "ifIndex" first, then every var not starting with '-'. For example,
	  // {"a","-b","c"} gives {"ifIndex","a","c"}.
	  Vector v = new Vector( _vars.length );
	  v.add("ifIndex");
	  for (int i = 0; i < _vars.length; i++)
	    if ( _vars[i].charAt(0) != '-') // all user-visible columns
	      v.addElement( _vars[i] );

	  String [] mibVars = new String[ v.size() ];
	  v.toArray( mibVars );

	  Array rules = new Array( _rowRules.size() );

      try
      {
  	    for ( int i = 0; i < _rowRules.size(); i++ )
	    {
	        // Each rule is cloned so the originals used by buildForm keep their own variables. A
	        // failed clone leaves that rule and all later ones out of the model's list.
	        RowRule newRule = (RowRule) ((RowRule) _rowRules.elementAt(i)).clone();
                newRule.setVariables( mibVars );
		rules.addElement( newRule );
	    }     
     } catch ( CloneNotSupportedException e)
     { }
	
      // The model receives the list even when it is empty.
      _tableModel.setRowRules( rules );   
    }
  }

  /**
   * Returns true if the variable specified by varIndex is editable.
   *
   * @param varIndex the index of the variable to check.
   */
  protected boolean isVarEditable(int varIndex)
    {
      // A row rule overrides everything. Without one, an explicit _editable array decides, and the
      // mib node decides only when that array is null.
      return (_formRule != null && _formRule.isEditable(varIndex)) ||
             (_formRule == null && _editable != null && _editable[varIndex]) ||
             (_formRule == null && _editable == null && isEditable(_mibNodes[varIndex]));
    }
}
