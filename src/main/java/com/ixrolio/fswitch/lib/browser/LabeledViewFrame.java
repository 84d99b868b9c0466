package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.graph.GraphView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Wraps the tabbed view panel in an outer BorderLayout panel so that a bold, centered caption can
 * sit above the tables at North. Only setViews(String) and setViews(String, String[]) add that
 * caption.
 */
public abstract class LabeledViewFrame extends TabbedViewFrame
{
    protected JPanel _labeledPanel;
    protected JLabel _label;

    public LabeledViewFrame(String activeTag, String label, GraphView view, String imageName)
    {
	super(activeTag, label, view, imageName);
    }

    public LabeledViewFrame(String activeTag, String label, GraphView view, String imageName, Dimension scrollableViewportSize)
    {
	super(activeTag, label, view, imageName, scrollableViewportSize);
    }

    public JComponent buildDataView()
    {
	_labeledPanel = new JPanel();
	_labeledPanel.setLayout(new BorderLayout());
	// JLabel is not opaque by default, so its white text is drawn straight onto this darkened
	// background.
	_labeledPanel.setBackground(_labeledPanel.getBackground().darker());
	_label = new JLabel();
	_label.setForeground(Color.white);
	_label.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED),
	    new EmptyBorder(4,4,4,4)));
	_label.setHorizontalAlignment(JLabel.CENTER);
	Font defaultFont = _label.getFont();
	_label.setFont(new Font(defaultFont.getName(), Font.BOLD, defaultFont.getSize()));

	// The caption is not added here; the panel starts out showing only the table view.
	_labeledPanel.add("Center", super.buildDataView());
	_labeledPanel.validate();
	return _labeledPanel;
    }

    /** Resets the view to a single empty table. */
    public void clearView()
    {
	// This needs buildDataView() to have run first, because _labeledPanel is created there.
	setViews();	// clear all panel contents
	_labeledPanel.repaint();
    }

    /** Sets up a single table view without a label. */
    public Component setViews()
    {
	// removeAll() also drops the caption. A component added without a constraint goes to the
	// BorderLayout center.
	_labeledPanel.removeAll();
	_labeledPanel.add(super.setViews());
	_labeledPanel.validate();
	return _labeledPanel;
    }

    /**
     * Sets the exhibited view of a single ButtonedTable with the specified label.
     * @param label a label to appear at the top of the panel.
     * @return the panel containing the specified components.
     */
    public Component setViews(String label)
    {
	// super.setViews() hands back the same _viewPanel each time, so it is removed and then added
	// back in place.
	_labeledPanel.removeAll();
	_label.setText(label);
	_labeledPanel.add("North", _label);
	_labeledPanel.add(super.setViews());
	_labeledPanel.validate();
	_labeledPanel.repaint();
	return _labeledPanel;
    }

    /**
     * Sets the exhibited views of multiple ButtonedTables with the specified label.
     * @param label a label to appear at the top of the panel.
     * @param tabTitles a non-null array of titles for the tabs.
     * @return the panel containing the specified components.
     */
    public Component setViews(String label, String[] tabTitles)
    {
	_labeledPanel.removeAll();
	_label.setText(label);
	_labeledPanel.add("North", _label);
	_labeledPanel.add(super.setViews(tabTitles));
	_labeledPanel.validate();
	_labeledPanel.repaint();
	return _labeledPanel;
    }

    /** 
     * Sets one tab per title, each holding a new {@link ButtonedTable}.
     * @param tabTitles a non-null array of titles for the tabs.
     * @return the panel containing the specified components.
     */
    public Component setViews(String[] tabTitles)
    {
	_labeledPanel.removeAll();
	_labeledPanel.add(super.setViews(tabTitles));
	_labeledPanel.validate();
	return _labeledPanel;
    }
}
