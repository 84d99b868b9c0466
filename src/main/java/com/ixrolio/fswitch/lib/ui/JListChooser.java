package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionListener;

/**
 * Two lists, 'available' and 'selected'. The Add and Remove buttons move the chosen items from
 * one list to the other, the Up and Down buttons (shown when selection precedence is allowed)
 * change the order of the selected list. The lists use DefaultComboBoxModels built on the
 * given Vectors, so the Vectors follow the lists. Subclasses may intercept the buttons in
 * actionPerformed and call super for the default behaviour.
 */
public class JListChooser implements ActionListener
{
    protected JList   _availableList;
    protected JList   _selectedList;
    protected JButton _addButton;
    protected JButton _delButton;
    protected JButton _upButton;
    protected JButton _downButton;

    private JPanel           _panel;
    private ListSortListener _availableSorter;
    private boolean          _selectionPrecedence = false;

    public JListChooser(Vector available, Vector selected)
    {
        _availableList = new JList(new DefaultComboBoxModel(available));
        _selectedList  = new JList(new DefaultComboBoxModel(selected));
        _addButton  = createButton(">");
        _delButton  = createButton("<");
        _upButton   = createButton("^");
        _downButton = createButton("v");
    }

    private JButton createButton(String text)
    {
        JButton button = new JButton(text);
        button.addActionListener(this);
        return button;
    }

    /** Shows the Up and Down buttons, so the order of the selected list can be changed. */
    public void allowSelectionPrecedence(boolean allow)
    {
        _selectionPrecedence = allow;
    }

    /** The sorter is asked to sort the available list each time items return to it. */
    public void setAvailableListSorter(ListSortListener sorter)
    {
        _availableSorter = sorter;
    }

    public void setAddButtonIcon(ImageIcon icon)    { setIcon(_addButton, icon); }
    public void setRemoveButtonIcon(ImageIcon icon) { setIcon(_delButton, icon); }
    public void setUpButtonIcon(ImageIcon icon)     { setIcon(_upButton, icon); }
    public void setDownButtonIcon(ImageIcon icon)   { setIcon(_downButton, icon); }

    private void setIcon(JButton button, ImageIcon icon)
    {
        // Without an icon the button keeps its text.
        if (icon != null)
        {
            button.setIcon(icon);
            button.setText(null);
        }
    }

    public void setListCellRenderer(ListCellRenderer renderer)
    {
        _availableList.setCellRenderer(renderer);
        _selectedList.setCellRenderer(renderer);
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        _availableList.addListSelectionListener(listener);
        _selectedList.addListSelectionListener(listener);
    }

    public JList getAvailableJList() { return _availableList; }
    public JList getSelectedJList()  { return _selectedList; }

    /** Builds the panel on the first call: available list, Add/Remove, selected list, Up/Down. */
    public JPanel getPanel()
    {
        if (_panel == null)
        {
            _panel = new JPanel(new GridBagLayout());
            add(new JScrollPane(_availableList), 0, 0, 2, 1.0, GridBagConstraints.CENTER);
            add(_addButton, 1, 0, 1, 0.0, GridBagConstraints.SOUTH);
            add(_delButton, 1, 1, 1, 0.0, GridBagConstraints.NORTH);
            add(new JScrollPane(_selectedList), 2, 0, 2, 1.0, GridBagConstraints.CENTER);
            if (_selectionPrecedence)
            {
                add(_upButton, 3, 0, 1, 0.0, GridBagConstraints.SOUTH);
                add(_downButton, 3, 1, 1, 0.0, GridBagConstraints.NORTH);
            }
        }
        return _panel;
    }

    private void add(Component c, int x, int y, int height, double weightx, int anchor)
    {
        _panel.add(c, new GridBagConstraints(x, y, 1, height, weightx, 1.0, anchor,
            weightx > 0 ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
            new Insets(2, 2, 2, 2), 0, 0));
    }

    /** Moves the given item from the selected list back to the available list. */
    public void removeFromSelectedList(Object item)
    {
        DefaultComboBoxModel selected = (DefaultComboBoxModel) _selectedList.getModel();
        if (selected.getIndexOf(item) < 0)
            return;
        selected.removeElement(item);
        ((DefaultComboBoxModel) _availableList.getModel()).addElement(item);
        sortAvailable();
    }

    private void sortAvailable()
    {
        if (_availableSorter != null)
            _availableSorter.sort(_availableList);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == _addButton)
        {
            move(_availableList, _selectedList);
        }
        else if (source == _delButton)
        {
            move(_selectedList, _availableList);
            sortAvailable();
        }
        else if (source == _upButton || source == _downButton)
        {
            shift(source == _upButton ? -1 : 1);
        }
    }

    /** Moves the items chosen in from to the end of to, keeping their order. */
    private void move(JList from, JList to)
    {
        Object[] items = from.getSelectedValues();
        DefaultComboBoxModel fromModel = (DefaultComboBoxModel) from.getModel();
        DefaultComboBoxModel toModel = (DefaultComboBoxModel) to.getModel();
        for (int i = 0; i < items.length; i++)
        {
            fromModel.removeElement(items[i]);
            toModel.addElement(items[i]);
        }
        from.clearSelection();
    }

    /**
     * Moves each chosen item of the selected list one place up (-1) or down (1). An item stops at
     * the end of the list or behind another chosen item, so a chosen block moves as a whole.
     */
    private void shift(int direction)
    {
        DefaultComboBoxModel model = (DefaultComboBoxModel) _selectedList.getModel();
        int[] indexes = _selectedList.getSelectedIndices();
        int size = model.getSize();
        boolean[] chosen = new boolean[size];
        for (int i = 0; i < indexes.length; i++)
            chosen[indexes[i]] = true;

        // Going down, the last chosen item moves first, so a block keeps its order.
        for (int n = 0; n < indexes.length; n++)
        {
            int index = direction < 0 ? indexes[n] : indexes[indexes.length - 1 - n];
            int target = index + direction;
            if (target < 0 || target >= size || chosen[target])
                continue;
            Object item = model.getElementAt(index);
            model.removeElementAt(index);
            model.insertElementAt(item, target);
            chosen[index] = false;
            chosen[target] = true;
        }

        int count = 0;
        for (int i = 0; i < size; i++)
            if (chosen[i])
                count++;
        int[] newIndexes = new int[count];
        for (int i = 0, j = 0; i < size; i++)
            if (chosen[i])
                newIndexes[j++] = i;
        _selectedList.setSelectedIndices(newIndexes);
    }
}
