package com.ixrolio.fswitch.dm;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * An extension of the EditForm class for dialogs that have a Graph button
 * used for graphing index variables, i.e. call setIdxParm(...) so that
 * the dialog will build a name of the form:
 *	<deviceName> - <title> <index1>.<index2>.<index3>
 *
 */
public class EditGraphForm extends EditForm {

    public EditGraphForm(String[] metricNames, DMDialog dialog) {
	this(metricNames, dialog, (LicenseBit[]) null);
    }

    public EditGraphForm(String[] metricNames, DMDialog dialog, LicenseBit[] l) {
        super(metricNames, dialog, l);
	_method = "";
	_title = "";
	_isIfIndex = false;
	// By default the title shows up to 10 index entries starting at the first.
	_indexCount = 10;
	_beginIndex = 0;
    }

    /**
     * Sets the dialog action method.
     *<p>
     *@param method The method name.
     */
    public void setDialogActionMethod(String method) {
	_method = method;
    }

    /**
     * Sets the dialog title.
     *<p>
     *@param title The title name.
     */
    public void setDialogTitle(String title) {
	_title = title;
    }

    /**
     * Sets the first index and the number of indexes shown in the
     * graph title.
     *<p>
     *@param beginIndex The beginning index.
     *@param indexCount The number of indeces.
     */
    public void setIdxParm(int beginIndex, int indexCount) {
	_indexCount = indexCount;
	_beginIndex = beginIndex;
    }

    /**
     * Sets the isIfIndex variable.
     *<p>
     *@param isIfIndex True if the first title index is an ifIndex to be
     *                 shown by name.
     */
    public void setIfIndexToName(boolean isIfIndex) {
	_isIfIndex = isIfIndex;
    }

    /**
     * Builds the buttons array.
     */
    public void buildButtons() {
	if (!isMultiple()) {
	    // Build a custom button array before calling super.buildButtons
	    String[] labels = { "Graph..." };
	    _button = createCustomButtons(labels, this);
	    _button[0].setEnabled(true);
	}
	super.buildButtons();
    }

    public void actionPerformed(ActionEvent evt) {
	if (!isMultiple() && _button!=null && _button.length>0 && evt.getSource() == _button[0]) {
	    int[] idx = getIndex();
	    // The panel's session opens the dialog on its own switch. If a dialog with this key is
	    // already open it is brought to the front, and its title is still replaced below.
	    DMDialog dialog = DialogListener.getInstance().dialogAction(_method, idx, null, getSession());
            if (dialog != null) {
                int ix = _beginIndex;
                String title;
                // The title shows index entries from _beginIndex on, at most _indexCount of them.
                // With begin 1, count 2 and index {3,7,2,5} it ends in " 7.2". The entry at
                // _beginIndex must exist.
                if (_isIfIndex)
                    title = Discover.getDeviceName() + " - " + _title + " " +
                            Discover.getRoot().ifIndexToName(idx[ix++]);
                else
                    title = Discover.getDeviceName() + " - " + _title + " " + idx[ix++];
                for ( ; ix < idx.length && ix < (_beginIndex+_indexCount); ix++)
                    title += "." + idx[ix] ;
                dialog.setTitle(title);
            }
	}
	else
	    super.actionPerformed(evt);
    }

    String _method;
    String _title;
    boolean _isIfIndex;
    JButton[] _button;
    int _indexCount;
    int _beginIndex;
}
