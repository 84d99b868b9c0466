/*
 * Wraps a two-list chooser that starts with the given available and selected items, treating a
 * null array as empty. getSelectedItems returns what the selected list holds at the time of the
 * call.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.symantec.itools.javax.swing.JListChooser;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ListChooserPanel extends JPanel {
    JListChooser _listChooser = new JListChooser();

    public ListChooserPanel(Object[] available, Object[] selected) {
	_listChooser.setAvailableBorder(new TitledBorder("Available"));
	_listChooser.setSelectedBorder(new TitledBorder("Selected"));
	_listChooser.setBorder(new EmptyBorder(0, 0, 0, 0));
	DefaultListModel m = new DefaultListModel();
	if (available != null) {
	    for (int i = 0; i < available.length; i++) {
		m.addElement(available[i]);
	    }
	}
        DefaultListModel selectedModel = new DefaultListModel();
        if (selected != null) {
            for (int i = 0; i < selected.length; i++) {
                selectedModel.addElement(selected[i]);
        	}
        }
	_listChooser.setAvailableListModel(m);
	_listChooser.setSelectedListModel(selectedModel);
        add(_listChooser);
    }

    public Object[] getSelectedItems() {
	// The cast holds because the constructor installs a DefaultListModel as the selected model;
	// toArray returns a new array of the current items.
	DefaultListModel model = (DefaultListModel) _listChooser.getSelectedListModel();
	return model.toArray();
    }
}
