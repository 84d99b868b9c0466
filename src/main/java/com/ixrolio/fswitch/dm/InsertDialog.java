package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.DialogKeyListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Creates a new Form that is used to insert a row in an EditTable.
 *
 * @see com.ixrolio.fswitch.dm.EditTable 
 * @see com.ixrolio.fswitch.dm.EditForm
 */

public class InsertDialog extends JDialog {

    static Class insertFormClass;
    static Class editTableClass;

    InsertForm _insertForm;

    public InsertDialog(Window parentFrame, 
	EditTable inTable, Class inInsertFormClass) throws Exception {
	this(parentFrame, inTable, inInsertFormClass, null);
    }

    /**
     * row, when not null, is the table row the new entry is copied from; it goes to the form's
     * (InsertDialog, EditTable, Object[]) constructor when the form class has one.
     */
    public InsertDialog(Window parentFrame, 
	EditTable inTable, Class inInsertFormClass, Object[] row) throws Exception {
	super(parentFrame);

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

	// the form reads Discover's device: the table's own, not the one whose dialog was used last
	Discover.hold(inTable.getParent().getDeviceManager());
	InsertForm insertForm = buildForm(inTable, inInsertFormClass, row);
	_insertForm = insertForm;
	insertForm.setIndex(inTable.getIndex());
	insertForm._prefix = inTable._prefix;
	insertForm.build();

	Container panel = new JPanel(new BorderLayout());
	panel.add("Center", insertForm._container);
	panel.add("South", insertForm._buttonPanel);

	getContentPane().add(panel);
	pack();

	getRootPane().setDefaultButton((JButton) insertForm.getButton('I'));

        new DialogKeyListener(this);
    }

    public InsertForm getInsertForm() {
	return _insertForm;
    }

    /**
     * Builds the Form that is used to insert rows into the EditTable.
     *
     * @param inTable		the EditTable used to display the data
     * @param inInsertFormClass	the class of the Form
     * @exception Exception	if class doesn't have appropriate constructor
     */
    InsertForm buildForm(EditTable inTable, Class inInsertFormClass, Object[] row) 
									throws Exception {
	// If we are using the default InsertForm...
	if (inInsertFormClass == (insertFormClass == null ? insertFormClass =
		loadClass("com.ixrolio.fswitch.dm.InsertForm") :
		insertFormClass)) {
	    return new InsertForm(this, inTable);
	}

	// If we are using a custom InsertForm...
	Class[] paramTypes = new Class[2];
	paramTypes[0] = getClass();
	paramTypes[1] = (editTableClass == null ? editTableClass = 
		loadClass("com.ixrolio.fswitch.dm.EditTable") : editTableClass);

	Object[] args = new Object[2];
	args[0] = this;
	args[1] = inTable;
	Constructor ct = null;
	if (row != null) {
	    try {
		ct = inInsertFormClass.getConstructor(new Class[] {paramTypes[0], paramTypes[1], Object[].class});
		args = new Object[] {this, inTable, row};
	    } catch (NoSuchMethodException ex) {
		// the form copies nothing from the row
	    }
	}
	if (ct == null)
	    ct = inInsertFormClass.getConstructor(paramTypes);

	try {
	    return (InsertForm) ct.newInstance(args);
	} catch (InvocationTargetException ie) {
	    if (ie.getTargetException() instanceof Error)
		throw (Error)ie.getTargetException();
	    throw (Exception)ie.getTargetException();
	}
    }

    static Class loadClass(String inClass) {
        try {
            return Class.forName(inClass);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
