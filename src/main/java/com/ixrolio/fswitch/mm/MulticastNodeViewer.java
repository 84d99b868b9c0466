package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Tree leaf for one multicast device. It supplies the tree icon and the table models, and
 * highlights the device on the graph.
 */
public class MulticastNodeViewer implements ViewManagementIf, ShowTopologyIf
{
	// Class variables
	protected static final Color _DefaultColor = Color.blue;

	// Instance variables

	protected MulticastNode _mcNode;
	protected Array _dataModels;

	/*
	* Constructor
	*/
	public MulticastNodeViewer(MulticastNode mcNode)
	{
		_mcNode = mcNode;
		_dataModels = new Array();
	}

	/*
	* Add the table model to the set to be built on selection
	*/
	public void addDataModel(DataObjectTableModelIf model)
	{
		_dataModels.addElement(model);
	}

	/*
	* The icon to be displayed in the tree when selected
	*/
	public Icon getIcon()
	{
		Image im = _mcNode.getNode().getImage();
		// A height of -1 keeps the aspect ratio. The 18-pixel width matches the tree's row height.
		return new ImageIcon(im.getScaledInstance(18, -1, Image.SCALE_DEFAULT));
	}

	/*
	* The legend to separate the colors assigned to the nodes from the
	* default color of black.
	*/
	public JPanel getLegend()
	{
		// Left-aligned with a 2-pixel horizontal gap.
		JPanel topoLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		topoLegend.add(new JLabel("Multicast Device",
			new ColoredSquare(_DefaultColor), SwingConstants.LEFT));

		return topoLegend;
	}

	/*
	* The Multicast node associated with this object.
	*/
	public MulticastNode getMulticastNode()
	{
		return _mcNode;
	}

	/*
	* Set the tabs on the LabeledViewFrame according to the table
	* models that are managed by this instance.
	*/
	public Component setView(BrowserFrame frame)
	{
		LabeledViewFrame lvFrame = (LabeledViewFrame) frame;
		Component result = null;

		// With more than one model there is one tab per model, and model i goes to table i.
		// Otherwise model 0 fills the single view, so at least one model must have been added.
		if (_dataModels.size() > 1)
		{
			String[] tabs = new String[_dataModels.size()];
			for (int i = 0; i < _dataModels.size(); ++i)
			{
				if (_dataModels.elementAt(i) instanceof MulticastNodeModel)
				{
					tabs[i] = ((MulticastNodeModel)
						_dataModels.elementAt(i)).getTitle();
				}
				else
				{
					// Models that are not a MulticastNodeModel get an unlabeled tab.
					tabs[i] = "";
				}
			}

			result = lvFrame.setViews(tabs);
			for (int i = 0; i < _dataModels.size(); ++i)
			{
				((DataObjectTableModel)
					lvFrame.getTableModelAt(i)).setDataObject(
					(DataObjectTableModelIf)
					_dataModels.elementAt(i));
			}
		}
		else
		{
			result = lvFrame.setViews();
			((DataObjectTableModel)
				lvFrame.getTableModel()).setDataObject(
				(DataObjectTableModelIf)
				_dataModels.elementAt(0));
		}

		return result;
	}

	/*
	* Mark the node so that it can be highlighted at a future trigger.
	* Most implementations will want to use a different color from the
	* default of black.
	*/
	public void showTopology(GraphModelIf gmi, Color color)
	{
		// Highlight the node
		GraphNodeIf gni = gmi.findNode(_mcNode.getNode());
		// If it exists ...
		if (gni != null)
		{
			// Set the node color so that we can separate it
			// from the black nodes in the default case.
			gni.setColor(color);
			// Nothing is marked if the node is not in the graph model.
			gni.setHighLighted(true);
		}
	}

	/*
	* Display in finder list or view title bar etc.
	*/
	public String toString()
	{
		return _mcNode.toString();
	}

}
