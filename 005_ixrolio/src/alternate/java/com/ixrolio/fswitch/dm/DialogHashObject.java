package com.ixrolio.fswitch.dm;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * To cache if a dialog is launched for the same element.
 * _dialog: the JDialog that is launched
 * _elements: the PhysicalElements that are the target of the jdialog
 */
public class DialogHashObject
{
	/**
	 * Stays null when the dialog was created with a null element array.
	 */
	Vector _elements = null;
	JDialog _dialog = null;
	
	public DialogHashObject(JDialog inDialog, PhysicalElement inElements[])
	{
		_dialog = inDialog;
		
		if(inElements != null)
			_elements = new Vector(Arrays.asList(inElements));
	}
	
	public JDialog getDialog(){return _dialog;}
	
	public Vector getElements(){return _elements;}
}
